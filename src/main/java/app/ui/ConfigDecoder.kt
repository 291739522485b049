package app.ui

object ConfigDecoder {

    @JvmStatic
    fun loadConfig(headerText: String, seedKey: ByteArray, extraSeed: ByteArray): MapPair? {
        val header = headerText.substring(0, HeaderMask.value() xor 0xda69ea6b.toInt())
        if (header == StringConstants.CONST_ONE || header == StringConstants.CONST_TWO) {
            throw WrappedErrorException(-4318)
        }

        // The last 64 characters hold the checksum of the rest
        val packedLength = 64
        val payloadHex = headerText.substring(0, headerText.length - packedLength)
        val container = HexUtil2.decode(payloadHex)

        val headerHasKey = header == StringConstants.CONST_THREE
        val mode = ModeMask.value() xor 0xfaf7fd21.toInt()
        val base64Key: String
        if (headerHasKey || header == StringConstants.CONST_FOUR) {
            // Assemble the built-in key from its four parts
            val fullKey = ByteArray(packedLength)
            System.arraycopy(KeyStoreHelper.keyPart1, 0, fullKey, 0, KeyStoreHelper.keyPart1.size)
            System.arraycopy(KeyStoreHelper.keyPart2, 0, fullKey, 16, KeyStoreHelper.keyPart2.size)
            System.arraycopy(KeyStoreHelper.keyPart3, 0, fullKey, 32, KeyStoreHelper.keyPart3.size)
            System.arraycopy(
                KeyStoreHelper.keyPart4, 0, fullKey,
                OffsetMask.value() xor 0x42fbfaf7, KeyStoreHelper.keyPart4.size
            )

            try {
                val decrypted = ActivationCodec.hmac(mode.toByte(), container, fullKey)
                if (decrypted.code != 0) {
                    WrappedErrorException.throwFor(decrypted.code)
                }
                base64Key = HexUtil2.encode(decrypted.data)
            } finally {
                HexUtil2.wipe(fullKey)
            }
        } else {
            base64Key = KeyStoreHelper.checksum(container, seedKey)
        }

        if (base64Key != headerText.substring(headerText.length - packedLength, headerText.length)) {
            throw WrappedErrorException(-4316)
        }

        val chunkResult: ChunkHeader
        if (header == StringConstants.CONST_SIX) {
            // Key material is embedded in the header text
            val storedKeyHex = headerText.substring(5, 37)
            val trailingKeyHex = headerText.substring(37, headerText.length - packedLength)
            chunkResult = ActivationCodec.runCipherDecrypt(
                mode.toByte(),
                mode.toByte(),
                seedKey,
                HexUtil2.decode(storedKeyHex),
                HexUtil2.decode(trailingKeyHex)
            )
        } else {
            chunkResult = decryptSection(headerText, seedKey)
        }
        val chunkEntries = if (chunkResult.code == 0) chunkResult.data else {
            WrappedErrorException.throwFor(chunkResult.code)
        }

        return parseEntries(chunkEntries, extraSeed)
    }

