package app.ui

internal object NamedQualifierDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> FileObservable {

    override operator fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): FileObservable {
        val logSource: LogSource = scope.get(LogSource::class, null, null)

        // The qualifier of the first encryptor is decoded character by character
        val firstKey = ((QualifierKey.get() xor 0x0f2d0ced) xor QualifierMask.get()).toShort()
        val firstName = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasMore()) {
            val ch = firstCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            firstName[firstLength] = codec.fromCode(3 * firstKey + firstLength + codec.toCode(ch))
            firstLength++
        }
        val firstEncryptor: Encryptor = scope.get(Encryptor::class, org.koin.core.qualifier.named(String(firstName, 0, firstLength)), null)

        val secondarySeed = SecondaryKey.get()
        val secondaryMask = SecondaryMask.get()
        val secondEncryptor: Encryptor = scope.get(Encryptor::class, org.koin.core.qualifier.named(StringDecoderE.decodeLiteral("", (secondaryMask xor 0xffffa087.toInt()).toShort(), (SecondaryMask.get() xor (secondarySeed xor 0x87489557.toInt())).toShort())), null)

        return AsyncFileLoader(logSource, firstEncryptor, secondEncryptor)
    }
}
