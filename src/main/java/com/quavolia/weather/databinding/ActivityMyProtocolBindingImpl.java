/*
 * Implements the my-protocol binding by tracking changed values in the bit mask mDirtyFlags and
 * copying only those values into the included toolbar when bindings run. The setters for the
 * title, the back listener and the visibility flag each set their bit, notify observers and
 * request a rebind. executeBindings later snapshots and clears the mask under the object lock,
 * then forwards each changed value to the toolbar binding. The remaining setters only store their
 * value. The toolbar is registered as a contained binding, and invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolia.weather.R;

public class ActivityMyProtocolBindingImpl extends ActivityMyProtocolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 receives the common_toolbar layout included
        // under the root, and slot 2 holds the web view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the web view's resource id to slot 2, so mapBindings stores that view there.
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ycbjie.webviewlib.X5WebView) bindings[2]
            , (com.quavolia.weather.databinding.CommonToolbarBinding) bindings[1]
            );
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
                // Assignment, not OR, replaces any earlier bits with the single invalidate-all bit
                // 0x200. Every mask tested in executeBindings includes that bit, so all three
                // toolbar values are pushed on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the toolbar binding still has work
            // of its own.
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
        // Each id is matched to the setter it calls, and these are the same ids passed to
        // notifyPropertyChanged. An unknown id returns false, telling the caller the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (37 == variableId) {
            setTitleStr((String) variable);
        }
        else if (3 == variableId) {
            setBack((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (21 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (1 == variableId) {
            setAddDrivateBtn((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (35 == variableId) {
            setShoweNoDataText((Boolean) variable);
        }
        else if (16 == variableId) {
            setImgClear((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (36 == variableId) {
            setShoweNoSearchText((Boolean) variable);
        }
        else if (34 == variableId) {
            setShoweNoDataImage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        // The field is written before the bit is set, so a later pass that sees bit 0x2 reads the
        // new title.
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // OR keeps bits set by other setters since the last pass. For example, setBack (0x4)
            // followed by setTitleStr leaves 0x6, and both values are pushed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings instead of running it inline, so several setters
        // called in a row fold into one pass.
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
    public void setAddDrivateBtn(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener AddDrivateBtn) {
        // This setter and the three below only store the value; they set no dirty bit and request
        // no rebind.
        this.mAddDrivateBtn = AddDrivateBtn;
    }
    @Override
    public void setShoweNoDataText(@Nullable Boolean ShoweNoDataText) {
        this.mShoweNoDataText = ShoweNoDataText;
    }
    @Override
    public void setImgClear(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ImgClear) {
        this.mImgClear = ImgClear;
    }
    @Override
    public void setShoweNoSearchText(@Nullable Boolean ShoweNoSearchText) {
        this.mShoweNoSearchText = ShoweNoSearchText;
    }
    @Override
    public void setShoweNoDataImage(@Nullable Boolean ShoweNoDataImage) {
        this.mShoweNoDataImage = ShoweNoDataImage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; a change reported for any other local field is
        // ignored and answered with false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.quavolia.weather.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.quavolia.weather.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty, through bit 0x1, which makes
            // hasPendingBindings report work; any other id returns false.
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
            // Snapshot and reset happen together under the lock, so a setter running during the
            // pass sets a fresh bit that the next pass picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every toolbar setter receives a single
        // consistent value.
        java.lang.String titleStr = mTitleStr;
        com.bradevik.commonlib.base.NoDoubleClickListener back = mBack;
        Boolean isShow = mIsShow;
        // Each mask pairs one value's bit with the invalidate-all bit 0x200. After setBack alone
        // the snapshot is 0x4: 0x4 & 0x204 is nonzero, while 0x4 & 0x208 and 0x4 & 0x202 are zero,
        // so only the back listener is forwarded.
        if ((dirtyFlags & 0x204L) != 0) {
            this.toolbar.setBackClick(back);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.toolbar.setIsShow(isShow);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.toolbar.setTitleStr(titleStr);
        }
        // Runs the toolbar's pending bindings now, after its variables were set above, so the
        // changes reach its views in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): back
        flag 3 (0x8L): isShow
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
