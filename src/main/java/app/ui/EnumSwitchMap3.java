package app.ui;

/* Maps FlowState constants to the case numbers of a switch over them */
public abstract class EnumSwitchMap3 {
    public static final int[] $SwitchMap$yy$FlowState;

    static {
        int[] map = new int[FlowState.values().length];
        map[FlowState.INITIAL.ordinal()] = 1;
        map[FlowState.LOADING.ordinal()] = 2;
        map[FlowState.SUCCESS.ordinal()] = 3;
        map[FlowState.ERROR.ordinal()] = 4;
        map[FlowState.CANCELLED.ordinal()] = 5;
        $SwitchMap$yy$FlowState = map;
    }
}
