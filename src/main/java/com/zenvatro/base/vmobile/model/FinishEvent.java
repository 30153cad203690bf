/*
 * Empty marker type that FinishActivity receives as a sticky EventBus event.
 */
package com.zenvatro.base.vmobile.model;

public class FinishEvent {

}
