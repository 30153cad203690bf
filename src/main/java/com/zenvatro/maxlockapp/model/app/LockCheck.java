/*
 * LitePal-persisted row that ties a packageName to a lockId and a lastUnlockPackageName, with a
 * numeric id. The empty constructor leaves every field at its default for the setters to fill, and
 * the four-argument one sets all of them at once. isLock turns the lockId string into a boolean.
 */
package com.zenvatro.maxlockapp.model.app;

import org.litepal.crud.LitePalSupport;

public class LockCheck extends LitePalSupport
{
    private long id;
    
    private String lastUnlockPackageName;
    
    private String packageName;
    
    private String lockId;
    
    public LockCheck()
    {
    }
    
    public long getId()
    {
        return this.id;
    }
    
    public String getLastUnlockPackageName()
    {
        return this.lastUnlockPackageName;
    }
    
    public String getLockId()
    {
        return this.lockId;
    }
    
    public String getPackageName()
    {
        return this.packageName;
    }
    
    public boolean isLock()
    {
        // Prints the raw lockId on each call; a null one appears as "null".
        System.out.println("Robin---1isLock" + this.lockId);
        // Tests whether lockId equals "1". A null or empty lockId gives false after the print.
        return "1".equals(this.lockId);
    }
    
    public void setId(long id)
    {
        this.id = id;
    }
    
    public void setLastUnlockPackageName(String lastUnlockPackageName)
    {
        this.lastUnlockPackageName = lastUnlockPackageName;
    }
    
    public void setLockId(String lockId)
    {
        this.lockId = lockId;
    }
    
    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }
    
    /**
     * Arguments come in the order id, packageName, lastUnlockPackage, lockId, which differs from
     * the field declaration order, so callers must follow this signature.
     */
    public LockCheck(long id, String packageName, String lastUnlockPackage, String lockId)
    {
        this.id = id;
        this.packageName = packageName;
        this.lastUnlockPackageName = lastUnlockPackage;
        this.lockId = lockId;
    }
}
