/*
 * Base SurfaceView for an activity-hosted preview that works out the screen orientation and the
 * rectangle to draw into. It reads the display rotation through the API suited to the device's SDK
 * level and combines it with the resource configuration's orientation. When the host is a
 * PreviewActivity with an overlay, it centres a square inside the given size. Subclasses supply
 * refresh.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.SurfaceView;

public abstract class OrientationSurfaceView extends SurfaceView {
    public StatusListener callback;
    public int rotation;
    public boolean touchFiltered = false;
    public boolean done = false;
    public final Activity activity;

    public OrientationSurfaceView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Touches are dropped while another visible window covers this view.
        setFilterTouchesWhenObscured(true);
    }

    private int getRotation(Activity activity) {
        // Newer SDK levels read the rotation from Activity.getDisplay; older ones fall back to the
        // window manager's default display.
        if (Build.VERSION.SDK_INT >= (LevelSeed.get() ^ (0x5ad31832 ^ 0x1bc50756))) {
            return activity.getDisplay().getRotation();
        }
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    public int getScreenOrientation() {
        Configuration configuration = getResources().getConfiguration();
        int rotation = getRotation(this.activity);
        int indexSeed = IndexSeed.get();
        int landscape = ~-1887774170 & indexSeed | ~indexSeed & 0x8f7ada26;
        // Returns the landscape value only when rotation and configuration orientation agree on
        // one of two pairings: rotation 0 or the landscape value with orientation equal to that
        // value, or rotation 1 or the second computed value with orientation 1. Any other mix
        // returns 1.
        if ((rotation != 0 && rotation != landscape || configuration.orientation != landscape) && (rotation != 1
                && rotation != ((0x12f61bf | 0x12f61bc) & (~19882431 | ~19882428)) || configuration.orientation != 1)) {
            return 1;
        }
        return landscape;
    }

    public float aspectRatio(float width, float height) {
        // Long side over short side, so the result is at least 1 for positive sizes; 1920 by 1080
        // gives about 1.78. A zero side yields infinity through float division.
        return Math.max(width, height) / Math.min(width, height);
    }

    public abstract void refresh();

    public Rect getCenteredRect(int width, int height) {
        if ((this.activity instanceof PreviewActivity && ((PreviewActivity) this.activity).overlay != null ? 1 : 0) != 0) {
            int min = Math.min(width, height);
            int max = Math.max(width, height);
            // In integer maths the side equals the smaller of min and max / 2. For 1080 by 1920
            // that is 960, giving the rect (60, 480, 1020, 1440); for 400 by 1000 it is 400,
            // giving (0, 300, 400, 700).
            int size = (max / 2 > min ? min * 2 : max) / 2;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            return new Rect(left, top, (left & size) + (left | size), size + top);
        } else {
            // Without a PreviewActivity overlay, the whole surface is used.
            return new Rect(0, 0, width, height);
        }
    }
}
