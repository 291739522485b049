package de.garmerex.app.infrastructure.uicomponents.compose.components.appbars

import androidx.annotation.DrawableRes
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.MainNav
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.MainNavTab
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

/**
 * The bottom bar a screen asks its scaffold for (CocoBottomBars draws each kind, the scaffold states hold the
 * current one). Data classes, so an equal bar keeps its composition.
 */
sealed class CocoBottomBar {
    abstract val semanticPrefix: String?

    data class Default(
        val icons: List<Icon> = emptyList(),
        val rightButton: RightButton? = null,
        override val semanticPrefix: String? = null,
    ) : CocoBottomBar()

    data class Login(
        val icons: List<Icon> = emptyList(),
        val rightButton: RightButton? = null,
        override val semanticPrefix: String? = null,
    ) : CocoBottomBar()

    data class Main(
        val tabs: MainNav,
        val selectedTab: MainNavTab,
        val onMainActionClicked: () -> Unit,
        val onTabSelected: (MainNavTab) -> Unit,
        override val semanticPrefix: String? = null,
    ) : CocoBottomBar()

    data class Chat(
        val inputState: EditableUserInputState,
        val maximumCharacters: Int,
        val onSubmit: (String) -> Unit,
        override val semanticPrefix: String? = null,
    ) : CocoBottomBar()

    sealed class StickyButtons : CocoBottomBar() {
        data class One(
            val text: UiText,
            val state: ButtonState = ButtonState.Enabled,
            val onClick: () -> Unit,
            override val semanticPrefix: String? = null,
        ) : StickyButtons()

        data class Two(
            val primaryButtonText: UiText,
            val secondaryButtonText: UiText,
            val primaryButtonState: ButtonState = ButtonState.Enabled,
            val secondaryButtonState: ButtonState = ButtonState.Enabled,
            val onPrimaryButtonClick: () -> Unit,
            val onSecondaryButtonClick: () -> Unit,
            override val semanticPrefix: String? = null,
        ) : StickyButtons()
    }

    data class Icon(
        @DrawableRes val icon: Int,
        val enabled: Boolean = true,
        val iconDescription: String? = null,
        val onClick: (() -> Unit)? = null,
    )

    sealed class RightButton {
        abstract val buttonState: ButtonState
        abstract val onTap: (() -> Unit)?

        data class More(override val buttonState: ButtonState = ButtonState.Enabled, override val onTap: (() -> Unit)? = null) : RightButton()
        data class Plus(override val buttonState: ButtonState = ButtonState.Enabled, override val onTap: (() -> Unit)? = null) : RightButton()
        data class Text(val text: UiText, override val buttonState: ButtonState = ButtonState.Enabled, override val onTap: (() -> Unit)? = null) : RightButton()
    }
}
