/*
 * Composable callable that keeps a Record and an enabled flag from construction and, when invoked,
 * renders PageLoader with them, a plain Modifier and two fixed lambdas.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposeContent2 : @Composable () -> Unit {

  val content: Record
  val enabled: Boolean

  @Composable
    override fun invoke() = Content()

  @Composable
  private fun Content() {
    PageLoader(Modifier, this.content, this.enabled, UnitLambda5, NoopUnitLambdaA)
  }

  /**
   * Both values are fixed here, so every invocation renders the same content.
   */
  public constructor(content: Record, enabled: Boolean) {
    this.content = content
    this.enabled = enabled
  }
}
