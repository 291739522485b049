package com.dynatrace.android.sessionreplay.core.usecases.sync;

import com.dynatrace.android.sessionreplay.core.usecases.UseCase;
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult;
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository;
import com.dynatrace.android.sessionreplay.model.DataJob;

import java.io.Serializable;

import kotlin.Unit;

/**
 * The scheduler's and the app-backgrounded sync: sends the stored beacons one by one and stops at
 * the first one that is not sent. Java, since the scheduler's task may carry no visit (null).
 */
public final class SyncStoredDataJobsUseCase implements UseCase<Serializable, Unit> {
    private final DataJobRepository dataJobRepository;
    private final SyncDataJobUseCase syncDataJobUseCase;

    public SyncStoredDataJobsUseCase(DataJobRepository dataJobRepository, SyncDataJobUseCase syncDataJobUseCase) {
        this.dataJobRepository = dataJobRepository;
        this.syncDataJobUseCase = syncDataJobUseCase;
    }

    @Override
    public Unit start(Serializable params) {
        for (DataJob dataJob : dataJobRepository.getAll()) {
            if (syncDataJobUseCase.start(new SyncDataJobUseCase.Params(dataJob)) != BeaconResult.SUCCESS) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
