/*
 * Gives its owner one coroutine scope on the main thread, built from a supervisor job and a
 * logging exception handler. Calling close cancels that job and the coroutines launched through
 * it.
 */
package com.bradevik.commonlib.util.thread

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineLifeCycle {

    /**
     * As a supervisor job, a failing child is logged by the handler below and does not cancel its
     * sibling coroutines.
     */
    private val job = SupervisorJob()

    //协程异常统一打印日志
    private val mExceHandler = CoroutineExceptionHandler { _, exception ->
        Log.d(this::class.java.simpleName, "Throws an exception with message: ${exception.message}")
    }

    var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job + mExceHandler)

    fun launchWork(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(context, start, block)
    }


    fun close() {
        // Once cancelled, the job stays cancelled, so blocks launched later with the default start
        // never run.
        job.cancel()
    }


}
