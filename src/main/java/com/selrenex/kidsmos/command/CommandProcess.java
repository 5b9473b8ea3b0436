/*
 * Parses a JSON command string from the activity and dispatches on its command field;
 * DOWNLOAD_FILE_LIST is the only case handled. A non-empty list resets CacheManager and sets
 * totalNum, then registers a download-complete receiver on the activity, then records and queues
 * each file through FileDownLoader. An empty list clears the cache and reports a zeroed progress.
 * Malformed JSON or a missing key ends processing with a printed stack trace.
 */
package com.selrenex.kidsmos.command;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.selrenex.kidsmos.bean.CacheFile;
import com.selrenex.kidsmos.bean.CacheManager;
import com.selrenex.kidsmos.net.FileDownLoader;
import com.selrenex.kidsmos.ui.FullscreenActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandProcess {
    public final static String COMMAND_DOWNLOAD_FILE_LIST="DOWNLOAD_FILE_LIST";
    /**
     * Static, so the previous list's receiver is still reachable on the next command and can be
     * unregistered; it captures the activity passed at that time.
     */
    public static BroadcastReceiver broadcastReceiver;
    public static void processMessage(String msg, FullscreenActivity active){
        Log.e("CommandProcess====",msg);
        try {
            JSONObject json=new JSONObject(msg);
            switch (json.getString("command")){
                case COMMAND_DOWNLOAD_FILE_LIST:
                    Log.e("CDL",msg);
                    JSONArray array= json.getJSONObject("data").getJSONArray("list");
                    // Clearing first also resets finishNum to 0, so counts from an earlier list do
                    // not carry into this one.
                    CacheManager.getInstance().clear();
                    if (array.length()>0){
                        CacheManager.getInstance().totalNum=array.length();
                        IntentFilter filter=new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                        // Each completion broadcast counts one finished file toward totalNum.
                        // Files already on disk are counted directly by downloadFile. The
                        // previous list's receiver goes, so a completion is counted once.
                        if (broadcastReceiver!=null){
                            active.unregisterReceiver(broadcastReceiver);
                        }
                        broadcastReceiver=new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // Only the action is checked; the download id carried by the
                                // intent is not read.
                                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                                    FileDownLoader.processFinishDownload(active,true);
                                }
                            }
                        };
                        active.registerReceiver(broadcastReceiver,filter);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item=array.getJSONObject(i);
                            String name=item.getString("name");
                            String url=item.getString("resourceUrl");
                            CacheFile file=new CacheFile();
                            file.name=name;
                            file.url=url;
                            CacheManager.getInstance().add(file);
                            // For a file already on disk, downloadFile calls processFinishDownload
                            // at once, which relies on totalNum having been set above. Example:
                            // with three items of which one exists, the page sees 1/3 during this
                            // loop.
                            FileDownLoader.downloadFile(file.url,file.name);
                        }
                    }else {
                        CacheManager.getInstance().clear();
                        FileDownLoader.processFinishDownload(active,false);
                    }

                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
