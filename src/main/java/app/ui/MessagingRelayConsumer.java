/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each item to the
 * function and discards its result.
 */
package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessagingRelayConsumer implements Consumer {

    public final Function1 function;

    public MessagingRelayConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object t) {
        function.invoke(t);
    }
}
