package com.synorio.maca_android_sdk.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Wrapper class for something like a toast message, which is expected to be handled only once */
class Event<T>(private val value: T) {
    private var isAlreadyHandled = false
    /**
     * The first call returns true and marks the event handled; every later call returns false, so
     * the value is delivered once even after re-observation.
     */
    fun isActive() =
        if (isAlreadyHandled) false
        else {
            isAlreadyHandled = true
            true
        }

    fun getValue() = value
}

fun <T> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    observer: Observer<T>,
) {
    observe(owner) { event ->
        if (event.isActive()) observer.onChanged(event.getValue())
    }
}

@Suppress("NOTHING_TO_INLINE")
/**
 * 값 없이 Event<Unit>을 발생시킨다.
 * */
inline fun MutableLiveData<Event<Unit>>.emit() {
    // postValue may be called off the main thread; several posts before the main thread runs can
    // collapse so only the last one is delivered.
    postValue(Event(Unit))
}

inline fun <T> MutableLiveData<Event<T>>.emit(value: T) {
    postValue(Event(value))
}

/** The same as [MutableLiveData.emit], in the form that takes the LiveData as its argument. */
@JvmName("emitTo")
fun emit(data: MutableLiveData<Event<Unit>>) = data.emit()

@JvmName("emitTo")
fun <T> emit(data: MutableLiveData<Event<T>>, value: T) = data.emit(value)
