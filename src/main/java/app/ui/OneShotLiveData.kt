package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import timber.log.Timber

class OneShotLiveData<T>(
  val isDataOneShot: Boolean = false,
  val isLoadingOneShot: Boolean = false,
  val isErrorOneShot: Boolean = false,
  val isCompleteOneShot: Boolean = false
) : MutableLiveData<Outcome<out T>>() {

  /** The outcome most recently handed to an observer. */
  @JvmField
  var lastOutcome: Outcome<out T>? = null

  override fun observe(owner: LifecycleOwner, observer: Observer<in Outcome<out T>>) {
    if (hasActiveObservers()) {
      Timber.w("")
    }
    super.observe(owner, Observer<Outcome<out T>> { state ->
      // A one-shot outcome that was already delivered is not handed out again
      val oneShot = when (state.state) {
        DefaultSentinel -> isCompleteOneShot
        SentinelObject -> isLoadingOneShot
        is ErrorHolder -> isErrorOneShot
        NoneState -> isDataOneShot
        else -> false
      }
      if (oneShot && state === lastOutcome) return@Observer
      lastOutcome = state
      observer.onChanged(state)
    })
  }

  fun loading() = setValue(Outcome(SentinelObject, value?.value))

  fun complete() = setValue(Outcome(DefaultSentinel, value?.value))

  fun error(throwable: Throwable) = setValue(Outcome(ErrorHolder(throwable), value?.value))

  fun postData(data: T, cancelable: Boolean = false) = if (cancelable) {
    postValue(Outcome(NoneState, data))
  } else {
    setValue(Outcome(NoneState, data))
  }

  companion object {
    /** A new live data with no one-shot outcomes, as its callers create it. */
    fun <T> create(): OneShotLiveData<T> = OneShotLiveData()
  }
}
