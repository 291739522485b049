/*
 * Registers one PreferenceStore singleton and thirty-four named ObservableState singletons into a
 * Koin Module, all under the root scope qualifier. invoke, registerBeans and callMethod all lead
 * into dispatchPrimary, which reduces the index modulo a divisor built from RootKey.value(). It
 * then either registers the definitions itself or hands the reduced index to dispatchFallback,
 * which binds the same definition objects in the same order but computes each qualifier name
 * differently. Each name comes either from a decoder call or from an in-place code-point loop, and
 * each factory is indexed on the module before the start-time flag is checked. The file-level
 * suppressions let this code call Koin members that are not public to it and make unchecked casts
 * of the definition objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance be passed to any API
 * that takes a one-argument function. The argument is typed Any? and is only cast to Module inside
 * the dispatchers, so a wrong argument fails there and not at the call site.
 */
public class ModuleInitializer3 : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * The fixed index 161755 goes through the same reduction as every other call. Which branch it
   * reaches depends on the value RootKey.value() returns at call time; if neither branch matches,
   * the result is null and nothing is registered.
   */
  override fun invoke(module: Any?): Any? = dispatchPrimary(161755, module)

  /**
   * Follows the same path as invoke, but with index 489819 and a parameter already typed Module.
   * The dispatcher's return value is dropped, so a caller of this method cannot tell whether any
   * branch ran.
   */
  public fun registerBeans(module: Module) {
    dispatchPrimary(489819, module)
  }

  /**
   * Passes the raw index and arguments through unchanged. When the reduced index selects a
   * registering branch, args[0] must be a Module. Otherwise the cast throws ClassCastException,
   * and an empty args array throws ArrayIndexOutOfBoundsException at the same point.
   */
  public fun callMethod(methodIndex: Int, vararg args: Any?): Any? = dispatchPrimary(methodIndex, *args)

  // Index 1 registers the beans and returns null; other indices go on to dispatchFallback.
  private fun dispatchPrimary(methodIndex: Int, vararg args: Any?): Any? {
    // The divisor is 0xda69ca01 xor RootKey.value(), read fresh on each call, and a zero divisor
    // makes the % throw ArithmeticException. Kotlin's % keeps the sign of the dividend, so a
    // negative methodIndex gives a caseIndex of zero or below, which can never equal 1. As an
    // illustration of the arithmetic alone, a divisor of 1000 would turn 161755 into 755.
    val caseIndex = methodIndex % (0xda69ca01.toInt() xor RootKey.value())
    if (caseIndex != 1) {
      // The already reduced value is passed on, and dispatchFallback reduces it again with the
      // same divisor. For a value that is non-negative and below the divisor's magnitude, that
      // second % changes nothing, so a match there means the original index left remainder 4017.
      return dispatchFallback(caseIndex, *args)
    }
    // The cast comes before any definition is built, so a non-Module argument throws before
    // anything is registered and leaves the module untouched.
    val module = args[0] as Module
    // Every definition in this branch takes this root scope qualifier, so all of them are
    // registered as root-scope definitions and none is tied to a named scope.
    val scopeId: Qualifier = ScopeRegistry.rootScopeQualifier
    // The PreferenceStore definition has a null qualifier, so it is found by type alone. A
    // SingleInstanceFactory keeps the first value its definition produces and hands that same
    // value back on later requests. The empty list means no secondary types are bound, so asking
    // for a supertype of PreferenceStore will not find it through this definition.
    val factory: SingleInstanceFactory<PreferenceStore> = SingleInstanceFactory(BeanDefinition(scopeId,
        PreferenceStore::class, null, PreferencesDefinition as Definition<PreferenceStore>,
        Kind.Singleton, listOf()))
    // The index key combines PreferenceStore's class, the null qualifier and the root scope
    // qualifier. Another unqualified PreferenceStore registration in the same module would
    // therefore land on this same key.
    module.indexPrimaryType(factory)
    // Only this factory is marked for eager creation whatever _createdAtStart says, so
    // PreferenceStore is built along with the start-time instances. Each ObservableState factory
    // below is marked only when the module itself carries the createdAtStart flag.
    module.prepareForCreationAtStart(factory)
    Pair(module, factory)

    // The name comes from QualifierDecoder with two 16-bit arguments. Each argument is an Int
    // expression narrowed with toShort, which keeps only the low 16 bits; for example, 0x18000
    // becomes 0x8000, which reads back as -32768.
    val qualifier1: Qualifier = named(QualifierDecoder.decode("",
        ((0x264ff5b1 xor 0x264fd73d) xor BetaKey.value()).toShort(),
        ((BetaKey.value() xor (0xfe82302 xor 0x775f6d84)) xor BetaKey.value()).toShort()))
    // This definition and the thirty-three ObservableState definitions after it share one primary
    // type, so only the qualifier tells them apart. A request for ObservableState without one of
    // these names will not reach any of them.
    val factory1: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier1, ScopeFactory3 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory1)
    // When the module was not built with createdAtStart, this factory is skipped here and its
    // instance is created on the first request that resolves it.
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory1)
    }
    Pair(module, factory1)

    // NameDecoder gets two narrowed arguments, each mixing AlphaKey.value() with constants.
    // Because the key is read during this call, the resulting name follows whatever that key
    // returns when the branch runs.
    val qualifier2: Qualifier = named(NameDecoder.decode("",
        (AlphaKey.value() xor ((0x51b5de3a xor 0x5959cb30) xor 0xf713cbdd.toInt())).toShort(),
        (AlphaKey.value() xor ((0x76d76b5a xor 0x2454699d) xor 0xad7cb87e.toInt())).toShort()))
    // The cast to Definition<ObservableState<*>> checks only the function shape at run time,
    // because the type argument is erased. A definition that returns another type would therefore
    // fail later, when its result is used as an ObservableState.
    val factory2: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier2, ScopeServiceFactory3 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory2)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory2)
    }
    Pair(module, factory2)

    // TagDecoder takes a single narrowed argument, here built from both AlphaKey.value() and
    // BetaKey.value().
    val qualifier3: Qualifier = named(TagDecoder.decode("",
        ((AlphaKey.value() xor (0x7406b3d8 xor 0x36fd3204)) xor BetaKey.value()).toShort()))
    // The definition passed here is the instance field of ScopeFactory8, not the ScopeFactory8
    // object itself as with the neighbouring definitions.
    val factory3: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier3, ScopeFactory8.instance as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory3)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory3)
    }
    Pair(module, factory3)

    // The qualifier name is rebuilt code point by code point.
    val offset4 = ((EpsilonKey.value() xor (0x18a87760 xor 0x3be60027)) xor DeltaKey.value()).toShort().toInt()
    // The buffer is sized by the source's UTF-16 length. If the reader yields one item per code
    // point, there is always room, because a code point never takes fewer than one char. The
    // String constructor later copies only the filled prefix of length4 entries.
    val codes4 = IntArray("".length)
    val reader4 = CodePointReader("")
    var length4 = 0
    while (reader4.hasNext()) {
      val codePoint = reader4.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // KEYS is indexed by position modulo its size, so the keys repeat in a cycle; with four
      // keys, position 5 uses KEYS[1]. An empty KEYS would make this a division by zero as soon as
      // one item is read.
      val key = KeyTable.KEYS[length4 % KeyTable.KEYS.size].toInt()
      // Each value is shifted down by (offset4 + position) xor key. For example, value 200 at
      // position 1 with offset4 5 and key 3 gives (5 + 1) xor 3 = 6 xor 3 = 5, so 195 goes to
      // fromValue.
      codes4[length4] = mapper.fromValue(mapper.toValue(codePoint) - ((offset4 + length4) xor key))
      length4++
    }
    // String(IntArray, Int, Int) builds text from code points and throws IllegalArgumentException
    // if any entry is not a valid code point.
    val qualifier4: Qualifier = named(String(codes4, 0, length4))
    val factory4: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier4, ServiceResolver2 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory4)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory4)
    }
    Pair(module, factory4)

    // KeyDecoder.decode takes one narrowed argument here. Its mix includes RootKey.value(), the
    // same key that sets the dispatch divisor.
    val qualifier5: Qualifier = named(KeyDecoder.decode("",
        (((0x76dd53f3 xor 0x39842377) xor 0xb0a6a35e.toInt()) xor RootKey.value()).toShort()))
    val factory5: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier5, TokenServiceDefinition as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory5)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory5)
    }
    Pair(module, factory5)

    // TokenDecoder gets two arguments. The second mixes RootKey.value() with GammaKey.value(), so
    // this name depends on both keys.
    val qualifier6: Qualifier = named(TokenDecoder.decode("",
        (RootKey.value() xor (0x4465a110 xor 0xbb9a0221.toInt())).toShort(),
        (RootKey.value() xor (GammaKey.value() xor 0x708506fc)).toShort()))
    val factory6: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier6, TokenAuthDefinition as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory6)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory6)
    }
    Pair(module, factory6)

    // Both SymbolDecoder arguments vary only with ZetaKey.value(); the rest of each expression is
    // constant XORs.
    val qualifier7: Qualifier = named(SymbolDecoder.decode("",
        ((0x7fd882dc xor 0x7fd8e21c) xor ZetaKey.value()).toShort(),
        (((0x386b98ce xor 0x79c2c788) xor 0x41a951b3) xor ZetaKey.value()).toShort()))
    val factory7: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier7, SettingsResolver as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory7)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory7)
    }
    Pair(module, factory7)

    // This offset combines EtaKey.value() and GammaKey.value() before narrowing, so a change in
    // either key changes every character of this name.
    val offset8 = (EtaKey.value() xor (GammaKey.value() xor (0x2e057676 xor 0x5e80017d))).toShort().toInt()
    val codes8 = IntArray("".length)
    val reader8 = CodePointReader("")
    var length8 = 0
    while (reader8.hasNext()) {
      val codePoint = reader8.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // The shift is offset8 counted twice plus the position, with no key table. For example,
      // offset8 4 at position 2 gives 4 + 4 + 2 = 10, so 100 becomes 90.
      codes8[length8] = mapper.fromValue(mapper.toValue(codePoint) - (offset8 + offset8 + length8))
      length8++
    }
    val qualifier8: Qualifier = named(String(codes8, 0, length8))
    val factory8: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier8, ViewModelFactory4 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory8)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory8)
    }
    Pair(module, factory8)

    val offset9 = ((ZetaKey.value() xor (0x12817dad xor 0x539715f5)) xor DeltaKey.value()).toShort().toInt()
    val codes9 = IntArray("".length)
    val reader9 = CodePointReader("")
    var length9 = 0
    while (reader9.hasNext()) {
      val codePoint = reader9.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length9 % KeyTable.KEYS.size].toInt()
      // Unlike the subtracting blocks, this one adds ((2 × offset9 + position) xor key). For
      // example, offset9 3, position 1 and key 5 give 7 xor 5 = 2, so 100 becomes 102.
      codes9[length9] = mapper.fromValue(((offset9 + offset9 + length9) xor key) + mapper.toValue(codePoint))
      length9++
    }
    val qualifier9: Qualifier = named(String(codes9, 0, length9))
    val factory9: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier9, StorageScopeFactory as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory9)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory9)
    }
    Pair(module, factory9)

    // offset10 uses RootKey.value() alone among the keys. It is the only runtime input to this
    // name's shift besides the position.
    val offset10 = (RootKey.value() xor ((0x211b0ea1 xor 0x7b2d0f23) xor 0xa5c9cc57.toInt())).toShort().toInt()
    val codes10 = IntArray("".length)
    val reader10 = CodePointReader("")
    var length10 = 0
    while (reader10.hasNext()) {
      val codePoint = reader10.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // The subtracted term is offset10 xor position, so it does not grow steadily. For example,
      // offset10 6 at position 3 gives 6 xor 3 = 5, so 80 becomes 75.
      codes10[length10] = mapper.fromValue(mapper.toValue(codePoint) - (offset10 xor length10))
      length10++
    }
    val qualifier10: Qualifier = named(String(codes10, 0, length10))
    val factory10: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier10, DefinitionLookup as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory10)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory10)
    }
    Pair(module, factory10)

    // decodeAlt is a separate KeyDecoder entry from decode; it is given one argument mixing
    // ZetaKey.value() and RootKey.value().
    val qualifier11: Qualifier = named(KeyDecoder.decodeAlt("",
        (ZetaKey.value() xor (RootKey.value() xor 0xda69f734.toInt())).toShort()))
    val factory11: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier11, ScopeDefinition as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory11)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory11)
    }
    Pair(module, factory11)

    // WordDecoder receives a single argument combining AlphaKey.value() and GammaKey.value().
    val qualifier12: Qualifier = named(WordDecoder.decode("",
        ((AlphaKey.value() xor (0x14de4f53 xor 0xa9da4ce7.toInt())) xor GammaKey.value()).toShort()))
    val factory12: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier12, ServiceResolveLambda as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory12)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory12)
    }
    Pair(module, factory12)

    val offset13 = ((0x12dcea30 xor 0x12dce5fe) xor ZetaKey.value()).toShort().toInt()
    // step13 scales the position in the loop, and like offset13 it is narrowed to 16 bits, so both
    // lie in -32768..32767.
    val step13 = (ZetaKey.value() xor ((0x597519fc xor 0x21c254af) xor BetaKey.value())).toShort().toInt()
    val codes13 = IntArray("".length)
    val reader13 = CodePointReader("")
    var length13 = 0
    while (reader13.hasNext()) {
      val codePoint = reader13.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds (position × step13) xor offset13. For example, position 2, step13 3 and
      // offset13 1 give 6 xor 1 = 7, so 50 becomes 57. The product is plain Int arithmetic and
      // wraps silently if it passes Int.MAX_VALUE.
      codes13[length13] = mapper.fromValue(((length13 * step13) xor offset13) + mapper.toValue(codePoint))
      length13++
    }
    val qualifier13: Qualifier = named(String(codes13, 0, length13))
    val factory13: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier13, ServiceDefinition5 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory13)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory13)
    }
    Pair(module, factory13)

    val offset14 = (AlphaKey.value() xor ((0xe93fb48 xor 0x67983606) xor 0x96f4110e.toInt())).toShort().toInt()
    val step14 = (AlphaKey.value() xor (BetaKey.value() xor 0x8748af89.toInt())).toShort().toInt()
    val codes14 = IntArray("".length)
    val reader14 = CodePointReader("")
    var length14 = 0
    while (reader14.hasNext()) {
      val codePoint = reader14.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This is the subtracting counterpart of the block before it. At position 0 the term is (0 ×
      // step14) xor offset14 = offset14, so the first value simply drops by offset14.
      codes14[length14] = mapper.fromValue(mapper.toValue(codePoint) - ((length14 * step14) xor offset14))
      length14++
    }
    val qualifier14: Qualifier = named(String(codes14, 0, length14))
    val factory14: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier14, ScopeViewModelLambda as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory14)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory14)
    }
    Pair(module, factory14)

    // PhraseDecoder gets two arguments. Both use EtaKey.value(), and the first also brings in
    // EpsilonKey.value().
    val qualifier15: Qualifier = named(PhraseDecoder.decode("",
        (EtaKey.value() xor (EpsilonKey.value() xor (0x637d456d xor 0xbfcca380.toInt()))).toShort(),
        ((0x7fd5ecb9 xor 0x802a7014.toInt()) xor EtaKey.value()).toShort()))
    val factory15: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier15, StateDefinition16 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory15)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory15)
    }
    Pair(module, factory15)

    // This TokenDecoder call takes one argument, whereas the earlier call took two.
    val qualifier16: Qualifier = named(TokenDecoder.decode("",
        ((RootKey.value() xor 0x25965040) xor AlphaKey.value()).toShort()))
    val factory16: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier16, StateDefinition17 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory16)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory16)
    }
    Pair(module, factory16)

    // TermDecoder takes one argument that depends on RootKey.value() alone.
    val qualifier17: Qualifier = named(TermDecoder.decode("",
        (((0x18e2ce27 xor 0x5e614f7f) xor 0xb97c4e11.toInt()) xor RootKey.value()).toShort()))
    val factory17: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier17, StateDefinition18 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory17)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory17)
    }
    Pair(module, factory17)

    val offset18 = (ZetaKey.value() xor ((0x2e5bd4e1 xor 0x1a33978c) xor 0x346844b0)).toShort().toInt()
    val step18 = (ZetaKey.value() xor (0x68a6b759 xor 0x68a6cfc5)).toShort().toInt()
    val codes18 = IntArray("".length)
    val reader18 = CodePointReader("")
    var length18 = 0
    while (reader18.hasNext()) {
      val codePoint = reader18.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length18 % KeyTable.KEYS.size].toInt()
      // This block adds ((2 × offset18 + position × step18) xor key). For example, offset18 2,
      // position 3, step18 4 and key 1 give 4 + 12 = 16, and 16 xor 1 = 17, so 30 becomes 47.
      codes18[length18] = mapper.fromValue(
          ((offset18 + offset18 + length18 * step18) xor key) + mapper.toValue(codePoint))
      length18++
    }
    val qualifier18: Qualifier = named(String(codes18, 0, length18))
    val factory18: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier18, StateDefinition19 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory18)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory18)
    }
    Pair(module, factory18)

    // In the first argument DeltaKey.value() appears twice and XORs away, so that argument is a
    // fixed value narrowed to 16 bits. Only the second argument follows the keys.
    val qualifier19: Qualifier = named(QualifierDecoder.decode("",
        (DeltaKey.value() xor ((0x436a293b xor 0x4c4761f3) xor DeltaKey.value())).toShort(),
        (DeltaKey.value() xor (EpsilonKey.value() xor 0x234e6ef4)).toShort()))
    val factory19: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier19, StateDefinition20 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory19)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory19)
    }
    Pair(module, factory19)

    // Both NameDecoder arguments here vary only with EtaKey.value().
    val qualifier20: Qualifier = named(NameDecoder.decode("",
        (EtaKey.value() xor ((0x3ff9ba29 xor 0x1878a855) xor 0xd87eb288.toInt())).toShort(),
        (EtaKey.value() xor (0xa65b6cc xor 0xf59a3006.toInt())).toShort()))
    val factory20: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier20, StateDefinition21 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory20)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory20)
    }
    Pair(module, factory20)

    val offset21 = ((0x7575e1bf xor 0x8a8a3508.toInt()) xor EtaKey.value()).toShort().toInt()
    val codes21 = IntArray("".length)
    val reader21 = CodePointReader("")
    var length21 = 0
    while (reader21.hasNext()) {
      val codePoint = reader21.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // No xor is used here: the added term is 2 × offset21 + position, which grows by one per
      // character. A negative offset lowers values; offset21 -10 at position 0 adds -20, so 120
      // becomes 100.
      codes21[length21] = mapper.fromValue(offset21 + offset21 + length21 + mapper.toValue(codePoint))
      length21++
    }
    val qualifier21: Qualifier = named(String(codes21, 0, length21))
    val factory21: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier21, StateDefinition22 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory21)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory21)
    }
    Pair(module, factory21)

    val offset22 = (ZetaKey.value() xor (BetaKey.value() xor (0x5448154a xor 0x2cff2180))).toShort().toInt()
    val codes22 = IntArray("".length)
    val reader22 = CodePointReader("")
    var length22 = 0
    while (reader22.hasNext()) {
      val codePoint = reader22.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length22 % KeyTable.KEYS.size].toInt()
      // This block subtracts key xor (offset22 + position). For example, key 9, offset22 2 and
      // position 1 give 9 xor 3 = 10, so 110 becomes 100.
      codes22[length22] = mapper.fromValue(mapper.toValue(codePoint) - (key xor (offset22 + length22)))
      length22++
    }
    val qualifier22: Qualifier = named(String(codes22, 0, length22))
    val factory22: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier22, StateDefinition23 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory22)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory22)
    }
    Pair(module, factory22)

    // A KeyDecoder.decode call with one argument that depends on EtaKey.value().
    val qualifier23: Qualifier = named(KeyDecoder.decode("",
        (((0x7001e199 xor 0x249f744c) xor 0xab61645c.toInt()) xor EtaKey.value()).toShort()))
    val factory23: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier23, StateDefinition24 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory23)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory23)
    }
    Pair(module, factory23)

    val offset24 = (BetaKey.value() xor (RootKey.value() xor 0xda69c11d.toInt())).toShort().toInt()
    val step24 = (BetaKey.value() xor ((0x751e0f31 xor 0x52d8f1d7) xor 0x27c6afda)).toShort().toInt()
    val codes24 = IntArray("".length)
    val reader24 = CodePointReader("")
    var length24 = 0
    while (reader24.hasNext()) {
      val codePoint = reader24.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length24 % KeyTable.KEYS.size].toInt()
      // This block subtracts key xor (position × step24 + offset24). For example, key 4, position
      // 2, step24 3 and offset24 1 give 7, and 4 xor 7 = 3, so 53 becomes 50.
      codes24[length24] = mapper.fromValue(mapper.toValue(codePoint) - (key xor (length24 * step24 + offset24)))
      length24++
    }
    val qualifier24: Qualifier = named(String(codes24, 0, length24))
    val factory24: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier24, StateDefinition25 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory24)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory24)
    }
    Pair(module, factory24)

    val offset25 = (ZetaKey.value() xor (GammaKey.value() xor (0x10a509dc xor 0x9fdff57e.toInt()))).toShort().toInt()
    // bias25 is a second narrowed constant. It is applied after the position-dependent shift and
    // stays the same for every character.
    val bias25 = (ZetaKey.value() xor ((0x6b342175 xor 0x5accfd17) xor 0x31f8d53a)).toShort().toInt()
    val codes25 = IntArray("".length)
    val reader25 = CodePointReader("")
    var length25 = 0
    while (reader25.hasNext()) {
      val codePoint = reader25.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block subtracts offset25 + position and then adds bias25. For example, value 100,
      // offset25 10, position 2 and bias25 5 give 100 - 12 + 5 = 93.
      codes25[length25] = mapper.fromValue(mapper.toValue(codePoint) - (offset25 + length25) + bias25)
      length25++
    }
    val qualifier25: Qualifier = named(String(codes25, 0, length25))
    val factory25: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier25, StateDefinition26 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory25)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory25)
    }
    Pair(module, factory25)

    // decodeVariant is a third KeyDecoder entry. It takes one argument built from
    // GammaKey.value().
    val qualifier26: Qualifier = named(KeyDecoder.decodeVariant("",
        ((0x39846e7 xor 0xfc67cc30.toInt()) xor GammaKey.value()).toShort()))
    val factory26: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier26, StateDefinition27 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory26)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory26)
    }
    Pair(module, factory26)

    val offset27 = ((0x5c39f968 xor 0xa3c644e4.toInt()) xor AlphaKey.value()).toShort().toInt()
    val codes27 = IntArray("".length)
    val reader27 = CodePointReader("")
    var length27 = 0
    while (reader27.hasNext()) {
      val codePoint = reader27.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length27 % KeyTable.KEYS.size].toInt()
      // This block adds key xor (2 × offset27 + position). For example, key 6, offset27 1 and
      // position 0 give 6 xor 2 = 4, so 40 becomes 44.
      codes27[length27] = mapper.fromValue((key xor (offset27 + offset27 + length27)) + mapper.toValue(codePoint))
      length27++
    }
    val qualifier27: Qualifier = named(String(codes27, 0, length27))
    val factory27: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier27, StateDefinition28 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory27)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory27)
    }
    Pair(module, factory27)

    // TextDecoder takes a single argument built from AlphaKey.value().
    val qualifier28: Qualifier = named(TextDecoder.decode("",
        (AlphaKey.value() xor (0x446a85e4 xor 0xbb9549fe.toInt())).toShort()))
    val factory28: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier28, StateDefinition29 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory28)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory28)
    }
    Pair(module, factory28)

    // decodeAlt again, this time with a GammaKey.value()-based argument.
    val qualifier29: Qualifier = named(KeyDecoder.decodeAlt("",
        (GammaKey.value() xor (0x258b2340 xor 0xda74f622.toInt())).toShort()))
    val factory29: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier29, StateDefinition30 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory29)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory29)
    }
    Pair(module, factory29)

    val offset30 = ((AlphaKey.value() xor (0x21d6a1e8 xor 0x9cd2d9a1.toInt())) xor EtaKey.value()).toShort().toInt()
    val codes30 = IntArray("".length)
    val reader30 = CodePointReader("")
    var length30 = 0
    while (reader30.hasNext()) {
      val codePoint = reader30.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This is a plain upward shift by offset30 + position. With offset30 0, the values rise by
      // 0, 1, 2 and so on along the string.
      codes30[length30] = mapper.fromValue(offset30 + length30 + mapper.toValue(codePoint))
      length30++
    }
    val qualifier30: Qualifier = named(String(codes30, 0, length30))
    val factory30: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier30, StateDefinition31 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory30)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory30)
    }
    Pair(module, factory30)

    val offset31 = (ZetaKey.value() xor ((0x45ba3035 xor 0x146ce205) xor 0x51d6d2eb)).toShort().toInt()
    val step31 = (ZetaKey.value() xor ((0x7748e4b2 xor 0x30514f15) xor 0x4719a5bf)).toShort().toInt()
    val codes31 = IntArray("".length)
    val reader31 = CodePointReader("")
    var length31 = 0
    while (reader31.hasNext()) {
      val codePoint = reader31.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // The shape matches the thirteenth name's loop, but step31 and offset31 are both derived
      // from ZetaKey.value() alone. For example, position 1, step31 2 and offset31 3 give 2 xor 3
      // = 1.
      codes31[length31] = mapper.fromValue(((length31 * step31) xor offset31) + mapper.toValue(codePoint))
      length31++
    }
    val qualifier31: Qualifier = named(String(codes31, 0, length31))
    val factory31: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier31, StateDefinition32 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory31)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory31)
    }
    Pair(module, factory31)

    // LiteralDecoder gets two arguments. Both mix GammaKey.value(), and the first also uses
    // ZetaKey.value().
    val qualifier32: Qualifier = named(LiteralDecoder.decode("",
        (GammaKey.value() xor (ZetaKey.value() xor 0xbee9f990.toInt())).toShort(),
        (GammaKey.value() xor ((0xbe99d89 xor 0x1519e146) xor 0xe10ff40f.toInt())).toShort()))
    val factory32: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier32, StateDefinition33 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory32)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory32)
    }
    Pair(module, factory32)

    val offset33 = (BetaKey.value() xor ((0x5e7be7d5 xor 0xd1017a67.toInt()) xor GammaKey.value())).toShort().toInt()
    val bias33 = (BetaKey.value() xor (RootKey.value() xor 0xda69e735.toInt())).toShort().toInt()
    val codes33 = IntArray("".length)
    val reader33 = CodePointReader("")
    var length33 = 0
    while (reader33.hasNext()) {
      val codePoint = reader33.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // The added term is offset33 + position - bias33. For example, offset33 8, position 1 and
      // bias33 4 give 5, so 60 becomes 65.
      codes33[length33] = mapper.fromValue(offset33 + length33 + mapper.toValue(codePoint) - bias33)
      length33++
    }
    val qualifier33: Qualifier = named(String(codes33, 0, length33))
    val factory33: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier33, StateDefinition34 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory33)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory33)
    }
    Pair(module, factory33)

    // TokenDecoder with one argument mixing DeltaKey.value() and AlphaKey.value().
    val qualifier34: Qualifier = named(TokenDecoder.decode("",
        ((DeltaKey.value() xor 0xf0d29f4a.toInt()) xor AlphaKey.value()).toShort()))
    val factory34: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier34, StateDefinition35 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory34)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory34)
    }
    Pair(module, factory34)
    // This branch returns null even though it registered every definition, so its result matches
    // the one for an index that selected no branch. dispatchFallback returns Unit instead.
    return null
  }

  // Index 4017 registers the beans and returns Unit; any other index returns null.
  private fun dispatchFallback(methodIndex: Int, vararg args: Any?): Any? {
    // Only dispatchPrimary calls this method, and always with a reduced value other than 1. The
    // same divisor is computed again from RootKey.value(), so a key that changed between the two
    // reads would reduce with a different divisor.
    if (methodIndex % (0xda69ca01.toInt() xor RootKey.value()) != 4017) {
      return null
    }
    // The same cast rule applies as in the primary branch: a non-Module argument throws before
    // anything is registered.
    val module = args[0] as Module
    val scopeId: Qualifier = ScopeRegistry.rootScopeQualifier
    val factory: SingleInstanceFactory<PreferenceStore> = SingleInstanceFactory(BeanDefinition(scopeId,
        PreferenceStore::class, null, PreferencesDefinition as Definition<PreferenceStore>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory)
    // As in the primary branch, PreferenceStore is marked for eager creation whatever the module's
    // flag says.
    module.prepareForCreationAtStart(factory)
    Pair(module, factory)

    // Each name in this branch is built with a different decoder or different constants from the
    // name at the same position in the primary branch. Each name is still paired with the same
    // definition object at that position.
    val qualifier1: Qualifier = named(NameDecoder.decode("",
        (GammaKey.value() xor (RootKey.value() xor 0x25960125)).toShort(),
        (((0x66d9b86 xor 0x434f0cdc) xor 0xbadd57d2.toInt()) xor GammaKey.value()).toShort()))
    val factory1: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier1, ScopeFactory3 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory1)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory1)
    }
    Pair(module, factory1)

    val offset2 = (DeltaKey.value() xor (ZetaKey.value() xor (0x148cea18 xor 0x559ab278))).toShort().toInt()
    val codes2 = IntArray("".length)
    val reader2 = CodePointReader("")
    var length2 = 0
    while (reader2.hasNext()) {
      val codePoint = reader2.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // The added term is 2 × offset2 + position. For example, offset2 3 at position 2 gives 8, so
      // 92 becomes 100.
      codes2[length2] = mapper.fromValue(offset2 + offset2 + length2 + mapper.toValue(codePoint))
      length2++
    }
    val qualifier2: Qualifier = named(String(codes2, 0, length2))
    val factory2: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier2, ScopeServiceFactory3 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory2)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory2)
    }
    Pair(module, factory2)

    val offset3 = (GammaKey.value() xor (0xf70ccac xor 0xf08f41ac.toInt())).toShort().toInt()
    val codes3 = IntArray("".length)
    val reader3 = CodePointReader("")
    var length3 = 0
    while (reader3.hasNext()) {
      val codePoint = reader3.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length3 % KeyTable.KEYS.size].toInt()
      // This block subtracts key xor (offset3 + position). For example, key 2, offset3 5 and
      // position 0 give 2 xor 5 = 7, so 77 becomes 70.
      codes3[length3] = mapper.fromValue(mapper.toValue(codePoint) - (key xor (offset3 + length3)))
      length3++
    }
    val qualifier3: Qualifier = named(String(codes3, 0, length3))
    val factory3: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier3, ScopeFactory8.instance as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory3)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory3)
    }
    Pair(module, factory3)

    val offset4 = ((EpsilonKey.value() xor 0x234e1e7e) xor BetaKey.value()).toShort().toInt()
    val codes4 = IntArray("".length)
    val reader4 = CodePointReader("")
    var length4 = 0
    while (reader4.hasNext()) {
      val codePoint = reader4.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // offset4 is counted three times, plus the position. For example, offset4 2 at position 1
      // gives 7, so 107 becomes 100.
      codes4[length4] = mapper.fromValue(mapper.toValue(codePoint) - (offset4 + offset4 + offset4 + length4))
      length4++
    }
    val qualifier4: Qualifier = named(String(codes4, 0, length4))
    val factory4: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier4, ServiceResolver2 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory4)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory4)
    }
    Pair(module, factory4)

    val qualifier5: Qualifier = named(TokenDecoder.decode("",
        ((0x5359bf2e xor 0x5359d9b1) xor DeltaKey.value()).toShort(),
        (DeltaKey.value() xor (GammaKey.value() xor (0x415fbf3 xor 0x8b6f4166.toInt()))).toShort()))
    val factory5: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier5, TokenServiceDefinition as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory5)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory5)
    }
    Pair(module, factory5)

    val qualifier6: Qualifier = named(SymbolDecoder.decode("",
        ((ZetaKey.value() xor 0x41160557) xor BetaKey.value()).toShort(),
        (BetaKey.value() xor (EpsilonKey.value() xor 0x234e07ce)).toShort()))
    val factory6: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier6, TokenAuthDefinition as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory6)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory6)
    }
    Pair(module, factory6)

    val offset7 = (BetaKey.value() xor (ZetaKey.value() xor (0x4a9437d9 xor 0xb824d59))).toShort().toInt()
    val codes7 = IntArray("".length)
    val reader7 = CodePointReader("")
    var length7 = 0
    while (reader7.hasNext()) {
      val codePoint = reader7.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block subtracts 2 × offset7 + position. It has the same shape as the primary branch's
      // eighth loop, but here the name goes to SettingsResolver's definition.
      codes7[length7] = mapper.fromValue(mapper.toValue(codePoint) - (offset7 + offset7 + length7))
      length7++
    }
    val qualifier7: Qualifier = named(String(codes7, 0, length7))
    val factory7: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier7, SettingsResolver as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory7)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory7)
    }
    Pair(module, factory7)

    val offset8 = ((0x69bc9eeb xor 0x69bcac5c) xor ZetaKey.value()).toShort().toInt()
    val codes8 = IntArray("".length)
    val reader8 = CodePointReader("")
    var length8 = 0
    while (reader8.hasNext()) {
      val codePoint = reader8.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length8 % KeyTable.KEYS.size].toInt()
      // This block adds ((2 × offset8 + position) xor key). The key cycles through KEYS by
      // position, as in the other keyed loops.
      codes8[length8] = mapper.fromValue(((offset8 + offset8 + length8) xor key) + mapper.toValue(codePoint))
      length8++
    }
    val qualifier8: Qualifier = named(String(codes8, 0, length8))
    val factory8: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier8, ViewModelFactory4 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory8)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory8)
    }
    Pair(module, factory8)

    val qualifier9: Qualifier = named(TextDecoder.decode("",
        (AlphaKey.value() xor (0x27c49ef1 xor 0xd83b7e4c.toInt())).toShort()))
    val factory9: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier9, StorageScopeFactory as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory9)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory9)
    }
    Pair(module, factory9)

    val qualifier10: Qualifier = named(KeyDecoder.decodeAlt("",
        (EpsilonKey.value() xor (EtaKey.value() xor (0x53c5f6c6 xor 0xa9324046.toInt()))).toShort()))
    val factory10: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier10, DefinitionLookup as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory10)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory10)
    }
    Pair(module, factory10)

    val offset11 = (((0x6eccbab2 xor 0x15b3bf44) xor 0x7b7f4c35) xor EpsilonKey.value()).toShort().toInt()
    val codes11 = IntArray("".length)
    val reader11 = CodePointReader("")
    var length11 = 0
    while (reader11.hasNext()) {
      val codePoint = reader11.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This is a plain upward shift by offset11 + position, with no key table and no step.
      codes11[length11] = mapper.fromValue(offset11 + length11 + mapper.toValue(codePoint))
      length11++
    }
    val qualifier11: Qualifier = named(String(codes11, 0, length11))
    val factory11: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier11, ScopeDefinition as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory11)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory11)
    }
    Pair(module, factory11)

    val offset12 = (BetaKey.value() xor (DeltaKey.value() xor 0xf2d4559)).toShort().toInt()
    val step12 = ((EtaKey.value() xor 0xfaf7d950.toInt()) xor BetaKey.value()).toShort().toInt()
    val codes12 = IntArray("".length)
    val reader12 = CodePointReader("")
    var length12 = 0
    while (reader12.hasNext()) {
      val codePoint = reader12.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds (position × step12) xor offset12. The narrowed step mixes EtaKey.value()
      // and BetaKey.value(), while the offset mixes BetaKey.value() and DeltaKey.value().
      codes12[length12] = mapper.fromValue(((length12 * step12) xor offset12) + mapper.toValue(codePoint))
      length12++
    }
    val qualifier12: Qualifier = named(String(codes12, 0, length12))
    val factory12: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier12, ServiceResolveLambda as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory12)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory12)
    }
    Pair(module, factory12)

    val offset13 = (EpsilonKey.value() xor (GammaKey.value() xor 0x8f7a86ea.toInt())).toShort().toInt()
    val step13 = ((0x2d3b676e xor 0x2d3b3fd2) xor EpsilonKey.value()).toShort().toInt()
    val codes13 = IntArray("".length)
    val reader13 = CodePointReader("")
    var length13 = 0
    while (reader13.hasNext()) {
      val codePoint = reader13.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block subtracts (position × step13) xor offset13. At position 0 only offset13 is
      // removed, since 0 × step13 xor offset13 equals offset13.
      codes13[length13] = mapper.fromValue(mapper.toValue(codePoint) - ((length13 * step13) xor offset13))
      length13++
    }
    val qualifier13: Qualifier = named(String(codes13, 0, length13))
    val factory13: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier13, ServiceDefinition5 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory13)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory13)
    }
    Pair(module, factory13)

    val qualifier14: Qualifier = named(PhraseDecoder.decode("",
        (AlphaKey.value() xor (BetaKey.value() xor 0x87489e0e.toInt())).toShort(),
        (AlphaKey.value() xor (0x3b93bcfa xor 0xc46c12d2.toInt())).toShort()))
    val factory14: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier14, ScopeViewModelLambda as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory14)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory14)
    }
    Pair(module, factory14)

    val offset15 = ((AlphaKey.value() xor (0x3ae901aa xor 0x7812ebee)) xor BetaKey.value()).toShort().toInt()
    val codes15 = IntArray("".length)
    val reader15 = CodePointReader("")
    var length15 = 0
    while (reader15.hasNext()) {
      val codePoint = reader15.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds offset15 xor position. For example, offset15 6 at position 3 gives 5, so
      // 95 becomes 100.
      codes15[length15] = mapper.fromValue((offset15 xor length15) + mapper.toValue(codePoint))
      length15++
    }
    val qualifier15: Qualifier = named(String(codes15, 0, length15))
    val factory15: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier15, StateDefinition16 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory15)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory15)
    }
    Pair(module, factory15)

    val qualifier16: Qualifier = named(TermDecoder.decode("",
        (ZetaKey.value() xor ((0x5cef2b32 xor 0x2f75b503) xor 0x739a8208)).toShort()))
    val factory16: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier16, StateDefinition17 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory16)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory16)
    }
    Pair(module, factory16)

    val offset17 = (RootKey.value() xor (EtaKey.value() xor (0x2c50b1d2 xor 0x2958c569))).toShort().toInt()
    val step17 = (RootKey.value() xor ((0x6b77fe2f xor 0x409b3552) xor 0xd41358b1.toInt())).toShort().toInt()
    val codes17 = IntArray("".length)
    val reader17 = CodePointReader("")
    var length17 = 0
    while (reader17.hasNext()) {
      val codePoint = reader17.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val key = KeyTable.KEYS[length17 % KeyTable.KEYS.size].toInt()
      // This block adds key xor (2 × offset17 + position × step17). For example, key 3, offset17
      // 1, position 1 and step17 2 give 4, and 3 xor 4 = 7.
      codes17[length17] = mapper.fromValue(
          (key xor (offset17 + offset17 + length17 * step17)) + mapper.toValue(codePoint))
      length17++
    }
    val qualifier17: Qualifier = named(String(codes17, 0, length17))
    val factory17: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier17, StateDefinition18 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory17)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory17)
    }
    Pair(module, factory17)

    val offset18 = (AlphaKey.value() xor (EtaKey.value() xor (0x6ac341fb xor 0x6fcb06dd))).toShort().toInt()
    val bias18 = (AlphaKey.value() xor ((0x604ff0b2 xor 0x6dd86eb2) xor 0xf2685d53.toInt())).toShort().toInt()
    val codes18 = IntArray("".length)
    val reader18 = CodePointReader("")
    var length18 = 0
    while (reader18.hasNext()) {
      val codePoint = reader18.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // Here bias18 is subtracted as well, rather than added as in the primary branch's bias
      // block. For example, value 100, offset18 10, position 2 and bias18 5 give 100 - 12 - 5 =
      // 83.
      codes18[length18] = mapper.fromValue(mapper.toValue(codePoint) - (offset18 + length18) - bias18)
      length18++
    }
    val qualifier18: Qualifier = named(String(codes18, 0, length18))
    val factory18: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier18, StateDefinition19 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory18)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory18)
    }
    Pair(module, factory18)

    val qualifier19: Qualifier = named(NameDecoder.decode("",
        (GammaKey.value() xor (0x7a2ebb81 xor 0x85d159bf.toInt())).toShort(),
        (GammaKey.value() xor ((0x22ff655c xor 0x9c168d79.toInt()) xor ZetaKey.value())).toShort()))
    val factory19: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier19, StateDefinition20 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory19)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory19)
    }
    Pair(module, factory19)

    val offset20 = (ZetaKey.value() xor (BetaKey.value() xor (0x26d47bbe xor 0x5e633a08))).toShort().toInt()
    val codes20 = IntArray("".length)
    val reader20 = CodePointReader("")
    var length20 = 0
    while (reader20.hasNext()) {
      val codePoint = reader20.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds 2 × offset20 + position. For example, offset20 -1 at position 0 gives -2,
      // so 52 becomes 50.
      codes20[length20] = mapper.fromValue(offset20 + offset20 + length20 + mapper.toValue(codePoint))
      length20++
    }
    val qualifier20: Qualifier = named(String(codes20, 0, length20))
    val factory20: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier20, StateDefinition21 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory20)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory20)
    }
    Pair(module, factory20)

    // RuneDecoder is used only in this branch. It takes one argument built from ZetaKey.value().
    val qualifier21: Qualifier = named(RuneDecoder.decode("",
        (ZetaKey.value() xor ((0x38f12b81 xor 0x589c10f4) xor 0x606d35f2)).toShort()))
    val factory21: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier21, StateDefinition22 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory21)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory21)
    }
    Pair(module, factory21)

    // KeyDecoder.decode with an argument mixing EtaKey.value() and RootKey.value().
    val qualifier22: Qualifier = named(KeyDecoder.decode("",
        (EtaKey.value() xor (RootKey.value() xor (0x2d8ab333 xor 0x81cd6e4))).toShort()))
    val factory22: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier22, StateDefinition23 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory22)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory22)
    }
    Pair(module, factory22)

    val qualifier23: Qualifier = named(TokenDecoder.decode("",
        (DeltaKey.value() xor (0x2728240e xor 0x27282dfb)).toShort(),
        (DeltaKey.value() xor (BetaKey.value() xor (0x331d9764 xor 0x4baa85e8))).toShort()))
    val factory23: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier23, StateDefinition24 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory23)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory23)
    }
    Pair(module, factory23)

    // In the first argument DeltaKey.value() XORs itself away, so that argument is the fixed value
    // 0xf2d4dcc narrowed to 16 bits.
    val qualifier24: Qualifier = named(SymbolDecoder.decode("",
        ((DeltaKey.value() xor 0xf2d4dcc) xor DeltaKey.value()).toShort(),
        (DeltaKey.value() xor ((0x331dd585 xor 0x68d88a30) xor 0x5bc52b82)).toShort()))
    val factory24: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier24, StateDefinition25 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory24)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory24)
    }
    Pair(module, factory24)

    val qualifier25: Qualifier = named(KeyDecoder.decodeVariant("",
        (RootKey.value() xor (0x17c1676c xor 0xe83ead18.toInt())).toShort()))
    val factory25: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier25, StateDefinition26 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory25)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory25)
    }
    Pair(module, factory25)

    // GlyphDecoder is used only in this branch. Its argument is EpsilonKey.value() XORed with
    // three constants.
    val qualifier26: Qualifier = named(GlyphDecoder.decode("",
        (EpsilonKey.value() xor (0x4f8aed6e xor 0x7f330df9 xor 0x30b9e847)).toShort()))
    val factory26: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier26, StateDefinition27 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory26)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory26)
    }
    Pair(module, factory26)

    val qualifier27: Qualifier = named(TextDecoder.decode("",
        ((0x4b531392 xor 0x4b5373bb) xor ZetaKey.value()).toShort()))
    val factory27: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier27, StateDefinition28 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory27)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory27)
    }
    Pair(module, factory27)

    val offset28 = (RootKey.value() xor (0x336aef8a xor 0xcc955524.toInt())).toShort().toInt()
    val codes28 = IntArray("".length)
    val reader28 = CodePointReader("")
    var length28 = 0
    while (reader28.hasNext()) {
      val codePoint = reader28.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block subtracts offset28 + position. For example, offset28 -3 at position 1 subtracts
      // -2, so 48 becomes 50.
      codes28[length28] = mapper.fromValue(mapper.toValue(codePoint) - (offset28 + length28))
      length28++
    }
    val qualifier28: Qualifier = named(String(codes28, 0, length28))
    val factory28: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier28, StateDefinition29 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory28)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory28)
    }
    Pair(module, factory28)

    val qualifier29: Qualifier = named(WordDecoder.decode("",
        (AlphaKey.value() xor (0x7b44cdd xor 0xf84bd2e9.toInt())).toShort()))
    val factory29: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier29, StateDefinition30 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory29)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory29)
    }
    Pair(module, factory29)

    val offset30 = ((GammaKey.value() xor 0x8f7aa6d5.toInt()) xor DeltaKey.value()).toShort().toInt()
    val step30 = (DeltaKey.value() xor (BetaKey.value() xor 0x78b705cf)).toShort().toInt()
    val codes30 = IntArray("".length)
    val reader30 = CodePointReader("")
    var length30 = 0
    while (reader30.hasNext()) {
      val codePoint = reader30.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds (position × step30) xor offset30. The step mixes DeltaKey.value() and
      // BetaKey.value(), and the offset mixes GammaKey.value() and DeltaKey.value().
      codes30[length30] = mapper.fromValue(((length30 * step30) xor offset30) + mapper.toValue(codePoint))
      length30++
    }
    val qualifier30: Qualifier = named(String(codes30, 0, length30))
    val factory30: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier30, StateDefinition31 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory30)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory30)
    }
    Pair(module, factory30)

    // LiteralDecoder gets two arguments, each combining GammaKey.value() and DeltaKey.value().
    val qualifier31: Qualifier = named(LiteralDecoder.decode("",
        (GammaKey.value() xor (DeltaKey.value() xor 0xf0d2aae3.toInt())).toShort(),
        ((DeltaKey.value() xor (0x47889641 xor 0xb75a5b1a.toInt())) xor GammaKey.value()).toShort()))
    val factory31: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier31, StateDefinition32 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory31)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory31)
    }
    Pair(module, factory31)

    val qualifier32: Qualifier = named(PhraseDecoder.decode("",
        ((0x3019aea xor 0xfcfe2347.toInt()) xor EtaKey.value()).toShort(),
        (EtaKey.value() xor ((0x583b1cd5 xor 0xa8e9dac7.toInt()) xor DeltaKey.value())).toShort()))
    val factory32: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier32, StateDefinition33 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory32)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory32)
    }
    Pair(module, factory32)

    val offset33 = (RootKey.value() xor (0x2b9d1885 xor 0xd462f2d0.toInt())).toShort().toInt()
    val codes33 = IntArray("".length)
    val reader33 = CodePointReader("")
    var length33 = 0
    while (reader33.hasNext()) {
      val codePoint = reader33.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds offset33 xor position. For example, offset33 4 at position 1 gives 5, so
      // 45 becomes 50.
      codes33[length33] = mapper.fromValue((offset33 xor length33) + mapper.toValue(codePoint))
      length33++
    }
    val qualifier33: Qualifier = named(String(codes33, 0, length33))
    val factory33: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier33, StateDefinition34 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory33)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory33)
    }
    Pair(module, factory33)

    val offset34 = (EtaKey.value() xor (RootKey.value() xor (0x44ac6e01 xor 0x613a1d75))).toShort().toInt()
    val codes34 = IntArray("".length)
    val reader34 = CodePointReader("")
    var length34 = 0
    while (reader34.hasNext()) {
      val codePoint = reader34.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      // This block adds 3 × offset34 + position. For example, offset34 1 at position 4 gives 7, so
      // 93 becomes 100.
      codes34[length34] = mapper.fromValue(offset34 + offset34 + offset34 + length34 + mapper.toValue(codePoint))
      length34++
    }
    val qualifier34: Qualifier = named(String(codes34, 0, length34))
    val factory34: SingleInstanceFactory<ObservableState<*>> = SingleInstanceFactory(BeanDefinition(scopeId,
        ObservableState::class, qualifier34, StateDefinition35 as Definition<ObservableState<*>>,
        Kind.Singleton, listOf()))
    module.indexPrimaryType(factory34)
    if (module._createdAtStart) {
      module.prepareForCreationAtStart(factory34)
    }
    Pair(module, factory34)
    // Unit is returned only after the fallback branch has registered everything, so callers can
    // tell this outcome from the null returned on a non-matching index.
    return Unit
  }

  public companion object {
    @JvmField
    public val INSTANCE: ModuleInitializer3 = ModuleInitializer3()
  }
}
