/*
 * Concrete binding that wires one click listener onto an image view in the city-management row.
 * The constructor maps six slots from the view tree and passes four id-mapped views to the base
 * class. It keeps the root and a second image view privately and schedules a first pass. Setting
 * the listener, directly or through setVariable with id 17, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, and if bit 0x1 or the full-invalidate bit 0x2 is
 * set, passes the listener to bindViewClick for mboundView1.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolia.weather.R;

public class ItemCityManageBindingImpl extends ItemCityManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slots 0 and 1 are not in this map and become mboundView0
        // and mboundView1, hence six slots.
        sViewsWithIds.put(R.id.iv_add_icon, 2);
        sViewsWithIds.put(R.id.cons_tex, 3);
        sViewsWithIds.put(R.id.tv_add_city, 4);
        sViewsWithIds.put(R.id.tv_city_info, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCityManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCityManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by index, not in map order: consTex comes from slot 3 and ivAddIcon
        // from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the two privately held views once they have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here, so a full invalidation reaches the listener step even if
                // no listener was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setImgDeleteClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgDeleteClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ImgDeleteClick) {
        this.mImgDeleteClick = ImgDeleteClick;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings cannot clear the flags between
            // the write and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.commonlib.base.NoDoubleClickListener imgDeleteClick = mImgDeleteClick;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // bindViewClick runs even with a null listener; after only setImgDeleteClick the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.mboundView1, imgDeleteClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgDeleteClick
        flag 1 (0x2L): null
    flag mapping end*/
}
