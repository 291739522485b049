/*
 * Builds the fixed content of a screen shown after biometry activation from its navigation
 * arguments. The purpose type decides whether the title, hint and retry count take the
 * other-purpose branch. All values are computed once, in declaration order, during construction
 * and published through a read-only state flow, and onConfirm and onRefresh only post navigation
 * directions.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BiometricLoginViewModel(
    contentRepository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val args: BiometryActivationResultArgs
) : BaseViewModel(contentRepository, errorMapper), ReaderViewState {

    /**
     * Null when args.purpose is not a PhotoTanPurpose; null then counts as an other purpose, and
     * in onConfirm it leads to the default action.
     */
    private val purpose: PurposeType?

    val isOtherPurpose: Boolean

    val screenTitle: String

    val hint: String

    private val eventState = LoginState.INITIAL

    init {

        purpose = (args.purpose as? PhotoTanPurpose)?.type

        isOtherPurpose = purpose !in listOf(
            PurposeType.LOGIN,
            PurposeType.TRANSACTION,
            PurposeType.PAYMENT,
            PurposeType.ACTIVATION
        )

        screenTitle = when {
            isOtherPurpose -> StringDecoder.decodeStringB("", 0)
            else -> MessagingRunnable.decodeWithKey("", 0)
        }

        hint = when {
            isOtherPurpose -> StringDecoder.decodeStringC("", 0)
            else -> FunctionAdapter9.decodeString()
        }
    }

    /**
     * Declared after the first init block so that isOtherPurpose is already assigned, because
     * Kotlin runs initializers from top to bottom.
     */
    private val retryCount: Int =
        if (isOtherPurpose) ResourceIds19.RETRY_COUNT else ResourceIds19.DEFAULT_RETRY_COUNT

    private val mutableState: MutableStateFlow<TaggedOption>

    /**
     * Must come after the first init block because the payload reads screenTitle and hint.
     */
    init {
        val section = StringDecoder.decodeStringA("")
        mutableState = MutableStateFlow(
            TaggedOption(
                enabled = purpose == PurposeType.TRANSACTION,
                label = resolveText(section, StringDecoder.decodeStringB("", 0)),
                description = resolveText(section, StringDecoder.decodeStringB("", 0)),
                payload = NoticeBanner(
                    resolveText(section, screenTitle),
                    textFor(StringDecoder.decodeStringB("", 0), hint)
                )
            )
        )
    }

    override val state: StateFlow<TaggedOption> = mutableState.asStateFlow()

    override val pageCount: Int get() = retryCount

    /**
     * eventState is never reassigned, so this always returns LoginState.INITIAL.
     */
    fun getSessionState(): LoginState = eventState

    fun onDismiss() {
        // No action needed on this screen.
    }

    override fun onConfirm() {

        // Example: OTHER, LOGIN or ACTIVATION go to the post-login data screen with
        // args.identifier, while TRANSACTION, PAYMENT or a null purpose get actionDefault.
        val next: NavDirections = NavGraphDirections.actionPostLoginData(args.identifier).takeIf {
            purpose in listOf(PurposeType.OTHER, PurposeType.LOGIN, PurposeType.ACTIVATION)
        } ?: NavGraphDirections.actionDefault()

        navigationDirections.postData(next)
    }

    override fun onRefresh() {
        navigationDirections.postData(NavGraphDirections.actionFlag(false))
    }
}
