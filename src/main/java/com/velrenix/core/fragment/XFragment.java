package com.velrenix.core.fragment;

import android.support.v4.app.Fragment;

/**
 * Fragment that reports when it becomes visible to the user or stops being visible: it must be
 * resumed, have the user-visible hint (ViewPager) and not be hidden (FragmentTransaction.hide).
 */
public abstract class XFragment extends Fragment {

    private boolean resumed = false;
    private boolean userVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        dispatchUserVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        dispatchUserVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchUserVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchUserVisible();
    }

    private void dispatchUserVisible() {
        boolean visible = resumed && getUserVisibleHint() && !isHidden();
        // Only a change is reported, so each onUserVisible is followed by one onUserInvisible.
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    /**
     * 对用户可见
     */
    protected void onUserVisible() {
    }

    /**
     * 对用户不可见
     */
    protected void onUserInvisible() {
    }
}
