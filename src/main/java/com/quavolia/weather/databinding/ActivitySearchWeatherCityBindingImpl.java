/*
 * Concrete binding for the city search screen. Each tracked setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and pushes only the changed values to the click adapter or to the included toolbar binding. The
 * toolbar is a contained binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it.
 */
package com.quavolia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;

/**
 * Binding of activity_search_weather_city: the title, back arrow and its visibility go to the
 * included toolbar, btnLocationClick to cons_location_btn (binding_1) and inputCityClick to
 * cons_search (binding_2). showeNoDataText and showeNoSearchText are only stored.
 */
public class ActivitySearchWeatherCityBindingImpl extends ActivitySearchWeatherCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the two click containers at 1 and 2, the included toolbar at
        // 3, and the id views at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The common_toolbar include sits under the root, slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_toolbar});
        // Views that have ids but no expressions, keyed by id to their slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.iv_search_icon, 5);
        sViewsWithIds.put(R.id.rev_hot_city, 6);
        sViewsWithIds.put(R.id.tv_city_name, 7);
        sViewsWithIds.put(R.id.tv_hot_city, 8);
        sViewsWithIds.put(R.id.tv_location_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchWeatherCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWeatherCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar binding, local field 0, is observed for
        // changes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quavolia.weather.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags that mapBindings used to find the bound views are cleared once mapping is done.
        this.consLocationBtn.setTag(null);
        this.consSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar, so its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with everything dirty, so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and every mask tested in executeBindings includes it,
                // so a full invalidate rebinds every value.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, so its own expressions are rebound in the same pass.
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
        // A pending change in the toolbar counts as pending here, even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id: 37 titleStr, 3 back, 18 inputCityClick, 6 btnLocationClick, 21 isShow,
        // 35 and 36 the two show flags. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            // The cast throws ClassCastException if the value has the wrong type for this id.
            setTitleStr((String) variable);
        }
        else if (3 == variableId) {
            setBack((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (18 == variableId) {
            setInputCityClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (6 == variableId) {
            setBtnLocationClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (21 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (35 == variableId) {
            setShoweNoDataText((Boolean) variable);
        }
        else if (36 == variableId) {
            setShoweNoSearchText((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        // Sets bit 0x2, notifies observers of id 37, then schedules the rebind that will read
        // mTitleStr.
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInputCityClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener InputCityClick) {
        this.mInputCityClick = InputCityClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBtnLocationClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener BtnLocationClick) {
        this.mBtnLocationClick = BtnLocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShoweNoDataText(@Nullable Boolean ShoweNoDataText) {
        // Only stored: no dirty bit and no rebind, and executeBindings never reads it, so changing
        // it updates no view.
        this.mShoweNoDataText = ShoweNoDataText;
    }
    @Override
    public void setShoweNoSearchText(@Nullable Boolean ShoweNoSearchText) {
        this.mShoweNoSearchText = ShoweNoSearchText;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData in the toolbar layout follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; no other local field is observed.
                return onChangeToolbar((com.quavolia.weather.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.quavolia.weather.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole toolbar as changed and sets bit 0x1. No mask in
            // executeBindings contains 0x1, so this bit triggers no write here.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        com.bradevik.commonlib.base.NoDoubleClickListener back = mBack;
        com.bradevik.commonlib.base.NoDoubleClickListener inputCityClick = mInputCityClick;
        com.bradevik.commonlib.base.NoDoubleClickListener btnLocationClick = mBtnLocationClick;
        java.lang.Boolean isShow = mIsShow;

        // Example: setBtnLocationClick sets 0x10, and 0x10 & 0x50 is nonzero, so this block runs
        // while every other mask misses 0x10.
        if ((dirtyFlags & 0x50L) != 0) {
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.consLocationBtn, btnLocationClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.consSearch, inputCityClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Sets the toolbar binding's variable; the toolbar applies it when its own bindings
            // run.
            this.toolbar.setBackClick(back);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setIsShow(isShow);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.toolbar.setTitleStr(titleStr);
        }
        // Runs the toolbar's pending bindings after all values are pushed to it, so it applies
        // them in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): back
        flag 3 (0x8L): inputCityClick
        flag 4 (0x10L): btnLocationClick
        flag 5 (0x20L): isShow
        flag 6 (0x40L): null
    flag mapping end*/
}
