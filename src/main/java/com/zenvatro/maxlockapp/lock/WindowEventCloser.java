package com.zenvatro.maxlockapp.lock;

/**
 * Runnable that calls WindowEvents.startAdsActivity on the captured events instance every time it runs.
 */
final class WindowEventCloser implements Runnable
{
    private final WindowEvents events;
    
    public static Runnable create(WindowEvents events)
    {
        return new WindowEventCloser(events);
    }
    
    private WindowEventCloser(WindowEvents events)
    {
        this.events = events;
    }
    
    public void run()
    {
        WindowEvents.startAdsActivity(this.events);
    }
}
