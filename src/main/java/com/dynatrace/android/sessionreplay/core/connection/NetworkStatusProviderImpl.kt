/*
 * Implements the empty NetworkStatusProvider interface and adds no members.
 */
package com.dynatrace.android.sessionreplay.core.connection

internal class NetworkStatusProviderImpl : NetworkStatusProvider
