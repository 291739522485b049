package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ActivationGuideContentLambda(
    @JvmField val fragment: SecondDigitalActivationGuideFragment,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    companion object {
        @JvmStatic fun unwrapState(state: State<*>): OnboardingSteps = dispatchState(182647, state) as OnboardingSteps

        @JvmStatic fun dispatchState(code: Int, vararg args: Any?): Any? {
            when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                3 -> {
                    val state = args[0] as State<*>
                    return state.value as OnboardingSteps
                }
                else -> return null
            }
        }
    }

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ): Any? = dispatchContent(709688, arg1, arg2)

    fun content(
        composer: Composer,
        changed: Int,
    ) {
        dispatchContent(821899, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchContent(code, *args)

    @OptIn(InternalComposeApi::class)
    private fun dispatchContent(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val underlyingComposer = args[0] as Composer
                val changed = args[1] as Int

                if ((changed and 3) == 2 && underlyingComposer.skipping) {
                    underlyingComposer.skipToGroupEnd()
                    return null
                }
                if (isTraceInProgress()) {
                    val traceMask = TraceSeed.value() xor 0x42fb80b2
                    val composeMask = ComposeSeed.value()
                    traceEventStart(
                        0x6e776861,
                        changed,
                        -1,
                        StringDecoder.decode(
                            "",
                            (traceMask xor composeMask).toShort(),
                            (ComposeSeed.value() xor 0x13d5).toShort(),
                        ),
                    )
                }
                val markerKey = 0x789c5f52
                val composeKey = ComposeSeed.value() xor 0x8748d378.toInt()
                val shift = (LocalSeed.value() xor 0xffffc074.toInt()).toShort()
                val offset = (composeKey xor LocalSeed.value()).toShort()

                // Decode the source information text.
                val codePoints = IntArray("".length)
                val reader = CodeUnitReader("")
                var index = 0
                while (reader.hasNext()) {
                    val unit = reader.next()
                    val mapper = CharMapper.of(unit)
                    codePoints[index] = mapper.fromIndex(shift + index + mapper.toIndex(unit) - offset)
                    index++
                }
                sourceInformationMarkerStart(underlyingComposer, markerKey, String(codePoints, 0, index))
                val configuration = underlyingComposer.consume(LocalConfiguration)
                sourceInformationMarkerEnd(underlyingComposer)

                val viewModel =
                    SnapshotStateKt.collectAsState(fragment.guideViewModel.uiState, null, underlyingComposer, 0, 1)
                val start = DimenTokens.thumbCornerRadius
                val end = DimenTokens.thumbCornerRadius

                val top1 =
                    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.thumbCornerRadius
                    else DimenTokens.startSpace
                val bottom =
                    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.tabHeight
                    else DimenTokens.startSpace
                val onuser = Modifier.padding(start = start, top = top1, end = end, bottom = bottom)

                val value: Int = (viewModel.value as OnboardingSteps).stepPages.size
                val value1: String = (viewModel.value as OnboardingSteps).pagerContentDescription
                val underlyingComposer1 = ActivationGuideRenderer(configuration, fragment, viewModel)

                val value2 =
                    ComposableLambdaKt.rememberComposableLambda(
                        TraceSeed.value() xor 0xf35f5f8b.toInt(),
                        true,
                        underlyingComposer1,
                        underlyingComposer,
                        54
                    ) as Function3<*, *, *>

                TabPagerContent.TabPager(
                    onuser,
                    value,
                    0,
                    false,
                    0L,
                    false,
                    value1,
                    value2,
                    underlyingComposer,
                    ComposeSeed.value() xor 0x787719a0,
                    52
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return null
            }
            4018 -> {
                val this1 = args[0] as Composer
                val it = (args[1] as Number).toInt()

                if ((it and 3) == (TraceSeed.value() xor 0x42fbfac5) && this1.skipping) {
                    this1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val messageMask = LambdaSeed.value() xor 0xf0d2ec18.toInt()
                        traceEventStart(
                            0x6e776861,
                            it,
                            -1,
                            SimpleStringDecoder.decode("", (MessageSeed.value() xor messageMask).toShort()),
                        )
                    }
                    val markerKey = TraceSeed.value() xor 0x3a67a595
                    val traceMask = TraceSeed.value() xor 0x42fbc9f8
                    val lambdaMask = LambdaSeed.value() xor 0x0f2d45e5
                    val shift = (traceMask xor GroupSeed.value()).toShort()
                    val step = (lambdaMask xor GroupSeed.value()).toShort()

                    // Decode the source information text.
                    val codePoints = IntArray("".length)
                    val reader = CodeUnitReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val unit = reader.next()
                        val mapper = CharMapper.of(unit)
                        codePoints[index] = mapper.fromIndex((shift.toInt() xor (index * step)) + mapper.toIndex(unit))
                        index++
                    }
                    sourceInformationMarkerStart(this1, markerKey, String(codePoints, 0, index))
                    val configuration = this1.consume(LocalConfiguration)
                    sourceInformationMarkerEnd(this1)

                    val viewModel =
                        SnapshotStateKt.collectAsState(fragment.guideViewModel.uiState, null, this1, 0, 1)
                    val start = DimenTokens.thumbCornerRadius
                    val end = DimenTokens.thumbCornerRadius

                    val top1 =
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.thumbCornerRadius
                        else DimenTokens.startSpace
                    val bottom =
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.tabHeight
                        else DimenTokens.startSpace
                    val onuser = Modifier.padding(start = start, top = top1, end = end, bottom = bottom)

                    val value: Int = (viewModel.value as OnboardingSteps).stepPages.size
                    val value1: String = (viewModel.value as OnboardingSteps).pagerContentDescription
                    val underlyingComposer1 = ActivationGuideRenderer(configuration, fragment, viewModel)

                    val value2 =
                        ComposableLambdaKt.rememberComposableLambda(
                            0xb1a4a54c.toInt(),
                            true,
                            underlyingComposer1,
                            this1,
                            LambdaSeed.value() xor 0x0f2d6ef2
                        ) as Function3<*, *, *>

                    TabPagerContent.TabPager(
                        onuser,
                        value,
                        0,
                        false,
                        0L,
                        false,
                        value1,
                        value2,
                        this1,
                        0x00c00c00,
                        ComposeSeed.value() xor 0x78b71594
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }
}
