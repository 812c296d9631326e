/*
 * Declares FindProRepository with no members, so implementers provide nothing.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

interface FindProRepository
