/*
 * Process-wide registry of the current download list that CommandProcess fills and FileDownLoader
 * reports against. add keeps each entry both in order and keyed by URL, and clear resets the list,
 * the map and the progress counters. getFile maps a URL back to its file in the shared public
 * download directory.
 */
package com.selrenex.kidsmos.bean;

import android.os.Environment;

import com.selrenex.kidsmos.net.FileDownLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CacheManager {
    private static CacheManager self;
    public List<CacheFile> cacheList=new ArrayList<>();
    public Map<String, CacheFile> cacheFileMap = new HashMap<>();
    /**
     * Created only by clear, so clear must run before anything increments it.
     */
    public AtomicInteger finishNum;
    public int totalNum;
    private CacheManager(){}
    public static CacheManager getInstance(){
        if (self==null){
            self=new CacheManager();
        }
        return self;
    }
    public void add(CacheFile file){
        cacheList.add(file);
        // A duplicate URL replaces the map entry, but both entries stay in cacheList.
        cacheFileMap.put(file.url,file);
    }
    public void clear(){
        cacheList.clear();
        cacheFileMap.clear();
        finishNum=new AtomicInteger(0);
        totalNum=0;
    }
    public File getFile(String url){
        CacheFile f = cacheFileMap.get(url);
        if (f!=null){
            try {
                File dir=Environment.getExternalStoragePublicDirectory(FileDownLoader.DIR);
                File file=new File(dir,f.name);
                // Names whose canonical path leaves the directory get null; for example "../x"
                // resolves to the directory's parent.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath()+File.separator)){
                    return null;
                }
                return file;
            }catch (Exception e){
                return null;
            }
        }else {
            return null;
        }
    }
}
