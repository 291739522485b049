/*
 * Defines masking presets as sets of view classes to mask, exposed through the native masking
 * provider interface. Safe masks text input and web views, and Safest also masks text, image,
 * radio and compound-button views; both append classes looked up at runtime. The Safe and Safest
 * singletons and each Custom read the Compose flag from MaskingComposeConfigurationProvider when
 * created, so that flag must be updated first. safe() and safest() take the flag as an argument
 * instead.
 */
package com.dynatrace.android.sessionreplay.core.configuration.masking

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider

/**
 * Subclasses are limited to the presets below, and maskedViews returns this same mutable set, so
 * edits to it show there.
 */
internal abstract class MaskingLevelConfig private constructor(val maskedViewsSet: MutableSet<Class<out View>>) :
    NativeMaskingConfigurationProvider {

    override val maskedViews: Set<Class<out View>>
        get() = maskedViewsSet

    override val maskedIds: Set<Int>
        get() = emptySet()

    override val nonMaskedIds: Set<Int>
        get() = emptySet()

    companion object {
        // For example, with Compose disabled and the material library present, this gives four
        // classes: EditText, WebView, TextInputLayout and ComposeView.
        private fun safeMaskedViews(isComposeEnabled: Boolean): MutableSet<Class<out View>> = mutableSetOf(
            EditText::class.java,
            WebView::class.java
        ).apply {
            tryAddViewClasses(isComposeEnabled)
        }

        // Builds a fresh instance on each call from the given flag, not from the provider.
        internal fun safe(composeEnabled: Boolean): MaskingLevelConfig =
            object : MaskingLevelConfig(safeMaskedViews(composeEnabled)) {}

        private fun safestMaskedViews(isComposeEnabled: Boolean): MutableSet<Class<out View>> = mutableSetOf(
            EditText::class.java,
            RadioGroup::class.java, CompoundButton::class.java,
            TextView::class.java,
            ImageView::class.java,
            WebView::class.java,
        ).apply {
            tryAddViewClasses(isComposeEnabled)
        }

        internal fun safest(composeEnabled: Boolean): MaskingLevelConfig =
            object : MaskingLevelConfig(safestMaskedViews(composeEnabled)) {}

        /**
         * TextInputLayout is not a default dependency however, so we want to use reflection to
         * add it only if the application has the dependency itself. Otherwise, we get a
         * ClassNotFoundException.
         */
        private fun MutableSet<Class<out View>>.tryAddViewClasses(isComposeEnabled: Boolean) {
            // A failed lookup is only logged, so the other classes remain in the set.
            try {
                add(getTextInputLayoutClass())
            } catch (cnf: Throwable) {
                DTLogger.info("Class not found with error: ${cnf.localizedMessage}")
            }
            // ComposeView is masked as a whole only when Compose support is off; if Compose UI is
            // missing at runtime, resolving the class throws and is logged.
            if (!isComposeEnabled) try {
                add(ComposeView::class.java)
            } catch (cnf: Throwable) {
                DTLogger.info("Class not found with error: ${cnf.localizedMessage}")
            }
        }

        /**
         * TextInputLayout is not a default dependency however, so we want to use reflection to
         * add it only if the application has the dependency itself. Otherwise, we get a
         * ClassNotFoundException.
         */
        @Suppress("UNCHECKED_CAST")
        private fun getTextInputLayoutClass(): Class<out View> {
            return Class.forName("com.google.android.material.textfield.TextInputLayout") as Class<out View>
        }
    }

    /**
     * Kotlin initializes this object on first access, so the flag is read once and later updates
     * leave its set unchanged.
     */
    object Safest : MaskingLevelConfig(
        safestMaskedViews(MaskingComposeConfigurationProvider.isComposeEnabled())
    )

    object Safe : MaskingLevelConfig(
        safeMaskedViews(MaskingComposeConfigurationProvider.isComposeEnabled())
    )

    /**
     * Starts from the Safest classes and owns its own sets, which callers edit through the methods
     * below.
     */
    class Custom : MaskingLevelConfig(
        safestMaskedViews(MaskingComposeConfigurationProvider.isComposeEnabled())
    ) {
        override val maskedIds: MutableSet<Int> = mutableSetOf()
        override val nonMaskedIds: MutableSet<Int> = mutableSetOf()

        fun addMaskedIds(ids: Set<Int>) {
            maskedIds.addAll(ids)
        }

        fun removeMaskedIds(ids: Set<Int>) {
            maskedIds.removeAll(ids)
        }

        fun addNonMaskedIds(ids: Set<Int>) {
            nonMaskedIds.addAll(ids)
        }

        fun removeNonMaskedIds(ids: Set<Int>) {
            nonMaskedIds.removeAll(ids)
        }

        fun addMaskedView(viewClass: Class<out View>) {
            maskedViewsSet.add(viewClass)
        }

        fun addMaskedViews(viewClasses: Set<Class<out View>>) {
            maskedViewsSet.addAll(viewClasses)
        }

        fun removeMaskedView(viewClass: Class<out View>) {
            maskedViewsSet.remove(viewClass)
        }

        /**
         * Also drops the default Safest classes and those added at runtime.
         */
        fun removeAllMaskedViews() {
            maskedViewsSet.clear()
        }
    }
}
