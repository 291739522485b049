/*
 * Builds a two-level JSON body and posts it through the client's account request, then passes the
 * outcome to the client's result handler. call() and dispatch() both forward to buildRequest,
 * which does this work only when the selector lands on one case and otherwise returns null. Each
 * map key and the request path come from a loop over a CharCursor. In that loop, each character's
 * codec width is shifted by a seed-derived short and by its position, and codec.offset maps the
 * result back to a code point. The first inner map holds the key and value, the second holds the
 * current app.key value, and gson serializes both under two decoded names.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

class JsonRequestCallable2(
    val app: StoreRepository,
    val key: String,
    val value: String
) : Callable<Any?> {
    /**
     * call() passes a fixed selector, so whether it sends anything depends on the seed-dependent
     * divisor in buildRequest; if it does not match, call() returns null.
     */
    override fun call(): Any? = buildRequest(656725)

    fun dispatch(i: Int, vararg os: Any?): Any? = buildRequest(i, *os)

    private fun buildRequest(i: Int, vararg os: Any?): Any? {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt(), so the same i can
        // pick a different branch if that seed changes; only a remainder of 867 runs the request.
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            867 -> {
                val app = this.app
                val key = this.key
                val value = this.value
                val gson: Gson = app.client.gson()
                // i1 sizes both pair arrays; requireNoNulls below throws IllegalArgumentException
                // if any slot other than the two filled ones stays null.
                val i1 = 809291401.inv() and 0x303cce8b or (809291403.inv() and 0x303cce89)
                val pairs: Array<Pair<String, Map<String, Any?>>?> =
                    arrayOfNulls<Pair<String, Map<String, Any?>>>(i1)
                val pairs1: Array<Pair<String, String>?> = arrayOfNulls<Pair<String, String>>(i1)
                val i2 = 0x451da187 xor 0x1613b825
                // First inner entry maps a decoded name to the caller's key.
                pairs1[0] = Pair<String, String>(
                    BarcodeDecoder.decodeString(
                        "",
                        (SecureRandomSource.getSeedInt() xor ((i2 or 0xacf1e3c6.toInt()) and (i2.inv() or (-1393433658).inv())))
                            .toShort()
                    ),
                    key
                )
                val i3 = PseudoRandom.nextInt()
                val i4 = (i3 or 0x42fb9048) and (i3.inv() or 1123782728.inv())
                val i5 = SeedGenerator2.getIntSeed()
                val s1 = (i4.inv() and i5 or (i5.inv() and i4)).toShort()
                // codes is sized from the source string's length, and the built string covers only
                // the first i6 entries.
                val codes = IntArray("".length)
                val cursor1 = CharCursor("")
                var i6 = 0
                while (cursor1.hasNext()) {
                    val code = cursor1.nextChar()
                    val codec = Codec.forIndex(code)
                    val width = codec.width(code)
                    // The codec width is reduced by the seed short plus the character's position
                    // before offset() turns it back into a code point.
                    val offset = codec.offset(width - (s1 + i6))
                    codes[i6] = offset
                    // (a and 1) + (a or 1) equals a + 1 for any int; for example, i6 = 2 gives 0 +
                    // 3 = 3, so this is a plain increment.
                    i6 = (i6 and 1) + (i6 or 1)
                }
                pairs1[1] =
                    Pair<String, String>(String(codes, 0, i6), value)
                // mapOf keeps the later pair when two keys are equal, so matching decoded names
                // would leave only the value entry.
                val immutableMap: Map<String, String> = mapOf<String, String>(*pairs1.requireNoNulls())
                val i7 = SeedGenerator.getSeedInt()
                val i8 = (i7 or 0x5084b7c) and (i7.inv() or 84429692.inv())
                val i9 = SeedGenerator.getSeedInt()
                // Outer entry 0 nests the key/value map under a decoded name.
                pairs[0] =
                    Pair<String, Map<String, Any?>>(
                        GsonConverter.decodeString("", ((i9 or i8) and (i9.inv() or i8.inv())).toShort()),
                        immutableMap
                    )
                // The value currently held in app.key becomes the only value of the second inner
                // map.
                val o = app.key.get()
                val i10 = SeedProvider.getSeed() xor (0x44708d72 xor 0x4b5deae9)
                val i11 = SecureRandomSource3.nextInt2()
                val i12 = (-1887782652).inv() and i11 or (i11.inv() and 0x8f7ab904.toInt())
                val s2 = (SeedGenerator2.getIntSeed() xor i10).toShort()
                val i13 = SeedGenerator2.getIntSeed()
                val s3 = ((i13 or i12) and (i13.inv() or i12.inv())).toShort()
                val codes1 = IntArray("".length)
                val cursor2 = CharCursor("")
                var i14 = 0
                while (cursor2.hasNext()) {
                    val code = cursor2.nextChar()
                    val codec1 = Codec.forIndex(code)
                    var i15 = codec1.width(code)
                    val i16 = i14 * s3
                    // This equals i16 xor s2; for example, i16 = 6 and s2 = 3 give 5.
                    var i17 = s2.toInt().inv() and i16 or (i16.inv() and s2.toInt())
                    // bitwise addition of i15 to i17
                    while (i15 != 0) {
                        // Trace: 5 and 3 pass through (6,2), (4,4) and (0,8), ending with i17 = 8
                        // and i15 = 0.
                        val i18 = i17 xor i15
                        i15 = (i17 and i15) shl 1
                        i17 = i18
                    }
                    val offset1 = codec1.offset(i17)
                    codes1[i14] = offset1
                    i14 += 1
                }
                val javaString: String = String(codes1, 0, i14)
                val immutableMap1: Map<String, Any?> =
                    mapOf<String, Any?>(
                        javaString to o
                    )
                val i19 = (-1602404607).inv() and 0x5f82f838 or (1602418744.inv() and 0xa07d3f01.toInt())
                val i20 = ((0x7060bcb6 or 0x3230d9ea) and (1885387958.inv() or 842062314.inv())) xor 0xbdafb82d.toInt()
                val i21 = SeedGenerator.getSeedInt()
                // (x or y) and (x.inv() or y.inv()) equals x xor y, so s4 is the seed xor i19,
                // truncated to 16 bits.
                val s4 = ((i21 or i19) and (i21.inv() or i19.inv())).toShort()
                val i22 = SeedGenerator.getSeedInt()
                val s5 = ((i22 or i20) and (i22.inv() or i20.inv())).toShort()
                val codes2 = IntArray("".length)
                val cursor3 = CharCursor("")
                var i23 = 0
                while (cursor3.hasNext()) {
                    val code = cursor3.nextChar()
                    val codec2 = Codec.forIndex(code)
                    val width2 = codec2.width(code)
                    val i24 = i23 * s5
                    // The subtracted term is i24 xor s4, so each character is shifted by its
                    // scaled position combined with s4.
                    val offset2 = codec2.offset(width2 - ((i24 or s4.toInt()) and (i24.inv() or s4.toInt().inv())))
                    codes2[i23] = offset2
                    // bitwise increment of i23
                    var i25 = 1
                    while (i25 != 0) {
                        // Trace from i23 = 1: sum 0 with carry 2, then sum 2 with carry 0, leaving
                        // i23 = 2.
                        val i26 = i23 xor i25
                        i25 = (i23 and i25) shl 1
                        i23 = i26
                    }
                }
                val javaString1: String = String(codes2, 0, i23)
                pairs[1] = Pair<String, Map<String, Any?>>(
                    javaString1,
                    immutableMap1
                )
                // The outer map has two entries, each holding an inner map, so gson emits a nested
                // JSON object.
                val immutableMap2: Map<String, Map<String, Any?>> =
                    mapOf<String, Map<String, Any?>>(*pairs.requireNoNulls())
                val json: String = gson.toJson(immutableMap2)
                val account: AccountInfo = app.client.getAccount()
                val i27 = (0x606af332 or 0x23670cb1) and (1617621810.inv() or 593956017.inv())
                val i28 = (i27 or 0xbcf214ea.toInt()) and (i27.inv() or (-1124985622).inv())
                val s7 = (PseudoRandom.nextInt() xor
                    ((551002464.inv() and 0x79959cbf or (2039848127.inv() and 0x20d7a160)) xor 0xa6bdca5d.toInt())).toShort()
                val i29 = PseudoRandom.nextInt()
                val s8 = ((i29 or i28) and (i29.inv() or i28.inv())).toShort()
                val codes3 = IntArray("".length)
                val cursor4 = CharCursor("")
                var i30 = 0
                while (cursor4.hasNext()) {
                    val code = cursor4.nextChar()
                    val codec3 = Codec.forIndex(code)
                    val width3 = codec3.width(code)
                    val i31 = s7 + i30
                    // (a and b) + (a or b) equals a + b, so offset() receives s7 + position +
                    // width3 − s8.
                    val offset3 = codec3.offset((i31 and width3) + (i31 or width3) - s8)
                    codes3[i30] = offset3
                    i30 += 1
                }
                // The account builds the request from a path decoded by the loop above.
                val request = account.requestByPathOnly(String(codes3, 0, i30))
                // The body is the JSON built above; executeRequest also takes the config, and its
                // third component carries the outcome.
                val request1 = request.bodyFromString(json).executeRequest(app.client.gson(), app.config)
                // Only the Outcome2 class is checked at runtime; its type arguments are erased.
                val result: Outcome2<String, WrappedException> =
                    request1.component3() as Outcome2<String, WrappedException>
                app.client.handleResult(
                    result,
                    ResponseResultHandler3.instance
                )
                // Unit marks that the request branch ran, which callers can tell apart from the
                // null of an unmatched selector.
                return Unit
            }
            else -> return null
        }
    }
}
