package com.zenvatro.base.vmobile.task;

/**
 * Task whose preIO reports success as a boolean. The payload is held separately in t.
 */
public abstract class FLowPoolTask<T> {
    private T t;

    public FLowPoolTask(T data) {
        setT(data);
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public FLowPoolTask() {
    }

    public abstract boolean preIO();

    public abstract void updateUI();
}
