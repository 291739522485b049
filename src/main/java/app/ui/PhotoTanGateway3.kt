/*
 * Exposes PhotoTanGateway operations as lazily run Rx sources. Each public method passes a fixed
 * operation id and its arguments to dispatchPrivate, which reduces the id modulo a divisor derived
 * at runtime and wraps the matching callable object, built with this gateway, in
 * Single.fromCallable or Completable.fromCallable, so the callable's work runs only when the
 * source is subscribed. The companion's static helpers build a two-level map, serialize it with
 * the client's Gson and send it as the body of a request for the given path on the current
 * session. Another helper reads one number out of a response's data map.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds the collaborators that dispatchPrivate hands, through this, to every callable it builds.
 */
class PhotoTanGateway3(
    @JvmField val client: TanGateway2,
    @JvmField val pinStore: ObservableState<String>,
    @JvmField val tanStore: ObservableState<String>,
    @JvmField val responseHandler: PhotoTanErrorMapper,
) : PhotoTanGateway {
    @JvmField
    var tag = ""

    /**
     * Each override casts whatever dispatchPrivate returns to its declared type, so an id that
     * reaches the else branch gives null, and the cast to a non-null type throws at runtime.
     */
    override fun submit(value: String): Completable =
        dispatchPrivate(597595, value) as Completable

    override fun fetchValue(value: String): Single<String> =
        dispatchPrivate(65934, value) as Single<String>

    override fun register(value: String): Completable =
        dispatchPrivate(240523, value) as Completable

    /**
     * The two strings are passed in order and become args[0] and args[1] of the case that reads
     * both.
     */
    override fun fetchValueFor(value: String, other: String): Single<String> =
        dispatchPrivate(505987, value, other) as Single<String>

    override fun fetchName(): Single<String> =
        dispatchPrivate(597501) as Single<String>

    override fun fetchCount(): Single<Int> =
        dispatchPrivate(381322) as Single<Int>

    override fun fetchToken(): Single<String> =
        dispatchPrivate(82844) as Single<String>

    override fun fetchText(value: String): Single<String> =
        dispatchPrivate(124117, value) as Single<String>

    override fun fetchStatus(value: String): Single<String> =
        dispatchPrivate(182576, value) as Single<String>

    override fun fetchDetail(value: String): Single<String> =
        dispatchPrivate(298849, value) as Single<String>

    override fun fetchResult(): Single<LoginResult> =
        dispatchPrivate(547879) as Single<LoginResult>

    override fun flush(): Completable =
        dispatchPrivate(66084) as Completable

    override fun sync(): Completable =
        dispatchPrivate(190439) as Completable

    override fun reset(): Completable =
        dispatchPrivate(489401) as Completable

    /**
     * Callers must pass arguments in the order and types that the selected case casts, or a
     * ClassCastException or index error is thrown.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        dispatchPrivate(id, *args)

    // Routes an operation id to its call; the divisor is derived from a runtime key.
    private fun dispatchPrivate(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of id, so a negative id never matches the positive case
        // labels, an id smaller than the divisor passes through unchanged, and a zero divisor
        // throws ArithmeticException.
        val caseId = id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())
        // Cases without parameters ignore args entirely, and the callables are only built here,
        // not invoked.
        return when (caseId) {
            7732 -> Single.fromCallable(CountCallable(this))

            7795 -> Completable.fromCallable(ResultCallable5(this))

            7820 -> {
                val paramS = args[0] as String
                Single.fromCallable(CallableTask4(this, paramS))
            }

            // The second argument is read as a separate string rather than joined here, and the
            // callable receives both values.
            7867 -> {
                val paramS = args[0] as String
                val suffix = args[1] as String
                Single.fromCallable(TaggedValueCallable(this, paramS, suffix))
            }

            7885 -> Completable.fromCallable(ComputeCallable(this))

            7889 -> {
                val paramS = args[0] as String
                Single.fromCallable(TextCallable(this, paramS))
            }

            7970 -> Completable.fromCallable(JsonRequestTask(this))

            8059 -> Single.fromCallable(JsonRequestCallable4(this))

            8067 -> {
                val paramS = args[0] as String
                Completable.fromCallable(RegisterTask(this, paramS))
            }

            8126 -> Single.fromCallable(ProviderCallable(this))

            8153 -> {
                val paramS = args[0] as String
                Completable.fromCallable(SubmitCallable(this, paramS))
            }

            8234 -> {
                val paramS = args[0] as String
                Single.fromCallable(ConfigCallable(this, paramS))
            }

            8249 -> Single.fromCallable(LoginResultCallable(this))

            8279 -> {
                val paramS = args[0] as String
                Single.fromCallable(DetailCallable(this, paramS))
            }

            else -> null
        }
    }

    companion object {
        const val BLOCK_SIZE = 8

        /**
         * Uses the same modulo reduction as dispatchPrivate, and args[0] must be a
         * PhotoTanGateway3 followed by the strings or ResponseResult that the chosen helper
         * expects.
         */
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val caseId = id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())
            return when (caseId) {
                3 -> sendRequest(
                    args[0] as PhotoTanGateway3,
                    args[1] as String,
                    args[2] as String,
                    args[3] as String
                )
                4 -> sendConfirmation(args[0] as PhotoTanGateway3, args[1] as String, args[2] as String)
                5 -> extractCode(args[0] as PhotoTanGateway3, args[1] as ResponseResult)
                else -> null
            }
        }

        @JvmStatic
        fun sendRequest(gateway: PhotoTanGateway3, value: String, extraValue: String, path: String): Outcome2<String, WrappedException> {
            val gson = gateway.client.gson

            // toShort keeps only the low 16 bits, and toInt sign-extends them, so the seed always
            // lies between -32768 and 32767.
            val innerSeed = (RandomSource2.nextIntSeeded()
                    xor (0x02cd5d60 xor 0x3a5bba1c xor 0xc769201c.toInt())).toShort().toInt()
            val innerStep = (RandomSource2.nextIntSeeded() xor (0x62065f xor 0xff9dc383.toInt())).toShort().toInt()
            // Decodes the key of the nested value.
            val codeStr = CharCursor("")
            val buffer = IntArray("".length)
            var bufIndex = 0
            // Produces one output code per character read, so bufIndex stays within the buffer,
            // which is sized from the input string's length.
            while (codeStr.hasNext()) {
                val ch = codeStr.nextChar()
                val codec = Codec.forIndex(ch)
                buffer[bufIndex] = codec.offset(innerSeed + bufIndex + codec.width(ch) + innerStep)
                bufIndex++
            }
            // Builds a single-entry map, so the nested object has exactly one field.
            val inner = mapOf(String(buffer, 0, bufIndex) to value)

            val outerSeed = (KeySeedSource.nextSeed() xor (0x3dab934d xor 0x3dab80a3)).toShort().toInt()
            // Decodes the key that wraps the nested value.
            val codeStr1 = CharCursor("")
            val buffer1 = IntArray("".length)
            var bufIndex1 = 0
            while (codeStr1.hasNext()) {
                val ch = codeStr1.nextChar()
                val codec = Codec.forIndex(ch)
                buffer1[bufIndex1] = codec.offset(outerSeed + outerSeed + bufIndex1 + codec.width(ch))
                bufIndex1++
            }
            val outerKey = String(buffer1, 0, bufIndex1)

            val extraSeed = SecureRandomSource.getSeedInt() xor (0x57140757 xor 0x8d7df4d8.toInt())
            val extra = mapOf(
                StringDecoder.decodeString("", (KeySeedSource.nextSeed() xor extraSeed).toShort()) to extraValue
            )
            val extraKeySeed = SecureRandomSource.getSeedInt() xor 0xda69ad40.toInt()
            val extraKey = StringDecoder6.decodeString("", (NoiseSource.nextSeed() xor extraKeySeed).toShort())

            // If outerKey and extraKey come out equal, mapOf keeps only the later entry, and the
            // nested value is dropped from the body.
            val json = gson.toJson(mapOf(outerKey to inner, extraKey to extra))
            // Throws ClassCastException if the client's current session is not an AccountInfo.
            val session = gateway.client.getCurrentSession() as AccountInfo
            val request = session.requestByPathOnly(path)
            // The !! throws NullPointerException if Gson returns null instead of a string.
            val withBody = request.bodyFromString(json!!)
            return WebRequestReporter.executeRequest(withBody, gateway.client.gson, gateway.responseHandler)
                .component3()
        }

        @JvmStatic
        fun sendConfirmation(gateway: PhotoTanGateway3, value: String, path: String): Outcome2<String, WrappedException> {
            val gson = gateway.client.gson

            val fieldName = StringDecoderB2.decodeString(
                "",
                (PseudoRandom.nextInt() xor (0x78292151 xor 0x78297b91)).toShort(),
                (PseudoRandom.nextInt() xor (0x75c43879 xor 0x528e0df2 xor 0x274a223c)).toShort()
            )
            // keyA and keyB both enter the per-character offset, which is width minus (keyA plus
            // index) plus keyB, so each position shifts by one more than the last.
            val keyA = (SeedGenerator.getSeedInt() xor (0x6fc05de7 xor 0xe888805d.toInt())
                    xor RandomSource2.nextIntSeeded()).toShort().toInt()
            val keyB = (RandomSource2.nextIntSeeded()
                    xor (0x174f2a61 xor 0x4d0d7d8d xor 0xa5bdafe7.toInt())).toShort().toInt()
            // Decodes the value of the nested field.
            val codeStr = CharCursor("")
            val buffer = IntArray("".length)
            var bufIndex = 0
            while (codeStr.hasNext()) {
                val ch = codeStr.nextChar()
                val codec = Codec.forIndex(ch)
                buffer[bufIndex] = codec.offset(codec.width(ch) - (keyA + bufIndex) + keyB)
                bufIndex++
            }
            val inner = mapOf(fieldName to String(buffer, 0, bufIndex))
            val innerKey = StringDecoder6.decodeName(
                "",
                (SecureRandomSource3.nextInt2() xor (0x42d87d83 xor 0xbd279e01.toInt())).toShort()
            )

            val extraSeed = EntropyPool.nextSeed()
            val extra = mapOf(
                KeyDecoder.decodeString("", (PseudoRandom.nextInt() xor (extraSeed xor 0x42fbc7a2)).toShort()) to value
            )
            val extraKey = StringDecoder.decodeString(
                "",
                (RandomSource2.nextIntSeeded() xor 0x5081e28 xor SecureRandomSource3.nextInt2()).toShort()
            )

            // Key order in the JSON follows mapOf's insertion order, innerKey first and extraKey
            // second.
            val json = gson.toJson(mapOf(innerKey to inner, extraKey to extra))
            val session = gateway.client.getCurrentSession() as AccountInfo
            val request = session.requestByPathOnly(path)
            val withBody = request.bodyFromString(json!!)
            return WebRequestReporter.executeRequest(withBody, gateway.client.gson, gateway.responseHandler)
                .component3()
        }

        @JvmStatic
        fun extractCode(gateway: PhotoTanGateway3, result: ResponseResult): Int {
            val seed = (SeedGenerator.getSeedInt() xor (0x594223f7 xor 0xde0adc46.toInt())
                    xor EntropyPool.nextSeed()).toShort().toInt()
            // Decodes the key of the numeric entry in the response data.
            val codeStr = CharCursor("")
            val buffer = IntArray("".length)
            var bufIndex = 0
            while (codeStr.hasNext()) {
                val ch = codeStr.nextChar()
                val codec = Codec.forIndex(ch)
                buffer[bufIndex] = codec.offset(codec.width(ch) - (seed + bufIndex))
                bufIndex++
            }
            val codeStr1 = String(buffer, 0, bufIndex)
            // A real value of -1.0 cannot be told apart from the missing case, because both return
            // -1.
            val number = result.data[codeStr1] as? Double
            return number?.toInt() ?: -1
        }
    }
}
