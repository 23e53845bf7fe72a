package perfect.planet.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bean.TextPage
import com.cyririx.lib.bean.SeraBookInfo
import com.sellano.beststory.base.CCC
import core.NovelPainter
import model.NovelModel
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewReaderOtherBinding

/**
 * The end of a chapter: like, reward and comment. With extraPage false it also shows the text of the
 * chapter's last page, whose place it takes; topInset keeps clear of the status bar.
 */
class NewReaderOther(
    page: TextPage,
    private val topInset: Float,
    private val book: SeraBookInfo,
    val content: 章节内容,
    private val extraPage: Boolean
) : NovelModel<NewReaderOtherBinding>(page) {

    override fun createBinding(parent: ViewGroup): NewReaderOtherBinding =
        NewReaderOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: NewReaderOtherBinding, painter: NovelPainter) {
        binding.root.setBackgroundColor(painter.config.backgroundColor)
        binding.readerContentTv.config = painter.config
        binding.readerContentTv.visibility = if (extraPage) View.GONE else View.VISIBLE
        binding.readerContentTv.setPage(page)
        binding.likeTv.text = content.chapter_info.zan.toString()
        binding.likeIv.isSelected = content.user_chapter_detail_info.have_zan == 1
        binding.commentNumTv.text = content.chapter_info.comment.toString()
        // The copyright statement from the store every start and sign-in fills (the older reader's footers read it too).
        binding.copyRightTv.text = CCC.getCopyRight()
        // The counts, the reward's word and the copyright statement take the reader's text colour, as the page's text does (light at night).
        for (tv in listOf(binding.likeTv, binding.rewardTv, binding.commentNumTv, binding.copyRightTv)) tv.setTextColor(painter.config.textColor)
        clicks(binding.likeBtn, binding.rewardBtn, binding.commentBtn)
    }
}
