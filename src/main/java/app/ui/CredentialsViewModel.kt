/*
 * Keeps the LiveData state of a text-entry dialog. Each setInput call stores the text as the title
 * and rewrites the message with the remaining count against the limit of 800. submit publishes
 * that title through the subject in inputSubjectHolder, then fires the inherited close event.
 * reset raises the dismiss event.
 */
package app.ui

import android.text.InputFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider

class CredentialsViewModel(
    contentRepository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    biometryConfig: BiometryConfig,
    @JvmField val inputSubjectHolder: StringSubjectHolder
) : BaseViewModel(contentRepository, errorMapper), PhotoTanViewContract {

    @JvmField
    val dismissEvent: MutableLiveData<Unit?> = MutableLiveData<Unit?>()

    @JvmField
    val message: MutableLiveData<String> = MutableLiveData<String>()
    @JvmField
    val title: MutableLiveData<String> = MutableLiveData<String>(biometryConfig.getDefaultValue())

    override val busyState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    @JvmField
    val inputFilter: InputFilter = RegexInputFilter(this)
    @JvmField
    val attempts: Int = 800

    /**
     * This runs after the property initializers above, so attempts already reads 800 here. If it
     * ran before them, attempts would still read 0. The prefilled input replaces the
     * biometryConfig default title.
     */
    init {
        setInput(biometryConfig.prefilledInput)
    }

    /**
     * A null input becomes the text null. Example: 5 characters give a remaining count of 800 - 5
     * = 795, and input longer than 800 gives a negative count.
     */
    override fun setInput(input: CharSequence?) {
        val title = this.title
        val inputStr = input.toString()
        title.setValue(inputStr)
        val length = inputStr.length
        // Remaining count followed by the limit
        message.setValue("" + (getAttempts() - length) + "" + getAttempts())
    }

    override fun onShown() {
    }

    override fun getErrorMessage(): LiveData<String> {
        return this.message
    }

    override fun getInputFilter(): InputFilter {
        return this.inputFilter
    }

    override fun getTitle(): LiveData<String> {
        return this.title
    }

    override fun getAttempts(): Int {
        return this.attempts
    }

    override fun getDismissEvent(): LiveData<Unit?> {
        return this.dismissEvent
    }

    override fun getLoadingState(): LiveData<Boolean> {
        return this.loadingState as LiveData<Boolean>
    }

    /**
     * busyState becomes true when value is false.
     */
    override fun setChecked(value: Boolean) {
        this.busyState.setValue(!value)
    }

    override fun clearBusy() {
        // Nothing runs in the background on this screen.
    }

    override fun reset() {
        dismissEvent.setValue(Unit)
    }

    /**
     * A null title is sent as an empty string, and the value is published before the close event
     * fires.
     */
    fun submit() {
        inputSubjectHolder.getSubject().onNext(title.getValue() ?: "")
        closeEvent.setValue(Unit)
    }
}
