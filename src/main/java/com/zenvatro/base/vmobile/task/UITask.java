package com.zenvatro.base.vmobile.task;

/**
 * Work run on the main thread by RxJava2.execute.
 */
public abstract class UITask {
    public abstract void doInUIThread();
}
