package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * Lambda wrapper for the themed screen.
 */
class ThemedScreenLambda(@JvmField val changed: Int) :
    Lambda<Unit>(((568911449.inv() and 0x3a02fad4) or (973273812.inv() and 0x21e8e659)) xor 0x1bea1c8f),
    Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        handle(377608, p1, p2)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Operation ids are reduced by a runtime modulus; only the composable body is handled here.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor KeySeed.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                val changedFlags = updateChangedFlags(changed or 1)
                val groupSeed = GroupSeed.value()
                val groupKey = ((-764537868).inv() and groupSeed) or (groupSeed.inv() and 0xd26e13f4.toInt())
                val composer1 = composer.startRestartGroup(groupKey)
                if (changedFlags == 0 && composer1.skipping) {
                    composer1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = 0x2cc2f82a xor 0xd33d07d5.toInt()
                        val traceMask = (0x3a9c94a7 or 0x3a9cb996) and (983340199.inv() or 983349654.inv())
                        val traceSeed = TraceSeed.value()
                        val traceKey = ((traceMask.inv() and traceSeed) or (traceSeed.inv() and traceMask)).toShort()
                        val traceOffset = (TraceSeed.value() xor
                            ((1565866059.inv() and 0x5d556bfa) or (1565879290.inv() and 0x5d55384b))).toShort()
                        val traceChars = IntArray("".length)
                        val traceCursor = CharCursor("")
                        var traceIndex = 0
                        while (traceCursor.hasNext()) {
                            val ch = traceCursor.nextChar()
                            val codec = Codec.forIndex(ch)
                            traceChars[traceIndex] = codec.offset(
                                (traceKey.toInt() and traceIndex) + (traceKey.toInt() or traceIndex) +
                                    codec.width(ch) + traceOffset.toInt()
                            )
                            var carry = 1
                            while (carry != 0) {
                                val sum = traceIndex xor carry
                                carry = (traceIndex and carry) shl 1
                                traceIndex = sum
                            }
                        }
                        traceEventStart(groupKey, changedFlags, dirty, String(traceChars, 0, traceIndex))
                    }
                    val thirdMask = 0x59d3a742 xor 0x5a513aac
                    val thirdKey = (58902256.inv() and thirdMask) or (thirdMask.inv() and 0x382c6f0)
                    val thirdSeed = GroupSeed.value()
                    val thirdText = StringUnmasker.unmask(
                        "",
                        ((thirdSeed or thirdKey) and (thirdSeed.inv() or thirdKey.inv())).toShort()
                    )
                    val fourthSeed = MaskSeed.value()
                    val fourthMask = (fourthSeed or 0x8f7aa446.toInt()) and (fourthSeed.inv() or (-1887787962).inv())
                    val fourthShift = ShiftSeed.value()
                    val fourthText = StringShifter.shift(
                        "",
                        ((fourthMask.inv() and fourthShift) or (fourthShift.inv() and fourthMask)).toShort()
                    )
                    val firstMask = ShiftSeed.value() xor 0xbee9ec93.toInt()
                    val firstKey = (KeySeed.value() xor firstMask).toShort()
                    val firstChars = IntArray("".length)
                    val firstCursor = CharCursor("")
                    var firstIndex = 0
                    while (firstCursor.hasNext()) {
                        val ch = firstCursor.nextChar()
                        val codec = Codec.forIndex(ch)
                        val width = codec.width(ch)
                        var doubled = firstKey + firstKey
                        var carry = firstKey.toInt()
                        while (carry != 0) {
                            val sum = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = sum
                        }
                        firstChars[firstIndex] = codec.offset(width - ((doubled and firstIndex) + (doubled or firstIndex)))
                        firstIndex++
                    }
                    val firstText = String(firstChars, 0, firstIndex)
                    val secondMask = (0x52248112 or 0xaddb1ef1.toInt()) and (1378124050.inv() or (-1378148623).inv())
                    val secondOffset = (MaskSeed.value() xor
                        (((0x5d6cca41 or 0xb3c2a96) and (1567410753.inv() or 188492438.inv())) xor 0xa9af4e32.toInt())).toShort()
                    val secondSeed = MaskSeed.value()
                    val secondStep = ((secondSeed or secondMask) and (secondSeed.inv() or secondMask.inv())).toShort()
                    val secondChars = IntArray("".length)
                    val secondCursor = CharCursor("")
                    var secondIndex = 0
                    while (secondCursor.hasNext()) {
                        val ch = secondCursor.nextChar()
                        val codec = Codec.forIndex(ch)
                        val width = codec.width(ch)
                        val tableKey = KeyTable.keyTable[secondIndex % KeyTable.keyTable.size].toInt()
                        val shift = secondIndex * secondStep.toInt() + secondOffset.toInt()
                        secondChars[secondIndex] = codec.offset(width - ((shift.inv() and tableKey) or (tableKey.inv() and shift)))
                        var carry = 1
                        while (carry != 0) {
                            val sum = secondIndex xor carry
                            carry = (secondIndex and carry) shl 1
                            secondIndex = sum
                        }
                    }
                    val secondText = String(secondChars, 0, secondIndex)
                    val texts = ScreenTexts(firstText, secondText, thirdText, fourthText)
                    val contentLambda = ScreenContentLambda(texts)
                    val lambdaMask = (177321713.inv() and 0x349b9888) or (882612360.inv() and 0xa91b6f1)
                    val content = rememberComposableLambda(
                        (0x1dc8a24d or 0xae65745c.toInt()) and (499688013.inv() or (-1369082788).inv()),
                        true,
                        contentLambda,
                        composer1,
                        (lambdaMask or 0x3e0a2e4f) and (lambdaMask.inv() or 1040854607.inv())
                    )
                    val themeSeed = FlagSeed.value()
                    val themeMask = (1234276922.inv() and 0x231501cf) or (588579279.inv() and 0x4991923a)
                    AppTheme(
                        false, false, false, null, null, null, null, null, content, composer1,
                        (themeSeed or 0x44fbfac7) and (themeSeed.inv() or 1157364423.inv()),
                        (themeMask or 0x6a84930a) and (themeMask.inv() or 1787073290.inv())
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val scope = composer1.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ThemedScreenLambda(changedFlags))
                }
                return Unit
            }
            else -> return null
        }
    }
}
