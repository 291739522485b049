/*
 * Hosts the login screen as a Compose fragment. content() draws Screen with the view model, and
 * onViewCreated wires up the snack bar, navigation and LiveData observers, which redraw the top,
 * bottom and header bars through postStateUpdate. Before any of that, startRuntimeProtection looks
 * up classes and methods by names built at runtime and calls them reflectively. It also adds a
 * digest to IntegrityRegistry.entries while holding that list's lock, and starts a MonitorThread.
 * Bar states come from topBarState, bottomBarState and primaryButtonBar, whose strings are built
 * by decodeWith and the decoder objects from key values.
 */
package de.garmerex.phototan.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.ActivationTag as ActivationEntry
import app.ui.TanDetails as BarState
import app.ui.BaseComposeFragment
import app.ui.ExceptionLogger
import core.BuildKey
import app.ui.FragmentViewModelLambda4
import core.CodePointReader
import core.DeviceKey
import core.DispatchKey
import core.DualKeyDecoder
import core.GlyphCodec
import app.ui.IdMixer
import app.ui.observeResult
import core.InstallKey
import core.IntegrityRegistry
import core.KeyTable
import de.garmerex.phototan.R
import core.LoginFragmentArgs
import app.ui.Screen
import app.ui.LoginService
import org.koin.android.ext.android.get
import app.ui.LoginViewModel11
import org.koin.core.parameter.parametersOf
import core.MaskDecoder
import core.MaskKey
import core.ModuleKey
import core.MonitorThread
import core.OffsetDecoder
import core.PairDecoder
import core.ProcessKey
import core.RotationDecoder
import app.ui.PhotoTanRouter
import core.SessionKey
import core.ShiftDecoder
import core.SingleKeyDecoder
import core.StreamDecoder
import core.TableDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.SecureRandom

class LoginFragment : BaseComposeFragment<LoginViewModel11>() {

    private val args: LoginFragmentArgs by navArgs()

