// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

/** Hooks that the agent's build-time instrumentation calls around app callbacks; the stand-in records nothing. */
public final class Callback {
    private Callback() {
    }

    public static void onCreate(Application application) {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }

    public static void onMenuItemClick_enter(MenuItem item) {
    }

    public static void onMenuItemClick_exit() {
    }
}
