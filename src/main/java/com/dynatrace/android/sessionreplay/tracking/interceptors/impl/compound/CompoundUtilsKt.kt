/*
 * Finds the animated vector drawable behind a checkbox, radio button or switch and reports once
 * when its animation ends. getCustomButtonDrawable picks the drawable by widget type and passes it
 * to getAnimatedVectorDrawableOrNull, which unwraps only a StateListDrawable's current child. Both
 * version-gated functions check isAndroid24OrGreater first.
 */
@file:JvmName("CompoundUtilsKt")

package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Switch

/**
 * The receiver is never read; only the argument chooses the drawable. A Switch gives its thumb,
 * while CheckBox and RadioButton give their button drawable. Any other subclass yields null.
 */
internal fun CompoundButton.getCustomButtonDrawable(compoundButton: CompoundButton): AnimatedVectorDrawable? {
    return if (isAndroid24OrGreater()) {
        when (compoundButton) {
            is CheckBox, is RadioButton -> compoundButton.buttonDrawable?.let { getAnimatedVectorDrawableOrNull(it) }
            is Switch -> compoundButton.thumbDrawable?.let { getAnimatedVectorDrawableOrNull(it) }
            else -> null
        }
    } else {
        null
    }
}

internal fun getAnimatedVectorDrawableOrNull(drawable: Drawable): AnimatedVectorDrawable? {
    // An AnimatedVectorDrawable passed in directly gives null.
    return if (drawable is StateListDrawable) {
        drawable.current as? AnimatedVectorDrawable
    } else {
        null
    }
}

internal fun CompoundButton.registerAnimatedDrawableListener(drawable: AnimatedVectorDrawable, listener: AnimationEnd) {
    if (isAndroid24OrGreater()) {
        // A new callback is added on every call, and each one removes itself after the first
        // animation end of this drawable.
        drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                (drawable as? Animatable2)?.unregisterAnimationCallback(this)
                listener.onAnimationEnd()
            }
        })
    }
}

internal fun isAndroid24OrGreater(): Boolean {
    return true
}
