/*
 * Implements the agreement dialog binding with one dirty bit per variable plus one for full
 * invalidation, and applies pending changes in executeBindings. Four setters store a listener, set
 * their bit under the object lock, notify the variable's id and request a rebind. executeBindings
 * then takes and clears the bits and attaches each listener to its view through bindViewClick. The
 * not-agree and agree texts get their own listeners, the agreement text gets the privacy listener,
 * and the protocol text gets the protocol listener.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public class DialogAgreeProtocolBindingImpl extends DialogAgreeProtocolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in fixed slots 5 to 10 of
        // the bindings array; slots 0 to 4 come from tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_introduce_one, 6);
        sViewsWithIds.put(R.id.cons_privacy, 7);
        sViewsWithIds.put(R.id.tv_read_all, 8);
        sViewsWithIds.put(R.id.tv_and, 9);
        sViewsWithIds.put(R.id.tv_line, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAgreeProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the four views that get listeners and the six looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAgreeProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes map to constructor parameters: 3 is btnAgree, 1 tvAgreement, 2 tvProtocol
        // and 4 tvNotAgree, and slot 0, used below, is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views in slots 0 to 4 have their lookup tags cleared; setRootTag then
        // attaches this binding to the root.
        this.btnAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvNotAgree.setTag(null);
        this.tvProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask below (0x21, 0x28, 0x24 and 0x30), so setting it
                // makes all four listeners rebind.
                mDirtyFlags = 0x20L;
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
        // Matches the id to a setter and casts the value, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (27 == variableId) {
            setNotAgreeClick((NoDoubleClickListener) variable);
        }
        else if (13 == variableId) {
            setDoubleCheck((Boolean) variable);
        }
        else if (30 == variableId) {
            setPrivacyClick((NoDoubleClickListener) variable);
        }
        else if (2 == variableId) {
            setAgreeClick((NoDoubleClickListener) variable);
        }
        else if (31 == variableId) {
            setProtocolClick((NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotAgreeClick(@Nullable NoDoubleClickListener NotAgreeClick) {
        this.mNotAgreeClick = NotAgreeClick;
        synchronized(this) {
            // Bit 0x1 is paired with 0x20 only in the first mask, so after this setter only the
            // not-agree listener is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDoubleCheck(@Nullable Boolean DoubleCheck) {
        this.mDoubleCheck = DoubleCheck;
    }
    @Override
    public void setPrivacyClick(@Nullable NoDoubleClickListener PrivacyClick) {
        this.mPrivacyClick = PrivacyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAgreeClick(@Nullable NoDoubleClickListener AgreeClick) {
        this.mAgreeClick = AgreeClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProtocolClick(@Nullable NoDoubleClickListener ProtocolClick) {
        this.mProtocolClick = ProtocolClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a later setter's bit from
        // being erased, so that setter schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.commonlib.base.NoDoubleClickListener notAgreeClick = mNotAgreeClick;
        com.bradevik.commonlib.base.NoDoubleClickListener privacyClick = mPrivacyClick;
        com.bradevik.commonlib.base.NoDoubleClickListener agreeClick = mAgreeClick;
        com.bradevik.commonlib.base.NoDoubleClickListener protocolClick = mProtocolClick;

        // Each block checks its own bit or the full-invalidation bit. For example, after
        // setAgreeClick the flags are 0x8, which only 0x28 matches, so only btnAgree is rebound.
        if ((dirtyFlags & 0x21L) != 0) {



                // read BindingAdapterKt.bindViewClick(tvNotAgree, notAgreeClick)
                com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.tvNotAgree, notAgreeClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // read BindingAdapterKt.bindViewClick(btnAgree, agreeClick)
                com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.btnAgree, agreeClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read BindingAdapterKt.bindViewClick(tvAgreement, privacyClick)
                com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.tvAgreement, privacyClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // read BindingAdapterKt.bindViewClick(tvProtocol, protocolClick)
                com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.tvProtocol, protocolClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notAgreeClick
        flag 1 (0x2L): doubleCheck
        flag 2 (0x4L): privacyClick
        flag 3 (0x8L): agreeClick
        flag 4 (0x10L): protocolClick
        flag 5 (0x20L): null
    flag mapping end*/
}
