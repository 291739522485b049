package app.ui

import kotlinx.coroutines.flow.update

class StateFlowUpdater3(
  @JvmField val owner: AccountSelectViewModel
) : Function1<List<ContentEntry>, Unit> {
  // Replaces only the data list of the current state; the other fields are kept.
  override fun invoke(data: List<ContentEntry>) {
    owner.mutableState.update {
      it.copy(content = data)
    }
  }
}
