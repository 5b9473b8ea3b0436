/*
 * PermissionX forward-to-settings handler: shows the denied permissions with a Chinese message, a
 * go-to-settings button and a cancel button.
 */
package com.selrenex.kidsmos.ui

import com.permissionx.guolindev.ForwardScope

internal val SettingsPermissionRationale =
        { scope: ForwardScope, deniedList: List<String> ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "为了保证宝贝能正常上课，您需要去应用程序设置当中手动开启权限",
                "去设置",
                "取消"
            )
        }
