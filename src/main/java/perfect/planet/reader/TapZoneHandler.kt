package perfect.planet.reader

import com.cyririx.lib.utils.Log
import com.melvitix.reader.lib.novel.view.NovelView

/**
 * Handler for reader taps; returns true when the tap opens the menu
 */
class TapZoneHandler(
    private val view: NovelView,
    private val activity: NewReaderActivity
) : (Float, Float) -> Boolean {

    override fun invoke(x: Float, y: Float): Boolean {
        return handleTap(x, y)
    }

    private fun handleTap(x: Float, y: Float): Boolean {
        // In page mode 6 every tap opens the menu, otherwise only the middle third does
        val isCenterZone = if (view.getConfig().pageMode != 6) {
            // Center zone is the middle third
            val rightBoundary = activity.binding!!.readerView.width / 3f
            val leftBoundary = rightBoundary * 2

            // Both bounds are inclusive: with a 900px wide view, x from 300 to 600 counts as
            // center.
            rightBoundary <= x && x <= leftBoundary
        } else {
            true
        }

        // Handle center zone tap - show menus
        if (isCenterZone) {
            // A failure in any menu step skips the remaining steps but still returns true.
            try {
                activity.binding!!.menu.showPanel(activity.userBookInfo!!.is_add)
                activity.showMediaPopup()
                activity.binding!!.guideLay.show(activity.brightness)
            } catch (e: Exception) {
                // Ignore exceptions
            }
        }

        // Record current model and log the current page
        try {
            // Runs on every tap, center or not, so currentModel follows the visible page.
            activity.currentModel = activity.binding!!.readerView.getVisibleModel()

            val chapterNum = activity.chapterIndex + 1
            val currentModel = activity.currentModel

            var chapterTitle: String? = null
            var pageNum: Int? = null

            if (currentModel != null) {
                chapterTitle = currentModel.page.title
                pageNum = currentModel.page.pageIndex
            }

            // With no page index this throws, and the catch drops the log line.
            Log.d("zzs", "当前页面   第[$chapterNum]章  $chapterTitle： 第 ${pageNum!!} 页 ")
        } catch (e: Exception) {
            // Ignore exceptions
        }

        return isCenterZone
    }
}
