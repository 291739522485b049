/*
 * Wraps an HttpRequest transform so that it runs only when the owner's provider reports the
 * network as available for the owner's context. invoke and dispatch both pass a code to the
 * private fail router. Its network branch either throws a Throwable with a decoded message or
 * returns transform applied to the request. Other remainders yield null.
 */
package app.ui

internal class ThrowingFunction(owner: ContextTransformer, val transform: (HttpRequest) -> HttpRequest) : (HttpRequest) -> HttpRequest {
    val owner: ContextTransformer

    init {
        this.owner = owner
    }

    override fun invoke(p1: HttpRequest): HttpRequest {
        return fail(502137, p1) as HttpRequest
    }

    fun dispatch(code: Int, vararg params: Any?): Any? {
        return fail(code, *params)
    }

    // Routes an operation code to its implementation
    private fun fail(code: Int, vararg params: Any?): Any? {
        val seedValue = code % (0xda69ca01.toInt() xor GenerateDefaultClassOptions.getHealthyCount())
        when (seedValue) {
            4017 -> {
                var request = params[0] as HttpRequest
                // The check runs on every call and before transform, so no request is transformed
                // while the provider reports the network as unavailable.
                if (!this.owner.provider.isNetworkAvailable(this.owner.context)) {
                    val key = (ErrorSeed.get() xor 0xffffe8fc.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    // Decodes the error message
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.of(codePoint)
                        // Each code point is shifted up by three times the key plus its position;
                        // at index 2 the offset is 3*key + 2.
                        codes[index] = mapper.fromCode(key + key + key + index + mapper.toCode(codePoint))
                        index++
                    }
                    // A plain Throwable is not an Exception, so catch blocks that only handle
                    // Exception let it pass.
                    throw Throwable(String(codes, 0, index))
                } else {
                    return this.transform(request)
                }
            }

            else -> return null
        }
    }
}
