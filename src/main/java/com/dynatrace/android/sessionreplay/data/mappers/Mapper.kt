/*
 * Converts one input into one output, such as a cursor row into a model object.
 */
package com.dynatrace.android.sessionreplay.data.mappers

interface Mapper<in I, out O> {
    fun map(input: I): O
}
