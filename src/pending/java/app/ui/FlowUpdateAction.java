/*
 * RxJava Action whose run and dispatch go through one dispatcher keyed by the remainder of an id
 * over a computed modulus. Remainder 6225 replaces the owner's MutableStateFlow value with a
 * ServerConfig copy that sets its boolean argument to false; any other remainder does nothing.
 * Both paths return null.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowUpdateAction implements Action {
    public final PhotoTanViewModel10 owner;

    public FlowUpdateAction(PhotoTanViewModel10 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        dispatchStore(288493);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchStore(id, args);
    }

    private Object dispatchStore(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
        case 6225:
            {
                MutableStateFlow stateFlow = owner.mutableState;
                Object current;
                ServerConfig config;
                int mask;
                // Retries until no other writer has changed the value between getValue and
                // compareAndSet, so concurrent updates are not lost. Each retry rebuilds the copy
                // from the freshly read config. In Kotlin's copy$default, the int argument is a
                // bitmask of which parameters keep their current value, so the nulls passed in
                // those slots are ignored.
                do
                {
                    current = stateFlow.getValue();
                    config = (ServerConfig) current;
                    mask = (0x2dd44ceb | 0x1f4ede6d) & (~768888043 | ~525262445);
                } while (!stateFlow.compareAndSet(current,
                        ServerConfig.copy$default(config, null, null, null, null, null, null, null, null, null, false,
                        ~848990561 & mask | ~mask & 0x329a9161, null)));
                return null;
            }
        default:
            return null;
        }
    }
}
