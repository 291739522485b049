/*
 * Watches the root view's layout passes to report when the on-screen keyboard appears or
 * disappears. intercept builds a KeyboardLayoutListener that holds the root view, decor view and
 * window weakly, and registers it on the root view's tree observer. On each layout pass the
 * listener compares the current IME inset visibility with the last value it saw, and reports only
 * changes to the keyboard tracker. Nothing is registered when the factory supplies no tracker.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.view.WindowInsets
import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.KeyboardTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import java.lang.ref.WeakReference

internal class KeyboardInterceptorImpl(private val trackerFactory: TrackerFactory) : KeyboardInterceptor {
    /**
     * Replaced by each intercept call that has a tracker.
     */
    private var keyboardLayoutListener: KeyboardLayoutListener? = null
    override fun intercept(rootView: View, decorView: View, window: Window) {
        trackerFactory.keyboardTracker?.let {
            keyboardLayoutListener = KeyboardLayoutListener(it, WeakReference(rootView), WeakReference(decorView), WeakReference(window))
            rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }

    inner class KeyboardLayoutListener(
        private val keyboardTracker: KeyboardTracker,
        private val rootViewWeakReference: WeakReference<View>,
        private val decorViewWeakReference: WeakReference<View>,
        private val windowWeakReference: WeakReference<Window>,
    ) : OnGlobalLayoutListener {

        /**
         * Seeded at construction, so a keyboard that is already open at interception is not
         * reported as newly shown on the first layout.
         */
        private var keyboardVisible = isKeyboardVisible()

        /**
         * Returns false below API 30 (R), and also when the root view was collected or has no
         * insets attached.
         */
        private fun isKeyboardVisible(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootViewWeakReference.get()?.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
        } else {
            false
        }

        override fun onGlobalLayout() {
            val decorView = decorViewWeakReference.get()
            val rootView = rootViewWeakReference.get()
            val window = windowWeakReference.get()
            // Layout passes are ignored once the root or decor view is collected, and on versions
            // below R. The window may be null and is passed through as it is.
            if (rootView != null && decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val newKeyboardVisible = isKeyboardVisible()

                if (newKeyboardVisible != keyboardVisible) {
                    keyboardVisible = newKeyboardVisible
                    if (keyboardVisible) {
                        @Suppress("MagicNumber")
                        rootView.rootWindowInsets?.getInsets(WindowInsets.Type.ime())?.let {
                            keyboardTracker.trackKeyboardShown(
                                viewHolder = UIView(decorView, window),
                                touchX = 0,
                                touchY = decorView.height - it.bottom,
                                width = decorView.width,
                                height = it.bottom,
                            )
                        }
                    } else {
                        keyboardTracker.trackKeyboardHidden(view = UIView(decorView, window))
                    }
                }
            }
        }
    }
}
