/*
 * Hosts a ViewPager2 that fills this FrameLayout and applies a page transformer. The transformer
 * draws the current page at full size and shrinks its neighbours toward scale, shifting them so
 * they peek beside it. Card sizes come from findCardView, and the first transform with a measured
 * card also fixes the offscreen page limit. dispatchTouchEvent uses the direction of the first
 * drag to decide whether the parent may intercept the gesture.
 */
package perfect.planet.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CardViewPager(context: Context, set: AttributeSet?) : FrameLayout(context,set){

    val vp = ViewPager2(context)
    /**
     * Maps a page to the card inside it. If it is null or the card is unmeasured, cardWidth and
     * cardHeight are 0 and no offscreen limit is set.
     */
    var findCardView:((View)-> View)? = null
    private var intercept = false
    private var offscreenLimit = 0
    private var downX = 0f
    private var downY = 0f
    // 0 = undecided, -1 = vertical drag, 1 = horizontal drag
    private var touchState = 0
    /**
     * The smallest scale a side page reaches; any page at |f| ≥ 1 is clamped to it.
     */
    val scale = 0.7785235f

    init {
        val pager = vp
        val pager1 = this
        // The transformer is set from a posted runnable, so it is installed after this constructor
        // has added vp.
        vp.post{ applyTransformer(pager,pager1) }
        addView(vp,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        intercept = true
    }

    private fun applyTransformer(vp: ViewPager2,pager: CardViewPager){
        vp.setPageTransformer{ page, f -> transformPage(pager,vp,page, f) }
    }

    private fun transformPage(this0:CardViewPager,vp: ViewPager2,page: View,f: Float){
        val card = this0.findCardView?.let{it(page)}
        val cardWidth = card?.width ?: 0
        // keep enough pages alive to fill the visible width including the shrunken side cards
        if(this0.offscreenLimit == 0 && cardWidth > 0){
            // Computed once, on the first transform where the card has a width. Example: pager 1080, card 800 gives 1 +
            // ((0.2215/2·800·1)/800).toInt() = 1 + 0 = 1.
            val widthOffscreenLimit = vp.width/cardWidth
            val sideOffscreenLimit = (((1f-this0.scale)/2f*cardWidth*widthOffscreenLimit)/cardWidth).toInt()
            this0.offscreenLimit = widthOffscreenLimit+sideOffscreenLimit
            vp.offscreenPageLimit = this0.offscreenLimit
        }
        val cardHeight = card?.height ?: 0
        // Half the horizontal space the card leaves free; for pager 1080 and card 800 this is 140.
        val margin: Float = (vp.width- cardWidth)*0.5f
        when {
            (f!= 0f) ->{
                // For scale 0.7785, f = 0.5 gives 1 − 0.5·0.2215 ≈ 0.889, and f = 2 clamps to
                // 0.7785.
                val scaleValue = (1f - abs(f) * (1f - this0.scale)).coerceAtLeast(this0.scale)
                page.scaleX = scaleValue
                page.scaleY = scaleValue
                // Pages beyond the first neighbour are pulled in by the width lost to shrinking;
                // for f = 2 and card 800 this is −(0.1107·800)·1 ≈ −88.6.
                val m1 = if(f > 1f) {
                    -(((1 - scaleValue) / 2f)* cardWidth)*(f -1)
                }
                else{
                    0f
                }
                // For f = 1, pager 1080 and card 800: −280 − 140 + 0 = −420.
                page.translationX = -f* (vp.width- cardWidth) -margin +m1
                // Moves the shrunken page down by half the card height it lost; for card height
                // 1000 at scale 0.7785 this is about 110.7.
                page.translationY = (1f -scaleValue) /2f*cardHeight
            }
            else -> {
                page.scaleX = 1f
                page.scaleY = 1f
                page.translationX = -margin
                page.translationY = 0f
            }
        }
    }
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when {
            (action == MotionEvent.ACTION_DOWN) -> {
                // ACTION_DOWN records the start point, resets the direction, and stops the parent
                // from intercepting.
                downX = event?.x ?: 0f
                downY = event?.y ?: 0f
                touchState = 0
                intercept = true
            }
            (action == MotionEvent.ACTION_MOVE) -> {
                when(touchState){
                    0-> {
                        val mx = abs(event!!.x - downX)
                        val my = abs(event.y - downY)
                        // Equal deltas, such as no movement yet, leave the direction undecided, so
                        // the next move tries again.
                        touchState = when {
                            (mx < my) -> -1
                            (mx > my) -> 1
                            else -> 0
                        }
                    }
                    else ->{
                        // Once the direction is known, later moves keep the parent out only for
                        // horizontal drags and let it intercept vertical ones.
                        intercept = touchState == 1
                    }
                }
            }
        }
        // Runs for every action, including up and cancel, using the last intercept value.
        parent.requestDisallowInterceptTouchEvent(intercept)
        return super.dispatchTouchEvent(event)
    }

}
