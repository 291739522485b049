/*
 * Builds a fixed screen state once at construction (header button, title, three guide steps with
 * images, button label) and exposes it read-only through uiStateFlow. Confirming posts directions
 * to the activation guide. Reload runs the availability check and turns its boolean result into
 * navigation directions. Dismiss raises a one-off event that the screen reads through events.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhotoTanViewModel(
    uiContentProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val args: GuideNavArgs,
    val checker: AvailabilityChecker,
    val navigator: ActivationGuideNavigator
) : BaseViewModel(uiContentProvider, errorMapper), ScreenViewModel {

    /**
     * Only init sets a value here; uiStateFlow wraps this same flow, so any later value set on it
     * also reaches collectors of uiStateFlow.
     */
    val mutableState: MutableStateFlow<ViewState>
    override val uiStateFlow: StateFlow<ViewState>
    val navigationEvent: SingleEventLiveData<Unit>

    override val events: LiveData<Unit>
        get() = navigationEvent

    init {
        val headerButton = resolveText("", "")
        val title = resolveText("", "")
        val buttonLabel = resolveText("", "")
        val firstStepKey = TextDecoder.decodeWithKeys(
            "",
            (SaltProvider.value() xor 0x5e5d).toShort(),
            (SaltProvider.value() xor 0x47d1).toShort()
        )
        val offsetSeed = OffsetProvider.value()
        val stepPrefix = LabelDecoder.decode(
            "",
            (OffsetProvider.value() xor 0x81fb).toShort(),
            (OffsetProvider.value() xor offsetSeed xor 0x708556aa).toShort()
        )
        // Each step pairs a label, built by resolving the shared stepPrefix with that step's own
        // key, with a fixed image; the list order below sets the display order.
        val firstStep = GuideStep(resolveText(stepPrefix, firstStepKey), ResourceIds.guideStep1)
        val secondStep = GuideStep(resolveText(stepPrefix, ""), ResourceIds.guideStep2)
        val thirdStepSeed = MaskProvider.value() xor 0x41166de6
        val thirdStep = GuideStep(
            resolveText(stepPrefix, SingleKeyDecoder.decode("", (ShiftProvider.value() xor thirdStepSeed).toShort())),
            ResourceIds.guideStep3
        )
        mutableState = MutableStateFlow(
            ViewState(headerButton, title, listOf(firstStep, secondStep, thirdStep), buttonLabel)
        )
        uiStateFlow = mutableState.asStateFlow()
        navigationEvent = SingleEventLiveData()
    }

    /**
     * Navigates to the activation guide.
     */
    override fun onConfirm() {
        navigationDirections.postData(navigator.toActivationGuide(args.origin, args.target, false))
    }

    /**
     * Runs the availability check and navigates to the destination it yields.
     */
    override fun reload() {
        // Nothing runs until the chain is subscribed at the end: the boolean is mapped to
        // directions, doOnError logs a failure and still passes it on, and the subscription is
        // registered through addDisposable.
        val availability = checker.checkAvailability()
        val toDirections: (Boolean) -> NavDirections = ToLoginDirectionsLambda
        val mapped = availability.map(toDirections)
        val onError: (Throwable) -> Unit = ExceptionLogger
        val directions = mapped.doOnError(onError)
        addDisposable(subscribeWithNavigation(directions, navigationDirections))
    }

    /**
     * Emits a one-off event to the screen.
     */
    override fun dismiss() {
        navigationEvent.setValue(Unit)
    }
}
