/*
 * Binds the new_activity_reader layout, whose root must be a ConstraintLayout holding nine
 * required child views. Unlike bindings that attach to a parent, inflate creates the layout as its
 * own tree and adds it to a parent only on request. It then binds against the inflated root. bind
 * looks each id up in a fixed order, throws naming the first missing id, and casts the root to
 * ConstraintLayout only after all nine views are found.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.PSL;
import com.melvitix.reader.lib.novel.view.NovelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;
import perfect.planet.reader.NewReaderChapter;
import perfect.planet.reader.NewReaderDialog;
import perfect.planet.reader.NewReaderSet;
import perfect.planet.reader.NewReaderToast;
import perfect.planet.views.PopupAndFloatingLayout;
import perfect.planet.views.ReaderBooksLayout;
import perfect.planet.views.ReaderGuideLayout;

public final class NewActivityReaderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so that getRoot can return that type without a cast at the call
     * site.
     */
    private final ConstraintLayout rootView;

    public final ReaderBooksLayout booksLay;

    public final NewReaderChapter chapters;

    public final NewReaderDialog dialog;

    public final ReaderGuideLayout guideLay;

    public final NewReaderSet menu;

    public final PopupAndFloatingLayout popupAndFloatingFrame;

    public final PSL psl;

    public final NovelView readerView;

    public final NewReaderToast toast;

    private NewActivityReaderBinding(ConstraintLayout constraintLayout, ReaderBooksLayout readerBooksLayout, NewReaderChapter newReaderChapter, NewReaderDialog newReaderDialog, ReaderGuideLayout readerGuideLayout, NewReaderSet newReaderSet, PopupAndFloatingLayout popupAndFloatingLayout, PSL psl, NovelView novelView, NewReaderToast newReaderToast) {
        this.rootView = constraintLayout;
        this.booksLay = readerBooksLayout;
        this.chapters = newReaderChapter;
        this.dialog = newReaderDialog;
        this.guideLay = readerGuideLayout;
        this.menu = newReaderSet;
        this.popupAndFloatingFrame = popupAndFloatingLayout;
        this.psl = psl;
        this.readerView = novelView;
        this.toast = newReaderToast;
    }

    /**
     * Search order is books_lay, chapters, dialog, guide_lay, menu, popup_and_floating_frame, psl,
     * readerView and then toast. For example, if psl is missing, id is left as R.id.psl,
     * readerView and toast are not searched, and the message names psl.
     */
    public static NewActivityReaderBinding bind(View view) {
        int id = R.id.books_lay;
        ReaderBooksLayout readerBooksLayout = ViewBindings.findChildViewById(view, id);
        if (readerBooksLayout != null) {
            id = R.id.chapters;
            NewReaderChapter newReaderChapter = ViewBindings.findChildViewById(view, id);
            if (newReaderChapter != null) {
                id = R.id.dialog;
                NewReaderDialog newReaderDialog = ViewBindings.findChildViewById(view, id);
                if (newReaderDialog != null) {
                    id = R.id.guide_lay;
                    ReaderGuideLayout readerGuideLayout = ViewBindings.findChildViewById(view, id);
                    if (readerGuideLayout != null) {
                        id = R.id.menu;
                        NewReaderSet newReaderSet = ViewBindings.findChildViewById(view, id);
                        if (newReaderSet != null) {
                            id = R.id.popup_and_floating_frame;
                            PopupAndFloatingLayout popupAndFloatingLayout = ViewBindings.findChildViewById(view, id);
                            if (popupAndFloatingLayout != null) {
                                id = R.id.psl;
                                PSL psl = ViewBindings.findChildViewById(view, id);
                                if (psl != null) {
                                    id = R.id.readerView;
                                    NovelView novelView = ViewBindings.findChildViewById(view, id);
                                    if (novelView != null) {
                                        id = R.id.toast;
                                        NewReaderToast newReaderToast = ViewBindings.findChildViewById(view, id);
                                        if (newReaderToast != null) {
                                            // The cast runs only after all nine lookups succeed. A
                                            // root that is not a ConstraintLayout therefore passes
                                            // the id checks and fails here with
                                            // ClassCastException.
                                            return new NewActivityReaderBinding((ConstraintLayout) view, readerBooksLayout, newReaderChapter, newReaderDialog, readerGuideLayout, newReaderSet, popupAndFloatingLayout, psl, novelView, newReaderToast);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NewActivityReaderBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach. Because LayoutInflater gets a null root, the root element's
        // layout_ attributes are not turned into LayoutParams until the caller adds the view
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static NewActivityReaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout's own root
        // rather than the parent; the parent only supplies LayoutParams. When attachToParent is
        // true, viewGroup must be non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.new_activity_reader, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding the inflated root, not the parent, means the lookups search only this layout's
        // views. The root kept by the binding is the ConstraintLayout from the layout.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
