/*
 * LitePal-persisted record with one string field, appNamePack, read and written through a plain
 * getter and setter.
 */
package com.zenvatro.maxlockapp.model.app;

import org.litepal.crud.LitePalSupport;

public class DataStoreLockApp extends LitePalSupport
{
    private String appNamePack;
    
    public String getAppNamePack()
    {
        return appNamePack;
    }
    
    public void setAppNamePack(String appNamePack)
    {
        this.appNamePack = appNamePack;
    }
}
