/*
 * Runs a paged novel reader for one book. Book info and the last-read chapter are requested in
 * parallel, and refreshLoadState starts the first chapter load once both states are known. Chapter
 * text is fetched by loadChapterContent, then decrypted and cached by list index in displayChapter
 * before readerView receives it. readerView's callbacks wrap the pages with footer or unlock
 * models, track the current chapter and report reads. Locked chapters go through unlockChapter,
 * reached from unlock-page buttons or a rewarded ad, which patches every cached copy of the
 * chapter and redraws it. EventBus events for login, payment, auto unlock and coins trigger
 * re-fetches or redraws, and onPause and onResume drive the reading timer and progress saving.
 */
package perfect.planet.reader

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.AppConfig
import app.UnlockRecorder
import audio.AudioPlayer
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.激励视频Util1
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SwitchStatus
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.FbAndGg
import com.cyririx.lib.statistics.HuoShan
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Day
import com.cyririx.lib.utils.Encrypt
import com.cyririx.lib.utils.InitSDK
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.utils.阅读计时器
import load.NovelLoadManager
import media.MediaPopup
import model.NovelModel
import model.NovelTextModel
import novel.NovelChapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.书籍内容
import perfect.planet.bean.优惠券
import perfect.planet.bean.章节信息
import perfect.planet.bean.章节内容
import perfect.planet.bean.订阅结果
import perfect.planet.databinding.NewActivityReaderBinding
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.properties.Delegates

/**
 * Keeps the reading position (chapterIndex, pageIndex, itemIndex) and the chapter caches in
 * fields. Network callbacks and readerView listeners both read and write these fields, so the
 * order in which responses arrive decides what ends up on screen.
 */
class NewReaderActivity: FragmentActivity() {

    /**
     * Inflated in onCreate and read with !! everywhere after that, so no method touching views may
     * run before setContentView.
     */
    var binding: NewActivityReaderBinding ?= null

    /**
     * 最后点击的model
     */
    var currentModel: NovelModel<*> ?= null
    /**
     * model 的 position
     */
    private var modelPosition = 0

    /**
     * 当前章节
     */
    var chapterIndex = 0

    /**
     * 当前页
     */
    private var pageIndex = 0

    /**
     * 当前行
     */
    private var itemIndex = 0

    /**
     * Created near the end of onCreate. onResume starts it, onPause ends it with the user's id and
     * params, and onDestroy disposes it only when it was created, because a zero bookId makes
     * onCreate finish before this assignment.
     */
    private lateinit var readTimer: 阅读计时器

    /**
     * Read from the 来源 extra with toString(), so a missing extra becomes the text "null" rather
     * than a null value; initSpeechState compares it with "media".
     */
    private lateinit var source : String

    /**
     * Replaced on each openUnlockAd call and kept so the back key can destroy the ad while its
     * loading page is showing.
     */
    private var 激励视频: 激励视频Util1 ?= null

    /**
     * Built in onCreate from this activity and its intent, before the brightness callback and
     * setupReaderView, which both call into it.
     */
    private lateinit var readerUtils: ReaderUtils

    /**
     * Set from the brightness value that the view callback receives in onCreate. It is passed into
     * every NewReaderOther footer built in the load-chapter callback.
     */
    var brightness = 0f

    /**
     * 是否正在加载
     */
    private var loading = false

    /**
     * 书籍信息
     */
    var userBookInfo: SeraBookInfoByUser?= null
    /**
     * 图书详情
     */
    private lateinit var book : SeraBookInfo

    /**书籍信息加载状态
     * 0 加载中  1 加载成功  2 加载失败  3 解析异常  4 数据错误
     */
    private var bookLoadState = 0

    /**书籍最后读取章节
     *  0 加载中  1 加载成功  2 加载失败  3 解析异常
     */
    private var chapterLoadState = 0

    /**
     * 是否广播解锁章节
     */
    private var audioUnlock = false

    /**
     *书籍ID
     */
    private var bookId: Int by Delegates.notNull()

    /**
     * 章节ID
     */
    var chapterId: Int by Delegates.notNull()
        /**
         * The setter is private, so only this class moves the current chapter id. It is set from
         * the intent extras, the last-read response, refreshLoadState, catalog clicks and
         * chapter-change callbacks. As with every Delegates.notNull property, reading it before
         * onCreate assigns it throws.
         */
        private set

    /**
     * 章节排序
     */
    private var chapterOrder: Int by Delegates.notNull()

    /**
     * 语言code
     */
    private var languageCode: Int by Delegates.notNull()

    /**
     * 章节目录数据
     */
    private var chapterList : MutableList<章节信息> = ArrayList()
    /**
     * 章节内容数据  key ：index
     */
    private var chapterContents: MutableMap<Int, 章节内容> = LinkedHashMap()
    /**
     * 加载状态
     */
    private var loadingMap : MutableMap<Int, Boolean> = LinkedHashMap()

    /**
     * 加载页面
     */
    private fun initPageStates() {
        // Registers the empty, error-with-retry and loading layouts on psl before any of them is
        // used. The loading layout is then shown at once, so the page stays covered until a load
        // path closes psl.
        binding!!.psl.init无数据(AppConfig.emptyImage, R.string.无数据)
        binding!!.psl.init出错重载(
            AppConfig.emptyImage, R.string.页面出错, R.string.重加载提示, R.string.重加载,
            ReaderConfig.errorButtonColors().first, ReaderConfig.errorButtonColors().second
        )
        binding!!.psl.init页面加载(AppConfig.loadingLayout)
        binding!!.psl.页面加载(Color.parseColor("#00000000"))
    }

    /**
     * type 0 is a normal load and type 1 is a chapter that was just unlocked. Once the key check
     * passes, every path, including the catch, ends with loading cleared.
     */
    private fun displayChapter(chapterContent: 章节内容, type: Int) {
        try {
            val weridStr = ChapterCipher.key()
            // With a null or empty key the method returns before anything is decrypted, cached or
            // shown.
            if (weridStr.isNullOrEmpty()) return
            if (chapterContent.index == chapterIndex) {
                // Timing steps are logged only for the chapter the reader is positioned on, not
                // for neighbours being preloaded.
                readerUtils.logStep("开始解析内容", chapterIndex, chapterContent.chapter_info.id)
            }
            // 解密章节内容
            chapterContent.chapter_detail_info.content = ChapterCipher.decrypt(
                chapterContent.chapter_detail_info.content,
                weridStr
            )

            // The chapter is stored before addChapter because the setOnLoadChapter callback looks
            // up chapterContents[c.index] with !! when it builds this chapter's pages. The stored
            // text is already decrypted, so loadChapterContent can reuse a cached entry without
            // decrypting it again.
            chapterContents[chapterContent.index] = chapterContent

            // NovelChapter gets the decrypted text, the catalog size, this chapter's index and
            // languageCode. setupReaderView must have assigned languageCode before this runs.
            val chapter = NovelChapter(
                chapterContent.chapter_info.chapter_title,
                chapterContent.chapter_detail_info.content,
                chapterList.size,
                chapterContent.index,
                languageCode
            )

            when(type) {
                0 -> {
                    // Only the chapter the user is positioned on is restored to the saved
                    // pageIndex, and in pageMode 6 the line position itemIndex is passed too.
                    // Example: a login reload in mode 6 with pageIndex 3 and itemIndex 12 reopens
                    // this chapter at page 3, item 12.
                    if (chapterIndex == chapterContent.index) {
                        Log.v(
                            "onMessageEvent",
                            "装载内容   第[${chapterContent.index}]章  ${chapter.title}[${chapterContent.chapter_info.id}]   定位☞ 第 $pageIndex 页 第 $itemIndex 个"
                        )
                        if (binding!!.readerView.getConfig().pageMode == 6) {
                            binding!!.readerView.addChapter(chapter, pageIndex, itemIndex)
                        } else {
                            binding!!.readerView.addChapter(
                                chapter, pageIndex
                            )
                        }
                    } else {
                        Log.e(
                            "onMessageEvent",
                            "预载内容   第[${chapterContent.index}]章  ${chapter.title}[${chapterContent.chapter_info.id}]"
                        )
                        // Any other chapter is added without a position, as a neighbour preloaded
                        // for flipping.
                        binding!!.readerView.addChapter(chapter)
                    }
                }

                1 -> {
                    Log.v(
                        "onMessageEvent",
                        "装载内容   第[${chapterContent.index}]章  ${chapter.title}[${chapterContent.chapter_info.id}]   解锁"
                    )
                    // A chapter that was just unlocked always opens at page 0. While it was
                    // locked, setOnLoadChapter reduced it to a single unlock page, so there is no
                    // earlier page position to keep.
                    binding!!.readerView.addChapter(
                        chapter, 0
                    )
                }
            }
            if (chapterContent.index == chapterIndex) {
                readerUtils.logStep("结束解析内容", chapterIndex, chapterContent.chapter_info.id)
            }
            loading = false
        } catch (e: Exception) {
            // The call passes chapterIndex -1 and chapterId 0. With the empty legalSign,
            // reportParseError sends the error report, but the -1 index stops it from reaching
            // refreshSignAndUser.
            reportParseError(-1, 0, "新阅读器-解析异常", "", e.toString())
            loading = false
        }
    }

