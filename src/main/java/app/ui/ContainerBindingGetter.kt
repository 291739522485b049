/*
 * Gives a no-argument function that reads the activity's binding on each call and returns its
 * scrollable content view.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity

internal class ContainerBindingGetter(component:ContainerActivity):()->Any?{
private var containerActivity:ContainerActivity=component

override fun invoke(): Any? {
return containerActivity.getActivityBinding().scrollableContent
}}
