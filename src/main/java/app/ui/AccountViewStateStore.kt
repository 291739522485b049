/*
 * Declares what a screen's state holder offers: error text, page configuration, reset, dismissal,
 * option and click handlers, and keyed dispatch.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface AccountViewStateStore : PhotoTanRouter, BusyStateSource, StatusListener2 {
	public override fun dispatch(key: Int, vararg args: Any?): Any?
	public abstract override fun dismiss()
	
	public abstract fun getErrorMessage(): LiveData<String>
	
	/**
	 * A StateFlow always holds a current PageConfig.
	 */
	public abstract fun getViewState(): StateFlow<PageConfig>
	
	public abstract fun onReset()

	fun onPrimaryOptionSelected()

	fun onSecondaryOptionSelected()

	fun onClickPrimary()

	fun triggerEvent()
}
