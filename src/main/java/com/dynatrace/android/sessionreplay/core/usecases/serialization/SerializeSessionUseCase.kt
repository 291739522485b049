/*
 * For the session it is given, returns a success result that wraps a newly created, empty
 * JSONObject.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import org.json.JSONObject

internal class SerializeSessionUseCase : UseCase<SerializeSessionUseCase.SerializeSessionParams, Result<JSONObject, Unit>> {
    override fun start(params: SerializeSessionParams): Result<JSONObject, Unit> =
        Result.Success(JSONObject())

    /**
     * Carries the session as the input of this use case.
     */
    class SerializeSessionParams(val session: Session) : UseCase.Params()
}
