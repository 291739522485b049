/*
 * Hosts the app's navigation graph and sends most accessors and lifecycle callbacks through
 * dispatchAction. There, the remainder of an action code against a key-derived modulus picks a
 * handler branch, and any remainder without a branch falls through to the base class's dispatch2.
 * onCreate inflates and stores the OverlayScreenBinding first, and getActivityBinding and every
 * lazily bound view depend on that having happened. The companion's dispatch takes a pair of
 * AppDestination and a forced-initialisation flag. It reads App2App parameters from the intent
 * when its scheme matches, picks bundle, action id and NavOptions by destination type, and then
 * either sets the graph or navigates. Destination changes toggle the Compose bottom navigation and
 * its recorded height, the process bar follows a MutableStateFlow of UiState, and onStop clears
 * authorization.
 */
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.ui.BaseActivity
import app.ui.BiasKey
import app.ui.BottomNavVisibilityListener
import app.ui.ButtonStyle2
import app.ui.Codec
import app.ui.CodePointIterator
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
import app.ui.CharCursor
import app.ui.MaskSource
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PairKeyDecoder
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftSource
import app.ui.SingleKeyDecoder
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.AppStartAnalytics
import app.ui.ActivityFileLoader
import app.ui.DeepLinkParams
import app.ui.ObservableState
import app.ui.OverlayScreenBinding
import app.ui.StringSeed
import app.ui.TanViewModel2
import de.garmerex.phototan.R
import kotlin.Pair
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import io.reactivex.Maybe
import app.ui.DecommissionContentSource
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import app.ui.DecommissioningFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import core.App2AppConverter
import core.AppDestination
import core.BasicDestination
import app.ui.BlendKey
import core.CallerCategory
import core.CallerRegistry
import app.ui.CharCodec
import core.DeepLinkDestination
import core.DirectDestination
import app.ui.DispatchKey
import core.FixedDestination
import core.ForwardDestination
import core.LinkDestination
import app.ui.MixKey
import core.NoAnimationDestination
import core.PlainDestination
import core.ProtectedDestination
import core.ReplacingDestination
import core.RoutedDestination
import core.StandaloneDestination
import core.StringUnfolder
import core.StringUnlocker
import app.ui.StringUnmasker
import core.StringUnpacker
import core.StringUnrotator
import app.ui.StringUnscrambler
import core.StringUntangler
import core.StringUnwrapper
import app.ui.TwistKey
import core.toBundle
import de.garmerex.phototan.lock.ui.LockFragment
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Host activity: installs the splash screen, migrates the app language, starts Dynatrace,
 * wires up navigation with the bottom navigation and drives the process bar.
 */
// Accessors and lifecycle callbacks forward their work to dispatchAction by action code.
class ContainerActivity : BaseActivity() {

