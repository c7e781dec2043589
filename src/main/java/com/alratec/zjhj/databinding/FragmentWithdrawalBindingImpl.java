/*
 * Turns an inflated fragment_withdrawal view tree into the typed view fields of
 * FragmentWithdrawalBinding: three ImageViews, a ProgressBar, a RecyclerView and ten TextViews.
 * mapBindings fills a 16-slot array from sViewsWithIds, and the private constructor casts each
 * slot into the superclass. It then tags the root and schedules one binding pass. The only state
 * is mDirtyFlags, held under this object's lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.alratec.zjhj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

/**
 * Binds fragment_withdrawal; it has no variables, so bindings only map views and do no data
 * updates.
 */
public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding {

    /**
     * Null because no included layouts are bound in fragment_withdrawal.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
        // slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.ivWithdrawHistory, 3);
        sViewsWithIds.put(R.id.progressGold, 4);
        sViewsWithIds.put(R.id.rvGold, 5);
        sViewsWithIds.put(R.id.tvGoldCondition, 6);
        sViewsWithIds.put(R.id.tvGoldNum, 7);
        sViewsWithIds.put(R.id.tvGoldProgress, 8);
        sViewsWithIds.put(R.id.tvMoneyNum, 9);
        sViewsWithIds.put(R.id.tvMoneyUnit, 10);
        sViewsWithIds.put(R.id.tvWithdrawTitle, 11);
        sViewsWithIds.put(R.id.tvWithdrawalDesc, 12);
        sViewsWithIds.put(R.id.tvWithdrawalDescTitle, 13);
        sViewsWithIds.put(R.id.tvWithdrawalNow, 14);
        sViewsWithIds.put(R.id.tvWithdrawalTitle, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 ids in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, from back in slot 1 to tvWithdrawalTitle in slot 15. A view
        // whose type differs from its cast throws ClassCastException. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that the binding owns it; setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, replacing the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is answered with true and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
