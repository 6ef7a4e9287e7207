/*
 * Shrinks a bitmap by the sampling factor, box-blurs the small copy with the set radius along rows
 * and then along columns, and returns that small copy. The setters only store bitmap, radius and
 * sampling, and must be called before blur. with and setMode ignore their arguments.
 */
package com.jalvilia.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap for a header background: scaled down by sampling, then box-blurred with radius
 * (FAST_BLUR, the only mode).
 */
public class BlurHelper {
    public enum Mode { FAST_BLUR }

    private Bitmap bitmap;
    private int radius = 1;
    private int sampling = 1;

    public static BlurHelper with(Context context) {
        return new BlurHelper();
    }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public void setRadius(int radius) { this.radius = radius; }

    public void setSampling(int sampling) { this.sampling = sampling; }

    public void setMode(Mode mode) { }

    public Bitmap blur() {
        // Integer division with at least 1 pixel each way, so sampling must be at least 1; for
        // example 400x300 at sampling 4 gives 100x75.
        int w = Math.max(1, bitmap.getWidth() / sampling), h = Math.max(1, bitmap.getHeight() / sampling);
        // copy yields a mutable ARGB_8888 bitmap, so setPixels can write into it.
        Bitmap out = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        // Row pass: lines are w long with pixels 1 apart and rows w apart; the next call is the
        // column pass, h long with pixels w apart and columns 1 apart.
        boxBlur(px, w, h, 1, w);
        boxBlur(px, h, w, w, 1);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass along lines of length len (step apart), count lines (next apart). */
    private void boxBlur(int[] px, int len, int count, int step, int next) {
        int[] line = new int[len];
        for (int l = 0; l < count; l++) {
            int base = l * next;
            // Copies the line first so each average reads unblurred neighbours, not values already
            // written in this pass.
            for (int i = 0; i < len; i++) line[i] = px[base + i * step];
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends and n counts the pixels summed: with radius 1,
                // i=0 averages 2 pixels and a middle pixel averages 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++, n++) {
                    int c = line[k];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                // Each channel's average is truncated by integer division.
                px[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
