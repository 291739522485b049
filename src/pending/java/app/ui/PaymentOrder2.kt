/*
 * Holds one payment order (settings, recipient, IBAN, reference, currency, description2, value
 * date and a OneSpanAccount) on top of AccountItem2. Every componentN method, the amount getter,
 * equals, hashCode, toString and the get overrides pass a fixed integer key to dispatch29.
 * dispatch29 reduces that key modulo a value derived from SecureRandomSource's seed and picks a
 * branch from the remainder. Remainders it does not handle go to the base class's dispatch. The
 * companion's copy forwards to copyWith, which builds a new instance whose fields come from the
 * arguments or, where a bit is set, from an existing order.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * The base call receives settings, recipient, iban, description2, account3 and null, so reference,
 * currency and valueDate are held only by this class.
 */
class PaymentOrder2(
    settings: AccountSettings,
    recipient: String,
    iban: String,
    reference: String,
    currency: String,
    description2: String,
    valueDate: String,
    account3: OneSpanAccount
) : AccountItem2(
    settings,
    recipient,
    iban,
    description2,
    account3,
    null
) {
    /**
     * These stored constructor values are what dispatch29's branches, equals, hashCode, toString
     * and copyWith read.
     */
    val settings: AccountSettings = settings

    /**
     * The getter casts whatever dispatch29 returns for its key; if the remainder lands on a branch
     * holding another type, the cast throws ClassCastException.
     */
    val amount: AccountSettings
        get() = dispatch29(307180) as AccountSettings

    val recipient: String = recipient

    val iban: String = iban

    val reference: String = reference

    val currency: String = currency

    val description2: String = description2

    val valueDate: String = valueDate

    val account3: OneSpanAccount = account3

    /**
     * The componentN methods and the get overrides below all pass a constant key in and cast the
     * result out, so which field each returns depends on the remainder computed in dispatch29 at
     * runtime.
     */
    fun component2(): String {
        return dispatch29(614355) as String
    }

    fun component3(): String {
        return dispatch29(373598) as String
    }

    fun component4(): String {
        return dispatch29(547941) as String
    }

    fun component5(): String {
        return dispatch29(141144) as String
    }

    fun component6(): String {
        return dispatch29(298883) as String
    }

    fun component7(): String {
        return dispatch29(498132) as String
    }

    fun component8(): OneSpanAccount {
        return dispatch29(738891) as OneSpanAccount
    }

    /**
     * other is passed as the single vararg, which the equality branch reads as args[0].
     */
    override fun equals(other: Any?): Boolean {
        return dispatch29(732119, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch29(418938) as Int
    }

    override fun toString(): String {
        return dispatch29(372433) as String
    }

    override fun getAccount(): OneSpanAccount {
        return dispatch29(539631) as OneSpanAccount
    }

    override fun getName(): String {
        return dispatch29(83022) as String
    }

    override fun getDescription(): String {
        return dispatch29(821901) as String
    }

    override fun getType(): AccountSettings {
        return dispatch29(780392) as AccountSettings
    }

    override fun getCode(): String {
        return dispatch29(523031) as String
    }

    /**
     * Keys issued through the base type reach dispatch29 first, so this class's branches take
     * precedence and only unmatched remainders reach super.dispatch.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatch29(key, *args)
    }

    // Routes a key by its remainder to a field, equals, hashCode or toString; other keys go to the base class.
    private fun dispatch29(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val intKey = key
        // copyWith uses the same derivation, so both share one modulus for a given seed. If the
        // xor were zero, % would throw ArithmeticException. Kotlin's % takes the dividend's sign,
        // so the positive keys used here give a non-negative index.
        val secretKey = (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())
        val index = intKey % secretKey
        when (index) {
            // Remainders 1 to 5 return fields that 6 to 13 also return: 1 and 13 give account3, 2
            // and 7 recipient, 3 and 11 description2, 4 and 6 settings, 5 and 8 iban.
            1 -> result = this.account3
            2 -> result = this.recipient
            3 -> result = this.description2
            4 -> result = this.settings
            5 -> result = this.iban
            6 -> result = this.settings
            7 -> result = this.recipient
            8 -> result = this.iban
            9 -> result = this.reference
            10 -> result = this.currency
            11 -> result = this.description2
            12 -> result = this.valueDate
            13 -> result = this.account3
            // Identity gives true at once; a non-PaymentOrder2 argument, including null, gives
            // false. Otherwise all eight fields must match under ==, which is null-safe and calls
            // each field's equals.
            1543 -> {
                val arg0 = args[0]
                if (this === arg0) {
                    result = true
                } else {
                    if (arg0 !is PaymentOrder2) {
                        result = false
                    } else {
                        val other = args[0] as PaymentOrder2
                        // Comparison stops at the first differing field, and only these eight
                        // properties take part.
                        result = (if (this.settings != other.settings) {
                            false
                        } else if (this.recipient != other.recipient) {
                            false
                        } else if (this.iban != other.iban) {
                            false
                        } else if (this.reference != other.reference) {
                            false
                        } else if (this.currency != other.currency) {
                            false
                        } else if (this.description2 != other.description2) {
                            false
                        } else if (this.valueDate != other.valueDate) {
                            false
                        } else this.account3 == other.account3)
                    }
                }
            }

            3838 -> {
                // Field hashes are combined with a multiply-by-31 chain over the same eight fields
                // equals compares, so equal orders hash alike.
                var res = this.settings.hashCode()
                res = (res * 31 + this.recipient.hashCode()) * 31
                run {
                    var i = this.iban.hashCode()
                    while (i != 0) {
                        val tmp = res xor i
                        i = res and i shl 1
                        res = tmp
                    }
                }
                res = res * 31 + this.reference.hashCode()
                // The multiply is split from the following add, which is again the carry loop, so
                // currency's hash is added to res*31.
                res *= 31
                run {
                    var i = this.currency.hashCode()
                    while (i != 0) {
                        val tmp2 = res xor i
                        i = res and i shl 1
                        res = tmp2
                    }
                }
                res = res * 31 + this.description2.hashCode()
                res = res * 31 + this.valueDate.hashCode()
                // The result is boxed as Int, which hashCode casts back.
                result = (res * 31 + this.account3.hashCode())
            }

            7145 -> {
                // The eight fields are appended in constructor order, each followed by a decoded
                // label, with one more label placed before settings.
                val settings = this.settings
                val recipient = this.recipient
                val iban = this.iban
                val reference = this.reference
                val currency = this.currency
                val description = this.description2
                val valueDate = this.valueDate
                val account = this.account3
                // The labels between the values are stored encoded and decoded here at runtime.
                val prefixMask = (0x62308d22 xor 0x4a4f1007) xor 0xd7806083.toInt()
                val prefixSeed = BaseSeed.getSeedInt()
                // Only the low 16 bits of the xor are kept; the Short is widened back to Int in
                // the arithmetic below.
                val prefixKey = (prefixMask xor prefixSeed).toShort()
                // The buffer is sized to the source's char length and filled one entry per reader
                // step; prefixLength counts the entries written and bounds the String built from
                // them.
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Key values cycle through KeyTable.table by position, and the position is
                    // also added to prefixKey, so equal code points at different positions are
                    // shifted by different amounts.
                    val tableKey = KeyTable.table[prefixLength % KeyTable.table.size]
                    prefixCodes[prefixLength] =
                        codec.encode(decoded - (tableKey.toInt() xor (prefixKey + prefixLength)))
                    prefixLength++
                }
                val sb = StringBuilder(String(prefixCodes, 0, prefixLength))
                sb.append(settings)
                // The labels after settings, currency, description and account come from decoder
                // helpers given a source string and a 16-bit key.
                sb.append(
                    StringDecoder.decode(
                        "",
                        (SecureRandomSource.getSeedInt() xor (0x3f07d5d5 xor 0xc0f87dda.toInt())).toShort()
                    )
                )
                sb.append(recipient)
                val recipientSeed = SecureRandomSource.getSeedInt()
                val recipientMask = (0x7235954e xor 0x57a3cea4) xor recipientSeed
                val recipientOffset = (SecureRandomSource.getSeedInt() xor
                        (0xe111cd1 xor 0x62f00587 xor 0x931eaf3c.toInt())).toShort()
                val recipientStep = (recipientMask xor SecureRandomSource.getSeedInt()).toShort()
                val recipientCodes = IntArray("".length)
                val recipientReader = CodePointReader("")
                var recipientLength = 0
                while (recipientReader.hasNext()) {
                    val codePoint = recipientReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val tableKey = KeyTable.table[recipientLength % KeyTable.table.size]
                    // Here the shift grows linearly: position times recipientStep plus
                    // recipientOffset, then xored with the table entry.
                    val mixed = recipientLength * recipientStep + recipientOffset
                    recipientCodes[recipientLength] = codec.encode(decoded - (mixed xor tableKey.toInt()))
                    recipientLength++
                }
                sb.append(String(recipientCodes, 0, recipientLength))
                sb.append(iban)
                val ibanMask = 0x779472eb xor 0x8418d2c
                val ibanSeed = BaseSeed.getSeedInt()
                val ibanOffset = (XorSeed.getSeedInt() xor (ibanMask xor 0x802a55c9.toInt())).toShort()
                val ibanShift = (XorSeed.getSeedInt() xor (ibanSeed xor 0x70851cc7)).toShort()
                val ibanCodes = IntArray("".length)
                val ibanReader = CodePointReader("")
                var ibanLength = 0
                while (ibanReader.hasNext()) {
                    val codePoint = ibanReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // This label uses no table entry: each code point is lowered by ibanOffset
                    // plus its position and raised by ibanShift.
                    ibanCodes[ibanLength] = codec.encode(decoded - (ibanOffset + ibanLength) + ibanShift)
                    ibanLength++
                }
                sb.append(String(ibanCodes, 0, ibanLength))
                sb.append(reference)
                val referenceKey =
                    (ShiftSeed.getSeedInt() xor (0x768fb0b9 xor 0x4e8a7b91 xor 0x3805c531)).toShort()
                val referenceCodes = IntArray("".length)
                val referenceReader = CodePointReader("")
                var referenceLength = 0
                while (referenceReader.hasNext()) {
                    val codePoint = referenceReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The reference label's shift is twice referenceKey plus the position.
                    val doubled = referenceKey + referenceKey
                    referenceCodes[referenceLength] = codec.encode(decoded - (doubled + referenceLength))
                    referenceLength++
                }
                sb.append(String(referenceCodes, 0, referenceLength))
                sb.append(currency)
                sb.append(
                    TextDecoder.decode(
                        "",
                        (OffsetSeed.getSeedInt() xor (0x341da877 xor 0x341dfcfd)).toShort()
                    )
                )
                sb.append(description)
                sb.append(
                    LiteralDecoder.decode(
                        "",
                        (((0x338cb42 xor 0x7f970e47) xor 0x8350011c.toInt()) xor BaseSeed.getSeedInt()).toShort()
                    )
                )
                sb.append(valueDate)
                val valueDateSeed = MixSeed.getSeedInt()
                val valueDateKey =
                    (BaseSeed.getSeedInt() xor (valueDateSeed xor 0x8748cc4c.toInt())).toShort()
                val valueDateCodes = IntArray("".length)
                val valueDateReader = CodePointReader("")
                var valueDateLength = 0
                while (valueDateReader.hasNext()) {
                    val codePoint = valueDateReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // The value-date label's shift is valueDateKey plus the position.
                    valueDateCodes[valueDateLength] =
                        codec.encode(codec.decode(codePoint) - (valueDateKey + valueDateLength))
                    valueDateLength++
                }
                sb.append(String(valueDateCodes, 0, valueDateLength))
                sb.append(account)
                sb.append(
                    SymbolDecoder.decode(
                        "",
                        (SaltSeed.getSeedInt() xor ((0x3db0ee0 xor 0x7c37b546) xor 0x80133d0e.toInt())).toShort()
                    )
                )
                result = sb.toString()
            }

            else -> result = super.dispatch(index, *args)
        }
        return result
    }

    companion object {
        const val SERIAL_VERSION: Int = 8

        @JvmStatic
        fun copy(
            paymentOrder2: PaymentOrder2,
            settings: AccountSettings?,
            recipient: String?,
            iban: String?,
            reference: String?,
            currency: String?,
            description2: String?,
            valueDate: String?,
            account3: OneSpanAccount?,
            bits: Int,
            mask: Any?
        ): PaymentOrder2 {
            // Parameters are packed into copyWith's varargs in the same order, original first and
            // bits tenth, under key 16626. If that key's remainder is not 22, copyWith returns
            // null and this non-null cast throws.
            return copyWith(
                16626,
                paymentOrder2,
                settings,
                recipient,
                iban,
                reference,
                currency,
                description2,
                valueDate,
                account3,
                bits,
                mask
            ) as PaymentOrder2
        }

        // Builds a copy; each set bit in the mask keeps the original's value for that field.
        @JvmStatic
        fun copyWith(key: Int, vararg args: Any?): Any? {
            var result: Any? = null
            val intKey = key
            val secretKey = (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())
            // Only remainder 22 is handled; any other remainder leaves result null.
            when (intKey % secretKey) {
                22 -> {
                    // args[0] must be a PaymentOrder2 and args[9] an Int, or these casts throw
                    // ClassCastException. The nullable casts let a field argument be null when its
                    // bit is set.
                    val paymentOrder2 = args[0] as PaymentOrder2
                    var settings = args[1] as AccountSettings?
                    var recipient = args[2] as String?
                    var iban = args[3] as String?
                    var reference = args[4] as String?
                    var currency = args[5] as String?
                    var description2 = args[6] as String?
                    var valueDate = args[7] as String?
                    var account: OneSpanAccount? = args[8] as OneSpanAccount?
                    val bits = args[9] as Int
                    // Bits map to fields in constructor order: 1 settings, 2 recipient, 4 iban, 8
                    // reference, 16 currency, 32 description2, 64 valueDate, 128 account3. With
                    // bits=6, recipient and iban come from paymentOrder2 and the other six from
                    // the arguments. With bits=255, the result copies the original field for
                    // field.
                    if (bits and 1 != 0) {
                        settings = paymentOrder2.settings
                    }
                    if (bits and 2 != 0) {
                        recipient = paymentOrder2.recipient
                    }
                    if (bits and 4 != 0) {
                        iban = paymentOrder2.iban
                    }
                    if (bits and 8 != 0) {
                        reference = paymentOrder2.reference
                    }
                    if (bits and 16 != 0) {
                        currency = paymentOrder2.currency
                    }
                    if (bits and 32 != 0) {
                        description2 = paymentOrder2.description2
                    }
                    if (bits and 64 != 0) {
                        valueDate = paymentOrder2.valueDate
                    }
                    if (bits and 128 != 0) {
                        account = paymentOrder2.account3
                    }
                    // Any field whose bit is clear needs a non-null argument, or !! throws
                    // NullPointerException; with bits=0, all eight arguments are required.
                    result = (PaymentOrder2(
                        settings!!,
                        recipient!!,
                        iban!!,
                        reference!!,
                        currency!!,
                        description2!!,
                        valueDate!!,
                        account!!
                    ))
                }
            }
            return result
        }
    }
}
