/*
 * Decides once, at construction, whether reactivation is enabled. It strips a built pattern from
 * the config text, parses what remains as an integer and compares it with a key-derived threshold.
 * prepareCompletable routes a fixed id to a branch that, when enabled, loads everything from
 * tanService and flat-maps it through ReactivationMapper into a Completable. When disabled, that
 * branch completes at once. The companion dispatcher, keyed the same way, exposes the repository
 * and turns a function plus an argument into a CompletableSource.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers

class ReactivationUseCase(
    @JvmField val tanService: TanService,
    @JvmField val oneSpanRepository: OneSpanAccountRepository,
    reactivationAccountsConfig: DecodedLabels
) : AsyncActionSource {

    @JvmField
    val isEnabled: Boolean

    init {
        val configText = reactivationAccountsConfig.getText()
        val patternConst = (0x21fe31a7 or 0x21fe6d73) and (570306983.inv() or 570322291.inv())
        val cipherSeed = CipherKey.get()
        val patternKey = ((patternConst.inv() and cipherSeed) or (cipherSeed.inv() and patternConst)).toShort()
        val patternCodes = IntArray("".length)
        val patternReader = CodePointReader("")
        var patternLength = 0
        while (patternReader.hasNext()) {
            val codePoint = patternReader.next()
            val codec = CharCodec.of(codePoint)
            patternCodes[patternLength] = codec.fromCode(
                (patternKey.toInt() and patternLength) + (patternKey.toInt() or patternLength) + codec.toCode(codePoint)
            )
            patternLength++
        }
        // If the remainder is not a plain integer, for example "abc" or an empty string,
        // toIntOrNull gives null and the version falls back to 0.
        val parsed = configText.replace(String(patternCodes, 0, patternLength), "").toIntOrNull()
        val version = parsed ?: 0
        val versionSeed = VersionKey.get()
        val versionConst = (0x420ea1ec or 0xb8f95f1a.toInt()) and (1108255212.inv() or (-1191616742).inv())
        // The threshold is versionSeed xor versionConst. A fallback version of 0 enables
        // reactivation only when that threshold is 0 or less.
        isEnabled = version >= ((versionSeed or versionConst) and (versionSeed.inv() or versionConst.inv()))
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    override fun prepareCompletable(): Completable {
        return route(506256) as Completable
    }

    /**
     * The branch is chosen by the id's remainder against the same SwitchKey-mixed divisor used by
     * the companion dispatcher; unmatched remainders return null.
     */
    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SwitchKey.get())) {
            8136 -> {
                val completable: Completable
                if (isEnabled) {
                    val single = tanService.loadAll()
                    val function = ReactivationMapper(this)
                    // onErrorComplete turns a failed load or mapping into normal completion, so
                    // callers never see the error.
                    completable = single.flatMapCompletable(ReactivationMapperAdapter(function)).onErrorComplete()
                } else {
                    completable = Completable.complete()
                }
                // subscribeOn moves the subscription, and so the start of loadAll, onto the io
                // scheduler, in both the enabled and the disabled case.
                return completable.subscribeOn(Schedulers.io())
            }
            else -> return null
        }
    }

    companion object {
        const val FLAG_NONE = 0
        private const val MAX_ATTEMPTS = 3
        private const val MAX_RETRIES = 980

        @JvmStatic
        fun getRepository(useCase: ReactivationUseCase): OneSpanAccountRepository =
            dispatchStatic(440010, useCase) as OneSpanAccountRepository

        @JvmStatic
        fun invokeToSource(function: Function1<Any?, Any?>, action: Any?): CompletableSource =
            dispatchStatic(747181, function, action) as CompletableSource

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0xda69ca01.toInt() xor SwitchKey.get())) {
                // Remainder 1 applies the function to the second argument and casts the result to
                // CompletableSource; a result of any other type throws ClassCastException.
                1 -> {
                    val function = args[0] as Function1<Any?, Any?>
                    val value = args[1]
                    result = function.invoke(value) as CompletableSource
                }
                // Remainder 4 reads the repository field of the use case passed as the first
                // argument.
                4 -> result = (args[0] as ReactivationUseCase).oneSpanRepository
                else -> return null
            }
            return result
        }
    }
}
