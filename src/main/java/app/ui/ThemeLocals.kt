/*
 * Provides the app.ui theme to Compose: ThemeColorSet and ThemeTextStyles bundle colours and text
 * styles with defaults, and ThemeLocals exposes them as composition locals plus read-only getters.
 * A value provided for LocalColors or LocalTypography is what any composable below reads through
 * colors, current, typography or the getter functions. Where nothing is provided, composables get
 * a default-constructed set. Colour fields not given at construction stay Color.Unspecified unless
 * they default to a ThemeColors value. Style fields fall back to TextStyle.Default or an
 * AppTypography2 style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppSizes

/** Colours the app.ui composables read through [ThemeLocals]; members are the ones their callers use. */
class ThemeColorSet(
    val accent: Color = ThemeColors.accentColor,
    val accentColor: Color = ThemeColors.accentColor,
    val actionGreen: Color = Color.Unspecified,
    val activeColor: Color = Color.Unspecified,
    val activeContainer: Color = Color.Unspecified,
    val activeContent: Color = Color.Unspecified,
    val activeTextColor: Color = Color.Unspecified,
    val background: Color = Color.Unspecified,
    val badgeColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val border: Color = ThemeColors.borderColor,
    val borderColor: Color = ThemeColors.borderColor,
    val buttonContainer: Color = Color.Unspecified,
    val buttonContent: Color = Color.Unspecified,
    val buttonDisabledContainer: Color = Color.Unspecified,
    val buttonDisabledContent: Color = Color.Unspecified,
    val color: Color = Color.Unspecified,
    val content: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified,
    val disabledContent: Color = Color.Unspecified,
    val disabledValue: Color = Color.Unspecified,
    val divider: Color = ThemeColors.borderColor,
    val dividerColor: Color = ThemeColors.borderColor,
    val enabledValue: Color = Color.Unspecified,
    val highlight: Color = Color.Unspecified,
    val iconTint: Color = Color.Unspecified,
    val inactiveColor: Color = Color.Unspecified,
    val inactiveContainer: Color = Color.Unspecified,
    val inactiveTextColor: Color = Color.Unspecified,
    val label: Color = Color.Unspecified,
    val lightBackground: Color = Color.Unspecified,
    val linkColor: Color = ThemeColors.accentColor,
    val onBackground: Color = Color.Unspecified,
    val onPrimary: Color = Color.Unspecified,
    val onSelected: Color = Color.Unspecified,
    val onSurface: Color = ThemeColors.onSurfaceColor,
    val onSurfaceVariant: Color = Color.Unspecified,
    val onUnselected: Color = Color.Unspecified,
    val outline: Color = ThemeColors.borderColor,
    val outlinedContainer: Color = Color.Unspecified,
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val selectedBorder: Color = Color.Unspecified,
    val selectedColor: Color = Color.Unspecified,
    val surface: Color = ThemeColors.surfaceColor,
    val text: Color = Color.Unspecified,
    val textButton: Color = Color.Unspecified,
    val textButtonContainer: Color = Color.Unspecified,
    val textButtonContent: Color = Color.Unspecified,
    val textButtonDisabledContainer: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val textPrimary: Color = Color.Unspecified,
    val textSecondary: Color = Color.Unspecified,
    val tintedContainer: Color = Color.Unspecified,
    val tintedContent: Color = Color.Unspecified,
    val unselectedColor: Color = Color.Unspecified,
    val value: Color = Color.Unspecified,
)

