package app.ui

// Key and seed holders that the hidden-string and dispatch code reads. None of them is recovered: each returns
// a plain fixed value; the ones that the dispatch switches mask with 0xda69ca01 are the app's seed under other
// names and hand on to SecureRandomSource.getSeedInt(). Where every caller masks a holder with a constant that
// leaves a small number (a size, an id, a flag) only under one of the app's seed sources, the holder hands on
// to that source (e.g. LengthSeed ^ 0x42fbfa0f == 200 with PseudoRandom's seed).

object AccessorNameMask {
    @JvmStatic fun getSeedInt(): Int = 0
}

object AccessorNameSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object AlgorithmSeed {
    @JvmStatic fun getSeedInt(): Int = SeedGenerator.getSeedInt()
}

object AlphaKey {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object AlphaSeed {
    @JvmStatic fun value(): Int = 0
}

object AltKeySource {
    @JvmStatic fun value(): Int = 0
}

object AnchorKey {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object AnimationLengthKey {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object ArgumentKeySource {
    @JvmStatic fun getKey(): Int = 0
}

object ArityKey {
    @JvmStatic fun value(): Int = 0
}

object AritySeed {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object AuxKey {
    @JvmStatic fun value(): Int = 0
}

object AuxSeed {
    @JvmStatic fun value(): Int = 0
}

// TlsSocketFactory's seed holders: plain fixed values.
object ProtocolKey {
    @JvmStatic fun value(): Int = 0
}

object ContextKey {
    @JvmStatic fun value(): Int = 0
}

object NameKey {
    @JvmStatic fun value(): Int = 0
}

object BaseKey {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object BaseKeyPart {
    @JvmStatic fun value(): Int = 0
}

object BaseKeySource {
    @JvmStatic fun value(): Int = 0
}

object BaseMask {
    @JvmStatic fun value(): Int = 0
}

object BaseSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object BetaKey {
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object BetaSeed {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2() // BiometricAuthCallback: ^ 0x708534e6 == -4414
}

object BiasSource {
    @JvmStatic fun bias(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun getBias(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object BindingKey {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object BindingKeySource {
    @JvmStatic fun getKey(): Int = 0
}

object BindingSeed {
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeed(): Int = PseudoRandom.nextInt()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object BitConstants {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object BlendKey {
    @JvmStatic fun value(): Int = 0
}

object BlendSeed {
    @JvmStatic fun value(): Int = 0
}

object BoundSeed {
    @JvmStatic fun get(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object BuildSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object CachedIntSource {
    @JvmStatic fun getCachedInt(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun nextInt(): Int = RandomSource2.nextIntSeeded()
}

object CallKey {
    @JvmStatic fun value(): Int = 0
}

object CardLengthKey {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object CharKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object CharMaskSource {
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
}

object CharSeed {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object CheckSeedSource {
    @JvmStatic fun getSeedInt(): Int = 0
}

object ChecksumCharSeed {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object ChecksumKeySeed {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object CipherMask {
    @JvmStatic fun value(): Int = 0
}

object CipherShift {
    @JvmStatic fun value(): Int = 0
}

object CipherOffset {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object CipherSeed {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2() // ActivationViewModelFactory: arity 2 ^ 0x8f7ada26
}

object ClassKey {
    @JvmStatic fun value(): Int = 0
}

object ClassKeySource {
    @JvmStatic fun value(): Int = 0
}

object ClassNameKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ClassSeed {
    @JvmStatic fun value(): Int = 0
}

object CleanupSeed {
    @JvmStatic fun getSeed(): Int = 0
}

object CodeKey {
    @JvmStatic fun value(): Int = 0
}

object CodeKeySeed {
    @JvmStatic fun value(): Int = 0
}

object CodeSeed {
    @JvmStatic fun value(): Int = 0
}

object Codec2 {
    @JvmStatic fun nextRandomSeed(): Int = 0
}

object CodecKey {
    @JvmStatic fun value(): Int = 0
}

object CommonSeed {
    @JvmStatic fun value(): Int = 0
}

object CommonUtils {
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
}

object ComposeKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object ConstantKey {
    @JvmStatic fun value(): Int = 0
}

object ConstantSourceB {
    @JvmStatic fun nextIntSeeded(): Int = RandomSource2.nextIntSeeded()
}

object ConstantSourceF {
    @JvmField val FLAG: Int = 0
    @JvmStatic fun getIntKey(): Int = 0
}

object ContentKeyBase {
    @JvmStatic fun value(): Int = 0
}

object ContentKeyMask {
    @JvmStatic fun value(): Int = 0
}

object CoreKey {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object CurveRefSeed {
    @JvmStatic fun value(): Int = 0
}

object CurveSeed {
    @JvmStatic fun value(): Int = 0
}

object CurveSeedSource {
    @JvmStatic fun nextSeed(): Int = 0
}

object DecodeSalt {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object DecodeKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object DecodeKeyBase {
    @JvmStatic fun value(): Int = 0
}

object DecodeKeySeed {
    @JvmStatic fun value(): Int = 0
}

object DecodeKeyMask {
    @JvmStatic fun value(): Int = 0
}

object DeltaKey {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object DeltaSeed {
    @JvmStatic fun value(): Int = 0
}

object DigestKeyGenerator {
    @JvmStatic fun createRandomInt(): Int = 0
}

object DigestSeed {
    @JvmStatic fun getSeedInt(): Int = RandomSource2.nextIntSeeded()
}

object DimenKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object DimenMaskKey {
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object DimenOffsetKey {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object DimenRangeKey {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object DimenShiftKey {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object DispatchKey {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun intValue(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun nextIntSeeded(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object DispatchKeySeed {
    @JvmStatic fun value(): Int = 0
}

object DispatchMask {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object DispatchSeed {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getIntSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getStateKey(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object DrawableClassSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object DrawableMethodSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object EncodingSeed {
    @JvmStatic fun getSeedInt(): Int = SeedGenerator.getSeedInt()
}

object EntropyIntSource {
    @JvmStatic fun nextInt(): Int = 0
}

object EntropyPool {
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
    @JvmStatic fun nextSeed(): Int = SeedState.getStateKey()
}

object EntropySource {
    @JvmStatic fun getEntropy(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun nextInt(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object EntrySeed {
    @JvmStatic fun getSeed(): Int = 0
}

object EpsilonKey {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object ErrorCodeSeed {
    @JvmStatic fun get(): Int = 0
}

object ErrorSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object EtaKey {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object FieldKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object FieldSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object FingerprintAuthHelper15 {
    @JvmStatic fun nextInt(): Int = SecureRandomSource3.nextInt2()
}

object FlagKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object FlagSeed {
    @JvmStatic fun getSeedInt(): Int = SeedMixer.getCachedInt()
    @JvmStatic fun value(): Int = 0
}

object FlagSource {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object GammaKey {
    @JvmStatic fun value(): Int = 0
}

object GammaSeed {
    @JvmStatic fun value(): Int = 0
}

object GroupKey {
    @JvmStatic fun value(): Int = 0
}

object GroupMask {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object GroupSeed {
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object HashKey {
    @JvmStatic fun value(): Int = 0
}

object HashSeed {
    @JvmStatic fun getSeed(): Int = 0
}

object HeaderMask {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object IdKeySource {
    @JvmStatic fun getSeedInt(): Int = SeedMixer.getCachedInt()
}

object IndexConstants {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object IndexKey {
    @JvmStatic fun get(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object IndexSeed {
    // OrientationSurfaceView.getScreenOrientation's landscape (^ 0x8f7ada26) is 2 under SecureRandomSource3.
    @JvmStatic fun get(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getSeed(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun getSeedInt(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object IndexSeedSource {
    @JvmStatic fun getSeedInt(): Int = RandomSource2.nextIntSeeded()
}

object InnerMask {
    @JvmStatic fun value(): Int = 0
}

object IntSeedSource {
    @JvmStatic fun getIntSeed(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getSeed(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
}

object IntegerKey {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object KeyAnchor {
    @JvmStatic fun get(): Int = SeedGenerator2.getIntSeed()
}

object KeyBase {
    @JvmStatic fun key(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun wideValue(): Long = 0L
}

object KeyBasis {
    @JvmStatic fun get(): Int = SecureRandomSource3.nextInt2()
}

object KeyBias {
    @JvmStatic fun get(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object KeyBlender {
    @JvmStatic fun getSeedInt(): Int = 0
}

object KeyContext {
    @JvmStatic fun getKey(): Int = 0
}

object KeyCore {
    @JvmStatic fun get(): Int = RandomSource2.nextIntSeeded()
}

object KeyDeriver {
    @JvmStatic fun getKeyShort(): Int = 0
}

object KeyFlags {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object KeyMask {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyMaskSource {
    @JvmStatic fun getMask(): Int = 0
}

object KeyMix {
    @JvmStatic fun value(): Int = 0
}

object KeyMixer {
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
}

object KeyModifier {
    @JvmStatic fun value(): Int = 0
}

object KeyOffset {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyOffsetSource {
    @JvmStatic fun getOffset(): Int = 0
}

object KeyOrigin {
    @JvmStatic fun get(): Int = PseudoRandom.nextInt()
}

object KeyPad {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object KeyPivot {
    @JvmStatic fun get(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object KeyProvider {
    @JvmStatic fun current(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun get(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun getKey(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun seedInt(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object KeyRoot {
    @JvmStatic fun get(): Int = SeedGenerator.getSeedInt()
}

object KeyRotator {
    @JvmStatic fun getSeedInt(): Int = 0
}

object KeySalt {
    @JvmStatic fun get(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun key(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object KeySaltSource {
    @JvmStatic fun getSalt(): Int = 0
}

object KeyScrambler {
    @JvmStatic fun getSeedInt(): Int = 0
}

object KeySeed {
    @JvmStatic fun current(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object KeySeedAlpha {
    @JvmStatic fun value(): Int = 0
}

object KeySeedBeta {
    @JvmStatic fun value(): Int = 0
}

object KeySeedDelta {
    @JvmStatic fun value(): Int = 0
}

object KeySeedEpsilon {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object KeySeedEta {
    @JvmStatic fun value(): Int = 0
}

object KeySeedGamma {
    // BiometricPromptHelper's credential authenticators (^ 0x42fb7a38) are BIOMETRIC_WEAK | DEVICE_CREDENTIAL under PseudoRandom.
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object KeySeedSource {
    @JvmStatic fun getSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun nextSeed(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object KeyShift {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object KeyShiftSource {
    @JvmStatic fun getShift(): Int = 0
}

object KeyShuffler {
    @JvmStatic fun getSeedInt(): Int = 0
}

object KeySource {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getInt(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getKey(): Int = PseudoRandom.nextInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    // AbortBottomSheetFragment's light panel colour (^ 0x5f71c987f0d2913bL) is opaque white under SeedState's long seed.
    @JvmStatic fun longKey(): Long = SeedState.getClassHash()
    @JvmStatic fun nextIntSeeded(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun nextKey(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object KeySourceBeta {
    @JvmStatic fun value(): Int = 0
}

object KeySourceDelta {
    @JvmStatic fun value(): Int = 0
}

object KeySourceEta {
    @JvmStatic fun value(): Int = 0
}

object KeySourceGamma {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object KeyState {
    @JvmStatic fun getKey(): Int = 0
}

object KeyStem {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
}

object KeyStepSource {
    @JvmStatic fun getStep(): Int = 0
}

object KeyStream {
    @JvmStatic fun nextInt(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object KeyTweak {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object KeyTwist {
    @JvmStatic fun get(): Int = 0
}

object KeyTwister {
    @JvmStatic fun getSeedInt(): Int = 0
}

object LabelKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object LabelKeySource {
    @JvmStatic fun value(): Int = 0
}

object LabelSeed {
    @JvmStatic fun getIntSeed(): Int = SeedState.getStateKey()
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object LambdaKey {
    @JvmStatic fun value(): Int = 0
}

object LaunchKey {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object LayoutKey {
    // DecommissionBinding's button container slot (^ 0x42fbfac5) is 2 under PseudoRandom.
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object LayoutLengthKey {
    @JvmStatic fun value(): Int = 0
}

object LayoutSeed {
    @JvmStatic fun getSeedInt(): Int = PseudoRandom.nextInt()
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object LengthKey {
    @JvmStatic fun value(): Int = 0
}

object LengthSeed {
    @JvmStatic fun getSeedInt(): Int = PseudoRandom.nextInt()
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object LevelSeed {
    @JvmStatic fun get(): Int = 0
}

object LimitKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object LimitSeed {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object LiteralKey {
    @JvmStatic fun value(): Int = 0
}

object LoaderSeed {
    @JvmStatic fun value(): Int = 0
}

object LogKeyBase {
    @JvmStatic fun value(): Int = 0
}

object LogKeyMask {
    @JvmStatic fun value(): Int = 0
}

object LongKeyStream {
    @JvmStatic fun nextLong(): Long = SeedState.getClassHash()
}

object LookupKey {
    @JvmStatic fun value(): Int = 0
}

object MarginKey {
    @JvmStatic fun value(): Int = 0
}

object MarkerKey {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object MarkerMask {
    @JvmStatic fun value(): Int = 0
}

object MarkerSeed {
    @JvmStatic fun value(): Int = 0
}

object MaskConstants {
    @JvmStatic fun longValue(): Long = SeedGenerator.getSeed()
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object MaskGenerator {
    @JvmStatic fun seedInt(): Int = 0
}

object MaskKey {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object ConstantSeed {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object FloatKeyMask {
    @JvmStatic fun next(): Int = SeedGenerator.getSeedInt()
}

object MaskKeyPart {
    @JvmStatic fun value(): Int = 0
}

object MessageKey {
    @JvmStatic fun value(): Int = 0
}

object CheckSeedProvider {
    @JvmStatic fun seed(): Int = 0
}

object DecodeMask {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object DecodeSeed {
    @JvmStatic fun key(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ErrorKey {
    // PushTanChallengeValidator's version error (^ 0xBEE9F303) is the generic -4999 under RandomSource2.
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object FoldKey {
    @JvmStatic fun value(): Int = 0
}

object MaskState {
    @JvmField val mask: Int = 0
}

object PrimaryKey {
    @JvmStatic fun value(): Int = 0
}

object PrimaryKeySource {
    @JvmStatic fun value(): Int = 0
}

object SecondaryKeySource {
    @JvmStatic fun value(): Int = 0
}

object SeedCore {
    @JvmStatic fun value(): Int = 0
}

object SeedFlux {
    @JvmStatic fun value(): Int = 0
}

object StepKey {
    @JvmStatic fun value(): Int = 0
}

object MaskMath {
    @JvmStatic fun mask(): Int = SecureRandomSource.getSeedInt()
}

object MaskProvider {
    @JvmStatic fun get(): Int = SeedState.getStateKey()
    @JvmStatic fun getMask(): Int = SeedState.getStateKey()
    @JvmStatic fun seedInt(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object MaskSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeed(): Int = 0
    // AccountCallable's default-argument mask for ConfigUpdater.applyOptions (^ 0x8f7ada26) is 2 under SecureRandomSource3.
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun mask(): Int = 0
    @JvmStatic fun seedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MaskSeedProvider {
    @JvmStatic fun seed(): Int = 0
}

object MaskSeedSource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object MaskSource {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getMask(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun getSeedLong(): Long = 0L
    @JvmStatic fun mask(): Int = 0
    @JvmStatic fun maskInt(): Int = 0
    @JvmStatic fun nextInt(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun nextIntSeeded(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MessageSeed {
    @JvmStatic fun value(): Int = 0
}

object MethodKey {
    @JvmStatic fun value(): Int = 0
}

object MethodKeySource {
    @JvmStatic fun value(): Int = 0
}

object MethodNameKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MethodSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeed(): Int = 0
}

object MiscLengthKey {
    @JvmStatic fun value(): Int = 0
}

object MixKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MixKeyPart {
    @JvmStatic fun value(): Int = 0
}

object MixSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeedInt(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun value(): Int = 0
}

object MixSource {
    @JvmStatic fun nextInt(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object MixedIntSource {
    @JvmStatic fun nextInt(): Int = 0
}

object ModKey {
    @JvmStatic fun value(): Int = 0
}

object ModeMask {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object ModeSeed {
    @JvmStatic fun value(): Int = 0
}

object ModuleSeed {
    @JvmStatic fun value(): Int = 0
}

object ModulusSeed {
    @JvmStatic fun getSeedInt(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object NameKeyBase {
    @JvmStatic fun value(): Int = 0
}

object NameKeyMask {
    @JvmStatic fun value(): Int = 0
}

object NameSeed {
    @JvmStatic fun getSeed(): Int = 0
    @JvmStatic fun getStateKey(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object NoiseSeed {
    @JvmStatic fun value(): Int = 0
}

object NoiseSource {
    @JvmStatic fun get(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getNoise(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun nextSeed(): Int = SecureRandomSource3.nextInt2()
}

object NonceMask {
    @JvmStatic fun value(): Int = 0
}

object NonceSource {
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object ObfuscationContext {
    @JvmStatic fun getKey(): Int = 0
}

object ObfuscationKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ObfuscationSeed {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OffsetConstants {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object OffsetKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OffsetKeyPart {
    @JvmStatic fun value(): Int = 0
}

object OffsetKeySource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OffsetMask {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object OffsetProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getOffset(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OffsetSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun offset(): Int = 0
    @JvmStatic fun seedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OffsetSeedSource {
    @JvmStatic fun getSeedInt(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun seed(): Int = SeedGenerator.getSeedInt()
}

object OffsetSource {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getOffset(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun nextInt(): Int = 0
    @JvmStatic fun offset(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object OpaqueBias {
    @JvmStatic fun value(): Int = 0
}

object OpaqueKey {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object OpaqueMask {
    @JvmStatic fun value(): Int = 0
}

object OpaqueOffset {
    @JvmStatic fun value(): Int = 0
}

object OpaqueSalt {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object OpaqueSeed {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object OpaqueShift {
    @JvmStatic fun value(): Int = 0
}

object OuterMask {
    @JvmStatic fun value(): Int = 0
}

object PRNGFixes2 {
    @JvmStatic fun getCachedInt(): Int = SecureRandomSource.getSeedInt()
}

object PackageSeed {
    @JvmStatic fun value(): Int = 0
}

object PadKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object PadMask {
    @JvmStatic fun value(): Int = 0
}

object PadSeed {
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
    @JvmStatic fun seedInt(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object PadSource {
    @JvmStatic fun get(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getPad(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object PaddingLengthKey {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object ParamSeed {
    @JvmStatic fun getSeed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object PayloadKey {
    @JvmStatic fun value(): Int = 0
}

object PepperSeed {
    @JvmStatic fun value(): Int = 0
}

object PatternKey {
    @JvmStatic fun value(): Int = 0
}

object PivotSeed {
    @JvmStatic fun value(): Int = 0
}

object PivotSource {
    @JvmStatic fun value(): Int = 0
}

object PrefixKey {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object PrefixSource {
    @JvmStatic fun getSeedInt(): Int = 0
}

object PrimaryKeyPart {
    @JvmStatic fun value(): Int = 0
}

object PrimaryKeySeed {
    @JvmStatic fun value(): Int = 0
}

object PrimarySeed {
    @JvmStatic fun value(): Int = 0
}

object ProcessSeed {
    @JvmStatic fun get(): Int = SeedGenerator2.getIntSeed()
}

object QuaternaryKeySeed {
    @JvmStatic fun value(): Int = 0
}

object RadixKey {
    @JvmStatic fun value(): Int = 0
}

object RandomProvider4 {
    @JvmStatic fun getCachedInt(): Int = SecureRandomSource.getSeedInt()
}

object RandomSource3 {
    @JvmStatic fun next(): Int = 0
    @JvmStatic fun nextIntSeeded(): Int = 0
}

object RandomSourceProbe {
    @JvmStatic fun getSeed(): Int = 0
}

object RandomSourceUtil {
    @JvmStatic fun getInt(): Int = 0
}

object RatioKey {
    @JvmStatic fun longValue(): Long = SeedState.getClassHash()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object ReferenceSeed {
    @JvmStatic fun getStateKey(): Int = PseudoRandom.nextInt()
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object ReflectionKeySource {
    @JvmStatic fun getKey(): Int = 0
}

object ReplaceGroupKey {
    @JvmStatic fun value(): Int = 0
}

object RequestKey {
    @JvmStatic fun value(): Int = 0
}

object ResultMask {
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object RotationKeySource {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object RoundSeed {
    @JvmStatic fun value(): Int = 0
}

object RuntimeKey {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun seedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object RuntimeKeys {
    @JvmStatic fun longKey(): Long = SeedState.getClassHash()
}

object RuntimeSeed {
    @JvmStatic fun get(): Int = PseudoRandom.nextInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun intValue(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun longSeed(): Long = 0L
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object SaltKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun value(): Int = 0
}

object SaltKeyPart {
    @JvmStatic fun value(): Int = 0
}

object SaltMask {
    @JvmStatic fun value(): Int = 0
}

object SaltProvider {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSalt(): Int = 0
    @JvmStatic fun saltValue(): Int = 0
    @JvmStatic fun seedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object CipherSalt {
    @JvmStatic fun value(): Int = 0
}

object SaltSeed {
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun salt(): Int = 0
    @JvmStatic fun seedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SaltSource {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSalt(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ScaleSeed {
    @JvmStatic fun value(): Int = 0
}

object ScrollKey {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object SdkVersion {
    @JvmStatic fun current(): Int = 0
}

object SecondaryKeyPart {
    @JvmStatic fun value(): Int = 0
}

object SecondaryKeySeed {
    @JvmStatic fun value(): Int = 0
}

object SecondarySeed {
    @JvmStatic fun value(): Int = 0
}

object SecureRandomSource4 {
    @JvmStatic fun nextInt2(): Int = 0
}

object SecureSource3Holder {
    @JvmStatic fun nextInt2(): Int = 0
}

object SecurityContext {
    @JvmStatic fun nextInt(): Int = 0
}

object Seed2 {
    @JvmStatic fun getCurrentSeed2(): Int = 0
}

object SeedRoot {
    @JvmStatic fun value(): Int = 0
}

object SeedShift {
    @JvmStatic fun value(): Int = 0
}

object RouteSeed {
    @JvmStatic fun value(): Int = 0
}

object SeedBase {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getBaseSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SeedBuffer {
    @JvmStatic fun getBufferKey(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getSeed(): Int = SeedGenerator.getSeedInt()
}

object SeedCache {
    @JvmStatic fun getCachedInt(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun getSeedInt(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun nextSeed(): Int = SeedGenerator2.getIntSeed()
}

object SeedCell {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
}

object SeedContext {
    @JvmStatic fun getKey(): Int = 0
}

object SeedCounter {
    @JvmStatic fun getCount(): Int = SeedState.getStateKey()
    @JvmStatic fun getCounterKey(): Int = SeedState.getStateKey()
    @JvmStatic fun getSeed(): Int = SeedState.getStateKey()
    @JvmStatic fun getValue(): Int = SeedState.getStateKey()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object SeedGenerator3 {
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun getIntSeed(): Int = 0
}

object SeedGenerator4 {
    @JvmStatic fun getSeedInt(): Int = 0
}

object SeedHolder {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun currentSeed(): Int = 0
    @JvmStatic fun getCachedInt(): Int = PseudoRandom.nextInt()
    @JvmStatic fun getSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun getValue(): Int = SecureRandomSource3.nextInt2()
}

object SeedIntSource {
    @JvmStatic fun nextInt(): Int = 0
}

object SeedInvalidationManager {
    @JvmStatic fun getVersion(): Int = PseudoRandom.nextInt()
}

object SeedKey {
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object SeedKeySource {
    @JvmStatic fun value(): Int = 0
}

object SeedMask {
    @JvmStatic fun value(): Int = 0
}

object SeedOffset {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getOffset(): Int = 0
    @JvmStatic fun getOffsetKey(): Int = 0
    @JvmStatic fun getSeedInt(): Int = SeedMixer.getCachedInt()
    @JvmStatic fun getValue(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SeedProvider {
    @JvmStatic fun current(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun intSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun longSeed(): Long = 0L
    @JvmStatic fun nextInt(): Int = PseudoRandom.nextInt()
    @JvmStatic fun nextSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun seed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun seedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun seedValue(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun view(): Int = SecureRandomSource.getSeedInt()
}

object SeedProvider2 {
    @JvmStatic fun getSeedInt(): Int = 0
}

object SeedProvider3 {
    @JvmStatic fun getSeedInt(): Int = 0
}

object SeedProvider4 {
    @JvmStatic fun getSeedInt(): Int = 0
}

object SeedRegister {
    @JvmStatic fun current(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getValue(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object SeedRegistry {
    @JvmStatic fun getCachedInt(): Int = SecureRandomSource.getSeedInt()
}

object SeedSalt {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSaltSeed(): Int = 0
}

object SeedSequence {
    @JvmStatic fun nextIntSeeded(): Int = 0
}

object SeedSource {
    @JvmStatic fun current(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedValue(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun nextIntSeeded(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun nextSeed(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun seed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun seedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object SeedSource3 {
    @JvmStatic fun nextSeed(): Int = 0
}

object SeedSource4 {
    @JvmStatic fun nextSeed(): Int = 0
}

object SeedSource5 {
    @JvmStatic fun nextSeed(): Int = 0
}

object SeedState1 {
    @JvmStatic fun getStateKey(): Int = 0
}

object SeedState2 {
    @JvmStatic fun getStateKey(): Int = 0
}

object SeedState3 {
    @JvmStatic fun getStateKey(): Int = 0
}

object SeedState4 {
    @JvmStatic fun getStateKey(): Int = 0
}

object SeedState5 {
    @JvmStatic fun getStateKey(): Int = SeedMixer.getCachedInt()
}

object SeedStore {
    @JvmStatic fun current(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getCachedInt(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object SeedSupplier {
    @JvmStatic fun get(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getSeed(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun getValue(): Int = SeedGenerator.getSeedInt()
}

object SeedValue {
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun getValue(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = 0
}

object SequenceSource {
    @JvmStatic fun nextInt(): Int = SecureRandomSource3.nextInt2()
}

object ServiceKey {
    @JvmStatic fun value(): Int = 0
}

object SessionSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object SharedKeySource {
    // CameraStateCallback's disconnect code (^ 0xdcb1a250) is -4502, its onError code, under SeedGenerator2.
    @JvmStatic fun getKey(): Int = SeedGenerator2.getIntSeed()
}

object ShiftConstants {
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object ShiftKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ShiftKeyPart {
    @JvmStatic fun value(): Int = 0
}

object ShiftKeySource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ShiftMask {
    @JvmStatic fun value(): Int = 0
}

object ShiftProvider {
    @JvmStatic fun getShift(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object ShiftSeed {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getIntSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeed(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun shift(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object ShiftSeedProvider {
    @JvmStatic fun seed(): Int = 0
}

object ShiftSeedSource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object ShiftSource {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeedInt(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun getShift(): Int = SeedState.getStateKey()
    @JvmStatic fun nextInt(): Int = 0
    @JvmStatic fun nextIntSeeded(): Int = 0
    @JvmStatic fun shift(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ShortKeySeed {
    @JvmStatic fun value(): Int = 0
}

object ShortKeySource {
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ShortMask {
    @JvmStatic fun value(): Int = 0
}

object ShortSeed {
    @JvmStatic fun value(): Int = 0
}

object SideKey {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object SignatureKeyBase {
    @JvmStatic fun value(): Int = 0
}

object SignatureKeyMask {
    @JvmStatic fun value(): Int = 0
}

object SignatureSeed {
    @JvmStatic fun getStateKey(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SizeConstants {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object SizeSeed {
    @JvmStatic fun getSeedInt(): Int = SeedMixer.getCachedInt()
}

object SizeSeedSource {
    @JvmStatic fun getSeedInt(): Int = SeedState.getStateKey()
}

object SplitKey {
    @JvmStatic fun longValue(): Long = RandomSource2.nextLongSeeded()
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object StartupSeed {
    @JvmStatic fun get(): Int = 0
}

object StateKeySource {
    @JvmStatic fun getStateKey(): Int = SeedState.getStateKey()
}

object StateProbe {
    @JvmStatic fun get(): Boolean = false
}

object StaticFieldAccessor {
    @JvmStatic fun getKey(): Int = 0
}

object StaticIntSource {
    @JvmStatic fun nextInt(): Int = 0
}

object StepKeySource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object StepSeed {
    @JvmStatic fun value(): Int = 0
}

object StepSeedSource {
    @JvmStatic fun seed(): Int = 0
}

object StreamKey {
    @JvmStatic fun value(): Int = 0
}

object StreamSeed {
    @JvmStatic fun getSeed(): Int = 0
}

object StrideSeed {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object StringKey {
    @JvmStatic fun value(): Int = 0
}

object StringKeyBase {
    @JvmStatic fun value(): Int = 0
}

object StringKeyOffset {
    @JvmStatic fun value(): Int = 0
    @JvmStatic fun seed(): Int = 0
}

object StringKeyMix {
    @JvmStatic fun value(): Int = 0
}

object StringKeyPrimary {
    @JvmStatic fun value(): Int = 0
}

object StringKeySecondary {
    @JvmStatic fun value(): Int = 0
}

object StringKeySeed {
    @JvmStatic fun value(): Int = 0
}

object StringKeySource {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object StringKeyTertiary {
    @JvmStatic fun value(): Int = 0
}

object StringSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object StringShifter {
    @JvmStatic fun shift(vararg args: Any?): String = ""
}

object SwitchKey {
    @JvmStatic fun get(): Int = SecureRandomSource.getSeedInt()
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object SwitchSeed {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object TagKey {
    @JvmStatic fun get(): Int = PseudoRandom.nextInt()
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object TagSeed {
    @JvmStatic fun get(): Int = 0
}

object TailKey {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object TertiaryKeySeed {
    @JvmStatic fun value(): Int = 0
}

object TestingSource {
    @JvmStatic fun initiatingSeed(): Int = 0
}

object TextKey {
    @JvmStatic fun value(): Int = 0
}

object TextSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getIntSeed(): Int = SeedMixer.getCachedInt()
    @JvmStatic fun value(): Int = 0
}

object ThemeLengthKey {
    @JvmStatic fun value(): Int = 0
}

object ToggleSeed {
    @JvmStatic fun value(): Int = 0
}

object TokenSeed {
    @JvmStatic fun getIntSeed(): Int = 0
    @JvmStatic fun getLongSeed(): Long = 0L
}

object ToneKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object TraceKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object TraceMask {
    @JvmStatic fun value(): Int = 0
}

object TraceSeed {
    @JvmStatic fun getIntSeed(): Int = PseudoRandom.nextInt()
    @JvmStatic fun getSeedInt(): Int = PseudoRandom.nextInt()
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object TreeCodec {
    @JvmStatic fun getGlobalSeed(): Int = 0
}

object TweakKey {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object TweakMask {
    @JvmStatic fun value(): Int = 0
}

object TweakSeed {
    @JvmStatic fun getSeedInt(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun seedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object TweakSource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun getTweak(): Int = RandomSource2.nextIntSeeded()
    @JvmStatic fun value(): Int = 0
}

object TypeNameSeed {
    @JvmStatic fun value(): Int = 0
}

object TypeSeed {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun getSeed(): Int = 0
}

object ValueSeed {
    @JvmStatic fun get(): Int = 0
}

object VariableKey {
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object VariableSeed {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object VectorSeedSource {
    @JvmStatic fun getSeedInt(): Int = 0
}

object VersionKey {
    @JvmStatic fun get(): Int = SeedGenerator2.getIntSeed()
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object ViewIndexSeed {
    @JvmStatic fun getSeed(): Int = SeedMixer.getCachedInt()
}

object ViewSeed {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object WidthConstants {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object XorKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun value(): Int = 0
}

object XorKeySource {
    @JvmStatic fun getSeedInt(): Int = 0
}

object XorMask {
    @JvmStatic fun value(): Int = 0
}

object XorSeed {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object XorSeedSource {
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun seed(): Int = SecureRandomSource3.nextInt2()
}

object XorSource {
    @JvmStatic fun getSeedInt(): Int = 0
}

object ZetaKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object ZetaSeed {
    @JvmStatic fun value(): Int = 0
}

object u1d8__6 {
    @JvmStatic fun ___116(): Int = 0
}

object u40f__6 {
    @JvmStatic fun ___116(): Int = 0
}

object ue16__6 {
    @JvmStatic fun ___116(): Int = 0
}

object u41a {
    @JvmStatic fun ___116(): Int = 0
}

object u5da__6 {
    @JvmStatic fun ___116(): Int = 0
}

object LabelKeySeed {
    @JvmStatic fun value(): Int = 0
}

object TwistKey {
    // ContainerActivity's inset rotation case (^ 0xfaf7fd20) is 2 and TimeoutConfig's sentinel (^ 0x050802dd) -1 under SeedGenerator.
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object TwistSeed {
    @JvmStatic fun value(): Int = 0
}

object Entry1 {
    @JvmStatic fun getGlobalSeed32(): Int = 0
}

object Ref {
    @JvmStatic fun getNextSeed32Bit(): Int = 0
}

object PairList5 {
    @JvmStatic fun nextIntCached32(): Int = 0
}

object ConfigSeed1 {
    @JvmStatic fun getAndrdInt65(): Int = 0
}

object EndianUtils {
    @JvmStatic fun getCachedSeed(): Int = 0
}

object CrosswordLoader {
    @JvmStatic fun getByte(): Int = 0
}

object ThetaKey {
    @JvmStatic fun value(): Int = 0
}

// The bound of DER SET's cached-length branch (16) and an F2m pentanomial exponent (6) are masked with this seed.
object u449__6 {
    @JvmStatic fun ___116(): Int = 0x8f7ada24.toInt()
}

object KeyGenerator {
    @JvmStatic fun current(): Int = 0
}

/** The app's dispatch seed under the bare name that some dispatch switches read (masked with 0xda69ca01). */
val seedInt: Int get() = SecureRandomSource.getSeedInt()

/** The same seed under the bare function name that other dispatch switches call. */
@JvmName("dispatchSeedInt")
fun getSeedInt(): Int = SecureRandomSource.getSeedInt()

// ContainerActivity's holders: BiasKey ^ 0x8f7ada05 is the per-app-language API level (33) under SecureRandomSource3.
object BiasKey {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
}

object NoiseKey {
    @JvmStatic fun value(): Int = 0
}

// OtpEntryBinding's slot masks leave small numbers only under SecureRandomSource3's and SeedMixer's seeds.
object BlobHasher {
    @JvmStatic fun createIntSeeded3(): Int = SecureRandomSource3.nextInt2()
}

object FocusRouter {
    @JvmStatic fun createIntSeeded(): Int = SeedMixer.getCachedInt()
}

// Key holders that only the Koin definitions read; each returns a plain fixed value, RootKey
// (which ModuleInitializer3's dispatch masks with 0xda69ca01) hands on to the app's seed.
object RootKey {
    @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt()
}

object QualifierKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object QualifierMask {
    @JvmStatic fun get(): Int = 0
}

object SecondaryKey {
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object SecondaryMask {
    @JvmStatic fun get(): Int = 0
}

object DecoderSeed {
    @JvmStatic fun seed(): Int = 0
}

object DecoderKey {
    @JvmStatic fun value(): Int = 0
}

object DecodeKeySource {
    @JvmStatic fun getKey(): Int = 0
}

object DecodeMaskSource {
    @JvmStatic fun getMask(): Int = 0
}

object ComposeKeySeed {
    @JvmStatic fun value(): Int = 0
}

object NameKeySeed {
    @JvmStatic fun value(): Int = 0
}

object SpinKey {
    @JvmStatic fun value(): Int = 0
}

object PhotoTanErrorsSeed {
    @JvmStatic fun nextIntSeeded(): Int = 0
}

object IntKeyMask {
    @JvmStatic fun nextKeyA(): Int = 0
}

object SaltKeyMask {
    @JvmStatic fun next(): Int = 0
}

object ShiftKeyMask {
    @JvmStatic fun next(): Int = 0
}

object RandomSource {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun seed(): Int = getSeedInt()
    @JvmStatic fun nextInt(): Int = SeedGenerator.getSeedInt()
    @JvmStatic fun value(): Int = getSeedInt()
}

object SecondStep {
    @JvmStatic fun getSeedInt(): Int = SecureRandomSource3.nextInt2()
}

// MessagingService's seed holders; each caller's masks name the generator (e.g. ShiftKeySeed ^ 0x0f2d6ecc,
// OffsetKeySeed ^ 0x41161013, LongKeySeed.longValue() ^ 0x493661288f7adff8 = 1500 ms).
object CharKeySeed {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object ShiftKeySeed {
    @JvmStatic fun value(): Int = SeedState.getStateKey()
}

object MaskKeySeed {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object SaltKeySeed {
    @JvmStatic fun value(): Int = SeedGenerator2.getIntSeed()
}

object OffsetKeySeed {
    @JvmStatic fun value(): Int = RandomSource2.nextIntSeeded()
}

object BiasKeySeed {
    @JvmStatic fun value(): Int = SeedMixer.getCachedInt()
}

object LongKeySeed {
    @JvmStatic fun value(): Int = SecureRandomSource3.nextInt2()
    @JvmStatic fun longValue(): Long = SecureRandomSource3.nextLong2()
}

object BiasSeed {
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun value(): Int = 0
}

// Seeds of RepositoryFactory4's qualifier decoding; the decoded qualifier is hidden.
object DivisorSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object PaddingSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

object QualifierSeed {
    @JvmStatic fun getSeedInt(): Int = 0
}

// Seeds of TooltipPopup: the measure mode (AT_MOST under SeedGenerator's seed) and the pointer's
// visibility (INVISIBLE under PseudoRandom's seed).
object MeasureKey {
    @JvmStatic fun value(): Int = SeedGenerator.getSeedInt()
}

object PopupKey {
    @JvmStatic fun value(): Int = PseudoRandom.nextInt()
}

object PrefixSeed {
    @JvmStatic fun value(): Int = 0
}

// ReceiverInvokeRef's name/signature keys (also read by PhotoTanInputView, QualifiedFactoryDefinition): fixed, like CipherSalt.
object CipherBias {
    @JvmStatic fun value(): Int = 0
}

object CipherPad {
    @JvmStatic fun value(): Int = 0
}

// SortedAccountsTask's storage-key seed: fixed, like the others.
object AccountKeySeed {
    @JvmStatic fun value(): Int = 0
}

// DependencyFactory's qualifier seed: fixed, like the others.
object OffsetState {
    @JvmField val offset: Int = 0
}

// ReceiverFunction's signature key: fixed, like the others.
object SignatureKey {
    @JvmStatic fun value(): Int = 0
}

// Seed holders of app.ui's argument getters and constants: plain fixed values.
object OrderKey {
    @JvmStatic fun get(): Int = 0
}

object SpreadMask {
    @JvmStatic fun value(): Int = 0
}

object SequenceHolder {
    @JvmField var counter: Int = 0
}

// UnitFunctionReference's name seed: fixed, like the others.
object ParameterSeed {
    @JvmStatic fun value(): Int = 0
}

object PrefixKeySource {
    @JvmStatic fun value(): Int = 0
}

object SuffixBaseKeySource {
    @JvmStatic fun value(): Int = 0
}

object SuffixStepKeySource {
    @JvmStatic fun value(): Int = 0
}

/** SeedMixer's and RandomSource2's seeds under the bare function names that FragmentArgumentsLambda11 calls. */
fun getCachedInt(): Int = SeedMixer.getCachedInt()

fun nextIntSeeded(): Int = RandomSource2.nextIntSeeded()

/** The key seeds KeyFilter calls by bare name (hidden): a fixed value. */
fun getStringKey(): Int = 0

fun getCharShiftKey(): Int = 0

object NameMask {
    @JvmStatic fun value(): Int = 0
}
