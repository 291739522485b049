package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda

object PreviewHost {

    @JvmStatic
    fun AppTheme(
        darkTheme: Boolean,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaultBits: Int,
    ) {
        dispatch(406799, darkTheme, content, composer, changed, defaultBits)
    }

    @JvmStatic
    fun dispatch(a: Int, vararg b: Any?): Any? {
        when (a % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                var darkTheme = b[0] as Boolean
                val content = b[1] as (Composer, Int) -> Unit
                val composer = b[2] as Composer
                val changed = b[3] as Int
                val defaultBits = b[4] as Int
                val groupKey = SeedGenerator2.getIntSeed() xor 0x2b5aad3b
                val actualComposer = composer.startRestartGroup(groupKey)
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = (if ((defaultBits and 1) == 0 && actualComposer.changed(darkTheme)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if ((defaultBits and 2) != 0) {
                    flags = flags or 0x30
                } else if ((changed and 0x30) == 0) {
                    flags = flags or (
                        if (actualComposer.changedInstance(content)) 0x20
                        else (RandomSource2.nextIntSeeded() xor 0x41161f6a)
                        )
                }
                if ((flags and 0x13) == 0x12 && actualComposer.skipping) {
                    actualComposer.skipToGroupEnd()
                } else {
                    actualComposer.startDefaults()
                    if ((changed and 1) != 0 && !actualComposer.defaultsInvalid) {
                        actualComposer.skipToGroupEnd()
                        if ((defaultBits and 1) != 0) {
                            flags = flags and -15
                        }
                    } else if ((defaultBits and 1) != 0) {
                        darkTheme = isSystemInDarkTheme(actualComposer, 0)
                        flags = flags and -15
                    }
                    actualComposer.endDefaults()
                    if (isTraceInProgress()) {
                        val traceInfo = PseudoRandom.nextInt() xor 0xbd040538.toInt()
                        val firstMask = PseudoRandom.nextInt() xor 0xbd04575b.toInt()
                        val secondMask = PseudoRandom.nextInt()
                        val first = (SecureRandomSource.getSeedInt() xor firstMask).toShort()
                        val second = (SecureRandomSource.getSeedInt() xor (secondMask xor 0xbd041805.toInt())).toShort()
                        val encoded = ""
                        val codePoints = IntArray(encoded.length)
                        val reader = CodePointReader(encoded)
                        var index = 0
                        // Shift every code point by the two masks to rebuild the trace name.
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CodePointMapper.of(codePoint)
                            codePoints[index] = mapper.toCodePoint(first + index + mapper.toValue(codePoint) - second)
                            index++
                        }
                        traceEventStart(groupKey, flags, traceInfo, String(codePoints, 0, index))
                    }
                    val lightPalette = ButtonColors2(
                        ThemeColors.getPrimaryColor(),
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor02,
                        ThemeColors.paletteColor03,
                        ThemeColors.surfaceColor,
                        ThemeColors.surfaceColor,
                        ThemeColors.paletteColor06,
                        ThemeColors.onSurfaceColor,
                        ThemeColors.paletteColor07,
                        ThemeColors.paletteColor08,
                        ThemeColors.paletteColor09,
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor22,
                        ThemeColors.onSurfaceColor,
                        ThemeColors.paletteColor30,
                        ThemeColors.paletteColor06,
                        ThemeColors.paletteColor31,
                        ThemeColors.paletteColor31,
                        ThemeColors.paletteColor30,
                        ThemeColors.paletteColor29,
                        ThemeColors.paletteColor05,
                        ThemeColors.paletteColor04,
                        ThemeColors.paletteColor10,
                        ThemeColors.paletteColor12,
                        ThemeColors.paletteColor11,
                        ThemeColors.paletteColor13,
                        ThemeColors.paletteColor14,
                        ThemeColors.paletteColor15,
                        ThemeColors.paletteColor16,
                        ThemeColors.paletteColor17,
                        ThemeColors.paletteColor18,
                        ThemeColors.paletteColor19,
                        ThemeColors.paletteColor20,
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor21,
                    )
                    val darkPalette = ButtonColors2(
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor32,
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor23,
                        ThemeColors.paletteColor23,
                        ThemeColors.paletteColor32,
                        ThemeColors.paletteColor24,
                        ThemeColors.paletteColor25,
                        ThemeColors.paletteColor26,
                        ThemeColors.paletteColor27,
                        ThemeColors.paletteColor28,
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor29,
                        ThemeColors.paletteColor01,
                        ThemeColors.paletteColor22,
                        ThemeColors.paletteColor29,
                        ThemeColors.paletteColor29,
                        ThemeColors.paletteColor29,
                        ThemeColors.paletteColor24,
                        ThemeColors.paletteColor23,
                        ThemeColors.paletteColor03,
                        ThemeColors.paletteColor33,
                        ThemeColors.paletteColor05,
                        ThemeColors.paletteColor04,
                        ThemeColors.paletteColor34,
                        ThemeColors.paletteColor12,
                        ThemeColors.paletteColor11,
                        ThemeColors.paletteColor13,
                        ThemeColors.paletteColor35,
                        ThemeColors.paletteColor36,
                        ThemeColors.paletteColor37,
                        ThemeColors.paletteColor38,
                        ThemeColors.paletteColor39,
                        ThemeColors.paletteColor40,
                        ThemeColors.paletteColor41,
                        ThemeColors.paletteColor29,
                        ThemeColors.paletteColor21,
                    )
                    val colorScheme = if (darkTheme) darkPalette else lightPalette
                    CompositionLocalProvider(
                        arrayOf(
                            ColorSchemeHolder.getLocalColorScheme()
                                provides colorScheme,
                            AppTypography2.getLocalTypography()
                                provides AppTypography2.typography,
                        ),
                        rememberComposableLambda(
                            0x2545d5c1, true,
                            AppThemeContentLambda(colorScheme, content),
                            actualComposer, SecureRandomSource.getSeedInt() xor 0xda69ea59.toInt(),
                        ),
                        actualComposer, ProvidedValue.`$stable` or 48,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val scope = actualComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(
                        ComposableContentLambda12(
                            darkTheme, content, changed, defaultBits,
                        ),
                    )
                }
                return null
            }

            else -> return null
        }
    }
}
