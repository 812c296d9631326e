package com.synorio.maca_android_sdk.sdk.structure

/**
 * Enum representing the flag types of a SaleTemplate.
 *
 * @param type The integer type value for the flag type.
 */
enum class SaleTemplateFlagType(val type: Int) {
    /**
     * Type values are not contiguous (5, 7, 8, 10 are absent), so look up by type rather than by
     * ordinal.
     */
    COUNSELING(1),
    COACHING(2),
    GROUP(3),
    INTERPRET(4),
    PSYTEST(6),
    OFFLINE(9),
    WORKSHOP(11);

    /**
     * fromType returns null for a null argument and for any unlisted value such as 5.
     */
    companion object {
        /**
         * Map for looking up SaleTemplateFlagType by its type.
         */
        private val map = entries.associateBy(SaleTemplateFlagType::type)

        /**
         * Returns the SaleTemplateFlagType corresponding to the given type integer.
         *
         * @param type The type integer to look up.
         * @return The corresponding SaleTemplateFlagType, or null if not found.
         */
        internal fun fromType(type: Int?) = map[type]
    }
}
