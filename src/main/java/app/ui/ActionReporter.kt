/*
 * Reports each map entry on a DTXAction as key and text; a null value is sent as the string
 * "null".
 */
package app.ui

import com.dynatrace.android.agent.DTXAction

class ActionReporter(private val values: Map<String, Any?>): (
    DTXAction
)->Unit {

  override fun invoke(
		  action: DTXAction
	  ) {
	  values
			  .forEach { (key, value) ->
				  return@forEach action.reportValue(
						  key,
						  value.toString()
				  )
			  }
  }
}
