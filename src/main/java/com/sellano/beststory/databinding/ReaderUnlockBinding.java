/*
 * Gives typed access to every view of one unlock layout, so callers never look views up by id
 * themselves. bind walks a fixed list of 53 view ids under a given root view. It casts each view
 * it finds to the declared field type. Only when all 53 are present does it hand them to the
 * private constructor; the first missing id ends the walk with a NullPointerException that names
 * that id's resource. inflate first inflates the layout into a parent and then binds against that
 * same parent. Each field is final and set once, so the references stay fixed for the binding's
 * whole life.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot. The
 * class is final and its constructor is private, so the only ways to get an instance are bind and
 * inflate. Both enforce that every field is non-null.
 */
public final class ReaderUnlockBinding implements ViewBinding {
    /**
     * Holds exactly the view that was passed to bind. After inflate, that is the caller's parent
     * group, not the top view of the inflated layout. Code that calls getRoot on an inflated
     * binding therefore gets the parent back.
     */
    private final View rootView;
    /**
     * auto3 to auto6 are four TextViews that bind looks up one after another. No auto1 or auto2
     * field exists, so any loop over these must start at 3.
     */
    public final TextView auto3;
    public final TextView auto4;
    public final TextView auto5;
    public final TextView auto6;
    /**
     * autoBuyCb and its Ad, Ec and Vl variants are all ImageViews. The same suffix set also
     * appears on autoLay and unlockBtn, and partly on toTaskBtn and svipBtn. Adding another
     * variant therefore means a new field, a constructor parameter, an assignment and a lookup in
     * bind for each group that gains it.
     */
    public final ImageView autoBuyCb;
    public final ImageView autoBuyCbAd;
    public final ImageView autoBuyCbEc;
    public final ImageView autoBuyCbVl;
    /**
     * The four autoLay layouts share the suffixes of the autoBuyCb image views declared just
     * above. bind casts each one to LinearLayout, so the views at these ids must be LinearLayout
     * or a subclass of it.
     */
    public final LinearLayout autoLay;
    public final LinearLayout autoLayAd;
    public final LinearLayout autoLayEc;
    public final LinearLayout autoLayVl;
    /**
     * bgBottom is declared as a plain View, so bind accepts a view of any type at its id. bgTop,
     * by contrast, must be a ViewContainer, or the cast in bind throws ClassCastException before
     * the null check runs.
     */
    public final View bgBottom;
    public final ViewContainer bgTop;
    /**
     * checkTheBox and coinsLay are single views with no variants. Like every other field here,
     * bind never returns a binding in which they are null.
     */
    public final TextView checkTheBox;
    public final LinearLayout coinsLay;
    /**
     * The four needCoins TextViews are bound in the order Cur, Ori, Tip, Unit. If one of them is
     * missing, the ones after it are never looked up.
     */
    public final TextView needCoinsCurTv;
    public final TextView needCoinsOriTv;
    public final TextView needCoinsTipTv;
    public final TextView needCoinsUnitTv;
    /**
     * rootLay is a separate field from rootView. It is a FrameLayout found by id below the root
     * passed to bind, and getRoot never returns it.
     */
    public final FrameLayout rootLay;
    /**
     * Only the Ad and Ec suffixes exist for svipBtn. Unlike the autoBuyCb group, there is no
     * unsuffixed or Vl variant.
     */
    public final ImageView svipBtnAd;
    public final ImageView svipBtnEc;
    /**
     * tip1 to tip6 and title1 to title6 are twelve TextViews, bound in ascending numeric order:
     * all the tips first, then all the titles. All twelve share one type, so a swapped pair in the
     * constructor call still compiles.
     */
    public final TextView tip1;
    public final TextView tip2;
    public final TextView tip3;
    public final TextView tip4;
    public final TextView tip5;
    public final TextView tip6;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;
    public final TextView title5;
    public final TextView title6;
    /**
     * The toAdBtn and toTaskBtn fields are LinearContainer, while toJieduBtn and toLoginBtn are
     * TextContainer. These declared types are what bind casts to, so changing a view's class in
     * the layout requires changing the matching field and cast as well.
     */
    public final LinearContainer toAdBtn;
    public final TextContainer toJieduBtn;
    public final TextContainer toLoginBtn;
    public final LinearContainer toTaskBtnEc;
    public final LinearContainer toTaskBtnVl;
    /**
     * tv2 is a lone TextView with no tv1 companion, found between the button lookups and the
     * unlock group.
     */
    public final TextView tv2;
    /**
     * The unlock fields are LinearLayouts, except the four unlockBtn fields, which are
     * TextContainer. They sit in one alphabetical run, so check each type when editing this block.
     */
    public final LinearLayout unlockAd;
    public final LinearLayout unlockBg;
    public final TextContainer unlockBtn;
    public final TextContainer unlockBtnAd;
    public final TextContainer unlockBtnEc;
    public final TextContainer unlockBtnVl;
    public final LinearLayout unlockCoins;
    public final LinearLayout unlockEmptyCoins;
    public final LinearLayout unlockJiedu;
    public final LinearLayout unlockLogin;
    public final LinearLayout unlockSvipLimit;
    public final TextView userCoinsTv;

