/*
 * Shows a static thank-you layout; the window is prepared by ActivityHelper.setupWindow before the
 * content view is set.
 */
package com.zenvatro.maxlockapp.ui.lock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.LayoutIds;
import app.core.lock.support.ActivityHelper;

public class LockThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        setContentView(LayoutIds.activity_lock_thank_you);
    }
}
