/*
 * Loads accounts from the repository and maps the list to IdParcelable items with
 * AccountListMapper on the io scheduler. fetchResult reaches this chain through dispatch under
 * remainder 8250.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoadItemsRepository(
    val repository: AccountRepository2,
    val dataSource: Combiner,
    val mapper: Dispatcher5
) : AsyncResultSource {
     override fun fetchResult(): Single<IdParcelable> = dispatch(398444)as Single<IdParcelable>

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    override fun dispatch(i: Int, vararg obj: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.getSeedInt())) {
        // subscribeOn placed after map still moves the upstream loadAccounts subscription onto io;
        // the mapper is handed this instance.
        8250 -> (repository.loadAccounts() as Single<MutableList<Dispatcher8UserData>>)
            .map(AccountListMapper(this) as (MutableList<Dispatcher8UserData>) -> MutableList<IdParcelable>)
            .subscribeOn(Schedulers.io())
        else -> null
    }

}
