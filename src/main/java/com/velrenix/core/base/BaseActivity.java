/*
 * Base activity that binds ButterKnife to the activity itself after CubeActivity has set the
 * content view, and swaps the default loading helper for a CubeLoadingDialogHelper while keeping
 * the default toast helper.
 */
package com.velrenix.core.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.velrenix.core.base.activity.DefaultFragmentHolder;
import com.velrenix.core.base.activity.DismissableHolder;
import com.velrenix.core.base.activity.FragmentHolder;

/**
 * 一般Activity的基类，要需要用ButterKnife就继承本类
 */
public abstract class BaseActivity extends CubeActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the views are already in the window when the
        // activity's own fields are bound.
        ButterKnife.bind(this);
    }

    @Override
    protected DismissableHolder onCreateLoadingDialogHelper() {
        return new CubeLoadingDialogHelper();
    }

    @Override
    protected FragmentHolder onCreateToastHelper() {
        return new DefaultFragmentHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
