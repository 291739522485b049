/*
 * Registers four root-scope singleton definitions in a Koin module: CoreComponent, a String under
 * a qualifier that is computed at runtime, CacheStore and OneSpanRepository. The module is passed
 * in through invoke or installModule, and both go to one coded dispatcher. Each definition follows
 * the same steps: build a BeanDefinition, wrap it in a SingleInstanceFactory, index it by its
 * primary type, and queue it for eager creation when the module creates its instances at start.
 * The suppression lets the code reach Koin members that are internal to the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

object KoinModuleInstaller4 : (Module) -> Unit {
    /**
     * Each entry point passes a fixed code, and the seed-derived divisor decides which branch, if
     * any, that code reaches.
     */
    override fun invoke(module: Module) { dispatchModule(551949, module) }
    fun installModule(module: Module) { dispatchModule(514725, module) }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchModule(i, *os) }

    private fun dispatchModule(i: Int, vararg os: Any?): Any? {
        var unit: Unit? = null
        // A remainder of 1 or 4017 runs the same registrations, and any other remainder returns
        // null without touching the module.
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> { val module = os[0] as Module
                val function = CoreComponentDefinition.INSTANCE
                // There is no qualifier, so this binding is found by the CoreComponent type alone.
                val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, CoreComponent::class, null, function, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(definition)
                // Indexing must come before the eager-creation step, which only queues a factory
                // that the module already knows.
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                Pair(module, factory)
                // the qualifier name is decoded at runtime
                val mask = ((-1390730471).inv() and 0x52e4c0d4) or (1390723284.inv() and 0xad1b2319.toInt())
                val seed = PseudoRandom.nextInt()
                // The expression is seed xor mask, cut to a Short key.
                val s = ((seed or mask) and (seed.inv() or mask.inv())).toShort()
                val chars = IntArray(("").length); var cursor = CharCursor(""); var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forIndex(c)
                    // The middle expression is index xor s, so each character's width is shifted
                    // by a key that changes with its position before the codec maps the result
                    // back to a character.
                    chars[index] = codec.offset(codec.width(c) - ((index.inv() and s.toInt()) or (s.toInt().inv() and index)))
                    index++
                }
                // The qualifier must exist before the String definition is built, because Koin
                // keeps a qualified String binding apart from other String bindings.
                val qualifier = named(String(chars, 0, index))
                val function1 = KoinFactoryDefinition
                val definition1 = BeanDefinition(ScopeRegistry.rootScopeQualifier, String::class, qualifier, function1, Kind.Singleton, emptyList())
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                Pair(module, factory1)
                val function2 = ServiceFactory7
                // CacheStore and, below it, OneSpanRepository are registered without qualifiers,
                // so each is resolved by its type alone.
                val definition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheStore::class, null, function2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                Pair(module, factory2)
                val function3 = AccountServiceDefinition
                val definition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, OneSpanRepository::class, null, function3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                Pair(module, factory3)
            }
            4017 -> { val module = os[0] as Module
                val function = CoreComponentDefinition.INSTANCE
                val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, CoreComponent::class, null, function, Kind.Singleton, emptyList())
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                Pair(module, factory)
                // the qualifier name is decoded at runtime
                val seed = SecureRandomSource.getSeedInt(); val mask = (0x73e51988 or 0x56732005) and (1944394120.inv() or 1450385413.inv())
                // Both halves use the same xor pattern: the seed xor a literal mask, then xor the
                // current Seed2 value, cut to a Short.
                val mixed = (seed or mask) and (seed.inv() or mask.inv()); val seed2 = Seed2.getCurrentSeed2(); val s = ((mixed.inv() and seed2) or (seed2.inv() and mixed)).toShort()
                val chars = IntArray(("").length); var cursor = CharCursor(""); var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forIndex(c)
                    // This branch subtracts s + s + index from each width instead of the xor key
                    // used in the other branch.
                    chars[index] = codec.offset(codec.width(c) - (s + s + index))
                    // The carry loop adds one to index without using +: for index 3 and carry 1,
                    // the steps give 2 and carry 2, then 0 and carry 4, then 4 and carry 0.
                    var carry = 1
                    while (carry != 0) {
                        val partial = (index xor carry); carry = (index and carry) shl 1; index = partial
                    }
                }
                val qualifier = named(String(chars, 0, index))
                val function1 = KoinFactoryDefinition
                val definition1 = BeanDefinition(ScopeRegistry.rootScopeQualifier, String::class, qualifier, function1, Kind.Singleton, emptyList())
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                Pair(module, factory1)
                val function2 = ServiceFactory7
                val definition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheStore::class, null, function2, Kind.Singleton, emptyList())
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                Pair(module, factory2)
                val function3 = AccountServiceDefinition
                val definition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, OneSpanRepository::class, null, function3, Kind.Singleton, emptyList())
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                Pair(module, factory3)
                // Only this branch sets unit, so it returns Unit while the other branch returns
                // null.
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
