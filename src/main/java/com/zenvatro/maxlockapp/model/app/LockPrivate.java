/*
 * LitePal-persisted record holding a packageName, a picture file path, a long lookDate and a read
 * flag. Fields are private with plain accessors, and setRead and isRead map onto the isRead field.
 */
package com.zenvatro.maxlockapp.model.app;

import org.litepal.crud.LitePalSupport;

public class LockPrivate extends LitePalSupport
{
    private long lookDate;
    
    private String packageName;
    
    private String picPath;
    
    /**
     * Booleans default to false, so a new record reads as unread until setRead(true).
     */
    private boolean isRead;
    
    public long getLookDate()
    {
        return this.lookDate;
    }
    
    public String getPackageName()
    {
        return this.packageName;
    }
    
    public String getPicPath()
    {
        return this.picPath;
    }
    
    public boolean isRead()
    {
        return this.isRead;
    }
    
    public void setLookDate(long lookDate)
    {
        this.lookDate = lookDate;
    }
    
    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }
    
    public void setPicPath(String picPath)
    {
        this.picPath = picPath;
    }
    
    public void setRead(boolean isRead)
    {
        this.isRead = isRead;
    }
}
