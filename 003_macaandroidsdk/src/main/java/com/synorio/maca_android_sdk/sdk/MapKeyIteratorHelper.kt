/*
 * Returns an iterator over the map's backed key view; removing through it removes entries.
 */
package com.synorio.maca_android_sdk.sdk

import java.util.HashMap

object MapKeyIteratorHelper {

    fun keyIterator(map: HashMap<*, *>, tag: String): Iterator<*> {
        return map.keys.iterator()
    }
}
