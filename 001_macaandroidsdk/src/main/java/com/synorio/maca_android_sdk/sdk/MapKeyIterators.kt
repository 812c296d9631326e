/*
 * Exposes a HashMap's key set iterator through a static companion helper.
 */
package com.synorio.maca_android_sdk.sdk

import java.util.HashMap

abstract class MapKeyIterators {
    companion object {
        fun keyIterator(map: HashMap<*, *>, fieldName: String) = map.keys.iterator()
    }
}
