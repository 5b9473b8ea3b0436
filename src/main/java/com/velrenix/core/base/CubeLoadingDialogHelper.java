/*
 * Dismisses its dialog only while the bound activity is alive and the dialog exists and is
 * showing.
 */
package com.velrenix.core.base;

import com.velrenix.core.base.activity.DismissableHolder;

public class CubeLoadingDialogHelper extends DismissableHolder {
    private BaseDialog dialog;

    @Override
    public void dismissLoading() {
        if (!isActivityAlive()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
