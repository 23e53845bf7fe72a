package widget

import android.content.Context
import android.widget.ImageView
import bean.TextPage

/** The background behind the scroll mode's pages; it names the chapter shown. */
class BackgroundView(context: Context) : ImageView(context) {
    fun setPage(page: TextPage) {
        contentDescription = page.title
    }
}
