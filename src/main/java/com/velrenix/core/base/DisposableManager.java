/*
 * Groups an activity's or fragment's RxJava subscriptions: plain ones go into a
 * CompositeDisposable and keyed ones into KeyedDisposables, each created lazily on first add.
 * dispose() drops both containers so later adds start fresh, while clear() cancels their contents
 * and keeps them usable.
 */
package com.velrenix.core.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 对使用RxJava请求的订阅管理
 * 1、由于Fragment和Activity中都可能包含多个请求，这个类把向这个 Fragment/Activity 注册的全部存放在一起
 * 2、在不需要的时候（销毁）取消请求
 */
public class DisposableManager {
    private CompositeDisposable disposables;
    private KeyedDisposables keyedDisposables;

    private void initKeyedDisposables() {
        if (keyedDisposables == null) {
            synchronized (DisposableManager.class) {
                if (keyedDisposables == null) {
                    keyedDisposables = new KeyedDisposables();
                }
            }
        }
    }

    public boolean addDisposable(Disposable disposable) {
        if (disposables == null) {
            synchronized (DisposableManager.class) {
                if (disposables == null) {
                    disposables = new CompositeDisposable();
                }
            }
        }
        return disposables.add(disposable);
    }

    /**
     * Keeps a live subscription already stored under this key and disposes the new one instead.
     */
    public boolean addKeyedDisposableOnly(Object key, Disposable disposable) {
        initKeyedDisposables();
        return keyedDisposables.putDisposableIfAbsent(key, disposable);
    }

    /**
     * 请求结束，取消请求
     */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
            // Set to null rather than kept, since a disposed CompositeDisposable would dispose
            // anything added to it later.
            disposables = null;
        }
        if (keyedDisposables != null) {
            keyedDisposables.dispose();
            keyedDisposables = null;
        }
    }

    /**
     * 添加一个分组的订阅
     */
    public boolean addKeyedDisposable(Object key, Disposable disposable) {
        // Replaces any subscription under this key, disposing the old one if it is still live.
        initKeyedDisposables();
        return keyedDisposables.putDisposable(key, disposable);
    }

    /**
     * 清除所有注册的订阅
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }
        if (keyedDisposables != null) {
            keyedDisposables.clearDisposables();
        }
    }
}
