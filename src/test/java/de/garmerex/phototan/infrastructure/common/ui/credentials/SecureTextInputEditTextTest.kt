package de.garmerex.phototan.infrastructure.common.ui.credentials

import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureTextInputEditTextTest {

    private val field by lazy {
        SecureTextInputEditText(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents)
        )
    }

    @Test
    fun liftingTheFingerPutsTheCaretUnderIt() {
        field.setText("123456")
        field.layoutParams = android.view.ViewGroup.LayoutParams(600, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        field.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        field.layout(0, 0, 600, field.measuredHeight)
        field.setSelection(6)
        val now = SystemClock.uptimeMillis()

        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 1f, 0))

        assertEquals(0, field.selectionStart)
    }
}
