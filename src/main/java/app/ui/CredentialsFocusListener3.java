/*
 * Records a view's focus state as the credentials view's usernameRequired flag, then queues a
 * CredentialsRunnable on that view. onFocusChange and dispatch both go through handleCall, which
 * picks its work from the remainder of the call id divided by a value built from SeedSource.
 */
package app.ui;

import android.view.View;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

public final class CredentialsFocusListener3
    implements android.view.View.OnFocusChangeListener
{

    public CredentialsFocusListener3(CredentialsView credentialsview)
    {
        credentialsView = credentialsview;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        // The view and flag travel as varargs, so handleCall reads them back as aobj[0] and
        // aobj[1].
        handleCall(154511, view, flag);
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
        case 5075:
            {
                View view = (View)aobj[0];
                boolean flag = (Boolean)aobj[1];
                CredentialsView credentialsview = credentialsView;
                // The flag is stored before the post, so the queued runnable runs only after the
                // field already holds the new value.
                credentialsview.usernameRequired = flag;
                credentialsview.post(new CredentialsRunnable(credentialsview));
                return null;
            }
        default:
            return null;
        }
    }

    public final CredentialsView credentialsView;
}
