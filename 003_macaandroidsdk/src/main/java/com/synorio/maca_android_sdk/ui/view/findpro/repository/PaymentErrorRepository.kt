/*
 * Interface with no members, implemented by PaymentErrorRepositoryImpl.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

interface PaymentErrorRepository {
}
