/*
 * Builds the state of a photoTAN screen. It makes a banner from a title and a body, each looked up
 * through textFor with a fallback text, and an icon rendered from the activation token through a
 * reflective static call and turned into a bitmap drawable. The pair is published once as a
 * StateFlow. setBusy4(true) starts a coroutine timer that shows progress after TIMEOUT_MILLIS
 * unless hideProgress, back or a signal from the signal source sets a flag first. Reset and back
 * post navigation through navigationDirections.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The context is used only during construction to get Resources, and the token and signal subject
 * are read once there too.
 */
class PhotoTanViewModel6(
    context: Context,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    activationParams: ActivationParams,
    signalSource: SignalSource
) : BaseViewModel(provider, errorMapper), UiStateSource {

    companion object {
        // The minute count is masked with a runtime seed.
        val TIMEOUT_MILLIS: Long =
            TimeUnit.MINUTES.toMillis(MaskSeed.longValue() xor 0x493661288f7ada21L)
    }

    /**
     * Holds the latest timer from setBusy4(true); a second true call overwrites the reference, so
     * setBusy4(false) can cancel only the newest job.
     */
    private var job: Job? = null
    /**
     * Set only by the signal subscription and never cleared here, so one signal suppresses every
     * later timeout.
     */
    private var isCancelled = false
    /**
     * Set by hideProgress and back and never cleared here, so once set no timer shows progress.
     */
    private var finished = false

    private val mutableState: MutableStateFlow<TitledIcon>
    private val stage: LoginState
    /**
     * Backs busyState; it starts false and becomes true only when a timer runs out with neither
     * flag set.
     */
    private val progressVisible: MutableLiveData<Boolean>
    private val stateFlow: StateFlow<TitledIcon>

    init {
        // Title: decoded lookup key with a decoded fallback text.
        val titleSeed = (0x70856205 xor MaskSeed.value() xor MaskSeed.value()).toShort()
        // Sized by the source's char count, which is never below its code point count, so the loop
        // can't overrun the array.
        val titleKeyCodes = IntArray("".length)
        val titleKeyCursor = CodePointCursor("")
        var titleKeyLength = 0
        while (titleKeyCursor.hasMore()) {
            val point = titleKeyCursor.next()
            val codec = CharCodec.of(point)
            titleKeyCodes[titleKeyLength] =
                codec.encode(codec.decode(point) - (titleSeed * 3 + titleKeyLength))
            titleKeyLength++
        }
        val titleKeyText = String(titleKeyCodes, 0, titleKeyLength)
        val fallbackSalt = -0x234e1c52 xor SaltSeed.value()
        val fallbackKey1 = (-0x1dce xor XorSeed.value()).toShort()
        val fallbackKey2 = (XorSeed.value() xor fallbackSalt).toShort()
        val title = textFor(titleKeyText, PairKeyDecoder.decode("", fallbackKey1, fallbackKey2))

        // Body: decoded lookup key with a decoded fallback text.
        val padMask = PadSeed.value() xor 0xbee9900a.toInt()
        val offsetMask = OffsetSeed.value() xor 0x5080bad
        val bodyKeyStart = (padMask xor MaskSeed.value()).toShort()
        val bodyKeyShift = (MaskSeed.value() xor offsetMask).toShort()
        val bodyKeyCodes = IntArray("".length)
        val bodyKeyCursor = CodePointCursor("")
        var bodyKeyLength = 0
        while (bodyKeyCursor.hasMore()) {
            val point = bodyKeyCursor.next()
            val codec = CharCodec.of(point)
            val shifted = codec.decode(point) - (bodyKeyStart + bodyKeyLength)
            bodyKeyCodes[bodyKeyLength] = codec.encode(shifted + bodyKeyShift)
            bodyKeyLength++
        }
        val bodyKeyText = String(bodyKeyCodes, 0, bodyKeyLength)
        // Fallback body points drop by twice this seed plus the index.
        val bodyFallbackSeed = (0x351c xor ShiftSeed.value()).toShort()
        val bodyFallbackCodes = IntArray("".length)
        val bodyFallbackCursor = CodePointCursor("")
        var bodyFallbackLength = 0
        while (bodyFallbackCursor.hasMore()) {
            val point = bodyFallbackCursor.next()
            val codec = CharCodec.of(point)
            bodyFallbackCodes[bodyFallbackLength] =
                codec.encode(codec.decode(point) - (bodyFallbackSeed * 2 + bodyFallbackLength))
            bodyFallbackLength++
        }
        val body = textFor(bodyKeyText, String(bodyFallbackCodes, 0, bodyFallbackLength))

        val banner = NoticeBanner(title, body)
        val token = activationParams.token

        // Reflective call on the context; its result is the Resources instance.
        val classSeed = (ShiftSeed.value() xor 0x7af7).toShort()
        val contextClassCodes = IntArray("".length)
        val contextClassCursor = CodePointCursor("")
        var contextClassLength = 0
        while (contextClassCursor.hasMore()) {
            val point = contextClassCursor.next()
            val codec = CharCodec.of(point)
            val mixed = KeyTable.keys[contextClassLength % KeyTable.keys.size].toInt() xor
                (classSeed * 2 + contextClassLength)
            contextClassCodes[contextClassLength] = codec.encode(mixed + codec.decode(point))
            contextClassLength++
        }
        val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
        val getterName = MethodNameDecoder.decode("", (-0x478b xor MaskSeed.value()).toShort())
        // getMethod finds public methods only, inherited ones included.
        val getter: Method = contextClass.getMethod(getterName)
        val getterResult: Any? = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the getter's own exception instead of the reflective wrapper; a null cause
            // would end in a NullPointerException from !!.
            throw e.cause!!
        }
        // This cast sits outside any try, so a non-Resources result aborts construction.
        val resources = getterResult as Resources

        // The icon comes from the activation token through a reflective static call.
        val iconClassName = ClassNameDecoder.decode("", (-0x486d xor XorSeed.value()).toShort())
        // Any failure inside this block, whether lookup, invocation, cast or decoding, is logged
        // and leaves the icon null, so the screen still builds.
        val icon: Drawable? = try {
            val utilClass = Class.forName(iconClassName)
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            val typeName = TypeNameDecoder.decode(
                "",
                (OffsetSeed.value() xor -0x594b).toShort(),
                (OffsetSeed.value() xor -0x4ee5).toShort()
            )
            parameterTypes[0] = Class.forName(typeName)
            // The second parameter is primitive int; the boxed 2 below is unboxed by invoke.
            parameterTypes[1] = Int::class.javaPrimitiveType
            val arguments = arrayOf<Any?>(token, 2)
            val nameSeed = (DispatchSeed.value() xor -0x5dc0).toShort()
            val nameStep = (DispatchSeed.value() xor -0x587e).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CodePointCursor("")
            var nameLength = 0
            while (nameCursor.hasMore()) {
                val point = nameCursor.next()
                val codec = CharCodec.of(point)
                nameCodes[nameLength] =
                    codec.encode(codec.decode(point) - (nameSeed.toInt() xor (nameLength * nameStep)))
                nameLength++
            }
            // getDeclaredMethod sees only methods declared on that class, and the null receiver
            // below requires the method to be static.
            val method = utilClass.getDeclaredMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val bytes = result as ByteArray
            // decodeByteArray returns null for bytes it can't decode, leaving a drawable with no
            // bitmap instead of throwing.
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            BitmapDrawable(resources, bitmap)
        } catch (e: Throwable) {
            val messageStart = (TwistSeed.value() xor 0x512d).toShort()
            val messageShift = (TwistSeed.value() xor 0x4326).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CodePointCursor("")
            var messageLength = 0
            while (messageCursor.hasMore()) {
                val point = messageCursor.next()
                val codec = CharCodec.of(point)
                messageCodes[messageLength] =
                    codec.encode(codec.decode(point) + messageStart + messageLength - messageShift)
                messageLength++
            }
            Timber.e(String(messageCodes, 0, messageLength) + e)
            null
        }

        // Fields are assigned only after every lookup, so the flow's first and only value in this
        // class already holds the icon or null.
        mutableState = MutableStateFlow(TitledIcon(banner, icon))
        stage = LoginState.INITIAL
        progressVisible = MutableLiveData(false)
        stateFlow = mutableState.asStateFlow()

        val subject: PublishSubject<Unit> = signalSource.signalSubject
        // Each signal sets isCancelled. An error is only logged, and under RxJava it also ends
        // this subscription.
        val onTimerSignal: (Unit) -> Unit = { isCancelled = true }
        val onTimerError: (Throwable) -> Unit = { Timber.e(it) }
        val disposable: Disposable = subject.subscribe(onTimerSignal, onTimerError)
        addDisposable(disposable)
    }

    override fun setBusy4(busy: Boolean) {
        super.setBusy4(busy)
        if (busy) {
            // delay can be cancelled, so a job cancelled while waiting never reaches the check
            // below.
            job = viewModelScope.launch {
                delay(TIMEOUT_MILLIS)
                when {
                    finished -> Unit
                    isCancelled -> Unit
                    else -> progressVisible.postValue(true)
                }
            }
        } else {
            // A job that has already finished is left alone.
            job?.let {
                when {
                    it.isActive -> job?.cancel()
                }
            }
        }
    }

    override fun hideProgress() {
        // The flag is set before the base call so that a timer firing afterwards finds it.
        finished = true
        super.hideProgress()
    }

    override fun resetState() {
        // The qualifier selects BaseViewModel's implementation rather than UiStateSource's.
        super<BaseViewModel>.resetState()
        val directions: NavDirections = ActionOnlyNavDirections(ResourceIds22.ACTION_ID)
        navigationDirections.postData(directions)
    }

    override val busyState: LiveData<Boolean> get() = progressVisible

    /**
     * stage is assigned once in init, so this always returns LoginState.INITIAL.
     */
    fun getSessionState(): LoginState = stage

    override fun stateFlow(): StateFlow<TitledIcon> = stateFlow

    /**
     * Routing through hideProgress also sets finished, so a pending timer won't show progress.
     */
    override fun clearBusy() = hideProgress()

    override fun onShown() = Unit

    override fun reset() = Unit

    fun back() {
        navigationDirections.postData(
            NavDirectionsArgs(
                allowBack = true,
                close = null,
                logout = false,
                exit = false,
                openUrl = null,
                openDocument = null
            )
        )
        // Set after the navigation post, which also stops any pending timer from showing progress.
        finished = true
    }
}
