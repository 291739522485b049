/*
 * When run, asks the given fragment for its container activity and tells that activity the
 * fragment has been shown; if getContainerActivity returns null, the call does nothing.
 */
package app.ui;

import de.garmerex.phototan.container.ui.ContainerActivity;

@SuppressWarnings({
        "PMD.ImmutableField",
        "PMD.SingularField",
})
public final class HideProgressRunnable implements Runnable {

    public final ViewModelFragment host;

    public HideProgressRunnable(final ViewModelFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        final ContainerActivity activity = host.getContainerActivity();
        if (activity != null) {
            activity.onFragmentShown();
        }
    }

}
