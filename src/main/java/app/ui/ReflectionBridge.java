package app.ui;

import com.garmerex.photoTAN.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionBridge {
    public static int lineTextStyle = R.style.TextAppearance_Compat_Notification_Line2;
    public static int titleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static int infoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static int actionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
    public static int coordinatorStyle = R.style.Widget_Support_CoordinatorLayout;
    public static int timeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static int notificationStyle = R.style.TextAppearance_Compat_Notification;
    public static int actionTextStyle = R.style.Widget_Compat_NotificationActionText;

    public static byte[] reflectBytes(long j, int i)
            throws IOException {
        try {
            int classSeed = SeedProvider2.getSeedInt();
            int classSeed2 = SeedProvider2.getSeedInt();
            Class cls = Class.forName(TextDecoder2.decode("",
                    (short) (classSeed ^ ((0x0A3BBCE6 ^ 0x78C074C5) ^ 0x8D044A8C)),
                    (short) (classSeed2 ^ (0x34553E79 ^ 0xCBAA9F42))));
            Class[] paramTypes = new Class[(0x7774D9DA ^ 0x39340C9A) ^ 0x4E40D542];
            paramTypes[0] = Long.TYPE;
            paramTypes[1] = Integer.TYPE;
            Object[] args = new Object[SeedGenerator.getSeedInt() ^ (0x4B9BDB13 ^ 0xB16C2633)];
            args[0] = Long.valueOf(j);
            args[1] = Integer.valueOf(i);
            int methodSeed = RandomSource2.nextIntSeeded() ^ (0x39DF6C94 ^ 0x87368D9D);
            int methodSeed2 = SeedProvider2.getSeedInt() ^ 0xBD040552;
            Method declaredMethod = cls.getDeclaredMethod(TextDecoder3.decode("",
                    (short) (methodSeed ^ SeedProvider2.getSeedInt()),
                    (short) (methodSeed2 ^ SeedProvider2.getSeedInt())),
                    paramTypes);
            Object invoke;
            try {
                declaredMethod.setAccessible(true);
                invoke = declaredMethod.invoke((Object) null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] bytes = (byte[]) invoke;
            if (bytes != null) {
                return bytes;
            }
            throw new IOException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
