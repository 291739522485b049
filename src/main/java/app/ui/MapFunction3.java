/*
 * Turns a Kotlin function into an RxJava mapping Function whose result is built by
 * ContentRepository.invokeMaybe from the stored function and the item.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapFunction3 implements Function {

    public final Function1 function;

    @Override
    public final Object apply(Object object) {

        return handle(291236, new Object[]{object});
    }

    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    public MapFunction3(Function1 function1) {
        function = function1;
    }

    private Object handle(int request, Object... args) {

        // Only a remainder of 666 yields a mapped value; any other remainder makes apply return
        // null.
        switch (request % (0xda69ca01 ^ DispatchKey.value())) {
            case 666:

                Object object = args[0];

                Function1 function1 = function;
                Object maybeSource = ContentRepository.invokeMaybe(function1, object);
                return maybeSource;
        }

        return null;
    }
}
