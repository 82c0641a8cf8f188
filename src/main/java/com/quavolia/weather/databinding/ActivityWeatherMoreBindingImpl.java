/*
 * Concrete binding for activity_weather_more. The constructor maps the inflated tree into three
 * slots. Each setter then stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, pushes only the changed values
 * into the included toolbar binding, then runs that binding's own pass. The toolbar binding is
 * tracked as local field 0 and as a contained binding, so invalidation, pending checks and the
 * lifecycle owner all reach it too.
 */
package com.quavolia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;

/**
 * Binding of activity_weather_more: the title, back click and back visibility go to the included
 * toolbar; the web view is found by id.
 */
public class ActivityWeatherMoreBindingImpl extends ActivityWeatherMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include at index 0 places the common_toolbar binding in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the web view, found by its id.
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWeatherMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ycbjie.webviewlib.X5WebView) bindings[2]
            , (com.quavolia.weather.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar binding now sends its rebind requests to this binding instead of scheduling
        // its own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings, so a full invalidation
                // pushes the title, back click and visibility even while they are null.
                mDirtyFlags = 0x10L;
        }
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
        // A pass is pending while either this binding or the included toolbar still holds dirty
        // bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids passed to notifyPropertyChanged in the setters. Any other id
        // stores nothing and returns false.
        if (37 == variableId) {
            setTitleStr((String) variable);
        }
        else if (3 == variableId) {
            setBack((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (21 == variableId) {
            setIsShow((Boolean) variable);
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
            // The bit is set under the same lock executeBindings uses to take and clear the bits,
            // so a change made after a pass has copied them waits for the next pass.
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
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included layout observes with the same lifecycle as
        // this one.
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
    private boolean onChangeToolbar(com.quavolia.weather.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the toolbar marks bit 0x1 and reports the change. Other
                        // field ids return false.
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
            // Copying and clearing happen together, so bits set by later setters survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        com.bradevik.commonlib.base.NoDoubleClickListener back = mBack;
        java.lang.Boolean isShow = mIsShow;

        // Each mask pairs a value's own bit with the invalidation bit 0x10. Example: after only
        // setTitleStr, dirtyFlags is 0x2. Then 0x2 & 0x14 and 0x2 & 0x18 are 0, while 0x2 & 0x12
        // is not, so only the title is pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setBackClick(back);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setIsShow(isShow);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setTitleStr(titleStr);
        }
        // This runs after the setters above, so the toolbar's own pass shows the values just
        // pushed.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): back
        flag 3 (0x8L): isShow
        flag 4 (0x10L): null
    flag mapping end*/
}
