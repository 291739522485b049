// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent;

import java.net.URL;

/** Times one web request tagged with a request tag. */
public final class WebRequestTiming {
    public void startWebRequestTiming() {
    }

    public void stopWebRequestTiming(URL requestUrl, int responseCode, String responseMessage) {
    }
}
