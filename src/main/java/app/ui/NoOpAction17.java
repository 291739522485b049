/*
 * Implements RxJava's Action. Both run and dispatch call dispatchCommand, which reduces the
 * command modulo a SeedGenerator-derived value and returns null in every case, so neither performs
 * any other work.
 */
package app.ui;

import io.reactivex.functions.Action;

/**
 * No-op implementation of {@link Action}.
 *
 */
public final class NoOpAction17 implements Action {
    private Object dispatchCommand(int c, Object... args){
        int id = c % (0xda69ca01 ^ SeedGenerator.getObfuscatedSeedInt());
        switch(id){
            case 6225:{
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int c, Object... args){
        return dispatchCommand(c, args);
    }

    @Override
    public final void run() {
        dispatchCommand(637177);
    }

}
