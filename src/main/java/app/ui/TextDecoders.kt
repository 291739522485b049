package app.ui

// Decoders of the hidden strings under the names the callers use. The strings stay hidden: each returns "".

object AltStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object BitmapDecoder2 {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ByteCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ByteText {
    @Throws(java.io.UnsupportedEncodingException::class)
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CaptionDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CharShiftDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CipherDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ClassNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ClassTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CodecHolder {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object CompactDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ConstantDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ConstantText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CurvePrimeDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CycleDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DataEncoderText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DecRes {
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object DecodedValue {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object DecoderA {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object DecoderUtils {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object DoubleKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DualKeyCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DualKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object DualKeyStringCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DualKeyStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DualKeyStrings {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object DualText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeAlternate(vararg args: Any?): String = ""
}

object EncodedTextReader {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object ErrorTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ExtraKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object FactoryDecode {
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object FieldNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object FieldTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object FirebaseOptionsSource {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object GetterNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object GlyphDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object GlyphProgram {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object HeadlessBytes {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object HintDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object HolderClassDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object HolderFieldDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object IndexDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object IvEncoderText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyAlgorithmText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeAlt(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeVariant(vararg args: Any?): String = ""
}

object KeyEncoderMethodText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyEncoderText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyPairDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyedDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodePair(vararg args: Any?): String = ""
}

object KeyedStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKey(vararg args: Any?): String = ""
}

object KeyedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object KeyedTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object LabelCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun reveal(vararg args: Any?): String = ""
}

object LabelDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object LetterDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object LiteralDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithLiteral(vararg args: Any?): String = ""
}

object LogMessageDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object LookupDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MaskDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeName(vararg args: Any?): String = ""
}

object MaskedKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MaskedString {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MaskedStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MaskedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MemberNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MemberTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MessageCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MessageDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeMessage(vararg args: Any?): String = ""
    @JvmStatic fun decodePattern(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object MethodNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MixedCipher {
    @JvmStatic fun decodeWithKey(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKeys(vararg args: Any?): String = ""
}

object MixedKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object NoteDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object NameCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object NameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object NameUnmasker {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object OffsetDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object OffsetKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object OffsetString {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object OffsetStrings {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object OffsetText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object OneKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeAlternate(vararg args: Any?): String = ""
}

object PackageNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object PairKeyCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object PairKeyText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairKeyTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairStringCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairedKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairedKeyStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PairedKeyText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PathPrefixDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PathStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PatternDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PayloadCodec {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PermissionDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PhraseDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object PlainCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object RangeCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ReflectionTextDecoder {
    @JvmStatic fun decodeArgument(vararg args: Any?): String = ""
    @JvmStatic fun decodeClassName(vararg args: Any?): String = ""
}

object ResultMapper5 {
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
}

object RotatedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SafeString {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object SaltedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ScryptKeyDerivation {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SeedDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SeedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object QualifierDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SeedKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SeededStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SegmentDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShiftDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShiftedKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShiftedString {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShiftedStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShiftedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShortCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShortDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShortKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeSecondary(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object ShortPairDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShortStringCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ShortTextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SimpleCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SimpleStringCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SimpleStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SingleDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object SingleKeyCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SingleKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
}

object SingleKeyText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SingleKeyStrings {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SplitCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SplitKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object SplitKeyStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StepCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StepDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StrideCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StridedText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKey(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKeys(vararg args: Any?): String = ""
    @JvmStatic fun decrypt(vararg args: Any?): String = ""
    @JvmStatic fun reveal(vararg args: Any?): String = ""
    @JvmStatic fun unmask(vararg args: Any?): String = ""
    @JvmStatic fun unmaskWithKeys(vararg args: Any?): String = ""
    @JvmStatic fun unscramble(vararg args: Any?): String = ""
}

object StringCloak {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringCodec {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringDecoder2 {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringC(vararg args: Any?): String = ""
}

object StringDecoder4 {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKey(vararg args: Any?): String = ""
}

object StringDecoder5 {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeKeyed(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringA(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKey(vararg args: Any?): String = ""
}

object StringDecoder7 {
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
}

object StringDecoderB {
    @JvmStatic fun decStringB(vararg args: Any?): String = ""
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringB(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringC(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithSeed(vararg args: Any?): String = ""
}

object StringDecoderB2 {
    @JvmStatic fun decodeKey(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringB(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringC(vararg args: Any?): String = ""
}

object StringDecoderB3 {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object StringDecoderB4 {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKeyPair(vararg args: Any?): String = ""
}

object StringDecoderC {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringC(vararg args: Any?): String = ""
}

object StringDecoderE {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object StringDecoderF {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringMask {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringSource {
    @JvmStatic fun primary(): String = ""
    @JvmStatic fun secondary(): String = ""
}

object StringTableDecoder {
    @JvmStatic fun decodeStringB(vararg args: Any?): String = ""
}

object StringUnshifter {
    @JvmStatic fun unshift(vararg args: Any?): String = ""
}

object StringUnmasker {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun unmask(vararg args: Any?): String = ""
    @JvmStatic fun unmaskPair(vararg args: Any?): String = ""
}

object StringUnscrambler {
    @JvmStatic fun unscramble(vararg args: Any?): String = ""
}

object SuffixDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SumDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object SymbolDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TableDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodePair(vararg args: Any?): String = ""
    @JvmStatic fun decodeSingle(vararg args: Any?): String = ""
    @JvmStatic fun unmask(vararg args: Any?): String = ""
    @JvmStatic fun unwrap(vararg args: Any?): String = ""
}

object TagDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TextCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeMasked(vararg args: Any?): String = ""
    @JvmStatic fun decodeOneKey(vararg args: Any?): String = ""
    @JvmStatic fun decodeRotated(vararg args: Any?): String = ""
    @JvmStatic fun decodeShifted(vararg args: Any?): String = ""
    @JvmStatic fun decodeTwoKeys(vararg args: Any?): String = ""
    @JvmStatic fun reveal(vararg args: Any?): String = ""
}

object FieldDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeFieldC(vararg args: Any?): String = ""
}

object TextDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeClassName(vararg args: Any?): String = ""
    @JvmStatic fun decodeKey(vararg args: Any?): String = ""
    @JvmStatic fun decodeMasked(vararg args: Any?): String = ""
    @JvmStatic fun decodeName(vararg args: Any?): String = ""
    @JvmStatic fun decodeRotated(vararg args: Any?): String = ""
    @JvmStatic fun decodeShifted(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeStringB(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
    @JvmStatic fun decodeWithKeys(vararg args: Any?): String = ""
}

object TextDecoder2 {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TextDecoder3 {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TextDecoder4 {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun decodeAlt(vararg args: Any?): String = ""
}

object TextDescrambler {
    @JvmStatic fun descramble(vararg args: Any?): String = ""
}

object TextRestorer {
    @JvmStatic fun restore(vararg args: Any?): String = ""
}

object TextScrambler {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun unscramble(vararg args: Any?): String = ""
}

object TextUnmasker {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun unmask(vararg args: Any?): String = ""
}

object TextUnscrambler {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun unscramble(vararg args: Any?): String = ""
}

object ThemeableGlyphView {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object TitleDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TraceLabels {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TraceNameCodec {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TransformationText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TwinCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TwinKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TwoKeyDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TypeCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TypeNameDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object UniqueEncoder {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object ValueInput {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object WideCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object WriterHelper {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object XorDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object XorText {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object u3bdu1d4 {
    @JvmStatic fun ŭ(text: String, key: Short): String = ""
    @JvmStatic fun `_҃`(text: String, key: Short, key2: Short): String = ""
}

object u906u16b {
    @JvmStatic fun ҁ(text: String, key: Short, key2: Short): String = ""
}

object u459u4ead {
    @JvmStatic fun П(text: String, key: Short): String = ""
}

object StringDecoder6 {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun decodeName(vararg args: Any?): String = ""
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
}

object ThreatEntity {
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object Notifier {
    @JvmStatic fun displayContent(vararg args: Any?): String = ""
}

object Tier1Servlet {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object Asn1BitString {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object CloseableUtil {
    @JvmStatic fun decodeStringA(vararg args: Any?): String = ""
}

object ConstantsE {
    @JvmStatic fun seedKey(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object CurvePreset {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object DigestUtil {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object DoubleCheckedLazyLambda {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object EcKeyPairGenerator {
    @JvmStatic fun decodeStringC(vararg args: Any?): String = ""
}

object FlowPlugin {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object MessagingBundle66 {
    @JvmStatic fun decodeWithKeys(vararg args: Any?): String = ""
}

object SpinnerTimeFormatter2 {
    @JvmStatic fun decodeStringA(vararg args: Any?): String = ""
}

object StringKind {
    @JvmStatic fun decrypt(vararg args: Any?): String = ""
}

object EntryRenderers {
    @JvmField val keyTable = shortArrayOf(0)
    @JvmField val DECODE_KEYS = shortArrayOf(0)
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object PairKeyStringDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object EncodedStringsStream {
    @JvmField val text24 = ""
    @JvmField val text25 = ""
    @JvmField val text26 = ""
    @JvmField val text27 = ""
    @JvmField val text28 = ""
}

object DeltaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object EpsilonCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ZetaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object EtaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ThetaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object AlphaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
    @JvmStatic fun reveal(vararg args: Any?): String = ""
}

object BetaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object GammaCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringDecoderD {
    @JvmStatic fun decodeStringD(vararg args: Any?): String = ""
}

object StringUnfolder {
    @JvmStatic fun unfold(vararg args: Any?): String = ""
}

object StringUnlocker {
    @JvmStatic fun unlock(vararg args: Any?): String = ""
}

object StringUnpacker {
    @JvmStatic fun unpack(vararg args: Any?): String = ""
}

object StringUnrotator {
    @JvmStatic fun unrotate(vararg args: Any?): String = ""
}

object StringUntangler {
    @JvmStatic fun untangle(vararg args: Any?): String = ""
}

object StringUnwrapper {
    @JvmStatic fun unwrap(vararg args: Any?): String = ""
}

object StringRestorer {
    @JvmStatic fun restore(vararg args: Any?): String = ""
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object MessageCodec {
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
}

object DecoderB {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object RandomUtil {
    @JvmStatic fun getRandomString(vararg args: Any?): String = ""
}

// MessagingService's decoder names.
object ActionDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object CodeDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object ExtraDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object HeaderDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object IdentifierDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object StringDecrypter {
    @JvmStatic fun decrypt(vararg args: Any?): String = ""
}

// TransactionViewModel's decoders (hidden texts stay "").
object ContentCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object EventCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TitleCipher {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object EntryResolver {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object LaunchServiceFactory {
    @JvmStatic fun copyRight(vararg args: Any?): String = ""
}

object RuneDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object TermDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object WordDecoder {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

// Decoders of app.ui's argument getters: hidden, they return "".
object safeEmoji {
    @JvmStatic fun trustState(vararg args: Any?): String = ""
}

object KeyManager {
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object someStringDecoder {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
}

object SingleLineOutlined {
    @JvmStatic fun cap(vararg args: Any?): String = ""
}

/** The bare string decoders FragmentArgumentsLambda11 calls on its (hidden) literals: they return "". */
fun String.decode(key: Short): String = ""

fun String.decodeString(key: Short): String = ""

/** PrefixedFlagGuard's two-key literal decoder: the same as PairKeyDecoder. */
typealias Literal = PairKeyDecoder

object DocumentLoader7 {
    @JvmStatic fun decodeLiteral(vararg args: Any?): String = ""
}

// SectionListContent's two label decoders, under the names it uses.
typealias LabelCodec = LabelDecoder
typealias CaptionCodec = CaptionDecoder
