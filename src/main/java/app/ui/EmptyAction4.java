/*
 * RxJava Action whose run and dispatch both send integer codes into handle. Every branch of handle
 * returns null with no side effect.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class EmptyAction4 implements Action {
    public static int LOCATOR_SIZE = 20;
    public static int END_RECORD_SIZE = 22;
    public static int DIRECTORY_OFFSET_POSITION = 16;
    public static int MAX_COMMENT_LENGTH = 65535;
    public static int LOCATOR_SIGNATURE = 1347094023;
    public static int COMMENT_LENGTH_POSITION = 20;
    public static int DIRECTORY_SIZE_POSITION = 12;
    public static int END_RECORD_SIGNATURE = 101010256;

    @Override
    public final void run() {
        handle(487741);
    }

    public Object dispatch(int arg, Object... args) {
        return handle(arg, args);
    }
    private Object handle(int arg, Object... args) {
        // Both the 6225 case and the default return null. No code, including the fixed one run
        // passes, changes any state.
        switch (arg % (0xda69ca01 ^ KeyBase.value())) {
            case 6225:
                return null;
            default:
                return null;
        }
    }
}
