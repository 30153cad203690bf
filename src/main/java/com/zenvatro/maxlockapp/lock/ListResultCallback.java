/*
 * Adapts PatternTouchListener's list callback to a static WindowEvents handler. It captures the
 * events object, the gesture store and the Context when it is built, and passes all three along
 * with each detected list.
 */
package com.zenvatro.maxlockapp.lock;

import android.content.Context;

import app.lock.support.GesturePasswordStore;

import com.zenvatro.maxlockapp.widget.PatternTouchListener;

import java.util.List;

final class ListResultCallback implements PatternTouchListener.ListCallback
{
    private final WindowEvents events;
    
    private final GesturePasswordStore state;
    
    private final Context context;
    
    /**
     * The constructor is private, so this factory is the only way to get one, and it hands it back
     * typed as the listener interface.
     */
    public static PatternTouchListener.ListCallback create(WindowEvents events, GesturePasswordStore state, Context context)
    {
        return new ListResultCallback(events, state, context);
    }
    
    private ListResultCallback(WindowEvents events, GesturePasswordStore state, Context context)
    {
        this.events = events;
        this.state = state;
        this.context = context;
    }
    
    @Override
    public void onPatternDetected(List list)
    {
        WindowEvents.onPatternDetected(this.events, this.state, this.context, list);
    }
}
