package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BiometricLoginViewModel(
    contentRepository: Provider<ContentRepository3>,
    accountStore: PhotoTanErrorMapper,
    private val args: BiometryActivationResultArgs
) : BaseViewModel(contentRepository, accountStore), ReaderViewState {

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
            isOtherPurpose -> StringDecoder.decodeStringB()
            else -> MessagingRunnable.decodeWithKey()
        }

        hint = when {
            isOtherPurpose -> StringDecoder.decodeStringC()
            else -> FunctionAdapter9.decodeString()
        }
    }

    private val retryCount: Int =
        if (isOtherPurpose) ResourceIds19.RETRY_COUNT else ResourceIds19.DEFAULT_RETRY_COUNT

    private val mutableState: MutableStateFlow<TaggedOption>

    init {
        val section = StringDecoder.decodeStringA()
        mutableState = MutableStateFlow(
            TaggedOption(
                enabled = purpose == PurposeType.TRANSACTION,
                label = getContent(section, StringDecoder.decodeStringB()),
                payload = getContent(section, StringDecoder.decodeStringB()),
                description = NoticeBanner(
                    getContent(section, screenTitle),
                    formatContent(StringDecoder.decodeStringB(), hint)
                )
            )
        )
    }

    override val state: StateFlow<TaggedOption> = mutableState.asStateFlow()

    override fun getPageCount(): Int = retryCount

    override fun getSessionState(): LoginState = eventState

    override fun onDismiss() {
        // No action needed on this screen.
    }

    override fun hideProgress() {

        val next: NavDirections = ConfigHolder7.DEFAULT_CONFIG.postLoginDirections(args.identifier).takeIf {
            purpose in listOf(PurposeType.OTHER, PurposeType.LOGIN, PurposeType.ACTIVATION)
        } ?: FallbackDirections(false, null, false, false, null, null)

        navigationEvents.send(next)
    }

    override fun onRefresh() {
        navigationEvents.send(RefreshDirections(false))
    }
}
