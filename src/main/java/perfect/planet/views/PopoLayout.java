/*
 * A LinearLayout wrapping the LayoutPopBinding views triangularArrow and toastLay that stays gone
 * once dismissed. The constructor reads a boolean under a fixed key and hides itself when it is
 * true. hide() stores true under that same key, and updateArrow and setColor do nothing while
 * hidden.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import perfect.planet.databinding.LayoutPopBinding;

public class PopoLayout extends LinearLayout {
    private LayoutPopBinding binding;
    private Context context;
    private boolean hidden;

    public PopoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPopBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
        hidden = SP.get().getBoolean("阅读器——音频pop——隐藏", false);
        if (hidden) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * width and height go through dpToPxInt, but top and end are set directly as pixel margins,
     * with end filling rightMargin.
     */
    public void updateArrow(float width, float height, int top, int end) {
        if (hidden) return;
        LayoutParams params = (LayoutParams) binding.triangularArrow.getLayoutParams();
        params.width = Screen.get().dpToPxInt(width);
        params.height = Screen.get().dpToPxInt(height);
        params.topMargin = top;
        params.rightMargin = end;
        binding.triangularArrow.setLayoutParams(params);
    }


    public void hide() {
        hidden = true;
        SP.get().putBoolean("阅读器——音频pop——隐藏", hidden);
        setVisibility(GONE);
    }


    /**
     * Reports the stored flag, not getVisibility, so an outside setVisibility call does not change
     * the result.
     */
    public boolean isVisible() {
        return !hidden;
    }

    public void setColor(String color) {
        if (hidden) return;
        binding.triangularArrow.setColor(color);
        binding.toastLay.setColor(color);
    }
}
