/*
 * Declares a repository interface that currently requires no members at all.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

interface CounselingRepository {
}
