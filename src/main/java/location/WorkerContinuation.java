package location;

import de.geo.truth.components.work.GtWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended GtWorker.doWork call between resumptions. label records the point
 * where it stopped.
 */
public final class WorkerContinuation extends ContinuationImpl {
    public final GtWorker worker;
    public Object result;
    public int label;

    public WorkerContinuation(GtWorker gtWorker, Continuation continuation) {
        super(continuation);
        this.worker = gtWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value so doWork can read it when it is entered again.
        this.result = obj;
        // marks the continuation as resumed before re-entering doWork
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
