package app.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Creates shared flow without replay.
 * New values keep dropping the oldest one when the buffer is full.
 */
fun <T> createDropOldestChannel(): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * Handles coroutine exception in case of exception handler is not set.
 */
fun handleError(throwable: Throwable) {
    Logger.e(throwable, "Coroutine failed: ${throwable.localizedMessage}")
}

/**
 * Launches a new coroutine in [viewModelScope] with error handler.
 */
fun ViewModel.launchWithErrorHandler(
    onError: (Throwable) -> Unit = ::handleError,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
    onError(throwable)
}, block = block)