    /**
     * The constructor only stores references and does no validation. That is safe because its
     * single caller, bind, has already null-checked every argument. Its 54 parameters must stay in
     * the exact order that bind passes them.
     */
    private ReaderUnlockBinding(View view, TextView auto3, TextView auto4, TextView auto5, TextView auto6, ImageView autoBuyCb, ImageView autoBuyCbAd, ImageView autoBuyCbEc, ImageView autoBuyCbVl, LinearLayout autoLay, LinearLayout autoLayAd, LinearLayout autoLayEc, LinearLayout autoLayVl, View bgBottom, ViewContainer bgTop, TextView checkTheBox, LinearLayout coinsLay, TextView needCoinsCurTv, TextView needCoinsOriTv, TextView needCoinsTipTv, TextView needCoinsUnitTv, FrameLayout rootLay, ImageView svipBtnAd, ImageView svipBtnEc, TextView tip1, TextView tip2, TextView tip3, TextView tip4, TextView tip5, TextView tip6, TextView title1, TextView title2, TextView title3, TextView title4, TextView title5, TextView title6, LinearContainer toAdBtn, TextContainer toJieduBtn, TextContainer toLoginBtn, LinearContainer toTaskBtnEc, LinearContainer toTaskBtnVl, TextView tv2, LinearLayout unlockAd, LinearLayout unlockBg, TextContainer unlockBtn, TextContainer unlockBtnAd, TextContainer unlockBtnEc, TextContainer unlockBtnVl, LinearLayout unlockCoins, LinearLayout unlockEmptyCoins, LinearLayout unlockJiedu, LinearLayout unlockLogin, LinearLayout unlockSvipLimit, TextView userCoinsTv) {
        // rootView is the one field not found by id: it is the view bind was called with. Every
        // later field was found somewhere below it.
        this.rootView = view;
        this.auto3 = auto3;
        this.auto4 = auto4;
        this.auto5 = auto5;
        this.auto6 = auto6;
        this.autoBuyCb = autoBuyCb;
        this.autoBuyCbAd = autoBuyCbAd;
        this.autoBuyCbEc = autoBuyCbEc;
        this.autoBuyCbVl = autoBuyCbVl;
        this.autoLay = autoLay;
        this.autoLayAd = autoLayAd;
        this.autoLayEc = autoLayEc;
        this.autoLayVl = autoLayVl;
        this.bgBottom = bgBottom;
        this.bgTop = bgTop;
        this.checkTheBox = checkTheBox;
        this.coinsLay = coinsLay;
        this.needCoinsCurTv = needCoinsCurTv;
        this.needCoinsOriTv = needCoinsOriTv;
        this.needCoinsTipTv = needCoinsTipTv;
        this.needCoinsUnitTv = needCoinsUnitTv;
        this.rootLay = rootLay;
        this.svipBtnAd = svipBtnAd;
        this.svipBtnEc = svipBtnEc;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.tip4 = tip4;
        this.tip5 = tip5;
        this.tip6 = tip6;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.toAdBtn = toAdBtn;
        this.toJieduBtn = toJieduBtn;
        this.toLoginBtn = toLoginBtn;
        this.toTaskBtnEc = toTaskBtnEc;
        this.toTaskBtnVl = toTaskBtnVl;
        this.tv2 = tv2;
        this.unlockAd = unlockAd;
        this.unlockBg = unlockBg;
        this.unlockBtn = unlockBtn;
        this.unlockBtnAd = unlockBtnAd;
        this.unlockBtnEc = unlockBtnEc;
        this.unlockBtnVl = unlockBtnVl;
        this.unlockCoins = unlockCoins;
        this.unlockEmptyCoins = unlockEmptyCoins;
        this.unlockJiedu = unlockJiedu;
        this.unlockLogin = unlockLogin;
        this.unlockSvipLimit = unlockSvipLimit;
        this.userCoinsTv = userCoinsTv;
    }

