/*
 * WebViewClient that answers resource requests from a local file when CacheManager has a file for
 * the URL. A request with a Range header gets a 206 response streaming only the requested bytes,
 * and a request without one gets the whole file with status 200. Requests with no cached file, or
 * that throw while being prepared, go to the default WebView handling. An SSL error cancels the
 * load, and URLs passed to shouldOverrideUrlLoading are loaded in the same view.
 */
package com.selrenex.kidsmos.ui.web;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrenex.kidsmos.bean.CacheManager;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.utils.MimeTypeMapUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyWebViewClient extends WebViewClient {
    private FullscreenActivity mActivity;

    public MyWebViewClient(FullscreenActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {

    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // setMixedContentMode exists only from API 21, hence the version check; ALWAYS_ALLOW lets
        // HTTPS pages load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // cancel() rejects the certificate, so the resource with the SSL error is not loaded.
        handler.cancel();
    }

    /**
     * 拦截HTTP或者HTTPS
     *
     * @param view    the {@link WebView} that is initiating the callback.
     * @param request Object containing the details of the request.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Lookup uses the full URL string; a null result means the URL is not cached and the
            // request falls through to super.
            File file = CacheManager.getInstance().getFile(request.getUrl().toString());
            if (file != null) {
                Map<String, String> mapHeader = new HashMap<>();
                //自定义headers
                mapHeader.put("Access-Control-Allow-Origin", "*");
                mapHeader.put("Access-Control-Allow-Headers", "X-Requested-With");

                String mimeType = MimeTypeMapUtils.getMimeTypeFromUrl(request.getUrl().toString());

                String range = request.getRequestHeaders().get("Range");
                if (range != null) {
                    // Only a header with exactly one "=" is handled, such as "bytes=100-199";
                    // anything else reaches the return null below.
                    if (range.split("=").length == 2) {
                        // "bytes=100-" yields ["100"] because split drops the trailing empty
                        // string, so the end comes from the file length; "bytes=100-199" yields
                        // ["100","199"].
                        String[] split = range.split("=")[1].split("-");
                        // A suffix range such as "bytes=-500" leaves split[0] empty, so parseLong
                        // throws and the catch sends the request to default handling.
                        long start = Long.parseLong(split[0]);
                        long contentLength = file.length();
                        // An open range ("bytes=100-") and one past the end reach the file's last byte.
                        long end = Math.min(split.length > 1 ? Long.parseLong(split[1]) : Long.MAX_VALUE,
                                contentLength - 1);
                        FileInputStream inputStream = new FileInputStream(file);
                        inputStream.skip(start);
                        // Example: a 1000-byte file with "bytes=100-" gives end 999,
                        // Content-length 900 and Content-Range "bytes 100-999/1000".
                        mapHeader.put("Content-length", (end - start + 1) + "");
                        mapHeader.put("Content-Range", "bytes " + start + "-" + end + "/" + contentLength);
                        mapHeader.put("Content-Transfer-Encoding", "binary");

                        // Partial content: the stream ends after the range's last byte.
                        return new WebResourceResponse(mimeType, "", 206, "Partial Content", mapHeader,
                                new FilterInputStream(inputStream) {
                                    // Bytes still allowed to be returned, starting at the range
                                    // length.
                                    long left = end - start + 1;

                                    @Override
                                    public int read() throws IOException {
                                        return left-- > 0 ? super.read() : -1;
                                    }

                                    @Override
                                    public int read(byte[] b, int off, int len) throws IOException {
                                        // Each read is capped at the bytes left; at end of file n
                                        // is -1, and Math.max keeps left from growing.
                                        int n = left > 0 ? super.read(b, off, (int) Math.min(len, left)) : -1;
                                        left -= Math.max(n, 0);
                                        return n;
                                    }
                                });
                    }
                    // Returning null makes the WebView load the resource itself.
                    return null;
                }
                // Without a Range header the whole cached file is returned with status 200.
                return new WebResourceResponse(mimeType, "", 200, "ok", mapHeader, new FileInputStream(file));
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable file or a non-numeric range bound, falls through
            // to default handling.
            e.printStackTrace();
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded into this same view before the superclass result is returned.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
