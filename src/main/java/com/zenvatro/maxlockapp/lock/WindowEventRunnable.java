package com.zenvatro.maxlockapp.lock;

/**
 * Runnable that calls WindowEvents.clearPattern on the captured events instance every time it runs.
 */
final class WindowEventRunnable implements Runnable
{
    private final WindowEvents events;
    
    public static Runnable create(WindowEvents events)
    {
        return new WindowEventRunnable(events);
    }
    
    private WindowEventRunnable(WindowEvents events)
    {
        this.events = events;
    }
    
    public void run()
    {
        WindowEvents.clearPattern(this.events);
    }
}
