package com.selrenex.kidsmos.utils

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils

import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission

object PermissionsUtil {
    /**
     * The answer to the latest request, which clears it: true once granted or denied without
     * "never ask again"; null while pending or after such a denial. It is never set to false.
     */
    var isRequest: Boolean? = null

    internal fun setPermission(activity: Activity) {
        AndPermission.with(activity).runtime().setting().start()
    }

    fun requestPermission(
            activity: Activity,
            permissions: Array<String>,
            title: String,
            content: String,
            confirm: String,
            cancel: String
    ): Boolean?{
        // Below M, permissions are not requested at runtime, so the result is true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isRequest = null
            AndPermission.with(activity)
                    .runtime()
                    .permission(permissions)
                    .onGranted(Action<List<String>> {
                        isRequest = true
                    })
                    .onDenied { permissions ->
                        // 是否有不同意的权限选择了“不再提醒”
                        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                            val permissionNames = Permission.transformText(activity, permissions)
                            com.yanzhenjie.alertdialog.AlertDialog.newBuilder(activity)
                                    .setCancelable(false)
                                    .setTitle(title)
                                    .setMessage("App需要使用" + TextUtils.join("、", permissionNames) + "权限，" + content)
                                    .setPositiveButton(confirm, DialogInterface.OnClickListener { dialog, which ->
                                        setPermission(activity)
                                    })
                                    .setNegativeButton(cancel, DialogInterface.OnClickListener { dialog, which -> })
                                    .show()
                        } else {
                            // Denied but not permanently still counts as true.
                            isRequest = true
                        }

                    }
                    .start()
        } else {
            isRequest = true
        }
        // True when the answer came at once; null while the request is pending, whose answer
        // then lands in isRequest.
        return isRequest
    }
}
