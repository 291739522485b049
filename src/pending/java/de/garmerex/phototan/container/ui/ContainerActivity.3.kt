package de.garmerex.phototan.container.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import core.ActivityContainerBinding
import core.App2AppConverter
import core.AppDestination
import core.AppTheme
import app.ui.BaseActivity
import core.BasicDestination
import core.BlendKey
import core.CallerCategory
import core.CallerRegistry
import core.CharCodec
import app.ui.CharCursor
import core.DeepLinkDestination
import core.Dimens
import core.DirectDestination
import core.DispatchKey
import core.EnabledStateEffect
import core.FixedDestination
import core.ForwardDestination
import core.KeyTable
import core.LinkDestination
import core.MaskKey
import core.MixKey
import core.NoAnimationDestination
import core.NoiseKey
import core.PlainDestination
import core.ProcessBarButtonRestart
import core.ProtectedDestination
import core.R
import core.ReplacingDestination
import core.RoutedDestination
import core.SaltKey
import core.ShiftKey
import core.StandaloneDestination
import core.StringUnfolder
import core.StringUnlocker
import core.StringUnmasker
import core.StringUnpacker
import core.StringUnrotator
import core.StringUnscrambler
import core.StringUnshifter
import core.StringUntangler
import core.StringUnwrapper
import core.ToolbarButtonSemantics
import core.ToolbarButtonState
import core.ToolbarButtonType
import core.ToolbarIconContent
import core.ToolbarLabelStyle
import core.ToolbarTextButton
import core.TwistKey
import core.toBundle
import de.garmerex.phototan.lock.ui.LockFragment
import de.garmerex.phototan.transactionapp2app.model.App2App
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ContainerActivity : BaseActivity() {
    var app2AppOnCancelCallback: String? = null
    var caller: String? = null
    var isAuthorized: Boolean = false
    val `app2AppConverter$delegate`: Lazy<App2AppConverter>

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
                139 -> {
                    val binding = args[0] as ActivityContainerBinding
                    val activity = args[1] as ContainerActivity
                    val destination = args[3] as NavDestination
                    val arguments = args[4] as Bundle?
                    val id = destination.id
                    // Shows the bottom navigation only on destinations that request it
                    val shouldShowBottomNavigation = if (id == R.id.ContainerPrimaryFragment) {
                        true
                    } else {
                        val key = StringUnmasker.unmask(
                            "",
                            (NoiseKey.value() xor 0x5376).toShort(),
                            (NoiseKey.value() xor 0xAF0).toShort(),
                        )
                        if (id == R.id.LockFragment) {
                            arguments?.getBoolean(key) ?: false
                        } else if (id == R.id.NativeRemindersFragment && arguments != null) {
                            arguments.getBoolean(key)
                        } else {
                            false
                        }
                    }
                    binding.bottomNavigation.visibility =
                        if (shouldShowBottomNavigation) 0 else ShiftKey.value() xor 0x0F2D6ECC
                    activity.setBottomNavigationHeight(
                        binding.bottomNavigation.height.takeIf { shouldShowBottomNavigation } ?: 0,
                    )
                }
                140 -> {
                    result = `setSafeInsets$lambda$1`(
                        args[0] as ContainerActivity,
                        args[1] as View,
                        args[2] as WindowInsetsCompat,
                    )
                }
                144 -> {
                    result = (args[0] as MutableState<*>).value as Boolean
                }
                145 -> {
                    val activity = args[0] as ContainerActivity
                    val buttonState = args[1] as ToolbarButtonState?
                    val onClick = args[2] as () -> Unit
                    val composer = args[3] as Composer
                    val changed = args[4] as Int
                    val groupKey = 0x4977715D
                    val restartComposer = composer.startRestartGroup(groupKey)
                    var dirty = if ((changed and 6) == 0) {
                        (if (restartComposer.changed(buttonState)) 4 else 2) or changed
                    } else {
                        changed
                    }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)
                    }
                    if ((dirty and 0x13) == 18 && restartComposer.skipping) {
                        restartComposer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val traceMask = MaskKey.value() xor 0xBD040538.toInt()
                            val traceKey = (DispatchKey.value() xor (SaltKey.value() xor 0x70857ab4)).toShort().toInt()
                            val cursor = CharCursor("")
                            val codes = IntArray("".length)
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[count] = codec.fromCode(codec.toCode(ch) - (traceKey + traceKey + count))
                                count++
                            }
                            traceEventStart(groupKey, dirty, traceMask, String(codes, 0, count))
                        }
                        if (buttonState != null) {
                            val enabled = buttonState.enabled
                            val effectGroupKey = 0x18CA6A26
                            restartComposer.startReplaceGroup(effectGroupKey)
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    effectGroupKey,
                                    0,
                                    MaskKey.value() xor 0xBD040538.toInt(),
                                    StringUnshifter.unshift("", (MaskKey.value() xor 0xFFFF9F7C.toInt()).toShort()),
                                )
                            }
                            restartComposer.startReplaceGroup(DispatchKey.value() xor 0x5e489704)
                            var stateValue = restartComposer.rememberedValue()
                            if (stateValue == Composer.Empty) {
                                stateValue = mutableStateOf(enabled)
                                restartComposer.updateRememberedValue(stateValue)
                            }
                            val enabledState = stateValue as MutableState<Boolean>
                            restartComposer.endReplaceGroup()
                            restartComposer.startReplaceGroup(SaltKey.value() xor 0x0B5B5F08)
                            val effectInvalid = restartComposer.changedInstance(enabled)
                            var effect = restartComposer.rememberedValue()
                            if (effectInvalid || effect == Composer.Empty) {
                                effect = EnabledStateEffect(enabledState, enabled, null)
                                restartComposer.updateRememberedValue(effect)
                            }
                            restartComposer.endReplaceGroup()
                            LaunchedEffect(enabled, effect as suspend CoroutineScope.() -> Unit, restartComposer, 0)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            restartComposer.endReplaceGroup()
                            when (buttonState.source) {
                                ToolbarButtonType.ICON -> {
                                    restartComposer.startReplaceGroup(0x6D41748F)
                                    val modifier = Modifier.alpha(buttonState.scale)
                                    val isEnabled = `ProcessBarButton$lambda$4`(enabledState)
                                    val content = rememberComposableLambda(
                                        SaltKey.value() xor 0x55512B49,
                                        true,
                                        ToolbarIconContent(buttonState),
                                        restartComposer,
                                        MaskKey.value() xor 0x42FBFAF1,
                                    )
                                    IconButton(
                                        onClick,
                                        modifier,
                                        isEnabled,
                                        null,
                                        null,
                                        content,
                                        restartComposer,
                                        ((dirty shr 3) and 14) or (SaltKey.value() xor 0x8f79da24.toInt()),
                                        24,
                                    )
                                    restartComposer.endReplaceGroup()
                                }
                                ToolbarButtonType.TEXT -> {
                                    restartComposer.startReplaceGroup(0x6D4BB563)
                                    restartComposer.startReplaceGroup(0x87A7A430.toInt())
                                    val semanticsInvalid = (dirty and 0xe) == 4
                                    var semanticsBlock = restartComposer.rememberedValue()
                                    if (semanticsInvalid || semanticsBlock == Composer.Empty) {
                                        semanticsBlock = ToolbarButtonSemantics(buttonState)
                                        restartComposer.updateRememberedValue(semanticsBlock)
                                    }
                                    restartComposer.endReplaceGroup()
                                    val modifier = Modifier.semantics(
                                        properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit,
                                    )
                                    val label = buttonState.label ?: ""
                                    val limit = buttonState.limit
                                    val isEnabled = `ProcessBarButton$lambda$4`(enabledState)
                                    val labelStyle = buttonState.mode ?: ToolbarLabelStyle.DEFAULT
                                    ToolbarTextButton(
                                        label,
                                        modifier,
                                        labelStyle,
                                        limit,
                                        null,
                                        isEnabled,
                                        onClick,
                                        restartComposer,
                                        (dirty shl 15) and 0x380000,
                                        ShiftKey.value() xor 0x0F2D6ED4,
                                    )
                                    restartComposer.endReplaceGroup()
                                }
                                ToolbarButtonType.LOADING -> {
                                    restartComposer.startReplaceGroup(SaltKey.value() xor 0xe22ef835.toInt())
                                    val modifier = Modifier
                                        .size(Dimens.progressSize)
                                        .padding(end = Dimens.progressEndPadding)
                                    val strokeWidth = Dimens.progressStrokeWidth
                                    val color = AppTheme.colors(restartComposer, 6).primary
                                    CircularProgressIndicator(
                                        modifier,
                                        color,
                                        strokeWidth,
                                        0L,
                                        0,
                                        restartComposer,
                                        MaskKey.value() xor 0x42fbfb41,
                                        SaltKey.value() xor 0x8f7ada3c.toInt(),
                                    )
                                    restartComposer.endReplaceGroup()
                                }
                            }
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    restartComposer.endRestartGroup()
                        ?.updateScope(ProcessBarButtonRestart(activity, buttonState, onClick, changed))
                }
                146 -> {
                    result = (args[0] as ContainerActivity).selectedBottomTabId
                }
                147 -> {
                    result = (args[0] as ContainerActivity).viewModel
                }
                148 -> {
                    val activity = args[0] as ContainerActivity
                    val pair = args[1] as Pair<*, *>
                    val destination = pair.first as AppDestination
                    val isForcedGraphInitialization = pair.second as Boolean
                    val controller = activity.navHostFragment.findNavController()
                    val root = controller.navInflater.inflate(R.navigation.nav_graph)
                    root.setStartDestination(destination.identifier)
                    var bundle: Bundle? = Bundle()
                    val app2AppIntentScheme = activity.app2AppIntentScheme

                    val firstSchemeMask = NoiseKey.value() xor 0x411623ee
                    val firstSchemeKey = (firstSchemeMask xor NoiseKey.value()).toShort().toInt()
                    val firstSchemeCursor = CharCursor("")
                    val firstSchemeCodes = IntArray("".length)
                    var firstSchemeCount = 0
                    while (firstSchemeCursor.hasNext()) {
                        val ch = firstSchemeCursor.next()
                        val codec = CharCodec.of(ch)
                        firstSchemeCodes[firstSchemeCount] =
                            codec.fromCode(codec.toCode(ch) - (firstSchemeKey xor firstSchemeCount))
                        firstSchemeCount++
                    }
                    val firstScheme = String(firstSchemeCodes, 0, firstSchemeCount)

                    val secondSchemeKey = (MixKey.value() xor 0x6647).toShort().toInt()
                    val secondSchemeCursor = CharCursor("")
                    val secondSchemeCodes = IntArray("".length)
                    var secondSchemeCount = 0
                    while (secondSchemeCursor.hasNext()) {
                        val ch = secondSchemeCursor.next()
                        val codec = CharCodec.of(ch)
                        secondSchemeCodes[secondSchemeCount] =
                            codec.fromCode(codec.toCode(ch) - (secondSchemeKey + secondSchemeCount))
                        secondSchemeCount++
                    }
                    val secondScheme = String(secondSchemeCodes, 0, secondSchemeCount)

                    if (listOf(firstScheme, secondScheme).contains(app2AppIntentScheme)) {
                        val converter = activity.`app2AppConverter$delegate`.value
                        val intent = activity.intent
                        val caller = activity.caller
                        val isAuthorizedScheme = app2AppIntentScheme == firstScheme
                        val data = intent.data
                        val prefix = StringUnscrambler.unscramble(
                            "",
                            (BlendKey.value() xor 0x1813).toShort(),
                            (BlendKey.value() xor 0x6ED7).toShort(),
                        )
                        val separatorMask = NoiseKey.value() xor 0xBEE9FAD4.toInt()
                        val separatorSecondMask = SaltKey.value() xor 0x7085673E
                        val separator = StringUnwrapper.unwrap(
                            "",
                            (DispatchKey.value() xor separatorMask).toShort(),
                            (separatorSecondMask xor DispatchKey.value()).toShort(),
                        )
                        val suffixKey = (TwistKey.value() xor 0xFFFFF855.toInt()).toShort().toInt()
                        val suffixCursor = CharCursor("")
                        val suffixCodes = IntArray("".length)
                        var suffixCount = 0
                        while (suffixCursor.hasNext()) {
                            val ch = suffixCursor.next()
                            val codec = CharCodec.of(ch)
                            suffixCodes[suffixCount] = codec.fromCode((suffixKey xor suffixCount) + codec.toCode(ch))
                            suffixCount++
                        }
                        val suffix = String(suffixCodes, 0, suffixCount)
                        Timber.i("$prefix$data$separator$caller$suffix$isAuthorizedScheme")

                        val firstParamKey = (MixKey.value() xor 0x585B).toShort().toInt()
                        val firstParamCursor = CharCursor("")
                        val firstParamCodes = IntArray("".length)
                        var firstParamCount = 0
                        while (firstParamCursor.hasNext()) {
                            val ch = firstParamCursor.next()
                            val codec = CharCodec.of(ch)
                            firstParamCodes[firstParamCount] = codec.fromCode(
                                firstParamKey + firstParamKey + firstParamKey + firstParamCount + codec.toCode(ch),
                            )
                            firstParamCount++
                        }
                        val firstParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            String(firstParamCodes, 0, firstParamCount),
                        )

                        val secondParamBase = (ShiftKey.value() xor 0x1D2E).toShort().toInt()
                        val secondParamStep = (ShiftKey.value() xor 0x35BB).toShort().toInt()
                        val secondParamCursor = CharCursor("")
                        val secondParamCodes = IntArray("".length)
                        var secondParamCount = 0
                        while (secondParamCursor.hasNext()) {
                            val ch = secondParamCursor.next()
                            val codec = CharCodec.of(ch)
                            val tableKey = KeyTable.values[secondParamCount % KeyTable.values.size].toInt()
                            val mixed = secondParamBase + secondParamBase + secondParamCount * secondParamStep
                            secondParamCodes[secondParamCount] = codec.fromCode((mixed xor tableKey) + codec.toCode(ch))
                            secondParamCount++
                        }
                        val secondParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            String(secondParamCodes, 0, secondParamCount),
                        )

                        val thirdParamOffset = (DispatchKey.value() xor 0xFFFF9440.toInt()).toShort().toInt()
                        val thirdParamMask = MaskKey.value() xor 0xBD047E32.toInt()
                        val thirdParamShift = (DispatchKey.value() xor thirdParamMask).toShort().toInt()
                        val thirdParamCursor = CharCursor("\n")
                        val thirdParamCodes = IntArray("\n".length)
                        var thirdParamCount = 0
                        while (thirdParamCursor.hasNext()) {
                            val ch = thirdParamCursor.next()
                            val codec = CharCodec.of(ch)
                            thirdParamCodes[thirdParamCount] = codec.fromCode(
                                codec.toCode(ch) - (thirdParamOffset + thirdParamCount) - thirdParamShift,
                            )
                            thirdParamCount++
                        }
                        val thirdParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            String(thirdParamCodes, 0, thirdParamCount),
                        )

                        val fourthParamMask = NoiseKey.value() xor 0xBEE9FAEA.toInt()
                        val fourthParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            StringUnfolder.unfold(
                                "",
                                (fourthParamMask xor DispatchKey.value()).toShort(),
                                (DispatchKey.value() xor 0xFFFFD01A.toInt()).toShort(),
                            ),
                        )

                        val fifthParamKey = (MixKey.value() xor 0x42A6).toShort().toInt()
                        val fifthParamCursor = CharCursor("")
                        val fifthParamCodes = IntArray("".length)
                        var fifthParamCount = 0
                        while (fifthParamCursor.hasNext()) {
                            val ch = fifthParamCursor.next()
                            val codec = CharCodec.of(ch)
                            fifthParamCodes[fifthParamCount] =
                                codec.fromCode(fifthParamKey + fifthParamKey + fifthParamCount + codec.toCode(ch))
                            fifthParamCount++
                        }
                        val fifthParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            String(fifthParamCodes, 0, fifthParamCount),
                        )

                        val sixthParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            StringUntangler.untangle("", (BlendKey.value() xor 0x3283).toShort()),
                        )
                        val callerName = caller ?: ""

                        val seventhParamKey = (BlendKey.value() xor 0x7597).toShort().toInt()
                        val seventhParamCursor = CharCursor("")
                        val seventhParamCodes = IntArray("".length)
                        var seventhParamCount = 0
                        while (seventhParamCursor.hasNext()) {
                            val ch = seventhParamCursor.next()
                            val codec = CharCodec.of(ch)
                            seventhParamCodes[seventhParamCount] = codec.fromCode(
                                codec.toCode(ch) - (seventhParamKey + seventhParamKey + seventhParamKey + seventhParamCount),
                            )
                            seventhParamCount++
                        }
                        val seventhParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            String(seventhParamCodes, 0, seventhParamCount),
                        )

                        val eighthParamMask = TwistKey.value() xor 0x05085DB3
                        val eighthParamSecondMask = NoiseKey.value() xor 0xBEE9F2A6.toInt()
                        val eighthParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            StringUnpacker.unpack(
                                "",
                                (DispatchKey.value() xor eighthParamMask).toShort(),
                                (DispatchKey.value() xor eighthParamSecondMask).toShort(),
                            ),
                        )

                        val flagMask = ShiftKey.value() xor 0x0F2D4770
                        val flagSecondMask = MixKey.value() xor 0x234E2EB2
                        val flagParam = App2AppConverter.readParameter(
                            converter,
                            intent,
                            StringUnrotator.unrotate(
                                "",
                                (NoiseKey.value() xor flagMask).toShort(),
                                (NoiseKey.value() xor flagSecondMask).toShort(),
                            ),
                        )
                        val hasFlag = flagParam.isNotEmpty() && !isAuthorizedScheme
                        val callerCategory = if (CallerRegistry.callers().contains(caller)) {
                            CallerCategory.LISTED
                        } else {
                            CallerCategory.UNLISTED
                        }
                        val app2AppContent = App2App(
                            firstParam,
                            secondParam,
                            thirdParam,
                            fourthParam,
                            fifthParam,
                            sixthParam,
                            callerName,
                            seventhParam,
                            eighthParam,
                            hasFlag,
                            callerCategory,
                        )
                        activity.app2AppOnCancelCallback = app2AppContent.onCancel
                        bundle.putParcelable(
                            StringUnlocker.unlock("", (MaskKey.value() xor 0xFFFFD9F7.toInt()).toShort()),
                            app2AppContent,
                        )
                    }

                    var options: NavOptions? = null
                    var action = 0
                    when {
                        destination is ProtectedDestination -> {
                            val primaryNavigationFragment =
                                activity.navHostFragment.childFragmentManager.primaryNavigationFragment
                            if (primaryNavigationFragment != null &&
                                !activity.isAuthorized &&
                                primaryNavigationFragment !is LockFragment
                            ) {
                                action = controller.currentDestination?.id ?: 0
                                val requestedAction = destination.identifier
                                val lockKey = (MaskKey.value() xor 0xFFFFB96A.toInt()).toShort().toInt()
                                val lockCursor = CharCursor("")
                                val lockCodes = IntArray("".length)
                                var lockCount = 0
                                while (lockCursor.hasNext()) {
                                    val ch = lockCursor.next()
                                    val codec = CharCodec.of(ch)
                                    val tableKey = KeyTable.values[lockCount % KeyTable.values.size].toInt()
                                    lockCodes[lockCount] =
                                        codec.fromCode((tableKey xor (lockKey + lockKey + lockCount)) + codec.toCode(ch))
                                    lockCount++
                                }
                                bundle.putInt(String(lockCodes, 0, lockCount), action)
                                action = requestedAction
                            }
                        }
                        destination is ReplacingDestination -> {
                            bundle = destination.toBundle()
                            action = destination.identifier
                            options = navOptions { popUpTo(R.id.SplashFragment) { inclusive = true } }
                        }
                        destination is NoAnimationDestination -> {
                            action = destination.identifier
                            options =
                                navOptions {
                                    anim {
                                        enter = R.anim.no_anim
                                        exit = R.anim.no_anim
                                    }
                                }
                            bundle = destination.toBundle()
                        }
                        destination is PlainDestination -> action = destination.identifier
                        destination is BasicDestination -> action = destination.identifier
                        destination is DeepLinkDestination -> {
                            bundle = destination.toBundle()
                            action = destination.identifier
                            options = activity.deepLinkNavOptions
                        }
                        destination !is DirectDestination &&
                            destination != FixedDestination &&
                            destination != StandaloneDestination -> {
                            when (destination) {
                                is LinkDestination -> {
                                    bundle = destination.toBundle()
                                    action = destination.identifier
                                    options = activity.deepLinkNavOptions
                                }
                                is RoutedDestination -> {
                                    bundle = destination.toBundle()
                                    action = destination.identifier
                                    options = activity.deepLinkNavOptions
                                }
                                is ForwardDestination -> {
                                    bundle = destination.toBundle()
                                    action = destination.identifier
                                    options = activity.deepLinkNavOptions
                                }
                                else -> bundle = activity.intent.extras
                            }
                        }
                        else -> {
                            action = destination.identifier
                            options = activity.deepLinkNavOptions
                        }
                    }
                    if (isForcedGraphInitialization && controller.backQueue.isEmpty()) {
                        controller.setGraph(root, bundle)
                    } else if (action != 0 && controller.currentBackStackEntry != null) {
                        controller.navigate(action, bundle, options)
                    }
                }
                168 -> {
                    val activity = args[0] as ContainerActivity
                    val view = args[1] as View
                    val compat = args[2] as WindowInsetsCompat
                    result = compat
                    val cutout = compat.getInsets(WindowInsetsCompat.Type.displayCutout())
                    val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Pads the root around the system bars and the display cutout for the current rotation
                    if (activity.resources.configuration.orientation != 0) {
                        val rotation: Int? = activity.windowManager.defaultDisplay?.rotation
                        if (rotation == 0) {
                            activity.activityBinding.root
                                .setPadding(systemBars.left, cutout.top, systemBars.right, systemBars.bottom)
                        } else if (rotation == 1) {
                            activity.activityBinding.root
                                .setPadding(cutout.top, systemBars.right, systemBars.bottom, systemBars.left)
                        } else if (rotation != null && rotation == (TwistKey.value() xor 0xFAF7FD20.toInt())) {
                            activity.activityBinding.root
                                .setPadding(systemBars.right, systemBars.bottom, systemBars.left, cutout.top)
                        } else if (rotation == 3) {
                            activity.activityBinding.root
                                .setPadding(systemBars.bottom, systemBars.left, cutout.top, systemBars.right)
                        }
                        view.setBackgroundColor(activity.resources.getColor(R.color.dirtyWhite, activity.theme))
                    }
                }
                170 -> {
                    val binding = args[0] as ActivityContainerBinding
                    val activity = args[1] as ContainerActivity
                    val destination = args[3] as NavDestination
                    val arguments = args[4] as Bundle?
                    val id = destination.id
                    // Shows the bottom navigation only on destinations that request it
                    val shouldShowBottomNavigation = if (id == R.id.ContainerPrimaryFragment) {
                        true
                    } else {
                        val firstMask = BlendKey.value() xor 0x8748FBEB.toInt()
                        val secondMask = DispatchKey.value() xor 0x2596306b
                        val key = StringUnpacker.unpack(
                            "",
                            (firstMask xor DispatchKey.value()).toShort(),
                            (DispatchKey.value() xor secondMask).toShort(),
                        )
                        if (id == R.id.LockFragment) {
                            arguments?.getBoolean(key) ?: false
                        } else if (id == R.id.NativeRemindersFragment && arguments != null) {
                            arguments.getBoolean(key)
                        } else {
                            false
                        }
                    }
                    binding.bottomNavigation.isVisible = shouldShowBottomNavigation
                    activity.setBottomNavigationHeight(
                        binding.bottomNavigation.height.takeIf { shouldShowBottomNavigation } ?: 0,
                    )
                }
                else -> return null
            }
            return result
        }
    }
}
