package com.zenvatro.base.vmobile.task;

/**
 * Task whose preIO reports success as a boolean. The payload is held separately in data.
 */
public abstract class FLowPoolTask<T> {
    private T data;

    public FLowPoolTask(T data) {
        setData(data);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public FLowPoolTask() {
    }

    public abstract boolean preIO();

    public abstract void updateUI();
}
