package com.dynatrace.android.sessionreplay.tracking

import android.app.Application
import com.dynatrace.android.sessionreplay.tracking.helpers.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.InterceptorFactoryImpl
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationCallback
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.NativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.NativeScreenshotHandlerAdapter
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.ComposeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

/**
 * Entry of session replay's tracking layer: its configuration, and the tracking API that reports to the
 * observer subscribed while recording.
 */
internal object TrackingManager {
    @JvmStatic
    val configurationApi = ConfigurationApi()

    @get:JvmName("trackingApi")
    @Volatile
    var trackingApi = TrackingApi(null)
        private set

    /** Built on first use, after init: the masking validator reads the configuration set there. */
    val screenshotHandler: ScreenshotHandler by lazy {
        NativeScreenshotHandlerAdapter(
            NativeScreenshotHandler(
                ScreenshotValidator(Injection.maskingValidator, Injection.occlusionHandler),
                Injection.occlusionHandler,
                MaskingHandler(Injection.maskingValidator, Injection.occlusionHandler),
                ComposeMaskingHandler()
            )
        )
    }

    /** The trackers of the activity watchers; set by init, they report to the subscribed observer only. */
    private var trackerFactory: TrackerFactoryAdapter? = null

    @JvmStatic
    fun getTrackingApi(): TrackingApi = trackingApi

    /** The masking validators read the configuration held by configurationApi; the application's activities are watched. */
    @JvmStatic
    fun init(application: Application) {
        Injection.init(configurationApi.maskingConfigProvider)
        val trackers = trackerFactory ?: TrackerFactoryAdapter(Injection.uiState, screenshotHandler, Injection.maskingValidator)
            .also { trackerFactory = it }
        application.registerActivityLifecycleCallbacks(
            ApplicationCallback(
                trackers, Injection.uiState,
                InterceptorFactoryImpl(trackers, Injection.maskingValidator, Injection.securedViewValidator)
            )
        )
    }

    /** From here on every tracked event reaches observer, until unsubscribe. */
    @JvmStatic
    fun subscribe(observer: TrackingObserver) {
        Injection.observerHolder.observer = observer
        trackingApi = TrackingApi(observer)
        trackerFactory?.updateObserver(observer)
    }

    @JvmStatic
    fun unsubscribe() {
        Injection.observerHolder.observer = null
        trackingApi = TrackingApi(null)
        trackerFactory?.removeObserver()
    }
}
