/*
 * Adapts a Kotlin lambda to RxJava's Function interface; apply forwards each value to the stored
 * lambda.
 */
package app.ui

import io.reactivex.functions.Function

internal class ResultMapper<L : Any, R : Any>(function1: (L) -> R) : Function<L, R> {
  private val function1: (L) -> R

  init {
    this.function1 = function1
  }
  public override fun apply(t: L): R {
    return function1.invoke(t)
  }
}
