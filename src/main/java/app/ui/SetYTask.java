/*
 * Runnable that moves a PanelLayout to a stored y value. run and dispatch both go through applyY,
 * which calls target.setY only when the selector's remainder against a run-time divisor equals
 * 6225; otherwise it returns null and does nothing.
 */
package app.ui;

public final class SetYTask implements Runnable {
    public final PanelLayout target;
    public final float y;

    @Override
    public final void run() {
        applyY(114151);
    }

    public Object dispatch(int selector, Object... args) {
        return applyY(selector, args);
    }

    public SetYTask(PanelLayout target, float y) {
        this.target = target;
        this.y = y;
    }

    private Object applyY(int selector, Object... varArgs) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                target.setY(y);
                return null;
            default:
                return null;
        }
    }
}
