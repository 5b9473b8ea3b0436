/*
 * Builds reusable Observable transformers for Retrofit calls. The usual chain runs checkNetwork,
 * then ioMainThread, then checkResult, and apiDataTransformer adds extractData on top. The order
 * matters because checkResult comes after observeOn, so it turns every upstream error into an
 * ApiException on the main thread, including the NoNetworkException from the network check. For
 * example, with no network the check throws, checkResult wraps the error as type 1, code 100, and
 * the subscriber's onError receives that.
 */
package com.velrenix.core.api.util;

import android.text.TextUtils;

import com.velrenix.core.R;
import com.velrenix.core.api.exception.ApiException;
import com.velrenix.core.api.exception.NoNetworkException;
import com.velrenix.core.api.exception.ServerException;
import com.velrenix.core.api.response.ApiResponse;
import com.velrenix.core.app.Cube;
import com.velrenix.core.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * rxJava转换器
 *
 * 一般情况下请使用{@link #apiTransformer()}，对返回的数据进行检测
 */
public class RxTransformers {

    /**
     * 接口检测网络、线程与结果 {@link #checkNetwork()} {@link #ioMainThread()} {@link #checkResult()}
     */
    public static <T> ObservableTransformer<T, T> apiTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // checkNetwork sits above subscribeOn, so its test runs on an io thread at
                // subscription time, before the request is sent.
                return upstream.compose(RxTransformers.checkNetwork())
                        .compose(RxTransformers.ioMainThread())
                        .compose(RxTransformers.checkResult());
            }
        };
    }

    /**
     * 接口检测网络，并取出数据 {@link #checkNetwork()} {@link #ioMainThread()} {@link #checkResult()}
     * {@link #extractData()}
     */
    public static <T extends ApiResponse<R>, R> ObservableTransformer<T, R> apiDataTransformer() {
        return new ObservableTransformer<T, R>() {
            @Override
            public ObservableSource<R> apply(Observable<T> upstream) {
                // extractData comes after checkResult, so it only sees responses whose isSuccess
                // was true, and it runs on the main thread.
                return upstream.compose(RxTransformers.<T>checkNetwork())
                        .compose(RxTransformers.<T>ioMainThread())
                        .compose(RxTransformers.<T>checkResult())
                        .map(RxTransformers.<T, R>extractData());
            }
        };
    }

    /**
     * 取得数据
     */
    public static <T extends ApiResponse<R>, R> Function<T, R> extractData() {
        return new Function<T, R>() {
            @Override
            public R apply(T response) throws Exception {
                // RxJava 2 does not allow null items, so a response whose data is null ends the
                // stream with a NullPointerException; that error is not wrapped, because it arises
                // after checkResult.
                return response.getData();
            }
        };

    }

    /**
     * 检测结果，如果失败，则抛出{@link ApiException}异常 <br/>
     * <ul>
     *     <li>如果返回的异常是{@link ServerException}，则会通过
     *     {@link Cube#onServerException(ServerException)}方法，进行回调。</li>
     *     <li>会将异常转换成 {@link ApiException}</li>
     * </ul>
     * {@link Cube#onServerException(ServerException)}
     * {@link ApiException#wrap(Throwable)}
     */
    public static <T> ObservableTransformer<T, T> checkResult() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T o) throws Exception {
                        // Items that are not an ApiResponse pass through unchecked; for an
                        // ApiResponse only isSuccess decides, and getCode and getMsg are read only
                        // on failure.
                        if (o instanceof ApiResponse) {
                            ApiResponse response = (ApiResponse) o;
                            if (!response.isSuccess()) {
                                String msg = response.getMsg();
                                // A null or empty server message is replaced by the
                                // core_api_unable_get_error resource string before the
                                // ServerException is built.
                                if (TextUtils.isEmpty(msg)) {
                                    msg = Cube.app().getString(R.string.core_api_unable_get_error);
                                }
                                throw new ServerException(response.getCode(), msg);
                            }
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        // The app callback fires only for failures reported by the server, and it
                        // fires before wrapping; transport and parsing errors skip it and go
                        // straight to wrap.
                        if (throwable instanceof ServerException) {
                            Cube.app().onServerException((ServerException) throwable);
                        }
                        ApiException exception = ApiException.wrap(throwable);
                        LogUtils.e("请求出错", exception);
                        // Errors are re-emitted as an ApiException rather than swallowed, so
                        // subscribers still get onError, but with one exception type.
                        return Observable.error(exception);
                    }
                });

            }
        };

    }

    /**
     * 设置被观察者在非UI线程、观察者在UI线程
     */
    public static <T> ObservableTransformer<T, T> ioMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the subscription and the network request onto the io
                // scheduler; observeOn delivers items and errors on the Android main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 检测网络是否连接，未连接时抛出 {@link NoNetworkException} 异常
     */
    private static <T> ObservableTransformer<T, T> checkNetwork() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //检测网络
                        if (!NetworkUtils.isNetworkConnected(Cube.app())) {
                            throw new NoNetworkException();
                        }
                    }
                });
            }
        };
    }

}
