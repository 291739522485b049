package de.garmerex.phototan.infrastructure.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.ActionSource3
import app.ui.CharCursor
import app.ui.Codec
import app.ui.KeyStream
import app.ui.MessagingSubjects
import app.ui.PhotoTanErrorCallback
import app.ui.PseudoRandom
import app.ui.PushDecisionAction
import app.ui.PushDecisionAction2
import app.ui.RandomSource
import app.ui.SaltSource
import app.ui.SeedGenerator
import app.ui.SeedMixer
import app.ui.SeedSource
import app.ui.SeedState
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.TransactionConfirmer
import app.ui.ValueDecoder
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class PushNotificationDecisionReceiver : BroadcastReceiver(), KoinComponent {
    private val messagingSubjects by inject<MessagingSubjects>()
    private val actionSource by inject<ActionSource3>()
    private val transactionConfirmer by inject<TransactionConfirmer>()
    private val photoTanErrorCallback by inject<PhotoTanErrorCallback>()


    override fun onReceive(context: Context, intent: Intent) {

        // Decode the event name
        val eventNameSeed = (SeedGenerator.seed() xor -0xc0e).toShort().toInt()
        val eventNameCodes = IntArray("".length)
        val eventNameCursor = CharCursor("")
        var eventNameLength = 0
        while (eventNameCursor.hasNext()) {
            val codePoint = eventNameCursor.next()
            val codec = Codec.forCodePoint(codePoint)
            eventNameCodes[eventNameLength] = codec.fromCode(eventNameSeed + eventNameLength + codec.toCode(codePoint))
            eventNameLength++
        }
        val event = photoTanErrorCallback.createEvent(String(eventNameCodes, 0, eventNameLength))

        // Decode the key of the action extra
        val actionKeyOffset = (PseudoRandom.seed() xor 0x74ef).toShort().toInt()
        val actionKeyStep = (PseudoRandom.seed() xor 0x1732).toShort().toInt()
        val actionKeyCodes = IntArray("".length)
        val actionKeyCursor = CharCursor("")
        var actionKeyLength = 0
        while (actionKeyCursor.hasNext()) {
            val codePoint = actionKeyCursor.next()
            val codec = Codec.forCodePoint(codePoint)
            actionKeyCodes[actionKeyLength] =
                codec.fromCode((actionKeyOffset xor (actionKeyLength * actionKeyStep)) + codec.toCode(codePoint))
            actionKeyLength++
        }
        val action = intent.getIntExtra(String(actionKeyCodes, 0, actionKeyLength), 0)

        // Decode the key of the event parameter
        val randomValue = PseudoRandom.seed()
        val mixerValue = SeedMixer.seed()
        val parameterKeyOffset = (RandomSource.seed() xor (randomValue xor 0xDCB1ACC1.toInt())).toShort().toInt()
        val parameterKeyStep = (RandomSource.seed() xor (mixerValue xor 0xBD046374.toInt())).toShort().toInt()
        val parameterKeyCodes = IntArray("".length)
        val parameterKeyCursor = CharCursor("")
        var parameterKeyLength = 0
        while (parameterKeyCursor.hasNext()) {
            val codePoint = parameterKeyCursor.next()
            val codec = Codec.forCodePoint(codePoint)
            parameterKeyCodes[parameterKeyLength] =
                codec.fromCode(codec.toCode(codePoint) - ((parameterKeyLength * parameterKeyStep) xor parameterKeyOffset))
            parameterKeyLength++
        }
        val parameterKey = String(parameterKeyCodes, 0, parameterKeyLength)

        when (action) {
            MessagingService.REQUEST_CODE_DECLINE -> {
                actionSource.asCompletable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Timber.d("subscribe[AndroidSchedulers.mainThread()]: Thread name ${Thread.currentThread().name}")
                    }
                    .subscribe(PushDecisionAction2(this, event), { throwable -> Timber.e(throwable) })
                messagingSubjects.unitEvents.onNext(Unit)
            }
            MessagingService.REQUEST_CODE_APPROVE -> {
                val stringKeySeed = SeedSource.seed() xor 0x78b7167e
                val stringKeyStream = KeyStream.seed()
                transactionConfirmer
                    .confirm(
                        intent.getStringExtra(
                            StringDecoder.decode(
                                "",
                                (stringKeySeed xor stringKeyStream).toShort(),
                                (KeyStream.seed() xor 0xcba).toShort()
                            )
                        ) ?: ""
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Timber.d("subscribe[AndroidSchedulers.mainThread()]: Thread name ${Thread.currentThread().name}")
                    }
                    .subscribe(PushDecisionAction(this, event), { throwable -> Timber.e(throwable) })
                messagingSubjects.unitEvents.onNext(Unit)
            }
            MessagingService.REQUEST_CODE_DISMISS -> {
                messagingSubjects.unitEvents.onNext(Unit)
                photoTanErrorCallback.sendEvent(
                    event,
                    mapOf(parameterKey to TextDecoder.decode("", (0xafb xor SeedState.seed()).toShort()))
                )
            }
            else -> {
                // Decode the warning message
                val warningSeed = SaltSource.seed() xor 0x5084986
                val warningOffset = (warningSeed xor SaltSource.seed()).toShort().toInt()
                val warningShift = (SaltSource.seed() xor -0x1ef7).toShort().toInt()
                val warningCodes = IntArray("".length)
                val warningCursor = CharCursor("")
                var warningLength = 0
                while (warningCursor.hasNext()) {
                    val codePoint = warningCursor.next()
                    val codec = Codec.forCodePoint(codePoint)
                    warningCodes[warningLength] =
                        codec.fromCode(warningOffset + warningLength + codec.toCode(codePoint) - warningShift)
                    warningLength++
                }
                Timber.w(String(warningCodes, 0, warningLength))
                photoTanErrorCallback.sendEvent(
                    event,
                    mapOf(parameterKey to ValueDecoder.decode("", (-0x2bf8 xor SaltSource.seed()).toShort()))
                )
            }
        }
    }

    // The accessors that the decision's completion actions (PushDecisionAction, PushDecisionAction2) call.
    companion object {
        @JvmStatic fun accessViewModel(receiver: PushNotificationDecisionReceiver) = receiver.messagingSubjects
        @JvmStatic fun accessDecisionStore(receiver: PushNotificationDecisionReceiver) = receiver.messagingSubjects
        @JvmStatic fun accessTracker(receiver: PushNotificationDecisionReceiver) = receiver.photoTanErrorCallback
    }
}
