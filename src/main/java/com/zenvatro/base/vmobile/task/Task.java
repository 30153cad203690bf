/*
 * Generic base for a two-step task: preIO produces a T result that updateUI then takes, while data
 * holds a separate payload.
 */
package com.zenvatro.base.vmobile.task;

public abstract class Task<T> {
    private T data;

    public Task(T data) {
        setData(data);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Task() {
    }

    public abstract T preIO();

    public abstract void updateUI(T data);
}
