/*
 * Marker type for self-monitoring storage; it declares no operations.
 */
package com.dynatrace.android.sessionreplay.data.daos

interface SelfMonitoringDAO
