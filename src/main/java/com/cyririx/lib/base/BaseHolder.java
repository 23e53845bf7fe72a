/*
 * Row holder that keeps the row's view binding, so adapters can reach row views through it
 * directly.
 */
package com.cyririx.lib.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public T mBinding;

    public BaseHolder(@NonNull T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

}
