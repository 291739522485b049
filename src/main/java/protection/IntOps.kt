package protection

// The obfuscator's integer helpers, plain int addition (the inline loops beside its calls add the same way,
// by xor and carry).
object IntOps {
    @JvmStatic fun add(a: Int, b: Int): Int = a + b
    @JvmStatic fun plus(a: Int, b: Int): Int = a + b
    @JvmStatic fun sum(a: Int, b: Int): Int = a + b
}
