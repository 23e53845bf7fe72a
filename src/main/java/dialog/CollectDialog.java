/*
 * Adapts AppDialog's confirm and cancel listener to a single OnSeraCallBack of Integer, so the
 * caller tells the two buttons apart only by the code it receives.
 */
package dialog;

import android.content.Context;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.sellano.beststory.view.AppDialog;

/**
 * The add-to-shelf question on leaving the reader (AppDialog type 1): confirm reports 31,
 * cancel 32.
 */
public class CollectDialog extends AppDialog {

    /**
     * type goes unchanged to AppDialog.
     */
    public CollectDialog(Context context, int type) {
        super(context, type);
    }

    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        setListener(new ConfirmListener() {
            @Override
            public void confirm() {
                callBack.onResult(31);
            }

            @Override
            public void cancel() {
                callBack.onResult(32);
            }
        });
    }
}
