/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept sends the value through dispatch to
 * handleEvent, which calls the function with the first argument when the code modulo a
 * seed-derived divisor equals 447. handleEvent always returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer13 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object object) {
        dispatch(465359, object);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    public Function1Consumer13(Function1 function1) {
        this.function = function1;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                this.function.invoke(objArr[0]);
                return null;
        }
        return null;
    }
}
