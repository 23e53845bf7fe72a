/*
 * Gives typed access to the five views of the layout_reader_books layout. inflate adds that
 * layout's views to a required parent and then calls bind on that parent, so the parent becomes
 * the root that getRoot returns. bind looks the views up by id in a fixed order. It builds the
 * instance only when all five are found; otherwise it throws, naming the first id that was
 * missing.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.container.ViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutReaderBooksBinding implements ViewBinding {
    /**
     * The view passed to bind. When the binding comes from inflate, this is the caller's parent,
     * not a view declared in the layout file.
     */
    private final View rootView;

    public final ImageView closeBtn;

    public final ViewContainer iconIv;

    public final FrameLayout rootLay;

    public final RecyclerView rv;

    public final TextView titleTv;

    private LayoutReaderBooksBinding(View view, ImageView imageView, ViewContainer viewContainer, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = view;
        this.closeBtn = imageView;
        this.iconIv = viewContainer;
        this.rootLay = frameLayout;
        this.rv = recyclerView;
        this.titleTv = textView;
    }

    /**
     * Each step reassigns id before searching, so on failure id still holds the view that was not
     * found. For example, if close_btn and icon_iv are found but root_lay is absent, id stays
     * R.id.root_lay, rv and title_tv are never searched, and the message names root_lay.
     */
    public static LayoutReaderBooksBinding bind(View view) {
        int id = R.id.close_btn;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.icon_iv;
            ViewContainer viewContainer = ViewBindings.findChildViewById(view, id);
            if (viewContainer != null) {
                id = R.id.root_lay;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.rv;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.title_tv;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            return new LayoutReaderBooksBinding(view, imageView, viewContainer, frameLayout, recyclerView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutReaderBooksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because the layout is attached to it and bound through it. A null
        // parent throws NullPointerException("parent") before anything is inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_reader_books, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
