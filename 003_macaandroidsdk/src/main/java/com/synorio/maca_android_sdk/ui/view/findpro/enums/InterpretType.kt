/*
 * Maps each interpretation kind to an integer code; PSYTEST uses 99.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.enums

enum class InterpretType(val type: Int) {
    NEO(1),
    IESS(2),
    PAI(3),
    GOLDEN(4),
    FIND_ME_COUNSEL(5),
    MMPI(6),
    TCI(7),
    HOLLAND(8),
    CST(9),
    PSYTEST(99)
}
