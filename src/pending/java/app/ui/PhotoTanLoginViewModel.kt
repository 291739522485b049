/*
 * Runs the scan-and-login screen. Constructing it builds the first UI state from the navigation
 * purpose, and an image passed in the arguments is scanned at once. After that, camera frames are
 * decoded off the main thread and each result is routed to activation, transaction or error
 * navigation. Frame handling depends on two shared fields: isWaitingForResult gates every frame,
 * and lastResumeTime (refreshed by resumeListening after each result or recoverable error) starts
 * the timeout. Before a result is parsed, handleScanResult runs reflective static checks and
 * queues an encoded report that is sent by its own thread. Network failures go through
 * handleFailure, which picks the scan-error, info or generic error screen.
 */
package app.ui

import android.content.Context
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom

/**
 * Some constructor arguments go to BaseViewModel. Others are read only while constructing, and the
 * rest are kept in the fields below under different names.
 */
class PhotoTanLoginViewModel(
    store: Provider<ContentRepository3>,
    data: PhotoTanLoginArgs,
    flow: FlowChecker,
    login: LoginFeatures,
    errorMapper: PhotoTanErrorMapper,
    registry: Registry,
    tracker: Context,
    mapperDispatch: TanDispatcher,
    resourceProvider: ScanCodeParser,
    context: TransactionFactory,
    journal: Haptics,
    focusController: LoginService,
    errorEvents: ErrorMatcher,
    infoEvents: InfoMatcher
) : BaseViewModel(store, errorMapper), PhotoTanLoginActions {

    /**
     * Holds the Haptics.now() value from the last resumeListening call. onFrameCaptured times out
     * once timeoutMillis have passed since then.
     */
    var lastResumeTime: Long = 0L

    /**
     * Read only in handleScanResult. When it is true, an activation id that matches no known
     * account leads to the error result instead of activation.
     */
    var activationBlocked = false

    /**
     * These fields keep the constructor arguments in order, and their names do not match what they
     * hold. flowRouterRef is the Registry, tanProcessorRef the TanDispatcher, accountServiceRef
     * the ScanCodeParser, storeRef the TransactionFactory, cmsProviderRef the Haptics,
     * sessionManagerRef the LoginService, vibratorRef the ErrorMatcher and loginServiceRef the
     * InfoMatcher.
     */
    val flowRouterRef = registry
    val contextRef = tracker
    val tanProcessorRef = mapperDispatch
    val accountServiceRef = resourceProvider
    val storeRef = context
    val cmsProviderRef = journal
    val sessionManagerRef = focusController
    val vibratorRef = errorEvents
    val loginServiceRef = infoEvents

    /**
     * Set to true at construction and on every onStart. It is cleared only when the timeout
     * navigates away, so after that frames are ignored until the next onStart.
     */
    var isWaitingForResult = true

    /**
     * Falls back to a default PostLoginData when the arguments carry none. hasPostLoginData is
     * then true only if loginId is non-empty.
     */
    val loginNumber : PostLoginData = data.postLoginData() ?: PostLoginData()

    val hasPostLoginData = loginNumber.loginId.length > 0

    /**
     * Emits the scanned activation code just before handleScanResult navigates for a type 0
     * result.
     */
    val _activationCodeEvent = SingleEventLiveData<String>()
    override val activationCodeEvent: LiveData<String>
        get() = _activationCodeEvent

    val _closeEvent = SingleEventLiveData<Unit>()
    override val closeEvent: LiveData<Unit>
        get() = _closeEvent

    override val screenKind: ScreenKind = ScreenKind.PRIMARY

    /**
     * Chosen by purpose: LoginPurpose by equality, SigningPurpose by type, everything else by the
     * last branch. Each branch rebuilds a string one code point at a time, changing each one by an
     * amount that depends on its index and on seed values.
     */
    override val purposeName : String = when (data.purpose) {
        LoginPurpose -> {
            // Both values are truncated to Short and then widened, so they always lie in
            // -32768..32767.
            val offset = (PivotSeed.value() xor (NavigationSeed.value() xor 0xBEE9B93D.toInt())).toShort().toInt()
            val shift = (PivotSeed.value() xor 0xE2E8).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                // At index 3, for example, the code point is lowered by offset + 3 and then raised
                // by shift.
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift)
                index++
            }
            // codes is sized by the number of chars, but index counts code points, so only the
            // first index slots are used when surrogate pairs occur.
            String(codes, 0, index)
        }
        is SigningPurpose -> {
            val offset = (MaskSeed.value() xor 0x4C0A).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Subtracts offset twice plus the index, so the shift grows by one for each
                // position.
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + offset + index))
                index++
            }
            String(codes, 0, index)
        }
        else -> {
            val offset = (CipherSeed.value() xor 0x8900).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                // The salt cycles through KeyTable.VALUES, wrapping to the first entry once index
                // reaches the table size.
                val salt = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                codes[index] = codec.encode((salt xor (offset + offset + index)) + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
    }

    /**
     * Picks the label by the same three purpose cases. Two of them go through helper decoders with
     * a Short key made from seed values.
     */
    override val purposeLabel : String = when (data.purpose) {
        LoginPurpose -> XorDecoder.decode("", (CipherSeed.value() xor (CipherSeed.value() xor 0xBD0445F9.toInt())).toShort())
        is SigningPurpose -> {
            val offset = (CipherSeed.value() xor (MaskSeed.value() xor 0xDCB1EDF3.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index))
                index++
            }
            String(codes, 0, index)
        }
        else -> StepDecoder.decode("", (OffsetSeed.value() xor (CipherSeed.value() xor 0x42FBC971)).toShort())
    }

    /**
     * True only for a QrPurpose when the login features enable QR scanning. isQrScanAllowed
     * returns this value.
     */
    val isActive: Boolean = data.purpose is QrPurpose && login.isQrScanEnabled()

    /**
     * Properties initialise in declaration order, so purposeName, purposeLabel and isActive must
     * stay above this block. If isActive moved below it, isQrScanAllowed would read false here.
     */
    val initialState: PhotoTanState = run {
        val title = purposeName
        val titleItem = InfoItem(
            DualKeyDecoder.decode(
                "",
                (PivotSeed.value() xor 0xD341).toShort(),
                (PivotSeed.value() xor (OffsetSeed.value() xor 0xF0D28326.toInt())).toShort()
            ),
            title
        )
        val label = purposeLabel
        val labelName = run {
            val offset = (PivotSeed.value() xor 0xC127).toShort().toInt()
            val step = (PivotSeed.value() xor (NavigationSeed.value() xor 0xBEE9E82A.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Subtracts (index * step) xor offset, so each position gets its own adjustment.
                codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor offset))
                index++
            }
            String(codes, 0, index)
        }
        val labelItem = InfoItem(labelName, label)
        // Copies the QR permission into the state once. Later changes to login features do not
        // reach uiState.
        val qrAllowed = isQrScanAllowed()
        val qrName = run {
            val offset = (PivotSeed.value() xor 0xDB86).toShort().toInt()
            val shift = (PivotSeed.value() xor 0x86D4).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Adds offset + index and then subtracts shift from each code point.
                codes[index] = codec.encode(offset + index + codec.decode(codePoint) - shift)
                index++
            }
            String(codes, 0, index)
        }
        val qrValue = run {
            val mask = (PivotSeed.value() xor (NavigationSeed.value() xor 0xBEE9CB06.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Adds index xor mask, so neighbouring positions can get very different shifts.
                codes[index] = codec.encode((index xor mask) + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val qrItem = InfoItem(qrName, qrValue)
        val hintStart = FoldDecoder.decode("", (MaskSeed.value() xor 0x6784).toShort())
        // Joins the two decoded halves with joinText to form the hint.
        val hint = joinText(
            hintStart,
            BlendDecoder.decode(
                "",
                (CipherSeed.value() xor (NavigationSeed.value() xor 0xBEE98770.toInt())).toShort(),
                (CipherSeed.value() xor (NavigationSeed.value() xor 0xBEE9A231.toInt())).toShort()
            )
        )
        PhotoTanState(titleItem, labelItem, qrItem, false, qrAllowed, hint)
    }

    /**
     * Seeded with initialState. setPhotoTan later copies it with isLoading set to true.
     */
    val _uiState = MutableStateFlow(initialState)
    override val uiState: StateFlow<PhotoTanState> = _uiState.asStateFlow()

    val _readyEvent = SingleEventLiveData<Unit>()
    override val readyEvent: LiveData<Unit>
        get() = _readyEvent

    /**
     * Starts at false and then mirrors every value emitted by flow.isAvailable in init.
     */
    val _loadingLiveData = MutableLiveData<Boolean>(false)
    override val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    /**
     * Starts as a default PhotoTanStep. setPhoneNumber is the only code here that changes it.
     */
    val _stepState = MutableStateFlow(PhotoTanStep())

    override val readOnlyStepState: StateFlow<PhotoTanStep>
        get() = _stepState

    init {
        // LiveData.setValue is allowed only on the main thread, and this subscription has no
        // observeOn, so it relies on isAvailable emitting there. Errors are ignored, which leaves
        // the last value in place.
        val disposable = flow.isAvailable().subscribe({ available -> _loadingLiveData.setValue(available) }, { })
        addDisposable(disposable)
        // A purpose may carry a picture that is scanned right away
        val imagePurpose = data.initialPurpose() as? ImagePurpose
        if (imagePurpose != null) {
            val image = imagePurpose.image
            if (image != null) {
                try {
                    // decodeByteArray returns null for bytes it cannot decode, and that case
                    // becomes TanException(-4999).
                    val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                        ?: throw TanException(-4999)
                    val errorCode = -4505
                    // DecodeException passes through unchanged, while any other Exception or an
                    // UnsatisfiedLinkError is wrapped with -4505. UnsatisfiedLinkError is an
                    // Error, so the outer catch would not see it unwrapped.
                    val result = try {
                        val outcome = FrameDecoder.forFormat(ScanFormat.PRIMARY).decode(bitmap)
                        ScanResult(outcome.text, ScanStatus.from(outcome.format))
                    } catch (e: DecodeException) {
                        throw e
                    } catch (e: Exception) {
                        throw DecodeException(errorCode, e)
                    } catch (e: UnsatisfiedLinkError) {
                        throw DecodeException(errorCode, e)
                    }
                    // Runs during construction, after every property above has been initialised,
                    // so it can navigate before any screen observes the events.
                    handleScanResult(result)
                } catch (e: Exception) {
                    // Any failure from decoding, including exceptions from the reflective lookups
                    // in handleScanResult, is logged and then ends on the result screen with a
                    // decoded code.
                    Timber.e(e)
                    openResult(RotateDecoder.decode("", (CipherSeed.value() xor 0x8D11).toShort()))
                }
            }
        }
    }

    /**
     * Restarts the timeout and re-enables frame handling each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        resumeListening()
        isWaitingForResult = true
    }

    /**
     * Marks the state as loading and logs in with the stored loginId and loginCode. The result is
     * mapped to its directions and handed to subscribeNavigation. Failures reach handleFailure
     * through doOnError, and isLoading is not reset here.
     */
    override fun setPhotoTan() {
        _uiState.update { it.copy(isLoading = true) }
        val request = sessionManagerRef.login(loginNumber.loginId, loginNumber.loginCode)
            .map { result -> result.directions }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleFailure(it) }
        addDisposable(subscribeNavigation(request, navigation))
    }

    override fun isQrScanAllowed(): Boolean = isActive

    /**
     * Does nothing once isWaitingForResult is false.
     */
    override fun onFrameCaptured(frame: ImageProxy) {
        if (isWaitingForResult) {
            // Times out only when the registry is not busy. With lastResumeTime 10000, a frame at
            // 40001 times out, but one at 40000 is still decoded.
            if (Haptics.now() > lastResumeTime + timeoutMillis && !flowRouterRef.isBusy()) {
                isWaitingForResult = false
                // Leaves for the result screen with a decoded code. It passes true along with the
                // directions.
                navigation.navigate(
                    PhotoTanLoginDirections.actionToResult(
                        XorDecoder.decode("", (CipherSeed.value() xor 0xBEA9).toShort())
                    ),
                    true
                )
                return
            }
            // With no subscribeOn, decodeFrame runs on the thread that delivered the frame, and
            // only the result is moved to the main thread. The empty error handler drops a failed
            // frame and waits for the next one.
            val observable =
                Single.fromCallable { decodeFrame(frame) }
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = observable.subscribe(
                { result ->
                    handleScanResult(result)
                },
                { })

            addDisposable(disposable)
        }
    }

    /**
     * Asks the observer to close the capture through a single event.
     */
    override fun clearCapture() {
        _closeEvent.setValue(Unit)
    }

    /**
     * showError and openResult both navigate to the result screen with the given code.
     */
    override fun showError(code: String) {
        navigation.navigate(PhotoTanLoginDirections.actionToResult(code))
    }

    override fun openInfo() {
        navigation.navigate(LoginGraphDirections.actionToInfo())
    }

    /**
     * Looks up entries for a decoded key and a decoded second argument, then takes the first
     * match. When nothing matches, it navigates with an empty link value.
     */
    override fun openLink() {
        val entryKey = run {
            val offset = (OffsetSeed.value() xor 0x5B3D).toShort().toInt()
            val step = (OffsetSeed.value() xor 0x08BC).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                val salt = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                codes[index] = codec.encode(codec.decode(codePoint) - ((index * step + offset) xor salt))
                index++
            }
            String(codes, 0, index)
        }
        val entry = findEntries(
            entryKey,
            PairDecoder.decode(
                "",
                (NavigationSeed.value() xor 0x256C).toShort(),
                (NavigationSeed.value() xor 0x27A3).toShort()
            )
        ).firstOrNull()
        navigation.navigate(LinkDirection(false, entry?.value ?: "", false))
    }

    override fun onLinkClicked() {
        openLink()
    }

    /**
     * Appends phoneNumber to the current TAN input, treating a null value as empty, and stores it
     * under TanField.CODE. It then emits readyEvent.
     */
    fun setPhoneNumber(phoneNumber: String) {
        _stepState.update { it.withValue(TanField.CODE, joinText(tanInput().value ?: "", phoneNumber)) }
        _readyEvent.setValue(Unit)
    }

    fun openResult(code: String) {
        navigation.navigate(PhotoTanLoginDirections.actionToResult(code))
    }

    /**
     * Runs the reflective checks first, then parses the text and navigates by code type.
     * Reflective failures are outside the try below, so they propagate to the caller.
     */
    fun handleScanResult(result: ScanResult) {
        val status = result.status
        val text = result.text ?: ""
        // An empty result with this status means nothing was found in the frame
        if (status == (RotationSeed.value() xor 0x708525DB) && text.isEmpty()) return
        // Restarts the timeout and gives haptic feedback once for each accepted result.
        resumeListening()
        cmsProviderRef.vibrate(contextRef)

        // Checks looked up by reflection; a report is queued and sent from its own thread
        val checkClassName = run {
            val offset = (PivotSeed.value() xor 0x9073).toShort().toInt()
            val shift = (PivotSeed.value() xor 0x897D).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift)
                index++
            }
            String(codes, 0, index)
        }
        // Finds a class and a static no-arg method by decoded names and calls it. An
        // InvocationTargetException is unwrapped so that the method's own exception is rethrown.
        val checkClass = Class.forName(checkClassName)
        val checkMethodName = run {
            val offset = (DispatchSeed.value() xor 0xA7D5).toShort().toInt()
            val shift = (DispatchSeed.value() xor 0x98A3).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encode(offset + index + codec.decode(codePoint) + shift)
                index++
            }
            String(codes, 0, index)
        }
        val checkMethod = checkClass.getDeclaredMethod(checkMethodName)
        try {
            checkMethod.isAccessible = true
            checkMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Called before the values for the report are gathered.
        IntegrityReporter.prepare()
        val firstClass = Class.forName(RotateDecoder.decode("", (RotationSeed.value() xor 0xB4C6).toShort()))
        val firstMethod = firstClass.getDeclaredMethod(OffsetDecoder.decode("", (ShiftSeed.value() xor 0x3BEF).toShort()))
        // The invoke result is cast to String?, so a null return is allowed and later appears as
        // "null" in the report text.
        val firstValue = try {
            firstMethod.isAccessible = true
            firstMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val secondClass = Class.forName(TableDecoder.unmask("", (RotationSeed.value() xor 0xABA0).toShort()))
        val secondMethodName = run {
            val offset = (DispatchSeed.value() xor 0xED08).toShort().toInt()
            val step = (DispatchSeed.value() xor 0xD26D).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                val salt = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                codes[index] = codec.encode(codec.decode(codePoint) - ((index * step + offset) xor salt))
                index++
            }
            String(codes, 0, index)
        }
        val secondMethod = secondClass.getDeclaredMethod(secondMethodName)
        val secondValue = try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val randomClass = Class.forName(
            PairDecoder.decode(
                "",
                (ShiftSeed.value() xor 0x129A).toShort(),
                (ShiftSeed.value() xor 0x113D).toShort()
            )
        )
        // Creates an instance through the public no-arg constructor of a decoded class. The cast
        // fails with ClassCastException unless the result is a SecureRandom.
        val randomConstructor = randomClass.getConstructor()
        val random = try {
            randomConstructor.isAccessible = true
            randomConstructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as SecureRandom
        // The seed lies in 0..Int.MAX_VALUE - 1 and is shared by the report thread and the report
        // id.
        val seed = random.nextInt(Int.MAX_VALUE)
        val reportThread = ReportThread(seed, firstValue, secondValue)
        val reportId = ReportIds.combine(seed, reportThread.id)
        // Holds the queue's monitor so that adding the report and starting its thread happen as
        // one step for any other code synchronising on the same queue.
        synchronized(IntegrityReporter.queue) {
            val threadId = reportThread.id
            val separator = TableDecoder.unwrap("", (DispatchSeed.value() xor 0xE363).toShort())
            val prefix = "$reportId$separator"
            val builder = StringBuilder().append(prefix)
            val idClass = Class.forName(ShiftDecoder.decode("", (NavigationSeed.value() xor 0x5DF5).toShort()))
            val idMethod = idClass.getDeclaredMethod(
                XorDecoder.decode("", (ShiftSeed.value() xor 0x41DA).toShort()),
                Integer.TYPE
            )
            val idValue = try {
                idMethod.isAccessible = true
                idMethod.invoke(null, threadId.toInt())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The report text is reportId, idValue, firstValue, secondValue and then uptime, each
            // followed by the decoded separator except the last.
            val header = builder.append(idValue as Int).append(separator).toString() + firstValue + separator
            val body = header + secondValue + separator
            val reportBuilder = StringBuilder().append(body)
            var uptime = 0L
            // If the time lookup fails for any reason, the report carries 0 as its uptime.
            try {
                val timeClass = Class.forName(TableDecoder.decode("", (RotationSeed.value() xor 0xD0ED).toShort()))
                uptime = timeClass.getMethod(StepDecoder.decode("", (RotationSeed.value() xor 0x9789).toShort()))
                    .invoke(null) as Long
            } catch (e: Exception) {
                // the report then carries 0
            }
            // The text is encoded before it is queued, and the thread is started only after the
            // report is in the queue.
            val report = IntegrityReporter.encode(reportBuilder.append(uptime).toString())
            IntegrityReporter.queue.add(report)
            reportThread.start()
        }
        // The third and fourth checks follow the same lookup, invoke and unwrap pattern as the
        // first.
        val thirdClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                (ShiftSeed.value() xor 0x6353).toShort(),
                (ShiftSeed.value() xor 0x4D77).toShort()
            )
        )
        val thirdMethodName = run {
            val offset = (NavigationSeed.value() xor 0x690D).toShort().toInt()
            val step = (NavigationSeed.value() xor 0x4527).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor offset))
                index++
            }
            String(codes, 0, index)
        }
        val thirdMethod = thirdClass.getDeclaredMethod(thirdMethodName)
        try {
            thirdMethod.isAccessible = true
            thirdMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val fourthClass = Class.forName(
            SplitDecoder.decode(
                "",
                (OffsetSeed.value() xor 0x284F).toShort(),
                (OffsetSeed.value() xor 0x62FC).toShort()
            )
        )
        val fourthMethodName = run {
            val mask = (NavigationSeed.value() xor 0x4E6D).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encode((mask xor index) + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val fourthMethod = fourthClass.getDeclaredMethod(fourthMethodName)
        try {
            fourthMethod.isAccessible = true
            fourthMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Code type 0 leads to activation, 2 submits the payload, and 3 opens a transaction. Any
        // other type throws TanException(-7171), which the catch below turns into an error screen.
        try {
            val parser = accountServiceRef
            val parsed = parser.parse(text)
            val type = parsed.type.toInt()
            if (type != 0) {
                if (type == 2) {
                    submitActivationCode(parsed.payload)
                    return
                }
                if (type != 3) {
                    throw TanException(-7171)
                }
                // Builds the transaction from the parser's transaction data for the same text,
                // passing null as the second argument.
                navigation.navigate(TransactionDirection(storeRef.create(parser.transactionData(text), null)))
                return
            }
            val model = parser.toOneSpanModel(parsed)
            _activationCodeEvent.setValue(model.code)
            val events = navigation
            val activationId = parsed.payload
            // blockingGet blocks the calling thread, the main thread or the constructor's thread,
            // until the accounts load.
            val accounts = parser.accountRepository.accounts().blockingGet()
            val known = accounts.any { it.activationId == activationId }
            // A known activation id goes straight to ActivationDirection. An unknown one leads to
            // the error result when blocked, to PostLoginDirection when post-login data exists,
            // and to the purpose screen otherwise.
            val directions: NavDirections = if (!known) {
                if (activationBlocked) {
                    val reference = OffsetDecoder.decode("", (ShiftSeed.value() xor 0x44E8).toShort())
                    PhotoTanLoginDirections.actionToResult(ErrorReference(reference).code)
                } else if (hasPostLoginData) {
                    PostLoginDirection(loginNumber, ActivationPurpose(model))
                } else {
                    LoginGraphDirections.actionToPurpose(ActivationPurpose(model), false)
                }
            } else {
                ActivationDirection(loginNumber, model)
            }
            events.navigate(directions)
        } catch (e: Exception) {
            // A TanException shows its own display code. Every other exception is shown with the
            // display code of TanException(-4999).
            if (e is TanException) {
                showError(e.displayCode)
                return
            }
            showError(TanException(-4999).displayCode)
        }
    }

    /**
     * On success it opens the result screen with the submitted code itself. Failures go to
     * handleFailure.
     */
    private fun submitActivationCode(code: String) {
        val observable = tanProcessorRef.submit(code)
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ openResult(code) }, { handleFailure(it) })
        addDisposable(disposable)
    }

    /**
     * For a ScanException, the ErrorMatcher is checked before the InfoMatcher, so a code matching
     * both goes to the scan-error screen. Every other failure uses handleError, which shows the
     * error or resumes listening.
     */
    private fun handleFailure(throwable: Throwable) {
        if (throwable is ScanException) {
            if (vibratorRef.matches(throwable.code)) {
                navigation.navigate(PhotoTanLoginDirections.actionToScanError(throwable.code))
                return
            }
            if (loginServiceRef.matches(throwable.code)) {
                navigation.navigate(InfoDirection(false))
                return
            }
            handleError(throwable,
                { showError(it) },
                { resumeListening() }
            )
            return
        }
        handleError(throwable,
            { showError(it) },
            { resumeListening() }
        )
    }

    /**
     * The only place that writes lastResumeTime, which restarts the timeout window.
     */
    private fun resumeListening() {
        lastResumeTime = Haptics.now()
    }

    /**
     * Emits the refreshEvent inherited from BaseViewModel.
     */
    override fun refreshState() {
        refreshEvent.setValue(Unit)
    }

    companion object {
        /**
         * The length of the timeout window in milliseconds.
         */
        const val timeoutMillis = 30_000

        @JvmStatic
        fun decodeFrame(proxy: ImageProxy?): ScanResult {
            // The fallback error code comes from a seed value. -4507 is thrown when the other
            // seed-derived value is below 2.
            val errorCode = MaskSeed.value() xor 0xDCB1A25D.toInt()
            if (2 > (MaskSeed.value() xor 0x234E4C39)) {
                throw DecodeException(-4507)
            }
            if (proxy == null) {
                throw DecodeException(errorCode)
            }
            // DecodeException passes through, UnsatisfiedLinkError becomes -4509, and any other
            // Exception becomes errorCode.
            val result = try {
                val outcome = FrameDecoder.forFormat(ScanFormat.PRIMARY).decode(proxy)
                ScanResult(outcome.text, ScanStatus.from(outcome.format))
            } catch (e: DecodeException) {
                throw e
            } catch (e: UnsatisfiedLinkError) {
                throw DecodeException(-4509, e)
            } catch (e: Exception) {
                throw DecodeException(errorCode, e)
            }
            // Closes the proxy once decoding has succeeded, before the result is returned.
            proxy.close()
            return result
        }
    }
}