    /**
     * Created on first access without locking, so it must first be touched from one thread. The
     * factory passes args.entryPoint to Koin as the view model's parameter, so navigation
     * arguments must be available by then.
     */
    override val viewModel: LoginViewModel11 by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLambda4(this, null, { this }, null, { parametersOf(args.entryPoint) }),
    )

    /**
     * Resolved from Koin once on first access, guarded by a lock; it is reached only through
     * serviceOf in the companion.
     */
    private val service: LoginService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        { get<LoginService>() },
    )

    @Composable
    override fun content() {
        // remember keyed on the fragment keeps one close lambda across recompositions, so Screen
        // is not handed a new callback each time.
        Screen(viewModel, remember(this) { { navigateUpOrFinish() } })
    }

    /**
     * Returns the same view model instance, seen through its PhotoTanRouter type.
     */
    fun screenViewModel(): PhotoTanRouter = viewModel

    override fun onResume() {
        super.onResume()
        // Notifies the view model every time the fragment resumes, not only on first creation.
        viewModel.onShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before screenId is set and before the base class sets up the view, so any exception
        // thrown by the reflective calls aborts view creation.
        startRuntimeProtection()
        screenId = R.id.LoginFragment
        super.onViewCreated(view, savedInstanceState)
        // Both calls are skipped when there is no container activity, binding or snack bar.
        containerActivity?.activityBinding?.snackBar?.let { snackBar ->
            snackBar.attachLifecycle(viewLifecycleOwner)
            snackBar.bindViewModel(viewModel)
        }
        // Navigation results go to navigateTo, failures to ExceptionLogger, and loading changes to
        // observeLoading.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { navigateTo(it) },
            ExceptionLogger,
            null,
            { observeLoading(it) },
        )
        // resetEvent posts the fixed reset layout; the three observers after it ignore their
        // values and redraw all bars from current view model state.
        viewModel.resetEvent.observe(viewLifecycleOwner) { resetBars() }
        viewModel.busyState.observe(viewLifecycleOwner) { renderBars(true) }
        viewModel.isLoading.observe(viewLifecycleOwner) { renderBars(true) }
        viewModel.hasTan.observe(viewLifecycleOwner) { renderBars(true) }
        // Draws the bars once right away, since the observers above may not have fired yet.
        renderBars(true)
    }

    // Runs the protection setup, then registers and starts the monitor thread.
    private fun startRuntimeProtection() {
        val processKey = ProcessKey.value()
        // Each key below is a key value XORed with constants; .toShort().toInt() keeps only the
        // low 16 bits, sign-extended, so for example 0x00018000 becomes -32768.
        val setupClassOffsetKey = ProcessKey.value() xor (0x3106ef46 xor 0xb64e6c33.toInt())
        val setupClassShift =
            (DispatchKey.value() xor ((0x31637e7d xor 0xb62b8ccb.toInt()) xor processKey)).toShort().toInt()
        val setupClassOffset = (setupClassOffsetKey xor DispatchKey.value()).toShort().toInt()
        // Names come from decodeWith, which maps each code point through the lambda together with
        // its position; a ClassNotFoundException or NoSuchMethodException here propagates out of
        // onViewCreated.
        val setupClass = Class.forName(decodeWith("") { index, code ->
            code - (setupClassShift + index) - setupClassOffset
        })
        val setupNameKey = BuildKey.value() xor (0x69e1d650 xor 0xb5501d73.toInt())
        val setupNameShift = ((0x24cb78e7 xor 0xdb34bfed.toInt()) xor SessionKey.value()).toShort().toInt()
        val setupNameOffset = (SessionKey.value() xor setupNameKey).toShort().toInt()
        val setupMethod = setupClass.getDeclaredMethod(decodeWith("") { index, code ->
            code + (setupNameShift + index) + setupNameOffset
        })
        // The setup method runs before IntegrityRegistry.prepare(), and the later lookups follow
        // in this fixed order.
        invokeStatic(setupMethod)
        IntegrityRegistry.prepare()

        val firstValueShift =
            ((0x59cf0461 xor 0x0c05cdaf xor 0xaa356ed3.toInt()) xor DispatchKey.value()).toShort().toInt()
        val firstValueClass = Class.forName(decodeWith("") { index, code ->
            firstValueShift + firstValueShift + index + code
        })
        val firstValueNameShift =
            (ProcessKey.value() xor (0x4bf2f82e xor 0x7e4eb39e xor 0x35bc4d6c)).toShort().toInt()
        val firstValueMethod = firstValueClass.getDeclaredMethod(decodeWith("") { index, code ->
            code - ((firstValueNameShift + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
        })
        // Both values may be null; when concatenated into the payload below, Kotlin renders a null
        // as the text null.
        val firstValue = invokeStatic(firstValueMethod) as String?

        val secondValueShift =
            (BuildKey.value() xor (0x34c4e27a xor 0x317626fc xor 0x05b28f82)).toShort().toInt()
        val secondValueClass = Class.forName(decodeWith("") { index, code ->
            code - (secondValueShift + secondValueShift + secondValueShift + index)
        })
        val secondNameFirstKey = (DispatchKey.value() xor (0x342931a0 xor 0xcbd6e61d.toInt())).toShort()
        val secondNameSecondKey =
            (DispatchKey.value() xor (0x61710222 xor 0x67e0c8f0 xor 0xf96e7dd5.toInt())).toShort()
        val secondValueMethod = secondValueClass.getDeclaredMethod(
            TableDecoder.decodePair("", secondNameFirstKey, secondNameSecondKey),
        )
        val secondValue = invokeStatic(secondValueMethod) as String?

        val randomClass = Class.forName(
            StreamDecoder.decode(
                "",
                ((0x0692caab xor 0xf96d111c.toInt()) xor InstallKey.value()).toShort(),
                ((0x490a54a6 xor 0x7901b748 xor 0xcff41e86.toInt()) xor InstallKey.value()).toShort(),
            ),
        )
        val randomConstructor = randomClass.getConstructor()
        // The constructor is invoked reflectively; an InvocationTargetException is unwrapped so
        // the caller sees the constructor's own exception.
        val randomInstance = try {
            randomConstructor.isAccessible = true
            randomConstructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the loaded class is not a SecureRandom;
        // nextInt(Int.MAX_VALUE) yields a seed from 0 up to Int.MAX_VALUE - 1.
        val seed = (randomInstance as SecureRandom).nextInt(Int.MAX_VALUE)
        val monitor = MonitorThread(seed, firstValue, secondValue)
        // The tag mixes the seed with the thread's id, so it is computed after the thread object
        // exists but before the thread runs.
        val tag = IdMixer.mix(seed, monitor.id)
        // Holding the lock on entries while building the payload and starting the thread means any
        // code synchronizing on that list waits until this digest is added.
        synchronized(IntegrityRegistry.entries) {
            val threadId = monitor.id
            val separator = MaskDecoder.decode(
                "",
                (SessionKey.value() xor (0x4f0138b8 xor 0x48e12801 xor 0xf81fe035.toInt())).toShort(),
            )
            val builder = StringBuilder().append(tag.toString() + separator)
            // Thread ids are Long; toInt keeps only the low 32 bits before they are passed to the
            // formatting method.
            val shortId = threadId.toInt()
            val formatShift =
                ((0x4421f357 xor 0x624b4969 xor 0x266a9562) xor ProcessKey.value()).toShort().toInt()
            val formatClass = Class.forName(decodeWith("") { index, code ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (formatShift + formatShift + index)) + code
            })
            val formatNameShift = ((0x11535a69 xor 0x11537337) xor ModuleKey.value()).toShort().toInt()
            val formatMethod = formatClass.getDeclaredMethod(
                decodeWith("") { index, code -> code - (formatNameShift xor index) },
                Int::class.javaPrimitiveType,
            )
            val formatted = invokeStatic(formatMethod, shortId) as Int
            // The payload reads tag, formatted id, first value, second value and clock value, with
            // the decoded separator between them.
            val prefix = builder.append(formatted).append(separator).toString() + firstValue + separator
            val payload = StringBuilder().append(prefix + secondValue + separator)
            var clockValue = 0L
            try {
                val clockClass = Class.forName(
                    MaskDecoder.decodeName(
                        "",
                        (DeviceKey.value() xor (0x59535a74 xor 0x122e7a7b xor 0xb482e84e.toInt())).toShort(),
                    ),
                )
                val clockShift = (InstallKey.value() xor (0x4143e7ba xor 0xbebc506d.toInt())).toShort().toInt()
                clockValue = clockClass.getMethod(decodeWith("") { index, code ->
                    clockShift + index + code
                }).invoke(null) as Long
            } catch (e: Exception) {
                // The value stays 0 when it cannot be read.
            }
            // Only the digest of the payload is stored, and it is added before monitor.start(), so
            // the entry is present when the thread begins.
            IntegrityRegistry.entries.add(IntegrityRegistry.digest(payload.append(clockValue).toString()))
            monitor.start()
        }

        val checkClass = Class.forName(
            PairDecoder.decode(
                "",
                (ModuleKey.value() xor (0x1819e3ae xor 0x3b423b3b xor 0x235bc289)).toShort(),
                (ModuleKey.value() xor (0x52306a70 xor 0x5191b84b xor 0x03a1834e)).toShort(),
            ),
        )
        val checkNameShift = ((0x283d6b10 xor 0x283d43d1) xor ModuleKey.value()).toShort().toInt()
        val checkNameStep = (ModuleKey.value() xor (0x736f0275 xor 0x736f6aee)).toShort().toInt()
        val checkMethod = checkClass.getDeclaredMethod(decodeWith("") { index, code ->
            code - ((index * checkNameStep) xor checkNameShift)
        })
        // Once the monitor is running, two more static methods are resolved by name in the same
        // way and called in turn.
        invokeStatic(checkMethod)

        val finalClass = Class.forName(
            ShiftDecoder.decode(
                "",
                (SessionKey.value() xor (0x39d277f8 xor 0xc62ded6b.toInt())).toShort(),
                (SessionKey.value() xor (0x00df94c3 xor 0xff20726f.toInt())).toShort(),
            ),
        )
        val finalMethod = finalClass.getDeclaredMethod(
            TableDecoder.decodeSingle("", (InstallKey.value() xor (0x496e8579 xor 0xb6916ea3.toInt())).toShort()),
        )
        invokeStatic(finalMethod)
    }

    private fun topBarState(elevation: Float): BarState {
        // Reads the current snapshot of the back stack from the nav controller.
        val backQueue: Iterable<NavBackStackEntry> = findNavController().currentBackStack.value
        // An activation entry point with this screen already on the back stack always gets
        // createLoading, whatever isClosable says.
        if (backQueue.any { it.destination.id == R.id.LoginFragment } && args.entryPoint is ActivationEntry) {
            return createLoading(elevation)
        }
        // Otherwise a screen that is not closable gets createLoadingDefault and a closable one
        // gets createLoading.
        return if (!args.isClosable) createLoadingDefault(elevation) else createLoading(elevation)
    }

    private fun bottomBarState(buttonVisible: Boolean?, showSecondary: Boolean = false): BarState? {
        // hasTan can be null before its first value, and only a true value shows the primary
        // button bar.
        if (buttonVisible == true) {
            return primaryButtonBar()
        }
        // renderBars never passes showSecondary, so from there a null or false hasTan yields no
        // bottom bar.
        if (showSecondary) {
            val shift = (ModuleKey.value() xor (SessionKey.value() xor (0x75d71f3c xor 0x372c8e19))).toShort().toInt()
            val label = decodeWith("") { index, code -> code - (shift + index) }
            return createInfo(
                label,
                RotationDecoder.decode(
                    "",
                    (DeviceKey.value() xor (0x07fbe254 xor 0x5b35b647 xor 0xa3319db4.toInt())).toShort(),
                ),
                primary = false,
            )
        }
        return null
    }

    private fun primaryButtonBar(): BarState {
        // ProcessKey.value() appears twice in the XOR and cancels out, so shift depends only on
        // the two constants.
        val shift = (ProcessKey.value() xor (0x36ff1722 xor 0x4e482886) xor ProcessKey.value()).toShort().toInt()
        val label = decodeWith("") { index, code -> code + (shift xor index) }
        return createInfo(
            label,
            SingleKeyDecoder.decode(
                "",
                (DispatchKey.value() xor (0x78217a64 xor 0x158ad71a xor 0x92541687.toInt())).toShort(),
            ),
        )
    }

    private fun resetBars() {
        // Posts an elevation of 0.3, no bottom bar and an empty header, with animate set to false.
        postStateUpdate(
            topBarState(0.3f),
            null,
            createEmpty(),
            false,
        )
    }

    private fun renderBars(withTitle: Boolean, animate: Boolean = true) {
        // The elevation is a float built from the bits of a key XORed with constants, so its value
        // follows DispatchKey.
        val topBar = topBarState(Float.fromBits(DispatchKey.value() xor (0x7f6d710d xor 0x9a849b62.toInt())))
        val bottomBar = bottomBarState(viewModel.hasTan.value)
        // With withTitle false the if gives null, so the elvis falls through to the DualKeyDecoder
        // text; each call in this fragment passes true.
        val title = (if (withTitle) {
            PairDecoder.decode(
                "",
                (DispatchKey.value() xor (0x5359b7f7 xor 0xaca6455e.toInt())).toShort(),
                (DispatchKey.value() xor (0x3105e56a xor 0x46404a94 xor 0x88ba7cc9.toInt())).toShort(),
            )
        } else {
            null
        }) ?: run {
            val moduleKey = ModuleKey.value() xor (0x7fc68674 xor 0x8f142ff5.toInt())
            DualKeyDecoder.decode(
                "",
                (DeviceKey.value() xor (0x0c9c628e xor 0x6b3ab32c xor 0x98593712.toInt())).toShort(),
                (DeviceKey.value() xor moduleKey).toShort(),
            )
        }
        val headerMask = SessionKey.value() xor (0x4eb2811d xor 0x0c497bc6)
        val headerMaskKey = MaskKey.value()
        val headerFirstKey = ModuleKey.value() xor (0x41dba811 xor 0x400f2e4a xor 0x01d4b740)
        val header = createInfo(
            ShiftDecoder.decode(
                "",
                headerFirstKey.toShort(),
                (ModuleKey.value() xor (headerMaskKey xor 0x41160116)).toShort(),
            ),
            title,
            false,
            false,
        )
        // animate defaults to true here, unlike the false passed by resetBars.
        postStateUpdate(topBar, bottomBar, header, animate)
    }

    companion object {
        /**
         * These strings are decoded once, when the companion is initialized, and exposed as static
         * fields for Java callers.
         */
        @JvmField
        val TAG: String = MaskDecoder.decode(
            "",
            (SessionKey.value() xor (0x5b3b85fe xor 0xa4c422db.toInt())).toShort(),
        )

        @JvmField
        val SCREEN_KEY: String = OffsetDecoder.decode(
            "",
            (ProcessKey.value() xor (0x58cb1537 xor 0x58cb7e5c)).toShort(),
        )

        @JvmField
        val RESULT_KEY: String = run {
            val shift = (BuildKey.value() xor (0x668fbd9e xor 0x668ff786)).toShort().toInt()
            decodeWith("") { index, code -> code - (index xor shift) }
        }

        /**
         * These static accessors let outside callers reach args, service, navigateTo, resetBars
         * and primaryButtonBar.
         */
        @JvmStatic
        fun argsOf(fragment: LoginFragment): LoginFragmentArgs = fragment.args

        @JvmStatic
        internal fun serviceOf(fragment: LoginFragment): LoginService = fragment.service

        @JvmStatic
        fun navigateFrom(fragment: LoginFragment, directions: NavDirections) {
            fragment.navigateTo(directions)
        }

        @JvmStatic
        fun resetBarsOf(fragment: LoginFragment) {
            fragment.resetBars()
        }

        @JvmStatic
        fun primaryButtonBarOf(fragment: LoginFragment): BarState = fragment.primaryButtonBar()
    }
}

/** Decodes an encoded string code point by code point, shifting each value by [shift]. */
private inline fun decodeWith(encoded: String, shift: (index: Int, code: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // index cannot run past it; only the filled part becomes the string.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // Each code point picks its own codec, which turns it into a code, lets the lambda shift
        // that code by position and turns the result back into a character.
        val codec = GlyphCodec.forCodePoint(codePoint)
        codes[index] = codec.charOf(shift(index, codec.codeOf(codePoint)))
        index++
    }
    return String(codes, 0, index)
}

private fun invokeStatic(method: Method, vararg arguments: Any?): Any? {
    try {
        // Makes private methods callable and passes null as the receiver, so the method must be
        // static.
        method.isAccessible = true
        return method.invoke(null, *arguments)
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the target method's own exception.
        throw e.cause!!
    }
}
