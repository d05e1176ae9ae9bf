/*
 * Wraps a suspend block as a one-argument suspend function; kind decides whether the block's
 * result is discarded or returned after being marked locked.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suspend wrapper around [block].
 * Kind 0 runs the block for its effect only; any other kind returns the block's
 * [WidgetPreferences] after locking them.
 */
class InvokeContinuation(
    private val block: suspend (Any?) -> Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                block(input)
                return Unit
            }
            else -> {
                val preferences = block(input) as WidgetPreferences
                (preferences.content.locked as AtomicBoolean).set(true)
                return preferences
            }
        }
    }
}
