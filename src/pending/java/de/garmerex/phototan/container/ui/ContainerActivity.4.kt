package de.garmerex.phototan.container.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.dynatrace.android.api.Configuration
import com.dynatrace.android.api.DynatraceSessionReplay
import com.dynatrace.android.api.privacy.MaskingConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import app.ui.ActivityBinding
import app.ui.BaseActivity
import app.ui.BiasKey
import app.ui.BottomNavVisibilityListener
import app.ui.ButtonStyle2
import app.ui.Codec
import app.ui.CodePointIterator
import app.ui.ComposeBinder
import app.ui.ContainerNavigationFunction
import app.ui.ContentDescriptionSetter4
import app.ui.Dimens
import app.ui.DraggableTouchListener
import app.ui.DynatraceManager
import app.ui.ErrorLogReference2
import app.ui.ExportClickListener
import app.ui.FingerprintAuthHelper
import app.ui.IconContent
import app.ui.KeyTable
import app.ui.MaskKey
import app.ui.NoiseKey
import app.ui.OffsetKey
import app.ui.PainterButton
import app.ui.PhotoTanScreenContent
import app.ui.ProcessBarButtonComposable
import app.ui.ProcessBarContentLambda
import app.ui.PushTanDecisionState
import app.ui.SafeInsetsListener
import app.ui.SaltKey
import app.ui.SeedKey
import app.ui.ShiftKey
import app.ui.StateSetterCoroutine
import app.ui.StringDecoder
import app.ui.StringDecoderB2
import app.ui.StringDecoderB4
import app.ui.StringDecoderD
import app.ui.TanDetails
import app.ui.TanSource
import app.ui.TextDecoder
import app.ui.ThemeLocals
import app.ui.TweakKey
import app.ui.UiState
import app.ui.observeResult
import app.ui.show

/**
 * Host activity: installs the splash screen, migrates the app language, starts Dynatrace,
 * wires up navigation with the bottom navigation and drives the process bar.
 */
class ContainerActivity() : BaseActivity() {

    @JvmField
    var activityBinding: ActivityBinding? = null
    @JvmField
    var app2AppOnCancelCallback: String? = null
    @JvmField
    var bottomNavigationHeight = 0
    @JvmField
    var caller: String? = null
    @JvmField
    var isAuthorized = false
    lateinit var pushTanDecisionState: Lazy<PushTanDecisionState>
    lateinit var dynatraceManager: Lazy<DynatraceManager>
    @JvmField
    val containerView: Lazy<ConstraintLayout> = lazy { getActivityBinding().containerView }
    @JvmField
    val contentView: Lazy<ScrollView> = lazy { getActivityBinding().contentScroll }
    @JvmField
    val processBarUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    @JvmField
    val processBarView: Lazy<ComposeView> = lazy { getActivityBinding().processBar  }

