/*
 * Frame layout that holds one content child plus an internal container of status views: default,
 * loading, no data, network failure, general failure and server failure. It shows one at a time.
 * Status views are inflated lazily from layouts that can be set in XML. Each later showStatus
 * stops the running loading animation, hides everything, then reveals or inflates the requested
 * view, sets its message and starts its animation. switchToContentView fades the content in and
 * throws all status views away, so each one is re-inflated the next time it is needed. Retry
 * clicks pass through onClick to the OnStatusClickListener.
 */
package com.velrenix.core.widget.statuslayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrenix.core.R;

/**
 * 数据加载状态自适应的状态视图布局
 */
public class StatusLayout extends FrameLayout implements View.OnClickListener {

    /**
     * 状态类型
     */
    private static final int STATUS_CONTAINER = 0;
    /**
     * These values are stored in statusType, which holds -1 until the first switch.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_NO_DATA = 3;
    private static final int STATUS_FAIL_NETWORK = 4;
    private static final int STATUS_FAIL = 5;
    private static final int STATUS_FAIL_SERVER = 6;

    private OnStatusViewCreatedListener viewCreatedListener;
    private OnStatusClickListener clickListener;
    /**
     * StatusLayout唯一的子View，作为它的实际内容显示
     */
    private View contentView;
    /**
     * 缺省布局视图
     */
    private View defaultView;
    /**
     * 加载中布局
     */
    private View loadingView;
    /**
     * 无数据布局
     */
    private View noDataView;
    /**
     * 网络错误布局
     */
    private View failNetworkView;
    /**
     * 其他异常布局
     */
    private View failView;
    /**
     * 服务异常布局
     */
    private View failServerView;
    /**
     * 加载动画
     */
    private AnimationDrawable animationDrawable;
    /**
     * Set when the loading view's animation view implements AnimatableView. stopAnimation checks
     * it before animationDrawable.
     */
    private AnimatableView animView;
    /**
     * 当前数据加载状态
     */
    private int statusType = -1;
    /**
     * 状态视图容器
     */
    private FrameLayout statusContainer;
    /**
     * 是否启用缺省视图的显示
     */
    private boolean showDefaultEnabled = true;
    /**
     * 持久化缺省视图的显示
     */
    private boolean persistDefault = false;

