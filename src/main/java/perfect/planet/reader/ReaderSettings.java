/*
 * Each getter reads one SP key and falls back to a default: size 36, spacing 1.0, brightness 60,
 * page mode 1, background 1, night off. Each setter writes the same key. Nothing here clamps a
 * value, so the ranges hold only as far as the callers keep them; for example, ReaderConfig clamps
 * the background index itself.
 */
package perfect.planet.reader;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.views.icon.SeraOrder;

import config.BookFeatureFlags;
import kotlin.Pair;
import perfect.planet.R;

/**
 * The newer reader's settings as its menu and panels keep them (SP): text size 26..48, line
 * spacing 0.6..1.4, brightness 0..100, typeface file, page mode (1 flip, 2 slide, 6 scroll),
 * background 1..5 and night mode.
 */
public class ReaderSettings {

    public static float getFontSize() {
        return SP.get().getFloat("reader_font_size", 36f);
    }

    public static void setFontSize(float size) {
        SP.get().putFloat("reader_font_size", size);
    }

    public static float getSpacing() {
        return SP.get().getFloat("reader_spacing", 1.0f);
    }

    public static void setSpacing(float spacing) {
        SP.get().putFloat("reader_spacing", spacing);
    }

    public static float getBrightness() {
        return SP.get().getFloat("reader_brightness", 60f);
    }

    public static void setBrightness(float value) {
        SP.get().putFloat("reader_brightness", value);
    }

    public static String getFontName() {
        // This default matches neither file name that ReaderConfig.typeface() recognises, so a
        // fresh install draws with Typeface.DEFAULT.
        return SP.get().getString("reader_font", "sera_default.ttf");
    }

    public static void setFontName(String name) {
        SP.get().putString("reader_font", name);
    }

    public static int getPageMode() {
        return SP.get().getInt("reader_page_mode", 1);
    }

    /**
     * Reads the same stored key as getPageMode, so the two can never differ.
     */
    public static int getPageModeAlt() {
        return getPageMode();
    }

    public static void setPageMode(int mode) {
        SP.get().putInt("reader_page_mode", mode);
    }

    public static int getBgIndex() {
        return SP.get().getInt("reader_bg", 1);
    }

    public static void setBgIndex(int index) {
        SP.get().putInt("reader_bg", index);
    }

    public static boolean isNightMode() {
        return SP.get().getBoolean("reader_night", false);
    }

    public static void setNightMode(boolean night) {
        SP.get().putBoolean("reader_night", night);
    }

    /** The theme's accent colour, as Color.parseColor takes it. */
    public static String getAccentColor() {
        // Red is checked before purple, so with both flags on the accent is red; with neither, the
        // third value is returned.
        if (BookFeatureFlags.INSTANCE.isRedTheme()) return "#F95738";
        if (BookFeatureFlags.INSTANCE.isPurpleTheme()) return "#8959FF";
        return "#F7A428";
    }

    /** Start and end colour of the reader's buttons. */
    public static Pair<String, String> btnColors() {
        // Both ends get the same accent, so the buttons show one flat colour and no visible
        // gradient.
        return new Pair<>(getAccentColor(), getAccentColor());
    }

    public static int getAddIconRes() {
        return R.mipmap.bookshelf_add;
    }

    public static void initBrightnessSeekBar(Context context, SeekBar seekBar) {
        seekBar.setMax(100);
        // The bar's 0..100 range matches the stored brightness, and the stored float is truncated,
        // so 60.7 shows as 60.
        seekBar.setProgress((int) getBrightness());
    }

    /** Selected while the user's auto-buy is on. */
    public static void applyAutoBuyIcon(Context context, ImageView view) {
        view.setSelected(Sera.getUser().auto_buy == 1);
    }

    public static void updateSortIcon(SeraOrder sortBtn, boolean night, boolean selected) {
        sortBtn.setSelected(selected);
        // In night mode the sort icon is drawn at 60% opacity, whatever its selected state.
        sortBtn.setAlpha(night ? 0.6f : 1f);
    }
}