    /**
     * 解锁章节 type: 1 广告解锁，2 借阅解锁，4 金币解锁
     */
    private fun unlockChapter(model: 章节内容, type: Int) {
        // Sets loading and shows a transparent loading page first. Every response closes psl.
        // Every outcome except code "040" ends with loading cleared; a matched "000" clears it
        // inside displayChapter.
        loading = true
        binding!!.psl.页面加载(Color.TRANSPARENT)
        val params: HashMap<String, Any> = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        params["book_id"] = bookId
        params["chapter_id"] = model.chapter_info.id
        params["subscribe_type"] = type
        Http().json(AppConfig.unlockUrl(), params, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                setLoading(false)
                // A network failure only clears loading and the loading page. The chapter stays
                // locked and no toast is shown.
                binding!!.psl.关闭()
            }

            override fun onResult(json: String) {
                try {
                    binding!!.psl.关闭()
                    val jsonObject = JSONObject(json)
                    val error = jsonObject.optInt("error")
                    val msg = jsonObject.optString("msg")
                    // A non-zero error shows the server message and stops before the data is
                    // parsed.
                    if (error != 0) {
                        setLoading(false)
                        Toast.singleToast(msg)
                        return
                    }
                    val data = jsonObject.optString("data")
                    val result: 订阅结果 =
                        Gson().fromJson(data, 订阅结果::class.java)
                    // Codes other than "000" leave chapter state untouched: "011" only refreshes
                    // the ad quota for ad unlocks, "021" zeroes the borrow count, "040" opens
                    // recharge, "041" shows the daily-limit text, "042" just clears loading, and
                    // any other code is shown in a toast.
                    when (result.subscribe_info.subscribe_code) {
                        "000" -> {
                            // On success the returned user and points are stored first. Then every
                            // copy of the chapter the reader holds is patched: the cached
                            // contents, the catalog list and the model that was passed in.
                            Sera.setUser(result.user_info)
                            Sera.setPoints(result.userPoint)
                            // Cached contents and catalog entries are matched by chapter id, not
                            // by index, so every entry with that id is updated. borrow_remain_day
                            // is written only for borrow unlocks (type 2).
                            for (entry in chapterContents.entries) {
                                if (entry.value.chapter_info.id == result.chapter_info.id) {
                                    entry.value.chapter_detail_info = result.chapter_detail_info
                                    entry.value.user_chapter_info.is_unlock = true
                                    entry.value.user_chapter_info.unlock_type = type
                                    entry.value.user_chapter_info.subscribe_post = true
                                    if (type == 2) {
                                        entry.value.user_chapter_info.borrow_remain_day =
                                            result.subscribe_info.borrow_info.borrow_remain_day
                                    }
                                }
                            }
                            for (item in chapterList) {
                                if (item.chapter_info.id == result.chapter_info.id) {
                                    item.user_chapter_info.is_unlock = true
                                    item.user_chapter_info.unlock_type = type
                                    item.user_chapter_info.subscribe_post = true
                                    if (type == 2) {
                                        item.user_chapter_info.borrow_remain_day =
                                            result.subscribe_info.borrow_info.borrow_remain_day
                                    }
                                }
                            }
                            // The reader redraws only when the response is for the chapter that
                            // was requested. Otherwise loading is cleared and nothing is
                            // displayed.
                            if (model.chapter_info.id == result.chapter_info.id) {
                                model.chapter_detail_info = result.chapter_detail_info
                                model.user_chapter_info.is_unlock = true
                                model.user_chapter_info.unlock_type = type
                                model.user_chapter_info.subscribe_post = true
                                if (type == 2) {
                                    // For borrow unlocks the book's remaining borrow count becomes
                                    // the server's value. The unlock button checks borrow_num > 0
                                    // before it chooses type 2 again.
                                    userBookInfo!!.borrow_num =
                                        result.subscribe_info.borrow_info.borrow_remain_num
                                    model.user_chapter_info.borrow_remain_day =
                                        result.subscribe_info.borrow_info.borrow_remain_day
                                }
                                // A coin unlock by a user whose auto_buy is 0 fetches the
                                // auto-unlock config, which may show a dialog offering to turn
                                // auto unlock on.
                                if (type == 4 && Sera.getUser().auto_buy == 0 )
                                    showAutoBuyConfig()
                                // The read report is sent here, marked full unless the returned
                                // detail is a preview, together with the subscribe type.
                                // subscribe_post was just set true, so setOnChapterChanged clears
                                // that flag instead of reporting the same chapter a second time.
                                readerUtils.reportRead(
                                    bookId,
                                    model.chapter_info.id,
                                    !result.chapter_detail_info.isPreview,
                                    result.subscribe_info.subscribe_type
                                )
                                // The chapter is redrawn from page 0 with type 1. After that, the
                                // audio player's copy of the chapter is marked unlocked and the
                                // title is shown as a toast.
                                displayChapter(model, 1)
                                markChapterUnlocked(model.chapter_info.id)
                                Toast.singleToast(result.chapter_info.chapter_title)
                            } else {
                                setLoading(false)
                            }

                            // Runs for every "000" response, matched or not. It compares the key
                            // hash with the returned sign and reports a mismatch or an empty sign.
                            // On a mismatch with a non-empty sign it refreshes the sign and
                            // reloads the current chapter.
                            reportParseError(
                                chapterIndex, model.chapter_info.id,
                                "新阅读器-解锁异常",
                                result.chapter_detail_info.sign,
                                "user_id = ${Sera.getUser().id};book_id = ${bookId};chapter_id = ${model.chapter_info.id}" +
                                        ";subscribe_type = ${result.subscribe_info.subscribe_type};"
                            )

                            // Ad unlocks refresh today's ad quota from ads_info when it is
                            // present. This happens both here and in the "011" branch.
                            if (type == 1 && result.subscribe_info.ads_info != null) {
                                Sera.今日可用广告解锁(
                                    Day.get().今天凌晨(),
                                    result.subscribe_info.ads_info.unlock_num,
                                    result.subscribe_info.ads_info.unlock_remain
                                )
                            }

                            // Sends analytics for each unlock type. Coin unlocks also record the
                            // amounts consumed by coupon and by task coupon. audioUnlock is the
                            // intent extra of the same name.
                            when(type) {
                                1 -> HuoShan.get().unlock(bookId, model.chapter_info.chapter_order,
                                    model.chapter_info.id,"ad",audioUnlock)
                                2 -> HuoShan.get().unlock(bookId, model.chapter_info.chapter_order,
                                    model.chapter_info.id,"jd",audioUnlock)
                                4 -> {
                                    UnlockRecorder.recordCoinUnlock(bookId, model.chapter_info.chapter_order,
                                        model.chapter_info.id,result.user_consume_coupon.consumeByCoupon,
                                        result.user_consume_coupon.consumeTaskCoupon,"coins",audioUnlock)
                                }
                            }
                        }

                        "011" -> {
                            setLoading(false)
                            if (type == 1 && result.subscribe_info.ads_info != null) {
                                Sera.今日可用广告解锁(
                                    Day.get().今天凌晨(),
                                    result.subscribe_info.ads_info.unlock_num,
                                    result.subscribe_info.ads_info.unlock_remain
                                )
                            }
                        }

                        "021" -> {
                            setLoading(false)
                            // With the borrow count at zero, the next tap on the unlock button
                            // skips the borrow path and sends a coin unlock.
                            userBookInfo!!.borrow_num = 0
                        }

                        "040" -> readerUtils.showRecharge(bookId)

                        "041" -> {
                            setLoading(false)
                            Toast.singleToast(getString(R.string.今日解锁章节已达上限))
                        }

                        "042" -> setLoading(false)

                        else -> {
                            setLoading(false)
                            Toast.singleToast("unlock error: ${result.subscribe_info.subscribe_code}")
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure clears loading, leaves psl closed and shows nothing to the
                    // user.
                    setLoading(false)
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Acts only when the audio player holds this same book (Sera.书ID equals bookId). Each entry in
     * AudioPlayer.chapters with a matching id is marked unlocked and recorded. Errors are only
     * printed.
     */
    private fun markChapterUnlocked(chapterId : Int) {
        try {
            if (Sera.书ID != bookId) return
            for (i in AudioPlayer.chapters.indices) {
                if (chapterId == AudioPlayer.chapters[i].chapter_info.id) {
                    AudioPlayer.chapters[i].user_chapter_info.is_unlock = true
                    UnlockRecorder.recordUnlock(chapterId, bookId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initSpeechState() {
        // Runs only for books with open_speech 1. It publishes cover, title, author and book id to
        // Sera, then picks the chapter to resume listening from a comma list saved for this user
        // and book.
        if (book.open_speech != 1 ) return
        Sera.封面 = book.thumb
        Sera.书名 = book.title
        Sera.作者 = book.author
        Sera.书ID = bookId
        // The key is "listening" + user id + book id. The first entry is used only when at least
        // two entries remain after trailing empties are dropped: "12,34," becomes [12, 34] and
        // gives 章ID 12, while "12," becomes [12] and gives 章ID 0.
        val chapterList = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID)
        if (chapterList != null) {
            if (chapterList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size > 1) {
                Sera.章ID = chapterList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
            } else  {
                Sera.章ID = 0
            }
        } else {
            Sera.章ID = 0
        }

        // 来源为 media 时同步书架状态并显示听书弹窗
        if (source == "media") {
            // fetchBookInfo sets userBookInfo just before it calls this method, so the !! holds on
            // that path.
            binding!!.menu.bindUserBook(userBookInfo!!)
            showMediaPopup()
        }
    }

    private fun sendBookBroadcast() {
        // Runs only when the audio player's current book differs from this one; it then sends
        // command 1 to the player's broadcast action. It is called last in onCreate, after both
        // loads have started.
        if (Sera.书ID != bookId) {
            val broadCast = Intent(AudioPlayer.ACTION)
            broadCast.putExtra("command", 1)
            sendBroadcast(broadCast)
        }
    }

    fun showMediaPopup() {
        // The popup shows only if the user has not closed it before, a last cover is saved and the
        // user is logged in. It is called from onPause and, for readers opened from media, from
        // initSpeechState.
        val isTapCloseMediaPop = SP.get().getBoolean("isTapCloseMediaPop", false)
        if (!isTapCloseMediaPop) {
            var mediaCover = SP.get().getString("last封面", "")
            if (mediaCover.isNotEmpty() && Sera.getUser().id != 0) {
                MediaPopup.get().show(this)
            }
        }
    }

    /**
     * 签名不一致时上报，并在需要时刷新签名后重载章节
     */
    private fun reportParseError(
        chapterIndex:Int, chapterId:Int,
        interfaceUrl: String, legalSign: String, errContent: String
    ) {
        // If the key lookup or hashing throws, md5 stays empty and cannot match a non-empty
        // legalSign.
        var md5 = ""
        try {
            // The expected sign is the MD5 of the MD5 of the chapter key, compared as text with
            // legalSign.
            md5 = Encrypt.md5(Encrypt.md5(ChapterCipher.key()))
        } catch (_: Exception) {
        }
        try {
            // A report is sent on any mismatch and also whenever legalSign is empty, even when md5
            // is empty too.
            if (!TextUtils.equals(md5, legalSign) || TextUtils.isEmpty(
                    legalSign
                )
            ) {
                readerUtils.reportError(
                    md5,
                    interfaceUrl,
                    legalSign,
                    errContent
                )
            }
            // A refresh needs a real mismatch against a non-empty sign, plus a valid index and
            // chapter id. Callers pass -1 and 0 when they want only the report.
            if (!TextUtils.equals(md5, legalSign)
                && !TextUtils.isEmpty(legalSign)
                && chapterIndex != -1
                && chapterId != 0
            ) {
                refreshSignAndUser(chapterIndex,chapterId)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 加载小说信息
     */
    private fun fetchBookInfo(fromRetry: Boolean) {

        // bookLoadState always resets to 0, but only retries (fromRetry true) push the later
        // states into refreshLoadState. The login refresh passes false, so it rebinds the menu and
        // catalog without starting a chapter load.
        try {
            bookLoadState = 0
            val params: HashMap<String, Any> = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["book_id"] = bookId

            Http().json(AppConfig.bookInfoUrl(), params, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    // A failure that is not a retry is silent and leaves bookLoadState at 0.
                    if (fromRetry) {
                        bookLoadState = 2
                        refreshLoadState()
                    }
                }

                override fun onResult(result: String) {
                    try {
                        val `object` = JSONObject(result)
                        val error = `object`.optInt("error")
                        val msg = `object`.optString("msg")

                        if (error == 0) {
                            val data = `object`.optString("data")
                            val iMix: 书籍内容 =
                                Gson().fromJson(data, 书籍内容::class.java)
                            userBookInfo = iMix.userBookInfo
                            book = iMix.bookInfo
                            // The catalog list is replaced here, and the chapter-change,
                            // previous-chapter and load-manager callbacks index it by position. An
                            // empty list makes last() throw two lines down, which ends in the
                            // catch with state 3 on retries.
                            chapterList = iMix.userChapterList as MutableList<章节信息>
                            binding!!.menu.setOpenSpeech(book.open_speech)
                            binding!!.menu.bindBook(book, chapterList.last().chapter_info)
                            binding!!.menu.bindUserBook(userBookInfo!!)
                            binding!!.chapters.bindBook(iMix.bookInfo, iMix.userBookInfo)
                            binding!!.chapters.setChapters(chapterList)
                            // initSpeechState reads book and userBookInfo, so it must run after
                            // both are assigned above.
                            initSpeechState()

                            if (fromRetry) {
                                bookLoadState = 1
                                refreshLoadState()
                            }

                        } else {
                            // Error 2 resets the user to a new UserInfo, shows the message, and
                            // requests book info and the last chapter again with the same
                            // fromRetry. Any other error shows the message and sets state 4, but
                            // only on retries.
                            if (error != 2) {
                                if (fromRetry) {
                                    Toast.singleToast(msg)
                                    bookLoadState = 4
                                    refreshLoadState()
                                }
                            } else {
                                Toast.singleToast(msg)
                                Sera.setUser(UserInfo())
                                fetchBookInfo(fromRetry)
                                // The last-chapter state is recomputed too, so refreshLoadState
                                // again has both states to work from.
                                loadLastReadChapter()
                            }
                        }
                    } catch (e: Exception) {
                        if (fromRetry) {
                            bookLoadState = 3
                            refreshLoadState()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            if (fromRetry) {
                bookLoadState = 3
                refreshLoadState()
            }
        }
    }

    private fun loadLastReadChapter() {
        try {
            // A chapter id from the intent, or no logged-in user, counts as success at once.
            // Otherwise the last-read chapter is fetched and its id stored in chapterId. A network
            // failure gives 2, which refreshLoadState turns into a retry page; bad data gives 3,
            // which falls back to the first chapter.
            chapterLoadState = 0
            // 阅读器有最后阅读章节
            if (chapterId != 0) {
                chapterLoadState = 1
                refreshLoadState()
                return
            }
            // 未登录
            if (Sera.getUser().id == 0) {
                chapterLoadState = 1
                refreshLoadState()
                return
            }

            val params: HashMap<String, Any> = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["book_id"] = bookId

            Http().json(AppConfig.lastChapterUrl(), params, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    chapterLoadState = 2
                    refreshLoadState()
                }

                override fun onResult(result: String) {
                    try {
                        val `object` = JSONObject(result)
                        val error = `object`.optInt("error")
                        val msg = `object`.optString("msg")
                        if (error == 0) {
                            // A missing data or user_last_chapter object throws at these !! and is
                            // caught as state 3.
                            val data = `object`.optJSONObject("data")!!
                            val userLastChapter = data.optJSONObject("user_last_chapter")!!
                            val chapterInfo = userLastChapter.getJSONObject("chapter_info")
                            val user_chapter_info = userLastChapter.getJSONObject("user_chapter_info")

                            val chapterOrder = chapterInfo.optInt("chapter_order")
                            // Stores the server's last-read chapter id, which refreshLoadState
                            // then looks up in chapterList.
                            chapterId = chapterInfo.optInt("id")
                            val chapterTitle = chapterInfo.optString("chapter_title")

                            chapterLoadState = 1
                            refreshLoadState()

                        } else {
                            chapterLoadState = 3
                            refreshLoadState()
                        }
                    } catch (e: Exception) {
                        chapterLoadState = 3
                        refreshLoadState()
                    }
                }
            })
        } catch (e: Exception) {
            chapterLoadState = 3
            refreshLoadState()
        }
    }

    /**
     * 设置阅读器功能监听
     */
    private fun setupReaderView() {
        // Applies the theme colors and a title size of half the text size, truncated: a text size
        // of 35 gives a title size of 17.
        val themeColors = ReaderConfig.themeColors()
        val titleColor = (ReaderConfig.textSize() / 2).toInt()
        binding!!.readerView.postConfigChange { config ->
            config.textColor = themeColors.first
            config.backgroundColor = themeColors.second
            config.titleSize = titleColor
        }

        // 设置语言模式
        languageCode = ReaderConfig.languageCode()

        // 模型点击事件
        binding!!.readerView.adapter.setOnModelClick { view, model ->
            modelPosition = model.position!!
            // 底部菜单
            if (model is NewReaderOther) {
                // modelPosition, set just above, is also read later by likeChapter and by the
                // rewarded-ad callback through adapter.models.
                when{
                    view.id == R.id.like_btn -> {
                        if (Sera.getUser().id == 0) {
                            readerUtils.toLogin("like")
                        } else {
                            val chapter = binding!!.readerView.adapter.models[modelPosition] as NewReaderOther
                            // The request is sent, then the count is raised and have_zan set to 1
                            // right away. If the response arrives after these lines, likeChapter
                            // sees have_zan 1 and skips its own increment, so a tap counts once.
                            // Cached contents with the same id are updated as well, so the count
                            // survives when the chapter is rebuilt from cache.
                            if (chapter.content.user_chapter_detail_info.have_zan == 0) {
                                likeChapter(chapter.content.chapter_info.id)
                                chapter.content.chapter_info.zan = chapter.content.chapter_info.zan + 1
                                chapter.content.user_chapter_detail_info.have_zan = 1
                                chapter.update()
                                for (entry in chapterContents.entries) {
                                    if (entry.value.chapter_info.id == chapter.content.chapter_info.id) {
                                        entry.value.chapter_info.zan =
                                            chapter.content.chapter_info.zan
                                        entry.value.user_chapter_detail_info.have_zan =
                                            chapter.content.user_chapter_detail_info.have_zan
                                    }
                                }
                            }
                        }
                    }
                    view.id == R.id.reward_btn -> {
                        readerUtils.toReward(bookId)
                    }
                    view.id == R.id.comment_btn -> {
                        val chapter = binding!!.readerView.adapter.models[modelPosition] as NewReaderOther
                        // Comments open for the current chapterId, using the comment count held by
                        // this footer's content.
                        readerUtils.toComment(bookId, chapterId, chapter.content.chapter_info.comment)
                    }
                }
            } else if (model is NewReaderUnLock) {
                when{
                    view.id == R.id.ad_btn -> {
                        // The ad unlock runs only for book_type 3; for any other type the tap does
                        // nothing.
                        if (book.book_type == 3) openUnlockAd()
                    }
                    view.id == R.id.btn -> {
                        if (Sera.getUser().id == 0) {
                            readerUtils.toLogin("login")
                        } else {
                            val chapter = (binding!!.readerView.adapter.models[modelPosition] as NewReaderUnLock).chapterContent
                            // For book_type 4 with borrows left (borrow_num > 0), the unlock is
                            // type 2 and the handler returns. Every other case ends in a coin
                            // unlock (type 4).
                            if (book.book_type == 4) {
                                if (userBookInfo!!.borrow_num > 0) {
                                    unlockChapter(chapter, 2)
                                    return@setOnModelClick
                                }
                            }
                            // When AppConfig enables per-book auto unlock, the checkbox state is
                            // saved for this book as 1 or 0 before the coin unlock is sent.
                            if (AppConfig.isBookAutoUnlock() || AppConfig.isAutoUnlockByBook()) {
                                if (userBookInfo!!.勾选自动解锁) {
                                     readerUtils.setAutoUnlock(this@NewReaderActivity,bookId, 1, true)
                                } else {
                                    readerUtils.setAutoUnlock(this@NewReaderActivity,bookId, 0, true)
                                }
                            }
                            unlockChapter(chapter, 4)
                        }
                    }
                    view.id == R.id.auto_btn -> {
                        // With per-book auto unlock, this tap only flips the local checkbox, which
                        // the R.id.btn tap later saves. Otherwise it toggles the account's
                        // auto_buy between 0 and 1, syncs the new value and updates the tapped
                        // unlock model.
                        if (AppConfig.isBookAutoUnlock() || AppConfig.isAutoUnlockByBook()) {
                            userBookInfo!!.勾选自动解锁 = !userBookInfo!!.勾选自动解锁
                            binding!!.readerView.adapter.refresh()

                        } else {
                            if (Sera.getUser().auto_buy == 0) {
                                Sera.autoBuy(1)
                            } else {
                                Sera.autoBuy(0)
                            }
                            // 即刻刷新自动解锁按钮状态
                            binding!!.readerView.adapter.refresh()
                            readerUtils.syncAutoBuy(Sera.getUser().auto_buy)
                            val chapter = (binding!!.readerView.adapter.models[modelPosition] as NewReaderUnLock)
                            chapter.update()
                        }
                    }
                    view.id == R.id.task_btn -> {
                        readerUtils.toTask()
                    }
                    view.id == R.id.svip_iv -> {
                        readerUtils.toSvip()
                    }
                }
            }
        }

        // 前一章加载回调
        binding!!.readerView.setOnPrevLoadChapter { pos, _ ->
            val chapterModel = chapterList[pos]
            // A previous chapter is fetched with type 1 only when it is free, already unlocked, or
            // the whole book is free; locked chapters of a paid book are not requested here.
            // loadingMap, keyed by chapter id, blocks a second request while one is in flight.
            if (chapterModel.chapter_info.is_free == 1 || chapterModel.user_chapter_info.is_unlock) {
                if (loadingMap[chapterModel.chapter_info.id] != true) {
                    loadChapter(1, pos, chapterModel.chapter_info.id
                    )
                }
            } else if (book.is_free == 1) {
                if (loadingMap[chapterModel.chapter_info.id] != true) {
                    loadChapter(1, pos, chapterModel.chapter_info.id)
                }
            }
        }

        /**
         * 章节内容加载回调
         */
        binding!!.readerView.setOnLoadChapter { c, contents ->
            val list = contents.toMutableList()

            // Despite its name, configStackSize holds the reader config, which is used to measure
            // the last page's text height.
            val configStackSize = binding!!.readerView.getConfig()

            val last = contents.last().page.copy()
            // The chapter must already be in the cache. Both displayChapter and the cache path of
            // loadChapterContent put it there before calling addChapter.
            val chapterContent = chapterContents[c.index]!!
            val isPreview = chapterContent.chapter_detail_info.isPreview
            // A preview chapter is reduced to a single unlock page built from a copy of the first
            // page, so none of the preview's text pages are kept.
            if (isPreview) {
                val first = contents.first().page.copy()
                val bottomModel = NewReaderUnLock(first, book, userBookInfo!!, chapterContent)
                list.clear()
                list.add(0, bottomModel)
            } else {
                // lineSize is the height of the last page's text under the current config,
                // compared with 180dp converted to pixels.
                val lineSize = last.measureHeight(configStackSize)

                // If the last page's text measures shorter than 180dp, the footer model takes
                // over that page (flag false), below its text. Otherwise the footer is appended
                // as an extra page (flag true), so no line is hidden under it.
                if (Screen.get().dpToPxInt(180f) > lineSize) {
                    list[contents.size - 1] = NewReaderOther(
                        last,
                        brightness, book, chapterContent,false
                    )
                } else {
                    // Example: a chapter of 5 pages with a short last page stays at 5 models, with
                    // the footer as model 4. A full last page gives 6 models, with the footer as
                    // model 5.
                    list.add(
                        NewReaderOther(
                            last,
                            brightness, book, chapterContent,true
                        )
                    )
                }
            }
            // Every model is renumbered after the list changes, so modelIndex runs from 0 to n-1
            // and modelCount is the final size. A preview chapter ends with modelIndex 0 and
            // modelCount 1.
            for (index in list.indices) {
                list[index].page.modelIndex = index
                list[index].page.modelCount = list.size
            }
            list
        }


        // 章节内容变化回调
        binding!!.readerView.setOnChapterChanged {
            // Any exception here, such as an uncached chapter at the !!, is swallowed, and the
            // remaining updates for that change are skipped.
            try{
                // 更新当前章节
                chapterIndex = it
                // chapterIndex and chapterId move together here. Later loads, comment links, saved
                // progress and the onDestroy event use these fields.
                chapterId = chapterList[chapterIndex].chapter_info.id
                binding!!.menu.setTitle(chapterList[chapterIndex].chapter_info.chapter_title)

                // 保存最后阅读书籍
                Sera.saveBook(book, chapterList[chapterIndex].chapter_info)
                // 订阅状态
                val chapterModel = chapterList[chapterIndex]
                // A successful unlock sets subscribe_post true and has already sent the read
                // report, so the first change onto that chapter only clears the flag in both
                // copies. Any other chapter sends a read report, marked full unless its content is
                // a preview.
                if (chapterModel.user_chapter_info.subscribe_post) {
                    for (entry in chapterContents.entries) {
                        if (entry.value.chapter_info.id == chapterId) {
                            entry.value.user_chapter_info.subscribe_post = false
                        }
                    }
                    for (item in chapterList) {
                        if (item.chapter_info.id == chapterId) {
                            item.user_chapter_info.subscribe_post = false
                        }
                    }
                } else {
                    readerUtils.reportRead(
                        bookId,
                        chapterId,
                        !chapterContents[chapterIndex]!!.chapter_detail_info.isPreview, 0
                    )
                }
            }catch (ignore: Exception){}
        }

        // 点击事件，弹出菜单等
        binding!!.readerView.setOnTouchEvent {
            // On each touch the reader view receives whether the menu panel is showing.
            binding!!.menu.isPanelVisible()
        }

        val readerView = binding!!.readerView
        readerView.setOnClick(TapZoneHandler(readerView, this))

        // 滑动到顶部
        binding!!.readerView.setOnTop {
            try {
                if (chapterId == chapterList.first().chapter_info.id) {
                    Log.d("zzs", "到顶了")
                }
            }catch (_:Exception){}

        }

        // 滑动到底部
        binding!!.readerView.setOnBottom {
            try {
                // Only reaching the bottom of the last chapter in the catalog triggers onReachEnd;
                // the bottom of any other chapter does nothing.
                if (chapterId == chapterList.last().chapter_info.id) {
                    Log.d("zzs", "到底了")
                    readerUtils.onReachEnd(bookId)
                }
            }catch (_:Exception){}
        }

        // 配置变化后重新定位到之前的模型
        binding!!.readerView.setOnConfigChangedRepositionPage { configStackSize, contents ->
            when (val key = currentModel) {
                is NovelTextModel<*> -> {
                    contents.indices.forEach { index ->
                        val indexRange = contents[index].page.itemRange
                        // For a text model, the new page is the one whose itemRange contains the
                        // model's itemIndex. Example: itemIndex 42, with pages covering 0..20,
                        // 21..40 and 41..60, returns page index 2.
                        if (indexRange.first <= key.page.itemIndex && key.page.itemIndex <= indexRange.last) {
                            return@setOnConfigChangedRepositionPage index
                        }
                    }
                }

                is NewReaderOther -> {
                    // Footer and unlock models map to the first model of the same class among the
                    // new pages.
                    contents.indices.forEach { index ->
                        if (contents[index] is NewReaderOther)
                            return@setOnConfigChangedRepositionPage index
                    }
                }

                is NewReaderUnLock -> {
                    contents.indices.forEach { index ->
                        if (contents[index] is NewReaderUnLock)
                            return@setOnConfigChangedRepositionPage index
                    }
                }
            }
            // null is returned when nothing matches, including when currentModel is null.
            null
        }

        // 模型注册事件
        val novelLoadManager = NovelLoadManager(binding!!.readerView, { ReaderLoadModel(it) }) { loadModel, position ->
            Log.d(
                "zzs",
                "NovelLoadManager  position == $position --> ${chapterList[position].chapter_info.chapter_title}"
            )
            // NovelLoadManager asks for a chapter by catalog position through its placeholder
            // model. loadChapterContent type 2 shows loading on that placeholder, and loadingMap
            // stops a duplicate request for the same chapter id.
            if (loadingMap[chapterList[position].chapter_info.id] != true) {
                loadChapterContent(2, position, chapterList[position].chapter_info.id, loadModel as ReaderLoadModel)
            }
        }

        // model 生命周期
        binding!!.readerView.setOnModelSet { models, position -> novelLoadManager.onModelSet(models, position) }
        binding!!.readerView.setOnModelAdd { index, models -> novelLoadManager.onModelAdd(index, models) }
        binding!!.readerView.setOnFlipEnd { novelLoadManager.onFlipEnd(it) }

        // 注册menu menuCallback
        binding!!.menu.attach(this@NewReaderActivity.window,
            object : NewReaderSetCallback {
                // Menu actions arrive as numeric codes. Codes 13 and 16 both re-read the theme
                // colors, and 13 also switches the status-bar flags by night mode. Codes 23, 24
                // and 26 send guests to login with a touch point that the EventLogin handler
                // compares after login.
                override fun onAction(type: Int, value: Int) {
                    when(type) {
                        11 -> exitReader()
                        12 -> binding!!.chapters.showChapter(chapterId)
                        13 -> {
                            // Night mode uses the non-light flag; day mode uses the light
                            // status-bar flag.
                            if (ReaderConfig.isNight()) {
                                applySystemUiFlags(this@NewReaderActivity, false)
                            } else {
                                applySystemUiFlags(this@NewReaderActivity, true)
                            }
                            val colors = ReaderConfig.themeColors()
                            binding!!.readerView.postConfigChange { config ->
                                config.textColor = colors.first
                                config.backgroundColor = colors.second
                            }
                        }
                        15 -> readerUtils.toComment(bookId, 0, 0)
                        16 -> {
                            val colors = ReaderConfig.themeColors()
                            binding!!.readerView.postConfigChange { config ->
                                config.textColor = colors.first
                                config.backgroundColor = colors.second
                            }
                        }
                        19 -> binding!!.readerView.postConfigChange { config -> config.textSize = ReaderConfig.textSize() }
                        22 -> binding!!.readerView.postConfigChange { config -> config.lineSpacing = ReaderConfig.lineSpacing() }
                        17 -> binding!!.readerView.postConfigChange { config -> config.pageMode = ReaderConfig.flipMode() }
                        21 -> readerUtils.openBookDetail(book)
                        18 -> binding!!.readerView.postConfigChange { config -> config.typeface = ReaderConfig.typeface() }
                        23 -> if (Sera.getUser().id == 0) {
                            // "collection0" contains no "1", so after login the EventLogin handler
                            // collects the book and reloads instead of finishing.
                            readerUtils.toLogin("collection" + "0")
                        } else {
                            collectBook(bookId, chapterId)
                        }
                        24 -> try {
                            if (Sera.getUser().id == 0) {
                                readerUtils.toLogin("Listening")
                            } else {
                                readerUtils.startListening()
                            }
                        } catch (ignore: Exception) {}
                        25 -> MediaPopup.get().dismiss()
                        26 -> try {
                            if (Sera.getUser().id == 0) {
                                readerUtils.toLogin("autobuy")
                                binding!!.menu.hidePanel()
                            } else {
                                readerUtils.setAutoUnlock(this@NewReaderActivity, bookId, value, true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )


        // 目录定位
        binding!!.chapters.setItemClickListener { _, item ->
            loading = true
            // Catalog jumps always open at page 0. showCachedChapter draws the chapter if
            // readerView still holds it, and only when it returns false is the chapter loaded with
            // type 3, which shows the loading page.
            pageIndex = 0
            chapterIndex = chapterList.indexOf(item)

            chapterId = chapterList[chapterIndex].chapter_info.id
            //绘制并定位进度
            if (!binding!!.readerView.showCachedChapter(chapterIndex, pageIndex, -1)) {
                loadChapter(3, chapterList.indexOf(item), chapterList[chapterIndex].chapter_info.id)
            }
        }
    }

    /**
     * @Description:刷新加载状态
     */
    private fun refreshLoadState() {
        // Does nothing while bookLoadState is 0, and the inner check does nothing while
        // chapterLoadState is 0. Whichever request finishes first leaves the page loading, and the
        // later one starts the chapter load.
        when (bookLoadState) {
            1 -> {//书籍 加载成功
                when(chapterLoadState){
                    1 ->{ // 最后阅读章节 加载成功
                        // chapterOrder from the intent takes priority over any chapter id and is
                        // read as a 1-based position: order 5 selects chapterList[4].
                        if (chapterOrder != 0) { // 按章节排序定位
                            chapterIndex = chapterOrder - 1
                            chapterId = chapterList[chapterIndex].chapter_info.id
                            binding!!.menu.setTitle(chapterList[chapterIndex].chapter_info.chapter_title)
                            binding!!.chapters.setChapter(chapterId)
                            loadChapter(0, chapterIndex, chapterId)
                        } else if (chapterId != 0) { // 获取到最后阅读章节ID
                            // If the id is not in the catalog, the method returns and the loading
                            // page stays on screen.
                            val chapter = chapterList.firstOrNull {
                                it.chapter_info.id == chapterId
                            } ?: return
                            chapterIndex = chapterList.indexOf(chapter)
                            binding!!.menu.setTitle(chapter.chapter_info.chapter_title)
                            binding!!.chapters.setChapter(chapterId)
                            loadChapter(0, chapterIndex, chapterId)
                        } else { // 阅读器内没有最后阅读记录  默认加载第一章
                            chapterIndex = 0
                            chapterId = chapterList[0].chapter_info.id
                            binding!!.menu.setTitle(chapterList[chapterIndex].chapter_info.chapter_title)
                            binding!!.chapters.setChapter(chapterId)
                            loadChapter(0, chapterIndex, chapterId)
                        }
                    }
                    // A failed last-chapter request shows an error page whose retry requests only
                    // the last chapter again.
                    2 ->{ // 最后阅读章节 加载失败
                        binding!!.psl.关闭()
                        binding!!.psl.出错重载(-1) { retryLastChapter() }
                    }
                    3 ->{ // 最后阅读章节 报错异常
                        // Bad last-chapter data falls back to the first chapter instead of showing
                        // an error page.
                        chapterIndex = 0
                        chapterId = chapterList[0].chapter_info.id
                        binding!!.menu.setTitle(chapterList[chapterIndex].chapter_info.chapter_title)
                        binding!!.chapters.setChapter(chapterId)
                        loadChapter(0, chapterIndex, chapterId)
                    }
                }
            }
            2 -> {//书籍 加载失败
                binding!!.psl.关闭()
                // When both requests failed on the network, the retry repeats both; otherwise it
                // requests only book info again.
                if (chapterLoadState == 2) {
                    binding!!.psl.出错重载(-1) { retryBookInfoAndLast() }
                } else {
                    binding!!.psl.出错重载(-1) { retryBookInfo() }
                }
            }
            // States 3 and 4 show a message page with no retry callback.
            3 ->{ // 书籍 解析异常
                binding!!.psl.关闭()
                binding!!.psl.解析异常("load exception")
            }
            4->{ // 书籍 数据错误
                binding!!.psl.关闭()
                binding!!.psl.解析异常("book data error")
            }
        }
    }

    /**
     * @Description:最后阅读章节 重载
     */
    private fun retryLastChapter(){
        binding!!.psl.加载()
        loadLastReadChapter()
    }

    /**
     * @Description:重置 书籍信息 & 最后阅读章节 重载
     */
    private fun retryBookInfoAndLast(){
        // Both requests start together, as in onCreate, and refreshLoadState waits for both of
        // their states.
        binding!!.psl.加载()
        fetchBookInfo(true)
        loadLastReadChapter()
    }


    /**
     * @Description:仅 书籍信息 重载
     */
    private fun retryBookInfo(){
        binding!!.psl.加载()
        fetchBookInfo(true)
    }

    /**
     * 刷新签名和用户信息后重新加载章节
     */
    private fun refreshSignAndUser(chapterIndex: Int, chapterId: Int) {
        // Fetches user info with the site and, when they can be read, the advertising id and
        // messaging token. On success it stores the new sign and user, clears both chapter caches
        // and reloads the given chapter with type 5. Failures of any kind are dropped silently.
        try {
            val params: HashMap<String, Any> = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["site"] = App.get().getSite()
            try {
                params["google_ad_id"] = InitSDK.get().getGAID()
                params["google_device_token"] = InitSDK.get().getFCMToken()
            } catch (e: Exception) {
            }
            Http().get(AppConfig.userInfoUrl(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    super.onResult(result)
                    try {
                        val `object` = JSONObject(result)
                        val error = `object`.optInt("error")
                        val msg = `object`.optString("msg")
                        if (error == 0) {
                            val data = `object`.optJSONObject("data")!!
                            Sera.setSign(data.optString("sign"))
                            val user = Gson().fromJson(data.optString("user"), UserInfo::class.java)
                            Sera.setUser(user)
                            binding!!.psl.页面加载(-1)
                            // Clearing readerView and chapterContents means the reload fetches and
                            // decrypts the chapter again instead of reusing cached text.
                            binding!!.readerView.clearChapters()
                            chapterContents.clear()
                            loadChapter(5, chapterIndex, chapterId)
                        }
                    } catch (ex: Exception) {
                    }
                }
            })
        } catch (ex: Exception) {
        }
    }

    /**
     * 全面屏设置
     */
    private fun setupWindowFlags(activity: FragmentActivity) {
        // Lets the layout draw behind a transparent status bar. On Android P and later it also
        // extends into the short-edge display cutout.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = activity.window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = params
        }
    }

    /**
     * 修改状态栏/导航栏图标颜色
     */
    private fun applySystemUiFlags(
        activity: FragmentActivity,
        lightStatusBar: Boolean
    ) {
        // Light status-bar icons need Android M or later; older versions, and the dark theme, get
        // LAYOUT_STABLE. The extra constant flag is combined into both branches.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lightStatusBar) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity.window.decorView.systemUiVisibility = flags or 0x00000400
    }


    /**
     * @Description: 加载章节
     * @param type 加载类型
     * @param index 章节位置
     * @param chapterId 章节id
     */
    private fun loadChapter(
        type: Int,
        index: Int,
        chapterId: Int
    ) {
        // Plain loads pass no placeholder model, so only the type 2 load from NovelLoadManager
        // updates one.
        loadChapterContent(type, index, chapterId, null)
    }

    /**
     * Callers here use type 0 for the initial or restored chapter, 1 for a previous chapter, 2 for
     * a placeholder, 3 for a catalog jump, 4 for a login reload, 5 after a sign refresh and 6
     * after payment. Only 2 and 3 change the loading UI, and 0 and 3 decide how a cached chapter
     * is placed.
     */
    private fun loadChapterContent(
        type: Int,
        index: Int,
        chapterId: Int,
        loadModel: ReaderLoadModel?
    ) {
        loading = true
        if (index == chapterIndex) {
            readerUtils.logStep("调用内容接口", chapterIndex, chapterId)
        }
        try {
            // The chapter id is marked in flight before anything else. Every exit below clears the
            // mark again, including the empty-catalog return, the cache hit, both network
            // callbacks and the catch.
            loadingMap[chapterId] = true
            if (chapterList.size < 1) {
                loadingMap[chapterId] = false
                loading = false
                return
            }
            when (type) {
                3 -> {
                    binding!!.psl.页面加载(Color.parseColor("#00000000"))
                }
                2 -> {
                    loadModel?.showLoading()
                    loadModel?.update()
                }
            }
            // 获取数据
            val chapterContent = chapterContents[index]
            if (chapterContent != null) {
                val chapter = NovelChapter(
                    chapterContent.chapter_info.chapter_title,
                    chapterContent.chapter_detail_info.content,
                    chapterList.size,
                    chapterContent.index,
                    languageCode
                )
                // From the cache, types 0 and 3 are placed at page 0 and other types are added
                // without a position. Unlike displayChapter, this path never applies the saved
                // pageIndex.
                if (type == 0 || type == 3) {
                    binding!!.readerView.addChapter(
                        chapter, 0
                    )
                } else {
                    binding!!.readerView.addChapter(chapter)
                }
                binding!!.psl.关闭()
                loadingMap[chapterId] = false
                loading = false
            } else {
                val params: HashMap<String, Any> = Sera.params()
                params["user_id"] = Sera.getUser().id
                params["token"] = Sera.getUser().token
                params["book_id"] = bookId
                params["chapter_id"] = chapterId
                Http().json(AppConfig.chapterUrl(), params, object : HttpCallBack() {
                    override fun onError(ex: Throwable) {
                        binding!!.psl.关闭()
                        loadingMap[chapterId] = false
                        loading = false
                    }

                    override fun onResult(result: String) {
                        try {
                            binding!!.psl.关闭()
                            val `object` = JSONObject(result)
                            if (`object`.optInt("error") == 0) {
                                val content: 章节内容 =
                                    Gson().fromJson(`object`.optString("data"), 章节内容::class.java)
                                // index is set from the requested position before displayChapter
                                // caches the chapter under it and compares it with chapterIndex.
                                content.index = index
                                displayChapter(content, 0)
                            } else {
                                loading = false
                                Toast.singleToast(`object`.optString("msg"))
                            }
                        } catch (e: Exception) {
                            loading = false
                        }
                        // Cleared after every response, whether or not it parsed.
                        loadingMap[chapterId] = false
                    }
                })
            }
        } catch (_: Exception) {
            binding!!.psl.关闭()
            loadingMap[chapterId] = false
            loading = false
        }
    }

    /**
     * 收藏图书
     */
    private fun collectBook(bookId: Int, chapterId: Int) {
        // On success the book is marked as added to the shelf and the menu is rebound. exitReader
        // reads is_add to decide whether to offer the add-to-shelf dialog. Failures are silent.
        try {
            val params: HashMap<String, Any> = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["fcm_token"] = InitSDK.get().getFCMToken()
            params["book_id"] = bookId
            params["chapter_id"] = chapterId
            Http().json(AppConfig.collectUrl(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val `object` = JSONObject(result)
                        if (`object`.optInt("error") == 0) {
                            userBookInfo!!.is_add = true
                            binding!!.menu.bindUserBook(userBookInfo!!)
                        }
                    } catch (_: Exception) {
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 激励广告解锁
     */
    private fun openUnlockAd() {
        // 今日不可用广告解锁
        if (Sera.今日不可用广告解锁()) {
            Toast.singleLongToast(getString(R.string.今日广告已用完))
            return
        }
        // 正在解锁
        if (binding!!.psl.加载中()) return
        // The loading page also serves as the in-progress guard checked above. The back key checks
        // the same state to close it and destroy the ad.
        binding!!.psl.加载(R.drawable.loading_black_bg)
        激励视频 = 激励视频Util1(this, ReaderConfig.rewardAdId()) { success, coins, result ->
            binding!!.psl.关闭()
            when (success) {
                // Only result 8 unlocks, using the unlock model at modelPosition when the callback
                // runs. Any other result on success does nothing beyond closing the loading page.
                true -> if (result == 8) {
                    // 仅在获得奖励时解锁
                    FbAndGg.get().adReward(this@NewReaderActivity, coins, "read")
                    // 解锁章节
                    val model = (binding!!.readerView.adapter.models[modelPosition] as NewReaderUnLock).chapterContent
                    unlockChapter(model, 1)
                }
                false -> Toast.singleLongToast("AD load error")
            }
        }
        // The value returned by openAD is passed to the ad-click analytics.
        val openAD = 激励视频!!.openAD()
        FbAndGg.get().adClick(this, openAD, "read")
    }


    /**
     * 喜欢章节
     */
    private fun likeChapter(id: Int) {
        // Guests are ignored. The model is captured when the request is sent. The response raises
        // the count only if have_zan is still 0, which covers the login-event path, since that
        // path skips the local update done on a tap.
        if (Sera.getUser().id != 0) {
            val model: NewReaderOther =
                binding!!.readerView.adapter.models[modelPosition] as NewReaderOther
            val params: HashMap<String, Any> = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["book_id"] = bookId
            params["chapter_id"] = id
            Http().json(AppConfig.likeUrl(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    super.onResult(result)
                    try {
                        HuoShan.get().chapter(bookId, id, "like")
                        model.let {
                            if (it.content.user_chapter_detail_info.have_zan == 0) {
                                it.content.chapter_info.zan =
                                    it.content.chapter_info.zan + 1
                                it.content.user_chapter_detail_info.have_zan = 1
                                it.update()
                                for (entry in chapterContents.entries) {
                                    if (entry.value.chapter_info.id == it.content.chapter_info.id) {
                                        entry.value.chapter_info.zan = it.content.chapter_info.zan
                                        entry.value.user_chapter_detail_info.have_zan =
                                            it.content.user_chapter_detail_info.have_zan
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    /**
     * 获取自动解锁配置
     */
    private fun showAutoBuyConfig() {
        // auto_unlock_pop comes back as a JSON string inside data and is parsed a second time.
        // Only is_auto_on 1 shows the dialog, and its confirm result 31 turns auto unlock on for
        // this book.
        val params: HashMap<String, Any> = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        params["book_id"] = bookId
        Http().json(AppConfig.autoUnlockConfigUrl(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val `object` = JSONObject(result)
                    val error = `object`.optInt("error")
                    val msg = `object`.optString("msg")
                    if (error == 0) {
                        val data = `object`.optString("data")
                        val obj = JSONObject(data)
                        val pop = obj.optString("auto_unlock_pop")
                        val auto_unlock_pop = JSONObject(pop)
                        val is_auto_on = auto_unlock_pop.optInt("is_auto_on")
                        val show_num = auto_unlock_pop.optInt("show_num")
                        if (is_auto_on == 1) {
                            binding!!.dialog.show(R.string.提示开启自动购买, 0, object : OnSeraCallBack<Int> {
                                override fun onResult(type: Int) {
                                    if (type == 31) {
                                        readerUtils.setAutoUnlock(this@NewReaderActivity, bookId, 1, true)
                                    }
                                }
                            })
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * 退出阅读器
     */
    private fun exitReader() {
        // Before book info has loaded, the reader simply closes. A book already on the shelf
        // closes unless it is finished, the finishBookPopup switch is 1 and booksLay has books to
        // show. A book not on the shelf gets the add-to-shelf dialog. Any exception, such as a
        // null userBookInfo, also closes the reader.
        try {
            if (!::book.isInitialized) {
                toFinish()
            } else {
                if (userBookInfo!!.is_add) {
                    if (book.is_finish == 1) {
                        val switchStatus = SP.get().getObject("应用开关", SwitchStatus::class.java)
                        if (switchStatus.finishBookPopup == 1) {
                            if (binding!!.booksLay.showIfHasBooks()) {
                                return
                            }
                        }
                    }
                    toFinish()
                } else {
                    binding!!.dialog.show(
                        R.string.添加书架标题,
                        R.string.添加书架提示,
                        object : OnSeraCallBack<Int> {
                        override fun onResult(type: Int) {
                            if (type == 31) {
                                // A guest who confirms is sent to login with "collection1"; the
                                // EventLogin handler sees the "1", collects the book and finishes.
                                if (Sera.getUser().id == 0) {
                                    readerUtils.toLogin("collection" + "1")
                                } else {
                                    collectBook(bookId, chapterId)
                                    toFinish()
                                }
                            } else if (type == 32) {
                                HuoShan.get().boobCollect(bookId, "reader", true, false)
                                toFinish()
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            toFinish()
        }
    }

    /**
     * Order matters here. The binding and window flags come first, and a zero bookId finishes
     * before any view or request is set up. readerUtils must exist before the brightness callback
     * and setupReaderView use it, and book info and the last chapter are requested in parallel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewActivityReaderBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        setupWindowFlags(this)
        if (ReaderConfig.isNight()) {
            applySystemUiFlags(this, false)
        } else {
            applySystemUiFlags(this, true)
        }
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // 书籍ID
        bookId = intent.getIntExtra("bookId", 0)
        // 章节ID
        chapterId = intent.getIntExtra("chapterId", 0)

        chapterOrder = intent.getIntExtra("chapterOrder", 0)
        audioUnlock = intent.getBooleanExtra("audioUnlock", false)//章节是否广播解锁

        Log.d("zzs", "阅读器 book_id == ${bookId}")

        if (bookId == 0) {
            toFinish()
            return
        }
        initPageStates()
        source = intent.getStringExtra("来源").toString()
        intent.getStringExtra("触点")

        // 统计
        FbAndGg.get().reader(this@NewReaderActivity)
        HuoShan.get().bookRead(
            bookId, chapterId,
            source
        )

        // 创建阅读器工具类
        readerUtils = ReaderUtils(this,intent)

        val viewCallback = object : OnSeraCallBack<Int> {
            // The callback's brightness value is passed to the menu and catalog window setup and
            // kept in brightness for later footers. It also configures readerView, which refreshes
            // its adapter when done.
            override fun onResult(id: Int, brightness: Int) {
                binding!!.menu.setWindowAndPadding(this@NewReaderActivity.window, brightness)
                binding!!.chapters.attachWindow(this@NewReaderActivity.window, brightness)
                this@NewReaderActivity.brightness = brightness.toFloat()
                readerUtils.initReaderView(binding!!.readerView, this@NewReaderActivity.brightness) {
                    binding!!.readerView.adapter.refresh()
                }
            }
        }
        Sera.getViewHon(this, viewCallback)
        // Registered here and unregistered in onDestroy. The EventBook(3) posted next goes out
        // after this activity is registered.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(EventBook(3))
        // 加载小说信息
        readerUtils.logStep("初始化", chapterIndex, chapterId)

        fetchBookInfo(true)
        loadLastReadChapter()

        readerUtils.initBooksLayout(
            bookId,
            binding!!.booksLay,
            object : OnSeraCallBack<Int> {
            // type 1 with a positive id opens that recommended book and closes this reader, and an
            // id of 0 only closes it. A negative id is ignored: -1 keeps the reader open.
            override fun onResult(type: Int, recommendBookId: Int) {
                if (type == 1) {
                    if (recommendBookId > 0) {
                        HuoShan.get().承接弹窗点击(recommendBookId)
                        readerUtils.openBook(recommendBookId)
                        toFinish()
                    } else if (recommendBookId >= 0) {
                        toFinish()
                    }
                }
            }
        })

        // 设置阅读器功能
        setupReaderView()

        // 阅读时间统计
        readTimer = 阅读计时器(bookId, AppConfig.readTimeUrl())
        // 绘制弹窗和悬浮窗
        binding!!.popupAndFloatingFrame.refresh("reader", "buy", bookId, true, false, false)
        binding!!.popupAndFloatingFrame.setElevation(6f)


        sendBookBroadcast()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts EventBook(2) with the last chapter id. A reader opened with the flag "deeplink"
        // also posts EventFinish.
        EventBus.getDefault().post(EventBook(2, chapterId))
        if ("deeplink" == intent.getStringExtra("flag")) {
            EventBus.getDefault().post(EventFinish("NewReaderActivity"))
        }
        EventBus.getDefault().unregister(this)
        if (::readTimer.isInitialized) readTimer.dispose()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Returning true consumes both volume keys here, so they never reach the default key
            // handling.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                return true
            }

            // Back closes the topmost layer in a fixed order: the menu, then the catalog, then the
            // loading page (destroying any rewarded ad), then the dialog. Only when none is open
            // does it run exitReader. Back is always consumed.
            KeyEvent.KEYCODE_BACK -> {
                // 1.菜单
                if (binding!!.menu.isPanelVisible()) {
                    binding!!.menu.hidePanel()
                    return true
                }
                // 2.目录
                else if (binding!!.chapters.isShowing()) {
                    binding!!.chapters.hide()
                    return true
                }
                // 3.广告加载窗
                else if (binding!!.psl.加载中()) {
                    binding!!.psl.关闭()
                    激励视频?.onDestroy()
                    return true
                }

                // 4.弹窗
                else if (binding!!.dialog.isShowing()) {
                    binding!!.dialog.hide()
                    return true
                } else {
                    exitReader()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventFinish) {
        // Only an EventFinish flagged "UrgeActivity" closes the reader.
        if (TextUtils.equals("UrgeActivity", event.flag)) {
            toFinish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so onDestroy's deeplink check reads the new
        // extras.
        setIntent(intent)
        // Book info is fetched again here and cached chapters are cleared, so refreshLoadState
        // waits for both requests before loading.
        if (intent != null) {
            // 书籍ID
            bookId = intent.getIntExtra("bookId", 0)
            // 章节ID
            chapterId = intent.getIntExtra("chapterId", 0)

            chapterOrder = intent.getIntExtra("chapterOrder", 0)
            audioUnlock = intent.getBooleanExtra("audioUnlock", false)//章节是否广播解锁

            Log.d("zmg", "阅读器 book_id == ${bookId}")

            if (bookId == 0) {
                toFinish(); return
            }

            initPageStates()

            // Clearing readerView and chapterContents keeps the previous book's chapters from
            // being served from cache under the same indices.
            binding!!.readerView.clearChapters()
            chapterContents.clear()
            fetchBookInfo(true)
            loadLastReadChapter()
            // setupReaderView runs again, registering each listener on the same views and
            // re-reading the theme colors and language code.
            setupReaderView()
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(EventBook(4))
        // The reading timer is ended with the current user's id and token, and progress is saved
        // for the current chapterId. The matching start is in onResume.
        val params: HashMap<String, Any> = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        readTimer.end(Sera.getUser().id, params)
        readerUtils.saveProgress(bookId, chapterId)
        showMediaPopup()
    }

    override fun onResume() {
        // The media popup shown in onPause is dismissed before resuming, the timer restarts, and
        // the menu panel is hidden.
        MediaPopup.get().dismiss()
        super.onResume()
        readTimer.start()
        binding!!.menu.hidePanel()

    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun toFinish() {
        // Every close path in this class calls finish through this method.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        Log.i("zzs", "来源[${event.来源}]   --> 触点[${event.触点}]")
        // After a login, book info is refreshed without touching the load states. Touch-point
        // handling and the chapter reload run only when both 来源 and 触点 are non-empty.
        if (event.login) {
            //刷新图书信息
            fetchBookInfo(false)
            if (!TextUtils.isEmpty(event.来源) && !TextUtils.isEmpty(event.触点)) {
                var next = false
                if (TextUtils.equals(event.来源, "reader")) {
                    // Touch points containing "collection" collect the book. "collection1" came
                    // from the exit dialog, so the reader then closes; "collection0" continues to
                    // the reload.
                    if (event.触点.contains("collection")) {
                        collectBook(bookId, chapterId)
                        if (event.触点.contains("1")) {
                            toFinish()
                            return
                        }
                        next = true
                    }
                }
                if (!next) {
                    if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(
                            event.触点,
                            "like"
                        )
                    ) {
                        // A "like" touch point likes the current chapterId through likeChapter,
                        // which raises the count when the response arrives.
                        likeChapter(chapterId)
                    } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(
                            event.触点,
                            "Listening"
                        ) ) {
                        // Listening starts without a chapter reload or popup refresh.
                        readerUtils.startListening()
                        return
                    } else if (TextUtils.equals(event.来源, "reward") && TextUtils.equals(event.触点, "reward")) {
                    } else if (TextUtils.equals(event.来源, "comment") && TextUtils.equals(event.触点, "post")) {
                    } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "autobuy")) {
                    }
                }

                // 重载章节内容
                if (binding!!.readerView.getConfig().pageMode == 6) {
                    // The visible page, plus the line in pageMode 6, is captured before the caches
                    // are cleared. The type 4 reload then restores that position through
                    // displayChapter's positioned addChapter.
                    pageIndex = binding!!.readerView.getVisibleModel()?.page?.pageIndex!!
                    itemIndex = binding!!.readerView.getVisibleModel()?.page?.itemIndex!!
                } else {
                    pageIndex = binding!!.readerView.getVisibleModel()?.page?.pageIndex!!
                }

                Log.i("zzs","回调通知   第[${chapterIndex}]章  ${binding!!.readerView.getVisibleModel()?.page?.title}[${chapterId}]   定位☞ 第 $pageIndex 页 第 $itemIndex 个")

                binding!!.psl.页面加载(-1)
                binding!!.readerView.clearChapters()
                chapterContents.clear()
                loadChapter( 4,  chapterIndex, chapterId)
            }

            // The popup frame is refreshed after every successful login, except in the Listening
            // case, which returns before this line.
            binding!!.popupAndFloatingFrame.refresh("reader", "buy", bookId, true, true, false)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        // Flag 5 copies an auto-unlock change into userBookInfo, setting both the numeric
        // autoUnlock and the checkbox. It then redraws the menu and the reader's models.
        if (event.flag == 5) {
            if (event.isAuto) {
                userBookInfo!!.autoUnlock = 1
                userBookInfo!!.勾选自动解锁 = true
            } else {
                userBookInfo!!.autoUnlock = 0
                userBookInfo!!.勾选自动解锁 = false
            }
            //刷新 底部菜单
            binding!!.menu.bindUserBook(userBookInfo!!)
            binding!!.readerView.adapter.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCoins) {
        // A coin change only redraws the reader's models.
        binding!!.readerView.adapter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDiscount) {
        try {
            binding!!.popupAndFloatingFrame.refresh("reader", "buy", bookId, true, false, false)
        } catch (_: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPaySuccess) {
        try {
            // For user_type 1, the current chapter is dropped from both caches and fetched again
            // with type 6.
            if (Sera.getUser().user_type == 1) {
                binding!!.psl.页面加载(-1)
                binding!!.readerView.clearChapters()
                chapterContents.clear()
                loadChapter(6, chapterIndex, chapterId)
            }
        } catch (_: Exception) {
        }
        try {
            val discountSku = SP.get().getObject("current_discount_sku", 优惠券::class.java)
            // The stored discount sku and the discount list are cleared only while the sku's
            // endTime is still in the future. A missing or expired sku is left in place. The popup
            // frame is hidden in both cases.
            if (discountSku != null && discountSku.endTime > System.currentTimeMillis()) {
                SP.get().putList("discount_sku", null)
                SP.get().putObject("current_discount_sku", null)
            }
            binding!!.popupAndFloatingFrame.setVisibility(View.GONE)
        } catch (_: Exception) {
        }
    }
}
