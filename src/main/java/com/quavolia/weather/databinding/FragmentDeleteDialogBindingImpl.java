/*
 * Binds the delete-dialog layout by locating the root ConstraintLayout and three text views, and
 * it keeps a long of dirty bits recording which values changed since the last pass. Setting
 * toConfirm or toDismiss marks its bit, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the bits and passes only the affected listener to
 * bindViewClick. The string and Boolean setters just store their values for the getters.
 */
package com.quavolia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;

public class FragmentDeleteDialogBindingImpl extends FragmentDeleteDialogBinding {

    /**
     * tv_title is found by its id and placed in slot 3 of the bindings array, and sIncludes stays
     * null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills four slots: slot 0 holds the root layout, slots 1 and 2 hold the tagged
     * cancel and confirm views, and slot 3 is filled from the id map above.
     */
    public FragmentDeleteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields; tvTitle was found by id, so it has no tag here.
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in both the 0x140 and 0x120 masks of executeBindings, so the first
                // pass after this attaches listeners to both tvCancel and tvConfirm.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any bit marked by a setter or invalidateAll until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setDemandHookStr((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setIsDemand((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setDemandDateStr((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setDemandAmountStr((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setToConfirm((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (40 == variableId) {
            setToDismiss((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (12 == variableId) {
            setDemandVehicleStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDemandHookStr(@Nullable String DemandHookStr) {
        this.mDemandHookStr = DemandHookStr;
    }
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
    }
    public void setIsDemand(@Nullable Boolean IsDemand) {
        this.mIsDemand = IsDemand;
    }
    public void setDemandDateStr(@Nullable String DemandDateStr) {
        this.mDemandDateStr = DemandDateStr;
    }
    public void setDemandAmountStr(@Nullable String DemandAmountStr) {
        this.mDemandAmountStr = DemandAmountStr;
    }
    public void setToConfirm(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ToConfirm) {
        this.mToConfirm = ToConfirm;
        synchronized(this) {
            // For example, 0x120 & 0x20 = 0x20 selects tvConfirm, while 0x140 & 0x20 = 0 leaves
            // tvCancel untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setToDismiss(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ToDismiss) {
        this.mToDismiss = ToDismiss;
        synchronized(this) {
            // 0x40 falls only in the 0x140 mask, so the next pass rebinds tvCancel alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setDemandVehicleStr(@Nullable String DemandVehicleStr) {
        this.mDemandVehicleStr = DemandVehicleStr;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.commonlib.base.NoDoubleClickListener toConfirm = mToConfirm;
        com.bradevik.commonlib.base.NoDoubleClickListener toDismiss = mToDismiss;

        if ((dirtyFlags & 0x140L) != 0) {
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.tvCancel, toDismiss);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.tvConfirm, toConfirm);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demandHookStr
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): isDemand
        flag 3 (0x8L): demandDateStr
        flag 4 (0x10L): demandAmountStr
        flag 5 (0x20L): toConfirm
        flag 6 (0x40L): toDismiss
        flag 7 (0x80L): demandVehicleStr
        flag 8 (0x100L): null
    flag mapping end*/
}
