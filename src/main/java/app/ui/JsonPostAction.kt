/*
 * Registers a push token with the account's push endpoint when RxJava runs this Action. It nests
 * two maps, one holding the token and one holding the device store's value, under two section
 * keys, and serializes them with the view model's Gson. It then posts the JSON to a path derived
 * from the account info and hands the third component of the request result to the JSON mapper.
 * Every key is computed at run time from seeds and shifts before use.
 */
package app.ui

import io.reactivex.functions.Action

class JsonPostAction(
    private val viewModel: PushTanService2,
    private val token: String
) : Action {

    override fun run() {
        // Build the nested maps and serialize them with Gson
        val gson = viewModel.jsonMapper.gson

        val fpKey = FingerprintAuthHelper.decodeText(
            "",
            (DecodeSeed.key() xor 0x52f6).toShort(),
            (DecodeSeed.key() xor 0x3775).toShort()
        )

        val fpMap: Map<String, String> = mapOf(fpKey to token)

        val saltKey = DecodeSalt.key() xor 0x78b7618f
        val tokenSectionKey = CharSequenceDecoder.decodeCharSequence(
            "",
            (DecodeMask.key() xor 0x3548).toShort(),
            (DecodeMask.key() xor saltKey).toShort()
        )

        // The value is read on each run, so a later change to the device store shows up in the
        // next post.
        val deviceStoreValue = viewModel.deviceStore.get()

        val storeSalt = DecodeSalt.key() xor 0x8748f105.toInt()
        val storeShift = (DecodeOffset.key() xor storeSalt).toShort()
        // The array is sized by UTF-16 length, while the loop fills one slot per code point, so
        // there is always enough room.
        val storeKeyChars = IntArray("".length)
        val storeKeySource = CodePointIterator("")
        var storeKeyLength = 0
        while (storeKeySource.hasNext()) {
            val codePoint = storeKeySource.next()
            val codec = CharCodec.forChar(codePoint)
            val value = codec.toValue(codePoint)
            // Each code value is raised by twice the shift plus its position. With a shift of 3,
            // the value 100 at position 1 becomes 100 + 3 + 3 + 1 = 107.
            storeKeyChars[storeKeyLength] = codec.fromValue(storeShift + storeShift + storeKeyLength + value)
            storeKeyLength++
        }
        // Only the filled prefix is kept, which drops any slots left over by surrogate pairs.
        val deviceStoreKey = String(storeKeyChars, 0, storeKeyLength)

        val storeMap = mapOf(deviceStoreKey to deviceStoreValue)

        val shiftSeed = DecodeShift.key() xor 0x708565da
        val sectionShift = (shiftSeed xor SelectorKey.key()).toShort()
        val sectionKeyChars = IntArray("".length)
        val sectionKeySource = CodePointIterator("")
        var sectionKeyLength = 0
        while (sectionKeySource.hasNext()) {
            val codePoint = sectionKeySource.next()
            val codec = CharCodec.forChar(codePoint)
            val value = codec.toValue(codePoint)
            // The modulo wraps the table index, so a key longer than the table reuses its entries
            // in turn.
            val tableEntry = EntryRenderers.keyTable[sectionKeyLength % EntryRenderers.keyTable.size]
            sectionKeyChars[sectionKeyLength] =
                codec.fromValue(value - (tableEntry.toInt() xor (sectionShift + sectionKeyLength)))
            sectionKeyLength++
        }
        val storeSectionKey = String(sectionKeyChars, 0, sectionKeyLength)

        val deviceData: Map<String, Any?> = mapOf(
            tokenSectionKey to fpMap,
            storeSectionKey to storeMap
        )

        val deviceDataJson: String = gson.toJson(deviceData)

        // Post the JSON and pass the response on to the mapper
        val accountInfo = viewModel.jsonMapper.getAccountInfo() as AccountInfo
        val pathKey = ThreadLocalKeyProvider.nextKey()
        val pathSuffix = UserIdValidator.validateFormat(
            "",
            (ThreadLocalKeyProvider.nextKey() xor (pathKey xor 0xbd04345e.toInt())).toShort()
        )
        val pushEndpoint = accountInfo.pushEndpoint(pathSuffix)

        val requestBody = BodyBuilder.bodyFromString(pushEndpoint, deviceDataJson)

        // Any exception thrown before this call ends run() before the mapper sees a response.
        val result = WebRequestReporter.executeRequest(requestBody, viewModel.jsonMapper.gson, viewModel.errorHandler)
        val webResponse = result.component3()
        viewModel.jsonMapper.handle(webResponse, ResponseHandler2.instance)
    }
}
