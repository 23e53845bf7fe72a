/*
 * Turns this FrameLayout into an in-place dialog by inflating the layout into itself and toggling
 * its own visibility. show fills the text, colours the confirm button from ReaderSettings, wires
 * the click listeners and then makes the view visible. Confirm reports 31 and cancel reports 32 to
 * the callback, and each hides the dialog; a click on the root only hides it and reports nothing.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyririx.lib.callback.OnSeraCallBack
import perfect.planet.databinding.NewReaderDialogBinding

class NewReaderDialog(context:Context,set: AttributeSet?) : FrameLayout(context,set) {

    private lateinit var mBinding: NewReaderDialogBinding
    private lateinit var mContext: Context
    init {
        initView(context)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context:Context){
        mBinding = NewReaderDialogBinding.inflate(LayoutInflater.from(context),this)
        mContext = context
        // The dialog starts as GONE, so it takes no layout space until show is called.
        hide()
    }

    private fun onConfirmClick(dialog:NewReaderDialog,callBack: OnSeraCallBack<Int>,view:View){
        dialog.hide()
        callBack.onResult(31)
    }

    private fun onCancelClick(dialog:NewReaderDialog,callBack: OnSeraCallBack<Int>,view:View){
        dialog.hide()
        callBack.onResult(32)
    }
    private fun onRootClick(dialog:NewReaderDialog, view:View){
        dialog.hide()
    }
    fun hide(){
        this.visibility = GONE
    }

    fun isShowing() = visibility == VISIBLE

    fun show(title:Int,msg:Int,callBack: OnSeraCallBack<Int>){
        try {
            // A resource id of 0 skips the update, so the text from the previous show stays.
            if(title != 0) mBinding.titleTv.setText(title)
            if(msg != 0) mBinding.contentTv.setText(msg)
            mBinding.confirmBtn.setColor(ReaderSettings.btnColors().first,ReaderSettings.btnColors().second)
            // Each show replaces the listeners, so only the latest callback receives the result.
            mBinding.confirmBtn.setOnClickListener{onConfirmClick(this,callBack,it)}
            mBinding.cancelBtn.setOnClickListener{onCancelClick(this,callBack,it)}
            mBinding.root.setOnClickListener{onRootClick(this,it)}
            // Visibility is set last: if any earlier step throws, the exception is printed and the
            // dialog stays hidden.
            this.visibility = VISIBLE
        }catch (e:Exception){e.printStackTrace()}
    }
}
