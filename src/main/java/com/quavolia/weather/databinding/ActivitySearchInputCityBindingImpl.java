/*
 * Implements the search-input binding by recording changed values in the bit mask mDirtyFlags and
 * applying only those values when bindings run. The title, visibility, search-click and back
 * setters each set their own bit, notify observers and request a rebind. executeBindings then
 * snapshots and clears the mask under the object lock, attaches the click listener to the search
 * row, and forwards the title, visibility and back listener to the included toolbar. The other
 * setters only store their value. The toolbar is a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are passed on to it.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolia.weather.R;

public class ActivitySearchInputCityBindingImpl extends ActivitySearchInputCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the search row, slot 2 the common_toolbar
        // included under the root, and slots 3 to 6 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Resource ids mapped to slots 3 to 6; mapBindings stores each matching view at its slot.
        sViewsWithIds.put(R.id.guide01, 3);
        sViewsWithIds.put(R.id.iv_search_icon, 4);
        sViewsWithIds.put(R.id.input_city_str, 5);
        sViewsWithIds.put(R.id.rev_hot_city, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchInputCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchInputCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quavolia.weather.databinding.CommonToolbarBinding) bindings[2]
            );
        // The search row is not in sViewsWithIds; it reaches slot 1 through mapBindings, and its
        // tag is then reset to null like the root's.
        this.consSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Ends construction with everything marked for a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all earlier bits with the single bit 0x100. Every mask in
                // executeBindings includes that bit, so the first pass applies all four values.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own dirty state and is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the toolbar binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched to the setter it calls. An unknown id returns false so the caller
        // knows the variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (37 == variableId) {
            setTitleStr((String) variable);
        }
        else if (21 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (34 == variableId) {
            setShoweNoDataImage((Boolean) variable);
        }
        else if (18 == variableId) {
            setInputCityClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (3 == variableId) {
            setBack((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (1 == variableId) {
            setAddDrivateBtn((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (35 == variableId) {
            setShoweNoDataText((Boolean) variable);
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
            // OR keeps bits from earlier setters. For example, setIsShow (0x4) followed by
            // setTitleStr leaves 0x6, and both are pushed in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings instead of running it inline, so consecutive
        // setter calls share one pass.
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShoweNoDataImage(@Nullable Boolean ShoweNoDataImage) {
        // This setter, setAddDrivateBtn and setShoweNoDataText only store the value; they set no
        // dirty bit and request no rebind.
        this.mShoweNoDataImage = ShoweNoDataImage;
    }
    @Override
    public void setInputCityClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener InputCityClick) {
        this.mInputCityClick = InputCityClick;
        synchronized(this) {
            // Bit 0x10 is the only bit this setter owns; executeBindings tests it together with
            // 0x100 before binding the search row.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // Bit 0x20 feeds the 0x120 mask, which forwards the back listener to the toolbar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAddDrivateBtn(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener AddDrivateBtn) {
        this.mAddDrivateBtn = AddDrivateBtn;
    }
    @Override
    public void setShoweNoDataText(@Nullable Boolean ShoweNoDataText) {
        this.mShoweNoDataText = ShoweNoDataText;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; changes reported for any other
        // field return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.quavolia.weather.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.quavolia.weather.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which hasPendingBindings then reports; any other field id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs mid-pass sets
            // a new bit for the next pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so each target receives a single consistent value
        // during this pass.
        java.lang.String titleStr = mTitleStr;
        Boolean isShow = mIsShow;
        com.bradevik.commonlib.base.NoDoubleClickListener inputCityClick = mInputCityClick;
        com.bradevik.commonlib.base.NoDoubleClickListener back = mBack;
        // Bit tests trace as follows: after setInputCityClick then setBack the snapshot is 0x30.
        // 0x30 & 0x110 and 0x30 & 0x120 are nonzero, while 0x30 & 0x104 and 0x30 & 0x102 are zero,
        // so only the row listener and the back listener are applied.
        if ((dirtyFlags & 0x110L) != 0) {
            // Hands the row and the listener, which may be null, to the shared bindViewClick
            // adapter.
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.consSearch, inputCityClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.toolbar.setBackClick(back);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.toolbar.setIsShow(isShow);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.toolbar.setTitleStr(titleStr);
        }
        // Executes the toolbar's pending bindings after its variables were set above, so the
        // changes reach its views in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): isShow
        flag 4 (0x10L): inputCityClick
        flag 5 (0x20L): back
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
