package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

// The app's icon button as its callers use it (the lowered code named it IconButtonKt2.IconButton): written from
// them, a material3 icon button that shows the drawable with its content description.
@Composable
fun IconButton(icon: Int, contentDescription: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(icon), contentDescription)
    }
}
