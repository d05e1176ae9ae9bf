/*
 * Bundles one of four actions on a WakeRepo's controller into a suspend function; kind is fixed at
 * construction and selects the action.
 */
package unnamed

/**
 * Suspend actions on the [WakeController] of a [WakeRepo].
 * Kind 0 finishes with the packed value it is given; kinds 1 to 3 ignore their input
 * and work with [timeMillis].
 */
class TimerContinuation : suspend (Any?) -> Any? {
    /**
     * Stays 0 for kind 0, whose constructor never sets it; the other kinds pass it to the
     * controller as the time.
     */
    private var timeMillis = 0L
    private val repo: WakeRepo
    private val kind: Byte

    constructor(repo: WakeRepo) {
        kind = 0.toByte()
        this.repo = repo
    }

    constructor(repo: WakeRepo, timeMillis: Long, kind: Byte) {
        this.kind = kind
        this.repo = repo
        this.timeMillis = timeMillis
    }

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val value = (input as PackedValue).packed
                return Utils.finish(repo.controller, value)
            }
            1.toByte() -> {
                // Kind 1 wraps the time in a TimedAction of kind 0 and runs it at user-input
                // priority.
                repo.controller.perform(InputPriority.UserInput, TimedAction(timeMillis, 0.toByte()))
                return Unit
            }
            2.toByte() -> {
                // Kinds 2 and 3 differ only in the flag passed with timeMillis: kind 2 passes
                // true, and every kind above 2 passes false.
                repo.controller.dispatch(timeMillis, true)
                return Unit
            }
            else -> {
                repo.controller.dispatch(timeMillis, false)
                return Unit
            }
        }
    }
}
