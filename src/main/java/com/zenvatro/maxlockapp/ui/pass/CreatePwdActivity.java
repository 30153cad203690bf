/*
 * Records a new unlock pattern, either as first-time setup or, when launched with the
 * "key_change_pass" extra set to true, as a pattern change. Drawing follows the same presenter
 * loop: each detected pattern goes to PassPresenter.checkPattern with the held first pattern and
 * stage, and the PassView callbacks update those fields and the tip text. When attached to a
 * window, the activity also starts the app-list loading service, runs the overlay permission check
 * and records lock state for the current key. On save the pattern is stored, and the flow either
 * finishes with a toast or marks the lock enabled and opens ListAppActivity.
 */
package com.zenvatro.maxlockapp.ui.pass;

import android.view.View;
import android.widget.Toast;

import app.base.App;
import app.lock.base.core.ui.BaseActivity;
import app.util.EmptyChecker;
import app.lock.main.DrawableRes;
import app.lock.IdRes;
import app.lock.LayoutIds;
import app.lock.StringRes;
import app.alarm.LockServiceManager;
import app.databinding.SettingsLayoutBinding;
import app.lock.manager.LockInfoManager;
import app.lock.support.GesturePasswordStore;
import app.lock.support.OverlayPermissionChecker;
import app.lock.support.PrefsHelper;
import app.lock.support.SharedState;

import com.zenvatro.maxlockapp.model.LockStage;
import com.zenvatro.maxlockapp.model.app.DataStoreLockApp;
import com.zenvatro.maxlockapp.services.app.LoadAppListService;
import com.zenvatro.maxlockapp.ui.app.ListAppActivity;
import com.zenvatro.maxlockapp.ui.pass.presenter.PassPresenter;
import com.zenvatro.maxlockapp.ui.pass.presenter.PassView;
import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

import java.util.List;

public class CreatePwdActivity extends BaseActivity<SettingsLayoutBinding> implements View.OnClickListener, PassView {

	@Override
	public int getLayoutId() {
		return LayoutIds.activity_create_pwd;
	}

	private GesturePasswordStore patternStorage;
	private PatternTouchListener patternListener;
	/**
	 * Read from the intent in initViews and false when the extra is absent. After a save it
	 * decides between finishing with a toast and opening the app list.
	 */
	private boolean changingPass;
	/**
	 * Remembered first pattern. It is null until setPattern is called and is what onPasswordSaved
	 * stores.
	 */
	List<LockPatternView.Cell> pattern = null;
	LockStage stage = LockStage.Introduction;
	private final Runnable clearPatternTask = new Runnable() {
		@Override
		public void run() {
			binding.lockPatternView.clearPattern();
		}
	};
	/**
	 * Assigned in onAttachedToWindow. That method also builds a separate local manager for its
	 * later reads.
	 */
	LockInfoManager lockDataStore;

	@Override
	public void onPatternStarted() {

	}

	@Override
	public void onPatternCompleted() {

	}

	@Override
	public void initViews() {
		// The hasExtra check means a missing extra leaves changingPass false and keeps the
		// layout's default tip.
		if (hasExtra("key_change_pass")) {
			changingPass = getIntentExtras().getBoolean("key_change_pass");
		}

		if (changingPass) {
			binding.lockTip.setText(getString(StringRes.lock_recording_change_pass));
		}
		// Created before setupPatternView so detected patterns have a presenter to reach. The
		// field itself is declared further down the class.
		presenter = new PassPresenter(this, this);

		setupPatternView();
		setupListeners();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

	}

	private void setupPatternView() {
		patternStorage = new GesturePasswordStore(this);

		// init pattern
		patternListener = new PatternTouchListener(binding.lockPatternView);
		patternListener.setCallback(new PatternTouchListener.ListCallback() {
			@Override
			public void onPatternDetected(List pattern) {
				presenter.checkPattern(pattern, CreatePwdActivity.this.pattern, stage);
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
	public void goToRunActivePer() {
		super.goToRunActivePer();
		System.out.println("good_look");
		// The lock services are started only after the base handling has run.
		LockServiceManager.startLockServices(this);
	}

	@Override
	public void initData() {

		binding.toolbar.setTitleToolbar(getString(StringRes.label_lock_app));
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
		super.onAttachedToWindow();
		// run() executes the task on the calling thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The app-list loading service is started before the overlay permission check and
				// the lock-state writes.
				LockServiceManager.startServiceClass(CreatePwdActivity.this, LoadAppListService.class);
				OverlayPermissionChecker.checkAndRunActive(CreatePwdActivity.this);
				lockDataStore = new LockInfoManager(CreatePwdActivity.this);
				// The current key is also published through SharedState.sharedText so the package
				// comparison below can read it.
				String key = App.getInstance().getState(CreatePwdActivity.this).key;
				SharedState.sharedText = key;
				// Saves a lock check entry, passing the key as both of the first two arguments and
				// "0" as the third.
				lockDataStore.saveLockCheck(key, key, "0");
				LockInfoManager lockDataStore = new LockInfoManager(CreatePwdActivity.this);
				DataStoreLockApp storedApp = lockDataStore.getDataStoreLockApp();
				// onPackageChanged runs only when a stored app exists, its package name is
				// non-empty, that name differs from the current key, and the package is not
				// already locked. For example, a stored package equal to the key skips the call.
				if (EmptyChecker.isNotEmpty(storedApp) && EmptyChecker.isNotEmpty(storedApp.getAppNamePack()) &&
						!storedApp.getAppNamePack()
					     .equals(SharedState.sharedText) && !lockDataStore.isAppLocked(storedApp.getAppNamePack())) {
					System.out.println("robin1111-initData");
					lockDataStore.onPackageChanged(CreatePwdActivity.this, storedApp.getAppNamePack());
				}
				
			}
		}).run();
	}

	protected void setupListeners() {
		binding.btnReset.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == IdRes.btn_reset) {
			resetToIntroduction();
		}
	}

	private void resetToIntroduction() {
		// Returns the presenter to Introduction. The tip switches to the intro header even in
		// change mode.
		presenter.updateStage(LockStage.Introduction);
		binding.lockTip.setText(getString(StringRes.lock_recording_intro_header));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
		// Despite the parameter name, true enables drawing input and false disables it; the
		// display mode is applied either way.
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
		// Cancelling the earlier post before the 300 ms delay means repeated failures restart the
		// timer rather than stacking clears.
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
		patternStorage.savePattern(pattern);
		// Change mode closes this screen and shows the success toast. Setup mode records the lock
		// flags and moves on to the app list.
		if (changingPass) {
			CreatePwdActivity.this.finish();
			Toast.makeText(CreatePwdActivity.this, getString(StringRes.label_change_pass_parten_sucsses), Toast.LENGTH_SHORT)
			     .show();
		} else {
			openListAppAfterSetup();
		}
		// Clearing and disabling the grid afterwards stops another pattern from being drawn while
		// the screen is leaving.
		clearPattern();
		binding.lockPatternView.setEnabled(false);
	}

	PassPresenter presenter;

	@Override
	public void onPatternCleared() {
		clearPattern();
	}

	private void openListAppAfterSetup() {
		// Sets app_lock_state to true and is_lock to false before opening the list, passing true
		// as the second argument of openActivity.
		PrefsHelper.getInstance().putBoolean("app_lock_state", true);
		PrefsHelper.getInstance().putBoolean("is_lock", false);
		openActivity(ListAppActivity.class, true);
	}
}
