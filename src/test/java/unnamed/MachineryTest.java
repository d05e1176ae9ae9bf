/*
 * Tests a set of runtime helpers in isolation: a table that groups reflective observer handlers by
 * event and invokes them, a composite that picks among message-info factories, a helper that swaps
 * a field's immutable list for a growable copy, job nodes unlinking themselves, the default
 * dispatcher and its limited-parallelism view, and two coroutine frames that suspend and resume
 * through hand-built continuations. Each test builds its own objects; the only instance the tests
 * share is the static DefaultDispatcher.DEFAULT.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;

public class MachineryTest {
    /**
     * Records every handler call into calls so the test can check the order the table used; stop
     * throws so the test can check how a failing handler is reported. The parameter lists match
     * call types 0, 1 and 2 as the test uses them: no arguments, owner only, and owner plus event.
     */
    public static final class Observer implements ObserverTarget {
        final List<String> calls = new ArrayList<>();
        void start() { calls.add("none"); }
        void create(EventOwner owner) { calls.add("owner"); }
        void any(EventOwner owner, ObservedEvent event) { calls.add("both " + event); }
        void stop() { throw new IllegalStateException("boom"); }
    }

    /**
     * The call type byte must agree with the parameter list, because the test maps callType 0, 1
     * and 2 to the labels recorded by start, create and any; params must match exactly or
     * getDeclaredMethod throws NoSuchMethodException.
     */
    static ObserverMethod method(int type, String name, Class<?>... params) throws Exception {
        return new ObserverMethod((byte) type, Observer.class.getDeclaredMethod(name, params));
    }

    @Test public void observerTableIndexesAndCallsLastHandlerFirst() throws Exception {
        HashMap<ObserverMethod, ObservedEvent> map = new HashMap<>();
        map.put(method(0, "start"), ObservedEvent.ON_START);
        map.put(method(1, "create", EventOwner.class), ObservedEvent.ON_START);
        map.put(method(2, "any", EventOwner.class, ObservedEvent.class), ObservedEvent.ON_START);
        map.put(method(0, "stop"), ObservedEvent.ON_STOP);
        // Three handlers are registered for ON_START and one for ON_STOP, so the table's per-event
        // lists must have sizes 3 and 1.
        ObserverMethodTable table = new ObserverMethodTable(map);
        List<ObserverMethod> onStart = table.handlersByEvent.get(ObservedEvent.ON_START);
        assertEquals(3, onStart.size());
        assertEquals(1, table.handlersByEvent.get(ObservedEvent.ON_STOP).size());

        Observer target = new Observer();
        ObserverMethodTable.invokeCallbacks(onStart, new EventOwner() { }, ObservedEvent.ON_START, target);
        List<String> expected = new ArrayList<>();
        // The list order comes from HashMap iteration, so the expected log is built from the list
        // itself, walked backwards because invokeCallbacks runs the last handler first; each
        // callType indexes its label, e.g. callType 2 gives "both ON_START".
        for (int i = onStart.size() - 1; i >= 0; i--) {
            expected.add(new String[] {"none", "owner", "both ON_START"}[onStart.get(i).callType]);
        }
        assertEquals(expected, target.calls);
        // A null handler list with a null owner must return without throwing.
        ObserverMethodTable.invokeCallbacks(null, null, ObservedEvent.ON_ANY, target);

        // The ON_STOP handler throws IllegalStateException; the test expects a RuntimeException
        // with a fixed message whose cause is that original exception, not a reflection wrapper.
        try {
            ObserverMethodTable.invokeCallbacks(table.handlersByEvent.get(ObservedEvent.ON_STOP), null, ObservedEvent.ON_STOP, target);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed to call observer method", e.getMessage());
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    /**
     * The returned factory supports exactly one class, yet messageInfoFor hands back info for any
     * class, so a wrong pick by the composite would show up as a different MessageInfo instance.
     */
    static MessageInfoFactory factory(Class<?> supported, MessageInfo info) {
        return new MessageInfoFactory() {
            public boolean isSupported(Class clazz) { return clazz == supported; }
            public MessageInfo messageInfoFor(Class clazz) { return info; }
        };
    }

    @Test public void compositeFactoryPicksFirstSupportingFactory() {
        MessageInfo first = new MessageInfo() { };
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
        // Two factories support String and the Integer one comes first; the composite must skip
        // the Integer factory and return the earlier String factory's info, so it scans in array
        // order and stops at the first match.
        composite.factories = new MessageInfoFactory[] {
            factory(Integer.class, new MessageInfo() { }), factory(String.class, first), factory(String.class, new MessageInfo() { })};
        assertSame(first, composite.messageInfoFor(String.class));
        assertTrue(composite.isSupported(Integer.class));
        assertTrue(!composite.isSupported(Long.class));
        // No factory supports Long, so messageInfoFor must throw with the class's full name in the
        // message.
        try {
            composite.messageInfoFor(Long.class);
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals("No factory is available for message type: java.lang.Long", e.getMessage());
        }
    }

    /**
     * Gives the helper a field it can address by offset; the field is typed Object so any list
     * object can be stored back into it.
     */
    public static final class Holder { public Object list; }

    @Test public void protoListMutableCopySizes() {
        // The helper reads and replaces Holder.list through this raw offset rather than through a
        // setter.
        long offset = UnsafeAccess.offset(Holder.class, "list");
        Holder h = new Holder();
        // An empty immutable list is replaced by a mutable copy with capacity 10 that is written
        // back into the field; a second call finds the list already mutable and returns that same
        // instance.
        h.list = new GeneratedList(new Object[0], 0, false);
        GeneratedList copy = (GeneratedList) ProtoListHelper.getMutableList(offset, h);
        assertSame(copy, h.list);
        assertEquals(10, copy.elements.length);
        assertTrue(copy.isMutable);
        assertSame(copy, ProtoListHelper.getMutableList(offset, h));

        // A full four-element immutable list gets a copy of capacity 8, twice its size, with the
        // elements kept in order.
        h.list = new GeneratedList(new Object[] {"a", "b", "c", "d"}, 4, false);
        copy = (GeneratedList) ProtoListHelper.getMutableList(offset, h);
        assertEquals(8, copy.elements.length);
        assertEquals(Arrays.asList("a", "b", "c", "d"), new ArrayList<Object>(copy));
    }

    /**
     * Cancellation is ignored because the test checks only how resolveCompletion unlinks the node.
     */
    static final class Node extends JobNode {
        @Override public void onCancelled(Throwable cause) { }
    }

    @Test public void jobNodeDetachesFromStateAndFromList() {
        JobCore job = new JobCore();
        Node single = new Node();
        single.job = job;
        // When the job's state is the node itself, resolveCompletion must replace it with the
        // shared EMPTY_ACTIVE state.
        job.state = single;
        single.resolveCompletion();
        assertSame(JobStates.EMPTY_ACTIVE, job.state);

        // With a handler list as state, removing b must relink a and c in both directions; the
        // list is circular, so c's next node is the list head itself.
        HandlerList list = new HandlerList();
        job.state = list;
        Node a = new Node(), b = new Node(), c = new Node();
        for (Node n : new Node[] {a, b, c}) { n.job = job; list.addLast(n); }
        b.resolveCompletion();
        assertTrue(b.isRemoved());
        assertSame(c, a.nextNode());
        assertSame(a, c.prev);
        assertSame(list, c.nextNode());
        // Calling again on a node that is already removed must leave the job's state as the list.
        b.resolveCompletion();
        assertSame(list, job.state);
    }

    @Test public void defaultDispatcherRunsTasksOnItsScheduler() throws Exception {
        CompletableFuture<String> thread = new CompletableFuture<>();
        // The context argument is null; the task reports the name of the thread it ran on, which
        // must come from the dispatcher's own worker threads.
        DefaultDispatcher.DEFAULT.dispatch(null, () -> thread.complete(Thread.currentThread().getName()));
        assertTrue(thread.get(5, TimeUnit.SECONDS).startsWith("DefaultDispatcher-worker-"));
        // Asking for parallelism equal to the core pool size returns the dispatcher itself rather
        // than a new view.
        assertSame(DefaultDispatcher.DEFAULT, DefaultDispatcher.DEFAULT.limitedParallelism(SchedulerConfig.CORE_POOL_SIZE));

        Dispatcher one = DefaultDispatcher.DEFAULT.limitedParallelism(1);
        // Each of the eight tasks increments running, yields to give another task a chance to
        // overlap, then decrements; most keeps the highest count seen, which stays 1 only if no
        // two tasks ran at once.
        AtomicInteger running = new AtomicInteger(), most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(8);
        for (int i = 0; i < 8; i++) {
            one.dispatch(null, () -> {
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                Thread.yield();
                running.decrementAndGet();
                done.countDown();
            });
        }
        // The await result is asserted so a stalled view fails after five seconds instead of
        // hanging the run.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, most.get());
    }

    /**
     * Acts as the outermost continuation and stores whatever resumeWith receives; result starts as
     * "none" so an unresumed recorder can be told apart, and its context is the Guard whose
     * cancelled flag the test sets.
     */
    static final class Recorder implements kotlin.coroutines.Continuation<Object> {
        final kotlin.coroutines.CoroutineContext context;
        Object result = "none";
        Recorder(kotlin.coroutines.CoroutineContext context) { this.context = context; }
        public kotlin.coroutines.CoroutineContext getContext() { return context; }
        public void resumeWith(Object r) { result = r; }
    }

    @Test public void stateFrameResumesCollectThroughItsOwner() {
        Guard guard = new Guard();
        Recorder done = new Recorder(guard);
        List<Object> seen = new ArrayList<>();
        Continuation[] parked = new Continuation[1];
        // Records every value; it returns Unit at once for all values except "b", where it parks
        // its continuation and reports suspension, acting as a slow downstream.
        Emitter collector = (value, cont) -> {
            seen.add(value);
            if (!"b".equals(value)) return Unit.INSTANCE;
            parked[0] = cont;
            return SuspendMarker.COROUTINE_SUSPENDED;
        };
        // The machine starts holding "a": resume delivers it to the collector, which returns at
        // once, and the frame then suspends to wait for a new value.
        StateMachine machine = new StateMachine("a");
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, StateMachine.resume(machine, collector, new ContinuationImpl(done) {
            public Object invokeSuspend(Object r) { return r; }
        }));
        machine.setValue("b");
        assertEquals(Arrays.asList("a", "b"), seen);
        // "c" is set while the collector is still suspended on "b"; resuming the parked
        // continuation lets the frame pick up the newest value and emit "c".
        machine.setValue("c");
        parked[0].resumeWith(Unit.INSTANCE);
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        // Once the guard is cancelled, setting "d" must not reach the collector; the outer
        // recorder gets a failure holding a CancellationException and the machine's slot list must
        // be empty.
        guard.cancelled = true;
        machine.setValue("d");
        assertEquals(3, seen.size());
        assertTrue(((kotlin.Result.Failure) done.result).exception instanceof CancellationException);
        assertTrue(machine.slots.isEmpty());
    }

    @Test public void hostFrameResumesWithTheBlockResult() throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        kotlin.coroutines.Continuation<Object> end = new kotlin.coroutines.Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) { done.complete(r); }
        };
        // invokeSuspend passes its input straight through, so the value the host resumes caller
        // with goes on to end and completes done.
        ContinuationImpl caller = new ContinuationImpl(end) {
            public Object invokeSuspend(Object r) { return r; }
        };
        CoroutineHost host = new CoroutineHost(java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
        // execute must report suspension at once and later resume caller, on the executor's
        // thread, with the block's result "ran".
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, host.execute(5L, () -> "ran", caller));
        assertEquals("ran", done.get(5, TimeUnit.SECONDS));
    }
}
