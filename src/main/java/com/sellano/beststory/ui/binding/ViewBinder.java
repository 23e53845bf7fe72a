/*
 * Applies style holders to a header held in a RelativeLayout. bindAll looks up fixed view ids in
 * the root, stores the found views into the style objects, then applies text, color, size, image
 * and tap listeners. bindImage and bindText pass null for the parts they skip. Each part runs in
 * its own try block, so a missing view or a bad color string in one part is printed while the
 * others still bind. A null root does nothing.
 */
package com.sellano.beststory.ui.binding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SafeClickListener;

public class ViewBinder {

    public static void bindImage(RelativeLayout rootView, ImageStyle imageStyle) {
        bindAll(rootView, imageStyle, null, null);
    }

    public static void bindText(RelativeLayout rootView, ImageStyle imageStyle, TextStyle textStyle) {
        bindAll(rootView, imageStyle, textStyle, null);
    }

    public static void bindAll(RelativeLayout rootView, ImageStyle imageStyle, TextStyle textStyle, ItemStyle itemStyle) {
        if (rootView == null) {
            return;
        }
        if (imageStyle != null) {
            try {
                imageStyle.imageView  = (ImageView) rootView.findViewById(R.id.ivBack);
                applyImage(imageStyle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (textStyle != null) {
            try {
                textStyle.titleView = (TextView) rootView.findViewById(R.id.title);
                applyText(textStyle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (itemStyle != null) {
            try {
                itemStyle.textView = (TextView) rootView.findViewById(R.id.tvText);
                itemStyle.iconView = (ImageView) rootView.findViewById(R.id.ivTool);
                applyTextOrIcon(itemStyle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Color strings must be in a form Color.parseColor accepts, such as "#333333". bold false
     * leaves the current typeface as it is.
     */
    private static void applyText(final TextStyle textStyle) {
        if (!TextUtils.isEmpty(textStyle.text)) {
            textStyle.titleView.setText(textStyle.text);
        }
        if (!TextUtils.isEmpty(textStyle.textColor)) {
            textStyle.titleView.setTextColor(Color.parseColor(textStyle.textColor));
        }
        if (textStyle.textSize != 0) {
            textStyle.titleView.setTextSize(textStyle.textSize);
        }
        if (textStyle.bold){
            // Bold also switches the font family to monospace, which Sera sets to the app font.
            textStyle.titleView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        }
    }

    private static void applyImage(final ImageStyle style) {
        // imageRes 0 keeps the layout's image. The tap listener is attached either way, and a null
        // listener makes taps do nothing.
        if (style.imageRes != 0) {
            style.imageView.setImageResource(style.imageRes);
        }

        style.imageView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (style.listener != null) {
                    style.listener.onAction();
                }
            }
        });
    }

    // Shows either the text or the icon; an icon hides the text
    private static void applyTextOrIcon(final ItemStyle itemStyle) {
        // Example: text "Done" with an iconRes first shows the text and hides the icon, then the
        // icon block shows the icon and hides the text. With empty text and iconRes 0, both views
        // end hidden.
        if (TextUtils.isEmpty(itemStyle.text)) {
            itemStyle.textView.setVisibility(View.GONE);
        } else {
            itemStyle.textView.setVisibility(View.VISIBLE);
            itemStyle.iconView.setVisibility(View.GONE);
            itemStyle.textView.setText(itemStyle.text);
            if (!TextUtils.isEmpty(itemStyle.textColor)) {
                itemStyle.textView.setTextColor(Color.parseColor(itemStyle.textColor));
            }
            if (itemStyle.textSize != 0) {
                // The size goes through DimenUtil.scaleSize here, unlike the title size in
                // applyText, which is set as given.
                itemStyle.textView.setTextSize(DimenUtil.scaleSize(itemStyle.textSize));
            }
            // The text listener is attached only when there is text. The icon gets its own
            // listener below, and both call the same TapCallback.
            itemStyle.textView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    try {
                        if (itemStyle.listener != null) {
                            itemStyle.listener.onTap();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (itemStyle.iconRes == 0) {
            itemStyle.iconView.setVisibility(View.GONE);
        } else {
            itemStyle.iconView.setVisibility(View.VISIBLE);
            itemStyle.textView.setVisibility(View.GONE);
            itemStyle.iconView.setImageResource(itemStyle.iconRes);
            itemStyle.iconView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    try {
                        if (itemStyle.listener != null) {
                            itemStyle.listener.onTap();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }
}
