/*
 * Invoking the object or calling compose renders a full-size column that hands the holder and a
 * no-op callback to ShowContentScreen.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ContentLambda2(val holder : AccountDetails2) {
  @Composable
  operator fun invoke() {
    compose()
  }

  @Composable
  fun compose() {
    content()
  }
  // Full-size column hosting the content screen
  private val content : @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
      // remember keeps one callback instance across recompositions.
      val function = remember { ::contentReturnSuccess }
      // The holder must also be an ImageResource, or this cast throws ClassCastException.
      ShowContentScreen(holder as ImageResource, function)
    }
  }
}

/**
 * Ignores config and does nothing.
 */
private fun contentReturnSuccess(config: BaseConfig) = Unit
