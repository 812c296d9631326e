/*
 * Interface with no members, implemented by PaymentCompleteRepositoryImpl.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

interface PaymentCompleteRepository {
}
