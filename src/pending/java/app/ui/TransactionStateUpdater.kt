/*
 * Applies a transaction to the view model's ConfirmationRequest state and then starts navigation,
 * packaged as a one-argument function. invoke hands its argument to dispatchImpl under a fixed
 * selector. Work happens only when that selector's remainder against a seed-derived divisor equals
 * 4017; otherwise the call returns null. The working branch builds four CmsPreviewConfig rows and
 * a resolved text from the transaction and from labels decoded at run time, then swaps them into
 * viewModel.state with a compareAndSet retry loop. Only after that swap succeeds does it post the
 * transaction to transactionLiveData and pass request to NavigationHandler3 through the session
 * repository cast to Navigator.
 */
package app.ui

import de.garmerex.phototan.transaction.common.model.Transaction
import kotlin.jvm.internal.Lambda

/**
 * viewModel supplies the state flow, live data, text resolution and session repository. request is
 * the event passed on to navigation once the state has been updated.
 */
class TransactionStateUpdater(
    @JvmField val viewModel: TransactionConfirmViewModel,
    @JvmField val request: AnalyticsEvent,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The fixed selector means a plain invoke can only reach the state-update branch if its
     * remainder against the seed-derived divisor is 4017.
     */
    override fun invoke(p1: Any?): Any? {
        return dispatchImpl(444023, p1)
    }

    /**
     * Exposes the same routing as invoke, with a caller-chosen selector and argument list.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchImpl(selector, *args)
    }

    private fun dispatchImpl(selector: Int, vararg args: Any?): Any? {
        // The divisor is a constant xor a seed value, so the chosen branch depends on what
        // SecureRandomSource returns at call time.
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // The transaction arrives untyped and may be null at this point; the null check
                // comes inside the loop.
                val transaction = args[0] as Transaction?
                val stateFlow = viewModel.state
                val model = viewModel
                // Rebuilds the confirmation state until the state flow accepts the update
                do {
                    // This snapshot is the expected value for compareAndSet. If another writer
                    // changes the state first, the whole block runs again against the newer value.
                    val current = stateFlow.value
                    val oldState = current as ConfirmationRequest
                    // A null transaction throws a NullPointerException here, on the first pass,
                    // before any state is written or navigation happens.
                    transaction!!
                    // The mask is derived only from constants and becomes the mask argument of the
                    // title row.
                    val titleItemMask = ((0x22985143 or 0x7140f56e) and (580407619.inv() or 1900082542.inv())) xor 0x53d8a421
                    val labelKeyBase = 0x55ee6440 xor 0xaa11d43a.toInt()
                    val labelSeed = IntegritySeed.getSeedInt()
                    val labelBits = (1292140354.inv() and 0x3d811607) or (1031869959.inv() and 0x4d047f42)
                    // (a.inv() and b) or (b.inv() and a) is a xor b. The same pattern and its (a
                    // or b) and (a.inv() or b.inv()) form are used for every key below.
                    val labelKeyShift = (labelBits.inv() and labelSeed) or (labelSeed.inv() and labelBits)
                    val firstSeed = IntegritySeed.getSeedInt()
                    val secondSeed = IntegritySeed.getSeedInt()
                    // Both short keys come from seed values xored with constant-derived bits, so
                    // the decoded label depends on the seeds' current values.
                    val titleLabel = StringDecoder.decode(
                        "",
                        ((firstSeed or labelKeyBase) and (firstSeed.inv() or labelKeyBase.inv())).toShort(),
                        ((secondSeed or labelKeyShift) and (secondSeed.inv() or labelKeyShift.inv())).toShort(),
                    )
                    val titleValueBase = 0x2b15850a xor 0x2b15ad92
                    val titleValueOffset = ChecksumSeed.getSeedInt() xor ((2007292165.inv() and 0x36b2d642) or (917689922.inv() and 0x77a4d905))
                    val titleShiftSeed = ShiftSeed.getSeedInt()
                    // toShort keeps only the low 16 bits of the xor result, so any higher seed
                    // bits do not reach the decoding arithmetic.
                    val titleValueKey = ((titleValueBase.inv() and titleShiftSeed) or (titleShiftSeed.inv() and titleValueBase)).toShort()
                    val titleOffsetSeed = ShiftSeed.getSeedInt()
                    val titleValueOffsetKey = ((titleValueOffset.inv() and titleOffsetSeed) or (titleOffsetSeed.inv() and titleValueOffset)).toShort()
                    // The array is sized by UTF-16 length. That is at least the number of code
                    // points read, so one slot per code point always fits.
                    val titleCodes = IntArray("".length)
                    val titleReader = CodePointReader("")
                    var titleLength = 0
                    while (titleReader.hasMore()) {
                        val codePoint = titleReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each output code is key plus index plus the source code, minus the
                        // offset key. CharCodec maps between the code point and that numeric code.
                        titleCodes[titleLength] = codec.fromCode(titleValueKey + titleLength + codec.toCode(codePoint) - titleValueOffsetKey)
                        // (n and 1) + (n or 1) equals n + 1. For n = 4: 0 + 5 = 5.
                        titleLength = (titleLength and 1) + (titleLength or 1)
                    }
                    val titleValue = String(titleCodes, 0, titleLength)
                    // The title row pairs the decoded label with the decoded value and the
                    // constant mask; the remaining fields are left null.
                    val titleItem = CmsPreviewConfig(titleLabel, titleValue, null, null, titleItemMask, null)
                    // A missing title or detail content becomes an empty string, so the new state
                    // never holds null for these texts.
                    var title: String? = transaction.title
                    var approvalText = ""
                    if (title == null) {
                        title = ""
                    }
                    var detailMessageCmsContent: String? = transaction.transactionInfo.detailMessageCmsContent
                    if (detailMessageCmsContent == null) {
                        detailMessageCmsContent = ""
                    }
                    val detailBits = (546762143.inv() and 0x5f1f75b7) or (1595897271.inv() and 0x2096ed9f)
                    val detailItemMask = (2139723812.inv() and detailBits) or (detailBits.inv() and 0x7f899824)
                    val detailKeyBits = ((-1607434412).inv() and 0x5fcfc106) or (1607450886.inv() and 0xa0307f54.toInt())
                    val detailSeed = MaskSeed.getSeedInt()
                    val detailKey = ((detailKeyBits.inv() and detailSeed) or (detailSeed.inv() and detailKeyBits)).toShort()
                    val detailCodes = IntArray("".length)
                    val detailReader = CodePointReader("")
                    var detailLength = 0
                    while (detailReader.hasMore()) {
                        val codePoint = detailReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var addend = codec.toCode(codePoint)
                        // Each detail code starts from the key xored with the character index. The
                        // source code is then added to that start value.
                        var sum = detailKey.toInt() xor detailLength
                        // bitwise addition
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        detailCodes[detailLength] = codec.fromCode(sum)
                        // Adds one to detailLength using only bitwise steps. For length 1: next =
                        // 0 and carry = 2, then next = 2 and carry = 0, so the length becomes 2.
                        var carry = 1
                        while (carry != 0) {
                            val next = detailLength xor carry
                            carry = (detailLength and carry) shl 1
                            detailLength = next
                        }
                    }
                    val detailLabel = String(detailCodes, 0, detailLength)
                    // The detail row carries the transaction's detail content as its value under
                    // the decoded label.
                    val detailItem = CmsPreviewConfig(detailLabel, detailMessageCmsContent, null, null, detailItemMask, null)
                    val infoItemMask = (1339293035.inv() and 0x4fd3fd67) or (1339293031.inv() and 0x4fd3fd6b)
                    val infoSeed = ChecksumSeed.getSeedInt()
                    val infoBits = (0x54bf6eb or 0x445dc2e7) and (88864491.inv() or 1146995431.inv())
                    val infoKeyShift = (infoBits.inv() and infoSeed) or (infoSeed.inv() and infoBits)
                    val infoKeySeed = ChecksumSeed.getSeedInt()
                    val infoLabelKey = ((infoKeySeed or infoKeyShift) and (infoKeySeed.inv() or infoKeyShift.inv())).toShort()
                    val infoLabelCodes = IntArray("".length)
                    val infoLabelReader = CodePointReader("")
                    var infoLabelLength = 0
                    while (infoLabelReader.hasMore()) {
                        val codePoint = infoLabelReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val code = codec.toCode(codePoint)
                        // (k and k) + (k or k) is 2k. The loop below adds k again and then the
                        // index, giving 3k + index. For k = 2 and index 1: 4, then 6, then 7.
                        var sum = (infoLabelKey.toInt() and infoLabelKey.toInt()) + (infoLabelKey.toInt() or infoLabelKey.toInt())
                        var addend = infoLabelKey.toInt()
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        var indexAddend = infoLabelLength
                        while (indexAddend != 0) {
                            val partial = sum xor indexAddend
                            indexAddend = (sum and indexAddend) shl 1
                            sum = partial
                        }
                        // The source code is added last, outside the bitwise loops, using ordinary
                        // Int addition.
                        infoLabelCodes[infoLabelLength] = codec.fromCode(sum + code)
                        infoLabelLength++
                    }
                    val infoLabel = String(infoLabelCodes, 0, infoLabelLength)
                    val infoValueBase = MaskSeed.getSeedInt() xor 0xbd042f32.toInt()
                    val infoValueBits = 0x35f8591a xor 0x1320535e
                    val infoValueStep = (infoValueBits or 0xd927b5cb.toInt()) and (infoValueBits.inv() or (-651708981).inv())
                    val infoOffsetSeed = OffsetSeed.getSeedInt()
                    val infoValueKey = ((infoValueBase.inv() and infoOffsetSeed) or (infoOffsetSeed.inv() and infoValueBase)).toShort()
                    val infoStepSeed = OffsetSeed.getSeedInt()
                    val infoValueStepKey = ((infoStepSeed or infoValueStep) and (infoStepSeed.inv() or infoValueStep.inv())).toShort()
                    val infoValueCodes = IntArray("".length)
                    val infoValueReader = CodePointReader("")
                    var infoValueLength = 0
                    while (infoValueReader.hasMore()) {
                        val codePoint = infoValueReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val code = codec.toCode(codePoint)
                        // The table key cycles by index modulo the table size, so KeyTable.keys
                        // must be non-empty.
                        val tableKey = KeyTable.keys[infoValueLength % KeyTable.keys.size]
                        val doubledKey = (infoValueKey.toInt() and infoValueKey.toInt()) + (infoValueKey.toInt() or infoValueKey.toInt())
                        val stepped = infoValueLength * infoValueStepKey
                        // (a and b) + (a or b) equals a + b, so keyed = 2 × key + index × step.
                        // For key 3, step 2 and index 1, that gives 6 + 2 = 8.
                        val keyed = (doubledKey and stepped) + (doubledKey or stepped)
                        // The mix is keyed xor the table entry, and that result is added to the
                        // source code on the next line.
                        val mixed = (keyed.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and keyed)
                        infoValueCodes[infoValueLength] = codec.fromCode((mixed and code) + (mixed or code))
                        infoValueLength = (infoValueLength and 1) + (infoValueLength or 1)
                    }
                    val infoValue = String(infoValueCodes, 0, infoValueLength)
                    val infoItem = CmsPreviewConfig(infoLabel, infoValue, null, null, infoItemMask, null)
                    val approvalButtonCmsContent: String? = transaction.transactionInfo.approvalButtonCmsContent
                    // Without approval button content, approvalText stays an empty string rather
                    // than null.
                    if (approvalButtonCmsContent != null) {
                        approvalText = approvalButtonCmsContent
                    }
                    // Unlike the earlier masks, this mask depends on a seed value, so it can
                    // change between retries of the loop.
                    val approvalItemMask = OffsetSeed.getSeedInt() xor 0xfaf7fd2e.toInt()
                    val approvalBits = (0x3404b07d or 0x3404bbce) and (872722557.inv() or 872725454.inv())
                    val approvalSeed = MaskSeed.getSeedInt()
                    val approvalKeySeed = ChecksumSeed.getSeedInt()
                    val approvalLabelKey = ((approvalKeySeed or approvalBits) and (approvalKeySeed.inv() or approvalBits.inv())).toShort()
                    val approvalLabelOffset = (ChecksumSeed.getSeedInt() xor ((1123798217.inv() and approvalSeed) or (approvalSeed.inv() and 0x42fbccc9))).toShort()
                    val approvalCodes = IntArray("".length)
                    val approvalReader = CodePointReader("")
                    var approvalLength = 0
                    while (approvalReader.hasMore()) {
                        val codePoint = approvalReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code is the source code minus (key + index), then minus the offset.
                        // The (a and b) + (a or b) form is ordinary addition.
                        approvalCodes[approvalLength] = codec.fromCode(
                            codec.toCode(codePoint) - ((approvalLabelKey.toInt() and approvalLength) + (approvalLabelKey.toInt() or approvalLength)) - approvalLabelOffset
                        )
                        var carry = 1
                        while (carry != 0) {
                            val next = approvalLength xor carry
                            carry = (approvalLength and carry) shl 1
                            approvalLength = next
                        }
                    }
                    val approvalLabel = String(approvalCodes, 0, approvalLength)
                    val approvalItem = CmsPreviewConfig(approvalLabel, approvalText, null, null, approvalItemMask, null)
                    val textSeed = MaskSeed.getSeedInt()
                    val textKeyBits = ChecksumSeed.getSeedInt() xor (((-1124008517).inv() and 0x3e90caa) or (65604778.inv() and 0xbd00fdbb.toInt()))
                    // TextDecoder yields the key for resolveText. Its two shorts each combine an
                    // OffsetSeed value with constant-derived bits.
                    val textKey = TextDecoder.decode(
                        "",
                        (OffsetSeed.getSeedInt() xor (((-1123796142).inv() and textSeed) or (textSeed.inv() and 0xbd043b52.toInt()))).toShort(),
                        (OffsetSeed.getSeedInt() xor textKeyBits).toShort(),
                    )
                    val fallbackBits = ((1689055012.inv() and 0x3b28e93) or (62033555.inv() and 0x64acef24)) xor 0x98e1cc92.toInt()
                    val fallbackSeed = SecureRandomSource.getSeedInt()
                    val fallbackKey = ((fallbackSeed or fallbackBits) and (fallbackSeed.inv() or fallbackBits.inv())).toShort()
                    val fallbackCodes = IntArray("".length)
                    val fallbackReader = CodePointReader("")
                    var fallbackLength = 0
                    while (fallbackReader.hasMore()) {
                        val codePoint = fallbackReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val code = codec.toCode(codePoint)
                        // Starting from k and adding k through the carry loop gives 2k. keyed is
                        // then 2k + index, and that is added to the source code.
                        var doubled = fallbackKey.toInt()
                        var addend = fallbackKey.toInt()
                        while (addend != 0) {
                            val partial = doubled xor addend
                            addend = (doubled and addend) shl 1
                            doubled = partial
                        }
                        val keyed = doubled + fallbackLength
                        fallbackCodes[fallbackLength] = codec.fromCode((keyed and code) + (keyed or code))
                        fallbackLength = (fallbackLength and 1) + (fallbackLength or 1)
                    }
                    // The view model turns the decoded key into display text, with the locally
                    // decoded string passed as the fallback.
                    val resolvedText = model.resolveText(textKey, String(fallbackCodes, 0, fallbackLength))
                    val copyKey = IntegritySeed.getSeedInt()
                    // copyKey xor copyMask becomes the flag argument of copyWithDefaults. It is
                    // recomputed from a fresh seed on each retry.
                    val copyMask = ((-1461951923).inv() and 0x27a6b86a) or (665237610.inv() and 0xa8dc624d.toInt())
                } while (!stateFlow.compareAndSet(
                        current,
                        ConfirmationRequest.copyWithDefaults(
                            oldState, false, false, true, transaction, titleItem, title, detailItem,
                            infoItem, approvalItem, resolvedText, (copyKey or copyMask) and (copyKey.inv() or copyMask.inv()), null
                        )
                    )
                )
                // The post happens only after compareAndSet succeeds, so observers see the
                // transaction once the state already holds it. postValue may be called from any
                // thread.
                viewModel.transactionLiveData.postValue(transaction)
                // This throws ClassCastException if the session repository does not implement
                // Navigator; by then the state and live data are already updated.
                val navigator = viewModel.sessionRepository as Navigator
                val navigationRequest = request
                val navigationSeed = FlagSeed.getSeedInt()
                val navigationBits = (0x57236058 or 0x746d2c64) and (1461936216.inv() or 1953311844.inv())
                // The seed-dependent value is passed as the defaults mask alongside request and
                // the navigator.
                NavigationHandler3.navigateWithDefaults(
                    navigator, navigationRequest, null, false,
                    (navigationBits.inv() and navigationSeed) or (navigationSeed.inv() and navigationBits), null
                )
                // Unit marks the handled selector, while every other remainder yields null.
                return Unit
            }
            else -> return null
        }
    }
}
