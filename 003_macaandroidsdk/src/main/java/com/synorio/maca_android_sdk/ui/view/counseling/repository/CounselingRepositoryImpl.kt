/*
 * Implements the member-less CounselingRepository interface with an empty class body.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

class CounselingRepositoryImpl : CounselingRepository {
}
