package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ComposeContentLambda23(val content: (Composer, Int) -> Unit)
    : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)

  private fun renderContent(composer: Composer, changedFlag: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if ((changedFlag and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-2025486459, changedFlag, -1, "")
    }
    val wrappedContent = rememberComposableLambda(1129731251, true,
        ComposeContentWrapper(content = content), composer, 54)
    PreviewHost(false, wrappedContent, composer, 48, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
