/*
 * A stateless no-argument action that does nothing; invoke casts the dispatch result to Unit.
 */
package app.ui

internal object NoOpAction10 : Function0<Unit> {
	override fun invoke() {
		return this.dispatch(87035) as Unit
	}
	public fun dispatch(key: Int, vararg args: Any?): Any? {
		return when(key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
				0xFAF -> Unit
				
				else -> null
			}
	}
}
