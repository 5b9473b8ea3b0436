package com.velrenix.core.base.mvp;

import io.reactivex.disposables.Disposable;

/**
 * 处理分页数据，添加disposable
 */
public interface BaseView {
    /**
     * 获取第一页的下标
     *
     * @return first page
     */
    int firstPage();

    /**
     * 若自身实现分页的话 需要管理下一页的下标
     *
     * @return next page
     */
    int nextPage();

    /**
     * 添加唯一的disposable(当前界面只有一个唯一的disposable),disposable不中断
     */
    void addDisposableOnly(Disposable disposable);

    /**
     * 添加覆盖的disposable,disposable中断
     */
    void addDisposableCover(Disposable disposable);

    /**
     * 添加disposable 并且保存到集合里面 页面销毁的时候统一做销毁
     */
    void addDisposable(Disposable disposable);

    /**
     * Tagged variants of addDisposableOnly and addDisposableCover. How the tag scopes a disposable
     * is up to the implementation.
     */
    void addDisposableOnly(Object tag,Disposable disposable);

    void addDisposableCover(Object tag,Disposable disposable);
}
