/*
 * Runs one fixed call through a switch. call() passes a constant selector to dispatchCase, which
 * takes it modulo a value derived from SecureRandomSource.getSeedInt(). For remainder 867 it
 * returns ___21.џ(), and for any other remainder it returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

import app.ui.___21;

public final class CallableDispatcher implements Callable<Object> {

    @Override
    public final Object call() {
        return this.dispatchCase(789557);
    }

    public Object dispatch(int caseId, Object... args) {
        return this.dispatchCase(caseId, args);
    }

    private Object dispatchCase(int selector, Object... args) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867: return ___21.џ();
            default:  return null;
        }
    }
}
