/*
 * Passes the job id straight to the data job repository's delete; nothing is checked beforehand
 * and nothing is returned.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository

/** Removes a beacon once it has been sent. */
internal class DeleteDataJobUseCase(
    private val dataJobRepository: DataJobRepository,
) : UseCaseNoResult<DeleteDataJobUseCase.DeleteDataJobParams> {
    data class DeleteDataJobParams(val id: String) : UseCase.Params()

    override fun start(params: DeleteDataJobParams) = dataJobRepository.delete(params.id)
}
