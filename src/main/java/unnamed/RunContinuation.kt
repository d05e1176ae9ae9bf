/*
 * Packs one of two suspend actions tied to a TaskRunner, chosen by the constructor used and
 * recorded in kind. Kind 0 turns a RunRequest into a TaskResult, either by running a MessageState
 * body on the runner or by dispatching it with the request, then maps that result through the
 * runner's resultMapper. Kind 1 nests a new RunElement under any element already in the coroutine
 * context and runs the block inside it.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Kind 0 runs a [RunRequest] on the [TaskRunner], directly or through its dispatcher;
 * kind 1 runs a block inside a new [RunElement] bound to the runner.
 */
class RunContinuation : suspend () -> Any? {
    private val kind: Byte
    /**
     * Holds the RunRequest for kind 0 or the block for kind 1; invoke casts it back according to
     * kind.
     */
    private val target: Any
    private val runner: TaskRunner

    constructor(request: RunRequest, runner: TaskRunner) {
        kind = 0.toByte()
        target = request
        this.runner = runner
    }

    constructor(runner: TaskRunner, block: suspend (Any?) -> Any?) {
        kind = 1.toByte()
        this.runner = runner
        target = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val request = target as RunRequest
                val body = MessageState(runner, 0.toByte())
                val items = request.items as List<*>?
                // Without items the body runs directly, otherwise it goes through the dispatcher
                val result: TaskResult = if (items == null || items.isEmpty()) {
                    runner.runTask(false, body)
                } else {
                    val dispatcher = runner.dispatcher()
                    dispatcher.dispatch(DispatchedTask(runner, body, request))
                }
                return runner.resultMapper.map(result)
            }
            else -> {
                val handle: RunHandle? = null
                val parent = coroutineContext[ContextKeys.runElement] as RunElement?
                parent?.checkRunner(runner)
                val element = RunElement(parent, runner)
                return CoroutineOps.runWith(element, RunBody(runner, target as suspend (Any?) -> Any?, handle))
            }
        }
    }
}
