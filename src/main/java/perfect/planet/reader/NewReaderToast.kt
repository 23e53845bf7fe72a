/*
 * Shows a message string resource in an overlay view and hides it again when a timer callback
 * reports zero. mShowId numbers each show call. A timer that belongs to an older call does nothing
 * once a newer call has started, so a quick second message is not cut short by the first one's
 * timer.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyririx.lib.utils.Timer
import perfect.planet.databinding.NewReaderToastBinding

class NewReaderToast(context: Context,set: AttributeSet?) : FrameLayout(context,set) {

    private lateinit var mBinding: NewReaderToastBinding
    private lateinit var mContext: Context
    /**
     * Incremented on each show call, and the new value is captured by that call's timer closure.
     */
    private var mShowId = 0
    init {
        initView(context)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context:Context){
        mBinding = NewReaderToastBinding.inflate(LayoutInflater.from(context),this)
        mContext = context
        hide()
    }

    fun hide(){
        this.visibility = GONE
    }

    /**
     * Each call starts its own timer; the text is shown until the latest call's timer hides the view.
     */
    fun show(string: Int){
        try {
            mBinding.toast.setText(string)
            this.visibility = VISIBLE
            val id = ++mShowId
            Timer().start(3){ if (id == mShowId) onTimeout(this,it) }
        }catch (e:Exception){e.printStackTrace()}
    }
    private fun onTimeout(toast:NewReaderToast,time:Long){
        // Callbacks with any non-zero value are ignored, so only a value of 0L hides the toast.
        if(time == 0L) toast.hide()
    }
}
