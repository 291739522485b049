/*
 * Stand-in for RealtimeBlurView of the library com.github.mmin18:realtimeblurview (no registry serves
 * it). A view that draws a downsampled, box-blurred copy of the window content behind it and then an
 * overlay colour. Only the members the app calls: the (Context, AttributeSet) constructor,
 * setBlurRadius and setOverlayColor.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final float DOWNSAMPLE_FACTOR = 4f;

    private float blurRadius;
    private int overlayColor = 0xAAFFFFFF;
    private boolean capturing;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is captured for the blur, this view draws nothing into the capture.
        if (capturing) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View root = getRootView();
        int width = getWidth();
        int height = getHeight();
        if (root != this && width > 0 && height > 0) {
            int bitmapWidth = Math.max(1, (int) (width / DOWNSAMPLE_FACTOR));
            int bitmapHeight = Math.max(1, (int) (height / DOWNSAMPLE_FACTOR));
            if (bitmap == null || bitmap.getWidth() != bitmapWidth || bitmap.getHeight() != bitmapHeight) {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            }
            bitmap.eraseColor(0);
            int[] location = new int[2];
            int[] rootLocation = new int[2];
            getLocationInWindow(location);
            root.getLocationInWindow(rootLocation);
            Canvas capture = new Canvas(bitmap);
            capture.scale(1f / DOWNSAMPLE_FACTOR, 1f / DOWNSAMPLE_FACTOR);
            capture.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
            capturing = true;
            try {
                root.draw(capture);
            } finally {
                capturing = false;
            }
            boxBlur(bitmap, Math.max(1, Math.round(blurRadius / DOWNSAMPLE_FACTOR)));
            destination.set(0, 0, width, height);
            canvas.drawBitmap(bitmap, null, destination, paint);
        }
        canvas.drawColor(overlayColor);
    }

    /** One horizontal and one vertical box blur pass over the pixels. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurPass(pixels, out, w, h, radius, 1, w);
        blurPass(out, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF; n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
