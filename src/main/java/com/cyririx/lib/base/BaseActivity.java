/*
 * Base activity that gets a view binding from the subclass, sets its root as the content view and
 * then calls initViews. It also narrows any override configuration to its night-mode bits, closes
 * the screen when the toolbar home button is pressed, and shows toasts from string resources.
 */
package com.cyririx.lib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.utils.Toast;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T mBinding;

    protected Context mContext;


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The base context's current configuration is copied over the override, and then only its
        // uiMode is put back, so an override can change light or dark mode but nothing else.
        if (overrideConfiguration != null) {
            try {
                int uiMode = overrideConfiguration.uiMode;
                overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
                overrideConfiguration.uiMode = uiMode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because window features cannot be requested once
        // content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // mBinding and mContext are both assigned before initViews runs, so subclasses can use
        // either one there.
        mBinding = inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mContext = this;
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar Up button finishes this activity instead of navigating to a parent screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 吐司提示
     */
    protected void 吐司提示(int msgID) {
        // Any failure, such as an unknown resource id, is printed and swallowed.
        try {
            Toast.singleToast(getString(msgID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract T inflate(LayoutInflater inflater);

    public abstract void initViews();
}
