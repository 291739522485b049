/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, invoking the action for each item and dropping
 * what it returns.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public
final
class ResultConsumer2<T> implements Consumer<T> {
    public final Function1 action;

    public final void accept(T it) {
        this.action.invoke(it);
    }

    public ResultConsumer2(Function1 function1) {
        this.action = function1;
    }
}
