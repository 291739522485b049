/*
 * Sends the repository's stored token as a JSON body and returns the handled response as a String.
 * The token sits in a one-entry map under a derived key, nested in another one-entry map, and is
 * serialized with the repository's Gson. A request is built from the client and a derived path,
 * TransactionRunner sends it with that body, and the repository's response handler then processes
 * the outcome.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

internal class JsonRequestCall(private val repository: AccountRepository) : Callable<String> {
    override fun call(): String {
        val gson : Gson = repository.categoryId.gson
        val token = repository.safeValue.get()

        // Decode the key under which the token is stored
        val tokenKeySeed = (KeySeed.current() xor 0xFFFFA381.toInt()).toShort()
        val tokenKeyCodes = IntArray("".length)
        val tokenKeyCursor = CodePointCursor("")
        var tokenKeyLength = 0
        while (tokenKeyCursor.hasNext()) {
            val codePoint = tokenKeyCursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code is shifted by the seed xor its index, so position 2 adds seed xor 2.
            tokenKeyCodes[tokenKeyLength] = mapper.fromCode(mapper.toCode(codePoint) + (tokenKeySeed.toInt() xor tokenKeyLength))
            tokenKeyLength++
        }
        val map : Map<String, Any?> = mapOf(String(tokenKeyCodes, 0, tokenKeyLength) to token)

        val bodyKeyMask = KeyMask.current()
        val body : String = gson.toJson(mapOf(StringDecoder.decode("", (KeySeed.current() xor (bodyKeyMask xor 0xF0D293F6.toInt())).toShort()) to map))
        // The cast throws ClassCastException if the client is not an AccountInfo.
        val products : AccountInfo = repository.client as AccountInfo

        // Decode the request path
        val shift = KeyShift.current()
        val pathBase = (KeyMask.current() xor 0x00004D60).toShort()
        val pathStep = (KeyMask.current() xor (0x234E714F xor shift)).toShort()
        val pathCodes = IntArray("".length)
        val pathCursor = CodePointCursor("")
        var pathLength = 0
        while (pathCursor.hasNext()) {
            val codePoint = pathCursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val code = mapper.toCode(codePoint)
            val tableKey = KeyTable.values[pathLength % KeyTable.values.size]
            // The offset is twice the base plus index times step, xored with a table entry picked
            // by index modulo the table size.
            val offset = (pathBase + pathBase + pathLength * pathStep) xor tableKey.toInt()
            pathCodes[pathLength] = mapper.fromCode(offset + code)
            pathLength++
        }
        val endpoint : String = String(pathCodes, 0, pathLength)

        val defaultsMask = KeySeed.current() xor 0xFAF7FD20.toInt()
        val request = RequestFactory.requestByPathOnly(products, endpoint, null, defaultsMask, null)
        // Only the metadata and the outcome are used; the first component is discarded.
        val (_, meta, outcome) = TransactionRunner.transactionRequest(RequestBodies.createStringRequest(request, body, null, defaultsMask, null),
                repository.categoryId.gson, repository.cacheRepository)
        return repository.categoryId.handleResponse(outcome, ResponseHandlerLambda(repository, meta)) as String
    }
}
