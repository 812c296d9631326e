/*
 * Completes the post-counseling crossfade: after the fade-out, it shows the activity's current pos
 * image and starts the fade-in animation.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.view.animation.Animation

class PostBackgroundAnimationListener(private val activity: MeditationActivity, private val imageArray: Array<Int>, private val ani: Animation) : Animation.AnimationListener {
	override fun onAnimationRepeat(animation: Animation?) {}

	override fun onAnimationStart(animation: Animation?) {}

	override fun onAnimationEnd(animation: Animation?) {
		// Reads pos live from the activity, so it shows whatever index the rotation loop holds
		// when the fade ends.
		activity.binding.meditationBackgroundLayout.setBackgroundResource(imageArray[activity.pos])
		activity.binding.meditationBackgroundLayout.animation = ani
	}
}
