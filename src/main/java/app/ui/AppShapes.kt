package app.ui

import androidx.compose.material3.Shapes

/** The shapes [AppThemeContentLambda] hands to MaterialTheme: Material's default corners. */
object AppShapes {
    fun shapes(): Shapes = Shapes()
}
