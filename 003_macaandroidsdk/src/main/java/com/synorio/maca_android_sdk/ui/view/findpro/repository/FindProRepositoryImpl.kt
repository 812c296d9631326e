/*
 * Implements FindProRepository with an empty body, adding no behaviour or state.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

class FindProRepositoryImpl : FindProRepository {
}
