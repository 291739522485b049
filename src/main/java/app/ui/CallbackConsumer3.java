/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept routes each item through the private id
 * switch, which forwards the first argument to the callback.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer3 implements Consumer {

    public final Function1 callback;

    public  CallbackConsumer3(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        callback(382339, object);
    }

    public Object dispatch(int i, Object... args) {
        return callback(i, args);
    }

    private Object callback(int callbackId, final Object... args) {
        // Only an id whose remainder is 447 invokes the callback; any other id does nothing and
        // returns null.
        switch (callbackId % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                final int index = 0;
                Object object = args[index];
                this.callback.invoke(object);
                return null;
            }
        }
        return null;
    }}
