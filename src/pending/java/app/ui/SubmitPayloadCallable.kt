/*
 * Builds and sends a JSON request for an activation session and returns the mapped response as a
 * String. Three entries go into a map: the payload, the label and the session's current name, each
 * under a runtime-derived key. That map is wrapped under one more derived root key and serialized
 * with the client's Gson. The request path is derived the same way and the body is attached.
 * WebRequestReporter runs the request, and the client's foldResult turns the outcome into the
 * result through a ResponseMapper holding the response descriptor. call does this only when
 * handle's id remainder is 867.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

class SubmitPayloadCallable(
    val session: ActivationSession,
    val payload: String,
    val label: String?
) : Callable<Any?> {
    override fun call(): Any? = handle(291437)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            867 -> {
                val session = this.session
                val payload = this.payload
                val label = this.label
                val gson: Gson = session.client.provideGson()
                val seed = SecureRandomSource.getSeedInt()
                val sizeMask = ((-1479269692).inv() and 0x7dbdc8a8) or (2109589672.inv() and 0xa7d422c4.toInt())
                // The array length comes from a fresh seed read xored with sizeMask; slots 0, 1
                // and slotIndex are filled below.
                val pairs = arrayOfNulls<Pair<String, Any?>>(seed xor sizeMask)
                pairs[0] = StringDecoder.decodeString(
                    "",
                    (SeedState.getStateKey() xor ((259834869.inv() and 0xf7c8388) or (259818376.inv() and 0xf7cc3f5))).toShort()
                ) to payload

                // Key of the second entry is decoded in place
                val secondOffsetMask = (0x4237e693 or 0x42378ddb) and (1110959763.inv() or 1110937051.inv())
                val secondStrideMask = 0x5a221cf0 xor 0x5a220fe1
                val secondOffset = (PseudoRandom.getState() xor secondOffsetMask).toShort()
                val secondStride = (PseudoRandom.getState() xor secondStrideMask).toShort()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasMore()) {
                    val codePoint = secondReader.nextCodePoint()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    // At position i the index drops by (key xor (i·stride + offset)); for example,
                    // key 5, stride 2, offset 1 and i 3 give 5 xor 7 = 2.
                    secondCodes[secondIndex] = shifter.fromIndex(
                        shifter.toIndex(codePoint) -
                            (KeyTable.keys[secondIndex % KeyTable.keys.size].toInt() xor (secondIndex * secondStride + secondOffset))
                    )
                    secondIndex++
                }
                // A null label is kept as a null value in the map.
                pairs[1] = String(secondCodes, 0, secondIndex) to label

                // The name is read at this point, so later changes to session.name do not reach
                // this request.
                val name = session.name.get()
                // Key of the third entry is decoded in place
                val thirdMaskA = 0x533d0463 xor 0x2b8b4e36
                val thirdMaskB = (0xec851ec or 0x4b4d7fb5) and (248009196.inv() or 1263370165.inv())
                val thirdMaskC = thirdMaskB xor 0xba7afbe9.toInt()
                val thirdOffset = (SecureRandomSource3.getState() xor (thirdMaskA xor 0x8749ea52.toInt())).toShort()
                val thirdShift = (thirdMaskC xor SecureRandomSource3.getState()).toShort()
                val thirdCodes = IntArray("".length)
                val thirdReader = CodePointReader("")
                var thirdIndex = 0
                while (thirdReader.hasMore()) {
                    val codePoint = thirdReader.nextCodePoint()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    val shifted = shifter.toIndex(codePoint) - (thirdOffset + thirdIndex)
                    // The net shift is thirdShift minus (thirdOffset + i); for example, offset 4,
                    // shift 10 and i 2 move the index up by 4.
                    thirdCodes[thirdIndex] = shifter.fromIndex(shifted + thirdShift)
                    thirdIndex++
                }
                val namePair = String(thirdCodes, 0, thirdIndex) to name
                val slotMask = (1881543167.inv() and 0x1282f446) or (310572102.inv() and 0x702611ff)
                val slotIndex = slotMask xor 0x62a4e5bb
                // slotIndex is also passed below to both downloadByPath and bodyFromString.
                pairs[slotIndex] = namePair
                @Suppress("UNCHECKED_CAST")
                val envelope = mapOf(*(pairs as Array<Pair<String, Any?>>))

                // Key of the root object is decoded in place
                val rootMask = SeedMixer.getCachedInt() xor (0x7b558c62 xor 0x3e2c03a)
                val rootOffset = (RandomSource2.nextIntSeeded() xor rootMask).toShort()
                val rootCodes = IntArray("".length)
                val rootReader = CodePointReader("")
                var rootIndex = 0
                while (rootReader.hasMore()) {
                    val codePoint = rootReader.nextCodePoint()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    // Each index drops by 2·rootOffset + i; for example, rootOffset 3 at i 1
                    // subtracts 7.
                    rootCodes[rootIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (rootOffset + rootOffset + rootIndex))
                    rootIndex++
                }
                // The body is a single-key JSON object whose value is the envelope map.
                val body = gson.toJson(mapOf(String(rootCodes, 0, rootIndex) to envelope))

                val endpoint = session.client.baseEndpoint() as ServiceEndpoint
                val pathSeed = RandomSource2.nextIntSeeded()
                val pathMask = (1292416031.inv() and 0xc1ec797) or (203343767.inv() and 0x4d08b41f)
                val pathKey = pathSeed xor pathMask
                // The path key xors two reads, so if both return the same value they cancel and
                // pathMask alone remains.
                val pathSeedAgain = RandomSource2.nextIntSeeded()
                val request: HttpRequestSpec = RequestFactory.downloadByPath(
                    endpoint,
                    StringDecoderB.decStringB("", (pathSeedAgain xor pathKey).toShort()),
                    null,
                    slotIndex,
                    null
                )
                val triple: Triple<HttpRequestSpec, ResponseDescriptor, Outcome2<String, ConnectFailure>> =
                    WebRequestReporter.executeRequest(
                        RequestBodyBuilder.bodyFromString(request, body, null, slotIndex, null),
                        session.client.provideGson(),
                        session.key
                    )
                val descriptor = triple.component2()
                val outcome = triple.component3()
                // The folded value is cast to String, so any other type throws ClassCastException
                // here.
                return session.client.foldResult(outcome, ResponseMapper(session, descriptor)) as String
            }
            else -> return null
        }
    }
}
