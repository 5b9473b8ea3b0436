/*
 * Activity with a title bar: its onCreateRootView inflates a shared layout holding the title bar
 * and a content container, which CubeActivity then fills with the page's own layout. Title bar
 * setup runs inside onCreateRootView, during CubeActivity.onCreate, so setters that use mTitleBar
 * work only after that point.
 */
package com.velrenix.core.base;

import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;

import com.velrenix.core.R;
import com.velrenix.core.immersion.ImmersionBar;
import com.velrenix.core.widget.StatusBarLayout;
import com.velrenix.core.widget.TitleBar;

/**
 * 带有TitleBar的Activity
 *
 */
public abstract class TitleBarActivity extends BaseActivity {

    protected TitleBar mTitleBar;
    private ViewGroup mContainer;
    private StatusBarLayout mStatusBarLayout;

    private void initLeftBack() {
        if (isEnableLeftFinish()) {
            setLeftImage(getLeftBackResourceId(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The default back icon behaves like the system back button.
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected ViewGroup containerView() {
        // CubeActivity adds the wrapped page content to this view; it is null until
        // onCreateRootView has run.
        return mContainer;
    }

    protected int getLeftBackResourceId() {
        return R.drawable.base_ic_title_bar_back;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    protected void initTitleBar() {
        setTitleTextColor(getResources().getColor(R.color.basic_tv_color));
    }

    @Override
    protected View onCreateRootView() {
        View rootView = getLayoutInflater().inflate(R.layout.base_root_activity_title_bar, null);
        mStatusBarLayout = rootView.findViewById(R.id.base_content);
        mTitleBar = rootView.findViewById(R.id.base_title_bar);
        mContainer = rootView.findViewById(R.id.base_content);
        // initTitleBar is a hook; by default it applies one text color to the title, subtitle,
        // left text and actions.
        initTitleBar();
        initLeftBack();
        return rootView;
    }

    public void setFullScreen(boolean isFullScreen) {
        // Full screen hides the title bar and passes the same flag on to the StatusBarLayout.
        mTitleBar.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        mStatusBarLayout.setFullScreen(isFullScreen);
    }

    public void setLeftImage(int resId, View.OnClickListener clickListener) {
        mTitleBar.setLeftImageResource(resId);
        mTitleBar.setLeftClickListener(clickListener);
    }

    protected boolean isEnableLeftFinish() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.setStatusBarDarkFont(true, 0.2f);
        immersionBar.init();
        mImmersionBar = immersionBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Activity.setTitle is redirected to the title bar, so it needs onCreate to have run.
        mTitleBar.setTitle(title);
    }

    protected void setTitleTextColor(@ColorInt int textColor) {
        mTitleBar.setTitleColor(textColor);
        mTitleBar.setSubTitleColor(textColor);
        mTitleBar.setLeftTextColor(textColor);
        mTitleBar.setActionTextColor(textColor);
    }
}
