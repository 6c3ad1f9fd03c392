package de.geo.truth.components.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import location.LocationManagerImpl;
import location.LocationRepository;
import location.WorkerContinuation;

/**
 * Runs the location repository's pending sync. doWork is a suspend function whose state lives in a
 * WorkerContinuation between resumptions.
 */
public final class GtWorker extends CoroutineWorker {
    public final LocationRepository repository = new LocationManagerImpl("GtWorker");

    public GtWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override // androidx.work.CoroutineWorker
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        WorkerContinuation state;
        if (continuation instanceof WorkerContinuation
                && (((WorkerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (WorkerContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WorkerContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.label = 1;
                if (repository.syncPending(state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ListenableWorker.Result.success();
    }
}
