/*
 * Builds the photoTAN screen's initial state and drives navigation for its availability check and
 * activation. In the constructor, each title and text comes from a decode helper fed with a 16-bit
 * key built from source values and constants. In demo mode a demo text is built first; otherwise
 * the elvis fallback builds the regular one. The results are packed into one AccountRecord held in
 * a MutableStateFlow and exposed read-only. The Rx chains in onCheckAvailability and onActivate
 * end in subscribeWithNavigation, and activation errors are written back into that state.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PhotoTanViewModel2 : BaseViewModel, PhotoTanViewModelContract {

    private val availabilityChecker: AvailabilityChecker
    @JvmField val retryCounter: ObservableState<Int>
    private val repository: DataSource
    private val settings: AppConfig
    internal val listener: StringChecker
    /**
     * Every write goes through update, which retries against the current value, so concurrent
     * copies do not overwrite each other.
     */
    private val _uiState: MutableStateFlow<AccountRecord>
    override val uiState: StateFlow<AccountRecord>

    /**
     * Set once to LoginState.DEFAULT in the constructor; nothing shown changes it.
     */
    override val sessionState: LoginState

    internal constructor(
        provider: Provider<ContentRepository3>,
        retryCounter: ObservableState<Int>,
        errorMapper: PhotoTanErrorMapper,
        settings: AppConfig,
        repository: DataSource,
        availabilityChecker: AvailabilityChecker,
        listener: StringChecker,
    ) : super(
        provider = provider,
        errorMapper = errorMapper
    ) {
        this.retryCounter = retryCounter
        this.settings = settings
        this.repository = repository
        this.availabilityChecker = availabilityChecker
        this.listener = listener

        val initialTan: String? = if (settings.isDemoMode) {
            val shift = ShiftSource.value()
            val mask = 0x11916eb0 xor 0x96d9afda.toInt()
            // toShort().toInt() keeps only the low 16 bits, sign-extended; for example 0x0001FFFF
            // becomes -1.
            val key = (PepperSource.value() xor (shift xor mask)).toShort().toInt()
            // Worked case: with key 3, the code point at index 2 with ordinal 20 maps to ordinal
            // 20 - (3 + 3 + 2) = 12.
            decode("") { ordinal, index -> ordinal - (key + key + index) }
        } else {
            null
        }
        val primaryText: String = initialTan ?: run {
            val offset = OffsetSource.value()
            MonoKeyDecoder.decode("", (ShiftSource.value() xor (offset xor 0xf2d0120)).toShort())
        }
        val primaryTitle: String = run {
            val mask = OffsetSource.value() xor 0xf2d5300
            val key = (ShiftSource.value() xor mask).toShort().toInt()
            // Unlike the additive keys, key xor index gives each position its own offset.
            decode("") { ordinal, index -> ordinal - (key xor index) }
        }
        val primary = CmsPreviewConfig(primaryTitle, primaryText)

        val mobileTan: String? = if (settings.isDemoMode) {
            val mask = 0x1e32696f xor 0x1e3234ef
            val key = (MaskSource.value() xor mask).toShort().toInt()
            decode("") { ordinal, index -> ordinal - (key + index) }
        } else {
            null
        }
        val secondaryText: String = mobileTan ?: run {
            val key = (OffsetSource.value() xor (0x3d72851d xor 0x3d72c419)).toShort().toInt()
            decode("") { ordinal, index -> key + index + ordinal }
        }
        val secondaryTitle: String = run {
            val salt = SaltSource.value() xor 0xfaf7aff9.toInt()
            val step = 0x46169468 xor 0x4616ea68
            val key = (OffsetSource.value() xor salt).toShort().toInt()
            val factor = (OffsetSource.value() xor step).toShort().toInt()
            // The per-position offset (index * factor) xor key is added to each ordinal, so two
            // keys are derived here.
            decode("") { ordinal, index -> ((index * factor) xor key) + ordinal }
        }
        val secondary = CmsPreviewConfig(secondaryTitle, secondaryText)

        val bannerDetail: String = (if (settings.isDemoMode) {
            val mask = (0x2d0c608 xor 0x67576a7d) xor 0x6587d330
            val first = (MaskSource.value() xor (0x74f9e208 xor 0x74f9d782)).toShort()
            val second = (MaskSource.value() xor mask).toShort()
            DualKeyDecoder.decode("", first, second)
        } else {
            null
        }) ?: run {
            val offset = OffsetSource.value()
            TwinKeyDecoder.decode(
                "",
                (TweakSource.value() xor (offset xor (0x5a0fbe73 xor 0x5522ee20))).toShort(),
                (TweakSource.value() xor (0x4ea097bf xor 0x4ea0cae2)).toShort()
            )
        }
        val bannerTitle: String = run {
            val mask = KeySource.value() xor (0x1d941585 xor 0x38022690)
            // The decoded text is used as a format pattern with bannerDetail as its argument, so
            // bannerDetail must already be built.
            SingleKeyDecoder.decode("", (KeySource.value() xor mask).toShort()).format(bannerDetail)
        }

        val bannerFallback: String = (if (settings.isDemoMode) {
            val mask = (0x1ae6e9db xor 0x232fc2ba) xor 0x39c9560b
            val key = (ShiftSource.value() xor mask).toShort().toInt()
            decode("") { ordinal, index -> key + key + key + index + ordinal }
        } else {
            null
        }) ?: run {
            val first = KeySource.value() xor (0x4e9b0675 xor 0x6b0d5d01)
            val second = MaskSource.value() xor (0x12f61fa4 xor 0xac1f87cb.toInt())
            DoubleKeyDecoder.decode(
                "",
                (SaltSource.value() xor first).toShort(),
                (SaltSource.value() xor second).toShort()
            )
        }
        val bannerText: String = run {
            val first = TweakSource.value() xor (0x77228099 xor 0xab930737.toInt())
            val second = MaskSource.value() xor 0xbee9e512.toInt()
            textFor(
                PairKeyDecoder.decode(
                    "",
                    (PepperSource.value() xor first).toShort(),
                    (PepperSource.value() xor second).toShort()
                ),
                bannerFallback
            )
        }
        val banner = NoticeBanner(bannerTitle, bannerText)

        // The banner goes in as the settings argument, which is the part onActivate's error
        // handler later rewrites.
        val record = AccountRecord(primary, secondary, settings = banner)
        // _uiState must be assigned before uiState, because asStateFlow reads it.
        this._uiState = MutableStateFlow(value = record)
        this.sessionState = LoginState.DEFAULT
        this.uiState = _uiState.asStateFlow()
    }

    override fun onCheckAvailability() {
        // Availability is mapped to login directions, and errors are logged on their way to the
        // subscriber.
        val availability: Single<Boolean> = availabilityChecker.checkAvailability()
        val toDirections: (Boolean) -> NavDirections = ToLoginDirectionsLambda
        val directions: Single<NavDirections> = availability.map(toDirections)
        val onError: (Throwable) -> Unit = ExceptionLogger
        // doOnError only observes the failure; the error still reaches subscribeWithNavigation.
        val navigation: Single<NavDirections> = directions.doOnError(onError)
        // addDisposable keeps the subscription so it can be disposed along with the view model's
        // others.
        addDisposable(subscribeWithNavigation(navigation, navigationDirections))
    }

    override fun onActivate() {
        val completable: Completable = repository.updateEnabled(settings.isDemoMode)
            .observeOn(AndroidSchedulers.mainThread())
        // Only the banner description is replaced with the mapped message; the rest of the state
        // is copied unchanged.
        val onError: (Throwable) -> Unit = { handleError(it, { message -> _uiState.update { state -> state.copy(settings = state.settings.copy(description = message)) } }, {}) }
        // On completion, NavigationCallable supplies the directions. On failure, the Single fails
        // after onError has run.
        val navigation = completable.doOnError(onError).toSingle(NavigationCallable(this) as Callable<NavDirections>)
        addDisposable(subscribeWithNavigation(navigation, navigationDirections))
    }

    override fun setBusy2(busy: Boolean) {
        // Copies the state with enabled set to the given flag, so every uiState collector gets a
        // new value.
        _uiState.update { it.copy(enabled = busy) }
    }

    /**
     * Delegates to resetState with no extra work.
     */
    override fun clearError() = resetState()

    /** Rebuilds [text] code point by code point; [transform] maps (ordinal, index) to the new ordinal. */
    private fun decode(text: String, transform: (Int, Int) -> Int): String {
        // The array is sized by UTF-16 length, which a code-point count can never exceed, and the
        // String takes only the first index entries that were filled.
        val codePoints = IntArray(text.length)
        val reader = CodePointReader(text)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // A codec is chosen per code point, so each character's ordinal is computed and
            // restored within its own codec.
            val codec = GlyphCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromOrdinal(transform(codec.toOrdinal(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
