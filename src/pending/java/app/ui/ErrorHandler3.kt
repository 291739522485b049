/*
 * Turns a throwable into the contentId posted to the holder's counterLiveData.
 */
package app.ui

class ErrorHandler3(
    private val resultHolder: LoginViewModel6,
): (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Expects a non-null ContentIdError; the cast throws for null or for any other type.
        resultHolder.counterLiveData.postValue((e as ContentIdError).contentId)
    }
}
