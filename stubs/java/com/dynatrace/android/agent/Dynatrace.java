// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent;

import android.app.Activity;
import android.app.Application;

import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.agent.conf.PrivacyRules;
import com.dynatrace.android.agent.conf.ReplayConfiguration;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.conf.UserPrivacyOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class Dynatrace {
    private static final AtomicLong ACTION_IDS = new AtomicLong();
    private static volatile Configuration configuration;
    private static volatile UserPrivacyOptions privacyOptions;
    /** No server answers the stand-in: its configuration keeps the defaults (server id 1, 150 KB beacons). */
    private static final ServerConfiguration SERVER_CONFIGURATION =
            new ServerConfiguration(1, 150, new ReplayConfiguration(false, false, false, 0, 1, 0));
    private static final long VISITOR_ID = System.currentTimeMillis();
    private static int sessionNumber;
    private static Application application;
    private static AgentStateListener agentStateListener;

    private Dynatrace() {
    }

    public static void startup(Activity activity, Configuration config) {
        configuration = config;
        if (agentStateListener != null) {
            agentStateListener.onAgentStarted(application, config, SERVER_CONFIGURATION, privacyRules());
            startSession();
        }
    }

    /** As the agent does, new privacy options start a new session. */
    public static void applyUserPrivacyOptions(UserPrivacyOptions options) {
        privacyOptions = options;
        if (agentStateListener != null && configuration != null) {
            startSession();
        }
    }

    /** Session replay listens to the agent's start and sessions (InstrumentorApi.startReplayProcess). */
    public static void registerAgentStateListener(Application app, AgentStateListener listener) {
        application = app;
        agentStateListener = listener;
    }

    private static void startSession() {
        agentStateListener.onNewSessionStarted(SERVER_CONFIGURATION,
                new Session(VISITOR_ID, ++sessionNumber, null, privacyRules(), true),
                SERVER_CONFIGURATION.getServerId(), (session, srParameter) -> { });
    }

    private static PrivacyRules privacyRules() {
        UserPrivacyOptions options = privacyOptions;
        return new PrivacyRules(new PrivacyRules.PrivacySettings(options != null && options.isCrashReportingOptedIn(),
                options != null && options.isCrashReplayOptedIn(), null));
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
        return new WebRequestTiming();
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
