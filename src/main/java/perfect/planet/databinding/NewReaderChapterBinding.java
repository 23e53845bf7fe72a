/*
 * Gives typed access to the ten views of the new_reader_chapter layout. inflate places the layout
 * inside a required parent and then binds the parent, so getRoot returns that parent while rootLay
 * is a separate LinearLayout found inside it. bind searches the ten ids in a fixed order, from
 * book_chapters_tv to sort_btn. Every one is required, including the plain View fields, and the
 * exception names the first id not found.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.icon.SeraOrder;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewReaderChapterBinding implements ViewBinding {
    /**
     * Whatever view bind received. After inflate this is the caller's parent, distinct from
     * rootLay.
     */
    private final View rootView;

    public final TextView bookChaptersTv;

    public final RoundedImageView bookCoverIv;

    public final TextView bookNameTv;

    public final TextContainer bookTagTv;

    public final RecyclerView chapterRv;

    /**
     * Declared as a plain View, so only View methods are available without a cast. bind still
     * rejects a layout that lacks it.
     */
    public final View emptyView;

    public final View line;

    public final SwipeRefreshLayout refreshLayout;

    public final LinearLayout rootLay;

    public final SeraOrder sortBtn;

    /**
     * Three parameters are plain View (the root, view2 and view3) and two are TextView. Swapping
     * view2 and view3, or textView and textView2, compiles but would bind emptyView to line or
     * bookChaptersTv to bookNameTv.
     */
    private NewReaderChapterBinding(View view, TextView textView, RoundedImageView roundedImageView, TextView textView2, TextContainer textContainer, RecyclerView recyclerView, View view2, View view3, SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout, SeraOrder seraOrder) {
        this.rootView = view;
        this.bookChaptersTv = textView;
        this.bookCoverIv = roundedImageView;
        this.bookNameTv = textView2;
        this.bookTagTv = textContainer;
        this.chapterRv = recyclerView;
        this.emptyView = view2;
        this.line = view3;
        this.refreshLayout = swipeRefreshLayout;
        this.rootLay = linearLayout;
        this.sortBtn = seraOrder;
    }

    /**
     * Lookups run in this order: book_chapters_tv, book_cover_iv, book_name_tv, book_tag_tv,
     * chapter_rv, empty_view, line, refresh_layout, root_lay, sort_btn. For example, a layout
     * without empty_view fails with id equal to R.id.empty_view, and the last four ids are never
     * searched.
     */
    public static NewReaderChapterBinding bind(View view) {
        int id = R.id.book_chapters_tv;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.book_cover_iv;
            RoundedImageView roundedImageView = ViewBindings.findChildViewById(view, id);
            if (roundedImageView != null) {
                id = R.id.book_name_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.book_tag_tv;
                    TextContainer textContainer = ViewBindings.findChildViewById(view, id);
                    if (textContainer != null) {
                        id = R.id.chapter_rv;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.empty_view;
                            View view2 = ViewBindings.findChildViewById(view, id);
                            if (view2 != null) {
                                id = R.id.line;
                                View view3 = ViewBindings.findChildViewById(view, id);
                                if (view3 != null) {
                                    id = R.id.refresh_layout;
                                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                                    if (swipeRefreshLayout != null) {
                                        // Found as a child of the bound view, so rootLay is never
                                        // the same object as rootView. This holds even when the
                                        // parent passed to inflate is itself a LinearLayout.
                                        id = R.id.root_lay;
                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.sort_btn;
                                            SeraOrder seraOrder = ViewBindings.findChildViewById(view, id);
                                            if (seraOrder != null) {
                                                return new NewReaderChapterBinding(view, textView, roundedImageView, textView2, textContainer, recyclerView, view2, view3, swipeRefreshLayout, linearLayout, seraOrder);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. Only the first missing id appears in the message, even if
        // later ids are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NewReaderChapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException("parent") without inflating. Otherwise the
        // layout's views are attached to the parent, and bind searches the parent for all ten ids.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.new_reader_chapter, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
