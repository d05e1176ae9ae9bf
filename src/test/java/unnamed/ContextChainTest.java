/*
 * Checks ContextChain made from a parent job and the main dispatcher: lookups by key, a fold over
 * both elements, removal of one key, and combination with the empty context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContextChainTest {
    /** The main screen's scope context (a job plus the main dispatcher) read through ContextChain. */
    @Test public void chainFindsFoldsAndRemovesByKey() {
        ParentJob job = RuntimeHelpers.newParentJob();
        ContextChain chain = ListOps.combineWith(job, MainDispatcher.current);
        assertSame(MainDispatcher.current, chain.get(Dispatcher.KEY));
        assertSame(job, chain.get(JobKey.KEY));
        // The fold starts at 0 and adds 1 per element, so 2 means the chain holds exactly the job
        // and the dispatcher.
        assertEquals(2, chain.fold((n, e) -> (Integer) n + 1, 0));
        ContextChain withoutDispatcher = chain.minusKey(Dispatcher.KEY);
        assertNull(withoutDispatcher.get(Dispatcher.KEY));
        // Adding the empty context leaves the job reachable by its key.
        assertSame(job, withoutDispatcher.plus((ContextChain) CombinedContext.EMPTY).get(JobKey.KEY));
    }
}
