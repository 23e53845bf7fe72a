/*
 * Handles the server reply to one chapter content request started by
 * NewReaderActivity.loadChapterContent. On success it reads the JSON envelope and decodes its data
 * into 章节内容. For subscribe code "000" it copies the unlock state into activity.chapterContents and
 * activity.chapterList, replaces the global user and points, and reports some unlocks. It then
 * passes the chapter to displayChapter. Network errors and exceptions thrown while parsing or
 * applying the reply go to onError. onError either arms a retry on the page model or shows a
 * reload prompt. Every outcome ends with loadingMap for the chapter id set to false.
 */
package perfect.planet.reader

import android.view.View
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.章节内容
import sf.UnlockReport

/**
 * HTTP callback for loading chapter content
 */
class ChapterLoadCallBack(
    private val itemIndex: Int,
    private val activity: NewReaderActivity,
    private val chapterId: Int,
    private val loadType: Int,
    private val pageModel: PageModel?
) : HttpCallBack() {

    override fun onError(ex: Throwable) {
        // For loadType 2 the page model keeps a RetryCallback that repeats this exact request, and
        // is marked failed. Other load types close the loading view and may show a reload prompt.
        if (loadType == 2) {
            pageModel?.setRetryCallback(RetryCallback(activity, loadType, itemIndex, chapterId, pageModel))
            pageModel?.markFailed()
        } else {
            activity.mBinding.psl.关闭()

            // The reload prompt appears only if the failed chapter is still the one being read; a
            // failure for any other index only closes the loading view.
            if (activity.chapterIndex == itemIndex) {
                activity.mBinding.psl.出错重载(-1) { view ->
                    retryLoadChapter(activity, loadType, itemIndex, chapterId, pageModel, view)
                }
            }
        }

        // Runs after either branch above, so a failed chapter is never left recorded as loading.
        activity.loadingMap[chapterId] = false
        activity.setLoading(false)
    }

    /**
     * Shows the loading state on psl again and repeats the request with the original load type,
     * index, chapter id and page model.
     */
    private fun retryLoadChapter(
        activity: NewReaderActivity,
        loadType: Int,
        itemIndex: Int,
        chapterId: Int,
        pageModel: PageModel?,
        view: View
    ) {
        activity.mBinding.psl.加载()
        activity.loadChapterContent(loadType, itemIndex, chapterId, pageModel)
    }

    override fun onResult(result: String) {
        try {
            // The envelope carries an integer error, a msg and a data string. optInt returns 0
            // when error is missing, so a reply without that field is treated as success.
            val obj = JSONObject(result)
            val error = obj.optInt("error")
            val msg = obj.optString("msg")

            if (error == 0) {
                val data = obj.optString("data")
                // Data that doesn't parse into 章节内容 throws and ends in the catch below, which hands
                // it to onError.
                val chapterContent: 章节内容 = Gson().fromJson(data, 章节内容::class.java)
                // Tags the parsed content with the list position it was requested for.
                chapterContent.setIndex(itemIndex)

                // Called on every successful parse with the detail's sign and a user/book/chapter
                // description. It reads Sera.user before the "000" branch below replaces it.
                activity.reportParseError(
                    itemIndex,
                    chapterId,
                    "新阅读器-获取内容异常",
                    chapterContent.getChapter_detail_info().sign,
                    "user_id = ${Sera.user.id};book_id = ${activity.bookId2};chapter_id = $chapterId;"
                )

                // Handle subscription/unlock code
                val subscribeCode = chapterContent.getSubscribe_info().subscribe_code
                // A null subscribe code skips all unlock handling, and the chapter is displayed
                // exactly as parsed.
                if (subscribeCode != null) {
                    // Handle SVIP exhaustion
                    val svipExhaust = chapterContent.getSubscribe_info().svip_exhaust
                    // Checked before the code switch, so any subscribe code can set the global
                    // ＳＶＩＰ临时失效 flag. The toast appears only when ＳＶＩＰ临时失效提示 returns true for this
                    // user.
                    if (svipExhaust) {
                        Sera.ＳＶＩＰ临时失效 = true
                        if (Sera.ＳＶＩＰ临时失效提示(Sera.user.id, Sera.ＳＶＩＰ临时失效)) {
                            Toast.singleToast(activity.getString(R.string.今日SVIP章节已达上限))
                        }
                    }

                    // Only "000" and "041" change anything; any other code falls through to
                    // display with no state changes.
                    when (subscribeCode) {
                        "000" -> {
                            // Update chapter content map
                            for ((key, value) in activity.chapterContents) {
                                // Entries are matched by chapter id, not by map key, so every
                                // cached entry with that id gets the new detail info and unlock
                                // fields.
                                if (value.getChapter_info().id == chapterContent.getChapter_info().id) {
                                    value.setChapter_detail_info(chapterContent.getChapter_detail_info())
                                    value.getUser_chapter_info().is_unlock = true
                                    value.getUser_chapter_info().unlock_type = chapterContent.getSubscribe_info().subscribe_type

                                    // subscribe_post is set only when itemIndex equals
                                    // activity.chapterIndex, that is, when the reply is for the
                                    // chapter on screen.
                                    if (activity.chapterIndex == itemIndex) {
                                        value.getUser_chapter_info().subscribe_post = true
                                    }

                                    // borrow_remain_day is copied only for subscribe_type 2. Any
                                    // other type, such as 4, leaves the old value in place.
                                    if (chapterContent.getSubscribe_info().subscribe_type == 2) {
                                        value.getUser_chapter_info().borrow_remain_day =
                                            chapterContent.getSubscribe_info().borrow_info.borrow_remain_day
                                    }
                                }
                            }

                            // Update chapter list
                            for (chapter in activity.chapterList) {
                                // Mirrors the same unlock fields into chapterList so list entries
                                // match the cached contents. Detail info is not copied here.
                                if (chapter.chapter_info.id == chapterContent.getChapter_info().id) {
                                    chapter.user_chapter_info.is_unlock = true
                                    chapter.user_chapter_info.unlock_type = chapterContent.getSubscribe_info().subscribe_type

                                    if (activity.chapterIndex == itemIndex) {
                                        chapter.user_chapter_info.subscribe_post = true
                                    }

                                    if (chapterContent.getSubscribe_info().subscribe_type == 2) {
                                        chapter.user_chapter_info.borrow_remain_day = chapterContent.getSubscribe_info().borrow_info.borrow_remain_day
                                    }
                                }
                            }

                            // The reply's user info and point balance overwrite the global
                            // Sera.user and Sera.points.
                            val user = chapterContent.getUser_info()
                            Sera.user = user
                            val userPoint = chapterContent.getUserPoint()
                            Sera.points = userPoint

                            if (activity.chapterIndex == itemIndex) {
                                val readerUtils: ReaderUtils = activity.readerUtils
                                // The unlock is passed as true only when the returned detail is
                                // not a preview.
                                readerUtils.updateChapterUnlock(
                                    activity.bookId2,
                                    chapterId,
                                    !chapterContent.getChapter_detail_info().isPreview,
                                    chapterContent.getSubscribe_info().subscribe_type
                                )
                            }

                            if (activity.chapterIndex == itemIndex) {
                                Toast.singleToast(chapterContent.getChapter_info().chapter_title)
                            }

                            // Runs for every "000" reply, whether or not the chapter is on screen.
                            activity.markChapterUnlocked(chapterId)

                            // Only subscribe_type 4 is sent to UnlockReport, with the reply's
                            // coupon counts and the fixed tag "coins_auto".
                            if (chapterContent.getSubscribe_info().subscribe_type == 4) {
                                UnlockReport.report(
                                    activity.bookId2,
                                    chapterContent.getChapter_info().chapter_order,
                                    chapterContent.getChapter_info().id,
                                    chapterContent.getUser_consume_coupon().consumeByCoupon,
                                    chapterContent.getUser_consume_coupon().consumeTaskCoupon,
                                    "coins_auto",
                                    activity.isAudioUnlock
                                )
                            }
                        }
                        "041" -> {
                            // This only shows a toast; the content from the reply is still
                            // displayed below.
                            Toast.singleToast(activity.getString(R.string.今日解锁章节已达上限))
                        }
                    }
                }

                // Display chapter
                activity.displayChapter(chapterContent, 0)
            } else {
                // A nonzero error shows the server msg and displays nothing. The tail below still
                // closes psl and clears the loading flag.
                Toast.singleToast(msg)
                activity.setLoading(false)
            }
        } catch (e: Exception) {
            // Also catches exceptions from displayChapter and the unlock updates. The return skips
            // the tail because onError has already cleared the loading flag.
            onError(e)
            return
        }

        // Runs after every outcome except exceptions, which go to onError, closing the loading view
        // and clearing the chapter's loading flag.
        activity.mBinding.psl.关闭()
        activity.loadingMap[chapterId] = false
    }
}
