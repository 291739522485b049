package app.ui;

import android.hardware.Camera;

import java.util.Comparator;

public final class CameraSizeAreaComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        return (size2.width * size2.height) - (size.width * size.height);
    }

    public static int xorInts(int i, int i2) {
        return i ^ i2;
    }

    public static int xorBits(int i, int i2) {
        return (i | i2) & (~i | ~i2);
    }
}
