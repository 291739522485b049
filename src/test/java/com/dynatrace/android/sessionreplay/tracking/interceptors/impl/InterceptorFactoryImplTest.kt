package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingConfigProvider
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InterceptorFactoryImplTest {
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()
    private val observer = Proxy.newProxyInstance(
        TrackingObserver::class.java.classLoader, arrayOf(TrackingObserver::class.java)
    ) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        calls += method.name to (args ?: emptyArray())
        null
    } as TrackingObserver

    private val noScreenshots = object : ScreenshotHandler {
        override fun takeScreenshot(uiContainer: UIContainer, onScreenshot: (Bitmap?) -> Unit) = onScreenshot(null)
        override fun takeScreenshotDelayed(uiView: UIView, delay: Long, onScreenshot: (Bitmap?) -> Unit) = onScreenshot(null)
        override fun takeAreaScreenshot(uiView: UIView, area: Rect, onScreenshot: (Bitmap?) -> Unit) = onScreenshot(null)
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val masking = MaskingValidator(
        MaskingConfigProvider().apply { setConfiguration(MaskingLevelConfig.Custom().apply { removeAllMaskedViews() }) },
        SecuredViewValidator()
    )
    private val trackers = TrackerFactoryAdapter(UIState(), noScreenshots, masking)
    private val interceptors = InterceptorFactoryImpl(trackers, masking, SecuredViewValidator())

    @Test
    fun checkedChangesReachTheTrackersOnlyWhileTheAdapterHasAnObserver() {
        // Without an animated button drawable the change is tracked 150 ms later, not at an animation's end.
        val checkBox = CheckBox(activity).apply { buttonDrawable = null }.also { activity.setContentView(it) }
        interceptors.getCompoundButtonInterceptor().interceptView(checkBox, null)
        fun toggle(checked: Boolean) {
            checkBox.isChecked = checked
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        }

        toggle(true)
        assertEquals(0, calls.size)

        trackers.updateObserver(observer)
        toggle(false)
        // An unmasked check box reports its new state.
        assertEquals(listOf("onCompoundStateChanged"), calls.map { it.first })
        assertEquals(CompoundButtonMetadata.Action.OFF, (calls[0].second[3] as CompoundButtonMetadata).action)

        trackers.removeObserver()
        toggle(true)
        assertEquals(1, calls.size)
    }

    @Test
    fun aPasswordFieldReportsNoKeystrokesAndEndsMaskedEvenWithMaskingOff() {
        val password = EditText(activity).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        val other = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(password); addView(other) })
        trackers.updateObserver(observer)
        interceptors.getEditTextInterceptor().interceptView(password)
        interceptors.getEditTextInterceptor().interceptView(other)

        password.requestFocus()
        password.setText("secret")
        other.requestFocus()

        assertEquals(listOf("onInputStart", "onInputEnd", "onInputStart"), calls.map { it.first })
        assertEquals("***", (calls[1].second[3] as InputEndMetadata).inputValue)
    }

    @Test
    fun aPasswordFieldThatAlreadyHoldsTextStartsMasked() {
        val password = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setText("secret")
        }
        activity.setContentView(LinearLayout(activity).apply { addView(EditText(activity)); addView(password) })
        trackers.updateObserver(observer)
        interceptors.getEditTextInterceptor().interceptView(password)

        password.requestFocus()

        assertEquals("***", (calls.first { it.first == "onInputStart" }.second[3] as InputStartMetadata).inputValue)
    }
}
