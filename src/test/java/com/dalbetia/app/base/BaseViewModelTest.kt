/*
 * Checks that cancelAllRequests cancels a coroutine still running in the view model's scope;
 * awaitCancellation keeps it suspended until it is cancelled.
 */
package com.dalbetia.app.base

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseViewModelTest {
    private class Requests : BaseViewModel() {
        fun start() = scope.launch { awaitCancellation() }
    }

    @Test
    fun cancelAllRequestsCancelsTheRequestsStillRunning() {
        val requests = Requests()
        val running = requests.start()
        requests.cancelAllRequests()
        assertTrue(running.isCancelled)
    }
}
