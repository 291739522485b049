/*
 * Result of syncing jobs: a finished run with total and successful job counts, or a stopped run.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

sealed class SyncJobsResult {
    data class Finished(val totalJobs: Int, val successJobs: Int) : SyncJobsResult()
    object Stopped : SyncJobsResult()
}
