/*
 * Base observer for API calls that turns every outcome into either onResponse or onFailure. The
 * disposable for each subscription goes to the subclass through addDisposableManager.
 */
package com.zenvatro.base.vmobile.data.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> implements Observer<T> {
    protected abstract void onFailure();

    protected abstract void addDisposableManager(Disposable subscribe);

    protected abstract void onResponse(T data);

    public static final int CODE_500 = 500;

    public static final int CODE_401 = 401;
  public static final int CODE_503 = 503;
  public static final int CODE_504 = 504;

    public static final int CODE_422 = 422;


    public static final int CODE_403 = 403;


    public static final int CODE_400 = 400;


    @Override
    public void onError(Throwable throwable) {
        // Any error, whether HTTP or not, ends in onFailure. The HTTP code and error body are not
        // passed on.
        if (throwable instanceof HttpException) {
          HttpException httpException = (HttpException) throwable;
          httpException.response().errorBody();
          httpException.response().code();
        }
        onFailure();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        addDisposableManager(disposable);
    }

    /**
     * A null item is treated as a failure instead of a response.
     */
    @Override
    public void onNext(T item) {
        if (item != null) {
            onResponse(item);
        } else {
            onFailure();
        }
    }

}
