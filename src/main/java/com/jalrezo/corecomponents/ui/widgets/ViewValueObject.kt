package com.jalrezo.corecomponents.ui.widgets

/**
 * The out projection lets each object return a binder typed for its own subtype.
 */
interface ViewValueObject {
    /**
     * used to define its layout instantiation and item view binding.
     */
    val viewBinder: ViewValueObjectBinder<out ViewValueObject>
}
