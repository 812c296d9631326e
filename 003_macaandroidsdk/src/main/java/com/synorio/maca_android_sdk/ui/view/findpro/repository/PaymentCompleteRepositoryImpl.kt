/*
 * Implements PaymentCompleteRepository, which declares nothing, so it adds no behaviour.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

class PaymentCompleteRepositoryImpl : PaymentCompleteRepository {

}
