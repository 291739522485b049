package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline

/** The page headline under the name the push permission screen calls: the design system's page headline. */
@Composable
fun HeadLine(text: String, modifier: Modifier = Modifier) = CocoPageHeadline(headline = AnnotatedString(text), modifier = modifier)