    /**
     * Each string constant is rebuilt from a literal and runtime key values, so its value depends
     * on what the key sources return when the class first loads and never changes afterwards.
     */
    companion object {
        // The constants are decoded once, in this order, when the class is initialised.
        @JvmField
        val ZH_HK_LANG_ISO: String = run {
            val seed = SeedSource.value() xor 0xda69bfa8.toInt()
            val mask = MaskSource.value()
            // Both 16-bit keys handed to PairKeyDecoder are the low halves of xor-combined values;
            // toShort keeps only the low 16 bits, so for example 0x12345 becomes 0x2345.
            PairKeyDecoder.decode(
                "",
                (mask xor seed).toShort(),
                (MaskSource.value() xor (0x76d377b1 xor 0x76d37385)).toShort()
            )
        }

        @JvmField
        val OPEN_FEATURE_SCHEME: String = run {
            // The key is cut to 16 bits once; each character then gets the key xor its position
            // added to its code, so with key 5 the character at position 2 is raised by 5 xor 2 =
            // 7.
            val key = ((0x2e94529d xor 0xd16be27b.toInt()) xor SaltSource.value()).toShort()
            // The array is sized by the literal's UTF-16 length, an upper bound on the code points
            // the cursor yields, which is why the result is cut to index entries rather than to
            // the array length.
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                codePoints[index] = codec.fromCode((key.toInt() xor index) + code)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Unlike the loop-built constants, this one delegates to SingleKeyDecoder with one 16-bit
         * key taken from the low half of the masked value.
         */
        @JvmField
        val OPEN_FEATURE_HOST: String = SingleKeyDecoder.decode(
            "",
            (MaskSource.value() xor (0x5d07b22a xor 0x5d07de06)).toShort()
        )

        @JvmField
        val NAVIGATION_FROM_TAB_ARGUMENT: String = run {
            val mask = MaskSource.value() xor (0x75183bf4 xor 0xa9a9c9da.toInt())
            val step = (0x554489c xor 0x4355a9e9) xor 0xb9fe7dee.toInt()
            val first = (OffsetSource.value() xor mask).toShort()
            val second = (step xor OffsetSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                // KeyTable.keys is indexed modulo its size, so the table repeats for literals
                // longer than it.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // The position shift grows linearly as twice the first key plus index times the
                // second; with first 3 and second 4 the character at position 2 uses 3 + 3 + 2 * 4
                // = 14, which is then xored with the table entry.
                val shifted = first.toInt() + first.toInt() + index * second.toInt()
                codePoints[index] = codec.fromCode((shifted xor tableKey.toInt()) + code)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val DEV_FLAVOR: String = run {
            val seed = 0x7dd2307b xor 0x124e7d85
            val first = seed xor 0x90639881.toInt()
            val shift = ShiftSource.value() xor 0x5086858
            val low = (OffsetSource.value() xor first).toShort()
            val high = (shift xor OffsetSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                // Here the shift is subtracted, low plus the position and then high, so with low
                // 10 and high 2 the code at position 3 drops by 10 + 3 + 2 = 15.
                codePoints[index] = codec.fromCode(codec.toCode(current) - (low.toInt() + index) - high.toInt())
                index++
            }
            String(codePoints, 0, index)
        }

        // App2App
        @JvmField
        val APP2APP_SCHEME: String = run {
            val offset = OffsetSource.value() xor (0x7b670700 xor 0x399ca5af)
            val start = (PadSource.value() xor offset).toShort()
            val end = ((0x44ce7392 xor 0x44ce191d) xor PadSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                // Both 16-bit values are added together with the position; with start 4, end 6 and
                // position 1 the code rises by 11.
                codePoints[index] = codec.fromCode(start.toInt() + index + codec.toCode(current) + end.toInt())
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val APP2APP_PHOTOTAN_SCHEME: String = run {
            val key = (SeedSource.value() xor (0x4ed67cc7 xor 0xb129bd6c.toInt())).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                // The key counts twice plus the position, so key 7 at position 2 adds 16 to the
                // code.
                codePoints[index] = codec.fromCode(key.toInt() + key.toInt() + index + code)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val APP2APP_ARGS_KEY: String = run {
            val key = (ShiftSource.value() xor (0x5b71e369 xor 0xa48e7ddb.toInt())).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // Subtracts (key + position) xor the repeating table entry; key 1, position 2 and
                // table entry 4 give 3 xor 4 = 7 taken off the code.
                codePoints[index] = codec.fromCode(code - ((key.toInt() + index) xor tableKey.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Static entry for the window insets listener; it forwards activity, view and insets to
         * dispatch, and its non-null cast requires the selected branch to leave a
         * WindowInsetsCompat in result.
         */
        @JvmStatic
        fun applySafeInsets(activity: ContainerActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            dispatch(168, activity, view, insets) as WindowInsetsCompat

        /**
         * Companion-level handler table: the selector's remainder picks a branch, each branch
         * reads its inputs from args by position and casts them, and result carries its return
         * value; a remainder without a branch returns null at once.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
                139 -> {
                    // The argument slots follow a destination-changed callback: binding and
                    // activity first, destination and its arguments in the fourth and fifth slots,
                    // while the third slot is never read.
                    val binding = args[0] as OverlayScreenBinding
                    val activity = args[1] as ContainerActivity
                    val destination = args[3] as NavDestination
                    val arguments = args[4] as Bundle?
                    val id = destination.id
                    // Shows the bottom navigation only on destinations that request it
                    val shouldShowBottomNavigation = if (id == R.id.ContainerPrimaryFragment) {
                        // The primary container always shows the bar, whatever arguments it
                        // carries.
                        true
                    } else {
                        // The lock and reminders screens decide through a boolean argument stored
                        // under this rebuilt key.
                        val key = StringUnmasker.unmask(
                            "",
                            (NoiseKey.value() xor 0x5376).toShort(),
                            (NoiseKey.value() xor 0xAF0).toShort(),
                        )
                        if (id == R.id.LockFragment) {
                            // On the lock screen, missing arguments and a missing key both mean
                            // hidden, since getBoolean returns false for an absent key.
                            arguments?.getBoolean(key) ?: false
                        } else if (id == R.id.NativeRemindersFragment && arguments != null) {
                            // Reminders show the bar only when arguments exist and carry the flag
                            // set to true.
                            arguments.getBoolean(key)
                        } else {
                            false
                        }
                    }
                    // 0 is View.VISIBLE; the hidden value comes from a key-derived expression
                    // rather than a named View constant.
                    binding.bottomNavigation.visibility =
                        if (shouldShowBottomNavigation) 0 else ShiftKey.value() xor 0x0F2D6ECC
                    // takeIf keeps the measured height only while shown, so the stored
                    // bottomNavigationHeight is 0 whenever the bar is hidden; a bar not yet laid
                    // out reports 0 either way.
                    activity.setBottomNavigationHeight(
                        binding.bottomNavigation.height.takeIf { shouldShowBottomNavigation } ?: 0,
                    )
                }
                140 -> {
                    // Forwards to applySafeInsets, which re-enters dispatch with selector 168.
                    result = applySafeInsets(
                        args[0] as ContainerActivity,
                        args[1] as View,
                        args[2] as WindowInsetsCompat,
                    )
                }
                144 -> {
                    // Unwraps a Compose state and casts its value to Boolean; a state holding any
                    // other type throws ClassCastException.
                    result = (args[0] as MutableState<*>).value as Boolean
                }
                146 -> {
                    // Returns the selected tab state object itself, not its current string, so the
                    // caller can both read and write it.
                    result = (args[0] as ContainerActivity).selectedBottomTabId
                }
                147 -> {
                    // Returns the Koin-provided view model, which the viewModel delegate creates
                    // on first access.
                    result = (args[0] as ContainerActivity).viewModel
                }
                148 -> {
                    val activity = args[0] as ContainerActivity
                    val pair = args[1] as Pair<*, *>
                    // The pair's first element is the target, and its second says whether the
                    // graph must be set up from scratch; wrong element types fail these casts.
                    val destination = pair.first as AppDestination
                    val isForcedGraphInitialization = pair.second as Boolean
                    val controller = activity.navHostFragment.findNavController()
                    // A fresh graph is inflated on every call and started at the target, but only
                    // setGraph below uses it; plain navigation ignores it.
                    val root = controller.navInflater.inflate(R.navigation.nav_graph)
                    root.setStartDestination(destination.identifier)
                    // Starts as an empty bundle so App2App data can be added; later branches may
                    // replace it with the destination's own bundle or the intent extras, dropping
                    // that data.
                    var bundle: Bundle? = Bundle()
                    // Empty when the intent's scheme matched neither app-to-app candidate; in that
                    // case the App2App block is skipped.
                    val app2AppIntentScheme = activity.getApp2AppIntentScheme()

                    val firstSchemeMask = NoiseKey.value() xor 0x411623ee
                    // firstSchemeMask already contains NoiseKey, so xoring NoiseKey again cancels
                    // it, and the key is 0x411623ee cut to 16 bits, that is 0x23ee.
                    val firstSchemeKey = (firstSchemeMask xor NoiseKey.value()).toShort().toInt()
                    val firstSchemeCursor = CharCursor("")
                    val firstSchemeCodes = IntArray("".length)
                    var firstSchemeCount = 0
                    while (firstSchemeCursor.hasNext()) {
                        val ch = firstSchemeCursor.next()
                        val codec = CharCodec.of(ch)
                        // Each code is lowered by the key xor its position.
                        firstSchemeCodes[firstSchemeCount] =
                            codec.fromCode(codec.toCode(ch) - (firstSchemeKey xor firstSchemeCount))
                        firstSchemeCount++
                    }
                    val firstScheme = String(firstSchemeCodes, 0, firstSchemeCount)

                    // The second scheme subtracts key plus position instead of key xor position.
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

                    // This block runs only when the intent's scheme equals one of the two rebuilt
                    // schemes.
                    if (listOf(firstScheme, secondScheme).contains(app2AppIntentScheme)) {
                        val converter = activity.app2AppConverter
                        val intent = activity.intent
                        val caller = activity.caller
                        // Only the first scheme counts as authorized, and that result later forces
                        // the flag parameter off.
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
                        // Logs the intent data, the caller and the authorized-scheme result
                        // between rebuilt separators at info level.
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
                        // Each readParameter call asks the injected converter for one named value
                        // from this intent; each name is rebuilt like the schemes, with its own
                        // key and formula.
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
                            // With base 2, step 3 and position 4 the mix is 2 + 2 + 12 = 16, which
                            // is xored with the repeating KeyTable.values entry before being added
                            // to the code.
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
                        // This name comes from a one-character literal, so the cursor yields
                        // exactly one code point.
                        val thirdParamCursor = CharCursor("\n")
                        val thirdParamCodes = IntArray("\n".length)
                        var thirdParamCount = 0
                        while (thirdParamCursor.hasNext()) {
                            val ch = thirdParamCursor.next()
                            val codec = CharCodec.of(ch)
                            // Subtracts offset plus position, then the shift, from each code.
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
                        // App2App takes a non-null caller name, so a missing caller becomes the
                        // empty string.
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
                        // The flag holds only under the non-authorized scheme and only for a
                        // non-empty parameter; under the authorized scheme it is always false.
                        val hasFlag = flagParam.isNotEmpty() && !isAuthorizedScheme
                        // Any caller not found in CallerRegistry's list is classed as UNLISTED.
                        val callerCategory = if (CallerRegistry.callers().contains(caller)) {
                            CallerCategory.LISTED
                        } else {
                            CallerCategory.UNLISTED
                        }
                        // The constructor is positional: the caller name sits between the sixth
                        // and seventh parameters, and the flag and category come last, so
                        // reordering these arguments changes which field gets which value.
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
                        // Keeps the cancel callback from the content so that back handling can
                        // open it when the flow is left.
                        activity.app2AppOnCancelCallback = app2AppContent.onCancel
                        // The content travels as a Parcelable under a rebuilt key; bundle has not
                        // been reassigned yet, so the safe call always stores it.
                        bundle?.putParcelable(
                            StringUnlocker.unlock("", (MaskKey.value() xor 0xFFFFD9F7.toInt()).toShort()),
                            app2AppContent,
                        )
                    }

                    // The defaults mean no navigation: action 0 skips navigate, and null options
                    // use the controller's defaults.
                    var options: NavOptions? = null
                    var action = 0
                    // The order matters, because a destination takes the first branch whose test
                    // it passes.
                    when {
                        // A protected target is only navigated when a primary fragment exists, the
                        // activity is not authorized and the lock screen is not showing; otherwise
                        // action stays 0 and nothing happens unless the graph is being set.
                        destination is ProtectedDestination -> {
                            val primaryNavigationFragment =
                                activity.navHostFragment.childFragmentManager.primaryNavigationFragment
                            if (primaryNavigationFragment != null &&
                                !activity.isAuthorized &&
                                primaryNavigationFragment !is LockFragment
                            ) {
                                // The current destination id, or 0 when there is none, is saved
                                // into the bundle under a rebuilt key before action switches to
                                // the requested target.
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
                                bundle?.putInt(String(lockCodes, 0, lockCount), action)
                                action = requestedAction
                            }
                        }
                        destination is ReplacingDestination -> {
                            // Replacing targets pop the splash screen, inclusive, so back cannot
                            // return to it.
                            bundle = destination.toBundle()
                            action = destination.identifier
                            options = navOptions { popUpTo(R.id.SplashFragment) { inclusive = true } }
                        }
                        destination is NoAnimationDestination -> {
                            action = destination.identifier
                            // no_anim is used for both enter and exit, and pop animations stay
                            // unset.
                            options =
                                navOptions {
                                    anim {
                                        enter = R.anim.no_anim
                                        exit = R.anim.no_anim
                                    }
                                }
                            bundle = destination.toBundle()
                        }
                        // Plain and basic targets keep the bundle built above and navigate with
                        // default options.
                        destination is PlainDestination -> action = destination.identifier
                        destination is BasicDestination -> action = destination.identifier
                        destination is DeepLinkDestination -> {
                            // Deep-link targets bring their own bundle and use the shared
                            // deepLinkNavOptions.
                            bundle = destination.toBundle()
                            action = destination.identifier
                            options = activity.deepLinkNavOptions
                        }
                        // Every target that is not a DirectDestination and not one of the two
                        // fixed objects lands here.
                        destination !is DirectDestination &&
                            destination != FixedDestination &&
                            destination != StandaloneDestination -> {
                            // Link, routed and forward targets behave like deep links; any other
                            // type only swaps in the intent extras and leaves action at 0.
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
                            // Direct, Fixed and Standalone targets navigate to their identifier
                            // with the deep-link options and the bundle from above.
                            action = destination.identifier
                            options = activity.deepLinkNavOptions
                        }
                    }
                    // setGraph runs only on a controller with an empty back stack; a forced
                    // request on a populated stack falls to the navigate branch and then needs a
                    // non-zero action.
                    if (isForcedGraphInitialization && controller.currentBackStackEntry == null) {
                        controller.setGraph(root, bundle)
                    } else if (action != 0 && controller.currentBackStackEntry != null) {
                        // Checked before navigate, because afterwards the current destination is
                        // the new one.
                        val leavesSplash = controller.currentDestination?.id == R.id.SplashFragment
                        // navigate gets the action id, the chosen bundle and the options; an id
                        // the current graph cannot resolve makes the controller throw
                        // IllegalArgumentException.
                        controller.navigate(action, bundle, options)
                        // The start: once the splash is left, a CMS notice due for this app version and OS
                        // (DecommissionContentSource) opens over the first screen; the check's errors are logged as the
                        // navigation's are
                        if (leavesSplash) Maybe.fromCallable<DecommissionContent> { activity.get<DecommissionContentSource>().getContent() }
                            .toObservable()
                            .observeResult(activity, { controller.navigate(R.id.DecommissioningFragment, DecommissioningFragmentArgs(it).toBundle()) },
                                ErrorLogReference2(Timber.Forest))
                    }
                }
                168 -> {
                    val activity = args[0] as ContainerActivity
                    val view = args[1] as View
                    val compat = args[2] as WindowInsetsCompat
                    // The insets are returned unchanged, so the view hierarchy still receives them
                    // after the padding is applied.
                    result = compat
                    val cutout = compat.getInsets(WindowInsetsCompat.Type.displayCutout())
                    val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Pads the root around the system bars and the display cutout for the current rotation
                    if (activity.resources.configuration.orientation != 0) {
                        // A missing default display leaves rotation null, and then no padding case
                        // applies.
                        val rotation: Int? = activity.windowManager.defaultDisplay?.rotation
                        // In rotation 0 the system bars pad left, right and bottom, and the
                        // cutout's top inset pads the top.
                        if (rotation == 0) {
                            activity.getActivityBinding().root
                                .setPadding(systemBars.left, cutout.top, systemBars.right, systemBars.bottom)
                        } else if (rotation == 1) {
                            // In rotation 1 the values shift one edge round: the cutout's top
                            // inset becomes left padding, and the bars' right, bottom and left
                            // become top, right and bottom.
                            activity.getActivityBinding().root
                                .setPadding(cutout.top, systemBars.right, systemBars.bottom, systemBars.left)
                        } else if (rotation != null && rotation == (TwistKey.value() xor 0xFAF7FD20.toInt())) {
                            // This case compares against a key-derived value rather than a
                            // literal; the paddings move two edges round, putting the cutout inset
                            // at the bottom.
                            activity.getActivityBinding().root
                                .setPadding(systemBars.right, systemBars.bottom, systemBars.left, cutout.top)
                        } else if (rotation == 3) {
                            // In rotation 3 the paddings move three edges round, putting the
                            // cutout inset on the right.
                            activity.getActivityBinding().root
                                .setPadding(systemBars.bottom, systemBars.left, cutout.top, systemBars.right)
                        }
                        // The background is set on the listener's view for any defined
                        // orientation, even when no rotation case matched.
                        view.setBackgroundColor(activity.resources.getColor(R.color.dirtyWhite, activity.theme))
                    }
                }
                // Same decision as the other destination branch, except that the key is rebuilt by
                // StringUnpacker and hiding goes through isVisible, which uses GONE.
                170 -> {
                    val binding = args[0] as OverlayScreenBinding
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
            // Branches that only do work leave result null.
            return result
        }
    }
    /**
     * The cast is non-null, so the action must yield a binding; the table's binding branch throws
     * UninitializedPropertyAccessException while none is stored.
     */
    fun getActivityBinding(): OverlayScreenBinding {
        return dispatchAction(780445) as OverlayScreenBinding
    }

    /**
     * The cast to String needs a non-null result; the scheme branch returns the empty string when
     * the intent's scheme matches neither candidate.
     */
    fun getApp2AppIntentScheme(): String {
        return dispatchAction(249118) as String
    }

    override fun getBottomNavigationHeight(): Int {
        return dispatchAction(190993) as Int
    }

    override fun getContainerView(): ConstraintLayout {
        return dispatchAction(606094) as ConstraintLayout
    }

    override fun getContentView(): ScrollView {
        return dispatchAction(215901) as ScrollView
    }

    /**
     * Nullable: the deep-link branch yields the data path only when both scheme and host match,
     * and null otherwise.
     */
    fun getDeepLinkScheme(): String? {
        return dispatchAction(747239) as String?
    }

    /**
     * Returns the shared flow itself, so writers such as onFragmentShown change what the process
     * bar observes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getProcessBarUiState(): MutableStateFlow<UiState> {
        return dispatchAction(41560) as MutableStateFlow<UiState>
    }

    /** A screen without the process bar hides it when shown. */
    fun onFragmentShown() {
        // Replaces the whole UiState, so every other field, not just visibility, falls back to
        // UiState's defaults.
        processBarUiState.value = UiState(isVisible = false)
    }

    /** A step of the activation wizard shows the process bar. */
    fun showProcessBar() {
        // The same whole-state replacement as onFragmentShown, with visibility on.
        processBarUiState.value = UiState(isVisible = true)
    }

    override fun getProcessBarView(): ComposeView {
        return dispatchAction(639305) as ComposeView
    }

    /**
     * Reflects the field that setAuthorized writes and onStop clears.
     */
    fun isAuthorized(): Boolean {
        return dispatchAction(58174) as Boolean
    }

    fun loadBottomNavCms() {
        dispatchAction(689127)
    }

    /**
     * Back handling is fully replaced; the platform's plain back applies only when the intent
     * carries neither an app-to-app scheme nor a deep-link path.
     */
    override fun onBackPressed() {
        dispatchAction(216024)
    }

    /**
     * The whole creation sequence runs in the table, which calls super.onCreate itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dispatchAction(365461, savedInstanceState)
    }

    /**
     * The new intent replaces the stored one before the caller and the next destination are worked
     * out again.
     */
    override fun onNewIntent(intent: Intent) {
        dispatchAction(373764, intent)
    }
    /**
     * Shared by every deep-link style navigation; it is built once and carries no animations or
     * pop rules of its own.
     */
    private val deepLinkNavOptions: NavOptions by lazy {
        NavOptions.Builder().build()
    }

    /**
     * Stopping drops authorization, so protected targets are treated as unauthorized when the
     * activity returns.
     */
    override fun onStop() {
        dispatchAction(182820)
    }

    fun setOneSpanCode(text: String) {
        dispatchAction(539695, text)
    }

    /**
     * Replacing the binding does not rebind the lazy view fields that were already read; they keep
     * the first binding's views.
     */
    fun setActivityBinding(binding: OverlayScreenBinding) {
        dispatchAction(813659, binding)
    }

    fun selectMainBottomTabBar() {
        dispatchAction(83082)
    }

    private fun logStartAnalytics(intent: Intent) {
        dispatchAction(556397, intent)
    }

    fun setAuthorized(authorized: Boolean) {
        dispatchAction(415164, authorized)
    }

    /**
     * Takes a color resource id, not a color value; the handler resolves it with the current theme
     * for the status bar, the navigation bar and the window background.
     */
    fun setSystemBarsColor(systemBarColor: Int) {
        dispatchAction(149502, systemBarColor)
    }

    /**
     * Records the height that other layouts can query; destination changes set it to 0 while the
     * bar is hidden.
     */
    override fun setBottomNavigationHeight(height: Int) {
        dispatchAction(730629, height)
    }

    private fun disableScreenMirroring() {
        dispatchAction(465062)
    }

    private fun migrateToPerAppLanguageSelection() {
        dispatchAction(199412)
    }

    /**
     * The three callbacks are passed on in this order and become the process bar's Compose
     * content, replacing any content set before.
     */
    override fun setupProcessBar(
        onStartFirstClickListener: () -> Unit,
        onStartSecondClickListener: () -> Unit,
        onEndClickListener: () -> Unit
    ) {
        dispatchAction(705724, onStartFirstClickListener, onStartSecondClickListener, onEndClickListener)
    }

    /**
     * Lets the base class reach the same action table by code.
     */
    override fun dispatchMember(i: Int, vararg os: Any?): Any? = dispatchAction(i, *os)

    // The process bar's action: an icon, a button or a progress indicator; enabled follows the action's flag.
    @Composable
    fun ProcessBarButton(action4: TanDetails?, onClick4: () -> Unit) {
        // A null action renders nothing at all.
        if (action4 != null) {
            val enabledFlag = action4.enabled
            // remember keeps the first enabled value across recompositions, and the LaunchedEffect
            // keyed on the flag copies each later change in, so the controls follow the flag one
            // effect pass later.
            val state = remember { mutableStateOf(enabledFlag) }
            LaunchedEffect(enabledFlag) { state.value = enabledFlag }
            when (action4.source) {
                TanSource.ICON -> {
                    // The action's scale is applied as the button's alpha.
                    IconButton(onClick4, Modifier.alpha(action4.scale), state.value) { IconContent(action4) }
                }
                // CUSTOM renders exactly like BUTTON; a missing label becomes empty and a missing
                // mode falls back to the primary style.
                TanSource.BUTTON, TanSource.CUSTOM -> {
                    // The semantics block is rebuilt only when the action instance changes.
                    val semanticsBlock = remember(action4) { ContentDescriptionSetter4(action4) }
                    PainterButton(
                        action4.label ?: "", Modifier.semantics(properties = semanticsBlock),
                        action4.mode ?: ButtonStyle2.PRIMARY, action4.limit, null, state.value, onClick4
                    )
                }
                // Loading shows a spinner and ignores both onClick4 and the enabled state.
                TanSource.LOADING -> {
                    CircularProgressIndicator(
                        Modifier.size(Dimens.dimen29).padding(end = Dimens.dimen25),
                        ThemeLocals.colors.primary,
                        Dimens.dimen23
                    )
                }
                else -> {}
            }
        }
    }

    private fun addBundleParamsInCaseApp2AppProcess(bundle: Bundle) {
        dispatchAction(822047, bundle)
    }

    private fun forceNormalValueAnimations() {
        dispatchAction(747331)
    }

    /**
     * Looked up on every access rather than cached; the cast throws if the host fragment is
     * missing.
     */
    private val navHostFragment: NavHostFragment
        get() = dispatchAction(365445) as NavHostFragment

    private fun handleNextDestination() {
        dispatchAction(523187)
    }

    /**
     * Takes the pair of AppDestination and forced-graph flag that the companion's navigation
     * branch unpacks.
     */
    fun navigateTo(data: Pair<*, *>) {
        dispatchAction(265829, data)
    }

    private fun observeStartDestination() {
        dispatchAction(589608)
    }

    private fun setupBottomNavigation() {
        dispatchAction(274135)
    }

    /**
     * Nullable caller identity, stored into caller on creation and on each new intent.
     */
    private fun useCaller(): String? = dispatchAction(191117) as String?

    val viewModel: TanViewModel2 by viewModel()

    private fun setSafeInsets() {
        dispatchAction(589609)
    }

    /**
     * Holds the selected tab id as Compose state; it starts empty until a tab is chosen.
     */
    private val selectedBottomTabId: MutableState<String> by lazy {
        mutableStateOf("")
    }

    // The qualifier name is decoded at runtime
    private val isLanguageSwitcherMigratedPref by inject<ObservableState<Boolean>>(
        named(
            run {
                // The qualifier is computed before injection: the constants mix with StringSeed
                // into a 16-bit shift, and each code is lowered by the shift three times plus the
                // position, so shift 2 at position 1 subtracts 7.
                val key = 0x6cb49d09 xor 0x34cfaee4 xor 0x587b4911
                val shift = (key xor StringSeed.get()).toShort().toInt()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val current = cursor.next()
                    val codec = Codec.forChar(current)
                    codes[index] = codec.encode(codec.decode(current) - (shift + shift + shift + index))
                    index++
                }
                String(codes, 0, index)
            }
        )
    )

    private val appAnalytics: AppStartAnalytics by inject()

    /**
     * Gets this activity in onCreate and backs the report overlay's export click.
     */
    private val debugUtils: ActivityFileLoader by inject()

    /**
     * Read by the companion to pull the App2App parameters out of the intent.
     */
    private val app2AppConverter: DeepLinkParams by inject()

    /**
     * Null until onCreate inflates the layout or setActivityBinding supplies one.
     */
    @JvmField
    var activityBinding: OverlayScreenBinding? = null
    /**
     * Set from the App2App content during navigation; when non-empty, back opens it as a URI
     * before finishing.
     */
    @JvmField
    var app2AppOnCancelCallback: String? = null
    /**
     * Last recorded height of the bottom navigation, 0 while it is hidden.
     */
    @JvmField
    var bottomNavigationHeight = 0
    /**
     * Refreshed on creation and on each new intent; it is also logged and passed into the App2App
     * content.
     */
    @JvmField
    var caller: String? = null
    /**
     * Cleared in onStop and checked before navigating to protected destinations.
     */
    @JvmField
    var isAuthorized = false
    /**
     * Its event stream receives one Unit during each creation.
     */
    val pushTanDecisionState: Lazy<PushTanDecisionState> = inject()
    val dynatraceManager: Lazy<DynatraceManager> = inject()
    /**
     * These lazies resolve the binding on first read: reading them before a binding is stored
     * throws, and later binding changes are not reflected.
     */
    @JvmField
    val containerView: Lazy<ConstraintLayout> = lazy { getActivityBinding().container }
    @JvmField
    val contentView: Lazy<ScrollView> = lazy { getActivityBinding().scrollableContent }
    /**
     * Starts with UiState defaults; writers always replace the whole state.
     */
    @JvmField
    internal val processBarUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    @JvmField
    val processBarView: Lazy<ComposeView> = lazy { getActivityBinding().processBar  }

    // Routes an operation index to its handler; unknown indices go to the base class.
    private fun dispatchAction(kind: Int, vararg args: Any?): Any? =
        when (val index = kind % (0xda69ca01.toInt() xor MaskKey.value())) {

        // Each branch reads its inputs from args by position and casts them, so a wrong type or a
        // short args array throws before the branch does any work.
        47 -> bottomNavigationHeight
        48 -> containerView.value
        49 -> contentView.value
        50 -> processBarUiState
        51 -> processBarView .value
        53 -> {
            // The height arrives boxed and is cast to Int.
            val height = args[0] 
            bottomNavigationHeight = height as Int
        }
        54 -> {
            // The three callbacks are read in order and wrapped, together with the activity, into
            // the bar's Compose content.
            val onCancelled = args[0] as () -> Unit
            val onFailed = args[1] as () -> Unit
            val onSucceeded = args[2] as () -> Unit
            val view = getActivityBinding().processBar
            val content = ProcessBarContentLambda(this, onCancelled, onFailed, onSucceeded)
            // setContent replaces any earlier process bar content.
            view.setContent { content() }
        }
        // Throws instead of returning null, so binding users fail fast before onCreate has
        // inflated the layout.
        57 -> activityBinding ?: throw UninitializedPropertyAccessException()
        58 -> {
            // Two candidate schemes are rebuilt; the second subtracts the key xor the position
            // from each code.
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
            // intersect keeps only the candidates equal to the intent data's scheme; with no data
            // the scheme is null, and firstOrNull().orEmpty() turns no match into an empty string.
            listOf<String?>(first, second).intersect(
                listOf( intent?.data?.scheme)
            ).firstOrNull().orEmpty()
        }
        // Returns the intent data's path only when both the intent scheme and the data host match
        // rebuilt values; otherwise the result is null.
        59 -> intent
            ?.data
            ?.path
            ?.takeIf {
                // intent.scheme is the scheme of the intent's data, the same URI whose host is
                // checked below.
                val scheme = intent?.scheme
                val schemeKey = (TweakKey.value() xor 0xfffff0a0.toInt()).toShort()
                val expectedScheme = run {
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = Codec.of(codePoint)
                        // Each code is lowered by key plus position, so key 3 at position 2
                        // subtracts 5.
                        codes[count] = codec.encode(codec.decode(codePoint) - (schemeKey + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                scheme == expectedScheme
                        && intent?.data?.host == StringDecoderB4.decodeString("", (ShiftKey.value() xor 0x2d85).toShort())
            }
        60 -> isAuthorized
        // The host fragment is looked up afresh by its container id.
        157 -> supportFragmentManager.findFragmentById(R.id.hostFragment)
        // Passes this activity and the navigation pair to the companion's navigation handler.
        165 -> dispatch(148, this, args[0])
        61 -> viewModel.reset()
        62 -> {
            // Writes a rebuilt identifier into the selected tab state, adding key plus position to
            // each code.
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
            // Overwrites the binding; views the lazy fields already took stay bound to the old
            // one.
            activityBinding = args[0] as OverlayScreenBinding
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
            // The window is only touched when present.
            val window = window
            window?.apply {
                // The same resource is resolved three times against the current theme, so the
                // status bar, navigation bar and window background always match.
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
        // getDeepLinkScheme is null unless both scheme and host match, so plain back runs only for
        // launches that are neither app-to-app nor deep-linked.
        172 -> if (getApp2AppIntentScheme().isEmpty() && getDeepLinkScheme().isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            // A stored cancel callback is parsed as a URI and opened with a rebuilt intent action
            // before the task closes.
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
                        // Position times step, xor base, is added: step 2 and base 5 at position 3
                        // give 6 xor 5 = 3.
                        codes[count] = codec.encode(((count * stepKey) xor baseKey.toInt()) + codec.decode(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                startActivity(Intent(cancelAction, uri))
            }
            // Every app-to-app or deep-link launch ends by finishing and removing the task,
            // whether or not a callback was opened.
            finishAndRemoveTask()
        }
        173 -> {
            val savedInstanceState = args[0] as Bundle?

            installSplashScreen()
            // The splash screen is installed just before this call, as the splash screen API
            // requires it before super.onCreate.
            super.onCreate(savedInstanceState)
            // The binding is stored before anything reads getActivityBinding, which would throw
            // otherwise.
            activityBinding =
                OverlayScreenBinding.inflate(
                    LayoutInflater.from( this ))

            setContentView( getActivityBinding().root )
            // Inset changes on the root are handed to a SafeInsetsListener built around this
            // activity.
            ViewCompat.setOnApplyWindowInsetsListener(getActivityBinding().root, SafeInsetsListener(this))

            // The language migration runs once, only at or above a key-derived API level and only
            // while the migration flag is unset; the block sets that flag at its end.
            if (Build.VERSION.SDK_INT >= (BiasKey.value() xor 0x8f7ada05.toInt()) && !isLanguageSwitcherMigratedPref.get()) {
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
                // One language name maps to a rebuilt tag, and every other name is used as the tag
                // directly.
                val languageTag = if (languageName == matchedName)
                    StringDecoderB2.decodeStringB("", (OffsetKey.value() xor (TweakKey.value() xor 0x42fb9a10)).toShort())
                else viewModel.currentLanguage().name
                // setApplicationLocales hands the chosen tag to AppCompat's per-app locale
                // handling.
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(languageTag)
                )
                isLanguageSwitcherMigratedPref.set(true)
                val languageState = viewModel.languageState
                // After the migration the app's own language preference and its cached value are
                // both cleared to empty.
                languageState.preference.set("")
                languageState.cachedValue = ""
            }
            // Emits one event on the push TAN decision stream at each creation.
            pushTanDecisionState.value
                .events()
                .onNext(Unit)

            val windowFlags = MaskKey.value() xor 0xda69ca6f.toInt()
            // The same key-derived value serves as flags and mask, so exactly those window flags
            // are set.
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
            // The setting is read with a default of 0.0f, so a device without it also differs from
            // 1.0f and triggers the reset.
            val defaultScale = 1.0f
            // resets the animator duration scale when the system setting differs from the default
            if (Settings.Global.getFloat(contentResolver, settingName, 0.0f) != defaultScale) {
                // The method name is rebuilt at runtime and looked up on ValueAnimator by
                // reflection with one float parameter.
                val methodName = FingerprintAuthHelper.decodeText(
                    "",
                    (ShiftKey.value() xor 0x0c91).toShort(),
                    (ShiftKey.value() xor 0x39cb).toShort()
                )
                try {
                    // Invoked with a null receiver, so the method must be static; any failure,
                    // including a missing method, is only logged as a warning.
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

            // The caller is refreshed before the schemes are handed to the view model.
            caller = useCaller()

            // Both schemes are read from the current intent and passed to the view model once per
            // creation.
            viewModel.applySchemes(getApp2AppIntentScheme(),getDeepLinkScheme() )

            // Navigation events are observed for this activity's lifecycle; successes go to
            // ContainerNavigationFunction, and failures are logged through Timber.
            viewModel.navigationEvents().observeResult(
                lifecycleOwner = this,
                onSuccess =  ContainerNavigationFunction(this),
                onFailure = ErrorLogReference2(Timber.Forest)
            )

            // Dynatrace starts with an application id and a beacon URL rebuilt at runtime, with
            // startup load balancing enabled.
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
            // The privacy options allow user behaviour data, crash reporting and crash replay.
            Dynatrace.applyUserPrivacyOptions(
                UserPrivacyOptions.Builder().run {
                    withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                    withCrashReportingOptedIn(true)
                    withCrashReplayOptedIn(true)
                    build()
                }
            )
            // Session replay uses the Safest masking configuration.
            DynatraceSessionReplay.setConfiguration(
                Configuration.Companion.builder().withMaskingConfiguration(MaskingConfiguration.Safest()).build()
            )

            val extras = intent?.extras
            // Launches without extras count as normal starts; with extras, a missing key also
            // reads false.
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

            // Exactly one start event is tracked per creation, either flagged or normal.
            if (isAppStartIn ) appAnalytics.trackFlaggedStart() else  appAnalytics.trackStart()

            val utils = debugUtils
            // The debug helper keeps a reference to this activity.
            utils.activity = this@ContainerActivity

            val errorActivityReference : TextView =
                getActivityBinding().infoOverlay
            val reportOverlay = getActivityBinding().reportOverlay
            // The report overlay appears only when one rebuilt text contains the other, ignoring
            // case, and the layout has the overlay.
            if (TextDecoder.decode("", (NoiseKey.value() xor 0xffff9efd.toInt()).toShort()).contains(
                    StringDecoder.decodeSalted("", (ShiftKey.value() xor 0x60a6).toShort()), true
                ) && reportOverlay != null
            ) {
                reportOverlay.show()
                // A click exports through the debug helper, and touches go to a draggable
                // listener.
                reportOverlay.setOnClickListener(ExportClickListener(utils))
                reportOverlay.setOnTouchListener(DraggableTouchListener())
            }

            navHostFragment
                .navController.run {
                    val binding = getActivityBinding()
                    // The bottom navigation's Compose content receives both the activity and the
                    // controller.
                    val content = PhotoTanScreenContent(this@ContainerActivity, this@run)
                    binding.bottomNavigation.setContent { content() }
                    // On each destination change, this listener, built around the binding and the
                    // activity, updates the bar's visibility.
                    addOnDestinationChangedListener(BottomNavVisibilityListener(binding, this@ContainerActivity))
                }
        }
        174 -> (args[0] as Intent).run {

            // super runs first and setIntent second, so later reads of intent see the new one.
            super.onNewIntent(this)
            setIntent(this)
            caller = useCaller()
            // With the new intent and caller in place, the next destination is worked out.
            handleNextDestination()
        }
        176 -> {
            super.onStop()
            // 0 > 0 is false, so every stop leaves the activity unauthorized.
            isAuthorized = 0 > 0
        }
        else -> super.dispatch2(index, * args)
    }

}
