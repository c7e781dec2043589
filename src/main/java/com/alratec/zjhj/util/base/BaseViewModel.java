package com.alratec.zjhj.util.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.alratec.util.LogTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel of one screen. The screen injects its Activity as mContext (popups and ads need an
 * Activity) and its binding as mDataBinding. Requests handed over through untie are disposed
 * when the ViewModel is cleared.
 */
public class BaseViewModel<T extends ViewDataBinding> extends ViewModel implements IBaseNetworkCallback {
    /**
     * Set by the screen after creation, and set again when a recreated screen gets the same
     * ViewModel.
     */
    public Context mContext;
    public T mDataBinding;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public Context getMContext() {
        return mContext;
    }

    public T getMDataBinding() {
        return mDataBinding;
    }

    @Override
    public void untie(Disposable d) {
        // clear in onCleared disposes every request added here.
        mDisposables.add(d);
    }

    /**
     * Empty defaults; a subclass overrides the replies it handles and tells them apart by
     * responseName.
     */
    @Override
    public void success(BaseResponse json) {
    }

    @Override
    public void error(BaseResponse json) {
    }

    @Override
    public void failure(Throwable e) {
        // The base only logs failures.
        LogTool.INSTANCE.logD(String.valueOf(e), "failure");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }
}
