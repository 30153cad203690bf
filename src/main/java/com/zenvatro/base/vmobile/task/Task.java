package com.zenvatro.base.vmobile.task;

/**
 * Unit of work split into preIO, which produces a T, and updateUI, which receives one.
 */
public abstract class Task<T> {
    private T data;

    public Task(T data) {
        setT(data);
    }

    public T getT() {
        return data;
    }

    public void setT(T data) {
        this.data = data;
    }

    public Task() {
    }

    public abstract T preIO();

    public abstract void updateUI(T data);
}
