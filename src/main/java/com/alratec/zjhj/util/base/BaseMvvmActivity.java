package com.alratec.zjhj.util.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity with a data-binding layout and a ViewModel. Subclasses call initDataBindingViewModel
 * after super.onCreate; the base sets no content of its own.
 */
public abstract class BaseMvvmActivity<T extends ViewDataBinding, VM extends BaseViewModel<T>> extends BaseActivity {
    protected T mDataBinding;
    protected VM mViewModel;

    protected void initDataBindingViewModel(Class<VM> clazz, @LayoutRes int layoutId) {
        // Inflates and sets the layout in one call; the binding is null until this runs.
        mDataBinding = DataBindingUtil.setContentView(this, layoutId);
        // The provider returns the same ViewModel after a configuration change, so mContext and
        // mDataBinding are replaced with the new screen's here.
        mViewModel = new ViewModelProvider(this).get(clazz);
        mViewModel.mContext = this;
        mViewModel.mDataBinding = mDataBinding;
    }
}
