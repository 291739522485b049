package core

import android.os.Bundle

// Where the container activity navigates: the id of a nav-graph destination and the arguments it is opened with.
// The subtype picks how the activity navigates there.
sealed class AppDestination(val identifier: Int, val arguments: Bundle? = null)

/** Needs an unlocked app: opened behind the lock screen while the app is not authorised. */
open class ProtectedDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

/** Replaces the start (pops up to the splash screen). */
open class ReplacingDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

/** Opened without transition animation. */
open class NoAnimationDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

open class PlainDestination(identifier: Int) : AppDestination(identifier)

open class BasicDestination(identifier: Int) : AppDestination(identifier)

/** Opened from a deep link. */
open class DeepLinkDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

open class LinkDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

open class RoutedDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

open class ForwardDestination(identifier: Int, arguments: Bundle? = null) : AppDestination(identifier, arguments)

open class DirectDestination(identifier: Int) : AppDestination(identifier)

/** No graph destination of its own (id 0: the activity does not navigate). */
object FixedDestination : AppDestination(0)

object StandaloneDestination : AppDestination(0)

/** The arguments the destination is opened with. */
fun AppDestination.toBundle(): Bundle = arguments ?: Bundle()