    /**
     * ViewBinding requires this method. Callers use it to get the view to attach or display. For a
     * binding created by inflate, that is the caller's own parent group.
     */
    @Override
    public View getRoot() {
        // Returns the stored reference unchanged, so repeated calls give the same object.
        return this.rootView;
    }

    /**
     * Builds a binding over views that already exist below rootView2, without inflating anything.
     * Lookups run in a fixed order, and the method either returns a fully populated binding or
     * throws. It never returns null and never returns a partly filled one.
     */
    public static ReaderUnlockBinding bind(View rootView2) {
        // i always holds the id of the lookup most recently started. If a lookup fails, control
        // falls straight to the throw at the end, which turns i into a resource name. Example: if
        // auto3 and auto4 are found but auto5 is not, i still holds the value set just before the
        // auto5 lookup, and the message names that resource.
        int i = 2131296383;
        // findChildViewById returns null when no view below the root has this id. The cast to
        // TextView happens on that result before the null check. A null passes through the cast
        // and reaches the check. A view of the wrong type throws ClassCastException right here,
        // and that exception is not turned into the missing-view message.
        TextView auto3 = (TextView) ViewBindings.findChildViewById(rootView2, i);
        // Each null check guards every lookup after it. Any null skips all the inner blocks and
        // drops out to the single throw, so later ids are never searched once one is missing.
        if (auto3 != null) {
            // i is set again before every lookup, not after it. That keeps the failing id in i at
            // the moment control leaves the nested checks.
            i = 2131296384;
            TextView auto4 = (TextView) ViewBindings.findChildViewById(rootView2, i);
            if (auto4 != null) {
                i = 2131296385;
                TextView auto5 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                if (auto5 != null) {
                    i = 2131296386;
                    TextView auto6 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (auto6 != null) {
                        i = 2131296392;
                        // The locals ending in 2 hold the lookup results until the final
                        // constructor call. None of them is kept if a later lookup fails.
                        ImageView autoBuyCb2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                        if (autoBuyCb2 != null) {
                            i = 2131296393;
                            ImageView autoBuyCbAd2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                            if (autoBuyCbAd2 != null) {
                                i = 2131296394;
                                ImageView autoBuyCbEc2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                if (autoBuyCbEc2 != null) {
                                    i = 2131296395;
                                    ImageView autoBuyCbVl2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                    if (autoBuyCbVl2 != null) {
                                        i = 2131296398;
                                        // From here the views are cast to LinearLayout. Any layout
                                        // type outside that class hierarchy at these ids fails
                                        // with ClassCastException rather than with the
                                        // missing-view message.
                                        LinearLayout autoLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                        if (autoLay2 != null) {
                                            i = 2131296399;
                                            LinearLayout autoLayAd2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                            if (autoLayAd2 != null) {
                                                i = 2131296400;
                                                LinearLayout autoLayEc2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                if (autoLayEc2 != null) {
                                                    i = 2131296401;
                                                    LinearLayout autoLayVl2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                    if (autoLayVl2 != null) {
                                                        i = 2131296439;
                                                        // This is the only lookup with no cast: bgBottom is
                                                        // kept as a plain View, so its id may hold a view of
                                                        // any type.
                                                        View bgBottom2 = ViewBindings.findChildViewById(rootView2, i);
                                                        if (bgBottom2 != null) {
                                                            i = 2131296441;
                                                            // bgTop must be a ViewContainer from the container
                                                            // library. Being present is not enough; its type is
                                                            // also enforced here.
                                                            ViewContainer bgTop2 = (ViewContainer) ViewBindings.findChildViewById(rootView2, i);
                                                            if (bgTop2 != null) {
                                                                i = 2131296644;
                                                                TextView checkTheBox2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                if (checkTheBox2 != null) {
                                                                    i = 2131296663;
                                                                    LinearLayout coinsLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                    if (coinsLay2 != null) {
                                                                        i = 2131297325;
                                                                        // The four needCoins lookups run with nearly
                                                                        // consecutive ids. If any of them fails, the message
                                                                        // names the first one that was absent, not all of
                                                                        // them.
                                                                        TextView needCoinsCurTv2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                        if (needCoinsCurTv2 != null) {
                                                                            i = 2131297326;
                                                                            TextView needCoinsOriTv2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                            if (needCoinsOriTv2 != null) {
                                                                                i = 2131297327;
                                                                                TextView needCoinsTipTv2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                if (needCoinsTipTv2 != null) {
                                                                                    i = 2131297329;
                                                                                    TextView needCoinsUnitTv2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                    if (needCoinsUnitTv2 != null) {
                                                                                        i = 2131297517;
                                                                                        // rootLay is searched for below rootView2 like every
                                                                                        // other view, so it is a descendant of the root
                                                                                        // passed in, not the root itself.
                                                                                        FrameLayout rootLay2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                        if (rootLay2 != null) {
                                                                                            i = 2131297709;
                                                                                            // Only two svipBtn lookups are made. Neither the Vl
                                                                                            // suffix nor an unsuffixed form exists for this
                                                                                            // group.
                                                                                            ImageView svipBtnAd2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                                                                            if (svipBtnAd2 != null) {
                                                                                                i = 2131297710;
                                                                                                ImageView svipBtnEc2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                if (svipBtnEc2 != null) {
                                                                                                    i = 2131297775;
                                                                                                    // These locals reuse the plain field names. That is
                                                                                                    // fine in a static method, which has no instance
                                                                                                    // fields in scope to shadow.
                                                                                                    TextView tip1 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                    if (tip1 != null) {
                                                                                                        i = 2131297776;
                                                                                                        TextView tip2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                        if (tip2 != null) {
                                                                                                            i = 2131297777;
                                                                                                            TextView tip3 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                            if (tip3 != null) {
                                                                                                                i = 2131297778;
                                                                                                                TextView tip4 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                if (tip4 != null) {
                                                                                                                    i = 2131297779;
                                                                                                                    TextView tip5 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                    if (tip5 != null) {
                                                                                                                        i = 2131297780;
                                                                                                                        TextView tip6 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                        if (tip6 != null) {
                                                                                                                            i = 2131297803;
                                                                                                                            // The six title lookups follow the six tip lookups.
                                                                                                                            // If a title is missing, all the tips have already
                                                                                                                            // been found, yet the binding is still rejected.
                                                                                                                            TextView title1 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                            if (title1 != null) {
                                                                                                                                i = 2131297804;
                                                                                                                                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                if (title2 != null) {
                                                                                                                                    i = 2131297805;
                                                                                                                                    TextView title3 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                    if (title3 != null) {
                                                                                                                                        i = 2131297806;
                                                                                                                                        TextView title4 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                        if (title4 != null) {
                                                                                                                                            i = 2131297807;
                                                                                                                                            TextView title5 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                            if (title5 != null) {
                                                                                                                                                i = 2131297808;
                                                                                                                                                TextView title6 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                if (title6 != null) {
                                                                                                                                                    i = 2131297815;
                                                                                                                                                    // Here the container types split: toAdBtn and both
                                                                                                                                                    // toTaskBtn views are cast to LinearContainer, while
                                                                                                                                                    // toJieduBtn and toLoginBtn are cast to
                                                                                                                                                    // TextContainer.
                                                                                                                                                    LinearContainer toAdBtn2 = (LinearContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                    if (toAdBtn2 != null) {
                                                                                                                                                        i = 2131297818;
                                                                                                                                                        TextContainer toJieduBtn2 = (TextContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                        if (toJieduBtn2 != null) {
                                                                                                                                                            i = 2131297820;
                                                                                                                                                            TextContainer toLoginBtn2 = (TextContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                            if (toLoginBtn2 != null) {
                                                                                                                                                                i = 2131297823;
                                                                                                                                                                LinearContainer toTaskBtnEc2 = (LinearContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                if (toTaskBtnEc2 != null) {
                                                                                                                                                                    i = 2131297824;
                                                                                                                                                                    LinearContainer toTaskBtnVl2 = (LinearContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                    if (toTaskBtnVl2 != null) {
                                                                                                                                                                        i = 2131297859;
                                                                                                                                                                        // tv2 is checked between the button group and the
                                                                                                                                                                        // unlock group, so it must be present before any
                                                                                                                                                                        // unlock view is looked up.
                                                                                                                                                                        TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                        if (tv2 != null) {
                                                                                                                                                                            i = 2131297906;
                                                                                                                                                                            LinearLayout unlockAd2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                            if (unlockAd2 != null) {
                                                                                                                                                                                i = 2131297907;
                                                                                                                                                                                LinearLayout unlockBg2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                if (unlockBg2 != null) {
                                                                                                                                                                                    i = 2131297908;
                                                                                                                                                                                    // All four unlockBtn views are cast to
                                                                                                                                                                                    // TextContainer, unlike the LinearLayout unlock
                                                                                                                                                                                    // views around them.
                                                                                                                                                                                    TextContainer unlockBtn2 = (TextContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                    if (unlockBtn2 != null) {
                                                                                                                                                                                        i = 2131297909;
                                                                                                                                                                                        TextContainer unlockBtnAd2 = (TextContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                        if (unlockBtnAd2 != null) {
                                                                                                                                                                                            i = 2131297910;
                                                                                                                                                                                            TextContainer unlockBtnEc2 = (TextContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                            if (unlockBtnEc2 != null) {
                                                                                                                                                                                                i = 2131297911;
                                                                                                                                                                                                TextContainer unlockBtnVl2 = (TextContainer) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                if (unlockBtnVl2 != null) {
                                                                                                                                                                                                    i = 2131297914;
                                                                                                                                                                                                    // The remaining unlock lookups are all LinearLayout
                                                                                                                                                                                                    // casts. unlockSvipLimit's check is the
                                                                                                                                                                                                    // second-to-last one before userCoinsTv.
                                                                                                                                                                                                    LinearLayout unlockCoins2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                    if (unlockCoins2 != null) {
                                                                                                                                                                                                        i = 2131297915;
                                                                                                                                                                                                        LinearLayout unlockEmptyCoins2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                        if (unlockEmptyCoins2 != null) {
                                                                                                                                                                                                            i = 2131297916;
                                                                                                                                                                                                            LinearLayout unlockJiedu2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                            if (unlockJiedu2 != null) {
                                                                                                                                                                                                                i = 2131297918;
                                                                                                                                                                                                                LinearLayout unlockLogin2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                                if (unlockLogin2 != null) {
                                                                                                                                                                                                                    i = 2131297919;
                                                                                                                                                                                                                    LinearLayout unlockSvipLimit2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                                    if (unlockSvipLimit2 != null) {
                                                                                                                                                                                                                        i = 2131297933;
                                                                                                                                                                                                                        // userCoinsTv is the last id checked. If it is
                                                                                                                                                                                                                        // missing, i is left at its value, after all 52
                                                                                                                                                                                                                        // earlier views were found.
                                                                                                                                                                                                                        TextView userCoinsTv2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                                                                                        if (userCoinsTv2 != null) {
                                                                                                                                                                                                                            // Reached only when all 53 lookups returned non-null
                                                                                                                                                                                                                            // views. The arguments must follow the constructor's
                                                                                                                                                                                                                            // parameter order exactly. Neighbours often share a
                                                                                                                                                                                                                            // type, for example tip1 to tip6 and title1 to
                                                                                                                                                                                                                            // title6, so a swapped pair would compile and
                                                                                                                                                                                                                            // quietly bind fields to the wrong views.
                                                                                                                                                                                                                            return new ReaderUnlockBinding(rootView2, auto3, auto4, auto5, auto6, autoBuyCb2, autoBuyCbAd2, autoBuyCbEc2, autoBuyCbVl2, autoLay2, autoLayAd2, autoLayEc2, autoLayVl2, bgBottom2, bgTop2, checkTheBox2, coinsLay2, needCoinsCurTv2, needCoinsOriTv2, needCoinsTipTv2, needCoinsUnitTv2, rootLay2, svipBtnAd2, svipBtnEc2, tip1, tip2, tip3, tip4, tip5, tip6, title1, title2, title3, title4, title5, title6, toAdBtn2, toJieduBtn2, toLoginBtn2, toTaskBtnEc2, toTaskBtnVl2, tv2, unlockAd2, unlockBg2, unlockBtn2, unlockBtnAd2, unlockBtnEc2, unlockBtnVl2, unlockCoins2, unlockEmptyCoins2, unlockJiedu2, unlockLogin2, unlockSvipLimit2, userCoinsTv2);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends up here. getResourceName turns the numeric id in i into its full
        // resource name for the message. If that id is not in the resources of rootView2,
        // getResourceName throws Resources.NotFoundException instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    /**
     * Creates the views and their binding in one step. The inflated layout always ends up attached
     * to the given parent, so parent is required, and the returned binding's getRoot is parent.
     */
    public static ReaderUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked first, so a null parent fails at once with a message naming it, before any
        // inflation work is done.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent, because a non-null root
        // implies attaching. It returns parent, so the return value adds nothing and is ignored.
        // Each call adds another copy of the layout's views to parent.
        inflater.inflate(2131493212, parent);
        // The lookups search everything below parent, including views that were there before this
        // inflation. A view already in parent with one of these ids can therefore be returned in
        // place of the newly inflated one. If a required view is missing, bind throws, but the
        // views just inflated stay attached to parent.
        return bind(parent);
    }
}
