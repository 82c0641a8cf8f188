/*
 * Declares the typed binding of the common_toolbar layout for the data binding library: a back
 * image, a title text, and three bindable variables for the back click listener, a visibility flag
 * and the title string. The setters are abstract so the concrete binding can mark each change
 * dirty and schedule a rebind, while the getters return the last stored value. The static inflate
 * and bind overloads all end in ViewDataBinding calls keyed by R.layout.common_toolbar, and the
 * non-deprecated ones pass the default binding component.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class CommonToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * The concrete setters store the bindable variables here and read them back when bindings
     * execute; each starts as null.
     */
    @Bindable
    protected NoDoubleClickListener mBackClick;

    @Bindable
    protected Boolean mIsShow;

    @Bindable
    protected String mTitleStr;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imvBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvBack = imvBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setBackClick(@Nullable NoDoubleClickListener backClick);

    @Nullable
    public NoDoubleClickListener getBackClick() {
        return mBackClick;
    }

    public abstract void setIsShow(@Nullable Boolean isShow);

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    public abstract void setTitleStr(@Nullable String titleStr);

    @Nullable
    public String getTitleStr() {
        return mTitleStr;
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (CommonToolbarBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.common_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and no attaching; the cast holds because the library creates the
        // binding registered for this layout id.
        return (CommonToolbarBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.common_toolbar, null, false, component);
    }

    @NonNull
    public static CommonToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the given view.
        return (CommonToolbarBinding) bind(component, view, R.layout.common_toolbar);
    }
}
