package com.zenvatro.base.vmobile.db.model;

/**
 * The device record sent with config requests. timereg is a time in milliseconds, as text.
 */
public class TableDeviceInfo {
    public String code;
    public String version;
    public String country;
    public String timereg;
    public String deviceID;
}
