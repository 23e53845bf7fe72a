/*
 * Fills a locked chapter's page from the chapter's content, the book and the user's record of that
 * book. bind paints the background and the preview text with the painter's config, then sets the
 * title, the price, the user's balance, the main button's label and the auto-unlock switch. Last,
 * it registers the five buttons with clicks.
 */
package perfect.planet.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bean.TextPage
import app.AppConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import core.NovelPainter
import model.NovelModel
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewReaderUnlockBinding

/**
 * A locked chapter: its preview and the ways to unlock it: an ad (book type 3), a borrow (book type 4
 * with borrows left) or coins, with the auto-unlock switch, the task centre and SVIP.
 */
class NewReaderUnLock(
    page: TextPage,
    private val book: SeraBookInfo,
    private val userBook: SeraBookInfoByUser,
    val chapterContent: 章节内容
) : NovelModel<NewReaderUnlockBinding>(page) {

    override fun createBinding(parent: ViewGroup): NewReaderUnlockBinding =
        NewReaderUnlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: NewReaderUnlockBinding, painter: NovelPainter) {
        binding.root.setBackgroundColor(painter.config.backgroundColor)
        binding.readerContentTv.config = painter.config
        binding.readerContentTv.setPage(page)
        binding.titleTv.text = chapterContent.chapter_info.chapter_title
        // The coupon is truncated, so a price of 9.9 shows as 9, and that same whole number picks
        // the plural form and fills it.
        val price = chapterContent.chapter_info.coupon.toInt()
        binding.needCoinsTv.text = binding.root.resources.getQuantityString(R.plurals.reader_unlock_price, price, price)
        // The plural form comes from the truncated coupon_float, while the number shown comes from
        // 用户金币数().
        binding.userCoinsTv.text = binding.root.resources.getQuantityString(R.plurals.reader_unlock_balance, Sera.getUser().coupon_float.toInt(), Sera.用户金币数())
        binding.adBtn.visibility = if (book.book_type == 3) View.VISIBLE else View.GONE
        // Borrowing needs both book type 4 and at least one borrow left; a type 4 book with 0
        // borrows gets the coins label.
        binding.btn.text = if (book.book_type == 4 && userBook.borrow_num > 0)
            binding.root.context.getString(R.string.reader_unlock_borrow, userBook.borrow_num)
        else binding.root.context.getString(R.string.reader_unlock_coins)
        // With either auto-unlock flag on, the switch follows this book's choice in userBook;
        // otherwise it follows the account's auto_buy and is selected only when that is 1.
        binding.autoIv.isSelected =
            if (AppConfig.isBookAutoUnlock() || AppConfig.isAutoUnlockByBook()) userBook.勾选自动解锁 else Sera.getUser().auto_buy == 1
        clicks(binding.adBtn, binding.btn, binding.autoBtn, binding.taskBtn, binding.svipIv)
    }
}
