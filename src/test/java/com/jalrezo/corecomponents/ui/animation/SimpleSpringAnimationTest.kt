package com.jalrezo.corecomponents.ui.animation

import android.os.Looper
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SimpleSpringAnimationTest {

    @Test
    fun cancelDuringStartDelayKeepsTheViewAndReportsTheEndOnce() {
        val view = View(ApplicationProvider.getApplicationContext())
        val animation = SimpleSpringAnimation(SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, 100f))
        animation.startDelay = 100
        var ends = 0
        animation.onComplete { ends++ }

        animation.play()
        animation.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(0f, view.translationY)
        assertEquals(1, ends)
    }
}
