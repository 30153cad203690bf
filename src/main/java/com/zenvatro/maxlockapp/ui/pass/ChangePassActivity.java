/*
 * Lets the user replace the stored unlock pattern by drawing it through a PassPresenter. Each
 * pattern that PatternTouchListener reports from the LockPatternView goes to
 * presenter.checkPattern, together with the activity's held first pattern and current stage. The
 * presenter answers through the PassView callbacks, which store a new stage or pattern, set the
 * tip text, and switch the view between input and error states. Once the presenter calls
 * onPasswordSaved, the held pattern is written to GesturePasswordStore and the screen is left.
 */
package com.zenvatro.maxlockapp.ui.pass;

import android.view.View;
import android.widget.Toast;

import app.lock.main.DrawableRes;
import app.lock.IdRes;
import app.lock.LayoutIds;
import app.lock.StringRes;
import app.lock.base.BaseBindingActivity;
import app.databinding.GestureUnlockBinding;
import app.lock.support.GesturePasswordStore;

import com.zenvatro.base.vmobile.ads.BannerUtils;
import com.zenvatro.maxlockapp.model.LockStage;
import com.zenvatro.maxlockapp.ui.pass.presenter.PassPresenter;
import com.zenvatro.maxlockapp.ui.pass.presenter.PassView;
import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

import java.util.List;

public class ChangePassActivity extends BaseBindingActivity<GestureUnlockBinding> implements View.OnClickListener, PassView {

	@Override
	public int getLayoutId() {
		return LayoutIds.activity_change_pass;
	}

	private GesturePasswordStore patternStorage;
	private PatternTouchListener patternListener;
	/**
	 * Holds the first pattern between draws. It stays null until the presenter passes one to
	 * setPattern, and it is the value onPasswordSaved persists.
	 */
	List<LockPatternView.Cell> pattern = null;
	/**
	 * Sent with every checkPattern call. It starts at Introduction and changes only through
	 * setStage.
	 */
	LockStage stage = LockStage.Introduction;
	/**
	 * One shared Runnable lets the wrong-pattern handlers cancel a pending clear by identity
	 * before posting a new one.
	 */
	private final Runnable clearPatternTask = new Runnable() {
		@Override
		public void run() {
			binding.lockPatternView.clearPattern();
		}
	};

	PassPresenter presenter;

	@Override
	public void initListeners() {
		binding.lockTip.setText(getString(StringRes.lock_recording_change_pass));

		// The presenter must exist before any pattern is detected, because the callback wired in
		// setupPatternView forwards every pattern to it.
		presenter = new PassPresenter(this, this);

		setupPatternView();
		setListeners();

	}

	private void setupPatternView() {
		patternStorage = new GesturePasswordStore(this);

		// init pattern
		patternListener = new PatternTouchListener(binding.lockPatternView);
		patternListener.setCallback(new PatternTouchListener.ListCallback() {
			@Override
			public void onPatternDetected(List pattern) {
				// Passes the drawn cells, the remembered first pattern and the current stage. The
				// incoming List is raw, so its element type is unchecked.
				presenter.checkPattern(pattern, ChangePassActivity.this.pattern, stage);
			}
		});

		binding.lockPatternView.setOnPatternListener(patternListener);
		binding.lockPatternView.setTactileFeedbackEnabled(true);

	}

	@Override
	public void clearPattern() {
		binding.lockPatternView.clearPattern();
	}

	@Override
	public void onPatternStarted() {

	}

	@Override
	public void onPatternCompleted() {

	}

	@Override
	public void initViews() {

		binding.toolbar.setTitleToolbar(getString(StringRes.label_change_pass));
		binding.toolbar.setIconLeftToolbar(DrawableRes.ic_back_left_arrow);
		binding.toolbar.setOnClickItemToolbar(new ToolbarApp.OnItemClickListener() {
			@Override
			public void onLeftClick() {
				onBackPressed();
			}

			@Override
			public void onRightClick() {
			}
		});

	}

	@Override
	public void onAttachedToWindow() {
		// The banner load is requested before the superclass attach handling runs.
		BannerUtils.getInstance().loadBanner(this, IdRes.banner);
		super.onAttachedToWindow();

	}

	protected void setListeners() {
		binding.btnReset.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == IdRes.btn_reset) {
			resetToIntroduction();
		}
	}

	private void resetToIntroduction() {
		// Only the stage is reset here; this activity does not clear its own pattern field.
		presenter.updateStage(LockStage.Introduction);
		binding.lockTip.setText(getString(StringRes.lock_recording_intro_header));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Presenter teardown runs after the activity's own onDestroy.
		presenter.onDestroy();
	}

	@Override
	public void setStage(LockStage stage) {
		this.stage = stage;
	}

	@Override
	public void setPattern(List<LockPatternView.Cell> pattern) {
		this.pattern = pattern;
	}

	@Override
	public void showMessage(String message, boolean show) {
		binding.lockTip.setText(message);
	}

	@Override
	public void showMessageRes(int resId) {
		binding.lockTip.setText(resId);
	}

	@Override
	public void updatePatternView(boolean clearPattern, LockPatternView.DisplayMode displayMode) {
		// Despite the parameter name, true enables drawing input and false disables it. The
		// display mode is applied in both cases.
		if (clearPattern) {
			binding.lockPatternView.enableInput();
		} else {
			binding.lockPatternView.disableInput();
		}
		binding.lockPatternView.setDisplayMode(displayMode);
	}

	@Override
	public void showWrongPattern() {
		binding.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
		binding.lockPatternView.removeCallbacks(clearPatternTask);
		// The wrong highlight stays for 300 ms before the grid clears. Removing the earlier post
		// first means quick repeated failures restart the delay instead of queuing several clears.
		binding.lockPatternView.postDelayed(clearPatternTask, 300);
	}

	@Override
	public void showWrongPatternAgain() {
		// Behaves exactly like showWrongPattern.
		binding.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
		binding.lockPatternView.removeCallbacks(clearPatternTask);
		binding.lockPatternView.postDelayed(clearPatternTask, 300);
	}

	@Override
	public void onPasswordSaved() {
		// Persists the pattern field, which the presenter must already have set. The method then
		// navigates back, shows the success toast, and clears and disables the grid so no more
		// input is taken while the screen closes.
		patternStorage.savePattern(pattern);
		ChangePassActivity.this.onBackPressed();
		Toast.makeText(ChangePassActivity.this, getString(StringRes.label_change_pass_parten_sucsses), Toast.LENGTH_SHORT)
		     .show();
		clearPattern();
		binding.lockPatternView.setEnabled(false);
	}

	@Override
	public void onPatternCleared() {
		clearPattern();
	}

}
