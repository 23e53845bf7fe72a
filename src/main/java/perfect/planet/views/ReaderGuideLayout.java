/*
 * Displays a reader guide overlay once. show checks a shared-preferences flag. When the flag is
 * unset, show pads the content down by topMargin, makes key phrases of the guide string bold and
 * larger, shows the view and sets the flag at once. Tapping the button hides the overlay and sets
 * the same flag again.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.SP;

import perfect.planet.R;
import perfect.planet.databinding.LayoutReaderGuideBinding;

public class ReaderGuideLayout extends LinearLayout {

    private final LayoutReaderGuideBinding binding;
    private final Context context;

    public ReaderGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LayoutReaderGuideBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
        setVisibility(GONE);
    }

    private void onGotItClick(View view) {
        setVisibility(GONE);
        // This key must match the one that show reads and writes.
        SP.get().putBoolean("阅读器_引导页_已展示", true);
    }

    /**
     * Styles only the first occurrence of targetTxt, as bold italic at 16dp. For example, "1." at
     * index 0 gets a span covering 0 to 2. If the target is absent, indexOf returns -1 and setSpan
     * throws; the exception is caught, so that phrase is left plain.
     */
    private void highlightText(String sourceText, SpannableStringBuilder spannableStringBuilder, String targetTxt){
        try {
            //目标词加粗斜体
            int startIndex = sourceText.indexOf(targetTxt);
            int endIndex = startIndex + targetTxt.length();
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //目标词字号16dp
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void show(float topMargin){
        try {
            if(SP.get().getBoolean("阅读器_引导页_已展示", false)){
                //不展示引导页
                setVisibility(GONE);
            }else{
                // The float margin is truncated to an int, so 56.7 becomes 56 px of top padding.
                binding.rootLay.setPadding(0, (int)topMargin, 0, 0);
                binding.btn.setOnClickListener(this::onGotItClick);
                String sourceText = context.getString(R.string.阅读器引导页文案);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sourceText);
                highlightText(sourceText, spannableStringBuilder, "1.");
                highlightText(sourceText, spannableStringBuilder, "2.");
                highlightText(sourceText, spannableStringBuilder, context.getString(R.string.阅读器引导页文案_1));
                highlightText(sourceText, spannableStringBuilder, context.getString(R.string.阅读器引导页文案_2));
                highlightText(sourceText, spannableStringBuilder, context.getString(R.string.阅读器引导页文案_3));
                binding.guideTv.setText(spannableStringBuilder);
                setVisibility(VISIBLE);
                // The flag is set when the guide is shown rather than when it is dismissed, so the
                // guide does not appear again even if the button is never tapped.
                SP.get().putBoolean("阅读器_引导页_已展示", true);
            }
        }catch (Exception e){
            performClick();
        }
    }

}
