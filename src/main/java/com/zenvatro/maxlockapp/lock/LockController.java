/*
 * Two-operation contract that LockWindow implements: dismissToHome with a view, and close.
 */
package com.zenvatro.maxlockapp.lock;

import android.view.View;

public interface LockController
{
    void dismissToHome(View view);
    
    void close();
}
