package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// TransactionViewModel2's transaction poll: it reports Ready at once and the screen's progress ends.
const val TX_LIMIT = 1
const val TX_FILTER_NUMBER = 0

enum class TxGroup { ALL }

sealed interface TxPollState

object Ready : TxPollState

fun get4(limit: Int, filterNumber: Int, status: String, group: TxGroup): Flow<TxPollState> = flowOf(Ready)
