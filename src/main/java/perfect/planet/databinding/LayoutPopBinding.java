/*
 * Binds the pop layout's two child views, a text container and an arrow view, to fields. The
 * binding comes either from an existing root via bind or from inflating the layout into a required
 * parent via inflate.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.icon.SeraTriangularArrow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutPopBinding implements ViewBinding {
    private final View rootView;
    public final TextContainer toastLay;
    public final SeraTriangularArrow triangularArrow;

    private LayoutPopBinding(View view, TextContainer textContainer, SeraTriangularArrow seraTriangularArrow) {
        this.rootView = view;
        this.toastLay = textContainer;
        this.triangularArrow = seraTriangularArrow;
    }

    /**
     * Looks up toast_lay and then triangular_arrow. id tracks the current lookup, so the exception
     * names the first one absent. The arrow is never searched when toast_lay is missing.
     */
    public static LayoutPopBinding bind(View view) {
        int id = R.id.toast_lay;
        TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(view, id);
        if (textContainer != null) {
            id = R.id.triangular_arrow;
            SeraTriangularArrow seraTriangularArrow = (SeraTriangularArrow) ViewBindings.findChildViewById(view, id);
            if (seraTriangularArrow != null) {
                return new LayoutPopBinding(view, textContainer, seraTriangularArrow);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The result's getRoot is the parent itself, because the layout is attached to that parent and
     * the parent is what gets bound.
     */
    public static LayoutPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_pop, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
