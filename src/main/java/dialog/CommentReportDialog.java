/*
 * Wires each of the ten reason views of the tip-off layout to its index, 0 to 9, and closes the
 * dialog after any pick; the close button dismisses without reporting anything.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.DialogTipOffBinding;

/**
 * The comment report dialog: the reader picks one of its reasons, which is handed back with the
 * dialog's type as onResult(0, reason, type).
 */
public class CommentReportDialog extends BaseDialog<DialogTipOffBinding, OnSeraCallBack<Integer>> {

    public CommentReportDialog(Context context, int type) {
        super(context, R.style.sera_dialog);
        TextView[] reasons = {mBinding.tipOffTv0, mBinding.tipOffTv1, mBinding.tipOffTv2, mBinding.tipOffTv3,
                mBinding.tipOffTv4, mBinding.tipOffTv5, mBinding.tipOffTv6, mBinding.tipOffTv7, mBinding.tipOffTv8, mBinding.tipOffTv9};
        for (int i = 0; i < reasons.length; i++) {
            // Copied into an effectively final local so each lambda captures its own index; the
            // loop variable itself cannot be captured.
            int reason = i;
            reasons[i].setOnClickListener(v -> {
                // With no callback set, a tap still dismisses the dialog; the reason is just not
                // reported.
                if (callBack != null) {
                    callBack.onResult(0, reason, type);
                }
                dismiss();
            });
        }
        mBinding.closeBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    public DialogTipOffBinding inflate(LayoutInflater inflater) {
        return DialogTipOffBinding.inflate(inflater);
    }
}
