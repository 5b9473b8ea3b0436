// Stand-in for PermissionX, for support-library activities: runtime permission requests with reason and settings dialogs.
package com.permissionx.guolindev

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog

/** Entry point: PermissionX.init(activity). */
object PermissionX {
    fun init(activity: FragmentActivity) = PermissionMediator(activity)
}

class PermissionMediator internal constructor(private val activity: FragmentActivity) {
    /** The permissions to request. */
    fun permissions(vararg permissions: String) = PermissionBuilder(activity, permissions.toList())
}

/** Receiver of the explain-reason callback. */
class ExplainScope internal constructor(private val builder: PermissionBuilder) {
    /** Shows why the permissions are needed: positive requests them, negative ends the request. */
    fun showRequestReasonDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String) =
        builder.showDialog(message, positiveText, negativeText) { builder.request(permissions) }
}

/** Receiver of the forward-to-settings callback. */
class ForwardScope internal constructor(private val builder: PermissionBuilder) {
    /** Asks to grant the permissions in the app's settings: positive opens them, negative ends the request. */
    fun showForwardToSettingsDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String) =
        builder.showDialog(message, positiveText, negativeText) { builder.openSettings() }
}

/**
 * One request. Permissions already granted are not asked for. After the system's answer, permissions
 * that may be asked again go to the explain-reason callback, those denied for good to the
 * forward-to-settings callback; when a callback shows no dialog the request ends. The request
 * callback gets (allGranted, grantedList, deniedList).
 */
class PermissionBuilder internal constructor(
    private val activity: FragmentActivity,
    private val permissions: List<String>
) {
    private var explainBeforeRequest = false
    private var explainCallback: (ExplainScope.(List<String>, Boolean) -> Unit)? = null
    private var forwardCallback: (ForwardScope.(List<String>) -> Unit)? = null
    private var requestCallback: ((Boolean, List<String>, List<String>) -> Unit)? = null
    private val granted = LinkedHashSet<String>()
    private var fragment: PermissionFragment? = null
    private var dialogShown = false

    /** Explain before the first request. */
    fun explainReasonBeforeRequest(): PermissionBuilder {
        explainBeforeRequest = true
        return this
    }

    /** The explain-reason callback: (denied permissions, before the first request). */
    fun onExplainRequestReason(callback: ExplainScope.(List<String>, Boolean) -> Unit): PermissionBuilder {
        explainCallback = callback
        return this
    }

    /** The forward-to-settings callback: (permissions denied for good). */
    fun onForwardToSettings(callback: ForwardScope.(List<String>) -> Unit): PermissionBuilder {
        forwardCallback = callback
        return this
    }

    /** Starts the request. */
    fun request(callback: (Boolean, List<String>, List<String>) -> Unit) {
        requestCallback = callback
        granted.addAll(permissions.filter { isGranted(it) })
        val denied = permissions.filterNot { it in granted }
        if (denied.isEmpty()) {
            finish()
        } else if (!(explainBeforeRequest && explain(denied, true))) {
            request(denied)
        }
    }

    internal fun request(toRequest: List<String>) =
        attachedFragment().requestPermissions(toRequest.toTypedArray(), PermissionFragment.REQUEST_CODE)

    /** This request's headless fragment, added on first use. */
    private fun attachedFragment() = fragment ?: PermissionFragment().also {
        it.builder = this
        activity.supportFragmentManager.beginTransaction()
            .add(it, "PermissionX" + System.identityHashCode(this)).commitNowAllowingStateLoss()
        fragment = it
    }

    internal fun onRequestResult(requested: Array<out String>, grantResults: IntArray) {
        requested.forEachIndexed { i, permission ->
            if (i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission)
            } else {
                granted.remove(permission)
            }
        }
        val denied = permissions.filterNot { it in granted }
        val askAgain = denied.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        val forever = denied.filterNot { it in askAgain }
        val shown = denied.isNotEmpty() &&
            (askAgain.isNotEmpty() && explain(askAgain, false) || forever.isNotEmpty() && forward(forever))
        if (!shown) {
            finish()
        }
    }

    internal fun openSettings() {
        attachedFragment().startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            PermissionFragment.SETTINGS_CODE
        )
    }

    internal fun onSettingsResult() {
        granted.clear()
        granted.addAll(permissions.filter { isGranted(it) })
        finish()
    }

    internal fun showDialog(message: String, positiveText: String, negativeText: String, onPositive: () -> Unit) {
        dialogShown = true
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> finish() }
            .show()
    }

    /** True when the callback showed a dialog. */
    private fun explain(denied: List<String>, beforeRequest: Boolean): Boolean {
        val callback = explainCallback ?: return false
        dialogShown = false
        ExplainScope(this).callback(denied, beforeRequest)
        return dialogShown
    }

    private fun forward(denied: List<String>): Boolean {
        val callback = forwardCallback ?: return false
        dialogShown = false
        ForwardScope(this).callback(denied)
        return dialogShown
    }

    private fun finish() {
        fragment?.let {
            it.builder = null
            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        fragment = null
        val grantedList = permissions.filter { it in granted }
        val deniedList = permissions.filterNot { it in granted }
        requestCallback?.invoke(deniedList.isEmpty(), grantedList, deniedList)
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}

/** Headless fragment that asks the system and receives its answers. */
class PermissionFragment : Fragment() {
    internal var builder: PermissionBuilder? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE) {
            builder?.onRequestResult(permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SETTINGS_CODE) {
            builder?.onSettingsResult()
        }
    }

    internal companion object {
        const val REQUEST_CODE = 1
        const val SETTINGS_CODE = 2
    }
}
