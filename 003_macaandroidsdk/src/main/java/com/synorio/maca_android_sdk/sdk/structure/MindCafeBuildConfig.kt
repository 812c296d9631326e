/*
 * Internal enum naming three build targets: development, staging and production.
 */
package com.synorio.maca_android_sdk.sdk.structure

internal enum class MindCafeBuildConfig {
    DEV,
    STAGE,
    PRODUCTION
}
