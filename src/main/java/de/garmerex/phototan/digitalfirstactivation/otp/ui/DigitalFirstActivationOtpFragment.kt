/*
 * Drives the OTP entry screen of the activation flow: it mounts three composable areas into the
 * binding, then turns LiveData events from the view model into view actions such as navigating,
 * popping back, showing toasts, toggling loading, focusing the OTP field, launching the SMS
 * consent intent and animating a resend countdown. The result of the consent activity is handed
 * back to the view model through onSmsConsentResult. Navigation and focus requests go through
 * scheduleAfter and runAfter, which hand the work to a Handler with a delay so the keyboard can
 * close first. The countdown timer is the fragment's mutable state and is stopped in
 * onDestroyView.
 */
package de.garmerex.phototan.digitalfirstactivation.otp.ui

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.lang.reflect.InvocationTargetException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.ui.BaseBindingFragment
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.DigitalFirstActivationOtpFragmentArgs
import app.ui.DualKeyDecoder
import app.ui.LabelDecoder
import app.ui.LayoutIds
import app.ui.MaskTable
import app.ui.MessageDecoder
import app.ui.OffsetTable
import app.ui.OtpHeadlineContent
import app.ui.OtpInputContent
import app.ui.OtpResendContent
import app.ui.OtpScreenBinding
import app.ui.PadTable
import app.ui.ResendCountdownTimer
import app.ui.ResourceIds
import app.ui.SaltTable
import app.ui.SeedTable
import app.ui.ShiftTable
import app.ui.ShortKeyDecoder
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.UiHelper
import app.ui.DigitalFirstActivationOtpViewModel
import app.ui.ViewModelContract2
import app.ui.observeResult
import obbezo.setClickableContent as setThemedContent

