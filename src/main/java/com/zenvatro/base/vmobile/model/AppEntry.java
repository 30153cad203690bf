/*
 * Holds three public, mutable strings (key, value and label), all set by the one constructor.
 */
package com.zenvatro.base.vmobile.model;

public class AppEntry {
    public String key;
    public String value;
    public String label;

    public AppEntry(String key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }
}
