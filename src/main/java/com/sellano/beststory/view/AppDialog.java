package com.sellano.beststory.view;

import android.app.AlertDialog;
import android.content.Context;

import com.sellano.beststory.R;

/**
 * The app's confirm dialog. Type 0 asks to confirm leaving (exit, logout); type 1 offers to add
 * the book being read to the bookshelf.
 */
public class AppDialog extends AlertDialog {

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }

    public AppDialog(Context context, int type) {
        super(context);
        setMessage(context.getString(type == 1 ? R.string.app_dialog_add_shelf : R.string.app_dialog_confirm));
    }

    public void setListener(ConfirmListener listener) {
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), (d, w) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), (d, w) -> listener.cancel());
    }
}
