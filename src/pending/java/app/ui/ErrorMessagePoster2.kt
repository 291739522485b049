/*
 * Posts an error's content id to the view model's errorMessage2.
 */
package app.ui

import kotlin.jvm.functions.Function1

class ErrorMessagePoster2(val viewModel: LoginViewModel11) : Function1<Throwable?, Unit> {
  override operator fun invoke(error: Throwable?) {
    // The error must be a ContentIdError; null or any other type throws here.
    val contentId = (error as ContentIdError).contentId
    viewModel.errorMessage2.postValue(contentId)
  }
}
