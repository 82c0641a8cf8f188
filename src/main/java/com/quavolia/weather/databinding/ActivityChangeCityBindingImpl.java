/*
 * Implements the change-city binding. The constructor maps the inflated tree into a six-slot
 * array, keeps the views and the included toolbar binding, then marks everything dirty. Tracked
 * setters store a value, set a dirty bit and request a rebind. executeBindings snapshots and
 * clears mDirtyFlags, then pushes only the changed values to the add-city click view and the
 * toolbar binding. mDirtyFlags is shared by all of these and is touched only while holding the
 * lock on this.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeCityBindingImpl extends ActivityChangeCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 2 is the common_toolbar layout included in the root's subtree,
        // and slots 3 to 5 are the views with IDs, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {com.quavolia.weather.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolia.weather.R.id.rev_change_city, 3);
        sViewsWithIds.put(com.quavolia.weather.R.id.iv_add, 4);
        sViewsWithIds.put(com.quavolia.weather.R.id.tv_add_city, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityChangeCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding, registered by setContainedBinding
        // below, is local field 0, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quavolia.weather.databinding.CommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x100. That bit appears in
        // every mask tested in executeBindings, so the first pass applies every tracked value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags under the lock keeps this write from interleaving with the
        // snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so its own bindings also rerun.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Dispatches on the same IDs the setters pass to notifyPropertyChanged. An unknown ID
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
            if (37 == variableId) {
                setTitleStr((String) variable);
            }
            else if (21 == variableId) {
                setIsShow((Boolean) variable);
            }
            else if (5 == variableId) {
                setBtnAddCityClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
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
            else if (35 == variableId) {
                setShoweNoDataText((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A tracked setter stores the value, sets its dirty bit (0x2 here), notifies observers of
     * property 37 and requests a rebind. executeBindings then forwards the title to the toolbar.
     */
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBtnAddCityClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener BtnAddCityClick) {
        this.mBtnAddCityClick = BtnAddCityClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShoweNoDataImage(@Nullable Boolean ShoweNoDataImage) {
        this.mShoweNoDataImage = ShoweNoDataImage;
    }
    public void setInputCityClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener InputCityClick) {
        this.mInputCityClick = InputCityClick;
    }
    public void setBack(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setShoweNoDataText(@Nullable Boolean ShoweNoDataText) {
        this.mShoweNoDataText = ShoweNoDataText;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.quavolia.weather.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and reports the change as
     * handled. Any other field ID returns false.
     */
    private boolean onChangeToolbar(com.quavolia.weather.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case com.quavolia.weather.BR._all: {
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
            // Copying and clearing in one locked step means a setter that runs after this point
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        java.lang.Boolean isShow = mIsShow;
        com.bradevik.commonlib.base.NoDoubleClickListener btnAddCityClick = mBtnAddCityClick;
        com.bradevik.commonlib.base.NoDoubleClickListener back = mBack;
        // Each mask is the variable's own bit plus 0x100. After setBtnAddCityClick alone,
        // dirtyFlags is 0x8 and 0x8 & 0x108 is nonzero, so only this click binding runs. After
        // invalidateAll, 0x100 makes all four run.
        if ((dirtyFlags & 0x108L) != 0) {
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.mboundView1, btnAddCityClick);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.toolbar.setBackClick(back);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.toolbar.setIsShow(isShow);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.toolbar.setTitleStr(titleStr);
        }
        // Runs the included toolbar's pending bindings, including those just triggered by the
        // setters above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): isShow
        flag 3 (0x8L): btnAddCityClick
        flag 4 (0x10L): showeNoDataImage
        flag 5 (0x20L): inputCityClick
        flag 6 (0x40L): back
        flag 7 (0x80L): showeNoDataText
        flag 8 (0x100L): null
    flag mapping end*/
}
