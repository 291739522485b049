/*
 * Defers the choice of post-login navigation until call runs. It checks the navigator's flow
 * router through AuthStepHelper.check and returns PIN directions for the login data if the check
 * passes, or default directions if it does not.
 */
package app.ui;

import de.garmerex.phototan.login.model.PostLoginData;

import java.util.concurrent.Callable;

public final class PostLoginCallable implements Callable {
    public final PhotoTanLoginNavigator component;
    public final PostLoginData loginData;

    public PostLoginCallable(final PhotoTanLoginNavigator photoTanLoginNavigator, final PostLoginData postLoginData) {
        this.component = photoTanLoginNavigator;
        this.loginData = postLoginData;
    }

    @Override
    public final Object call() {
        final PhotoTanLoginNavigator component = this.component;
        final PostLoginData loginData = this.loginData;
        return AuthStepHelper.check(component.flowRouter, true, false,
                (~923669616 & 0x2fbd5e28 | ~800939560 & 0x370e1470) ^ 0x18b34a5a, null)
                ? ComposeDefaults.DEFAULT.toPinDirections(loginData)
                : ComposeDefaults.DEFAULT.toDefaultDirections(loginData);
    }

    public Object dispatch(int code, Object... args) {
        // Codes are reduced modulo a runtime key, so several raw codes reach the same case;
        // unmatched codes yield null.
        switch (code % (0xda69ca01 ^ OpaqueKey.value())) {
            case 867:
                return call();
            default:
                return null;
        }
    }
}
