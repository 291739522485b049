package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.garmerex.app.infrastructure.uicomponents.R

/** The two initials styles of CocoInitialsOnSurface (one letter: large extra bold, two: title bold). */
object CocoTextStyle {
    val BodyXxlExtrabold = TextStyle(fontSize = 24.sp, fontFamily = FontFamily(Font(R.font.gotham_medium)), fontWeight = FontWeight.ExtraBold)
    val TitleLightBold = TextStyle(fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.gotham_light)), fontWeight = FontWeight.Bold)
}
