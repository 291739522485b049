/*
 * Wraps a Kotlin function as an RxJava Function, so it fits where a mapper to CompletableSource is
 * expected. apply sends each item through dispatch, and the matching branch hands it to mapper.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper13<T : Any>(
  @JvmField val mapper: Function1<T, CompletableSource>,
) : Function<T, CompletableSource> {
  public override fun apply(t: T): CompletableSource = dispatch(199914, t) as
      CompletableSource

  public fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
    666 -> {
      @Suppress("UNCHECKED_CAST")
      val t = os[0] as T
      mapper.invoke(t)
    }
    else -> null
  }
}
