/*
 * PermissionX explain-reason handler: shows the denied permissions with a Chinese rationale, a
 * confirm button and a cancel button, ignoring the third argument.
 */
package com.selrenex.kidsmos.ui

import com.permissionx.guolindev.ExplainScope

internal val MicPermissionRationale =
        { scope: ExplainScope, deniedList: List<String>, _: Boolean ->
            scope.showRequestReasonDialog(
                deniedList,
                "为了保证宝贝能正常上课，麦克风权限、相机权限、读写存储权限是必要的",
                "我已明白",
                "取消"
            )
        }
