/*
 * Page hooks CubeActivity and CubeFragment call for layout, setup and refresh.
 */
package com.velrenix.core.base;

import android.os.Bundle;

public interface PageContract {
	int getLayoutId();

	void init(Bundle savedInstanceState);

	void initStatusHelper(StatusHelper statusHelper);

	void onPageRefresh();
}
