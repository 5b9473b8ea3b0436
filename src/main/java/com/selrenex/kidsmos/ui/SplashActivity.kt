/*
 * Splash screen that waits two seconds after init and then asks for camera, microphone, storage
 * and coarse location through PermissionX. It shows a rationale before the system prompt and
 * offers to send the user to settings for permissions that were refused. Whatever the result, it
 * then opens FullscreenActivity and finishes itself. The delayed request is posted on a handler so
 * that onDestroy can cancel it.
 */
package com.selrenex.kidsmos.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.selrenex.kidsmos.R
import com.selrenex.kidsmos.base.BaseActivity
import com.permissionx.guolindev.PermissionX
import com.velrenix.core.base.StatusHelper
import com.yanzhenjie.permission.AndPermission

class SplashActivity : BaseActivity() {

    /**
     * Built with no looper argument, so it posts to the thread that creates the activity, which is
     * the main thread.
     */
    private val handler = Handler()

    /** go home */
    private fun goHomeActivity() {
        startActivity(Intent(this, FullscreenActivity::class.java))
        finish()
    }

    private fun requestFilePermission() {
        requestPermission(
            this@SplashActivity,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun requestPermission(
        activity: Activity,
        vararg permissions: String
    ) {
        val builder = PermissionX
            .init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        // The rationale dialog therefore appears before the first system prompt, not only after a
        // denial.
        builder.explainReasonBeforeRequest()
        builder.onExplainRequestReason(MicPermissionRationale)
        builder.onForwardToSettings(SettingsPermissionRationale)
        // All three result arguments are ignored, so the home screen opens even when some
        // permissions were denied.
        builder.request { _, _, _ -> goHomeActivity() }
    }

    private fun setPermission() {
        AndPermission.with(this).runtime()
            .setting()
            .start()
    }

    override fun onPageRefresh() {
    }

    override fun init(savedInstanceState: Bundle?) {
        handler.postDelayed({ requestFilePermission() }, 2000)
    }

    override fun onDestroy() {
        // A splash left within the two seconds asks nothing and opens no home screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreateRootView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initStatusHelper(helper: StatusHelper) {
    }

    override fun containerView(): ViewGroup? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Coming back with request code 200 runs the whole permission flow again, including its
        // rationale dialogs and the move home.
        if (requestCode == 200) {
            requestFilePermission()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
