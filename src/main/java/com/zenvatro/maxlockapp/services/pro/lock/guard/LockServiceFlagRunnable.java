package com.zenvatro.maxlockapp.services.pro.lock.guard;

/**
 * Captures the service and the flag when created, so releaseLockedApp later receives the flag value
 * from that moment.
 */
final class LockServiceFlagRunnable implements Runnable {
    private final LockJackyService service;
    private final boolean enabled;

    private LockServiceFlagRunnable(LockJackyService service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    public static Runnable create(LockJackyService service, boolean enabled) {
        return new LockServiceFlagRunnable(service, enabled);
    }

    @Override
    public void run() {
        LockJackyService.releaseLockedApp(service, enabled);
    }
}
