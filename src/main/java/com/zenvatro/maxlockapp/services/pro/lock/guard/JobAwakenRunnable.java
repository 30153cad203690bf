/*
 * Wraps a JobAwakenService so that running this Runnable, directly or from a posted queue, calls
 * its gcAndPostRestart method and nothing else.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

final class JobAwakenRunnable implements Runnable {
    private final JobAwakenService service;

    private JobAwakenRunnable(JobAwakenService service) {
        this.service = service;
    }

    public static Runnable create(JobAwakenService service) {
        return new JobAwakenRunnable(service);
    }

    @Override
    public void run() {
        service.gcAndPostRestart();
    }
}
