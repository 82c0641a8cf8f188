/*
 * Declares the data binding of the dialog_agree_protocol layout: ten typed views held as final
 * references and five bindable variables, four click listeners and one Boolean. The setters are
 * abstract so the concrete binding decides which changes mark views dirty, and the getters return
 * the stored value. Callers get an instance through the inflate or bind overloads. Each overload
 * resolves through ViewDataBinding keyed by R.layout.dialog_agree_protocol, and the non-deprecated
 * forms pass the default binding component.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class DialogAgreeProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final ConstraintLayout consPrivacy;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvIntroduceOne;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvNotAgree;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvReadAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * The five protected variables hold whatever the concrete setters last stored and stay null
     * until set; subclasses read them when applying bindings.
     */
    @Bindable
    protected NoDoubleClickListener mAgreeClick;

    @Bindable
    protected Boolean mDoubleCheck;

    @Bindable
    protected NoDoubleClickListener mNotAgreeClick;

    @Bindable
    protected NoDoubleClickListener mPrivacyClick;

    @Bindable
    protected NoDoubleClickListener mProtocolClick;

    /**
     * Views arrive in the order the subclass passes them, so the argument order must match the
     * field assignments below.
     */
    protected DialogAgreeProtocolBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView btnAgree, ConstraintLayout consPrivacy,
                                         TextView tvAgreement, TextView tvAnd, TextView tvIntroduceOne, TextView tvLine,
                                         TextView tvNotAgree, TextView tvProtocol, TextView tvReadAll, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.consPrivacy = consPrivacy;
        this.tvAgreement = tvAgreement;
        this.tvAnd = tvAnd;
        this.tvIntroduceOne = tvIntroduceOne;
        this.tvLine = tvLine;
        this.tvNotAgree = tvNotAgree;
        this.tvProtocol = tvProtocol;
        this.tvReadAll = tvReadAll;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding implements each abstract setter and decides whether that change
     * schedules a rebind.
     */
    public abstract void setAgreeClick(@Nullable NoDoubleClickListener agreeClick);

    @Nullable
    public NoDoubleClickListener getAgreeClick() {
        return mAgreeClick;
    }

    public abstract void setDoubleCheck(@Nullable Boolean doubleCheck);

    @Nullable
    public Boolean getDoubleCheck() {
        return mDoubleCheck;
    }

    public abstract void setNotAgreeClick(@Nullable NoDoubleClickListener notAgreeClick);

    public abstract void setPrivacyClick(@Nullable NoDoubleClickListener privacyClick);

    public abstract void setProtocolClick(@Nullable NoDoubleClickListener protocolClick);

    @Nullable
    public NoDoubleClickListener getNotAgreeClick() {
        return mNotAgreeClick;
    }

    @Nullable
    public NoDoubleClickListener getPrivacyClick() {
        return mPrivacyClick;
    }

    @Nullable
    public NoDoubleClickListener getProtocolClick() {
        return mProtocolClick;
    }

    @NonNull
    public static DialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static DialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when it is true the layout is added to root; the cast
        // relies on the library building the binding registered for this layout.
        return (DialogAgreeProtocolBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_agree_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static DialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (DialogAgreeProtocolBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_agree_protocol, null, false, component);
    }

    @NonNull
    public static DialogAgreeProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static DialogAgreeProtocolBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Builds the binding around a view already inflated from dialog_agree_protocol, choosing
        // the class by that layout id.
        return (DialogAgreeProtocolBinding) bind(component, view, R.layout.dialog_agree_protocol);
    }
}
