/*
 * Loads accounts on the io scheduler and maps them through an AccountPicker bound to this loader,
 * exposing the result as a Single<IdParcelable>.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SingleLoader2(
    @JvmField val source: AccountRepository2,
    @JvmField val mapper: ActionGate
) : ActionSource {
    /**
     * The cast fails if dispatch returns null for an unmatched remainder.
     */
    override fun loadSingle(): Single<IdParcelable> = dispatch(531276) as Single<IdParcelable>

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SeedSource.getSeedInt())) {
        8250 -> source.loadAccounts()
            .map(RxFunctionAdapter5(AccountPicker(this)))
            .subscribeOn(Schedulers.io())
        else -> null
    }

    companion object {
        const val initialValue: Int = 0
    }
}
