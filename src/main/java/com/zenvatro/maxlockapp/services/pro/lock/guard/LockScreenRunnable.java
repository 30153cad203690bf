/*
 * Holds a service and a package name so a main-looper post can call
 * LockJackyService.showLockScreen with them later; launchLockScreen builds one for each
 * WHAT_RUN_LAYOUT message.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

final class LockScreenRunnable implements Runnable {
    private final LockJackyService service;
    private final String packageName;

    private LockScreenRunnable(LockJackyService service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    public static Runnable create(LockJackyService service, String packageName) {
        return new LockScreenRunnable(service, packageName);
    }

    @Override
    public void run() {
        LockJackyService.showLockScreen(service, packageName);
    }
}
