/*
 * Dismisses the held progress dialog, but only while the bound screen is alive and the dialog is
 * actually showing.
 */
package com.velrenix.core.base.activity;

import android.app.ProgressDialog;

public class ProgressDialogHolder extends DismissableHolder {
    private ProgressDialog progressDialog;

    @Override
    public void dismissLoading() {
        if (isActivityAlive() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
