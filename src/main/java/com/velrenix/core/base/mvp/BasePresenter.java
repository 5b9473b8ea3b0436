/*
 * Presenter base for the MVP layer that holds one view and forwards paging queries and disposable
 * registration to it. It keeps no state of its own beyond that view, so the view decides how
 * disposables are stored, replaced and released.
 */
package com.velrenix.core.base.mvp;

import io.reactivex.disposables.Disposable;

/**
 * 管理P层对象
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;

    public BasePresenter(V view) {
        // Rejecting a null view here lets every forwarding method dereference mView without
        // further checks.
        if (view == null) throw new NullPointerException();
        this.mView = view;
    }

    public V getView() {
        return mView;
    }

    public int firstPage() {
        return mView.firstPage();
    }

    public int nextPage() {
        return mView.nextPage();
    }

    public void addDisposableOnly(Disposable disposable) {
        mView.addDisposableOnly(disposable);
    }

    public void addDisposableCover(Disposable disposable) {
        mView.addDisposableCover(disposable);
    }

    public void addDisposable(Disposable disposable) {
        mView.addDisposable(disposable);
    }

    public void addDisposableOnly(Object tag, Disposable disposable) {
        mView.addDisposableOnly(tag, disposable);
    }

    public void addDisposableCover(Object tag, Disposable disposable) {
        mView.addDisposableCover(tag, disposable);
    }
}
