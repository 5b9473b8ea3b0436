/*
 * Renders remote TRTC video in software. Each frame's buffer is checked against the I420 size,
 * converted pixel by pixel into a reused ARGB bitmap, and drawn through the TextureView's canvas.
 * start() publishes the view through a volatile field, so it may run on a thread other than the
 * one delivering frames. Rendering is synchronized, so two frames never write the shared bitmap
 * and pixel buffer at once.
 */
package com.selrenex.kidsmos.utils.trtc.customCapture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.TextureView;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Draws the I420 frames TRTC hands over (pixel format 1, byte array buffers) onto the TextureView
 * given to start(), scaled to fill it. Frames that arrive before start() or while the view has no
 * surface are dropped.
 */
public class TestRenderVideoFrame implements TRTCCloudListener.TRTCVideoRenderListener {

    private volatile TextureView mRenderView;
    private Bitmap mBitmap;
    private int[] mPixels;

    public TestRenderVideoFrame(Context context) {
    }

    public void start(TextureView videoView) {
        mRenderView = videoView;
    }

    @Override
    public synchronized void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
        // The view is read once, so a concurrent start() cannot swap it between the checks and the
        // drawing.
        TextureView view = mRenderView;
        if (view == null || frame == null || frame.data == null || !view.isAvailable()) {
            return;
        }
        int width = frame.width;
        int height = frame.height;
        // Chroma planes are half size, rounded up: a 5x3 frame has 3x2 chroma samples and needs 15
        // + 2*6 = 27 bytes.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        if (width <= 0 || height <= 0 || frame.data.length < width * height + 2 * chromaWidth * chromaHeight) {
            return;
        }
        // The bitmap and pixel array are reused while the frame size stays the same and are
        // rebuilt together when it changes, so mPixels always holds width*height entries.
        if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mPixels = new int[width * height];
        }
        i420ToArgb(frame.data, width, height, chromaWidth, chromaHeight, mPixels);
        mBitmap.setPixels(mPixels, 0, width, 0, 0, width, height);

        // lockCanvas returns null when the surface is not ready, and the frame is then dropped
        // after conversion.
        Canvas canvas = view.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawBitmap(mBitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        } finally {
            // Posting in finally releases the canvas even if drawing throws; otherwise the surface
            // would stay locked.
            view.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * BT.601 conversion: the Y plane, then the U plane, then the V plane at half resolution.
     */
    private static void i420ToArgb(byte[] data, int width, int height, int chromaWidth, int chromaHeight, int[] out) {
        int uOffset = width * height;
        int vOffset = uOffset + chromaWidth * chromaHeight;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = data[row * width + col] & 0xff;
                // Each 2x2 block of luma shares one chroma sample: row 3, column 5 reads sample
                // index 1*chromaWidth + 2.
                int chroma = (row / 2) * chromaWidth + col / 2;
                int u = (data[uOffset + chroma] & 0xff) - 128;
                int v = (data[vOffset + chroma] & 0xff) - 128;
                // The coefficients are fixed point over 256 (359 ≈ 1.402, 88 ≈ 0.344, 183 ≈ 0.715,
                // 454 ≈ 1.773). For y=100, u=0, v=50: r = 100 + 70 = 170, g = 100 - 35 = 65, b =
                // 100.
                int r = clamp(y + ((359 * v) >> 8));
                int g = clamp(y - ((88 * u + 183 * v) >> 8));
                int b = clamp(y + ((454 * u) >> 8));
                // Alpha is forced opaque, and the channels are packed as 0xAARRGGBB, the layout
                // Bitmap.setPixels expects.
                out[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    /**
     * Keeps each channel within 0..255, so packing cannot spill into the neighbouring channel's
     * bits.
     */
    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
