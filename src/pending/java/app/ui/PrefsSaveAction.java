/*
 * PrefsSaveAction is an RxJava Action that copies the holder's in-memory cache into its
 * SharedPreferences. It encodes each value with the holder's store before writing it under the
 * same key. run() and dispatch() both reach dispatchAction, and only case 6225 writes.
 */
package app.ui;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

import java.util.Map;

public final class PrefsSaveAction implements Action {
    public final OneSpanAccountSync2 holder;

    @Override
    public final void run() {
        dispatchAction(504345);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    public PrefsSaveAction(OneSpanAccountSync2 holder) {
        this.holder = holder;
    }

    private Object dispatchAction(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from SecureRandomSource.getSeedInt(), so
        // a remainder other than 6225 saves nothing.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                OneSpanAccountSync2 oneSpanAccountSync2 = this.holder;
                SharedPreferences.Editor edit = OneSpanAccountSync2.getSharedPrefs(oneSpanAccountSync2).edit();
                // Only keys present in the cache are written; stored keys that are not in the
                // cache are left as they are.
                for (Map.Entry<String, String> entry : oneSpanAccountSync2.cache.entrySet()) {
                    edit.putString(entry.getKey(), oneSpanAccountSync2.store.encode(entry.getValue()));
                }
                // apply() commits asynchronously and does not report failure.
                edit.apply();
                edit.apply();
                return null;
            default:
                return null;
        }
    }
}
