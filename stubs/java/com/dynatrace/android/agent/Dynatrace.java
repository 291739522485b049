// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls,
// written from its callers. It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent;

import android.app.Activity;

import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.agent.conf.UserPrivacyOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class Dynatrace {
    private static final AtomicLong ACTION_IDS = new AtomicLong();
    private static volatile Configuration configuration;
    private static volatile UserPrivacyOptions privacyOptions;

    private Dynatrace() {
    }

    public static void startup(Activity activity, Configuration config) {
        configuration = config;
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions options) {
        privacyOptions = options;
    }

    public static DTXAction enterAction(String actionName) {
        return new Action(actionName, ACTION_IDS.incrementAndGet());
    }

    /** No user action is open in the stand-in, so the modifier is not called. */
    public static boolean modifyUserAction(UserActionModifier modifier) {
        return false;
    }

    public static String getRequestTagHeader() {
        return "x-dynatrace";
    }

    public static WebRequestTiming getWebRequestTiming(String requestTag) {
        return new WebRequestTiming(requestTag);
    }

    private static final class Action implements DTXAction {
        private final String name;
        private final long id;

        Action(String name, long id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public String getRequestTag() {
            return "MT_" + id;
        }

        @Override
        public void reportValue(String valueName, String value) {
        }

        @Override
        public void reportValue(String valueName, int value) {
        }

        @Override
        public void reportError(String errorName, int errorCode) {
        }

        @Override
        public void leaveAction() {
        }
    }
}