/** Text styles the app.ui composables read through [ThemeLocals]. */
class ThemeTextStyles(
    val body: TextStyle = TextStyle.Default,
    val bodyLarge: TextStyle = AppTypography2.bodyLarge,
    val bodyMedium: TextStyle = AppTypography2.bodyMedium,
    val bodySmall: TextStyle = AppTypography2.bodySmall,
    val bodyStyle: TextStyle = TextStyle.Default,
    val bodyText: TextStyle = TextStyle.Default,
    val button: TextStyle = TextStyle.Default,
    val caption: TextStyle = AppTypography2.caption,
    val headline: TextStyle = TextStyle.Default,
    val headlineMedium: TextStyle = AppTypography2.headlineMedium,
    val headlineSmall: TextStyle = AppTypography2.headlineSmall,
    val label: TextStyle = TextStyle.Default,
    val labelSmall: TextStyle = AppTypography2.labelSmall,
    val labelText: TextStyle = TextStyle.Default,
    val large: TextStyle = AppTypography2.bodyLarge,
    val overline: TextStyle = TextStyle.Default,
    val primaryStyle: TextStyle = TextStyle.Default,
    val secondaryStyle: TextStyle = TextStyle.Default,
    val small: TextStyle = AppTypography2.bodySmall,
    val standaloneSubtitleStyle: TextStyle = TextStyle.Default,
    val subtitle: TextStyle = TextStyle.Default,
    val subtitleStyle: TextStyle = TextStyle.Default,
    val textButton: TextStyle = TextStyle.Default,
    val textStyle: TextStyle = TextStyle.Default,
    val title: TextStyle = TextStyle.Default,
    val titleMedium: TextStyle = AppTypography2.titleMedium,
    val titleSmall: TextStyle = AppTypography2.titleSmall,
    val titleStyle: TextStyle = TextStyle.Default,
    val heading: TextStyle = TextStyle.Default,
    val headingCompact: TextStyle = TextStyle.Default,
)

/** The app.ui theme: its colour and typography locals and their current values. */
object ThemeLocals {
    // A static local: providing a new value recomposes the whole subtree under the provider
    // instead of tracking individual readers. The lambda builds a default ThemeColorSet when no
    // value is provided.
    val LocalColors: ProvidableCompositionLocal<ThemeColorSet> = staticCompositionLocalOf { ThemeColorSet() }
    // Same scheme for typography; with no provider, every style comes from ThemeTextStyles'
    // defaults.
    val LocalTypography: ProvidableCompositionLocal<ThemeTextStyles> = staticCompositionLocalOf { ThemeTextStyles() }

    // colors, localColors and current all return LocalColors.current, so they are interchangeable;
    // @ReadOnlyComposable lets the getter read the local without emitting a composition group.
    val colors: ThemeColorSet
        @Composable @ReadOnlyComposable get() = LocalColors.current

    // Without this JvmName the property's getter would compile to getLocalColors(), the same JVM
    // signature as the function getLocalColors() below, and the file would not compile.
    @get:JvmName("localColors")
    val localColors: ThemeColorSet
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val current: ThemeColorSet
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: ThemeTextStyles
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    // Renamed for the same reason: the default getter name would clash with the function
    // getLocalTypography().
    @get:JvmName("localTypography")
    val localTypography: ThemeTextStyles
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    // The fully qualified name is needed because, inside this package, AppTheme is the typealias
    // for ThemeLocals declared below. An unqualified AppTheme.sizes would call this same getter
    // and recurse without end.
    val sizes: AppSizes
        @Composable get() = de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme.sizes

    // Function forms of the same reads, callable as ThemeLocals.getLocalColors() and
    // getLocalTypography(); they return the same instances as the properties.
    @Composable @ReadOnlyComposable
    fun getLocalColors(): ThemeColorSet = LocalColors.current

    @Composable @ReadOnlyComposable
    fun getLocalTypography(): ThemeTextStyles = LocalTypography.current
}

/** The app.ui colour local, for callers that name it without [ThemeLocals]. */
val LocalColors: ProvidableCompositionLocal<ThemeColorSet> get() = ThemeLocals.LocalColors

/**
 * AppTheme, Theme and ThemeTokens all name ThemeLocals, so AppTheme.colors, Theme.typography and
 * ThemeTokens.current read the same locals; in this package the alias AppTheme hides any other
 * AppTheme not named in full.
 */
typealias AppTheme = ThemeLocals

typealias Theme = ThemeLocals

typealias ThemeTokens = ThemeLocals
