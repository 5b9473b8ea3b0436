// Stand-in for YCUpdate's update dialog: shows name and description, forced or optional, and downloads the APK with DownloadManager.
package com.ycbjie.ycupdatelib;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;

import java.io.File;

public class UpdateFragment extends DialogFragment {
    public static final String TAG = "UpdateFragment";
    private static final String FORCE = "force";
    private static final String URL = "url";
    private static final String NAME = "name";
    private static final String DESC = "desc";
    private static final String PACKAGE = "package";

    private long downloadId = -1;

    /**
     * Shows the update dialog. A forced one has no cancel button and cannot be dismissed; it stays
     * up while the APK downloads.
     */
    public static void showFragment(final FragmentActivity activity, boolean isForceUpdate, String apkUrl, String apkName,
                                    String desc, String packageName) {
        Bundle args = new Bundle();
        args.putBoolean(FORCE, isForceUpdate);
        args.putString(URL, apkUrl);
        args.putString(NAME, apkName);
        args.putString(DESC, desc);
        args.putString(PACKAGE, packageName);
        final UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        fragment.setCancelable(!isForceUpdate);
        activity.runOnUiThread(() ->
                activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean force = args.getBoolean(FORCE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本 " + (args.getString(NAME) == null ? "" : args.getString(NAME)))
                .setMessage(args.getString(DESC))
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("取消", null);
        }
        final AlertDialog dialog = builder.create();
        // The button's own listener is replaced so that a forced dialog stays up while downloading.
        dialog.setOnShowListener(d -> {
            final Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            update.setOnClickListener(v -> {
                download();
                if (force) {
                    update.setEnabled(false);
                    update.setText("正在下载…");
                } else {
                    dismissAllowingStateLoss();
                }
            });
        });
        return dialog;
    }

    /** Queues the APK download into the external files dir; the id is kept. */
    private void download() {
        Bundle args = getArguments();
        String name = TextUtils.isEmpty(args.getString(NAME)) ? "update" : args.getString(NAME);
        Context context = getActivity().getApplicationContext();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(args.getString(URL)))
                .setTitle(name)
                .setDescription(args.getString(DESC))
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, null, UpdateUtils.APP_UPDATE_DOWN_APK_PATH + File.separator + name + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = manager.enqueue(request);
    }

    /** The DownloadManager id of the APK download, or -1 before confirm. */
    public long getDownloadId() {
        return downloadId;
    }
}
