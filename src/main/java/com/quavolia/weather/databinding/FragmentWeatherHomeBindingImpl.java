/*
 * Binds a home-screen layout whose root is a ConstraintLayout holding a ViewPager. The public
 * constructor maps the inflated tree into a two-slot array and passes the root and pager to the
 * superclass. It then clears the root's tag and schedules a first pass. Eight variables can be set
 * through setVariable or the typed setters, which only store values in superclass fields and
 * neither mark flags nor request a rebind. mDirtyFlags, guarded by synchronizing on this, is the
 * only state shared between invalidateAll, hasPendingBindings and executeBindings, and
 * executeBindings only resets it.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolia.weather.R;

public class FragmentWeatherHomeBindingImpl extends FragmentWeatherHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager is looked up by id, into slot 1; slot 0 holds the root, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    public FragmentWeatherHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the tag that marked the root for mapping now that the view has been located.
        this.consRe.setTag(null);

        // Associates the root view with this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x100L;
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
        // Ids are matched against fixed constants; an unmatched id returns false and nothing is
        // stored. A value of the wrong type for a matched id fails the cast with
        // ClassCastException, for example a String passed with id 22.
        if (14 == variableId) {
            setErrText((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setIsYzDriverMode((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setToTry((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (8 == variableId) {
            setCurrentIndex((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setIsGasBill((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setIvDelete((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (33 == variableId) {
            setShowNavigator((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (23 == variableId) {
            setItemAmount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrText(@Nullable java.lang.String ErrText) {
        this.mErrText = ErrText;
    }
    @Override
    public void setIsYzDriverMode(@Nullable java.lang.Boolean IsYzDriverMode) {
        this.mIsYzDriverMode = IsYzDriverMode;
    }
    @Override
    public void setToTry(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ToTry) {
        this.mToTry = ToTry;
    }
    @Override
    public void setCurrentIndex(@Nullable java.lang.Integer CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
    }
    @Override
    public void setIsGasBill(@Nullable java.lang.Boolean IsGasBill) {
        this.mIsGasBill = IsGasBill;
    }
    @Override
    public void setIvDelete(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener IvDelete) {
        this.mIvDelete = IvDelete;
    }
    @Override
    public void setShowNavigator(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ShowNavigator) {
        this.mShowNavigator = ShowNavigator;
    }
    @Override
    public void setItemAmount(@Nullable java.lang.Integer ItemAmount) {
        this.mItemAmount = ItemAmount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view, so each pass ends with no pending
            // bindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
