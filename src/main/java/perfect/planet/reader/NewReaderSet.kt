/*
 * Settings overlay for the book reader that writes each change to ReaderSettings and reports it to
 * NewReaderSetCallback as an integer code with an argument. After construction the panel is
 * hidden. setWindowAndPadding supplies the Window used for the fullscreen flags, attach wires
 * every listener and applies the stored day or night theme, and bindBook and bindUserBook fill the
 * book card. showPanel and hidePanel then toggle it. Nearly every handler reads ReaderSettings
 * back after writing it, and the night-mode flag there links the background buttons, the mode
 * button and the day/night icon sets.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.utils.Screen
import config.BookFeatureFlags
import perfect.planet.R
import perfect.planet.databinding.NewReaderSetBinding

class NewReaderSet : FrameLayout {

    /**
     * Null until attach runs, so a hidePanel call made before attach reports nothing.
     */
    private var callBack: NewReaderSetCallback? = null
    /**
     * Assigned only by setWindowAndPadding, not by attach. hidePanel and showPanel check
     * isInitialized before touching the fullscreen flag.
     */
    lateinit var window: Window
    private lateinit var binding: NewReaderSetBinding
    /**
     * Set by bindUserBook and read by onAutoBuyClick. A click on the auto-buy button before
     * bindUserBook throws, because the lateinit property is still unset.
     */
    lateinit var bookByUser: SeraBookInfoByUser

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * Top inset in pixels, taken from setWindowAndPadding. It is used as the top bar's top padding
     * and as the base of the popup arrow's vertical offset in setOpenSpeech.
     */
    var viewHonHeight = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context: Context) {
        // Inflating with this view as parent puts the panel layout inside the FrameLayout. Every
        // later binding access relies on this having run in the constructor.
        binding = NewReaderSetBinding.inflate(LayoutInflater.from(context), this)

        binding.bg1Btn.setColor("#F4F5F9")
        binding.bg2Btn.setColor("#EFDBBD")
        binding.bg3Btn.setColor("#FAE0E1")
        binding.bg4Btn.setColor("#D6E6C9")
        binding.bg5Btn.setColor("#000000")

        binding.ziHaoTv.text = ReaderSettings.getFontSize().toInt().toString()
        binding.darkLightSb.progress = ReaderSettings.getBrightness().toInt()

        // Starts the panel hidden. At this point callBack and window are both unset, so hidePanel
        // neither changes the window flags nor sends code 25.
        hidePanel()
    }

    /**
     * Runs from attach. It installs the seek-bar listener and applies the stored brightness to the
     * window at once, so the screen matches the slider before the user touches it. For example, a
     * stored value of 40 gives screenBrightness 0.4.
     */
    private fun initBrightness(window: Window) {
        binding.darkLightSb.setOnSeekBarChangeListener(
            BrightnessListener(window)
        )

        // The attributes are read, changed and assigned back, because changing the returned
        // LayoutParams alone does not update the window.
        val localLayoutParams: WindowManager.LayoutParams = window.attributes
        localLayoutParams.screenBrightness = ReaderSettings.getBrightness() / 100f
        window.attributes = localLayoutParams
    }

    // ── Night / Day theme ────────────────────────────────────────────────────────

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyNightTheme() {
        // Swaps every top-bar and menu icon for its night resource. The day version below sets the
        // same views in the same order, so a view added to one theme method also needs adding to
        // the other.
        binding.backBtn.setImageResource(R.mipmap.reader_back_night)
        binding.chapterTitleTv.setTextColor(Color.parseColor("#5A5A5A"))

        binding.mediaBtn.setImageResource(R.mipmap.reader_media_night)
        binding.shareBtn.setImageResource(R.mipmap.reader_share_night)
        binding.bookBtn.drawable.setTint(Color.parseColor("#999999"))
        binding.chapterBtn.setImageResource(R.mipmap.reader_menu_chapter_night)
        binding.modeBtn.setImageResource(R.mipmap.reader_menu_riye_night)
        binding.setBtn.setImageResource(R.mipmap.reader_menu_set_night)
        binding.commentBtn.setImageResource(R.mipmap.reader_menu_comment_night)

        binding.darkIv.setImageResource(R.mipmap.reader_light_0_night)
        binding.lightIv.setImageResource(R.mipmap.reader_light_1_night)

        binding.topLay.background = context.getDrawable(R.color.read_riye_0)
        binding.menu1.background = context.getDrawable(R.color.read_riye_0)
        binding.menu2.background = context.getDrawable(R.color.read_riye_0)

        binding.btnLay.setColor("#474747")
        binding.ziHaoLay.setColor("#363636")
        binding.jianJuLay.setColor("#363636")
        binding.pageLay.setColor("#474747")
        binding.hangJianjuTv.setTextColor(Color.parseColor("#6C6C6C"))
        binding.v1.setBackgroundColor(Color.parseColor("#6C6C6C"))
        binding.v2.setBackgroundColor(Color.parseColor("#6C6C6C"))

        // The stateful controls are redrawn with night = true so their accent and dim colours
        // match the theme. This covers font size, spacing, font, page mode and the book card.
        binding.addBtn.setImageResource(ReaderSettings.getAddIconRes())
        ReaderSettings.initBrightnessSeekBar(context, binding.darkLightSb)
        updateFontSizeIcons(true, ReaderSettings.getFontSize())
        updateSpacingIcons(true, ReaderSettings.getSpacing())
        updateFontButtons(true, ReaderSettings.getFontName())
        updatePageModeIcons(true, ReaderSettings.getPageMode())
        updateBookCardTheme(true)

        binding.popLay.setColor("#B3666565")
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyDayTheme() {
        // Day counterpart of applyNightTheme. Called from attach, from onModeClick, and from
        // onBg1Click through onBg4Click when they leave night mode.
        binding.backBtn.setImageResource(R.mipmap.reader_back_day)
        binding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))

        binding.mediaBtn.setImageResource(R.mipmap.reader_media_day)
        binding.shareBtn.setImageResource(R.mipmap.reader_share_day)
        binding.bookBtn.drawable.setTint(Color.parseColor("#242323"))
        binding.chapterBtn.setImageResource(R.mipmap.reader_menu_chapter_day)
        binding.modeBtn.setImageResource(R.mipmap.reader_menu_riye_day)
        binding.setBtn.setImageResource(R.mipmap.reader_menu_set_day)
        binding.commentBtn.setImageResource(R.mipmap.reader_menu_comment_day)

        binding.darkIv.setImageResource(R.mipmap.reader_light_0_day)
        binding.lightIv.setImageResource(R.mipmap.reader_light_1_day)

        binding.topLay.background = context.getDrawable(R.color.read_riye_1)
        binding.menu1.background = context.getDrawable(R.color.read_riye_1)
        binding.menu2.background = context.getDrawable(R.color.read_riye_1)

        binding.btnLay.setColor("#F4F5F6")
        binding.ziHaoLay.setColor("#FFFFFF")
        binding.jianJuLay.setColor("#FFFFFF")
        binding.pageLay.setColor("#F4F5F6")
        binding.hangJianjuTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.v1.setBackgroundColor(Color.parseColor("#DDDDDD"))
        binding.v2.setBackgroundColor(Color.parseColor("#DDDDDD"))

        binding.addBtn.setImageResource(ReaderSettings.getAddIconRes())
        ReaderSettings.initBrightnessSeekBar(context, binding.darkLightSb)
        updateFontSizeIcons(false, ReaderSettings.getFontSize())
        updateSpacingIcons(false, ReaderSettings.getSpacing())
        updateFontButtons(false, ReaderSettings.getFontName())
        updatePageModeIcons(false, ReaderSettings.getPageMode())
        updateBookCardTheme(false)

        binding.popLay.setColor("#B3222222")
    }

    // ── Font size ────────────────────────────────────────────────────────────────

    private fun bindFontSizeButtons(callBack: NewReaderSetCallback) {
        // Each listener passes this panel and the callback on to the handler, so the handlers
        // never read the nullable callBack field.
        binding.ziHaoJianBtn.setOnClickListener { onFontSizeDownClick(this, callBack, it) }
        binding.ziHaoJiaBtn.setOnClickListener { onFontSizeUpClick(this, callBack, it) }
    }

    private fun updateFontSizeIcons(night: Boolean, size: Float) {
        // These bounds only decide whether the minus and plus buttons show their normal or "_over"
        // icon. A size of 26 gives the minus "_over" icon, and 48 gives the plus "_over" icon.
        val MIN = 26f
        val MAX = 48f
        if (size > MIN) {
            if (night) binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_night)
            else binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_day)
        } else {
            if (night) binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_night_over)
            else binding.ziHaoJianBtn.setImageResource(R.mipmap.jian_day_over)
        }
        if (size < MAX) {
            if (night) binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_night)
            else binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_day)
        } else {
            if (night) binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_night_over)
            else binding.ziHaoJiaBtn.setImageResource(R.mipmap.jia_day_over)
        }
    }

    // Font size steps down by 2, never below 26
    private fun onFontSizeDownClick(set: NewReaderSet, callBack: NewReaderSetCallback, view: View) {
        val current = ReaderSettings.getFontSize()
        // The size starts at the floor and is only replaced when there is room to step. A current
        // size of 30 becomes 28, 28 becomes 26, and 26 stays 26.
        var size = 26f
        if (current > 26f) {
            size = current - 2
        }
        set.binding.ziHaoTv.text = size.toInt().toString()
        ReaderSettings.setFontSize(size)
        // The new size is saved before code 19 is sent, so a receiver that reads ReaderSettings
        // sees the new value.
        callBack.onAction(19, 0)
        set.updateFontSizeIcons(ReaderSettings.isNightMode(), size)
    }

    // Font size steps up by 2, never above 48
    private fun onFontSizeUpClick(set: NewReaderSet, callBack: NewReaderSetCallback, view: View) {
        val current = ReaderSettings.getFontSize()
        // Mirror of the decrease path: 44 becomes 46, 46 becomes 48, and 48 stays 48. The label,
        // the stored value and the icons are updated together.
        var size = 48f
        if (current < 48f) {
            size = 2 + current
        }
        set.binding.ziHaoTv.text = size.toInt().toString()
        ReaderSettings.setFontSize(size)
        callBack.onAction(19, 0)
        set.updateFontSizeIcons(ReaderSettings.isNightMode(), size)
    }

    // ── Line spacing ─────────────────────────────────────────────────────────────

    private fun bindSpacingButtons(callBack: NewReaderSetCallback) {
        binding.hangJianjuJianBtn.setOnClickListener { onSpacingDecreaseClick(callBack, this, it) }
        binding.hangJianjuJiaBtn.setOnClickListener { onSpacingIncreaseClick(callBack, this, it) }
    }

    /**
     * The minus button shows its "_over" icon at 0.6 or below, and the plus button at 1.4 or
     * above. These are the ends of the ladder used by the two spacing handlers.
     */
    private fun updateSpacingIcons(night: Boolean, spacing: Float) {
        // Minify button
        if (spacing > 0.6f) {
            if (night) binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_night)
            else binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_day)
        } else {
            if (night) binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_night_over)
            else binding.hangJianjuJianBtn.setImageResource(R.mipmap.suo_day_over)
        }
        // Expand button
        if (spacing < 1.4f) {
            if (night) binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_night)
            else binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_day)
        } else {
            if (night) binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_night_over)
            else binding.hangJianjuJiaBtn.setImageResource(R.mipmap.zeng_day_over)
        }
    }

    private fun onSpacingDecreaseClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        val current = ReaderSettings.getSpacing()
        // Exact float matches walk down a fixed ladder in steps of 0.2. Any value not listed,
        // including 0.8 and 0.6, falls to 0.6, so 0.8 becomes 0.6 and 0.6 stays 0.6.
        val spacing = when (current) {
            1.4f -> 1.2f
            1.2f -> 1.0f
            1.0f -> 0.8f
            else -> 0.6f
        }
        ReaderSettings.setSpacing(spacing)
        callBack.onAction(22, 0)
        set.updateSpacingIcons(ReaderSettings.isNightMode(), spacing)
    }

    private fun onSpacingIncreaseClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        val current = ReaderSettings.getSpacing()
        // Exact float matches walk up the ladder: 0.6 becomes 0.8, and 1.0 becomes 1.2. Any value
        // not listed, including 1.2 and 1.4, goes to 1.4.
        val spacing = when (current) {
            0.6f -> 0.8f
            0.8f -> 1.0f
            1.0f -> 1.2f
            else -> 1.4f
        }
        ReaderSettings.setSpacing(spacing)
        callBack.onAction(22, 0)
        set.updateSpacingIcons(ReaderSettings.isNightMode(), spacing)
    }

    // ── Font type ─────────────────────────────────────────────────────────────────

    private fun bindFontButtons(callBack: NewReaderSetCallback) {
        binding.font1Btn.setOnClickListener { onDefaultFontClick(callBack, this, it) }
        binding.font2Btn.setOnClickListener { onSourceFontClick(callBack, this, it) }
        binding.font3Btn.setOnClickListener { onMerriweatherFontClick(callBack, this, it) }
    }

    private fun updateFontButtons(night: Boolean, fontName: String) {
        // The selected font gets the accent colour and the other two get the theme's dim colour.
        // The accent colour is read from ReaderSettings on every call.
        val accent = Color.parseColor(ReaderSettings.getAccentColor())
        val dim = if (night) Color.parseColor("#999999") else Color.parseColor("#242323")
        // A font name other than these three matches no branch, and all three buttons keep their
        // current colours.
        when (fontName) {
            "sera_default.ttf" -> {
                binding.font1Btn.setTextColor(accent)
                binding.font2Btn.setTextColor(dim)
                binding.font3Btn.setTextColor(dim)
            }
            "SourceSansPro-Regular.otf" -> {
                binding.font1Btn.setTextColor(dim)
                binding.font2Btn.setTextColor(accent)
                binding.font3Btn.setTextColor(dim)
            }
            "Merriweather-Regular.ttf" -> {
                binding.font1Btn.setTextColor(dim)
                binding.font2Btn.setTextColor(dim)
                binding.font3Btn.setTextColor(accent)
            }
        }
    }

    private fun onDefaultFontClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        // Tapping the font that is already selected does nothing, so code 18 is sent only on a
        // real change. The other two font handlers follow the same pattern.
        if (ReaderSettings.getFontName() != "sera_default.ttf") {
            ReaderSettings.setFontName("sera_default.ttf")
            callBack.onAction(18, 0)
            set.updateFontButtons(ReaderSettings.isNightMode(), "sera_default.ttf")
        }
    }

    private fun onSourceFontClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getFontName() != "SourceSansPro-Regular.otf") {
            ReaderSettings.setFontName("SourceSansPro-Regular.otf")
            callBack.onAction(18, 0)
            set.updateFontButtons(ReaderSettings.isNightMode(), "SourceSansPro-Regular.otf")
        }
    }

    private fun onMerriweatherFontClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getFontName() != "Merriweather-Regular.ttf") {
            ReaderSettings.setFontName("Merriweather-Regular.ttf")
            callBack.onAction(18, 0)
            set.updateFontButtons(ReaderSettings.isNightMode(), "Merriweather-Regular.ttf")
        }
    }

    // ── Page mode ─────────────────────────────────────────────────────────────────

    private fun bindPageModeButtons(callBack: NewReaderSetCallback) {
        binding.scrollBtn.setOnClickListener { onScrollModeClick(callBack, this, it) }
        binding.flipBtn.setOnClickListener { onFlipModeClick(callBack, this, it) }
        binding.slideBtn.setOnClickListener { onSlideModeClick(callBack, this, it) }
    }

    private fun updatePageModeIcons(night: Boolean, mode: Int) {
        val accent = Color.parseColor(ReaderSettings.getAccentColor())
        val dim = if (night) Color.parseColor("#999999") else Color.parseColor("#242323")
        // Mode 6 highlights scroll, 1 highlights flip and 2 highlights slide. Any other mode
        // leaves the colours as they are.
        when (mode) {
            6 -> {
                binding.scrollBtn.setTextColor(accent)
                binding.flipBtn.setTextColor(dim)
                binding.slideBtn.setTextColor(dim)
            }
            1 -> {
                binding.scrollBtn.setTextColor(dim)
                binding.flipBtn.setTextColor(accent)
                binding.slideBtn.setTextColor(dim)
            }
            2 -> {
                binding.scrollBtn.setTextColor(dim)
                binding.flipBtn.setTextColor(dim)
                binding.slideBtn.setTextColor(accent)
            }
        }
    }

    private fun onScrollModeClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        // The current mode is read through getPageModeAlt, the stored mode is written through
        // setPageMode, and code 17 carries the new mode value as its argument.
        if (ReaderSettings.getPageModeAlt() != 6) {
            ReaderSettings.setPageMode(6)
            callBack.onAction(17, 6)
            updatePageModeIcons(ReaderSettings.isNightMode(), 6)
        }
    }

    private fun onFlipModeClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getPageModeAlt() != 1) {
            ReaderSettings.setPageMode(1)
            callBack.onAction(17, 1)
            updatePageModeIcons(ReaderSettings.isNightMode(), 1)
        }
    }

    private fun onSlideModeClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getPageMode() != 2) {
            ReaderSettings.setPageMode(2)
            callBack.onAction(17, 2)
            updatePageModeIcons(ReaderSettings.isNightMode(), 2)
        }
    }

    // ── Background color ──────────────────────────────────────────────────────────

    private fun updateBgBorders() {
        // Gives the chosen background swatch a 1 dp accent border and the other four a 0.5 dp grey
        // border. An index outside 1 to 5 leaves all borders unchanged.
        when (ReaderSettings.getBgIndex()) {
            1 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.getAccentColor())
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            2 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.getAccentColor())
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            3 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.getAccentColor())
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            4 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.getAccentColor())
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            5 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderSettings.getAccentColor())
            }
        }
    }

    private fun bindBgButtons(callBack: NewReaderSetCallback) {
        binding.bg1Btn.setOnClickListener { onBg1Click(callBack, this, it) }
        binding.bg2Btn.setOnClickListener { onBg2Click(callBack, this, it) }
        binding.bg3Btn.setOnClickListener { onBg3Click(callBack, this, it) }
        binding.bg4Btn.setOnClickListener { onBg4Click(callBack, this, it) }
        binding.bg5Btn.setOnClickListener { onBg5Click(callBack, this, it) }
        // Draws the borders once while the listeners are bound, so the stored choice is marked
        // before any tap.
        updateBgBorders()
    }

    private fun onBg1Click(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        // Code 16 is sent with the swatch index only when the index changes. The night check below
        // runs even when the index did not change.
        if (ReaderSettings.getBgIndex() != 1) {
            ReaderSettings.setBgIndex(1)
            callBack.onAction(16, 1)
            updateBgBorders()
        }
        // Swatches 1 to 4 are day backgrounds. Choosing one while night mode is on turns it off,
        // applies the day theme and sends code 13.
        if (ReaderSettings.isNightMode()) {
            ReaderSettings.setNightMode(false)
            applyDayTheme()
            callBack.onAction(13, 0)
        }
    }

    private fun onBg2Click(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getBgIndex() != 2) {
            ReaderSettings.setBgIndex(2)
            callBack.onAction(16, 2)
            updateBgBorders()
        }
        if (ReaderSettings.isNightMode()) {
            ReaderSettings.setNightMode(false)
            applyDayTheme()
            callBack.onAction(13, 0)
        }
    }

    private fun onBg3Click(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getBgIndex() != 3) {
            ReaderSettings.setBgIndex(3)
            callBack.onAction(16, 3)
            updateBgBorders()
        }
        if (ReaderSettings.isNightMode()) {
            ReaderSettings.setNightMode(false)
            applyDayTheme()
            callBack.onAction(13, 0)
        }
    }

    private fun onBg4Click(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getBgIndex() != 4) {
            ReaderSettings.setBgIndex(4)
            callBack.onAction(16, 4)
            updateBgBorders()
        }
        if (ReaderSettings.isNightMode()) {
            ReaderSettings.setNightMode(false)
            applyDayTheme()
            callBack.onAction(13, 0)
        }
    }

    private fun onBg5Click(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        if (ReaderSettings.getBgIndex() != 5) {
            ReaderSettings.setBgIndex(5)
            callBack.onAction(16, 5)
            updateBgBorders()
        }
        // Swatch 5 works the other way: selecting it while in day mode turns night mode on and
        // applies the night theme.
        if (!ReaderSettings.isNightMode()) {
            ReaderSettings.setNightMode(true)
            applyNightTheme()
            callBack.onAction(13, 0)
        }
    }

    // ── Book card ─────────────────────────────────────────────────────────────────

    fun bindBook(book: SeraBookInfo, chapter: SeraChapterInfo) {
        // Both tag text views and the first tag image are reset. The second tag then shows either
        // the advert string, the formatted discount, or nothing.
        binding.bookCoverIv.initTag1Tv()
        binding.bookCoverIv.initTag1Iv()
        // Book type 3 takes priority over discountInfo, so a book of that type never shows its
        // discount tag.
        if (book.book_type == 3) {
            binding.bookCoverIv.initTag2Tv(
                "#474747", 15, context.getString(R.string.广告), 9, "#FFFFFF"
            )
        } else {
            if (!TextUtils.isEmpty(book.discountInfo)) {
                binding.bookCoverIv.initTag2Tv(
                    "#474747", 15,
                    String.format(context.getString(R.string.几折), book.discountInfo),
                    9, "#FFFFFF"
                )
            } else {
                binding.bookCoverIv.initTag2Tv()
            }
        }
        // When open_speech equals 1, the second tag shows the listen icon with the given size and
        // padding arrays. Any other value clears it.
        if (book.open_speech == 1) {
            binding.bookCoverIv.initTag2Iv(
                5, intArrayOf(4, 4, 4, 4), intArrayOf(28, 28), R.mipmap.icon_listen_white
            )
        } else {
            binding.bookCoverIv.initTag2Iv()
        }
        binding.bookCoverIv.setBook(book.thumb)
        binding.bookNameTv.text = book.title
        binding.bookChapterTv.text = chapter.chapter_title
        binding.bookChapterTv.text = chapter.chapter_title
        // With a null or empty tag list the label is cleared.
        binding.bookLabelTv.text = ""
        // Only the first tag is shown. Its text colour comes from the accent colour, which
        // overrides the colour that updateBookCardTheme set.
        book.tag?.let {
            if (it.isNotEmpty()) {
                binding.bookLabelTv.text = it[0].tag_name
                binding.bookLabelTv.setTextColor(Color.parseColor(ReaderSettings.getAccentColor()))
            }
        }
        // The icon comes from ReaderSettings each time the card is bound. The selected state comes
        // from bindUserBook.
        ReaderSettings.applyAutoBuyIcon(context, binding.autoBuyBtn)
    }

    fun bindUserBook(bookByUser: SeraBookInfoByUser) {
        // Saves the user record for onAutoBuyClick and mirrors its autoUnlock flag, where 1 means
        // selected, on the button.
        this.bookByUser = bookByUser
        binding.autoBuyBtn.setSelected(bookByUser.autoUnlock == 1)
    }

    private fun bindAutoBuy(callBack: NewReaderSetCallback) {
        binding.autoBuyBtn.setOnClickListener { onAutoBuyClick(this, callBack, it) }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateBookCardTheme(night: Boolean) {
        if (night) {
            binding.bookLay.background = context.getDrawable(R.color.read_riye_0)
            binding.bookNameTv.setTextColor(Color.parseColor("#999999"))
            binding.bookLabelTv.setTextColor(Color.parseColor("#8959FF"))
            binding.bookLabelTv.setColor("#474747")
            binding.line.setBackgroundColor(Color.parseColor("#474747"))
            binding.autoBuyBtn.setImageDrawable(context.getDrawable(R.drawable.auto_buy_selector_night_topnovel))
            binding.autoBuyTv.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.bookLay.background = context.getDrawable(R.color.read_riye_1)
            binding.bookNameTv.setTextColor(Color.parseColor("#333333"))
            binding.bookLabelTv.setTextColor(Color.parseColor("#8959FF"))
            binding.bookLabelTv.setColor("#F7F5FF")
            binding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.autoBuyBtn.setImageDrawable(context.getDrawable(R.drawable.auto_buy_selector_day_topnovel))
            binding.autoBuyTv.setTextColor(Color.parseColor("#333333"))
        }
    }

    private fun onAutoBuyClick(set: NewReaderSet, callBack: NewReaderSetCallback, view: View) {
        // The button is not toggled here. Code 26 carries the requested state, 1 when autoUnlock
        // is not 1 and 0 otherwise, and the button's selection changes only when bindUserBook is
        // called again.
        if (set.bookByUser.autoUnlock != 1) {
            callBack.onAction(26, 1)
        } else {
            callBack.onAction(26, 0)
        }
    }

    // ── Click handlers ────────────────────────────────────────────────────────────

    private fun onEmptyViewClick(set: NewReaderSet, view: View) {
        // A tap outside the menus closes the panel without sending any code except the 25 that
        // hidePanel sends.
        set.hidePanel()
    }

    private fun onBackClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        callBack.onAction(11, 0)
        set.hidePanel()
    }

    private fun onMediaClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        callBack.onAction(24, 0)
        // Only the popup is hidden. The panel itself stays open.
        set.binding.popLay.hide()
    }

    private fun onShareClick(callBack: NewReaderSetCallback, view: View) {
        callBack.onAction(21, 0)
    }

    private fun onBookClick(set: NewReaderSet, view: View) {
        // Shows the book card above the first menu with 12 dp elevation. menu2 is made INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        set.binding.menu1.visibility = VISIBLE
        set.binding.menu2.visibility = INVISIBLE
        set.binding.bookLay.elevation = Screen.get().dpToPx(12f)
        set.binding.bookLay.visibility = VISIBLE
    }

    private fun onChapterClick(set: NewReaderSet, callBack: NewReaderSetCallback, view: View) {
        set.hidePanel()
        callBack.onAction(12, 0)
    }

    private fun onModeClick(set: NewReaderSet, callBack: NewReaderSetCallback, view: View) {
        val night: Boolean = ReaderSettings.isNightMode()
        // Night mode is flipped before the swatch click. As a result the swatch handler only
        // updates the index and borders, skipping its own theme switch and code 13, and this
        // method sends 13 once. For example, in night mode the stored flag becomes false, bg1Btn
        // sends 16 with 1 if needed, and then the day theme is applied.
        if (night) {
            ReaderSettings.setNightMode(false)
            set.binding.bg1Btn.performClick()
            set.applyDayTheme()
        } else {
            ReaderSettings.setNightMode(true)
            set.binding.bg5Btn.performClick()
            set.applyNightTheme()
        }
        // Sent for both directions. The panel then closes.
        callBack.onAction(13, 0)
        set.hidePanel()
    }

    private fun onSetClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        callBack.onAction(14, 0)
        // Swaps the first menu for the second. INVISIBLE keeps the first menu's space, whereas
        // showPanel resets menu2 to GONE.
        set.binding.menu1.visibility = INVISIBLE
        set.binding.menu2.visibility = VISIBLE
    }

    private fun onCommentClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        callBack.onAction(15, 0)
        set.hidePanel()
    }

    private fun onAddClick(callBack: NewReaderSetCallback, set: NewReaderSet, view: View) {
        callBack.onAction(23, 0)
        set.hidePanel()
    }

    fun hidePanel() {
        // Restores fullscreen only when a window has been supplied through setWindowAndPadding.
        // Calls made before that still hide the panel.
        if (::window.isInitialized) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // enter fullscreen
        binding.root.setVisibility(GONE)
        // Code 25 is sent on every hide once attach has set the callback, including hides started
        // by other handlers that have already sent their own code.
        if (callBack != null) callBack!!.onAction(25, 0)
    }

    fun attach(window: Window, callBack: NewReaderSetCallback) {
        // Must run after construction and before the user can tap anything. It stores the callback
        // for hidePanel, wires every button, and applies the stored theme.
        this.callBack = callBack

        binding.emptyView.setOnClickListener { onEmptyViewClick(this, it) }

        binding.backBtn.setOnClickListener { onBackClick(callBack, this, it) }
        binding.mediaBtn.setOnClickListener { onMediaClick(callBack, this, it) }
        binding.shareBtn.setOnClickListener { onShareClick(callBack, it) }
        // The book button is shown if either feature flag is on. Its click handler is attached
        // either way.
        binding.bookBtn.visibility =
            if (BookFeatureFlags.isSpeechEnabled() || BookFeatureFlags.isBookEnabled()) VISIBLE else GONE
        binding.bookBtn.setOnClickListener { onBookClick(this, it) }
        binding.chapterBtn.setOnClickListener { onChapterClick(this, callBack, it) }
        binding.modeBtn.setOnClickListener { onModeClick(this, callBack, it) }
        binding.setBtn.setOnClickListener { onSetClick(callBack, this, it) }
        binding.commentBtn.setOnClickListener { onCommentClick(callBack, this, it) }
        binding.addBtn.setOnClickListener { onAddClick(callBack, this, it) }

        // The window passed here is used only for the brightness slider and listener, and the
        // fullscreen flags still depend on setWindowAndPadding.
        initBrightness(window)
        bindFontSizeButtons(callBack)
        bindSpacingButtons(callBack)
        bindBgButtons(callBack)
        bindFontButtons(callBack)
        bindPageModeButtons(callBack)
        bindAutoBuy(callBack)

        // In night mode, clicking swatch 5 marks index 5 and may send code 16. Because night mode
        // is already on, its theme branch is skipped, so the night theme is applied right after.
        // Day mode only redraws the borders for the stored index.
        if (ReaderSettings.isNightMode()) {
            binding.bg5Btn.performClick()
            applyNightTheme()
        } else {
            applyDayTheme()
            updateBgBorders()
        }
    }

    fun isPanelVisible(): Boolean {
        // Reports the root view's own visibility flag only. It does not check whether any parent
        // is shown.
        return binding.root.getVisibility() == VISIBLE
    }

    fun setWindowAndPadding(window: Window, height: Int) {
        // Stores the window used for the fullscreen flags and the inset. The inset becomes the top
        // bar's top padding, with 3 dp added at the bottom.
        this.window = window
        viewHonHeight = height
        binding.topLay.setPadding(0, viewHonHeight, 0, Screen.get().dpToPxInt(3f))
    }

    fun showPanel(hideAdd: Boolean) {
        // Leaving fullscreen here and re-entering it in hidePanel keeps the system bars visible
        // only while the panel is shown.
        if (::window.isInitialized) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // exit fullscreen
        if (hideAdd) {
            binding.addBtn.visibility = GONE
        } else {
            binding.addBtn.visibility = VISIBLE
        }

        // Each opening starts on the first menu with the book card hidden and flat, whatever was
        // showing when the panel last closed.
        binding.menu1.visibility = VISIBLE
        binding.menu2.visibility = GONE
        binding.bookLay.setElevation(0f)
        binding.bookLay.setVisibility(GONE)
        binding.root.setVisibility(VISIBLE)
    }

    fun setOpenSpeech(state: Int) {
        // With state 1 and the popup already visible, the arrow is repositioned and the method
        // returns. With state 1 and no popup, the media button is shown and the popup stays
        // hidden. Any other state hides both.
        if (state == 1) {
            if (binding.popLay.isVisible()) {
                // Arrow offsets in pixels. Vertically it is the inset plus dpToPx(50) minus 4, so
                // an inset of 60 with dpToPx(50) = 100 gives 156. Horizontally it is half of
                // dpToPx(34) plus dpToPx(56), so 68 / 2 + 112 = 146.
                binding.popLay.updateArrow(
                    16f, 8f,
                    (viewHonHeight + Screen.get().dpToPx(50f) - 4f).toInt(),
                    (Screen.get().dpToPx(34f) / 2 + Screen.get().dpToPx(56f)).toInt()
                )
                binding.popLay.visibility = VISIBLE
                return
            } else {
                binding.mediaBtn.visibility = VISIBLE
            }
        } else {
            // The popup is hidden below as well, so the popup never stays on screen without its
            // media button.
            binding.mediaBtn.visibility = GONE
        }
        binding.popLay.visibility = GONE
    }

    fun setTitle(章节名: String) {
        // Sets the top-bar title text only. It has no effect on the book card's chapter line,
        // which bindBook fills.
        binding.chapterTitleTv.text = 章节名
    }

    /**
     * Maps slider progress to window brightness and saves it to ReaderSettings on each change.
     * Programmatic progress changes are handled the same way as user drags, because fromUser is
     * not checked.
     */
    internal class BrightnessListener(private val window: Window) : SeekBar.OnSeekBarChangeListener {
        /**
         * One LayoutParams object is read at construction and reused. Each change writes
         * brightness into it and hands the whole object back to the window.
         */
        private val attributes: WindowManager.LayoutParams = window.attributes

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress is treated as a percentage: 50 is saved as 50 and gives screenBrightness
            // 0.5, and 0 gives 0.0.
            val value = progress.toFloat()
            ReaderSettings.setBrightness(value)
            attributes.screenBrightness = value / 100f
            window.setAttributes(attributes)
        }

        /**
         * Only the continuous progress callback is used. The start and end of a drag need no
         * separate handling.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }
}
