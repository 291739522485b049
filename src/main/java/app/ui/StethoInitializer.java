/*
 * Callable that initializes Stetho with default settings for the given App. call routes through
 * invokeSwitch, which on remainder 867 performs the initialization and returns Unit.INSTANCE. Any
 * other remainder returns null without initializing.
 */
package app.ui;

import android.content.Context;

import com.facebook.stetho.Stetho;

import de.garmerex.phototan.App;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StethoInitializer implements Callable {
    public final App application;

    @Override
    public final Object call() {
        return invokeSwitch(158605);
    }

    // Selects the action by the remainder of the call code
    private Object invokeSwitch(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                // The App is cast to Context, so it must be an Android Context subclass or the
                // cast throws ClassCastException.
                Stetho.initializeWithDefaults((Context) this.application);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeSwitch(i, objArr);
    }

    public StethoInitializer(App app) {
        this.application = app;
    }
}
