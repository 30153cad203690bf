package com.zenvatro.maxlockapp.model.app;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal record naming a favourite package; LockInfoManager looks rows up by packageName.
 */
public class FaviterInfo extends LitePalSupport {
    private String packageName;
}
