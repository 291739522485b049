/*
 * Maps a list to a Completable for SyncTask. An empty list completes at once without touching the
 * repository. Any other list goes to buildSyncCompletable.
 */
package app.ui

import io.reactivex.Completable

class CompletableListMapper(
    val owner: SyncTask
) : (List<*>) -> Any? {

    override fun invoke(p0: List<*>): Any? {
        return dispatch(460627, p0)
    }

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val it = args[0] as List<*>

                // This short-circuit keeps the repository from being asked to sync nothing.
                if (it.isEmpty()) {
                    return Completable.complete()
                }

                return owner.repository.buildSyncCompletable(it)
            }
        }
        return null
    }
}
