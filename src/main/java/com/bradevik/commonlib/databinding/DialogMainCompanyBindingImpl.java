/*
 * Wires dialog_main_company to three variables. message fills tvTitle inside a fixed sentence,
 * toChooseCompany goes to button2, and onClickCreateOrJoin goes to a second button that only this
 * class holds, as mboundView3. Each setter stores its value, sets one bit of mDirtyFlags under the
 * lock and asks for a rebind. executeBindings takes and clears the bits, then updates each view
 * whose own bit or the full-refresh bit 0x8 is set. invalidateAll at the end of construction makes
 * the first pass apply every variable.
 */
package com.bradevik.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.commonlib.BR;
import com.bradevik.commonlib.R;

public class DialogMainCompanyBindingImpl extends DialogMainCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only guideline8 has an id and no binding. It takes slot 4, while the root and the three
        // bound views fill slots 0 to 3.
        sViewsWithIds.put(R.id.guideline8, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;

    public DialogMainCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMainCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.button2.setTag(null);
        this.consVehicleInfo.setTag(null);
        // The create-or-join button has no public field, so this reference is the one
        // executeBindings uses.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xc, 0xa), so this single bit
                // refreshes all views.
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
        // Ids that do not match return false and leave the state untouched.
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.onClickCreateOrJoin == variableId) {
            setOnClickCreateOrJoin((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (BR.toChooseCompany == variableId) {
            setToChooseCompany((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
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
    public void setToChooseCompany(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ToChooseCompany) {
        this.mToChooseCompany = ToChooseCompany;
        synchronized(this) {
            // Bit 0x4 marks toChooseCompany.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toChooseCompany);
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
            // Reading and clearing together under the lock means a concurrent setter's bit
            // survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        com.bradevik.commonlib.base.NoDoubleClickListener onClickCreateOrJoin = mOnClickCreateOrJoin;
        com.bradevik.commonlib.base.NoDoubleClickListener toChooseCompany = mToChooseCompany;
        // This stays null unless message or a full refresh is pending, and it is read only under
        // that same 0x9 test.
        java.lang.String messageJavaLangObjectNull = null;

        // Java concatenation turns a null message into the text "null", so before setMessage is
        // called the title reads the fixed prefix, then "null", then the suffix.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ("您已被“") + (message)
            messageJavaLangObjectNull = ("您已被“") + (message);
            // read ("您已被“") + (message) + ("”删除，请选择创建、加入企业")
            messageJavaLangObjectNull = (messageJavaLangObjectNull) + ("”删除，请选择创建、加入企业");
        }
        // 0xc is toChooseCompany (0x4) plus full refresh (0x8). For example, flags of 0x2 after
        // only setOnClickCreateOrJoin skip this and run only the 0xa branch.
        if ((dirtyFlags & 0xcL) != 0) {

            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.button2, toChooseCompany);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.mboundView3, onClickCreateOrJoin);
        }
        // This uses the same 0x9 test as the string build, so the text set here is the one just
        // built.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onClickCreateOrJoin
        flag 2 (0x4L): toChooseCompany
        flag 3 (0x8L): null
    flag mapping end*/
}
