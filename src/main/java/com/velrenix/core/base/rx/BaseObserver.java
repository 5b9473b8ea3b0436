/*
 * An RxJava Observer that turns raw stream events into four subclass callbacks: start, completed,
 * next and error. The class itself is the AtomicReference holding the upstream Disposable, and the
 * DISPOSED marker in it is the only terminal flag. Once onError, onComplete or dispose sets that
 * marker, every later event is ignored. Failures are normalised to ApiException before they reach
 * handlerError, which subclasses may override in place of onSubError.
 */
package com.velrenix.core.base.rx;

import com.velrenix.core.api.exception.ApiException;
import com.velrenix.core.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    public abstract void onSubStart();

    public abstract void onSubCompleted();

    public abstract void onSubError(Throwable throwable);

    public abstract void onSubNext(T t);

    /**
     * 错误回调
     *
     * @param throwable throwable
     */
    protected void handlerError(ApiException throwable) {
        onSubError(throwable);
    }

    /**
     * An ApiException passes through unchanged. Any other throwable is wrapped and logged first,
     * so handlerError always receives an ApiException.
     */
    private void onInterceptError(Throwable throwable) {
        ApiException exception;
        if (throwable instanceof ApiException) {
            exception = (ApiException) throwable;
        } else {
            exception = ApiException.wrap(throwable);
            LogUtils.e("出错啦", exception);
        }
        handlerError(exception);
    }

    protected void handlerNext(T t) {
        onSubNext(t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // onSubStart runs only when DisposableHelper.setOnce(this, d) returns true. If it throws, d is disposed and
        // the error is delivered through onError.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubStart();
            } catch (Throwable th) {
                // Fatal JVM errors are rethrown at once. Only ordinary failures from onSubStart
                // dispose the upstream and are reported through onError.
                Exceptions.throwIfFatal(th);
                d.dispose();
                onError(th);
            }

        }
    }

    @Override
    public final void onNext(T value) {
        // onSubCompleted runs before every value, not only at the end. If either callback throws,
        // the upstream is disposed and the exception is routed as an error to the same subscriber.
        if (!isDisposed()) {
            try {
                onSubCompleted();
                handlerNext(value);
            } catch (Throwable e) {
                e.printStackTrace();
                get().dispose();
                onInterceptError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (!isDisposed()) {
            // The terminal marker is set before the callbacks run, so any event that arrives
            // during or after them is dropped by the isDisposed checks.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onSubCompleted();
                onInterceptError(error);
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // An Observer must not throw from onError, so a failure in the callbacks is
                // combined with the original error and sent to the global RxJava error handler.
                RxJavaPlugins.onError(new CompositeException(error, throwable));
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // Completion only marks the observer as terminated and calls no subclass callback.
            lazySet(DisposableHelper.DISPOSED);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Before onSubscribe the reference is still null, so this returns false until a terminal
        // event or dispose.
        return get() == DisposableHelper.DISPOSED;
    }
}
