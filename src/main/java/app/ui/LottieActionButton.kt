package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's action button: [label] with the [icon] drawable in [buttonStyle]. */
@Composable
fun LottieActionButton(icon: Int? = null, label: String, modifier: Modifier = Modifier, buttonStyle: ButtonStyle = ButtonStyle.PRIMARY, enabled: Boolean = true, onClicked: () -> Unit) =
    PainterButton(text = label, modifier = modifier, iconRes = buttonStyle, size = icon, enabled = enabled, onClick = onClicked)
