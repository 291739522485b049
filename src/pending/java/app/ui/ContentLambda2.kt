package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentLambda2(val holder : AccountDetails2) : Lambda<Unit>(2), Function2<Composer, Int, Unit>{
  override fun invoke(p1: Composer, p2: Int) : Unit {
    return compose(p1, p2)
  }

  fun compose(p1: Composer, p2: Int) : Unit {
    // Nothing changed and the composer allows skipping: keep the previous content
    if ((p2 and 3) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
      return
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(p1, p2)
  }

  // Full-size column hosting the content screen
  private val content : @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
      val function = remember { ::contentReturnSuccess }
      ShowContentScreen(holder as ImageResource, function)
    }
  }
}
