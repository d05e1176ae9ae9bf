/*
 * Suspend lambda of arity two whose kind selects one of two actions on a ResumeController. Kinds
 * 0, 2, 3 and 5 call resume, and kinds 1 and 4 cancel the controller's job if it is still active.
 * invoke never runs the action on the receiving instance. It asks create for a fresh copy bound to
 * the given continuation and runs invokeSuspend on that copy with Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancelOnResumeFunction extends SuspendLambda implements Function2 {

    public final byte kind;
    public final ResumeController controller;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching the two-argument invoke.
     * resumeState is kept as kind and carried into every copy that create makes.
     */
    public CancelOnResumeFunction(ResumeController controller, Continuation completion, byte resumeState) {
        super(2, completion);
        kind = resumeState;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object widgetScope, Object continuationObj) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) widgetScope;
        Continuation continuation = (Continuation) continuationObj;
        // Every case does the same thing, so kind matters only through create and invokeSuspend.
        // The return is always Unit, so invoke never reports suspension to its caller.
        switch (kind) {
            case 0:
                ((CancelOnResumeFunction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CancelOnResumeFunction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CancelOnResumeFunction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CancelOnResumeFunction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CancelOnResumeFunction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((CancelOnResumeFunction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;

        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Kinds 0 to 4 map to themselves, and every other byte, including negative ones, maps to
        // 5. Since the default branch of invokeSuspend also resumes, a copy made from any unlisted
        // kind behaves like kind 5. The same controller is shared by the original and the copy.
        switch (kind) {
            case 0:
                return new CancelOnResumeFunction(this.controller, continuation, (byte) 0);
            case 1:
                return new CancelOnResumeFunction(this.controller, continuation, (byte) 1);
            case 2:
                return new CancelOnResumeFunction(this.controller, continuation, (byte) 2);
            case 3:
                return new CancelOnResumeFunction(this.controller, continuation, (byte) 3);
            case 4:
                return new CancelOnResumeFunction(this.controller, continuation, (byte) 4);
            default:
                return new CancelOnResumeFunction(this.controller, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResumeController controller = this.controller;
        // throwOnFailure runs first in every case, so a failed result is rethrown before the
        // controller is touched.
        switch (kind) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                controller.resume();

                return unit;
            case 1:
                CoroutineUtils.throwOnFailure(result);
                JobHandle job = controller.job;
                // The isActive guard leaves a job that is no longer active as it is, so repeating
                // kind 1 or 4 only calls cancel while the job is active.
                if (job.isActive()) {
                    job.cancel(null);
                }

                return unit;
            case 2:
                CoroutineUtils.throwOnFailure(result);
                controller.resume();

                return unit;
            case 3:
                CoroutineUtils.throwOnFailure(result);
                controller.resume();

                return unit;
            case 4:
                CoroutineUtils.throwOnFailure(result);
                JobHandle handle = controller.job;
                if (handle.isActive()) {
                    handle.cancel(null);
                }

                return unit;
            default:
                CoroutineUtils.throwOnFailure(result);
                controller.resume();

                return unit;
        }
    }
}
