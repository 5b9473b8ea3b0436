/*
 * Receives the clicks that StatusLayout forwards from retry views or from the layout itself.
 */
package com.velrenix.core.widget.statuslayout;

import android.view.View;

public interface OnStatusClickListener {

    public void onStatusClick(View staView);

}