    /**
     * Layout resources for each status view. Each falls back to the library's built-in layout when
     * its attribute is absent.
     */
    private int defaultLayoutId;
    private int loadingLayoutId;
    private int noDataLayoutId;
    private int failNetworkLayoutId;
    private int failLayoutId;
    private int failServerLayoutId;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusLayout);
        defaultLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_statusDefaultLayoutId, R.layout.core_status_view_default);
        loadingLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_statusLoadingLayoutId, R.layout.core_status_view_loading);
        noDataLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_statusNoDataLayoutId, R.layout.core_status_view_no_data);
        failNetworkLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_statusFailNetWorkLayoutId, R.layout.core_status_view_fail_network);
        failLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_statusFailLayoutId, R.layout.core_status_view_fail);
        failServerLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_statusFailServerLayoutId, R.layout.core_status_view_fail_server);
        // Height of the status container only. It defaults to MATCH_PARENT, and a smaller value
        // confines the status views to the top part.
        int statusLayoutHeight = typedArray.getDimensionPixelOffset(R.styleable.StatusLayout_statusStatusLayoutHeight, LayoutParams.MATCH_PARENT);
        boolean enableShowDefault = typedArray.getBoolean(R.styleable.StatusLayout_statusEnableShowDefaultView, true);
        typedArray.recycle();

        statusContainer = new FrameLayout(context);
        statusContainer.setVisibility(View.GONE);
        // statusContainer must be assigned before this call. The overridden addView passes it to
        // setContent, which recognises the container and skips it instead of taking it as the
        // content view.
        addView(statusContainer, LayoutParams.MATCH_PARENT, statusLayoutHeight);

        // The layout's own setOnClickListener throws, so the click handler is attached through
        // super.
        super.setOnClickListener(this);
        if (enableShowDefault) {
            // In the layout editor no default view is shown, and setContent also skips
            // registration, so the preview shows the children as written.
            if (!isInEditMode()) {
                showDefault();
            }
        } else {
            // statusType is still -1 and showDefaultEnabled is still true here, so this switches
            // to content, hides the container and, unless persistDefault is set, turns
            // showDefaultEnabled off.
            showContent();
        }
    }

    public void setStatusLayoutPara(LayoutParams layoutParams) {
        statusContainer.setLayoutParams(layoutParams);
    }

    /*
     * 切换为内容视图
     */
    public void showContent() {
        // After the first switch without persistDefault, showDefaultEnabled is false and later
        // calls do nothing until showDefault enables it again.
        if (showDefaultEnabled) {
            // 当前就是内容视图，不需要切换
            if (statusType == STATUS_CONTAINER) {
                return;
            }
            switchToContentView();
        }
    }

    public int getStatusType() {
        return statusType;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Always throws; clicks reach callers only through OnStatusClickListener.
        throw new RuntimeException("此方法无效，StatusLayout已经设置了点击事件");
    }

    /**
     * 状态布局点击事件
     */
    @Override
    public void onClick(View v) {
        // A click on the layout itself is forwarded only if the root of the current status view
        // carries the retry id. The listener then receives this layout, not the status view.
        if (v == this) {// 点击当前布局事件已被拦截
            View targetView = null;
            switch (statusType) {
                case STATUS_NO_DATA:// 无数据视图
                    targetView = noDataView;
                    break;
                case STATUS_FAIL_NETWORK:// 无网络视图
                    targetView = failNetworkView;
                    break;
                case STATUS_FAIL:// 各种错误视图
                    targetView = failView;
                    break;
                case STATUS_FAIL_SERVER:// 后台出现异常视图
                    targetView = failServerView;
                    break;
            }
            if ((targetView != null) && (targetView.getId() == R.id.core_status_id_retry_click_view) && (clickListener != null)) {
                clickListener.onStatusClick(v);
            }
        } else if (clickListener != null) {
            // Other sources are the retry views wired by setRetryClick; the clicked view itself is
            // passed on.
            clickListener.onStatusClick(v);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children inflated from XML have already passed through addView. setContent returns early
        // for the container and the known content view, so only an unexpected second child reaches
        // the exception.
        final int stateViews = getChildCount();
        for (int i = 0; i < stateViews; ++i) {
            final View child = getChildAt(i);
            setContent(child);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Registration runs before the real add, so a second content child throws before it is
        // attached.
        setContent(child);
        super.addView(child, index, params);
    }

    private void setContent(final View childView) {
        if (isInEditMode()) {
            return;
        }

        if (childView == statusContainer) {
            return;
        }

        if (childView == contentView) {
            return;
        }

        if (contentView != null) {
            throw new IllegalStateException("StatusLayout can host only one direct content view.");
        }
        contentView = childView;
        // Any child that arrives while no content state is active, including -1 or the default
        // view shown by the constructor before XML children are added, starts out GONE.
        if (statusType != STATUS_CONTAINER) {
            contentView.setVisibility(View.GONE);
        }
    }

    private void hideAllViews() {
        if (contentView != null && contentView.getVisibility() != View.GONE) {
            if (contentView instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) contentView;
                // The refresh indicator's start offset is reset to 0 and its current end offset is
                // kept before the content is hidden.
                refreshLayout.setProgressViewOffset(false, 0, refreshLayout.getProgressViewEndOffset());
            }
            contentView.setVisibility(View.GONE);
        }
        // Status views are only hidden here, not removed, so showing one again just changes its
        // visibility.
        final int stateViews = statusContainer.getChildCount();
        for (int i = 0; i < stateViews; ++i) {
            View stateView = statusContainer.getChildAt(i);
            if (stateView.getVisibility() != View.GONE) {
                stateView.setVisibility(GONE);
            }
        }
    }

    /**
     * Clearing the references forces re-inflation. The no-data created callback and the retry
     * wiring therefore run again the next time those views appear.
     */
    private void clearStatusViews() {
        statusContainer.removeAllViews();
        defaultView = null;
        loadingView = null;
        noDataView = null;
        failNetworkView = null;
        failView = null;
        failServerView = null;
    }

    /**
     * 恢复至StatusLayout初始的调用时同样的状态
     */
    private void showDefault() {
        // Setting this flag again makes a later showContent take effect.
        showDefaultEnabled = true;
        showStatus(STATUS_DEFAULT, null);
    }

    /**
     * Each start is preceded by a stop, so at most one of the two is set and the else-if is
     * enough.
     */
    private void stopAnimation() {
        if (animView != null) {
            animView.stop();
            animView = null;
        } else if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }

    private void setRetryClick(final View view) {
        // findViewById also matches the view itself, so the retry id may be on the status view's
        // root.
        final View retryView = view.findViewById(R.id.core_status_id_retry_click_view);
        if (retryView != null) {
            retryView.setOnClickListener(this);
        }
    }

    private View inflateLayout(final int layoutId) {
        // With attachToRoot false, the container's layout params are used but the caller still has
        // to add the view.
        return ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, statusContainer, false);
    }

    private void showStatus(final int toStatusType, final String paramErrorMsg) {
        statusType = toStatusType;
        // The previous animation stops before views are hidden, so leaving the loading state never
        // leaves it running.
        stopAnimation();
        // 每次切换状态都默认隐藏内容视图和其他状态视图
        hideAllViews();
        if (statusContainer.getVisibility() != VISIBLE) {
            statusContainer.setVisibility(VISIBLE);
        }
        switch (toStatusType) {
            case STATUS_CONTAINER:
                break;
            case STATUS_DEFAULT://缺省视图
                if (defaultView == null) {
                    defaultView = inflateLayout(defaultLayoutId);
                    statusContainer.addView(defaultView);
                } else {
                    defaultView.setVisibility(VISIBLE);
                }
                break;
            case STATUS_LOADING:// 加载中视图
                if (loadingView == null) {
                    loadingView = inflateLayout(loadingLayoutId);
                    statusContainer.addView(loadingView);
                } else {
                    loadingView.setVisibility(VISIBLE);
                }
                // The animation starts each time the loading view is shown, not only when it is
                // first inflated.
                startViewAnimation(loadingView);
                break;
            case STATUS_NO_DATA:// 无数据视图
                if (noDataView == null) {
                    noDataView = inflateLayout(noDataLayoutId);
                    statusContainer.addView(noDataView);
                    // Retry wiring and the created callback run only when the view is first
                    // inflated.
                    setRetryClick(noDataView);
                    if (viewCreatedListener != null) {
                        viewCreatedListener.onStatusViewCreated(noDataView);
                    }
                } else {
                    noDataView.setVisibility(VISIBLE);
                }
                // A null or empty message leaves whatever text the reused view last showed.
                setStatusText(noDataView, paramErrorMsg);
                break;
            case STATUS_FAIL_NETWORK:// 无网络视图
                if (failNetworkView == null) {
                    failNetworkView = inflateLayout(failNetworkLayoutId);
                    statusContainer.addView(failNetworkView);
                    setRetryClick(failNetworkView);
                } else {
                    failNetworkView.setVisibility(VISIBLE);
                }
                setStatusText(failNetworkView, paramErrorMsg);
                break;
            case STATUS_FAIL:// 各种错误视图
                if (failView == null) {
                    failView = inflateLayout(failLayoutId);
                    statusContainer.addView(failView);
                    setRetryClick(failView);
                } else {
                    failView.setVisibility(VISIBLE);
                }
                setStatusText(failView, paramErrorMsg);
                break;
            case STATUS_FAIL_SERVER:// 后台错误视图
                if (failServerView == null) {
                    failServerView = inflateLayout(failServerLayoutId);
                    statusContainer.addView(failServerView);
                    setRetryClick(failServerView);
                } else {
                    failServerView.setVisibility(VISIBLE);
                }
                setStatusText(failServerView, paramErrorMsg);
                break;
        }
    }

    private void startViewAnimation(View statusView) {
        final View loadingIv = statusView.findViewById(R.id.core_status_id_anim_view);
        if (loadingIv == null) {
            return;
        }

        if (loadingIv instanceof AnimatableView) {
            animView = (AnimatableView) loadingIv;
            animView.start();
        } else if (loadingIv instanceof ImageView) {
            Drawable d = ((ImageView) loadingIv).getDrawable();
            // The image drawable is tried first. When it is missing or not an AnimationDrawable,
            // the background is used instead.
            if (d == null || !(d instanceof AnimationDrawable)) {
                // 从background中获取
                d = loadingIv.getBackground();
            }
            if (d != null && (d instanceof AnimationDrawable)) {
                animationDrawable = (AnimationDrawable) d;
                animationDrawable.start();
            }
        } else {
            // 从background中获取
            Drawable background = loadingIv.getBackground();
            if (background != null && (background instanceof AnimationDrawable)) {
                animationDrawable = (AnimationDrawable) background;
                animationDrawable.start();
            }
        }
    }

    private void setStatusText(View statusView, final String paramErrorMsg) {
        if (TextUtils.isEmpty(paramErrorMsg)) {
            return;
        }
        final TextView textView = statusView.findViewById(R.id.core_status_id_text_view);
        if (textView != null) {
            textView.setText(paramErrorMsg);
        }
    }

    private void switchToContentView() {
        statusType = STATUS_CONTAINER;
        stopAnimation();
        // The 200 ms fade runs only if the content was not already visible, so repeated switches
        // do not replay it.
        if (contentView != null && contentView.getVisibility() != VISIBLE) {
            contentView.setVisibility(VISIBLE);
            final Animation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(200);
            contentView.startAnimation(fadeInAnimation);
        }
        // Status views are discarded rather than hidden, unlike in hideAllViews.
        clearStatusViews();
        statusContainer.setVisibility(GONE);
        // 如果不需要保持默认加载状态视图，那就执行完一个非内容
        // 视图的切换之后关闭默认加载状态视图的启用
        if (!persistDefault) {
            showDefaultEnabled = false;
        }
    }

}
