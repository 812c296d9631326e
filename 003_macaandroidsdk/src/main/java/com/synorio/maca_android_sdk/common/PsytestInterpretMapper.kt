/*
 * Models rows of a psytest interpretation list as a sealed set of header, single and grouped
 * variants, so `when` over them can be exhaustive.
 */
package com.synorio.maca_android_sdk.common

/**
 * Mapper for the psytest interpretation list
 */
sealed interface PsytestInterpretMapper {

    class Header(
        var title: String? = null
    ) : PsytestInterpretMapper

    class Item(val psytestInterpret: InterpretCounselling?) : PsytestInterpretMapper

    /**
     * isExpanded is mutable and counts in data-class equality, so toggling it makes the row
     * unequal to its former copy.
     */
    data class GroupedItem(
        val id: Int,
        val items: List<InterpretCounselling>,
        val represent: InterpretCounselling,
        var isExpanded: Boolean,
    ) : PsytestInterpretMapper
}
