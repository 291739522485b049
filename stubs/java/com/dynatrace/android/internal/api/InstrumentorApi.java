// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls,
// written from its callers. It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.internal.api;

import android.app.Application;

public final class InstrumentorApi {
    private InstrumentorApi() {
    }

    /** The stand-in starts no replay process. */
    public static void startReplayProcess(Application application) {
    }
}
