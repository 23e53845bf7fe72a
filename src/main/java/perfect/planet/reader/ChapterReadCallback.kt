/*
 * Reports a chapter-read event to HuoShan for the chapter index delivered as the callback's
 * message. It then logs the book id, chapter id and title.
 */
package perfect.planet.reader

import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.statistics.HuoShan
import com.cyririx.lib.utils.Log

/**
 * Callback for reporting chapter read statistics
 */
class ChapterReadCallback(private val activity: NewReaderActivity) : OnSeraCallBack {

    override fun onResult(status: Int, message: Any?) {
        // The cast runs before the try below. A message that is null or not a Number throws here,
        // back to the caller.
        reportChapterRead(status, (message as Number).toInt())
    }

    private fun reportChapterRead(status: Int, chapterIndex: Int) {
        // An index outside chapterList throws inside the try and is swallowed, so nothing is
        // reported or logged.
        try {
            HuoShan.get().章节阅读(
                activity.bookId2,
                chapterIndex,
                activity.chapterList[chapterIndex].chapter_info.id
            )
            Log.e(
                "zzs",
                "${activity.bookId2} --> ${activity.chapterList[chapterIndex].chapter_info.id}[${activity.chapterList[chapterIndex].chapter_info.chapter_title}] 已阅读"
            )
        } catch (e: Exception) {
            // Ignore exceptions
        }
    }
}
