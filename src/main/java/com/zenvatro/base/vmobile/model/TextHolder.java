/*
 * Mutable holder for one public text string, with no behaviour.
 */
package com.zenvatro.base.vmobile.model;

public class TextHolder {
    public String text;
}
