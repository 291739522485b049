/*
 * Tests whether a string belongs to a small set of keys built at run time: matches sends the input
 * with a fixed opcode to dispatch, whose matching branch builds the keys and checks membership.
 */
package app.ui

class KeyFilter : OpcodeDispatcher {

    override fun matches(random12String: String): Boolean {
        return dispatch(406474, random12String) as Boolean
    }

    fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    // The opcode is reduced by the runtime seed to pick the branch.
    private fun dispatch(vararg hasReplayData: Any?) = when ((hasReplayData[0] as Int) % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        7978 -> {
            val p0 = hasReplayData[1] as String
            val keys = arrayOfNulls<String>(0x18c3a2b xor 0x18c3a29)
            val i4 = getStringKey() xor (0x4befadd0 xor 0x4ee7ac8a)
            // The first key comes from StringDecoder, with a short key derived from
            // getStringKey().
            keys[0] = StringDecoder.decode("", (i4 xor getStringKey()).toShort())
            val key = ((0x36e99cc xor 0x36ec247) xor getCharShiftKey()).toShort()
            // The array is sized by char count, which is never smaller than the code point count,
            // so the loop cannot overrun it.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.forCode(code)
                // Each character is shifted back by the key plus its position.
                codes[index] = codec.encode(codec.decode(code) - (key + index))
                index++
            }
            // Only the first index entries are used, since index ends at the number of code points
            // written.
            keys[1] = String(codes, 0, index)
            // True when the input equals any key; a slot left null never equals the non-null
            // input.
            listOf(*keys).contains(p0)
        }
        else -> null
    }

}
