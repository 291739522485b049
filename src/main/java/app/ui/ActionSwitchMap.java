/*
 * Builds a table indexed by ActionType ordinal that holds 1, 2 or 3 for PRIMARY, SECONDARY and
 * TERTIARY. Any constant that raises NoSuchFieldError is skipped, so its slot stays 0.
 */
package app.ui;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$yy$ActionType;

    static {
        int[] map = new int[ActionType.values().length];
        try {
            map[ActionType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ActionType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ActionType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$yy$ActionType = map;
    }
}
