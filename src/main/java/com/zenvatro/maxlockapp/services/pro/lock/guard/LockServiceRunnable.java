package com.zenvatro.maxlockapp.services.pro.lock.guard;

/**
 * Wraps a call to LockJackyService.scheduleKillAlarm so the service can be passed anywhere a Runnable is
 * accepted.
 */
final class LockServiceRunnable implements Runnable {
    private final LockJackyService service;

    private LockServiceRunnable(LockJackyService service) {
        this.service = service;
    }

    public static Runnable create(LockJackyService service) {
        return new LockServiceRunnable(service);
    }

    @Override
    public void run() {
        LockJackyService.scheduleKillAlarm(service);
    }
}
