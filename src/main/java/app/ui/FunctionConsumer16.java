/*
 * Connects an RxJava Consumer to a Kotlin Function1: accept hands each item to handleCall, and
 * when the id selects case 447 the stored function is invoked with that item.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer16
    implements Consumer
{

    public FunctionConsumer16(Function1 function1)
    {
        action = function1;
    }

    @Override
    public final void accept(Object obj)
    {
        // The single item becomes aobj[0] of the varargs array.
        handleCall(789137, obj);
    }

    public Object dispatch(int i, Object... aobj)
    {
        return handleCall(i, aobj);
    }

    // Routes a call by its id; only the matching case does any work
    private Object handleCall(int i, Object... aobj)
    {
        switch (i % (0xda69ca01 ^ SeedSource.getSeed()))
        {
        case 447:
            {
                Object obj = aobj[0];
                // Whatever invoke returns is discarded.
                action.invoke(obj);
                return null;
            }
        default:
            return null;
        }
    }

    public final Function1 action;
}
