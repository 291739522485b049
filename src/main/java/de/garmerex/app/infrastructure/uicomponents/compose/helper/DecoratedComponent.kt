package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.runtime.Composable

/**
 * DecoratedComponent allows to make use of the same content in two different components. This can be very useful, when a media can be either shown
 * inside a certain component or outside, depending on a situation of the UI.
 *
 * Set it's content in component which it might be used and set it's decoration in components it decorates.
 *
 * To show and hide the content and decoration from other components, the component can control the component by using: [decorationVisible]
 */
abstract class DecoratedComponent {

    abstract val decoration: @Composable () -> Unit

    /**
     * Defaults to empty content, so a subclass that only decorates need not override it.
     */
    open val content: @Composable () -> Unit = { }

    /**
     * Hidden by default; a subclass overrides this to show the decoration.
     */
    open val decorationVisible: Boolean = false
}
