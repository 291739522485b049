/*
 * Each invocation returns PhotoTanErrors.loadTanSingle applied to the captured owner.
 */
package app.ui

import kotlin.jvm.functions.Function0

class DelegatingAction(val owner: PhotoTanErrors) : Function0<Any?> {
  override operator fun invoke(): Any? {
    return PhotoTanErrors.loadTanSingle(owner)
  }
}
