package com.jalrezo.corecomponents.helper

/** Every start index at which [other] occurs in this string (non-overlapping, left to right). */
fun String.indicesOf(other: String, ignoreCase: Boolean = false): Sequence<Int> =
    if (other.isEmpty()) emptySequence()
    else generateSequence(indexOf(other, 0, ignoreCase).takeIf { it >= 0 }) { last ->
        indexOf(other, last + other.length, ignoreCase).takeIf { it >= 0 }
    }

/** The first index of [other] in this string, or null when it does not occur. */
fun String.indexOfOrNull(other: String, ignoreCase: Boolean = false): Int? =
    indexOf(other, ignoreCase = ignoreCase).takeIf { it >= 0 }

/** This string cut to at most [length] characters. */
fun String.limitLength(length: Int): String = take(length)
