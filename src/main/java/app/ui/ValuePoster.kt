/*
 * Forwards each received string to the owner's toastEvent via postValue.
 */
package app.ui

class ValuePoster(val owner: LoginViewModel7) : (String) -> Unit {
  override fun invoke(p1: String) {
    owner.toastEvent.postValue(p1)
  }
}
