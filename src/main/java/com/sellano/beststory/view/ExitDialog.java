/*
 * The constructor wires the binding's buttons: cancel dismisses the dialog, and confirm calls the
 * listener that setOnExitListener stores through setDialogCallBack. inflate supplies the exit
 * layout's binding.
 */
package com.sellano.beststory.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.cyririx.lib.base.BaseDialog;
import com.sellano.beststory.databinding.DialogAppExitBinding;

/**
 * Asks before leaving the app: confirm calls the exit listener, cancel closes the dialog.
 */
public class ExitDialog extends BaseDialog<DialogAppExitBinding, ExitDialog.OnExitListener> {

    public ExitDialog(Context context, int style) {
        super(context, style);
        mBinding.cancelBtn.setOnClickListener(v -> dismiss());
        mBinding.confirmBtn.setOnClickListener(v -> {
            // Confirm does not dismiss the dialog. When no listener is set, a tap on it does
            // nothing.
            if (callBack != null) callBack.onExit();
        });
    }

    @Override
    public DialogAppExitBinding inflate(LayoutInflater inflater) {
        return DialogAppExitBinding.inflate(inflater);
    }

    public void setOnExitListener(OnExitListener listener) {
        setDialogCallBack(listener);
    }

    public interface OnExitListener {
        void onExit();
    }
}
