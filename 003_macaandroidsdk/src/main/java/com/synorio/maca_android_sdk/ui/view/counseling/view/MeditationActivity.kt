/*
 * Plays a pre- or post-counseling meditation track chosen from intent extras, showing elapsed and
 * total time and rotating background images while it plays. onCreate picks the URL and calls
 * setPlayer, which prepares a MediaPlayer asynchronously; the prepared listener starts playback
 * only if the activity is resumed, otherwise onResume starts it. Each onResume starts the
 * half-second time updater and a 40-second background loop on backgroundHandler, and onPause
 * cancels that loop and pauses. Completion, a player error or tapping the complete layout finish
 * the activity. pos is shared with PostBackgroundAnimationListener, which swaps the image once a
 * fade ends.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMeditationBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class MeditationActivity : BaseActivity<ActivityMeditationBinding>(R.layout.activity_meditation) {

	/**
	 * Holds one of the two URL constants; onResume compares it against them to choose the
	 * background loop.
	 */
	private var counselingMeditation: String? = null

	companion object {
		private const val TAG = "MeditationActivity"
		private const val PRE_MEDITATION_URL = "https://media.example/meditation/before_counselling.mp3"
		private const val POST_MEDITATION_URL = "https://media.example/meditation/after_counselling.mp3"
	}

	private lateinit var audioManager: AudioManager
	private lateinit var meditation: MediaPlayer
	/**
	 * Becomes true in the prepared listener and false on error; it guards start, pause and stop,
	 * which the player rejects before preparation.
	 */
	private var prepared = false
	/**
	 * Carries only the background rotation runnables, because onPause clears every message on it
	 * with removeCallbacksAndMessages(null).
	 */
	private val backgroundHandler = Handler(Looper.getMainLooper())
	/**
	 * Handler() with no argument binds to the looper of the thread creating the activity;
	 * onEverySecond later replaces it with a main-looper handler.
	 */
	private var onEverySec = Handler()
	/**
	 * Refreshes the elapsed time every 500 ms while playing and stops reposting once playback
	 * halts; an IllegalStateException from the player is printed, not rethrown.
	 */
	private val runnable: Runnable = Runnable {
		try {
			if (meditation.isPlaying) {
				binding.currentMeditationPlayTimeTextView.text = getTimeString(meditation.currentPosition)
				onEverySec.postDelayed(runnable, 500)
			} else {
				onEverySec.removeCallbacks(runnable)
			}
		} catch (e: IllegalStateException) {
			e.printStackTrace()
		}
	}
	/**
	 * Index of the next background image; public so PostBackgroundAnimationListener can read it.
	 */
	var pos = 0
	/**
	 * Stays false until the first post-counseling image has been set without a fade.
	 */
	var animationStart = false

	private fun setPlayer() {
		// Both branches register the same listeners; only how the audio type is declared differs
		// by API level.
		if (Build.VERSION.SDK_INT >= 21) {
			val aa = AudioAttributes.Builder()
				.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
				.setUsage(AudioAttributes.USAGE_MEDIA)
				.build()
			meditation = MediaPlayer()
			meditation.setAudioAttributes(aa)
			// prepareAsync() below prepares off the main thread; the prepared listener sets the
			// total time and starts playback.
			meditation.setDataSource(this.counselingMeditation)

			meditation.setOnPreparedListener {
				prepared = true
				binding.totalMeditationTimeTextView.text = getTimeString(meditation.duration)
				// If preparation finishes while paused, playback waits for onResume, which starts
				// it because prepared is now true.
				if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
					meditation.start()
					onEverySec.post(runnable)
				}
			}

			// Returning true marks the error as handled, so MediaPlayer does not also call the
			// completion listener.
			meditation.setOnErrorListener { _, _, _ ->
				prepared = false
				this@MeditationActivity.finish()
				true
			}

			meditation.setOnCompletionListener {
				onEverySec.removeCallbacks(runnable)
				this@MeditationActivity.finish()
			}
			meditation.prepareAsync()
		} else {
			meditation = MediaPlayer()
			meditation.setAudioStreamType(AudioManager.STREAM_MUSIC)
			meditation.setDataSource(this.counselingMeditation)

			meditation.setOnPreparedListener {
				prepared = true
				binding.totalMeditationTimeTextView.text = getTimeString(meditation.duration)
				if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
					meditation.start()
					onEverySec.post(runnable)
				}
			}

			meditation.setOnErrorListener { _, _, _ ->
				prepared = false
				this@MeditationActivity.finish()
				true
			}

			meditation.setOnCompletionListener {
				// The updater needs no removal here: on its next tick isPlaying is false, so it
				// stops reposting itself.
				this@MeditationActivity.finish()
			}
			meditation.prepareAsync()
		}
	}

	/**
	 * Posts the updater at once on the current handler, then swaps in a new main-looper handler
	 * for the updater's later reposts.
	 */
	private fun onEverySecond() {
		val mainLooper: Looper = Looper.getMainLooper()
		onEverySec.post(runnable)
		onEverySec = Handler(mainLooper)
	}

	/**
	 * Shows imageArray[pos], reschedules itself in 40 s, then advances pos with wraparound, so
	 * index 3 goes back to 0.
	 */
	private fun preMedicationBackground() {
		val handler = backgroundHandler
		handler.post(object : Runnable {
			override fun run() {
				val imageArray = arrayOf(
					R.drawable.precounseling_img1,
					R.drawable.precounseling_img2,
					R.drawable.precounseling_img3,
					R.drawable.precounseling_img4
				)
				binding.meditationBackgroundLayout.setBackgroundResource(imageArray[pos])
				handler.postDelayed(this, 40000)

				if (pos == imageArray.size - 1) {
					pos = 0
				} else {
					pos++
				}
			}
		})
	}

	private fun postMedicationBackground() {
		val handler = backgroundHandler
		handler.post(object : Runnable {
			override fun run() {
				val imageArray = arrayOf(
					R.drawable.postcounseling_img1,
					R.drawable.postcounseling_img2,
					R.drawable.postcounseling_img3,
					R.drawable.postcounseling_img4,
					R.drawable.postcounseling_img5,
					R.drawable.postcounseling_img6,
					R.drawable.postcounseling_img7,
					R.drawable.postcounseling_img8
				)

				if (animationStart == false) {
					animationStart = true
					binding.meditationBackgroundLayout.setBackgroundResource(imageArray[pos])
				} else {
					// Fades from full to 0.75 alpha over one second; the listener then sets the
					// new image and plays ani back to full.
					val ani = AlphaAnimation(0.75f, 1.0f)
					val ani2 = AlphaAnimation(1.0f, 0.75f)

					ani.duration = 1000
					ani2.duration = 1000
					// The listener reads pos when the fade ends, about a second later, after this
					// run has already advanced it below.
					ani2.setAnimationListener(PostBackgroundAnimationListener(this@MeditationActivity, imageArray, ani))
					binding.meditationBackgroundLayout.animation = ani2
				}

				handler.postDelayed(this, 40000)

				if (pos == imageArray.size - 1) {
					pos = 0
				} else {
					pos++
				}
			}
		})
	}

	// Formats milliseconds as mm:ss; whole hours are dropped.
	private fun getTimeString(millis: Int): String {
		val buf = StringBuffer()
		// Despite the name, this is the remainder under one hour: 3,725,000 ms leaves 125,000,
		// giving 2 minutes and 5 seconds, formatted "02:05".
		val hours = millis % (1000 * 60 * 60)
		val minutes = hours / (1000 * 60)
		val seconds = hours % (1000 * 60) / 1000

		buf.append(String.format("%02d", minutes))
			.append(":")
			.append(String.format("%02d", seconds))
		return buf.toString()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

		// A non-empty postCounseling takes precedence; only whether each extra is empty matters,
		// not its content.
		val postCounseling: String? = intent.getStringExtra("postCounseling")

		if (postCounseling.isNullOrEmpty()) {
			val preCounseling = intent.getStringExtra("preCounseling")
			if (preCounseling.isNullOrEmpty()) {
				// With neither extra present the activity finishes before setPlayer, leaving
				// meditation uninitialized.
				Toast.makeText(this@MeditationActivity, "권한이 없습니다.", Toast.LENGTH_SHORT).show()
				finish()
				return
			} else {
				counselingMeditation = PRE_MEDITATION_URL
			}
		} else {
			counselingMeditation = POST_MEDITATION_URL
		}

		setPlayer()

		binding.meditationCompleteLayout.setOnClickListener {
			onEverySec.removeCallbacks(runnable)
			finish()
		}
	}

	override fun onResume() {
		super.onResume()
		// Restarts the elapsed-time updater on every resume, since playback may have been paused
		// in between.
		onEverySecond()

		// Resumes after onPause() paused playback; on first launch the prepared listener starts
		// it.
		if (prepared && !meditation.isPlaying) {
			meditation.start()
		}

		// Each resume posts a rotation loop; onPause() removes it.
		if (this.counselingMeditation == PRE_MEDITATION_URL) {
			preMedicationBackground()
		} else if (this.counselingMeditation == POST_MEDITATION_URL) {
			postMedicationBackground()
		}

	}

	override fun onPause() {
		// Clears the pending rotation loop so the fresh one posted by the next onResume does not
		// run alongside it.
		backgroundHandler.removeCallbacksAndMessages(null)
		if (prepared) {
			meditation.pause()
		}
		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Needed because the early return in onCreate can skip setPlayer.
		if (::meditation.isInitialized) {
			if (prepared) {
				meditation.stop()
			}
			meditation.release()
		}
	}
}
