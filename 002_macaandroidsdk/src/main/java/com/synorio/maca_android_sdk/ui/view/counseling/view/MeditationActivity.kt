/*
 * Plays a guided meditation audio track with a changing background for the pre- or post-counseling
 * flow, chosen from the launching intent in onCreate. setPlayer builds the MediaPlayer; on newer
 * platforms it prepares the stream in the background and starts playback only if the screen is
 * still in the foreground. While the track plays, a repeating tick refreshes the elapsed time, and
 * a separate handler rotates background images every 40 seconds. onResume and onPause use the
 * isActive and isPrepared flags to decide whether playback may start or must pause, and onDestroy
 * releases the player only if it was created.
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
import android.view.animation.Animation
import android.widget.Toast
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMeditationBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class MeditationActivity : BaseActivity<ActivityMeditationBinding>(R.layout.activity_meditation) {

    private lateinit var meditation: MediaPlayer
    private lateinit var audioManager: AudioManager

    /**
     * Carries the elapsed-time tick; onEverySecond replaces it, so later posts and removals go to
     * the replacement handler.
     */
    private var onEverySec: Handler = Handler()
    private var counselingMeditation: String? = null
    private var isPrepared = false
    private var isActive = false
    /**
     * Shared by both slideshows so onPause can cancel whichever loop is running with one call.
     */
    private val slideHandler = Handler(Looper.getMainLooper())
    // Refreshes the current play time every half second while the player is running
    private val runnable: Runnable = Runnable {
        try {
            if (meditation.isPlaying) {
                binding.currentMeditationPlayTimeTextView.text=getTimeString(meditation.currentPosition)
                onEverySec.postDelayed(runnable, 500L)
            } else {
                onEverySec.removeCallbacks(runnable)
            }
        } catch (e: IllegalStateException) {
            // The guard covers position reads on a player that has been stopped or released, which
            // would otherwise crash the tick.
            e.printStackTrace()
        }
    }
    companion object {
        private const val TAG = "MeditationActivity"
        private const val  PRE_MEDITATION_URL = "https://media.example/meditation/before_counselling.mp3"
        private const val POST_MEDITATION_URL =
            "https://media.example/meditation/after_counselling.mp3"
        }


    /**
     * Reads counselingMeditation, so it must run after onCreate has set it.
     */
    private fun setPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            meditation = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().apply {
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    setUsage(AudioAttributes.USAGE_MEDIA)
                }.build())
                setDataSource(counselingMeditation)
            }
            meditation.setOnPreparedListener {
                isPrepared = true
                binding.totalMeditationTimeTextView.text=getTimeString(meditation.duration)
                // If the stream finishes preparing while paused, playback waits for onResume
                // instead of starting in the background.
                if (isActive) {
                    meditation.start()
                    onEverySec.post(runnable)
                }
            }
            meditation.setOnCompletionListener {
                onEverySec.removeCallbacks(runnable)
                // Finishing when the track ends closes the screen, and onDestroy then releases the
                // player.
                finish()
            }
            // prepareAsync() loads the remote stream in the background; playback starts once it is
            // ready.
            meditation.prepareAsync()
        } else {
            meditation = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(counselingMeditation)
                setOnPreparedListener {
                    binding.totalMeditationTimeTextView.text=getTimeString(meditation.duration)
                }
                setOnCompletionListener {
                    finish()
                }
                // This branch prepares synchronously on the calling thread and plays at once,
                // without checking isActive.
                prepare()
                start()
            }
        }
    }

    private fun onEverySecond() {
            // The tick is posted to the handler held before the reassignment below; the new
            // main-looper handler only receives later posts and removals.
            val mainLooper = Looper.getMainLooper()
            onEverySec.post(runnable)
        onEverySec = Handler(mainLooper)
    }
    /**
     * Index into the current slideshow's image array, shared by both slideshows and kept across
     * pause and resume.
     */
    var pos: Int = 0
    private fun preMedicationBackground(){
        val preCounselingMeditationHandler = slideHandler
        preCounselingMeditationHandler.post((object : Runnable {
            override fun run()  {
                val images = arrayOf(R.drawable.precounseling_img1, R.drawable.precounseling_img2, R.drawable.precounseling_img3, R.drawable.precounseling_img4)
                binding.meditationBackgroundLayout.setBackgroundResource(images[pos])
                // Re-posting before advancing pos keeps the loop going; with four images pos runs
                // 0, 1, 2, 3, 0.
                preCounselingMeditationHandler.postDelayed(this, 40000)
                if(pos==images.lastIndex)
                    pos=0
                else
                    pos ++
        }
        }))
    }
    /**
     * Set on the first slide so later slides fade instead of switching abruptly; it is never
     * reset.
     */
    var animationStart = false;
    private fun postMedicationBackground(){
        val postCounselingMeditationHandler = slideHandler
        postCounselingMeditationHandler.post((object : Runnable {
            override fun run()  {
                val images = arrayOf(R.drawable.postcounseling_img1, R.drawable.postcounseling_img2, R.drawable.postcounseling_img3, R.drawable.postcounseling_img4,
                R.drawable.postcounseling_img5, R.drawable.postcounseling_img6, R.drawable.postcounseling_img7, R.drawable.postcounseling_img8)
                if(!animationStart) {
                    animationStart = true
                    binding.meditationBackgroundLayout.setBackgroundResource(images[pos])
                } else {
                    // The fade dims the background to 75% opacity over one second, switches the
                    // image at the end of the fade-out, then fades back in over another second.
                    val iin = AlphaAnimation(0.75f, 1.0f)
                    val out = AlphaAnimation(1.0f, 0.75f)

                    iin.duration = 1000
                    out.duration = 1000

                    out.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            binding.meditationBackgroundLayout.setBackgroundResource(images[pos])
                            binding.meditationBackgroundLayout.animation=iin
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    binding.meditationBackgroundLayout.animation=out
                }
                postCounselingMeditationHandler.postDelayed(this, 40000)
                // With eight images pos wraps from 7 back to 0.
                if(pos==images.lastIndex)
                    pos=0
                else
                    pos ++
            }
        }))
    }

    /**
     * Hours are dropped, so values wrap every hour. Example: 125000 ms gives minutes 125000 %
     * 3600000 / 60000 = 2 and seconds 125000 % 60000 / 1000 = 5, which formats as "02:05".
     */
    private fun getTimeString(millis: Int): String {
        val buf = StringBuffer()
        val minutes = millis % (1000 * 60 * 60) / (1000 * 60)
        val seconds = millis % (1000 * 60 * 60) % (1000 * 60) / 1000
        buf
            .append(String.format("%02d", minutes))
            .append(":")
            .append(String.format("%02d", seconds))
        return buf.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val postMeditation = intent.getStringExtra("postCounseling")
        val preMeditation = intent.getStringExtra("preCounseling")
        // A non-empty postCounseling extra wins even when preCounseling is also present.
        if (postMeditation != null && postMeditation.isNotEmpty()) {
            counselingMeditation=POST_MEDITATION_URL
        } else if (preMeditation != null && preMeditation.isNotEmpty()) {
            counselingMeditation=PRE_MEDITATION_URL
        }else{
            Toast.makeText(this,"권한이 없습니다.",Toast.LENGTH_SHORT).show()
            finish()
            // Returning before setPlayer leaves meditation uninitialized, which is why onDestroy
            // checks isInitialized.
            return
        }
        setPlayer()


        binding.meditationCompleteLayout.setOnClickListener{
            // Stopping the tick before finishing keeps it from touching the player after onDestroy
            // releases it.
            onEverySec.removeCallbacks(runnable)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Must be set before playback can resume here or in the prepared listener.
        isActive = true
        onEverySecond()
        // isPrepared is checked first so start is never called on a player that is still
        // preparing.
        if (isPrepared && !meditation.isPlaying) {
            meditation.start()
        }

        // Each resume starts the slideshow loop again; onPause cancels the earlier one.
        if(counselingMeditation==PRE_MEDITATION_URL){
            preMedicationBackground()
        }else if(counselingMeditation==POST_MEDITATION_URL){
            postMedicationBackground()
        }
    }

    override fun onPause() {
        isActive = false
        // A null token removes every pending slide callback on this handler.
        slideHandler.removeCallbacksAndMessages(null)
        // Pausing only a prepared player keeps pause from being called while the stream is still
        // preparing.
        if (isPrepared) meditation.pause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::meditation.isInitialized) {
            // Stop is skipped for a player that never finished preparing; release always runs to
            // free the player's resources.
            if (isPrepared) meditation.stop()
            meditation.release()
        }
    }
}
