/*
 * Binds the views of the media layout to typed fields, so callers can reach them without doing
 * their own lookups. A binding is made in one of two ways. bind looks up nine child IDs under a
 * given root in a fixed order and passes every result to the private constructor. inflate first
 * adds the layout to a parent and then binds against that parent. The fields are set once, and
 * bind reaches the constructor only when all nine lookups returned a view, so no bound field is
 * ever null.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.SpeedSeekBar;
import com.cyririx.lib.views.TimeGearSelector;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutMediaBinding implements ViewBinding {
    /**
     * This is the view passed to bind, and getRoot returns it. When the binding comes from
     * inflate, this is the parent group rather than a view from the layout itself.
     */
    private final View rootView;
    public final RecyclerView chapterRv;
    public final FrameLayout dialogCloseBtn;
    public final TextView dialogTitleTv;
    public final FrameLayout flBg;
    public final TimeGearSelector gearSelector;
    public final LinearContainer lay;
    public final View lines;
    public final ImageView orderBtn;
    public final SpeedSeekBar speedSb;

    /**
     * Arguments are matched to fields only by position, so bind must pass them in this order. The
     * two FrameLayout parameters sit second and fourth among the views and would swap silently if
     * their order changed.
     */
    private LayoutMediaBinding(View view, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2, TimeGearSelector timeGearSelector, LinearContainer linearContainer, View view2, ImageView imageView, SpeedSeekBar speedSeekBar) {
        this.rootView = view;
        this.chapterRv = recyclerView;
        this.dialogCloseBtn = frameLayout;
        this.dialogTitleTv = textView;
        this.flBg = frameLayout2;
        this.gearSelector = timeGearSelector;
        this.lay = linearContainer;
        this.lines = view2;
        this.orderBtn = imageView;
        this.speedSb = speedSeekBar;
    }

    /**
     * Before each search, id is set to the ID about to be looked up. When a lookup returns null,
     * control falls to the throw with id still naming that view. A view found under the ID but of
     * another class fails its cast with ClassCastException instead.
     */
    public static LayoutMediaBinding bind(View view) {
        int id = R.id.chapter_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.dialog_close_btn;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.dialog_title_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.fl_bg;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout2 != null) {
                        id = R.id.gear_selector;
                        TimeGearSelector timeGearSelector = (TimeGearSelector) ViewBindings.findChildViewById(view, id);
                        if (timeGearSelector != null) {
                            id = R.id.lay;
                            LinearContainer linearContainer = (LinearContainer) ViewBindings.findChildViewById(view, id);
                            if (linearContainer != null) {
                                id = R.id.lines;
                                View linesView = ViewBindings.findChildViewById(view, id);
                                if (linesView != null) {
                                    id = R.id.order_btn;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.speed_sb;
                                        SpeedSeekBar speedSeekBar = (SpeedSeekBar) ViewBindings.findChildViewById(view, id);
                                        if (speedSeekBar != null) {
                                            return new LayoutMediaBinding(view, recyclerView, frameLayout, textView, frameLayout2, timeGearSelector, linearContainer, linesView, imageView, speedSeekBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if dialog_title_tv is absent, the first two lookups succeed and the third
        // returns null. id still holds R.id.dialog_title_tv, so the message ends with that ID's
        // resource name, the id/dialog_title_tv entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent throws before anything is inflated. The two-argument inflate attaches the
     * layout to the parent, and bind then searches the whole parent. So a view elsewhere in the
     * parent that shares one of these IDs and comes first may be bound in place of the layout's
     * own view.
     */
    public static LayoutMediaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_media, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
