/*
 * Wires dialog_only_company to three variables. message is placed inside a fixed sentence in
 * tvTitle, onClickLogout goes to button2, and onClickCreateOrJoin goes to the button kept here as
 * mboundView3. Setters record one dirty bit each under the lock and request a rebind.
 * executeBindings takes the bits, clears them and refreshes only the affected views, with bit 0x8
 * standing for all of them. The constructor calls invalidateAll so the first pass sets every view.
 */
package com.bradevik.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.commonlib.BR;
import com.bradevik.commonlib.R;

public class DialogOnlyCompanyBindingImpl extends DialogOnlyCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline8 has an id but no binding, so it is mapped to slot 4. The root and the three
        // bound views use slots 0 to 3.
        sViewsWithIds.put(R.id.guideline8, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;

    public DialogOnlyCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOnlyCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.button2.setTag(null);
        this.consVehicleInfo.setTag(null);
        // This button is bound but has no public field, so its reference lives only here.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 is enough, since each mask below (0x9, 0xc, 0xa) includes it.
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
        // Returns false for ids outside this layout, without storing anything.
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.onClickCreateOrJoin == variableId) {
            setOnClickCreateOrJoin((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (BR.onClickLogout == variableId) {
            setOnClickLogout((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setOnClickCreateOrJoin(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener OnClickCreateOrJoin) {
        this.mOnClickCreateOrJoin = OnClickCreateOrJoin;
        synchronized(this) {
            // Bit 0x2 marks onClickCreateOrJoin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickCreateOrJoin);
        super.requestRebind();
    }
    public void setOnClickLogout(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener OnClickLogout) {
        this.mOnClickLogout = OnClickLogout;
        synchronized(this) {
            // Bit 0x4 marks onClickLogout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickLogout);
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
            // The flags are taken and zeroed atomically, so later setters keep their bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        com.bradevik.commonlib.base.NoDoubleClickListener onClickCreateOrJoin = mOnClickCreateOrJoin;
        com.bradevik.commonlib.base.NoDoubleClickListener onClickLogout = mOnClickLogout;
        // This is assigned only when bit 0x1 or 0x8 is set, and it is used only under that same
        // condition.
        java.lang.String messageJavaLangObjectNull = null;

        // With a null message, Java concatenation inserts the text "null" between the fixed prefix
        // and suffix.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ("您已被“") + (message)
            messageJavaLangObjectNull = ("您已被“") + (message);
            // read ("您已被“") + (message) + ("”删除，请先创建或加入企业")
            messageJavaLangObjectNull = (messageJavaLangObjectNull) + ("”删除，请先创建或加入企业");
        }
        // 0xc is onClickLogout (0x4) plus full refresh (0x8). For example, flags of 0x5 from
        // setMessage and setOnClickLogout run this branch and the two 0x9 branches, but skip 0xa.
        if ((dirtyFlags & 0xcL) != 0) {

            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.button2, onClickLogout);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.mboundView3, onClickCreateOrJoin);
        }
        // This uses the same test as the string build, so tvTitle receives the text just composed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onClickCreateOrJoin
        flag 2 (0x4L): onClickLogout
        flag 3 (0x8L): null
    flag mapping end*/
}
