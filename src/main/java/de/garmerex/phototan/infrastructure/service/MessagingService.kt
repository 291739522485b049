/*
 * Handles Firebase push messages for a transaction-approval flow and turns them into
 * notifications. When the app is in the foreground, a message only signals pushTanDecisionState.
 * In the background, onMessageReceived resolves title and content text through the content
 * repository. If a feature flag is on and the keyguard reports a secure device, it loads a
 * transaction and shows an expanded view with approve and decline buttons; otherwise it shows a
 * plain notification. Subscriptions set up in onCreate toggle canShowNotification, swap the
 * expanded view to a confirmation and cancel the notification. Every notification uses id NO_ID,
 * so each new one replaces the last. showNotification must run before showConfirmation, because it
 * assigns notificationBuilder.
 */
package de.garmerex.phototan.infrastructure.service

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.util.ui.AppState
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import app.ui.ActionDecoder
import app.ui.BiasKeySeed
import app.ui.CharKeySeed
import app.ui.ChallengeEvent
import app.ui.CmsTextRenderer
import app.ui.CodeDecoder
import app.ui.CodePointCodec
import app.ui.CodePointCursor
import app.ui.DecodeTable
import app.ui.DeviceStateSource
import app.ui.DispatchSeed
import app.ui.Drawables
import app.ui.ExtraDecoder
import app.ui.HeaderDecoder
import app.ui.IdentifierDecoder
import app.ui.Ids
import app.ui.KeyDecoder
import app.ui.LabelDecoder
import app.ui.Layouts
import app.ui.LongKeySeed
import app.ui.MaskKeySeed
import app.ui.MessagingErrorHandler
import app.ui.MessagingRunnable
import app.ui.MessagingSubjects
import app.ui.ObservableState
import app.ui.PushTanDecisionState
import app.ui.resolve
import app.ui.OffsetKeySeed
import app.ui.SaltKeySeed
import app.ui.ScreenStateReceiver
import app.ui.ShiftKeySeed
import app.ui.Strings
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.ContentRepository3
import app.ui.PushTransactionSource

class MessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Serves as the single notification id for notify and cancel, and as the zero start value
         * for the two timestamps.
         */
        const val NO_ID = 0
        /**
         * The three request codes differ so that PendingIntent.getBroadcast keeps a separate
         * pending intent per action; each code is also put into the intent as an extra.
         */
        const val REQUEST_CODE_DISMISS = 1214
        const val REQUEST_CODE_APPROVE = 1213
        const val REQUEST_CODE_DECLINE = 1212
        const val DISPLAY_DELAY_MILLIS = 1500L
        const val RETRY_DELAY_MILLIS = 1500L

        /**
         * Computed once, when the companion is initialised. The loop reads the source string code
         * point by code point and maps each one into CodePointCodec's index space. It subtracts
         * (salt + index) xor a shift taken cyclically from DecodeTable.shifts, then maps back. The
         * IntArray is sized by the source's char count, which is never less than its code point
         * count, and String(codes, 0, index) keeps only the filled slots.
         */
        @JvmField
        val EXTRA_REQUEST_CODE: String = run {
            val salt = (CharKeySeed.value() xor 0xFFFFEE21.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                val shift = DecodeTable.shifts[index % DecodeTable.shifts.size].toInt()
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((salt + index) xor shift))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val EXTRA_DECISION: String = run {
            val seed = ShiftKeySeed.value()
            TextDecoder.decode("", (MaskKeySeed.value() xor (0xF0D2F6CC.toInt() xor seed)).toShort())
        }

        /**
         * decodeWithSalt takes two short keys, both derived from ShiftKeySeed; the second also
         * mixes in a LongKeySeed-based mask.
         */
        @JvmField
        val EXTRA_SIGNATURE: String = run {
            val mask = LongKeySeed.value() xor 0x8F7AD66D.toInt()
            MessagingRunnable.decodeWithSalt(
                    "",
                    (ShiftKeySeed.value() xor 0x4B07).toShort(),
                    (ShiftKeySeed.value() xor mask).toShort()
            )
        }

        /**
         * Same code-point walk as EXTRA_REQUEST_CODE, but without the shift table. Each index
         * moves back by (step + index) and forward by offset, so position i shifts by offset -
         * step - i.
         */
        @JvmField
        val EXTRA_FROM_PUSH: String = run {
            val saltSeed = SaltKeySeed.value()
            val dispatchSeed = DispatchSeed.value()
            val step = (CharKeySeed.value() xor (0xDCB1B1E3.toInt() xor saltSeed)).toShort()
            val offset = (CharKeySeed.value() xor (dispatchSeed xor 0x25960945)).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (step + index) + offset)
                index++
            }
            String(codes, 0, index)
        }

        // MessagingRunnable's action: the lambda handed to a Runnable.
        @JvmStatic
        fun invokeRunnable(action: Function0<*>) {
            // Runs the action synchronously on the calling thread and discards whatever it
            // returns.
            action.invoke()
        }
    }

    /**
     * All dependencies are resolved lazily by Koin's inject delegate on first access.
     * provider.get() is called again before each text lookup.
     */
    private val provider: Provider<ContentRepository3> by inject()
    private val appState: AppState by inject()
    private val pushTanDecisionState: PushTanDecisionState by inject()
    private val messagingSubjects: MessagingSubjects by inject()
    private val transactionSource: PushTransactionSource by inject()
    private val dataStore: Any by inject()
    private val deviceStateSource: DeviceStateSource by inject()
    private val screenReceiver: ScreenStateReceiver by inject()
    /**
     * The Koin named qualifier, built from a decoded string, selects which ObservableState<String>
     * binding receives new push tokens.
     */
    private val pushTokenPreference: ObservableState<String> by inject(
            named(TextDecoder.decodeKey("", (MaskKeySeed.value() xor 0xFFFFF23C.toInt()).toShort()))
    )
    /**
     * Read in onMessageReceived. When true, the keyguard check may route a message into the
     * transaction path instead of the plain notification.
     */
    private val featureFlag: ObservableState<Boolean> by inject(
            named(IdentifierDecoder.decode("", (SaltKeySeed.value() xor (BiasKeySeed.value() xor 0x78B70794)).toShort()))
    )

    /**
     * Holds the expanded transaction layout. It is reset to null per message and filled only when
     * a transaction was loaded; showConfirmation edits it in place.
     */
    private var notificationView: RemoteViews? = null
    /**
     * Stays null until the first showNotification call, so cancelNotification and
     * showConfirmation's notify do nothing before that.
     */
    private var notificationManager: NotificationManagerCompat? = null
    /**
     * Set by markDisplayTime. runAfterDelay measures from it; at its initial 0 the elapsed time is
     * large, so the action runs at once.
     */
    private var lastReceivedTime: Long = NO_ID.toLong()
    private var transaction: Transaction? = null
    /**
     * titleText and contentText are lateinit and assigned only in the background branch of
     * onMessageReceived. showNotification reads them, so calling it before a message sets them
     * throws.
     */
    private lateinit var titleText: String
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private var notificationTimestamp: Long = NO_ID.toLong()
    private lateinit var contentText: String
    /**
     * Reset to true on each message and set to the negation of every booleanEvents value. While
     * false, showNotification returns without posting anything.
     */
    internal var canShowNotification = true

    override fun onCreate() {
        super.onCreate()

        // NotificationChannel exists only from API 26, so older versions skip channel creation and
        // rely on the builder's channel id being ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addNotificationChannel()
        }

        // Every subscription observes on the main thread and passes an empty error handler, so a
        // stream error ends that subscription silently.
        messagingSubjects.booleanEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isRunning: Boolean -> canShowNotification = !isRunning }, { })

        // A challenge event switches the posted transaction view into its confirmation state.
        messagingSubjects.challengeEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: ChallengeEvent -> showConfirmation() }, { })

        deviceStateSource.changes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: Boolean -> cancelNotification() }, { })

        messagingSubjects.unitEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: Unit -> cancelNotification() }, { })

        // The filter gets two actions. The first is decoded by an inline loop that adds ((salt +
        // salt) + index * step) xor a table shift to each code point index.
        val filter = IntentFilter()
        val actionSalt = (ShiftKeySeed.value() xor 0x6DB4).toShort()
        val actionStep = (ShiftKeySeed.value() xor 0x6CED).toShort()
        val firstAction = run {
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                val shift = DecodeTable.shifts[index % DecodeTable.shifts.size].toInt()
                val mixed = ((actionSalt + actionSalt) + index * actionStep) xor shift
                codes[index] = codec.fromIndex(mixed + codec.toIndex(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        filter.addAction(firstAction)
        val secondActionStep = (CharKeySeed.value() xor (SaltKeySeed.value() xor 0xDCB1FCF2.toInt())).toShort()
        filter.addAction(ActionDecoder.decode("", secondActionStep, (CharKeySeed.value() xor 0xFFFFFD86.toInt()).toShort()))

        // Context.registerReceiver is looked up and invoked reflectively
        val receiver = screenReceiver
        val classSaltSeed = OffsetKeySeed.value() xor 0x41161013
        val classOffsetSeed = OffsetKeySeed.value() xor 0x411618E2
        val classSalt = (OffsetKeySeed.value() xor classSaltSeed).toShort()
        val classOffset = (OffsetKeySeed.value() xor classOffsetSeed).toShort()
        val contextClassName = run {
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                codes[index] = codec.fromIndex(classSalt + index + codec.toIndex(codePoint) + classOffset)
                index++
            }
            String(codes, 0, index)
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not match a
        // loadable class, which would fail onCreate.
        val contextClass = Class.forName(contextClassName)
        val receiverClass = Class.forName(ExtraDecoder.decode("", (CharKeySeed.value() xor 0xFFFFB606.toInt()).toShort()))
        val filterSeed = OffsetKeySeed.value() xor 0x411665D8
        val filterSalt = (OffsetKeySeed.value() xor filterSeed).toShort()
        val filterClassName = run {
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                val shift = DecodeTable.shifts[index % DecodeTable.shifts.size].toInt()
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (shift xor (filterSalt + index)))
                index++
            }
            String(codes, 0, index)
        }
        val filterClass = Class.forName(filterClassName)
        val arguments = arrayOf<Any>(receiver, filter)
        val registerSalt = (LongKeySeed.value() xor 0xFFFF8FAB.toInt()).toShort()
        val registerName = run {
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (registerSalt + registerSalt + registerSalt + index))
                index++
            }
            String(codes, 0, index)
        }
        // getMethod finds only public methods, including inherited ones, that exactly match the
        // two parameter types.
        val registerMethod = contextClass.getMethod(registerName, receiverClass, filterClass)
        try {
            registerMethod.isAccessible = true
            registerMethod.invoke(applicationContext, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onDestroy() {
        // The receiver was registered on applicationContext, so it is unregistered on that same
        // context before the service is torn down.
        applicationContext.unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        // Stores each refreshed Firebase token in the injected preference; nothing else reacts to
        // it here.
        pushTokenPreference.set(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Per-message state is cleared first so a transaction or view from an earlier message
        // cannot leak into this one. The timestamp becomes the notification's "when" value.
        notificationView = null
        transaction = null
        notificationTimestamp = System.currentTimeMillis()
        canShowNotification = true

        // In the foreground, no notification is built; only a Unit is pushed to the decision
        // state's event stream.
        if (appState.isAppOnForeground) {
            pushTanDecisionState.events().onNext(Unit)
        } else {
            // A message without a data payload produces nothing at all in the background.
            if (message.data.isNotEmpty()) {
                // Missing title or content keys fall back to "", so the lookups below still
                // receive prefix + "".
                val title: String = message.data[TextDecoder.decodeKey("", (ShiftKeySeed.value() xor 0x55FA).toShort())] ?: ""
                val contentSalt = (BiasKeySeed.value() xor (MaskKeySeed.value() xor 0x42FBD4F4)).toShort()
                val contentKey = run {
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CodePointCodec.of(codePoint)
                        val shift = DecodeTable.shifts[index % DecodeTable.shifts.size].toInt()
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) + ((contentSalt + contentSalt + index) xor shift))
                        index++
                    }
                    String(codes, 0, index)
                }
                val content: String = message.data[contentKey] ?: ""

                // Title and content are each resolved by a decoded key plus the prefixed push
                // value, then rendered to plain strings and stored in titleText and contentText
                // for showNotification.
                val titleResolver = provider.get()
                val prefixSeed = CharKeySeed.value()
                val prefix = LabelDecoder.decode("", (CharKeySeed.value() xor (0x05087C6C xor prefixSeed)).toShort())
                val titleInput = prefix + title
                val titleSalt = (ShiftKeySeed.value() xor 0x016A).toShort()
                val titleKey = run {
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CodePointCodec.of(codePoint)
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (titleSalt + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val titleList = titleResolver.resolve(titleKey, titleInput)
                val contentResolver = provider.get()
                val contentInput = prefix + content
                val contentList = contentResolver.resolve(
                        SymbolDecoder.decode("", (OffsetKeySeed.value() xor 0x0739).toShort()),
                        contentInput
                )

                titleText = CmsTextRenderer.render(this, titleList).toString()
                contentText = CmsTextRenderer.render(this, contentList).toString()

                // getSystemService is reached reflectively, with the decoded service name as its
                // argument. Only a KeyguardManager result that reports a secure device leads to
                // loading the transaction; a failed cast yields null and falls through to the
                // plain notification.
                if (featureFlag.get()) {
                    // Context.getSystemService is looked up and invoked reflectively
                    val serviceSeed = SaltKeySeed.value() xor 0xDCB1CE3B.toInt()
                    val serviceName = KeyDecoder.decode(
                            "",
                            (DispatchSeed.value() xor 0xFFFF8D55.toInt()).toShort(),
                            (DispatchSeed.value() xor serviceSeed).toShort()
                    )
                    val classSeed = DispatchSeed.value() xor 0x25965299
                    val classSalt = (CharKeySeed.value() xor classSeed).toShort()
                    val classStep = (CharKeySeed.value() xor 0xFFFFB71C.toInt()).toShort()
                    val contextClassName = run {
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CodePointCodec.of(codePoint)
                            // Here each code point index is reduced by (index * classStep) xor
                            // classSalt, so the shift changes with every position.
                            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((index * classStep) xor classSalt.toInt()))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val contextClass = Class.forName(contextClassName)
                    val parameterSalt = (SaltKeySeed.value() xor (OffsetKeySeed.value() xor 0x4116031C)).toShort()
                    val parameterOffset = (SaltKeySeed.value() xor 0x0B8C).toShort()
                    val parameterClassName = run {
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CodePointCodec.of(codePoint)
                            codes[index] = codec.fromIndex(parameterSalt + index + codec.toIndex(codePoint) - parameterOffset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val parameterClass = Class.forName(parameterClassName)
                    val methodSeed = LongKeySeed.value() xor 0x708566B8
                    val methodSalt = (CharKeySeed.value() xor methodSeed).toShort()
                    val methodName = run {
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CodePointCodec.of(codePoint)
                            codes[index] = codec.fromIndex((index xor methodSalt.toInt()) + codec.toIndex(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val method = contextClass.getMethod(methodName, parameterClass)
                    val systemService = try {
                        method.isAccessible = true
                        method.invoke(applicationContext, serviceName)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val keyguardManager = systemService as? KeyguardManager
                    if (keyguardManager != null && keyguardManager.isDeviceSecure) {
                        // The return skips the plain showNotification call; the transaction
                        // notification is posted later, once loading succeeds.
                        refreshTransactionData()
                        return
                    }
                }

                // Reached when the flag is off, when the service is not a KeyguardManager, or when
                // the device is not secure. It posts a notification without a custom view.
                showNotification()
            }
        }
    }

    private fun addNotificationChannel() {
        val channelId = getString(Strings.notificationChannelId)
        val name = getString(Strings.notificationChannelName)
        val description = getString(Strings.notificationChannelDescription)

        // IMPORTANCE_DEFAULT lets the notification make sound but not pop up as a heads-up; the
        // channel is created with this name and description.
        val importanceLevel = NotificationManager.IMPORTANCE_DEFAULT

        NotificationChannel(channelId, name, importanceLevel).apply {
            this.description = description
        }.let { NotificationManagerCompat.from(this).createNotificationChannel(it) }
    }

    private fun refreshTransactionData() {
        // The load completes on the main thread. Success stores the transaction before building
        // the view, because showTransactionNotification reads the field. Errors go to
        // MessagingErrorHandler, which gets this service.
        transactionSource.loadTransaction()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { result -> Single.just(result) }
                .flatMap { result -> Single.just(result) }
                .subscribe({ loaded: Transaction ->
                    transaction = loaded
                    showTransactionNotification()
                }, MessagingErrorHandler(this))
    }

    private fun markDisplayTime() {
        lastReceivedTime = System.currentTimeMillis()
    }

    internal fun cancelNotification() {
        // Cancels only the single notification with id NO_ID, and only if a manager was stored by
        // an earlier showNotification.
        notificationManager?.cancel(NO_ID)
    }

    /**
     * Runs the function at once if at least delay ms have passed since lastReceivedTime. Otherwise
     * it posts it to the main looper for the rest of the delay: with delay 1500 and 400 ms
     * elapsed, it posts with 1100 ms.
     */
    private fun runAfterDelay(delay: Long, function: () -> Unit) {
        val elapsed = System.currentTimeMillis() - lastReceivedTime
        if (elapsed >= delay) {
            function()
            return
        }

        // Looper.getMainLooper and Handler.postDelayed are looked up and invoked reflectively
        val looperSeed = DispatchSeed.value() xor 0xDA69B14E.toInt()
        // The main looper comes from a static method found with getDeclaredMethod, so invoke
        // receives null as the target.
        val looperClass = Class.forName(IdentifierDecoder.decode("", (BiasKeySeed.value() xor looperSeed).toShort()))
        val looperSeedMask = ShiftKeySeed.value() xor 0xF0D2A2A6.toInt()
        val mainLooperMethod = looperClass.getDeclaredMethod(
                LabelDecoder.decode("", (CharKeySeed.value() xor looperSeedMask).toShort())
        )
        val looper = try {
            mainLooperMethod.isAccessible = true
            mainLooperMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Looper
        val handler = Handler(looper)
        // The function is wrapped in MessagingRunnable so it can be posted as a Runnable through
        // the reflectively found post method that takes a long delay.
        val runnable = MessagingRunnable(function)
        val handlerClass = Class.forName(TextDecoder.decodeName("", (MaskKeySeed.value() xor 0xFFFFC221.toInt()).toShort()))
        val runnableClass = Class.forName(SymbolDecoder.decode("", (DispatchSeed.value() xor 0xFFFFCF68.toInt()).toShort()))
        val postMethod = handlerClass.getMethod(
                KeyDecoder.decode("", (SaltKeySeed.value() xor 0x56FD).toShort(), (SaltKeySeed.value() xor 0x7236).toShort()),
                runnableClass,
                java.lang.Long.TYPE
        )
        try {
            postMethod.isAccessible = true
            postMethod.invoke(handler, runnable, delay - elapsed)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    internal fun showNotification(remoteView: RemoteViews? = null) {
        // Returns early while another component reports it is running, as signalled through
        // booleanEvents.
        if (!canShowNotification) return

        val extraKey = ExtraDecoder.decode("", (ShiftKeySeed.value() xor (OffsetKeySeed.value() xor 0x41161F42)).toShort())
        // Tapping opens ContainerActivity in a fresh task, which clears any existing one, with a
        // boolean extra set to true under a decoded key.
        val intent = Intent(this, ContainerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(extraKey, true)
        }

        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras on each call.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)

        val channelId = getString(Strings.notificationChannelId)

        // This simpler builder has no actions or custom view. It is built only as the public
        // version shown on a secure lock screen in place of the full notification.
        val privateNotification = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(titleText)
            setSmallIcon(Drawables.notificationIcon)

            setContentText(contentText)
            setAutoCancel(true)
            setWhen(notificationTimestamp)
        }

        notificationBuilder = NotificationCompat.Builder(this, getString(Strings.notificationChannelId)).apply {
            setContentTitle(titleText)
            setSmallIcon(Drawables.notificationIcon)
            setContentText(contentText)
            setAutoCancel(true)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentIntent(pendingIntent)
            setOnlyAlertOnce(true)
            setWhen(notificationTimestamp)
            // The custom expanded view is set only when a RemoteViews is passed, that is, when a
            // transaction was loaded.
            remoteView?.apply { setCustomBigContentView(this) }
            setPublicVersion(privateNotification.build())

            // Swiping the notification away broadcasts the dismiss request code to
            // PushNotificationDecisionReceiver.
            val deleteIntent = createDecisionIntent(REQUEST_CODE_DISMISS)
            setDeleteIntent(deleteIntent)
        }

        val localNotificationManager = NotificationManagerCompat.from(this)
        // Because the id is always NO_ID, each call replaces the previous notification. The stored
        // builder is reused by showConfirmation to re-post the edited view.
        localNotificationManager.notify(NO_ID, notificationBuilder.build())
        notificationManager = localNotificationManager
    }

    /**
     * Builds a broadcast to PushNotificationDecisionReceiver carrying the request code under a
     * decoded key. The optional extra is added only when both its key and value are non-null, so a
     * null signature leaves it out.
     */
    private fun createDecisionIntent(requestCode: Int, extraKey: String? = null, extraValue: String? = null): PendingIntent {
        val receiverIntent = Intent(this, PushNotificationDecisionReceiver::class.java)
        val keySeed = SaltKeySeed.value() xor 0xDCB19C28.toInt()
        val keyStep = (DispatchSeed.value() xor 0xFFFFA4CA.toInt()).toShort()
        val keyOffset = (DispatchSeed.value() xor keySeed).toShort()
        val requestCodeKey = run {
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (keyStep + index) + keyOffset)
                index++
            }
            String(codes, 0, index)
        }
        receiverIntent.putExtra(requestCodeKey, requestCode)
        if (extraKey != null && extraValue != null) {
            receiverIntent.putExtra(extraKey, extraValue)
        }
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The request code doubles as the PendingIntent request code, so approve, decline and
        // dismiss each keep their own pending intent, and FLAG_UPDATE_CURRENT refreshes its
        // extras.
        return PendingIntent.getBroadcast(applicationContext, requestCode, receiverIntent, flag)
    }

    private fun showTransactionNotification() {
        // Without a loaded transaction, notificationView stays as onMessageReceived left it
        // (null), and the final call posts a plain notification.
        if (transaction != null) {
            val views = RemoteViews(packageName, Layouts.transactionNotification)
            val headerResolver = provider.get()
            val headerSeed = OffsetKeySeed.value() xor 0xBEE9ACCE.toInt()
            val headerKey = LabelDecoder.decode("", (LongKeySeed.value() xor headerSeed).toShort())
            val headerList = headerResolver.resolve(
                    headerKey,
                    TextDecoder.decodeName("", (CharKeySeed.value() xor 0xFFFFF429.toInt()).toShort())
            )
            val headerText = CmsTextRenderer.render(applicationContext, headerList).toString()
            // The loading container's visibility is a value computed from ShiftKeySeed, while the
            // content container is made visible.
            views.setViewVisibility(Ids.loadingContainer, ShiftKeySeed.value() xor 0x0F2D6ECC)
            views.setViewVisibility(Ids.contentContainer, View.VISIBLE)

            val declineResolver = provider.get()
            val declineSeed = ShiftKeySeed.value() xor 0x0F2D2C1E
            val declineSalt = (ShiftKeySeed.value() xor declineSeed).toShort()
            val declineStep = (ShiftKeySeed.value() xor 0x1B24).toShort()
            val declineKey = run {
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CodePointCodec.of(codePoint)
                    codes[index] = codec.fromIndex(((index * declineStep) xor declineSalt.toInt()) + codec.toIndex(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            val declineFirstSeed = MaskKeySeed.value() xor 0x42FBAD83
            val declineSecondSeed = CharKeySeed.value() xor 0xFAF7F8C8.toInt()
            val declineList = declineResolver.resolve(
                    declineKey,
                    HeaderDecoder.decode(
                            "",
                            (SaltKeySeed.value() xor declineFirstSeed).toShort(),
                            (SaltKeySeed.value() xor declineSecondSeed).toShort()
                    )
            )
            val declineText = CmsTextRenderer.render(applicationContext, declineList).toString()
            views.setTextViewText(Ids.declineButton, declineText)
            views.setOnClickPendingIntent(Ids.declineButton, createDecisionIntent(REQUEST_CODE_DECLINE))

            // The approve label is resolved from the transaction's own CMS content, which may be
            // null when transactionInfo is missing.
            val approvalButtonCmsContent = transaction?.transactionInfo?.approvalButtonCmsContent
            val approveResolver = provider.get()
            val approveList = approveResolver.resolve(
                    MessagingRunnable.decode("", (LongKeySeed.value() xor 0xFFFFCBD3.toInt()).toShort()),
                    approvalButtonCmsContent
            )
            val approveText = CmsTextRenderer.render(applicationContext, approveList)
            val compactSalt = (LongKeySeed.value() xor 0xFFFF9463.toInt()).toShort()
            val compactLabel = run {
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CodePointCodec.of(codePoint)
                    codes[index] = codec.fromIndex(compactSalt + compactSalt + compactSalt + index + codec.toIndex(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            // This label gets a smaller text size on the approve button
            if (approvalButtonCmsContent == compactLabel) {
                approveText.setSpan(RelativeSizeSpan(0.8f), 0, approveText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                views.setTextViewTextSize(Ids.approveButton, TypedValue.COMPLEX_UNIT_SP, 10f)
            }
            views.setTextViewText(Ids.approveButton, approveText.toString())
            // The transaction's signature rides on the approve intent under a decoded extra key,
            // so the receiver gets it only on approval.
            val signature = transaction?.signature
            val approveCodeSeed = DispatchSeed.value() xor 0xDA69D86B.toInt()
            views.setOnClickPendingIntent(
                    Ids.approveButton,
                    createDecisionIntent(
                            REQUEST_CODE_APPROVE,
                            CodeDecoder.decode(
                                    "",
                                    (ShiftKeySeed.value() xor 0x5A4F).toShort(),
                                    (ShiftKeySeed.value() xor approveCodeSeed).toShort()
                            ),
                            signature
                    )
            )
            views.setTextViewText(Ids.headerText, headerText)
            views.setTextViewText(Ids.titleText, transaction?.title)

            // Body pairs are joined with a decoded separator S. For pairs (A,x) and (B,y) with
            // non-empty first labels the result is "A S x S B S y". A pair whose first label is
            // empty adds "S x", even at the start, and null labels count as empty.
            var bodyText = ""
            transaction?.body?.let { body ->
                for (pair in body) {
                    val length = bodyText.length
                    val separatorSalt = (CharKeySeed.value() xor (SaltKeySeed.value() xor 0xDCB1FE5B.toInt())).toShort()
                    val separatorSeed = OffsetKeySeed.value() xor 0xBEE9F907.toInt()
                    val separatorOffset = (CharKeySeed.value() xor separatorSeed).toShort()
                    val separator = run {
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CodePointCodec.of(codePoint)
                            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (separatorSalt + index) - separatorOffset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val part = if (length == 0 && pair.first.label.orEmpty().isNotEmpty()) {
                        pair.first.label.orEmpty() + separator + pair.second.label.orEmpty()
                    } else if (pair.first.label.orEmpty().isNotEmpty()) {
                        separator + pair.first.label.orEmpty() + separator + pair.second.label.orEmpty()
                    } else {
                        separator + pair.second.label.orEmpty()
                    }
                    bodyText += part
                }
            }
            views.setTextViewText(Ids.bodyText, bodyText)
            // The finished layout is kept so that showConfirmation can later change it in place.
            notificationView = views
        }
        showNotification(notificationView)
    }

    private fun showConfirmation() {
        // Marking the time first means runAfterDelay measures from now, so the cancel runs after
        // the full computed delay.
        markDisplayTime()
        val resolver = provider.get()
        val confirmationHeader = transaction?.transactionInfo?.confirmationHeaderTextCmsContent
        val confirmationList = resolver.resolve(
                HeaderDecoder.decode(
                        "",
                        (MaskKeySeed.value() xor 0xFFFFC4C7.toInt()).toShort(),
                        (MaskKeySeed.value() xor 0xFFFFCA17.toInt()).toShort()
                ),
                confirmationHeader
        )
        val confirmationText = CmsTextRenderer.render(applicationContext, confirmationList).toString()
        // Hides the action buttons and shows the confirmation icon and text. If no transaction
        // view exists, the call is skipped and the builder is re-posted unchanged.
        notificationView?.apply {
            setViewVisibility(Ids.actionContainer, View.GONE)
            setViewVisibility(Ids.confirmationIcon, View.VISIBLE)
            setViewVisibility(Ids.confirmationContainer, View.VISIBLE)
            setTextViewText(Ids.confirmationText, confirmationText)
        }
        // notificationBuilder is lateinit, so a challenge event that arrives before any
        // showNotification call throws here.
        notificationManager?.notify(NO_ID, notificationBuilder.build())
        // Cancels the confirmation after a delay whose value is computed from LongKeySeed at
        // runtime.
        runAfterDelay(LongKeySeed.longValue() xor 0x493661288F7ADFF8L) { cancelNotification() }
    }

}
