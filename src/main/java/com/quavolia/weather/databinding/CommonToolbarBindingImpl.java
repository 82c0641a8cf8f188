/*
 * Implements the toolbar binding with one dirty bit per variable plus one bit for full
 * invalidation, and applies changes in executeBindings. Each setter stores its value, sets its bit
 * under the object lock, notifies listeners of the variable's id and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed:
 * the back image gets the click listener and the visibility, and the title text gets the string.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.commonlib.base.NoDoubleClickListener;

public class CommonToolbarBindingImpl extends CommonToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public CommonToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, finding the views through tags because no ids are
        // listed: slot 0 is the root toolbar, 1 the back image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the references are held, the tags used to locate the views are cleared, and
        // setRootTag attaches this binding to the root.
        this.imvBack.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask in executeBindings (0xa, 0xc and 0x9), so setting
                // this one bit forces all three view updates.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (37 == variableId) {
            setTitleStr((String) variable);
        }
        else if (21 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (4 == variableId) {
            setBackClick((NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable NoDoubleClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs after this point
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        java.lang.Boolean isShow = mIsShow;
        com.bradevik.commonlib.base.NoDoubleClickListener backClick = mBackClick;
        int isShowViewVISIBLEViewGONE = 0;

        // Under mask 0xa, a change to isShow alone (0x2) recomputes visibility. A null isShow
        // unboxes to false and gives 8 (GONE), while true gives 0 (VISIBLE).
        if ((dirtyFlags & 0xaL) != 0) {



                // read isShow ? View.VISIBLE : View.GONE
                isShowViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isShow))? (0) : (8);
        }
        // The click is rebound only for a backClick change or a full invalidation. After
        // setIsShow(true) the flags are 0x2, and 0x2 & 0xc is zero, so the listener is left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // read BindingAdapterKt.bindViewClick(imvBack, backClick)
                com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.imvBack, backClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imvBack.setVisibility(isShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): isShow
        flag 2 (0x4L): backClick
        flag 3 (0x8L): null
    flag mapping end*/
}
