/*
 * A placeholder page that holds a loading flag. Only showLoading sets the flag, and nothing here
 * clears it.
 */
package perfect.planet.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import bean.TextPage
import core.NovelPainter
import model.NovelModel
import perfect.planet.R
import perfect.planet.databinding.NewReaderLoadBinding

/** Stands where a neighbouring chapter is not loaded yet; shows a spinner once its load starts. */
class ReaderLoadModel(page: TextPage) : NovelModel<NewReaderLoadBinding>(page) {
    private var loading = false

    fun showLoading() {
        loading = true
    }

    override fun createBinding(parent: ViewGroup): NewReaderLoadBinding =
        NewReaderLoadBinding.inflate(LayoutInflater.from(parent.context), FrameLayout(parent.context))

    override fun bind(binding: NewReaderLoadBinding, painter: NovelPainter) {
        binding.root.setBackgroundColor(painter.config.backgroundColor)
        // bind reads the flag when it runs, so the spinner appears only once the model is bound
        // again after showLoading.
        binding.iv.visibility = if (loading) View.VISIBLE else View.GONE
        binding.tv.setText(R.string.loading)
        binding.tv.setTextColor(painter.config.textColor)
    }
}
