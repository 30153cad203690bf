/*
 * Carries no fields; its constructor accepts a Context and keeps nothing.
 */
package com.zenvatro.maxlockapp.lock;

import android.content.Context;

public class ContextHolder
{
    public ContextHolder(Context context)
    {
    }
}
