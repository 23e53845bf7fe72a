package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.SearchBarBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;

import org.json.JSONObject;

public class InviteCodeActivity extends BaseActivity {

    SearchBarBinding binding;

    /**
     * Sends the code as the "code" parameter. The server's msg is toasted whether it succeeded or
     * not. The input is cleared only when error is 0, so a rejected code stays editable.
     */
    private void submitCode(String code) {
        HttpHelper.postWithParams(ApiUrls.INVITE_CODE, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jo = new JSONObject(response);
                    int error = jo.optInt("error");

                    if (error == 0) {
                        // 操作成功
                        binding.searchInput.setText("");
                    }
                    ToastUtils.showToast(jo.optString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On network failure the typed code is kept so it can be resent.
                ToastUtils.showToast(getString(R.string.check_network));
            }
        }, "code", code);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void configViews() {
        // The title bar is looked up by id rather than through binding.
        ViewBinder.bindText((RelativeLayout) findViewById(R.id.titleBar), new ImageStyle(R.drawable.ico_back,this::finish),new TextStyle(getString(R.string.title_invitation_code),"#666666",20,true));
        // This view only clears the input.
        binding.searchIcon.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.searchInput.setText("");
            }
        });
        binding.cancelText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Whitespace-only input trims to empty and is not sent.
                String code = binding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code))
                    submitCode(code);
            }
        });
    }

    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(InviteCodeActivity.this, R.color.colorWhite, true);

        binding = SearchBarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initDatas() {

    }
}
