/*
 * Holds one public mutable boolean, set by the constructor.
 */
package com.zenvatro.maxlockapp.model;

public class LockFlag
{
    public boolean enabled;
    
    public LockFlag(boolean enabled)
    {
        this.enabled = enabled;
    }
}
