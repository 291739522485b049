/*
 * Wraps a DecommissionContent as a Callable. call passes a fixed code to handleCall, which reduces
 * it modulo a seed-derived value; for remainder 867 it builds a DecommissionContentParcelable
 * around the content and returns it typed as IdParcelable, and any other remainder yields null.
 */
package app.ui;

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent;

import java.util.concurrent.Callable;

public final class DecommissionCallable implements Callable {
    public final DecommissionContent content;

    public DecommissionCallable(DecommissionContent content) {
        this.content = content;
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867: {
                DecommissionContent content = this.content;
                DecommissionContentParcelable result = new DecommissionContentParcelable(content);
                return (IdParcelable) result;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... values) {
        return handleCall(code, values);
    }

    @Override
    public final Object call() {
        Object result = handleCall(648423);
        return result;
    }
}
