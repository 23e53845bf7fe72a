package media

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import audio.AudioPlayer
import com.bumptech.glide.Glide
import com.cyririx.lib.Sera
import com.cyririx.lib.databinding.LayoutMediaPopBinding
import com.cyririx.lib.utils.SP
import perfect.planet.media.MediaActivity

/**
 * The small floating player over the reader: the cover of the book listened to (a tap opens the media screen),
 * play/pause, and close, which stops playback and keeps the popup away ("isTapCloseMediaPop"). Once shown, it follows
 * each screen of the app that resumes (the media screen aside) until dismissed.
 */
class MediaPopup private constructor() : Application.ActivityLifecycleCallbacks {
    private var binding: LayoutMediaPopBinding? = null

    fun show(activity: Activity) {
        dismiss()
        val pop = LayoutMediaPopBinding.inflate(activity.layoutInflater, FrameLayout(activity))
        Glide.with(activity).load(SP.get().getString("last封面")).into(pop.bookCoverIv)
        pop.playerBtn.isSelected = AudioPlayer.isPlaying()
        pop.playerBtn.setOnClickListener {
            if (AudioPlayer.player == null) open(activity) else AudioPlayer.toggle()
            it.isSelected = AudioPlayer.isPlaying()
        }
        pop.bookCoverIv.setOnClickListener { open(activity) }
        pop.closeLay.setOnClickListener {
            SP.get().putBoolean("isTapCloseMediaPop", true)
            AudioPlayer.stop()
            dismiss()
        }
        activity.addContentView(pop.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        binding = pop
    }

    fun dismiss() {
        binding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        binding = null
    }

    override fun onActivityResumed(activity: Activity) {
        if (binding != null && activity !is MediaActivity) show(activity)
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    private fun open(activity: Activity) {
        activity.startActivity(MediaActivity.intent(activity, Sera.书ID, Sera.章ID))
    }

    companion object {
        private val popup = MediaPopup()

        @JvmStatic
        fun get() = popup
    }
}
