/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Both accept and the public dispatch go through
 * dispatchCommand. It takes c modulo a value derived from SeedGenerator, and on remainder 447 it
 * passes the first argument to callback. Every path returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer38 implements Consumer {
    public final Function1 callback;

    public FunctionConsumer38(Function1 callback) {
        this.callback = callback;
    }

    private Object dispatchCommand(int c, Object... args){
        int id = c % (0xda69ca01 ^ SeedGenerator.getObfuscatedSeedInt());
        switch(id){
            case 447:{
                this.callback.invoke(args[0]);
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
    public final void accept(Object it) {
        dispatchCommand(224601,it);
    }
}
