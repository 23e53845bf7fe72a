package com.sellano.beststory.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sellano.beststory.databinding.DialogBookshelfDeleteBinding;

/**
 * Bar at the bottom of the screen while shelf books are being selected: cancel leaves edit mode,
 * confirm deletes the selected books. Touches outside it still reach the shelf, and the back key
 * counts as cancel.
 */
public class BookShelfDeleteDialog extends Dialog {

    public interface DeleteOprateListener {
        void cancel();

        void confirm();
    }

    private final DialogBookshelfDeleteBinding binding;

    public BookShelfDeleteDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated under a parent, so the bar keeps its layout's height in the window (not the whole screen).
        binding = DialogBookshelfDeleteBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }

    public void setListener(DeleteOprateListener listener) {
        binding.cancelBtn.setOnClickListener(v -> listener.cancel());
        binding.confirmBtn.setOnClickListener(v -> listener.confirm());
        setOnCancelListener(d -> listener.cancel());
    }
}
