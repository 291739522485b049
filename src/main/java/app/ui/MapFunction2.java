/*
 * Adapts a Kotlin Function1 to an RxJava Function, returning the callback's result through an
 * unchecked cast to R, so the type is not checked here.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public
final
class MapFunction2<T, R> implements Function<T, R> {
    public final Function1 mapper;

    public final R apply(T it) {
        return (R) this.mapper.invoke(it);
    }

    public MapFunction2(Function1 function1) {
        this.mapper = function1;
    }
}
