/*
 * Maps a MergedResult to its text field as an RxJava Function.
 */
package app.ui;

import io.reactivex.functions.Function;

public class PermissionValueFunction implements Function {

    public final MergedResult permission;

    public PermissionValueFunction(final MergedResult permission) {
        this.permission = permission;
    }

    @Override
    public Object apply(final Object concern) throws Exception {
        // The input must be a MergedResult, or the cast throws ClassCastException.
        return ((MergedResult) concern).text;
    }
}
