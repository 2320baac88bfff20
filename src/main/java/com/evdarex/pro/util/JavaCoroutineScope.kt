/*
 * Lets Java callers run a suspend block on a scope whose default context is the main dispatcher
 * plus its own Job. The result or error comes back through Consumers, and cancel stops all work
 * started here at once.
 */
package com.evdarex.pro.util

import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

// A class creating a scope for running coroutines from Java files
class JavaCoroutineScope(override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()) : CoroutineScope {
    @JvmOverloads
    fun <T> launch(
            suspended: suspend () -> T,
            onComplete: Consumer<T>,
            onError: Consumer<Throwable> = Consumer{}
    ): Job {
        // This is the CoroutineScope extension launch, so the coroutine becomes a child of this
        // scope's Job.
        return launch {
            try {
                onComplete.accept(suspended())
            }
            catch (e: Throwable) {
                // Any Throwable goes here, including cancellation and exceptions thrown by
                // onComplete itself; the default onError ignores it.
                onError.accept(e)
            }
        }
    }

    fun cancel() {
        // Only the children are cancelled, so the scope's Job stays active and launch still works
        // afterwards.
        coroutineContext.cancelChildren()
    }
}
