/*
 * Keeps typed references to the views of R.layout.fragment_book_detail. Callers either inflate
 * that layout through one of the inflate overloads, which then call bind, or call bind directly on
 * an already inflated root. bind looks up every required id inside the root and throws
 * NullPointerException for the first one that is absent. Otherwise it passes all found views to
 * the private constructor, which copies them into public final fields. Many of those fields carry
 * names that differ from the ids they were found under. A binding holds no state beyond these
 * references and cannot change after construction.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellano.beststory.R;
import com.cyririx.lib.views.CircleImageView;
import com.sellano.beststory.view.MyRatingBar;
import com.sellano.beststory.view.PageStatusLayout;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class BookDetailBinding {
    /**
     * The view that bind received, cast to FrameLayout; it is private and reachable only through
     * getRoot.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Comes from R.id.appBar; the field and the id share a name, unlike most fields below.
     */
    @NonNull public final AppBarLayout appBar;

    /**
     * Holds the CircleImageView found under R.id.authorImage, so edit the layout by that id, not
     * by this field name.
     */
    @NonNull public final CircleImageView authorAvatar;

    /**
     * Holds the TextView found under R.id.authorNoteText.
     */
    @NonNull public final TextView categoryText;

    /**
     * Holds the TextView found under R.id.authorReplyText; it is unrelated to the nameText1 to
     * nameText4 ids looked up later in bind.
     */
    @NonNull public final TextView nameText;

    @NonNull public final TextView actionText1;

    @NonNull public final TextView actionText2;

    /**
     * Holds the Toolbar found under R.id.bookToolbar, not under an id called toolbar.
     */
    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView actionText3;

    @NonNull public final TextView actionText4;

    /**
     * Holds the FrameLayout found under R.id.actionIconLayout.
     */
    @NonNull public final FrameLayout backLayout;

    /**
     * Holds the ImageView found under R.id.actionIcon1; bookCoverImage and coverRoundImage are
     * separate views with ids of their own.
     */
    @NonNull public final ImageView coverImage;

    /**
     * Holds the ImageView found under R.id.actionIcon2.
     */
    @NonNull public final ImageView shareImage;

    @NonNull public final TextView actionText5;

    /**
     * Holds the TextView found under R.id.commentText.
     */
    @NonNull public final TextView commentCountText;

    /**
     * Holds the ImageView found under R.id.authorFollowImage.
     */
    @NonNull public final ImageView favoriteImage;

    /**
     * Holds the TextView found under R.id.contributeText.
     */
    @NonNull public final TextView lastChapterText;

    /**
     * Holds the TextView found under R.id.rewardText.
     */
    @NonNull public final TextView sourceText;

    /**
     * Holds the TextView found under R.id.starCountText.
     */
    @NonNull public final TextView statusText;

    /**
     * Holds the CoordinatorLayout found under R.id.bookCoordinatorLayout.
     */
    @NonNull public final CoordinatorLayout coordinatorLayout;

    /**
     * Typed as FrameLayout, so the view under R.id.dots_indicator must be a FrameLayout or a
     * subclass of it; the assignment in bind does not check the type.
     */
    @NonNull public final FrameLayout dotsIndicator;

    /**
     * Holds the RecyclerView found under R.id.relatedBookList. commentList comes from
     * relatedBookList1 and relatedList from relatedBookList2, so the three lists are easy to mix
     * up.
     */
    @NonNull public final RecyclerView chapterList;

    @NonNull public final FrameLayout contentFrame;

    @NonNull public final ImageView bookCoverImage;

    @NonNull public final CircleImageView avatar;

    @NonNull public final ImageView moreImage;

    @NonNull public final RoundedImageView coverRoundImage;

    /**
     * Holds the RelativeLayout found under R.id.commentLayout.
     */
    @NonNull public final RelativeLayout infoLayout;

    @NonNull public final TextView tagText;

    /**
     * Holds the ImageView found under R.id.unfoldImage.
     */
    @NonNull public final ImageView sortImage;

    /**
     * Holds the RecyclerView found under R.id.relatedBookList1.
     */
    @NonNull public final RecyclerView commentList;

    /**
     * Holds the TextView found under R.id.suspenseText.
     */
    @NonNull public final TextView introText;

    /**
     * Holds the TextView found under R.id.nameText1.
     */
    @NonNull public final TextView emptyText;

    /**
     * Holds the RecyclerView found under R.id.relatedBookList2.
     */
    @NonNull public final RecyclerView relatedList;

    /**
     * Holds the RelativeLayout found under R.id.relatedLayout, which is the one without a numeric
     * suffix.
     */
    @NonNull public final RelativeLayout chapterLayout;

    @NonNull public final PageStatusLayout pageStatusLayout;

    @NonNull public final MyRatingBar ratingBar;

    /**
     * Holds the FrameLayout found under R.id.bottomFrame.
     */
    @NonNull public final FrameLayout actionContainer;

    /**
     * Holds the TextView found under R.id.nameText4.
     */
    @NonNull public final TextView updateTimeText;

    /**
     * Holds the TextView found under R.id.topText.
     */
    @NonNull public final TextView summaryText;

    /**
     * Holds the TextView found under R.id.infoText1.
     */
    @NonNull public final TextView readCountText;

    /**
     * Holds the TextView found under R.id.infoText2, whereas infoText3 keeps its own id name.
     */
    @NonNull public final TextView ratingText;

    @NonNull public final TextView infoText3;

    /**
     * Holds the view found under R.id.divider, typed as plain View, so any widget class with that
     * id satisfies bind.
     */
    @NonNull public final View notchSpace;

    /**
     * Holds the ImageView found under R.id.arrowImage.
     */
    @NonNull public final ImageView backImage;

    /**
     * Holds the RelativeLayout found under R.id.bookLayout.
     */
    @NonNull public final RelativeLayout coverContainer;

    /**
     * Holds the TextView found under R.id.nameText2.
     */
    @NonNull public final TextView descriptionText;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument. The parameters follow the order of the lookups in bind and are named after
     * the layout ids. Each one is then assigned to a field whose name may differ.
     */
    private BookDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull RelativeLayout authorLayout, @NonNull CircleImageView authorImage,
            @NonNull TextView authorNoteText, @NonNull TextView authorReplyText,
            @NonNull TextView actionText1, @NonNull TextView actionText2,
            @NonNull Toolbar toolbar, @NonNull TextView actionText3,
            @NonNull ImageView arrowImage, @NonNull TextView actionText4,
            @NonNull FrameLayout actionIconLayout, @NonNull RelativeLayout bookLayout,
            @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2,
            @NonNull TextView actionText5, @NonNull TextView commentText,
            @NonNull LinearLayout bottomLayout, @NonNull ImageView authorFollowImage,
            @NonNull TextView contributeText, @NonNull TextView rewardText,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView starCountText,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout dotsIndicator,
            @NonNull RecyclerView relatedBookList, @NonNull FrameLayout contentFrame,
            @NonNull ImageView bookCoverImage, @NonNull CircleImageView avatar,
            @NonNull ImageView moreImage, @NonNull RoundedImageView coverRoundImage,
            @NonNull RelativeLayout commentLayout, @NonNull TextView tagText,
            @NonNull RelativeLayout recommendLayout, @NonNull ImageView unfoldImage,
            @NonNull RecyclerView relatedBookList1, @NonNull TextView suspenseText,
            @NonNull TextView nameText1, @NonNull RecyclerView relatedBookList2,
            @NonNull RelativeLayout relatedLayout, @NonNull RelativeLayout relatedLayout1,
            @NonNull RelativeLayout relatedLayout2, @NonNull NestedScrollView informationLayout,
            @NonNull PageStatusLayout pageStatusLayout, @NonNull MyRatingBar ratingBar,
            @NonNull FrameLayout bottomFrame, @NonNull ImageView nameImage1,
            @NonNull TextView nameText2, @NonNull TextView nameText3,
            @NonNull TextView nameText4, @NonNull TextView topText,
            @NonNull TextView infoText1, @NonNull TextView infoText2,
            @NonNull TextView infoText3, @NonNull View divider) {
        // The assignments below map id-named parameters onto field names. When renaming or adding
        // a view, update the field, this mapping, the lookup in bind and its argument list
        // together.
        this.rootView = rootView;
        this.appBar = appBar;
        this.authorAvatar = authorImage;
        this.categoryText = authorNoteText;
        this.nameText = authorReplyText;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.toolbar = toolbar;
        this.actionText3 = actionText3;
        this.actionText4 = actionText4;
        this.backLayout = actionIconLayout;
        this.coverImage = actionIcon1;
        this.shareImage = actionIcon2;
        this.actionText5 = actionText5;
        this.commentCountText = commentText;
        this.favoriteImage = authorFollowImage;
        this.lastChapterText = contributeText;
        this.sourceText = rewardText;
        this.statusText = starCountText;
        this.coordinatorLayout = coordinatorLayout;
        this.dotsIndicator = dotsIndicator;
        this.chapterList = relatedBookList;
        this.contentFrame = contentFrame;
        this.bookCoverImage = bookCoverImage;
        this.avatar = avatar;
        this.moreImage = moreImage;
        this.coverRoundImage = coverRoundImage;
        this.infoLayout = commentLayout;
        this.tagText = tagText;
        this.sortImage = unfoldImage;
        this.commentList = relatedBookList1;
        this.introText = suspenseText;
        this.emptyText = nameText1;
        this.relatedList = relatedBookList2;
        this.chapterLayout = relatedLayout;
        this.pageStatusLayout = pageStatusLayout;
        this.ratingBar = ratingBar;
        this.actionContainer = bottomFrame;
        this.updateTimeText = nameText4;
        this.summaryText = topText;
        this.readCountText = infoText1;
        this.ratingText = infoText2;
        this.infoText3 = infoText3;
        this.notchSpace = divider;
        this.backImage = arrowImage;
        this.coverContainer = bookLayout;
        this.descriptionText = nameText2;
    }

    /**
     * Returns the root passed to bind, already cast to FrameLayout. Display or attach this view,
     * rather than any child, to show the whole layout.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view itself. A non-null parent still
        // supplies layout params, and the returned root is the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if an id is missing the exception is thrown after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must itself be a FrameLayout, or the cast before the constructor call throws
     * ClassCastException. findViewById checks rootView and all its descendants, so nested views
     * anywhere in the hierarchy are found.
     */
    @NonNull
    public static BookDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // break missingId skips the return and falls through to the error path, with id still
        // holding the id whose lookup returned null.
        missingId: {
            // id is set before each lookup so that, on a break, the error path knows which view
            // failed. A new view needs the same assign, lookup and check triple.
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.authorLayout;
            RelativeLayout authorLayout = rootView.findViewById(id);
            if (authorLayout == null) {
                break missingId;
            }

            id = R.id.authorImage;
            CircleImageView authorImage = rootView.findViewById(id);
            if (authorImage == null) {
                break missingId;
            }

            id = R.id.authorNoteText;
            TextView authorNoteText = rootView.findViewById(id);
            if (authorNoteText == null) {
                break missingId;
            }

            id = R.id.authorReplyText;
            TextView authorReplyText = rootView.findViewById(id);
            if (authorReplyText == null) {
                break missingId;
            }

            id = R.id.actionText1;
            TextView actionText1 = rootView.findViewById(id);
            if (actionText1 == null) {
                break missingId;
            }

            id = R.id.actionText2;
            TextView actionText2 = rootView.findViewById(id);
            if (actionText2 == null) {
                break missingId;
            }

            // The lookup uses R.id.bookToolbar; a layout that names this Toolbar plain toolbar
            // fails here.
            id = R.id.bookToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.actionText3;
            TextView actionText3 = rootView.findViewById(id);
            if (actionText3 == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.actionText4;
            TextView actionText4 = rootView.findViewById(id);
            if (actionText4 == null) {
                break missingId;
            }

            id = R.id.actionIconLayout;
            FrameLayout actionIconLayout = rootView.findViewById(id);
            if (actionIconLayout == null) {
                break missingId;
            }

            id = R.id.bookLayout;
            RelativeLayout bookLayout = rootView.findViewById(id);
            if (bookLayout == null) {
                break missingId;
            }

            id = R.id.actionIcon1;
            ImageView actionIcon1 = rootView.findViewById(id);
            if (actionIcon1 == null) {
                break missingId;
            }

            id = R.id.actionIcon2;
            ImageView actionIcon2 = rootView.findViewById(id);
            if (actionIcon2 == null) {
                break missingId;
            }

            id = R.id.actionText5;
            TextView actionText5 = rootView.findViewById(id);
            if (actionText5 == null) {
                break missingId;
            }

            id = R.id.commentText;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.authorFollowImage;
            ImageView authorFollowImage = rootView.findViewById(id);
            if (authorFollowImage == null) {
                break missingId;
            }

            id = R.id.contributeText;
            TextView contributeText = rootView.findViewById(id);
            if (contributeText == null) {
                break missingId;
            }

            id = R.id.rewardText;
            TextView rewardText = rootView.findViewById(id);
            if (rewardText == null) {
                break missingId;
            }

            // Uses R.id.bookCollapsingToolbar; this view must be present for bind to succeed.
            id = R.id.bookCollapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.starCountText;
            TextView starCountText = rootView.findViewById(id);
            if (starCountText == null) {
                break missingId;
            }

            id = R.id.bookCoordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // The id uses an underscore, dots_indicator, unlike the camel-case ids around it.
            id = R.id.dots_indicator;
            FrameLayout dotsIndicator = rootView.findViewById(id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.relatedBookList;
            RecyclerView relatedBookList = rootView.findViewById(id);
            if (relatedBookList == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.bookCoverImage;
            ImageView bookCoverImage = rootView.findViewById(id);
            if (bookCoverImage == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.moreImage;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.coverRoundImage;
            RoundedImageView coverRoundImage = rootView.findViewById(id);
            if (coverRoundImage == null) {
                break missingId;
            }

            id = R.id.commentLayout;
            RelativeLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.tagText;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.recommendLayout;
            RelativeLayout recommendLayout = rootView.findViewById(id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.unfoldImage;
            ImageView unfoldImage = rootView.findViewById(id);
            if (unfoldImage == null) {
                break missingId;
            }

            id = R.id.relatedBookList1;
            RecyclerView relatedBookList1 = rootView.findViewById(id);
            if (relatedBookList1 == null) {
                break missingId;
            }

            id = R.id.suspenseText;
            TextView suspenseText = rootView.findViewById(id);
            if (suspenseText == null) {
                break missingId;
            }

            id = R.id.nameText1;
            TextView nameText1 = rootView.findViewById(id);
            if (nameText1 == null) {
                break missingId;
            }

            id = R.id.relatedBookList2;
            RecyclerView relatedBookList2 = rootView.findViewById(id);
            if (relatedBookList2 == null) {
                break missingId;
            }

            id = R.id.relatedLayout;
            RelativeLayout relatedLayout = rootView.findViewById(id);
            if (relatedLayout == null) {
                break missingId;
            }

            id = R.id.relatedLayout1;
            RelativeLayout relatedLayout1 = rootView.findViewById(id);
            if (relatedLayout1 == null) {
                break missingId;
            }

            id = R.id.relatedLayout2;
            RelativeLayout relatedLayout2 = rootView.findViewById(id);
            if (relatedLayout2 == null) {
                break missingId;
            }

            id = R.id.informationLayout;
            NestedScrollView informationLayout = rootView.findViewById(id);
            if (informationLayout == null) {
                break missingId;
            }

            id = R.id.pageStatusLayout;
            PageStatusLayout pageStatusLayout = rootView.findViewById(id);
            if (pageStatusLayout == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            MyRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.bottomFrame;
            FrameLayout bottomFrame = rootView.findViewById(id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.nameImage1;
            ImageView nameImage1 = rootView.findViewById(id);
            if (nameImage1 == null) {
                break missingId;
            }

            id = R.id.nameText2;
            TextView nameText2 = rootView.findViewById(id);
            if (nameText2 == null) {
                break missingId;
            }

            id = R.id.nameText3;
            TextView nameText3 = rootView.findViewById(id);
            if (nameText3 == null) {
                break missingId;
            }

            id = R.id.nameText4;
            TextView nameText4 = rootView.findViewById(id);
            if (nameText4 == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView topText = rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.infoText1;
            TextView infoText1 = rootView.findViewById(id);
            if (infoText1 == null) {
                break missingId;
            }

            id = R.id.infoText2;
            TextView infoText2 = rootView.findViewById(id);
            if (infoText2 == null) {
                break missingId;
            }

            id = R.id.infoText3;
            TextView infoText3 = rootView.findViewById(id);
            if (infoText3 == null) {
                break missingId;
            }

            // Typed as View, so this check only tests presence and never the widget class.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Every lookup has succeeded here. Many adjacent constructor parameters share a type,
            // so swapping two arguments would still compile while binding the wrong views; keep
            // this list in exactly the constructor's order.
            return new BookDetailBinding((FrameLayout) rootView, appBar, authorLayout,
                    authorImage, authorNoteText, authorReplyText, actionText1, actionText2,
                    toolbar, actionText3, arrowImage, actionText4, actionIconLayout, bookLayout,
                    actionIcon1, actionIcon2, actionText5, commentText, bottomLayout,
                    authorFollowImage, contributeText, rewardText, collapsingToolbar,
                    starCountText, coordinatorLayout, dotsIndicator, relatedBookList,
                    contentFrame, bookCoverImage, avatar, moreImage, coverRoundImage,
                    commentLayout, tagText, recommendLayout, unfoldImage, relatedBookList1,
                    suspenseText, nameText1, relatedBookList2, relatedLayout, relatedLayout1,
                    relatedLayout2, informationLayout, pageStatusLayout, ratingBar, bottomFrame,
                    nameImage1, nameText2, nameText3, nameText4, topText, infoText1, infoText2,
                    infoText3, divider);
        }
        // getResourceName returns the full name in the form package:id/entry. For example, if
        // appBar is found but authorLayout is not, id equals R.id.authorLayout and the message
        // ends with :id/authorLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means callers never receive a binding with a null field,
        // which matches the @NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