    @JvmStatic
    fun parseEntries(raw: ByteArray?, secretParent: ByteArray): MapPair? {
        try {
            val primary = LinkedHashMap<Any?, Any?>()
            val backup = LinkedHashMap<Any?, Any?>()

            val hexChunk = HexUtil2.encode(raw)

            val segmentDelimiter = HexUtil2.encode(StringConstants.CONST_EIGHT.toByteArray(Charsets.UTF_8))
            val chunks = hexChunk.split(segmentDelimiter).toTypedArray()
            if (chunks.size == 1 && chunks[0].length == 0) {
                return null
            }

            for (segment in chunks) {
                val fieldDelimiter = HexUtil2.encode(StringConstants.CONST_SEVEN.toByteArray(Charsets.UTF_8))
                val fields = segment.split(fieldDelimiter).toTypedArray()
                if (fields.size != 3) {
                    throw WrappedErrorException(-4305)
                }
                val key = HexUtil2.decode(fields[0])
                val iv = HexUtil2.decode(fields[1])
                val entryData = HexUtil2.decode(fields[2])

                val entryType = String(entryData, Charsets.UTF_8)
                val primaryMarker = StringCipher.decode("", (MarkerMask.value() xor 0x13c2).toShort())
                if (primaryMarker == entryType) {
                    primary[String(key, Charsets.UTF_8)] = createKeyPair(iv, secretParent)
                } else {
                    // Other entries carry their value hex-encoded once more
                    val decodedIv = HexUtil2.decode(String(iv, Charsets.UTF_8))
                    val backupKey = String(key, Charsets.UTF_8)
                    backup[backupKey] = createKeyPair(decodedIv, secretParent)
                }
                HexUtil2.wipe(key)
                HexUtil2.wipe(iv)
            }

            return MapPair(primary, backup)
        } catch (e: Exception) {
            throw WrappedErrorException(-4305)
        } finally {
            HexUtil2.wipe(raw)
        }
    }

    @JvmStatic
    fun decryptSection(headerText: String, seedKey: ByteArray): ChunkHeader {
        val half = 36
        val part1 = headerText.substring(4, half)
        val rightEnd = headerText.length - 64
        val part2 = headerText.substring(half, rightEnd)
        val mode = 3
        return ActivationCodec.runCipherDecrypt(
            mode.toByte(), mode.toByte(),
            seedKey, HexUtil2.decode(part1), HexUtil2.decode(part2)
        )
    }

    @JvmStatic
    fun createKeyPair(content: ByteArray, seedParent: ByteArray): CipherPayload {
        val nonceResult = ActivationCodec.generateRandomBytes(CipherMask.value() xor 0x41161f6a)
        if (nonceResult.code == 0) {
            val nonce = nonceResult.data
            val sealed = ActivationCodec.runCipherEncrypt(
                (CipherMask.value() xor 0x41161f79).toByte(),
                (HeaderMask.value() xor 0xda69ea6b.toInt()).toByte(),
                seedParent,
                nonce,
                content
            )!!
            if (sealed.code == 0) {
                return CipherPayload(nonce, sealed.data)
            }
            WrappedErrorException.throwFor(sealed.code)
        }
        WrappedErrorException.throwFor(nonceResult.code)
    }

    @JvmStatic
    fun decodeText(input: String): String {
        val result = StringBuilder().append(input)

        // Decode the fixed suffix appended before hashing
        val suffixKey = (CipherMask.value() xor 0x1d34).toShort()
        val encoded = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            val code = codec.toCode(c)
            val step = KeyTable.OFFSETS[count % KeyTable.OFFSETS.size]
            val mixed = suffixKey + count
            encoded[count] = codec.fromCode(code - (mixed xor step.toInt()))
            count++
        }

        val bytes = result.append(String(encoded, 0, count)).toString().toByteArray(Charsets.UTF_8)
        val digest = ActivationCodec.hash(3.toByte(), bytes)
        if (digest.code == 0) {
            return HexUtil2.encode(digest.data)
        }
        WrappedErrorException.throwFor(digest.code)
    }

    @JvmStatic
    fun transformBytes(payload: CipherPayload?, seedKey: ByteArray): ByteArray {
        @Suppress("UNUSED_VARIABLE")
        val tag = LogTags.DEFAULT
        if (payload == null) {
            throw WrappedErrorException(-4312)
        }

        val iv = payload.iv
        val encData = payload.encrypted
        val result1 = ActivationCodec.runCipherDecrypt(
            3.toByte(),
            (CipherMask.value() xor 0x41161f7e).toByte(),
            seedKey, iv, encData
        )
        val result2 = if (result1.code == 0) result1.data ?: ByteArray(0) else {
            WrappedErrorException.throwFor(result1.code)
        }
        return result2
    }
}
