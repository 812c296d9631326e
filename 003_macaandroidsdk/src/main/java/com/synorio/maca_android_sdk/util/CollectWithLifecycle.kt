package com.synorio.maca_android_sdk.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow while [lifecycleOwner] is at least [minActiveState], stopping when it falls
 * below and starting again when it comes back.
 */
suspend fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    // This suspends until the owner is destroyed. Each return to the state starts a fresh collect
    // of the flow.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collect { action(it) }
    }
}
