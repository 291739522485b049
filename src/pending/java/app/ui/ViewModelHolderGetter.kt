/*
 * Returns, on each call, the current value of the state FetchTask.stateOf gives for the held task.
 */
package app.ui

class ViewModelHolderGetter(activity:FetchTask):()->Any?{

private var viewModelHolder:FetchTask=activity
override fun invoke(): Any? {
return FetchTask.stateOf(viewModelHolder).value
}}
