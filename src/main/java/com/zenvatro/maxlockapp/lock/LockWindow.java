/*
 * Manages a full-screen overlay that shows the lock layout above other apps through WindowManager.
 * The constructor inflates the layout, binds it into a WindowEvents instance and prepares the
 * layout params. showLock adds the view later, and dismissToHome, removeLockView, close and
 * clearLockView take it away again. A boolean preference under key "sssssss" marks the overlay as
 * showing: showLock sets it and refuses to add while it is true, and every removal path except
 * removeLockView alone clears it. WindowEvents receives onShow before the view is added and onHide
 * when it is removed.
 */
package com.zenvatro.maxlockapp.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.base.App;
import app.lock.LayoutIds;
import app.unlock.UnlockNotifier;
import app.util.PrefsUtils;

public class LockWindow implements LockController
{
    private WindowEvents windowEvents;
    
    private Context context;
    
    private WindowManager windowManager;
    
    private View lockView;
    
    private WindowManager.LayoutParams params;
    
    /**
     * WindowEvents is created with this controller before the layout exists. ButterKnife then
     * fills its annotated fields from the inflated view, and initViews runs only after that
     * binding.
     */
    @SuppressLint("WrongConstant")
    public LockWindow(Context context)
    {
        this.context = context;
        this.windowEvents = new WindowEvents(context, this);
        this.windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if ((this.lockView != null))
        {
            ViewGroup parent = (ViewGroup)this.lockView.getParent();
            if (parent != null)
            {
                parent.removeView(this.lockView);
            }
        }
        // A null root with attachToRoot false leaves the view without a parent, which showLock
        // requires before it will add it.
        this.lockView = LayoutInflater.from(context).inflate(LayoutIds.layout_lock_app, null, false);
        ButterKnife.bind(this.windowEvents, this.lockView);
        this.windowEvents.initViews();
        setupLayoutParams();
    }
    
    /**
     * Without FLAG_NOT_FOCUSABLE the overlay can take focus and key input. The always-hidden soft
     * input mode keeps the keyboard from opening when it appears.
     */
    private void setupLayoutParams()
    {
        // Apps must use TYPE_APPLICATION_OVERLAY from API 26 on; older versions use TYPE_SYSTEM_ALERT.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR, PixelFormat.TRANSLUCENT);
        this.params = params;
        this.params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        this.params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // The overlay stays upright whatever the device rotation.
        this.params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    
    /**
     * Sends the user to the home screen, then takes the given view off the window if it is
     * attached, calling onHide before removeView. FLAG_ACTIVITY_NEW_TASK is needed when the
     * Context is not an Activity. The stored lockView is replaced by the argument, and the flag is
     * cleared even when nothing was attached.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void dismissToHome(View lockView)
    {
        this.lockView = lockView;
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(homeIntent);
        if (this.lockView.getWindowToken() != null)
        {
            try
            {
                this.windowEvents.onHide();
                this.windowManager.removeView(this.lockView);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        PrefsUtils.saveBoolean(this.context, "sssssss", false);
    }
    
    /**
     * Acts only while the view is attached. Each of the three steps has its own try, so a throw in
     * one still lets the next run, and onHide comes after removal here. The "sssssss" flag is left
     * untouched; close clears it afterwards.
     */
    public void removeLockView()
    {
        if (this.lockView.getWindowToken() != null)
        {
            try
            {
                this.windowManager.removeViewImmediate(this.lockView);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                this.windowManager.removeView(this.lockView);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                this.windowEvents.onHide();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Clears the flag and calls onHide inside one try, so a throw from saveBoolean skips onHide.
     * It then empties the view's parent only when that parent is a ViewGroup, without calling
     * WindowManager.
     */
    public void clearLockView()
    {
        try
        {
            PrefsUtils.saveBoolean(this.context, "sssssss", false);
            this.windowEvents.onHide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if ((this.lockView != null))
        {
            Object parent = this.lockView.getParent();
            if (parent instanceof ViewGroup)
            {
                ((ViewGroup)parent).removeAllViews();
            }
        }
    }
    
    /**
     * Removing first and clearing the flag after lets a later showLock add the view again.
     */
    @Override
    public void close()
    {
        removeLockView();
        PrefsUtils.saveBoolean(this.context, "sssssss", false);
    }
    
    public void showLock(ApplicationInfo info, String packageName)
    {
        // The view is added only when it has no window token, no parent and the flag is false, so
        // repeated calls while it shows do nothing. The flag is set before onShow and addView. If
        // either throws, the exception is printed and the flag is cleared again.
        if (this.lockView.getWindowToken() == null)
        {
            if (this.lockView.getParent() == null)
            {
                if (!PrefsUtils.getBoolean(this.context, "sssssss"))
                {
                    try
                    {
                        System.out.println("showWindowLock----------");
                        PrefsUtils.saveBoolean(this.context, "sssssss", true);
                        this.windowEvents.onShow(info, packageName);
                        this.windowManager.addView(this.lockView, this.params);
                        // Runs only after addView returns. A packageName equal to this app's own
                        // logs "remove_app"; any other value, null included, logs "open_app".
                        if (!App.getInstance().getPackageName().equals(packageName))
                        {
                            UnlockNotifier.logFunctionEvent(this.context, "open_app");
                        }
                        else
                        {
                            UnlockNotifier.logFunctionEvent(this.context, "remove_app");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        PrefsUtils.saveBoolean(this.context, "sssssss", false);
                    }
                }
            }
        }
    }
}
