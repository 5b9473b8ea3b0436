/*
 * Saves remote files into the public directory DIR through the system DownloadManager and reports
 * progress to the page. downloadFile drops names that resolve outside DIR, counts a file already
 * on disk as finished at once, and otherwise queues the download. Completions arrive through the
 * receiver that CommandProcess registers. processFinishDownload increments CacheManager.finishNum
 * and sends a progress JSON through the activity.
 */
package com.selrenex.kidsmos.net;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.selrenex.kidsmos.bean.CacheManager;
import com.selrenex.kidsmos.ui.FullscreenActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FileDownLoader {
    /**
     * Must be set before downloadFile runs; it supplies the DownloadManager and receives progress
     * for files already present.
     */
    public static FullscreenActivity active;
    public static final String DIR="xiaota";
    public static void downloadFile(String url,String name){
        Log.d("FileDownLoader=========",url);
        File dir=Environment.getExternalStoragePublicDirectory(DIR);
        // For example, the name "../a" resolves above DIR, so it is dropped without counting
        // toward finishNum.
        if (!isInsideDir(dir, new File(dir, name))) {
            Log.w("FileDownLoader", "invalid file name: " + name);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (fileIsExists(name)){
            Log.d("fe","e");
            processFinishDownload(active,true);
        }else {
            request.setDestinationInExternalPublicDir(DIR, name);
            DownloadManager dm = (DownloadManager) active.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Log.d("request", request.toString());
        }
    }

    public static boolean  fileIsExists(String name){
        boolean flag;
        try {
            File dir=Environment.getExternalStoragePublicDirectory(DIR);
            File f = new File(dir, name);
            flag = isInsideDir(dir, f) && f.exists();
        } catch (Exception e) {
            return false;
        }
        return flag;
    }

    private static boolean isInsideDir(File dir, File f) {
        try {
            String base = dir.getCanonicalPath();
            // The trailing separator stops a sibling such as xiaota2 from matching the prefix
            // xiaota, and it also excludes DIR itself.
            return f.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static synchronized void processFinishDownload(FullscreenActivity active,boolean out){
        Log.d("FileDownLoader=========",""+out);
        CacheManager.getInstance().finishNum.getAndIncrement();
        Map<String,Object> map=new HashMap<>();
        map.put("cmd","DOWNLAODIND_STATUS");
        map.put("func","top_setProgressToP");
        List<Integer> para=new ArrayList<>();
        // out true sends [finished, total], for example [2, 3] after two of three files; out false
        // sends [0, 0].
        if (out){
            para.add(CacheManager.getInstance().finishNum.intValue());
            para.add(CacheManager.getInstance().totalNum);
        }else {
            para.add(0);
            para.add(0);
        }
        map.put("para",para);
        JSONObject json=new JSONObject(map);
        active.sendMessageToJS(json.toString());
        Log.d("num",CacheManager.getInstance().finishNum.intValue()+"/"+CacheManager.getInstance().totalNum);
    }
}
