/*
 * Maps a gateway Response into a PushTanChallenge and, for one path, a TanDeviceList. It reaches
 * both through typed methods or through dispatch, which picks one by a numeric selector.
 * toChallenge derives every map key it needs at runtime from shared key objects and cipher
 * helpers, then reads the values either from a nested container (non-WebSocket path) or straight
 * from the response data (WebSocket path). parseEntries runs only on the non-WebSocket path; it
 * builds the entry list and logs, rather than throws, any failure.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.gateway.dto.Response
import timber.log.Timber

class PushTanChallengeMapper : ChallengeApi {

    /**
     * Kotlin's remainder takes the sign of the selector, so a negative selector never yields 3 or
     * 8124 and always returns null. Arguments are cast without checks, so a missing or mistyped
     * argument throws before either method runs.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor AlphaKey.value())) {
            3 -> parseEntries(args[0] as Response)
            8124 -> toChallenge(args[0] as Response, args[1] as Boolean)
            else -> null
        }

    override fun toChallenge(response: Response, calledFromWebSocket: Boolean): PushTanChallenge {
        // Lookup keys are decoded at runtime
        val extraShift = (EtaKey.value() xor 0xfffff342.toInt()).toShort().toInt()
        val extraCodes = IntArray("".length)
        val extraCursor = CharCursor("")
        var extraLength = 0
        // Each character is decoded, shifted by three times extraShift plus its index, and
        // re-encoded. With shift s, the character at index 2 is moved by 3s+2. The array is sized
        // to the input, so the loop never writes past it.
        while (extraCursor.hasNext()) {
            val code = extraCursor.next()
            val codec = CharCodec.forChar(code)
            extraCodes[extraLength] = codec.encode(extraShift + extraShift + extraShift + extraLength + codec.decode(code))
            extraLength++
        }
        val extraTextKey = String(extraCodes, 0, extraLength)

        val flagKeyFirst = ThetaKey.value() xor 0xbee99042.toInt()
        val flagKeySecond = DeltaKey.value() xor 0xdcb1abd0.toInt()
        val flagKey = DeltaCipher.decode(
            "",
            (AlphaKey.value() xor flagKeyFirst).toShort(),
            (AlphaKey.value() xor flagKeySecond).toShort()
        )

        val detailShift = (BetaKey.value() xor 0xffffea9d.toInt()).toShort().toInt()
        val detailOffset = (BetaKey.value() xor 0xffff9286.toInt()).toShort().toInt()
        val detailCodes = IntArray("".length)
        val detailCursor = CharCursor("")
        var detailLength = 0
        while (detailCursor.hasNext()) {
            val code = detailCursor.next()
            val codec = CharCodec.forChar(code)
            // The shift grows with the index: character i is lowered by detailShift + i +
            // detailOffset.
            detailCodes[detailLength] = codec.encode(codec.decode(code) - (detailShift + detailLength) - detailOffset)
            detailLength++
        }
        val detailTextKey = String(detailCodes, 0, detailLength)

        val secondaryKeyFirst = EtaKey.value() xor 0xbd042895.toInt()
        val secondaryTextKey = EpsilonCipher.decode(
            "",
            (secondaryKeyFirst xor BetaKey.value()).toShort(),
            (BetaKey.value() xor 0xffff9e73.toInt()).toShort()
        )

        val defaultType = ""

        val typeKeyBase = EpsilonKey.value() xor 0x0f2d114a
        val typeKey = ZetaCipher.decode("", (typeKeyBase xor ZetaKey.value()).toShort())

        val countKey = EtaCipher.decode("", (AlphaKey.value() xor 0xffff80c4.toInt()).toShort())

        val primaryKeyBase = ThetaKey.value() xor 0x41164f1e
        val primaryShift = (ZetaKey.value() xor primaryKeyBase).toShort().toInt()
        val primaryCodes = IntArray("".length)
        val primaryCursor = CharCursor("")
        var primaryLength = 0
        while (primaryCursor.hasNext()) {
            val code = primaryCursor.next()
            val codec = CharCodec.forChar(code)
            // Character i is lowered by three times primaryShift plus i, the inverse form of the
            // extra key's loop.
            primaryCodes[primaryLength] = codec.encode(codec.decode(code) - (primaryShift + primaryShift + primaryShift + primaryLength))
            primaryLength++
        }
        val primaryTextKey = String(primaryCodes, 0, primaryLength)

        // All keys are derived before this branch, so both paths read the same field names and
        // differ only in where they look.
        if (!calledFromWebSocket) {
            // Values are nested in a container map next to the entry list
            val entries = parseEntries(response)
            val result = response.result
            val container = if (result != null) {
                val data = result.data
                val containerKey = ThetaCipher.decode(
                    "",
                    ((GammaKey.value() xor 0x70852c57) xor BetaKey.value()).toShort(),
                    (BetaKey.value() xor 0xffff8987.toInt()).toShort()
                )
                // The container is null when the result is absent or the entry is not a map. Every
                // field then falls back: texts and count to null, type to defaultType, flag to
                // true.
                if (data[containerKey] is Map<*, *>) result.data[containerKey] as Map<*, *> else null
            } else {
                null
            }
            // These plain casts throw if a present value has another type, unlike the safe casts
            // on the WebSocket path, which yield null.
            val primaryText = container?.get(primaryTextKey) as String?
            val count = (container?.get(countKey) as Double?)?.toInt()
            val type = ChallengeType.fromValue(container?.get(typeKey) as String? ?: defaultType)
            val secondaryText = container?.get(secondaryTextKey) as String?
            val detailText = container?.get(detailTextKey) as String?
            val flag = container?.get(flagKey) as Boolean? ?: true
            val extraText = container?.get(extraTextKey) as String?
            return PushTanChallenge(primaryText, secondaryText, type, count, detailText, flag, entries, extraText)
        }

        // The WebSocket path reads the top-level data map directly. It never calls parseEntries,
        // so no entry list is passed to PushTanChallenge.
        val primaryText = response.result?.data?.get(primaryTextKey) as? String
        val count = (response.result?.data?.get(countKey) as? Double)?.toInt()
        val typeValue = response.result?.data?.get(typeKey) as? String
        val type = ChallengeType.fromValue(typeValue ?: defaultType)
        val secondaryText = response.result?.data?.get(secondaryTextKey) as? String
        val detailText = response.result?.data?.get(detailTextKey) as? String
        val flag = response.result?.data?.get(flagKey) as? Boolean ?: true
        val extraText = response.result?.data?.get(extraTextKey) as? String
        // The extra text is passed by name as merchantAppUrl because entries is skipped in the
        // positional order.
        return PushTanChallenge(primaryText, secondaryText, type, count, detailText, flag, merchantAppUrl = extraText)
    }

    /**
     * Returns null when the result or its container map is missing, or when any step throws.
     * entries is assigned only after every item has been read, so a failure partway through gives
     * null rather than a partial list.
     */
    private fun parseEntries(response: Response): TanDeviceList? {
        var entries: TanDeviceList? = null
        try {
            val result = response.result ?: return null
            val containerKey = AlphaCipher.decode("", (0xffff84fe.toInt() xor BetaKey.value()).toShort())
            val container = if (result.data[containerKey] is Map<*, *>) result.data[containerKey] as Map<*, *> else null
            if (container == null) return null

            val listShift = (GammaKey.value() xor 0xfffff343.toInt()).toShort().toInt()
            val listCodes = IntArray("".length)
            val listCursor = CharCursor("")
            var listLength = 0
            while (listCursor.hasNext()) {
                val code = listCursor.next()
                val codec = CharCodec.forChar(code)
                // Character i is lowered by listShift xor i, so the offset changes bit-wise rather
                // than steadily with position.
                listCodes[listLength] = codec.encode(codec.decode(code) - (listShift xor listLength))
                listLength++
            }
            val listKey = String(listCodes, 0, listLength)
            // A missing or non-list value leaves rawEntries null, which yields an empty item list,
            // not a null result.
            val rawEntries = container[listKey] as? List<*>

            val flagKey = AlphaCipher.reveal("", (DeltaKey.value() xor 0x3bb).toShort())
            val flag = container[flagKey] as? Boolean
            val items = ArrayList<AccountInfo2>()
            rawEntries?.forEach { raw ->
                val item = raw as Map<*, *>

                val idShift = (0x5ae2 xor ZetaKey.value()).toShort().toInt()
                val idFactor = (ZetaKey.value() xor 0x1c0a).toShort().toInt()
                val idCodes = IntArray("".length)
                val idCursor = CharCursor("")
                var idLength = 0
                while (idCursor.hasNext()) {
                    val code = idCursor.next()
                    val codec = CharCodec.forChar(code)
                    // Character i is raised by (i times idFactor) xor idShift.
                    idCodes[idLength] = codec.encode(((idLength * idFactor) xor idShift) + codec.decode(code))
                    idLength++
                }
                val idKey = String(idCodes, 0, idLength)
                // toString on a missing id gives the text "null" rather than failing, while a
                // missing name becomes an empty string.
                val id = item[idKey].toString()

                val nameKey = BetaCipher.decode(
                    "",
                    (ZetaKey.value() xor 0x5363).toShort(),
                    (ZetaKey.value() xor 0x6184).toShort()
                )
                val name = item[nameKey] as? String ?: ""
                items.add(AccountInfo2(id, name))
            }
            // A missing or non-Boolean flag defaults to false here, unlike the challenge flag,
            // which defaults to true.
            entries = TanDeviceList(items, flag ?: false)
        } catch (e: Throwable) {
            // Every Throwable is caught, including errors in key derivation. The derived message
            // is joined with the exception's text.
            Timber.e(
                GammaCipher.decode(
                    "",
                    (AlphaKey.value() xor 0xffff97a3.toInt()).toShort(),
                    (0xffffc9d0.toInt() xor AlphaKey.value()).toShort()
                ) + e
            )
        }
        return entries
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
