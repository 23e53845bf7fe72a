/*
 * Holds typed references to the 46 child views of the fragment_discover_home layout and to its
 * FrameLayout root, so callers reach each view through a final field instead of repeated id
 * lookups. The two inflate methods build the view tree from R.layout.fragment_discover_home and
 * pass it to bind. bind is the only code that calls the private constructor. bind resolves every
 * id in a fixed order, with one nested null check per view, and either returns a fully populated
 * binding or throws naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sellano.beststory.R;
import com.sellano.beststory.views.EditorRecommendationLayout;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.view.SearchLayout;
import com.sellano.beststory.view.magicindicator.MagicIndicator;

/**
 * Declared final, and every field is final, so a binding never changes after bind returns; a
 * recreated view tree needs a new instance from bind or inflate rather than an update to this one.
 */
public final class FragmentDiscoverHomeBinding implements ViewBinding {
    @NonNull
    public final MagicIndicator bookDiscoverTab;
    /**
     * Typed as ImageView, so bind casts the found view to ImageView; a view with id bottom_iv
     * whose class is not an ImageView fails in bind with ClassCastException rather than with the
     * missing-view exception.
     */
    @NonNull
    public final ImageView bottomIv;
    /**
     * Ten groups follow the same three-field shape: a LinearLayout ending in Lay, a RelativeLayout
     * ending in More and a RecyclerView ending in Rv. The groups are BoutiqueRecommendation,
     * Debut, Free, Hot, New, Offer, Popular, Short, TodayPopular and Update, and bind checks each
     * group's three ids one after another in Lay, More, Rv order.
     */
    @NonNull
    public final LinearLayout bsBoutiqueRecommendationLay;
    @NonNull
    public final RelativeLayout bsBoutiqueRecommendationMore;
    @NonNull
    public final RecyclerView bsBoutiqueRecommendationRv;
    @NonNull
    public final LinearLayout bsDebutLay;
    @NonNull
    public final RelativeLayout bsDebutMore;
    @NonNull
    public final RecyclerView bsDebutRv;
    /**
     * Typed with the project's EditorRecommendationLayout class, so the view under bs_editor_lay
     * must be that class or a subclass for the cast in bind to pass; unlike its neighbours it has
     * no More or Rv companion.
     */
    @NonNull
    public final EditorRecommendationLayout bsEditorLay;
    /**
     * The Feed section breaks the three-field pattern, with a Lay and an Rv but no More field;
     * bind checks bs_feed_lay and then bs_feed_rv.
     */
    @NonNull
    public final LinearLayout bsFeedLay;
    @NonNull
    public final RecyclerView bsFeedRv;
    @NonNull
    public final LinearLayout bsFreeLay;
    @NonNull
    public final RelativeLayout bsFreeMore;
    @NonNull
    public final RecyclerView bsFreeRv;
    @NonNull
    public final LinearLayout bsHotLay;
    @NonNull
    public final RelativeLayout bsHotMore;
    @NonNull
    public final RecyclerView bsHotRv;
    /**
     * A lone RecyclerView with no Lay or More field; its lookup sits between the Hot and New
     * groups only because bind follows the alphabetical order of the id names.
     */
    @NonNull
    public final RecyclerView bsLabelRv;
    @NonNull
    public final LinearLayout bsNewLay;
    @NonNull
    public final RelativeLayout bsNewMore;
    @NonNull
    public final RecyclerView bsNewRv;
    @NonNull
    public final LinearLayout bsOfferLay;
    @NonNull
    public final RelativeLayout bsOfferMore;
    @NonNull
    public final RecyclerView bsOfferRv;
    @NonNull
    public final LinearLayout bsPopularLay;
    @NonNull
    public final RelativeLayout bsPopularMore;
    @NonNull
    public final RecyclerView bsPopularRv;
    @NonNull
    public final LinearLayout bsShortLay;
    @NonNull
    public final RelativeLayout bsShortMore;
    @NonNull
    public final RecyclerView bsShortRv;
    /**
     * TodayPopular and Popular are separate groups with distinct ids (bs_today_popular_* and
     * bs_popular_*); bind checks Popular first and reaches TodayPopular only after the Short
     * group.
     */
    @NonNull
    public final LinearLayout bsTodayPopularLay;
    @NonNull
    public final RelativeLayout bsTodayPopularMore;
    @NonNull
    public final RecyclerView bsTodayPopularRv;
    @NonNull
    public final LinearLayout bsUpdateLay;
    @NonNull
    public final RelativeLayout bsUpdateMore;
    /**
     * The RecyclerView fields are bare references: this class sets no adapter or layout manager on
     * any of them, so that setup has to happen wherever the binding is used.
     */
    @NonNull
    public final RecyclerView bsUpdateRv;
    /**
     * The type comes from the imported ConvenientBanner library, and bind casts to it, so the
     * layout must declare that class or a subclass under convenient_banner.
     */
    @NonNull
    public final ConvenientBanner convenientBanner;
    /**
     * flImSearch is a FrameLayout found by fl_im_search and is separate from searchBtn (a
     * SearchLayout) and tvSearch (a TextView); each of the three has its own id and its own null
     * check in bind.
     */
    @NonNull
    public final FrameLayout flImSearch;
    /**
     * PageStatusLayout and SearchLayout are imported from two differently named project packages,
     * views and view, so moving either class means changing its import here or this file no longer
     * compiles.
     */
    @NonNull
    public final PageStatusLayout pageStatus;
    /**
     * scrollLay and swipeRefreshLayout use the AndroidX NestedScrollView and SwipeRefreshLayout
     * classes, so the layout must use those classes, not the platform ScrollView, for the casts in
     * bind to succeed.
     */
    @NonNull
    public final NestedScrollView scrollLay;
    @NonNull
    public final SearchLayout searchBtn;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvSearch;
    /**
     * The platform android.widget.ViewFlipper; viewFlipperLay below is a separate RelativeLayout
     * with its own id, looked up just after view_flipper.
     */
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final RelativeLayout viewFlipperLay;
    /**
     * Declared as plain View, so bind applies no cast to it and a view of any class carrying the
     * id view_hon is accepted.
     */
    @NonNull
    public final View viewHon;
    /**
     * Private and exposed only through getRoot; it is the view passed to bind itself, cast to
     * FrameLayout, not a child found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, which checks every argument for null first. The
     * parameters are rootView followed by the 46 views in the same alphabetical order bind uses.
     * The call in bind must list them in that same order because many neighbouring parameters
     * share a type (ten RelativeLayout More parameters, for example), and a swap would still
     * compile but bind the wrong view to a field.
     */
    private FragmentDiscoverHomeBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator bookDiscoverTab, @NonNull ImageView bottomIv, @NonNull LinearLayout bsBoutiqueRecommendationLay, @NonNull RelativeLayout bsBoutiqueRecommendationMore, @NonNull RecyclerView bsBoutiqueRecommendationRv, @NonNull LinearLayout bsDebutLay, @NonNull RelativeLayout bsDebutMore, @NonNull RecyclerView bsDebutRv, @NonNull EditorRecommendationLayout bsEditorLay, @NonNull LinearLayout bsFeedLay, @NonNull RecyclerView bsFeedRv, @NonNull LinearLayout bsFreeLay, @NonNull RelativeLayout bsFreeMore, @NonNull RecyclerView bsFreeRv, @NonNull LinearLayout bsHotLay, @NonNull RelativeLayout bsHotMore, @NonNull RecyclerView bsHotRv, @NonNull RecyclerView bsLabelRv, @NonNull LinearLayout bsNewLay, @NonNull RelativeLayout bsNewMore, @NonNull RecyclerView bsNewRv, @NonNull LinearLayout bsOfferLay, @NonNull RelativeLayout bsOfferMore, @NonNull RecyclerView bsOfferRv, @NonNull LinearLayout bsPopularLay, @NonNull RelativeLayout bsPopularMore, @NonNull RecyclerView bsPopularRv, @NonNull LinearLayout bsShortLay, @NonNull RelativeLayout bsShortMore, @NonNull RecyclerView bsShortRv, @NonNull LinearLayout bsTodayPopularLay, @NonNull RelativeLayout bsTodayPopularMore, @NonNull RecyclerView bsTodayPopularRv, @NonNull LinearLayout bsUpdateLay, @NonNull RelativeLayout bsUpdateMore, @NonNull RecyclerView bsUpdateRv, @NonNull ConvenientBanner convenientBanner, @NonNull FrameLayout flImSearch, @NonNull PageStatusLayout pageStatus, @NonNull NestedScrollView scrollLay, @NonNull SearchLayout searchBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSearch, @NonNull ViewFlipper viewFlipper, @NonNull RelativeLayout viewFlipperLay, @NonNull View viewHon) {
        // bind has already cast this to FrameLayout, so no type or null check is repeated here.
        this.rootView = rootView;
        this.bookDiscoverTab = bookDiscoverTab;
        this.bottomIv = bottomIv;
        this.bsBoutiqueRecommendationLay = bsBoutiqueRecommendationLay;
        this.bsBoutiqueRecommendationMore = bsBoutiqueRecommendationMore;
        this.bsBoutiqueRecommendationRv = bsBoutiqueRecommendationRv;
        this.bsDebutLay = bsDebutLay;
        this.bsDebutMore = bsDebutMore;
        this.bsDebutRv = bsDebutRv;
        this.bsEditorLay = bsEditorLay;
        this.bsFeedLay = bsFeedLay;
        this.bsFeedRv = bsFeedRv;
        this.bsFreeLay = bsFreeLay;
        this.bsFreeMore = bsFreeMore;
        this.bsFreeRv = bsFreeRv;
        this.bsHotLay = bsHotLay;
        this.bsHotMore = bsHotMore;
        this.bsHotRv = bsHotRv;
        this.bsLabelRv = bsLabelRv;
        this.bsNewLay = bsNewLay;
        this.bsNewMore = bsNewMore;
        this.bsNewRv = bsNewRv;
        this.bsOfferLay = bsOfferLay;
        this.bsOfferMore = bsOfferMore;
        this.bsOfferRv = bsOfferRv;
        this.bsPopularLay = bsPopularLay;
        this.bsPopularMore = bsPopularMore;
        this.bsPopularRv = bsPopularRv;
        this.bsShortLay = bsShortLay;
        this.bsShortMore = bsShortMore;
        this.bsShortRv = bsShortRv;
        this.bsTodayPopularLay = bsTodayPopularLay;
        this.bsTodayPopularMore = bsTodayPopularMore;
        this.bsTodayPopularRv = bsTodayPopularRv;
        this.bsUpdateLay = bsUpdateLay;
        this.bsUpdateMore = bsUpdateMore;
        this.bsUpdateRv = bsUpdateRv;
        this.convenientBanner = convenientBanner;
        this.flImSearch = flImSearch;
        this.pageStatus = pageStatus;
        this.scrollLay = scrollLay;
        this.searchBtn = searchBtn;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSearch = tvSearch;
        this.viewFlipper = viewFlipper;
        this.viewFlipperLay = viewFlipperLay;
        this.viewHon = viewHon;
    }

    /**
     * Builds a binding from an existing view tree, such as the one inflate produces, by resolving
     * each required id under view. Each found child must match its field's type, or its cast
     * throws ClassCastException on the spot. Ids are tried in alphabetical order of their resource
     * names, and the first null stops the whole chain, so a single call reports at most one
     * missing id even when several are absent.
     */
    @NonNull
    public static FragmentDiscoverHomeBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.book_discover_tab;
        // ViewBindings.findChildViewById searches the descendants of view, not view itself, and
        // returns null when nothing carries the id. If view is not a ViewGroup, every lookup
        // returns null and bind fails right here on book_discover_tab. The cast runs before the
        // null check, but casting null succeeds, so only a present view of the wrong class throws
        // at this point.
        MagicIndicator bookDiscoverTab = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.book_discover_tab);
        // Each if nests the next lookup, so the constructor call is reached only when all 46
        // checks pass; any failure skips every inner block and falls through to the throw at the
        // end.
        if (bookDiscoverTab != null) {
            // Example: if bottom_iv is absent, i was just set to R.id.bottom_iv, the null check
            // below fails, and the exception names bottom_iv even though book_discover_tab was
            // found.
            i = R.id.bottom_iv;
            ImageView bottomIv = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_iv);
            if (bottomIv != null) {
                i = R.id.bs_boutique_recommendation_lay;
                LinearLayout bsBoutiqueRecommendationLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_boutique_recommendation_lay);
                if (bsBoutiqueRecommendationLay != null) {
                    i = R.id.bs_boutique_recommendation_more;
                    RelativeLayout bsBoutiqueRecommendationMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_boutique_recommendation_more);
                    if (bsBoutiqueRecommendationMore != null) {
                        i = R.id.bs_boutique_recommendation_rv;
                        RecyclerView bsBoutiqueRecommendationRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_boutique_recommendation_rv);
                        if (bsBoutiqueRecommendationRv != null) {
                            i = R.id.bs_debut_lay;
                            LinearLayout bsDebutLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_debut_lay);
                            if (bsDebutLay != null) {
                                i = R.id.bs_debut_more;
                                RelativeLayout bsDebutMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_debut_more);
                                if (bsDebutMore != null) {
                                    i = R.id.bs_debut_rv;
                                    RecyclerView bsDebutRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_debut_rv);
                                    if (bsDebutRv != null) {
                                        i = R.id.bs_editor_lay;
                                        EditorRecommendationLayout bsEditorLay = (EditorRecommendationLayout) ViewBindings.findChildViewById(view, R.id.bs_editor_lay);
                                        if (bsEditorLay != null) {
                                            i = R.id.bs_feed_lay;
                                            LinearLayout bsFeedLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_feed_lay);
                                            if (bsFeedLay != null) {
                                                i = R.id.bs_feed_rv;
                                                // Example: with bs_feed_lay present but bs_feed_rv
                                                // absent, the ten lookups from book_discover_tab
                                                // through bs_feed_lay succeed, i becomes
                                                // R.id.bs_feed_rv, this null check fails, and the
                                                // exception message ends with id/bs_feed_rv.
                                                RecyclerView bsFeedRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_feed_rv);
                                                if (bsFeedRv != null) {
                                                    i = R.id.bs_free_lay;
                                                    LinearLayout bsFreeLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_free_lay);
                                                    if (bsFreeLay != null) {
                                                        i = R.id.bs_free_more;
                                                        RelativeLayout bsFreeMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_free_more);
                                                        if (bsFreeMore != null) {
                                                            i = R.id.bs_free_rv;
                                                            RecyclerView bsFreeRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_free_rv);
                                                            if (bsFreeRv != null) {
                                                                i = R.id.bs_hot_lay;
                                                                LinearLayout bsHotLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_hot_lay);
                                                                if (bsHotLay != null) {
                                                                    i = R.id.bs_hot_more;
                                                                    RelativeLayout bsHotMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_hot_more);
                                                                    if (bsHotMore != null) {
                                                                        i = R.id.bs_hot_rv;
                                                                        RecyclerView bsHotRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_hot_rv);
                                                                        if (bsHotRv != null) {
                                                                            i = R.id.bs_label_rv;
                                                                            // Moving a lookup to another position changes only
                                                                            // which id is reported first when several are
                                                                            // missing, not the result when all exist; the
                                                                            // constructor argument order is a separate
                                                                            // constraint.
                                                                            RecyclerView bsLabelRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_label_rv);
                                                                            if (bsLabelRv != null) {
                                                                                i = R.id.bs_new_lay;
                                                                                LinearLayout bsNewLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_new_lay);
                                                                                if (bsNewLay != null) {
                                                                                    i = R.id.bs_new_more;
                                                                                    RelativeLayout bsNewMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_new_more);
                                                                                    if (bsNewMore != null) {
                                                                                        i = R.id.bs_new_rv;
                                                                                        RecyclerView bsNewRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_new_rv);
                                                                                        if (bsNewRv != null) {
                                                                                            i = R.id.bs_offer_lay;
                                                                                            LinearLayout bsOfferLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_offer_lay);
                                                                                            if (bsOfferLay != null) {
                                                                                                i = R.id.bs_offer_more;
                                                                                                RelativeLayout bsOfferMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_offer_more);
                                                                                                if (bsOfferMore != null) {
                                                                                                    i = R.id.bs_offer_rv;
                                                                                                    RecyclerView bsOfferRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_offer_rv);
                                                                                                    if (bsOfferRv != null) {
                                                                                                        i = R.id.bs_popular_lay;
                                                                                                        LinearLayout bsPopularLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_popular_lay);
                                                                                                        if (bsPopularLay != null) {
                                                                                                            i = R.id.bs_popular_more;
                                                                                                            RelativeLayout bsPopularMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_popular_more);
                                                                                                            if (bsPopularMore != null) {
                                                                                                                i = R.id.bs_popular_rv;
                                                                                                                RecyclerView bsPopularRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_popular_rv);
                                                                                                                if (bsPopularRv != null) {
                                                                                                                    i = R.id.bs_short_lay;
                                                                                                                    LinearLayout bsShortLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_short_lay);
                                                                                                                    if (bsShortLay != null) {
                                                                                                                        i = R.id.bs_short_more;
                                                                                                                        RelativeLayout bsShortMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_short_more);
                                                                                                                        if (bsShortMore != null) {
                                                                                                                            i = R.id.bs_short_rv;
                                                                                                                            RecyclerView bsShortRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_short_rv);
                                                                                                                            if (bsShortRv != null) {
                                                                                                                                i = R.id.bs_today_popular_lay;
                                                                                                                                LinearLayout bsTodayPopularLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_today_popular_lay);
                                                                                                                                if (bsTodayPopularLay != null) {
                                                                                                                                    i = R.id.bs_today_popular_more;
                                                                                                                                    RelativeLayout bsTodayPopularMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_today_popular_more);
                                                                                                                                    if (bsTodayPopularMore != null) {
                                                                                                                                        i = R.id.bs_today_popular_rv;
                                                                                                                                        RecyclerView bsTodayPopularRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_today_popular_rv);
                                                                                                                                        if (bsTodayPopularRv != null) {
                                                                                                                                            i = R.id.bs_update_lay;
                                                                                                                                            LinearLayout bsUpdateLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bs_update_lay);
                                                                                                                                            if (bsUpdateLay != null) {
                                                                                                                                                i = R.id.bs_update_more;
                                                                                                                                                RelativeLayout bsUpdateMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bs_update_more);
                                                                                                                                                if (bsUpdateMore != null) {
                                                                                                                                                    i = R.id.bs_update_rv;
                                                                                                                                                    RecyclerView bsUpdateRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bs_update_rv);
                                                                                                                                                    if (bsUpdateRv != null) {
                                                                                                                                                        i = R.id.convenient_banner;
                                                                                                                                                        ConvenientBanner convenientBanner = (ConvenientBanner) ViewBindings.findChildViewById(view, R.id.convenient_banner);
                                                                                                                                                        if (convenientBanner != null) {
                                                                                                                                                            i = R.id.fl_im_search;
                                                                                                                                                            FrameLayout flImSearch = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_im_search);
                                                                                                                                                            if (flImSearch != null) {
                                                                                                                                                                i = R.id.page_status;
                                                                                                                                                                PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(view, R.id.page_status);
                                                                                                                                                                if (pageStatus != null) {
                                                                                                                                                                    i = R.id.scroll_lay;
                                                                                                                                                                    NestedScrollView scrollLay = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_lay);
                                                                                                                                                                    if (scrollLay != null) {
                                                                                                                                                                        i = R.id.search_btn;
                                                                                                                                                                        // The same ids search_btn and tv_search are also
                                                                                                                                                                        // looked up by the rank binding, so the two layouts
                                                                                                                                                                        // share these id names.
                                                                                                                                                                        SearchLayout searchBtn = (SearchLayout) ViewBindings.findChildViewById(view, R.id.search_btn);
                                                                                                                                                                        if (searchBtn != null) {
                                                                                                                                                                            i = R.id.swipe_refresh_layout;
                                                                                                                                                                            // swipeRefreshLayout and scrollLay are looked up
                                                                                                                                                                            // independently; this binding checks only that each
                                                                                                                                                                            // id exists somewhere below the root, not how the
                                                                                                                                                                            // views are nested.
                                                                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                                                                                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                                                                                i = R.id.tv_search;
                                                                                                                                                                                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                                                                                                                                                                                if (tvSearch != null) {
                                                                                                                                                                                    i = R.id.view_flipper;
                                                                                                                                                                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, R.id.view_flipper);
                                                                                                                                                                                    if (viewFlipper != null) {
                                                                                                                                                                                        i = R.id.view_flipper_lay;
                                                                                                                                                                                        RelativeLayout viewFlipperLay = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_flipper_lay);
                                                                                                                                                                                        if (viewFlipperLay != null) {
                                                                                                                                                                                            i = R.id.view_hon;
                                                                                                                                                                                            View viewHon = ViewBindings.findChildViewById(view, R.id.view_hon);
                                                                                                                                                                                            if (viewHon != null) {
                                                                                                                                                                                                // view is cast to FrameLayout only here, after every
                                                                                                                                                                                                // child was found; a root of another class therefore
                                                                                                                                                                                                // surfaces as ClassCastException only when no child
                                                                                                                                                                                                // is missing, and otherwise the missing-view
                                                                                                                                                                                                // exception is thrown first.
                                                                                                                                                                                                return new FragmentDiscoverHomeBinding((FrameLayout) view, bookDiscoverTab, bottomIv, bsBoutiqueRecommendationLay, bsBoutiqueRecommendationMore, bsBoutiqueRecommendationRv, bsDebutLay, bsDebutMore, bsDebutRv, bsEditorLay, bsFeedLay, bsFeedRv, bsFreeLay, bsFreeMore, bsFreeRv, bsHotLay, bsHotMore, bsHotRv, bsLabelRv, bsNewLay, bsNewMore, bsNewRv, bsOfferLay, bsOfferMore, bsOfferRv, bsPopularLay, bsPopularMore, bsPopularRv, bsShortLay, bsShortMore, bsShortRv, bsTodayPopularLay, bsTodayPopularMore, bsTodayPopularRv, bsUpdateLay, bsUpdateMore, bsUpdateRv, convenientBanner, flImSearch, pageStatus, scrollLay, searchBtn, swipeRefreshLayout, tvSearch, viewFlipper, viewFlipperLay, viewHon);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i
        // into its full resource name, of the form package:id/entry, so the message is readable.
        // The exception type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent and never attaches, so LayoutInflater has no parent to build layout params
     * from, and the root view gets no LayoutParams from the layout_ attributes of its XML element;
     * whoever adds it to a container must supply them.
     */
    @NonNull
    public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the view by
     * hand. That way the inflater always returns the layout root, which is what bind needs, rather
     * than viewGroup. When attachToParent is true, viewGroup must be non-null because addView is
     * called on it.
     */
    @NonNull
    public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while still saying false lets the inflater build LayoutParams of
        // viewGroup's type from the root element's layout_ attributes, without adding the view
        // yet.
        View view = layoutInflater.inflate(R.layout.fragment_discover_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // When attaching, bind runs after addView, so a missing id throws with the view already
        // added to viewGroup.
        return bind(view);
    }

    /**
     * Returns the same FrameLayout that was passed to bind; the FrameLayout return type narrows
     * the ViewBinding interface's View, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
