package com.synorio.maca_android_sdk.sdk

// 🎯 리스너 관리를 위한 Iterator 함수들
object MindCafeListenerIterators {

    /**
     * The key argument is not used: the iterator always walks all keys of listener.
     */
    fun MindCafe.listenerKeyIterator(key: String): Iterator<*> {
        return listener.keys.iterator()
    }

}
