/*
 * LitePal-persisted record holding a single string, runService, exposed through a plain getter and
 * setter.
 */
package com.zenvatro.maxlockapp.model.app;

import org.litepal.crud.LitePalSupport;

public class RunBackGround extends LitePalSupport
{
    private String runService;
    
    public String getRunService()
    {
        return runService;
    }
    
    public void setRunService(String runService)
    {
        this.runService = runService;
    }
}
