/*
 * Wraps an inflated activity_feedback layout with a LinearLayout root. bind looks up eight
 * required child views by id and stores them with the root in final fields, and both inflate
 * overloads end in bind. A missing view stops the lookup chain and throws a NullPointerException
 * naming its id, so a returned binding has no null fields.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.EditTextContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Two fields share TextContainer and two share TextView, so their positions in the constructor
 * call alone decide which id each field ends up holding.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final TextContainer confirmBtn;
    public final EditText feedBackEt;
    public final RelativeContainer feedbackContentLayout;
    public final TextContainer feedbackFacebookBtn;
    public final EditTextContainer postboxEt;
    private final LinearLayout rootView;
    public final TextView textCount;
    public final TextView textTips;
    public final TitleLayout titleLay;

    private ActivityFeedbackBinding(LinearLayout rootView, TextContainer confirmBtn, EditText feedBackEt, RelativeContainer feedbackContentLayout, TextContainer feedbackFacebookBtn, EditTextContainer postboxEt, TextView textCount, TextView textTips, TitleLayout titleLay) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.feedBackEt = feedBackEt;
        this.feedbackContentLayout = feedbackContentLayout;
        this.feedbackFacebookBtn = feedbackFacebookBtn;
        this.postboxEt = postboxEt;
        this.textCount = textCount;
        this.textTips = textTips;
        this.titleLay = titleLay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Views are checked in alphabetical order of id name, and only the first missing one is
     * reported. Example: with both text_count and title_lay absent, the error names text_count and
     * title_lay is never searched.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        int id = R.id.confirm_btn;
        TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(rootView, id);
        if (textContainer != null) {
            id = R.id.feed_back_et;
            // feed_back_et is cast to a plain EditText while postbox_et below is cast to
            // EditTextContainer; each cast has to match the class the layout declares, or bind
            // throws ClassCastException instead of returning.
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.feedback_content_layout;
                RelativeContainer relativeContainer = (RelativeContainer) ViewBindings.findChildViewById(rootView, id);
                if (relativeContainer != null) {
                    id = R.id.feedback_facebook_btn;
                    TextContainer textContainer2 = (TextContainer) ViewBindings.findChildViewById(rootView, id);
                    if (textContainer2 != null) {
                        id = R.id.postbox_et;
                        EditTextContainer editTextContainer = (EditTextContainer) ViewBindings.findChildViewById(rootView, id);
                        if (editTextContainer != null) {
                            id = R.id.text_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.text_tips;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = R.id.title_lay;
                                    TitleLayout titleLayout = (TitleLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (titleLayout != null) {
                                        // The root is cast to LinearLayout last, after every child
                                        // has been found.
                                        return new ActivityFeedbackBinding((LinearLayout) rootView, textContainer, editText, relativeContainer, textContainer2, editTextContainer, textView, textView2, titleLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last value assigned before the failing lookup, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With a null parent, the root's own layout attributes have no parent to build LayoutParams
     * from, so the root starts without them until it is added somewhere.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is split out so inflate always returns the inflated root. With true passed to
     * inflate, it would return parent, and bind would search the parent and cast it to
     * LinearLayout.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
