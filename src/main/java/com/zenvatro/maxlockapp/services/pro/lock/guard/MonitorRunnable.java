/*
 * Lets onCreate run the static polling loop monitorForegroundApp on its own thread; the loop, and
 * so this run, lasts until monitorStopped is set.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

final class MonitorRunnable implements Runnable {
    private final LockJackyService service;

    private MonitorRunnable(LockJackyService service) {
        this.service = service;
    }

    public static Runnable create(LockJackyService service) {
        return new MonitorRunnable(service);
    }


    @Override
    public void run() {
        LockJackyService.monitorForegroundApp(service);
    }


}
