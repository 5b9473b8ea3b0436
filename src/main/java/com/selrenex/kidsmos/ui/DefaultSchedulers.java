/*
 * Provides one shared Completable transformer that runs upstream work on the RxJava io scheduler
 * and delivers results on the Android main thread, used through compose.
 */
package com.selrenex.kidsmos.ui;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DefaultSchedulers implements CompletableTransformer {
    public static final DefaultSchedulers INSTANCE = new DefaultSchedulers();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DefaultSchedulers() { }

    // 在io线程执行，主线程回调
    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
