/*
 * Builds and shows the app's modal dialogs: a confirm/cancel prompt, a list of channel items whose
 * tap calls ChannelRepository.startPay, an agree/disagree consent text with two link spans, a
 * highlighted tip, a notice that can set a stored flag, and a picker of up to ten numbered
 * options. Each show method inflates a layout, hands its root view to createDialog for a themed
 * window sized from the screen width, attaches click listeners and then calls show(), all inside a
 * try that prints and swallows any exception, so a failed build shows nothing. Results leave
 * through OnSeraCallBack, ResultCallback or OptionSelectListener, or as booleans written through
 * SP.get(). Every call to createDialog here passes enableBack as true, so the back key never
 * closes these dialogs.
 */
package com.sellano.beststory.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.name.属性值;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.DialogChannelBinding;
import com.sellano.beststory.databinding.DialogNormalBinding;
import com.sellano.beststory.pay.ChannelAdapter;
import com.sellano.beststory.ui.activity.TextActivity;

import channel.ChannelItem;

import callback.ResultCallback;

import pay.ChannelRepository;

public class DialogUtils {

    /**
     * Reports the button pressed as 31 for confirm, 32 for cancel and 33 for a tap on the root
     * view. callBack runs later inside click listeners, outside this try, so a null callBack
     * throws at click time instead of being caught here.
     */
    public static void showNormalDialog(Context context, int title, int content, OnSeraCallBack<Integer> callBack) {
        try {
            DialogNormalBinding binding = DialogNormalBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = createDialog(context, binding.getRoot(), 0, Gravity.CENTER, true);
            // A resource id of 0 skips setText and keeps whatever text the layout defines.
            if (title != 0) {
                binding.dialogTitleTv.setText(title);
            }
            if (content != 0) {
                binding.dialogContentTv.setText(content);
            }

            // 去登录按钮点击事件
            binding.confirmBtn.setOnClickListener(v-> onConfirmClick(context, dialog, callBack, v));

            // 关闭弹窗按钮点击事件
            binding.cancelBtn.setOnClickListener(v-> onCancelClick(dialog, callBack, v));

            // 根布局点击事件
            binding.getRoot().setOnClickListener(v-> onDismissClick(dialog, callBack, v));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When Sera.getUser().id is 0, the dialog stays open and no result is reported. The user can
     * tap confirm again after logging in and then receive 31.
     */
    private static void onConfirmClick(Context context, Dialog dialog, OnSeraCallBack<Integer> callBack, View v) {
        // 未登录时先去登录
        if (Sera.getUser().id == 0) {
            AutoBuyManager.getInstance().openLogin(context, "reader", "autobuy");
        } else {
            dialog.dismiss();
            callBack.onResult(31);
        }
    }

    private static void onCancelClick(Dialog dialog, OnSeraCallBack<Integer> callBack, View v) {
        dialog.dismiss();
        callBack.onResult(32);
    }

    /**
     * Fires only for taps on the root view's own area; taps on children with their own listeners,
     * such as the two buttons, go to those listeners instead.
     */
    private static void onDismissClick(Dialog dialog, OnSeraCallBack<Integer> callBack, View v) {
        dialog.dismiss();
        callBack.onResult(33);
    }

    /**
     * goodsId, goodsName, payType, page and action reach startPay through payWithChannel. The
     * cancel button is the only in-dialog way to close without picking a channel.
     */
    public static void showChannelDialog(Context context, String goodsId, int goodsCost, String goodsName, String goodsDesc, int payType, @属性值 String page, @属性值 String action) {
        try {
            DialogChannelBinding b = DialogChannelBinding.inflate(LayoutInflater.from(context));
            Dialog dialog = createDialog(context, b.getRoot(), 0, Gravity.CENTER, true);
            b.dialogTitleTv.setText(R.string.dialog_buy_title);

            // Building the styled tip has its own try, so a failure here leaves toKefu with its
            // layout text and the dialog is still built and shown.
            try {
                String tip1 = context.getString(R.string.dialog_tip_content) + "\n" + context.getString(R.string.dialog_tip_content2) + " ";
                String tip2 = context.getString(R.string.dialog_tip_content3);
                // The clickable range is exactly tip2 at the end of the string. If tip1 is 20
                // chars and tip2 is 4, the spans cover indices 20 to 24.
                int beforeLength = tip1.length();
                int afterLength = tip2.length();

                SpannableStringBuilder builder = new SpannableStringBuilder(tip1 + tip2);
                builder.setSpan(new ClickableSpan() {// 设置点击

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        // Colors the span with the paint's link color, matches the TextView's own
                        // text size and underlines it. The red ForegroundColorSpan below covers
                        // the same range.
                        textPaint.setColor(textPaint.linkColor);

                        textPaint.setTextSize(b.toKefu.getTextSize());
                        textPaint.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        TextActivityLauncher.launch(context, 0);
                    }
                }, beforeLength, beforeLength + afterLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), beforeLength, beforeLength + afterLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //字体颜色
                b.toKefu.setText(builder);
                // Without LinkMovementMethod the TextView does not route taps to the
                // ClickableSpan, so onClick above would never run.
                b.toKefu.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            b.rv.setLayoutManager(manager);

            BaseAdapter adapter = new ChannelAdapter(context);
            b.rv.setAdapter(adapter);
            // The data is supplied after the adapter is attached to the RecyclerView, and the
            // click listener is set after the data.
            adapter.setData(ChannelRepository.INSTANCE.getChannels());

            // Each tap passes the tapped ChannelItem, together with the purchase fields captured
            // from showChannelDialog's arguments, to payWithChannel.
            adapter.setOnItemClickListener((OnItemClickListener<ChannelItem>) (position, item) -> payWithChannel(context, page, action, goodsId, goodsName, payType, dialog, position, item));

            // Cancelling reports nothing to any caller; it only closes the dialog.
            b.cancelBtn.setOnClickListener(v->dismissDialog(dialog, v));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is closed only after startPay() returns. If startPay() throws, the exception reaches the
     * adapter's click path and the dialog stays open.
     */
    private static void payWithChannel(Context context, String page, String action, String goodsId, String goodsName, int payType, Dialog dialog, int position, ChannelItem item) {
        ChannelRepository.INSTANCE.startPay(context, page, action, goodsId, goodsName, item.getType(), payType);
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Reports 0 through resultCallback on agree and 2 on disagree. Both paths also write a boolean
     * under the same SP key.
     */
    public static void showPrivacyPolicy(Context context, ResultCallback resultCallback) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null);
            Dialog dialog = createDialog(context, view, 0, Gravity.CENTER, true);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvOK = view.findViewById(R.id.btn_ok);
            TextView tvCancel = view.findViewById(R.id.btn_cancel);
            // applyLinkSpans replaces this with LinkMovementMethod, which extends
            // ScrollingMovementMethod, so the content still scrolls and also gets link taps.
            tvContent.setMovementMethod(new ScrollingMovementMethod());

            // If either link text is missing from the content, setLinkSpan throws. The catch below
            // then swallows it and the dialog is never shown.
            applyLinkSpans(context, tvContent, context.getString(R.string.dialog_policy_content));

            tvOK.setOnClickListener(v-> onAgreeClick(resultCallback, dialog, v));

            tvCancel.setOnClickListener(v-> onDisagreeClick(resultCallback, dialog, v));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is written before the callback runs, so the callback already sees true. The dialog
     * is dismissed last.
     */
    private static void onAgreeClick(ResultCallback resultCallback, Dialog dialog, View v) {
        SP.get().putBoolean("\u884c\u4e3a\u89c4\u8303&\u9690\u79c1\u653f\u7b56--\u5df2\u540c\u610f", true);
        resultCallback.onResult(0);
        dialog.dismiss();
    }

    private static void onDisagreeClick(ResultCallback resultCallback, Dialog dialog, View v) {
        // Writes false under the same key as onAgreeClick, so a refusal overwrites an earlier
        // agreement.
        SP.get().putBoolean("\u884c\u4e3a\u89c4\u8303&\u9690\u79c1\u653f\u7b56--\u5df2\u540c\u610f", false);
        resultCallback.onResult(2);
        dialog.dismiss();
    }

    /**
     * Marks two link texts and tags their clicks with type 1 and 2. Spans are added before setText
     * so the TextView receives the finished SpannableString.
     */
    private static void applyLinkSpans(Context context, TextView tvContent, String content) {
        SpannableString spannableString = new SpannableString(content);
        setLinkSpan(context, content, spannableString, context.getString(R.string.website_policy), 1);
        setLinkSpan(context, content, spannableString, context.getString(R.string.privacy_policy), 2);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    private static void setLinkSpan(Context context, String content, SpannableString spannableString, String linkText, int type) {
        // Only the first occurrence of linkText is linked. If it is absent, startIndex is -1 and
        // the first setSpan throws IndexOutOfBoundsException.
        int startIndex = content.indexOf(linkText);
        int endIndex = startIndex + linkText.length();

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF333333"));
        // SpannableString text cannot change after creation, so the inclusive end flag has the
        // same effect here as an exclusive one.
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens TextActivity with the int extra "type" set to 1 or 2, depending on which
                // link was tapped.
                Intent intent = new Intent();
                intent.setClass(context, TextActivity.class);
                intent.putExtra("type", type);
                context.startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // ClickableSpan's default drawing uses the link color with an underline. This span paints
        // the same #FF333333 color and turns the underline off.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF333333"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns a dialog that is not shown yet. The caller must call show() after attaching
     * listeners. offset is subtracted from the screen width, and gravity places the window.
     */
    public static Dialog createDialog(Context context, View view, int offset, int gravity, boolean enableBack) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and wraps
        // its height.
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        Dialog dialog = new Dialog(context, R.style.myDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // If Screen.get().getWidth() returns 1080 and dpToPxInt(80) returns 240, the window is 840
        // px wide. An offset of 0 gives the full screen width.
        params.width = Screen.get().getWidth() - Screen.get().dpToPxInt(offset);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Window window = dialog.getWindow();
        window.setAttributes(params);
        window.setGravity(gravity);
        // A context that is not an Activity has no window token. Below Android O the window type is
        // set for that case; from O apps may not add toast windows, and the default type keeps the
        // token of an activity the context wraps.
        if (!(context instanceof Activity) && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }

        // When enableBack is true, the dialog is made non-cancelable and the key listener swallows
        // the back key. Despite the name, this blocks back from closing the dialog.
        if (enableBack) {
            dialog.setCancelable(false);
            dialog.setOnKeyListener((dialog1, keyCode, event) -> isBackKey(dialog1, keyCode, event));
        }

        return dialog;
    }

    /**
     * Returning true consumes both the down and up events of the back key, and nothing else
     * handles them. Every other key returns false and goes through normal handling.
     */
    private static boolean isBackKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Uses an 80 offset, so the window is narrower than the screen by dpToPxInt(80). Only the OK
     * button or a tap on the outer layout closes it.
     */
    public static void showTipDialog(Context context) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.da_shang_rank_dialog_bottom, null);
            Dialog dialog = createDialog(context, view, 80, Gravity.CENTER, true);
            RelativeLayout dialogOutsideCl = view.findViewById(R.id.chat_log_outside_cl);
            TextView tvContent = view.findViewById(R.id.tv_message);
            TextView btnOk = view.findViewById(R.id.btn_ok);

            // Passes the full tip text plus two further strings to RankTextHelper, which sets the
            // result on tvContent.
            RankTextHelper.setHighlightText(tvContent, context.getString(R.string.rank_dialog_tip), context.getString(R.string.rank_dialog_tip_01), context.getString(R.string.rank_dialog_tip_02));

            // Both listeners come from NoDoubleClickListener and do their work in onNoDoubleClick
            // rather than onClick.
            btnOk.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });

            dialogOutsideCl.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Anchored at the bottom with offset 0, so it spans the full screen width.
     */
    public static void showCommentPolicy(Context context) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_policy, null);
            Dialog dialog = createDialog(context, view, 0, Gravity.BOTTOM, true);
            TextView btnExit = view.findViewById(R.id.btn_exit);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView btnOk = view.findViewById(R.id.btn_ok);

            tvContent.setMovementMethod(new ScrollingMovementMethod());
            btnOk.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Only the OK path writes the flag as true. Exit closes the dialog and leaves
                    // any stored value unchanged.
                    dialog.dismiss();
                    SP.get().putBoolean("\u5df2\u9605\u8bfb_\u8bc4\u8bba\u89c4\u8303", true);
                }
            });

            btnExit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Option 1 is offered only when chapterOrder is 1. Options 2 to 10 are always wired. Every
     * option shows a toast, reports to listener and then dismisses, so a listener that throws
     * leaves the dialog open.
     */
    public static void showOptionDialog(Context context, int chapterOrder, OptionSelectListener listener) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_option_select, null);
            Dialog dialog = createDialog(context, view, 40, Gravity.BOTTOM, true);
            LinearLayout llClick = view.findViewById(R.id.ll_click);
            TextView tvOption1 = view.findViewById(R.id.tv_option1);
            TextView tvOption2 = view.findViewById(R.id.tv_option2);
            TextView tvOption3 = view.findViewById(R.id.tv_option3);
            TextView tvOption4 = view.findViewById(R.id.tv_option4);
            TextView tvOption5 = view.findViewById(R.id.tv_option5);
            TextView tvOption6 = view.findViewById(R.id.tv_option6);
            TextView tvOption7 = view.findViewById(R.id.tv_option7);
            TextView tvOption8 = view.findViewById(R.id.tv_option8);
            TextView tvOption9 = view.findViewById(R.id.tv_option9);
            TextView tvOption10 = view.findViewById(R.id.tv_option10);
            TextView tvCancle = view.findViewById(R.id.tv_cancel);
            // Any other chapterOrder, including 0 or negatives, hides option 1 and attaches no
            // listener to it.
            if (chapterOrder == 1) {
                tvOption1.setVisibility(View.VISIBLE);
                tvOption1.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Toast.singleToast(R.string.toast_please_vote);
                        listener.onSelect(1, 1);
                        dialog.dismiss();
                    }
                });
            } else {
                tvOption1.setVisibility(View.GONE);
            }
            // Options 2 to 10 all pass firstSelect 0 and share the toast_please_vote_next message;
            // only optionNo differs.
            tvOption2.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(2, 0);
                    dialog.dismiss();
                }
            });
            tvOption3.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(3, 0);
                    dialog.dismiss();
                }
            });
            tvOption4.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(4, 0);
                    dialog.dismiss();
                }
            });
            tvOption5.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(5, 0);
                    dialog.dismiss();
                }
            });
            tvOption6.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(6, 0);
                    dialog.dismiss();
                }
            });
            tvOption7.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(7, 0);
                    dialog.dismiss();
                }
            });
            tvOption8.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(8, 0);
                    dialog.dismiss();
                }
            });
            tvOption9.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(9, 0);
                    dialog.dismiss();
                }
            });
            tvOption10.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Toast.singleToast(R.string.toast_please_vote_next);
                    listener.onSelect(10, 0);
                    dialog.dismiss();
                }
            });

            tvCancle.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });

            // A tap on llClick closes the dialog without reporting a selection, the same as
            // cancel.
            llClick.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * optionNo is the tapped option, 1 to 10. firstSelect is 1 only for option 1, which exists
     * only when chapterOrder is 1, and 0 otherwise.
     */
    public interface OptionSelectListener {
        void onSelect(int optionNo, int firstSelect);
    }
}
