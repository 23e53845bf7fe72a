/*
 * Bundles a chapter's speech info with its status, subscription and coupon data.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo

data class SpeechChapterUrl(
    val speech_info: SpeechInfo,//语音信息
    var status: Int,//语音状态
    val subscribe_info: SubscribeInfo,//订阅信息
    val user_consume_coupon: SeraCoinIngredients//书券信息
){
    /**
     * Prints only speech_info and status, leaving subscribe_info and user_consume_coupon out of
     * logged output.
     */
    override fun toString(): String {
        return "SpeechChapterUrl(speech_info=$speech_info, status=$status)"
    }
}
