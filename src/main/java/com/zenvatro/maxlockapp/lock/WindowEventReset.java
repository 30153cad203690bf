package com.zenvatro.maxlockapp.lock;

/**
 * Runnable that calls WindowEvents.scheduleKillAlarm on the captured events instance every time it runs.
 */
final class WindowEventReset implements Runnable
{
    private final WindowEvents events;
    
    private WindowEventReset(WindowEvents events)
    {
        this.events = events;
    }
    
    public static Runnable create(WindowEvents events)
    {
        return new WindowEventReset(events);
    }
    
    public void run()
    {
        WindowEvents.scheduleKillAlarm(this.events);
    }
}