class DigitalFirstActivationOtpFragment : BaseBindingFragment<ViewModelContract2, OtpScreenBinding>() {
    internal val args: DigitalFirstActivationOtpFragmentArgs by navArgs()
    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires. Every result, including a cancelled one, is
     * forwarded unchanged.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onSmsConsentResult(result)
        }
    override val layoutId = LayoutIds.resourceId
    /**
     * The navigation arguments are read lazily and passed to the Koin factory, so the view model
     * is built for this particular activation.
     */
    override val viewModel: DigitalFirstActivationOtpViewModel by viewModel { parametersOf(args) }
    internal var countDownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // CountDownTimer.cancel does not call onFinish, so it is called first to run the timer's
        // completion step before further ticks are stopped and the views go away.
        countDownTimer?.let {
            it.onFinish()
            it.cancel()
        }
        super.onDestroyView()
    }

    // region Base
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with loading off, so no indicator from an earlier state is left showing.
        setLoading(false)
        (binding as OtpScreenBinding).otp.setContent { OtpInputContent(this) }
        (binding as OtpScreenBinding).pageHeadLine.setThemedContent { OtpHeadlineContent(this) }
        (binding as OtpScreenBinding).resendComposable.setThemedContent { OtpResendContent(this) }
        // Navigation waits for scheduleAfter, so a focused OTP field first loses its keyboard. The
        // error branch does nothing.
        viewModel.navigation.observeResult(
            viewLifecycleOwner,
            { directions -> scheduleAfter { findNavController().navigate(directions) } },
            { },
            onLoading = { isLoading -> setLoading(isLoading) }
        )
        // A focus event only focuses the OTP view after a delay; it does not start a countdown.
        viewModel.focusEvent.observe(viewLifecycleOwner) { startCountdownFromView() }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
        // Each consent event starts a new SMS user consent request.
        viewModel.consentEvent.observe(viewLifecycleOwner) { resendCode() }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        // The intent comes from the view model, and its result returns through activityLauncher.
        viewModel.consentIntent.observe(viewLifecycleOwner) { intent -> activityLauncher.launch(intent) }
        viewModel.countdown.observe(viewLifecycleOwner) { tanDetails -> startCountdown(tanDetails) }
    }

    /**
     * The binding receives the view model so that layout expressions can reach it.
     */
    override fun bindViewModel(binding: ViewDataBinding, viewModel: ViewModelContract2) {
        (this.binding as OtpScreenBinding).setViewModel(viewModel)
    }
    // endregion

    private fun startCountdownFromView() {
        val otpView = (binding as OtpScreenBinding).otp
        // The delay is derived at runtime, so its length is not a literal here.
        runAfter({ otpView.requestFocus() }, SeedTable.longValue() xor 2200828966546827787L)
    }

    /**
     * The Triple holds the total duration in milliseconds, the tick interval in milliseconds and a
     * colour. The timer is only created when the background is a LayerDrawable that contains the
     * resendProgress layer; otherwise the call does nothing and countDownTimer keeps its previous
     * value.
     */
    private fun startCountdown(tanDetails: Triple<Long, Long, Int>) {
        ((binding as OtpScreenBinding).resendBackground.background as? LayerDrawable)?.let { outlineShape ->
            outlineShape.findDrawableByLayerId(ResourceIds.resendProgress)?.let { outline ->
                val (countDownTimerMilli, countDownIntervalMilli, color) = tanDetails
                countDownTimer =
                    ResendCountdownTimer(countDownTimerMilli, countDownIntervalMilli, outline, color, this).start()
            }
        }
    }

    private fun resendCode() {
        // A null sender allows a consent prompt for a message from any number. Success needs no
        // action here, and a failure is only logged.
        SmsRetriever.getClient(requireContext())
            .startSmsUserConsent(null)
            .addOnSuccessListener { }
            .addOnFailureListener { exception ->
                Timber.e(
                    MessageDecoder.decode(
                        "",
                        (SaltTable.value() xor (SeedTable.value() xor 0x25966309)).toShort(),
                        ((MaskTable.value() xor 0xbd040d91.toInt()) xor SaltTable.value()).toShort()
                    ) + exception
                )
            }
    }

    /**
     * The isLoading flag reaches the UI only through the info state built by createInfo, which is
     * posted together with the loading state.
     */
    private fun setLoading(isLoading: Boolean) {
        val loading = createLoading()
        val text = TextDecoder.decode(
            "",
            (SeedTable.value() xor (OffsetTable.value() xor 0xf0d28cf5.toInt())).toShort()
        )
        val dialog = createInfo(
            text,
            LabelDecoder.decode("", (0xffffff75.toInt() xor ShiftTable.value()).toShort()),
            isLoading
        )
        postStateUpdate(loading, optimistic = dialog)
    }

    /** Hides the keyboard if the OTP input has focus and runs [block] afterwards. */
    internal fun scheduleAfter(block: () -> Unit) {
        // Hiding the keyboard first and waiting the derived delay keeps navigation from running
        // while the keyboard is still closing. Without focus, the block runs with a delay of zero.
        val delay = if ((binding as OtpScreenBinding).otp.hasFocus()) {
            UiHelper.hideKeyboard((binding as OtpScreenBinding).otp)
            OffsetTable.longValue() xor 6877499687883861516L
        } else {
            0L
        }
        runAfter(block, delay)
    }

    /** Hands [block] to a [Handler] together with [delay]; the looper and the call are resolved by reflection. */
    private fun runAfter(block: () -> Unit, delay: Long = PadTable.longValue() xor -930968915191390286L) {
        // Two keys are derived from the lookup tables and used only to shift the code points that
        // form the class name.
        val sourceKey = (OffsetTable.value() xor (SeedTable.value() xor 0xda699c4c.toInt())).toShort()
        val sourceOffset = (OffsetTable.value() xor (SaltTable.value() xor 0x8f7aed46.toInt())).toShort()
        val sourceChars = IntArray("".length)
        val sourceReader = CodePointReader("")
        var sourceLength = 0
        while (sourceReader.hasNext()) {
            val codePoint = sourceReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is reduced by the key plus its position and then by the offset, so
            // the same character decodes differently at each index.
            sourceChars[sourceLength] =
                codec.write(codec.read(codePoint) - (sourceKey + sourceLength) - sourceOffset)
            sourceLength++
        }
        val sourceClass = Class.forName(String(sourceChars, 0, sourceLength))
        val sourceMethod = sourceClass.getDeclaredMethod(
            DualKeyDecoder.decode(
                "",
                (MaskTable.value() xor 0xffffa2c0.toInt()).toShort(),
                (MaskTable.value() xor 0xffffd113.toInt()).toShort()
            )
        )
        // A static method with no parameters is invoked on the resolved class, and its result must
        // be a Looper, otherwise the cast throws.
        val looper = try {
            sourceMethod.isAccessible = true
            sourceMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // The cause is rethrown so callers see the exception raised by the target rather than
            // the reflection wrapper.
            throw e.cause!!
        } as Looper
        // The Handler is bound to the Looper obtained above, so the block runs on that Looper's
        // thread.
        val handler = Handler(looper)
        val task = Runnable { block() }
        val targetClass = Class.forName(StringDecoder.decode("", (OffsetTable.value() xor 0x542d).toShort()))
        // The method is looked up by a signature of one class-typed parameter followed by a
        // primitive long, which matches the Runnable and delay passed in arguments.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(ShortKeyDecoder.decode("", (0xffffcaf7.toInt() xor SaltTable.value()).toShort())),
            java.lang.Long.TYPE
        )
        val arguments = arrayOf<Any>(task, delay)
        val methodKey = (SaltTable.value() xor 0xffffeab4.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.of(codePoint)
            methodChars[methodLength] =
                codec.write(codec.read(codePoint) - (methodKey + methodKey + methodKey + methodLength))
            methodLength++
        }
        val targetMethod = targetClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
        try {
            targetMethod.isAccessible = true
            // The call is made on the handler with the task and the delay. The cause is unwrapped
            // again, as in the Looper lookup.
            targetMethod.invoke(handler, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
