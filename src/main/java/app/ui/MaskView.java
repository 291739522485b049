/*
 * Fills the parent's area with a solid color and clears a centered square out of it, recomputing
 * the square from the parent's size on every draw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

public class MaskView extends View {
    public final ShapeDrawable mClearRect;
    public final ShapeDrawable mBackgroundRect;
    public int parentWidth, parentHeight, size, top, bottom, left, right;

    public MaskView(Context context, int color) {
        super(context);
        mClearRect = new ShapeDrawable(new RectShape());
        mClearRect.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        mClearRect.getPaint().setStrokeWidth(Float.intBitsToFloat(KeySeed.getSeedInt() ^ 0xce7ada24));
        mClearRect.getPaint().setAntiAlias(true);
        // CLEAR erases the pixels beneath, so this rectangle acts as a transparent cut-out.
        mClearRect.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mBackgroundRect = new ShapeDrawable(new RectShape());
        mBackgroundRect.getPaint().setColor(color);
        // Touches are dropped while another window covers this view.
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        parentWidth = ((View) this.getParent()).getWidth();
        parentHeight = ((View) this.getParent()).getHeight();

        int max = Math.max(parentWidth, parentHeight),
                min = Math.min(parentWidth, parentHeight);
        // Example: a 1080x1920 parent gives max/2 = 960, not above 1080, so size = 960, left = 60,
        // top = 480; a 400x1000 parent gives 500 > 400, so size = (800 - 2) / 2 = 399.
        size = (max / 2 > min ? 2 * min - 2 : max) / 2;

        left = (parentWidth - size) / 2;
        top = (parentHeight - size) / 2;
        right = left + size;
        bottom = top + size;

        mClearRect.setBounds(left, top, right, bottom);
        mBackgroundRect.setBounds(0, 0, parentWidth, parentHeight);

        // The background is drawn first so the clear rectangle has pixels to erase.
        mBackgroundRect.draw(canvas);
        mClearRect.draw(canvas);

    }
}
