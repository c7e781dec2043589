package com.alratec.zjhj.util.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment with a data-binding layout and a ViewModel: setDataBinding in onCreateView, then
 * initDataBindingViewModel, which gives the ViewModel the host Activity and the binding. The
 * statusBarHeightSet flag lets a subclass pad for the status bar only once.
 */
public abstract class BaseMvvmFragment<T extends ViewDataBinding, VM extends BaseViewModel<T>> extends Fragment
        implements View.OnClickListener {
    protected T mDataBinding;
    protected VM mViewModel;
    /**
     * Kept per fragment instance and false for each new one.
     */
    private boolean statusBarHeightSet = false;

    protected void setDataBinding(@LayoutRes int layoutId, LayoutInflater inflater, ViewGroup container) {
        // Not attached here; the fragment manager adds the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    /**
     * Must follow setDataBinding, or the ViewModel gets a null binding.
     */
    protected void initDataBindingViewModel(Class<VM> clazz) {
        // Scoped to this fragment, not the Activity, so each fragment gets its own ViewModel.
        mViewModel = new ViewModelProvider(this).get(clazz);
        // requireActivity throws if the fragment is not attached.
        mViewModel.mContext = requireActivity();
        mViewModel.mDataBinding = mDataBinding;
    }

    public boolean isStatusBarHeightSet() {
        return statusBarHeightSet;
    }

    public void setStatusBarHeightSet(boolean statusBarHeightSet) {
        this.statusBarHeightSet = statusBarHeightSet;
    }

    @Override
    public void onClick(View v) {
        clickView(v);
    }

    public abstract void clickView(View v);
}
