package app.ui;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;

/**
 * Requests a new layout pass of the given credentials layout when run.
 */
public final class CredentialsLayoutRefresher implements Runnable {
    public final CredentialsInputLayout layout;

    public CredentialsLayoutRefresher(CredentialsInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        dispatch(56037);
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    // The branch is chosen by the code modulo a value derived from the runtime seed.
    private Object dispatch(int action, Object... args) {
        switch (action % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                CredentialsInputLayout credentialsInputLayout = layout;
                credentialsInputLayout.requestLayout();
                return null;
            default:
                break;
        }
        return null;
    }
}