    // Routes an operation index to its handler; unknown indices go to the base class.
    private fun dispatchActivityOperation(kind: Int, vararg args: Any?): Any? =
        when (val index = kind % (0xda69ca01.toInt() xor MaskKey.value())) {

        47 -> bottomNavigationHeight
        48 -> containerView.value
        49 -> contentView.value
        50 -> processBarUiState
        51 -> processBarView .value
        53 -> {
            val height = args[0] 
            bottomNavigationHeight = height as Int
        }
        54 -> {
            val onCancelled = args[0] as () -> Unit
            val onFailed = args[1] as () -> Unit
            val onSucceeded = args[2] as () -> Unit
            val view = getActivityBinding().processBar
            val content = ProcessBarContentLambda(this, onCancelled, onFailed, onSucceeded)
            ComposeBinder.setContent(
                view,
                composableLambdaInstance(OffsetKey.value() xor 0x8be7b828.toInt(), true, content)
            )
        }
        57 -> activityBinding ?: throw UninitializedPropertyAccessException()
        58 -> {
            val first = StringDecoderD.decodeStringD("", (OffsetKey.value() xor 0x2cb9).toShort())
            val secondKey = (TweakKey.value() xor 0xffff9c99.toInt()).toShort()
            // decodes an obfuscated literal code point by code point
            val second = run {
                val iterator = CodePointIterator("")
                val codes = IntArray("".length)
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = Codec.of(codePoint)
                    codes[count] = codec.encode(codec.decode(codePoint) - (secondKey.toInt() xor count))
                    count++
                }
                String(codes, 0, count)
            }
            listOf<String?>(first, second).intersect(
                listOf( intent?.data?.scheme)
            ).firstOrNull().orEmpty()
        }
        59 -> intent
            ?.data
            ?.path
            ?.takeIf {
                val scheme = intent?.scheme
                val schemeKey = (TweakKey.value() xor 0xfffff0a0.toInt()).toShort()
                val expectedScheme = run {
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = Codec.of(codePoint)
                        codes[count] = codec.encode(codec.decode(codePoint) - (schemeKey + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                scheme == expectedScheme
                        && intent?.data?.host == StringDecoderB4.decodeString("", (ShiftKey.value() xor 0x2d85).toShort())
            }
        60 -> isAuthorized
        61 -> viewModel.reset()
        62 -> {
            selectedBottomTabId.value = run {
                val key = (OffsetKey.value() xor 0x3870).toShort()
                val iterator = CodePointIterator("")
                val codes = IntArray("".length)
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = Codec.of(codePoint)
                    codes[count] = codec.encode((key + count) + codec.decode(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
        }
        63 -> {
            activityBinding = args[0] as ActivityBinding
        }
        64 -> {
            isAuthorized = args[0] as Boolean
        }
        65 -> {
            val value = args[0] as String
            // only the debug helper and its target view are looked up here
            debugUtils
            getActivityBinding().oneSpanCodeOverlay
        }
        66 -> {
            val color = args[0] as Int
            val window = window
            window?.apply {
                statusBarColor = resources.getColor(
                    color, theme
                )

                navigationBarColor = resources.getColor(
                    color, theme
                )

                setBackgroundDrawable(ColorDrawable(
                    resources.getColor(
                    color, theme)
                ))
            }
        }
        143 -> {
            val action4 = args[0] as TanDetails?
            val onClick4 = args[1] as () -> Unit
            val `$composer` = args[2] as Composer
            val `$changed` = args[3] as Int
            val composer = `$composer`.startRestartGroup(0x4977715d)
            var dirty = `$changed`
            if ((`$changed` and 6) == 0) {
                dirty = dirty or (if (composer.changed(action4)) 4 else 2)
            }
            if ((`$changed` and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick4)) OffsetKey.value() xor 0x234e4c1a else 16)
            }
            if ((dirty and 0x13) == (SeedKey.value() xor 0x0f2d6ed6) && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (action4 != null) {
                val enabledFlag = action4.enabled
                composer.startReplaceGroup(TweakKey.value() xor 0x5a3190e1)
                composer.startReplaceGroup(MaskKey.value() xor 0x5e489704)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(enabledFlag)
                    composer.updateRememberedValue(remembered)
                }
                val state = remembered as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(BiasKey.value() xor 0xb5b5f08)
                var effect = composer.rememberedValue()
                if (composer.changedInstance(enabledFlag) || effect === Composer.Empty) {
                    effect = StateSetterCoroutine(state, enabledFlag, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                LaunchedEffect(enabledFlag, effect as (suspend CoroutineScope.() -> Unit), composer, 0)
                composer.endReplaceGroup()
                val shift = NoiseKey.value() xor 0xfaf7fd21.toInt()
                when (action4.source) {
                    TanSource.ICON -> {
                        composer.startReplaceGroup(SaltKey.value() xor 0x2c576bf5)
                        val modifier = Modifier.alpha(action4.scale)
                        val enabled = state.value
                        val content = rememberComposableLambda(
                            0xda2bf16d.toInt(), true, IconContent(action4), composer,
                            TweakKey.value() xor 0x42fbfaf1
                        )
                        IconButton(
                            onClick4, modifier, enabled, null, null, content, composer,
                            (dirty shr shift and 0xe) or (OffsetKey.value() xor 0x234d4c3a),
                            ShiftKey.value() xor 0x78b715b8
                        )
                        composer.endReplaceGroup()
                    }
                    TanSource.BUTTON -> {
                        composer.startReplaceGroup(0x6d4bb563)
                        composer.startReplaceGroup(0x87a7a430.toInt())
                        var semanticsBlock = composer.rememberedValue()
                        if ((dirty and 14) == 4 || semanticsBlock === Composer.Empty) {
                            semanticsBlock = ContentDescriptionSetter4(action4)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        composer.endReplaceGroup()
                        val modifier = Modifier.semantics(
                            properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                        )
                        val label = action4.label ?: ""
                        val limit = action4.limit
                        val enabled = state.value
                        val mode = action4.mode ?: ButtonStyle2.PRIMARY
                        PainterButton(
                            label, modifier, mode, limit, null, enabled, onClick4, composer,
                            (dirty shl 15) and 0x380000, NoiseKey.value() xor 0xfaf7fd32.toInt()
                        )
                        composer.endReplaceGroup()
                    }
                    TanSource.LOADING -> {
                        composer.startReplaceGroup(BiasKey.value() xor 0xe22ef835.toInt())
                        val modifier = Modifier.size(Dimens.progressSize).padding(end = Dimens.endPadding)
                        val strokeWidth = Dimens.strokeWidth
                        val color = ThemeLocals.colors(composer, 6).primary
                        CircularProgressIndicator(
                            modifier, color, strokeWidth, 0L, 0, composer,
                            SeedKey.value() xor 0x0f2d6f42, 24
                        )
                        composer.endReplaceGroup()
                    }
                }
            }

            composer.endRestartGroup()?.updateScope(
                ProcessBarButtonComposable(this@ContainerActivity, action4, onClick4, `$changed`)
            )
        }
        172 -> if (app2AppIntentScheme.isEmpty() && deepLinkScheme.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            if (!app2AppOnCancelCallback.isNullOrEmpty()) {
                val uri = Uri.parse(app2AppOnCancelCallback)
                val baseKey = (TweakKey.value() xor 0xffffb758.toInt()).toShort()
                val stepKey = (TweakKey.value() xor 0xffff8c0d.toInt()).toShort()
                val cancelAction = run {
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = Codec.of(codePoint)
                        codes[count] = codec.encode(((count * stepKey) xor baseKey.toInt()) + codec.decode(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                startActivity(Intent(cancelAction, uri))
            }
            finishAndRemoveTask()
        }
        173 -> {
            val savedInstanceState = args[0] as Bundle?

            installSplashScreen()
            super.onCreate(savedInstanceState)
            activityBinding =
                ActivityBinding.inflate(
                    LayoutInflater.from( this ))

            setContentView( getActivityBinding().root )
            ViewCompat.setOnApplyWindowInsetsListener(getActivityBinding().root, SafeInsetsListener(this))

            if (Build.VERSION.SDK_INT >= (BiasKey.value() xor 0x8f7ada05.toInt()) && !isLanguageSwitcherMigratedPref().get()) {
                val languageName = viewModel.currentLanguage().name
                val baseKey = (MaskKey.value() xor 0xffffb433.toInt()).toShort()
                val offsetKey = (MaskKey.value() xor (TweakKey.value() xor 0xbd047a62.toInt())).toShort()
                val matchedName = run {
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = Codec.of(codePoint)
                        codes[count] = codec.encode(baseKey + count + codec.decode(codePoint) - offsetKey)
                        count++
                    }
                    String(codes, 0, count)
                }
                val languageTag = if (languageName == matchedName)
                    StringDecoderB2.decodeStringB("", (OffsetKey.value() xor (TweakKey.value() xor 0x42fb9a10)).toShort())
                else viewModel.currentLanguage().name
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(languageTag)
                )
                isLanguageSwitcherMigratedPref().set(true)
                val languageState = viewModel.languageState
                languageState.preference.set("")
                languageState.cachedValue = ""
            }
            pushTanDecisionState.value
                .events()
                .onNext(Unit)

            val windowFlags = MaskKey.value() xor 0xda69ca6f.toInt()
            window.setFlags(windowFlags, windowFlags)

            val settingKey = (MaskKey.value() xor 0xffffc8b6.toInt()).toShort()
            val settingStep = (MaskKey.value() xor (TweakKey.value() xor 0xbd043d2d.toInt())).toShort()
            val settingName = run {
                val iterator = CodePointIterator("")
                val codes = IntArray("".length)
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = Codec.of(codePoint)
                    val tableKey = KeyTable.KEYS[count % KeyTable.KEYS.size]
                    codes[count] = codec.encode(
                        (tableKey.toInt() xor (settingKey + settingKey + count * settingStep)) + codec.decode(codePoint)
                    )
                    count++
                }
                String(codes, 0, count)
            }
            val defaultScale = 1.0f
            // resets the animator duration scale when the system setting differs from the default
            if (Settings.Global.getFloat(contentResolver, settingName, 0.0f) != defaultScale) {
                val methodName = FingerprintAuthHelper.decodeText(
                    "",
                    (ShiftKey.value() xor 0x0c91).toShort(),
                    (ShiftKey.value() xor 0x39cb).toShort()
                )
                try {
                    ValueAnimator::class.java.getMethod(methodName, Float::class.java).invoke(null, defaultScale)
                } catch (e: Throwable) {
                    val baseKey = (SeedKey.value() xor 0x4164).toShort()
                    val offsetKey = (SeedKey.value() xor 0x6336).toShort()
                    val prefix = run {
                        val iterator = CodePointIterator("")
                        val codes = IntArray("".length)
                        var count = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = Codec.of(codePoint)
                            codes[count] = codec.encode(baseKey + count + codec.decode(codePoint) + offsetKey)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    Timber.w(prefix + e)
                }
            }

            caller = useCaller()

            viewModel.applySchemes(app2AppIntentScheme,deepLinkScheme )

            viewModel.navigationEvents().observeResult(
                lifecycleOwner = this,
                onSuccess =  ContainerNavigationFunction(this),
                onFailure = ErrorLogReference2(Timber.Forest)
            )

            with(dynatraceManager.value) {
                val idKey = (MaskKey.value() xor 0xffff97e9.toInt()).toShort()
                val applicationId = run {
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = Codec.of(codePoint)
                        val tableKey = KeyTable.KEYS[count % KeyTable.KEYS.size]
                        codes[count] = codec.encode(codec.decode(codePoint) - (tableKey.toInt() xor (idKey + count)))
                        count++
                    }
                    String(codes, 0, count)
                }
                val beaconUrl = StringDecoder.decodeKeyed("", (SaltKey.value() xor 0x6787).toShort())
                Dynatrace.startup(
                    this@ContainerActivity,
                    DynatraceConfigurationBuilder(applicationId, beaconUrl)
                        .withStartupLoadBalancing(true)
                        .buildConfiguration()  )
            }
            Dynatrace.applyUserPrivacyOptions(
                UserPrivacyOptions.Builder().run {
                    withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                    withCrashReportingOptedIn(true)
                    withCrashReplayOptedIn(true)
                    build()
                }
            )
            DynatraceSessionReplay.setConfiguration(
                Configuration.Companion.builder().withMaskingConfiguration(MaskingConfiguration.Safest()).build()
            )

            val extras = intent?.extras
            val isAppStartIn = if (extras != null) {
                val baseKey = (MaskKey.value() xor 0xffffb8bb.toInt()).toShort()
                val stepKey = (MaskKey.value() xor 0xffff9e29.toInt()).toShort()
                val extraKey = run {
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = Codec.of(codePoint)
                        val tableKey = KeyTable.KEYS[count % KeyTable.KEYS.size]
                        codes[count] = codec.encode(
                            codec.decode(codePoint) - (tableKey.toInt() xor (count * stepKey + baseKey))
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                extras.getBoolean(extraKey)
            } else false

            if (isAppStartIn ) appAnalytics.trackFlaggedStart() else  appAnalytics.trackStart()

            val utils = debugUtils
            utils.activity = this@ContainerActivity

            val errorActivityReference : TextView =
                getActivityBinding().infoOverlay
            val reportOverlay = getActivityBinding().reportOverlay
            if (TextDecoder.decode("", (NoiseKey.value() xor 0xffff9efd.toInt()).toShort()).contains(
                    StringDecoder.decodeSalted("", (ShiftKey.value() xor 0x60a6).toShort()), true
                ) && reportOverlay != null
            ) {
                reportOverlay.show()
                reportOverlay.setOnClickListener(ExportClickListener(utils))
                reportOverlay.setOnTouchListener(DraggableTouchListener())
            }

            getNavHostFragment()
                .navController.run {
                    val binding = getActivityBinding()
                    binding.bottomNavigation.setContent(
                        composableLambdaInstance(
                            0xea6c0f2b.toInt(), true,
                            PhotoTanScreenContent(this@ContainerActivity, this@run)
                        ) as (@Composable () -> Unit)
                    )
                    addOnDestinationChangedListener(BottomNavVisibilityListener(binding, this@ContainerActivity))
                }
        }
        174 -> (args[0] as Intent).run {

            super.onNewIntent(this)
            setIntent(this)
            caller = useCaller()
            handleNextDestination()
        }
        176 -> {
            super.onStop()
            isAuthorized = 0 > 0
        }
        else -> super.dispatch2(index, * args)
    }

}
