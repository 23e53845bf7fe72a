/*
 * Repeats a chapter request with the load type, index, id and page model captured at construction.
 * ChapterLoadCallBack installs it on a PageModel for loadType 2 failures.
 */
package perfect.planet.reader

import com.cyririx.lib.callback.OnSeraCallBack

/**
 * Callback for retrying chapter loading
 */
class RetryCallback(
    private val activity: NewReaderActivity,
    private val loadType: Int,
    private val itemIndex: Int,
    private val chapterId: Int,
    private val pageModel: PageModel
) : OnSeraCallBack {

    override fun onResult(status: Int) {
        activity.loadChapterContent(loadType, itemIndex, chapterId, pageModel)
    }
}
