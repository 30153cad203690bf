package com.zenvatro.base.vmobile.task;

/**
 * Work run on the io thread pool by RxJava2.execute.
 */
public abstract class IOTask {
    public abstract void doInIOThread();
}
