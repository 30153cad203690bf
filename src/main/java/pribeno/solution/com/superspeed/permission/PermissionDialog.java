/*
 * Full-screen dialog that asks the user to grant a permission, with a non-clickable switch that a
 * Timer toggles every 700 ms and a hand image that shakes each time the switch turns on. The
 * static permissionKey, set before the dialog is shown, picks the header and description text in
 * initData. Blinking starts in onResume, and the timer is cancelled in onPause and onDestroyView.
 * The continue icon reports onAccept to the Listener, while the back button and the back key
 * report onCancel and dismiss the dialog.
 */
package pribeno.solution.com.superspeed.permission;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.Timer;
import java.util.TimerTask;

import pribeno.solution.com.superspeed.base.BaseDialog;
import pribeno.solution.com.superspeed.databinding.PermissionBaseBinding;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.widget.ImageSquare;

public class PermissionDialog extends BaseDialog<PermissionBaseBinding> {
    /**
     * Static, so a value set for one dialog stays for later ones until it is reassigned.
     */
    public static String permissionKey;
    private Handler handler;
    private Timer blinkTimer;
    private Listener listener;
    private Animation shakeAnimation;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    protected int idLayoutRes() {
        return R.layout.activity_info_user;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getStyleDialog() {
        return R.style.DialogAnimation;
    }

    @Override
    protected void initData() {
        // A key rejected by isNotEmpty gets the Usage Data Access text, as KEY_DATA_ACCESS does;
        // any other unknown key leaves the layout's own text.
        if (EmptyCheckUtils.isNotEmpty(permissionKey)) {
            if (permissionKey.equals("KEY_ACCESSIBILITY")) {
                binding.textHeader.setText("One more step to implement this feature.");
                binding.descText.setText("You need to accept permission Accessibility to use this feature.");
            } else {
                if (permissionKey.equals("KEY_DATA_ACCESS")) {
                    binding.textHeader.setText("One more step for android 7.0+ users.");
                    binding.descText.setText("You need to accept permission Usage Data Access to use this feature.");
                }
            }
        } else {
            binding.textHeader.setText("One more step for android 7.0+ users.");
            binding.descText.setText("You need to accept permission Usage Data Access to use this feature.");
        }
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
        // The switch only animates, so user taps must not change it.
        binding.permissionSwitch.setClickable(false);

        binding.continueIcon.setOnImageClickListener(new ImageSquare.OnImageClickListener() {
            @Override
            public void onClick(int view) {
                // Accept leaves the dialog open; the listener decides what follows.
                if (listener != null)
                    listener.onAccept();
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
                dismiss();
            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (listener != null)
                        listener.onCancel();
                    dismiss();
                    // Returning true consumes the back key, so the dialog's default cancel does
                    // not also run.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        try {
            // blinkTimer is null if the view is destroyed before onResume ever ran; the empty
            // catch absorbs that.
            blinkTimer.cancel();
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            blinkTimer.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new Timer, matching the cancel in onPause.
        startBlinking();
    }

    public interface Listener {
        void onCancel();

        void onAccept();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void startBlinking() {
        final int blinkInterval = 700;

        blinkTimer = new Timer();
        // Created here on the main thread so the posted toggles touch the views on that thread,
        // while the TimerTask runs on the Timer's own thread.
        handler = new Handler();
        TimerTask blinkTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // One full off-on cycle takes 1400 ms, so the hand shakes every 1.4 s.
                        if (binding.permissionSwitch.isChecked()) {
                            binding.permissionSwitch.setChecked(false);
                        } else if (!binding.permissionSwitch.isChecked()) {
                            binding.permissionSwitch.setChecked(true);
                            binding.handImage.startAnimation(shakeAnimation);
                        }
                    }
                });
            }
        };

        blinkTimer.schedule(blinkTask, 0, blinkInterval);
    }
}
