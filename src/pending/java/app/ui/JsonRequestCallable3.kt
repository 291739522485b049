package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

class JsonRequestCallable3(
    @JvmField val serviceHost: ServiceHost,
    @JvmField val primaryValue: String,
    @JvmField val secondaryValue: String
) : Callable<Unit> {
    override fun call() {
        val gson: Gson = serviceHost.cacheStore.gson()

        // String constants are decoded at runtime from per-character keys.
        val firstMask = (1656768345.inv() and 0x1a775055) or (444026965.inv() and 0x62c04759)
        val firstKey = (PadSource.get() xor firstMask xor SaltSource.get()).toShort()
        val firstCodes = IntArray("".length)
        val firstIterator = CodePointIterator("")
        var firstLength = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.nextCodePoint()
            val codec = Codec.forIndex(codePoint)
            val width = codec.width(codePoint)
            firstCodes[firstLength] = codec.offset((firstLength xor firstKey.toInt()) + width)
            firstLength++
        }

        val secondMask = (1645756514.inv() and 0x62181ffd) or (1645748221.inv() and 0x62184062)
        val secondKey = (secondMask xor PadSource.get()).toShort()
        val secondCodes = IntArray("".length)
        val secondIterator = CodePointIterator("")
        var secondLength = 0
        while (secondIterator.hasNext()) {
            val codePoint = secondIterator.nextCodePoint()
            val codec = Codec.forIndex(codePoint)
            val width = codec.width(codePoint)
            secondCodes[secondLength] = codec.offset(secondKey + secondKey + secondKey + secondLength + width)
            secondLength++
        }

        val fields = mapOf(
            String(firstCodes, 0, firstLength) to primaryValue,
            String(secondCodes, 0, secondLength) to secondaryValue
        )

        val thirdKey = (SaltSource.get() xor 0x4116170d xor SaltSource.get()).toShort()
        val thirdStep = (SaltSource.get() xor ((0x1611637b or 0x16114270) and (370238331.inv() or 370229872.inv()))).toShort()
        val thirdCodes = IntArray("".length)
        val thirdIterator = CodePointIterator("")
        var thirdLength = 0
        while (thirdIterator.hasNext()) {
            val codePoint = thirdIterator.nextCodePoint()
            val codec = Codec.forIndex(codePoint)
            val width = codec.width(codePoint)
            val tableKey = KeyTable.keyTable[thirdLength % KeyTable.keyTable.size]
            thirdCodes[thirdLength] = codec.offset((tableKey.toInt() xor (thirdKey + thirdKey + thirdLength * thirdStep)) + width)
            thirdLength++
        }

        val offsetSeed = OffsetSource.get()
        val offsetMask = (1280535806.inv() and 0x437e1ab0) or (1132337840.inv() and 0x4c536cfe)
        val metadataMap = mapOf(
            StringDecoder.decode(
                "",
                (OffsetSource.get() xor (((0x157bbad1 or 0x4a79c2cb) and (360430289.inv() or 1249493707.inv())) xor 0x5f021b46)).toShort(),
                (OffsetSource.get() xor (offsetSeed xor offsetMask)).toShort()
            ) to serviceHost.metadata
        )

        val saltSeed = SaltSource.get()
        val saltMask = ((-1931859012).inv() and 0x3233a956) or (842246486.inv() and 0x8cda2bbc.toInt())
        val maskSeed = MaskSource.get() xor 0xdcb1a2a2.toInt()
        val json = gson.toJson(
            mapOf(
                String(thirdCodes, 0, thirdLength) to fields,
                TextDecoder.decode(
                    "",
                    (KeySource.get() xor (saltMask xor saltSeed)).toShort(),
                    (KeySource.get() xor maskSeed).toShort()
                ) to metadataMap
            )
        )

        val client = serviceHost.account as AccountClient
        val urlKey = (ShiftSource.get() xor (0x1abcd3f xor 0x8ed1676a.toInt()) xor MaskSource.get()).toShort()
        val urlCodes = IntArray("".length)
        val urlIterator = CodePointIterator("")
        var urlLength = 0
        while (urlIterator.hasNext()) {
            val codePoint = urlIterator.nextCodePoint()
            val codec = Codec.forIndex(codePoint)
            val width = codec.width(codePoint)
            val tableKey = KeyTable.keyTable[urlLength % KeyTable.keyTable.size]
            urlCodes[urlLength] = codec.offset(width - ((urlKey + urlLength) xor tableKey.toInt()))
            urlLength++
        }

        val request = url(client, String(urlCodes, 0, urlLength))
        val result = build(bodyFromString(request, json!!), serviceHost.cacheStore.gson(), serviceHost.session).component3()
        serviceHost.cacheStore.publishInto(result, RequestStorePublisher(serviceHost))
    }
}
