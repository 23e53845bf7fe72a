package perfect.planet.reader

import android.app.Activity
import android.content.Intent
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.HuoShan
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SDTQ
import com.cyririx.lib.utils.Toast
import com.melvitix.reader.lib.novel.view.NovelView
import com.sellano.beststory.http.ApiUrls
import com.sellano.beststory.ui.activity.KomentarListActivity
import com.sellano.beststory.ui.activity.RewardActivity
import com.sellano.beststory.ui.activity.UrgeActivity
import com.sellano.beststory.utils.AutoBuyManager
import com.sellano.beststory.utils.PageNavigator
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import perfect.planet.media.MediaActivity
import perfect.planet.views.ReaderBooksLayout

/** What NewReaderActivity asks of the rest of the app: its reports, the pages it opens, the engine's first settings. */
class ReaderUtils(private val activity: Activity, private val intent: Intent) {

    private fun params(vararg pairs: Pair<String, Any>): HashMap<String, Any> {
        val params: HashMap<String, Any> = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        pairs.forEach { params[it.first] = it.second }
        return params
    }

    /** The saved settings into the engine; topInset (the status bar) is kept clear above the text. */
    fun initReaderView(view: NovelView, topInset: Float, done: () -> Unit) {
        view.postConfigChange { config ->
            config.textSize = ReaderConfig.textSize()
            config.titleSize = (ReaderConfig.textSize() / 2).toInt()
            config.lineSpacing = ReaderConfig.lineSpacing()
            config.pageMode = ReaderConfig.flipMode()
            config.typeface = ReaderConfig.typeface()
            config.textDirection = ReaderConfig.languageCode()
            config.verticalPadding = maxOf(config.verticalPadding, topInset.toInt())
        }
        done()
    }

    /** The books the server recommends with this one, for the panel shown on leaving a finished book. */
    fun initBooksLayout(bookId: Int, layout: ReaderBooksLayout, callBack: OnSeraCallBack<Int>) {
        Http().json(ApiUrls.RECOMMEND_BOOKS, params("book_id" to bookId), object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val json = JSONObject(result)
                    if (json.optInt("error") != 0) return
                    val list = json.getJSONObject("data").getJSONArray("book_info")
                    val books = ArrayList<SDTQ<Int, String, String, Int>>()
                    for (i in 0 until list.length()) {
                        val book = list.getJSONObject(i)
                        if (book.optInt("id") != bookId) books.add(SDTQ(book.optInt("id"), book.optString("title"), book.optString("thumb"), 0))
                    }
                    layout.showBooks(books, callBack)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun logStep(step: String, chapterIndex: Int, chapterId: Int) {
        Log.d("zzs", "$step   第[$chapterIndex]章 [$chapterId]")
    }

    /** A chapter read: whole (unlocked) or its preview, with the way it was unlocked. */
    fun reportRead(bookId: Int, chapterId: Int, whole: Boolean, subscribeType: Int) {
        HuoShan.get().chapter(bookId, chapterId, if (whole) "read" else "preview")
    }

    fun reportError(md5: String, interfaceUrl: String, legalSign: String, errContent: String) {
        Http().json(ApiUrls.ERROR_LOG, params("interface" to interfaceUrl, "md5" to md5, "sign" to legalSign, "content" to errContent), object : HttpCallBack() {})
    }

    /** The chapter reached, so the server's history (and the shelf) resume there. */
    fun saveProgress(bookId: Int, chapterId: Int) {
        if (Sera.getUser().id == 0 || chapterId == 0) return
        Http().json(ApiUrls.READ_CHAPTER, params("book_id" to bookId, "chapter_id" to chapterId), object : HttpCallBack() {})
    }

    /** Auto-unlock on (1) or off (0), on the server and in the open reader's pages. */
    fun setAutoUnlock(activity: Activity, bookId: Int, value: Int, toast: Boolean) {
        Sera.autoBuy(value)
        Http().json(ApiUrls.AUTO_BUY, params("type" to value, "book_id" to bookId), object : HttpCallBack() {
            override fun onResult(result: String) {
                val json = JSONObject(result)
                if (toast) Toast.singleToast(json.optString("msg"))
                if (json.optInt("error") == 0) EventBus.getDefault().post(EventBook(5, value == 1))
            }
        })
    }

    fun syncAutoBuy(value: Int) {
        Http().json(ApiUrls.AUTO_BUY, params("type" to value), object : HttpCallBack() {})
    }

    /** The media screen on the reader's book, at the chapter read. */
    fun startListening() {
        activity.startActivity(MediaActivity.intent(activity, intent.getIntExtra("bookId", 0), (activity as NewReaderActivity).chapterId))
    }

    fun showRecharge(bookId: Int) {
        PageNavigator.get().toRecharge(activity, "reader", "unlock", bookId)
    }

    fun toLogin(point: String) {
        AutoBuyManager.get().openLogin(activity, "reader", point)
    }

    /** The book's reward page. */
    fun toReward(bookId: Int) {
        activity.startActivity(Intent(activity, RewardActivity::class.java).putExtra("book_id", bookId))
    }

    fun toComment(bookId: Int, chapterId: Int, count: Int) {
        activity.startActivity(Intent(activity, KomentarListActivity::class.java).putExtra("book_id", bookId).putExtra("chapter_id", chapterId))
    }

    fun toTask() {
        PageNavigator.get().toTaskCenter(activity, "reader", "unlock")
    }

    /** The SVIP page (ActivityPayYear, named by class for the same reason). */
    fun toSvip() {
        activity.startActivity(Intent().setClassName(activity, "com.sellano.beststory.pay.ActivityPayYear"))
    }

    fun openBook(bookId: Int) {
        AutoBuyManager.get().openBookDetail(activity, "reader", bookId)
    }

    fun openBookDetail(book: SeraBookInfo) {
        openBook(book.id)
    }

    /** The end of the last chapter: the page that asks the author for more. */
    fun onReachEnd(bookId: Int) {
        activity.startActivity(Intent(activity, UrgeActivity::class.java).putExtra("book_id", bookId))
    }
}
