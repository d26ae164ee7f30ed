package com.dalbetia.app.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BaseViewModel : ViewModel(){
    protected val scope = CoroutineScope(coroutineContext)
    /**
     * This getter has no backing field, so the initializer above can use it. Every read returns a
     * new Job on Dispatchers.IO, so cancelling goes through scope, which holds the Job it made.
     */
    private val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    fun cancelAllRequests() = scope.cancel()
}
