/*
 * Concrete binding for fragment_weather_hm that fills all 43 view slots and pushes two click
 * listeners onto views. The public constructor maps the inflated tree into an array indexed by the
 * sViewsWithIds table. The private constructor hands each slot to the superclass, then
 * invalidateAll schedules the first binding pass. Only selectCityClick and moreClick set dirty
 * bits and request a rebind. executeBindings later snapshots and clears mDirtyFlags under the
 * instance lock and rebinds only the views whose bits are set.
 */
package com.quavolia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;

public class FragmentWeatherHmBindingImpl extends FragmentWeatherHmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not in this table;
        // the constructor clears the tags of those three views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.home_scrollView, 4);
        sViewsWithIds.put(R.id.re_loading, 5);
        sViewsWithIds.put(R.id.home_loading, 6);
        sViewsWithIds.put(R.id.load_text, 7);
        sViewsWithIds.put(R.id.iv_home_top, 8);
        sViewsWithIds.put(R.id.iv_home_top_weather, 9);
        sViewsWithIds.put(R.id.tv_home_top_weather, 10);
        sViewsWithIds.put(R.id.tv_home_top_date, 11);
        sViewsWithIds.put(R.id.tv_home_top_temperature, 12);
        sViewsWithIds.put(R.id.tv_home_top_shidu, 13);
        sViewsWithIds.put(R.id.tv_home_top_nengjiandu, 14);
        sViewsWithIds.put(R.id.rl_home_top_news, 15);
        sViewsWithIds.put(R.id.iv_home_top_news, 16);
        sViewsWithIds.put(R.id.iv_news_home, 17);
        sViewsWithIds.put(R.id.tv_line_news, 18);
        sViewsWithIds.put(R.id.rl_home_weather_day, 19);
        sViewsWithIds.put(R.id.tv_wf_week_0, 20);
        sViewsWithIds.put(R.id.tv_wf_day_0, 21);
        sViewsWithIds.put(R.id.iv_wf_icon_0, 22);
        sViewsWithIds.put(R.id.tv_wf_weather_0, 23);
        sViewsWithIds.put(R.id.tv_wf_temperature_0, 24);
        sViewsWithIds.put(R.id.tv_wf_week_1, 25);
        sViewsWithIds.put(R.id.tv_wf_day_1, 26);
        sViewsWithIds.put(R.id.iv_wf_icon_1, 27);
        sViewsWithIds.put(R.id.tv_wf_weather_1, 28);
        sViewsWithIds.put(R.id.tv_wf_temperature_1, 29);
        sViewsWithIds.put(R.id.tv_wf_week_2, 30);
        sViewsWithIds.put(R.id.tv_wf_day_2, 31);
        sViewsWithIds.put(R.id.iv_wf_icon_2, 32);
        sViewsWithIds.put(R.id.tv_wf_weather_2, 33);
        sViewsWithIds.put(R.id.tv_wf_temperature_2, 34);
        sViewsWithIds.put(R.id.home_feature_icon, 35);
        sViewsWithIds.put(R.id.myRecyclerView_advertising, 36);
        sViewsWithIds.put(R.id.re_webView, 37);
        sViewsWithIds.put(R.id.webView, 38);
        sViewsWithIds.put(R.id.tv_life_0, 39);
        sViewsWithIds.put(R.id.tv_life_1, 40);
        sViewsWithIds.put(R.id.tv_life_2, 41);
        sViewsWithIds.put(R.id.tv_life_3, 42);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeatherHmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the length of the bindings array, covering slot indexes 0 through 42 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherHmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavolia.weather.view.MyScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.quavolia.weather.view.RoundTextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.xuexiang.xui.widget.textview.MarqueeTextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (com.ycbjie.webviewlib.X5WebView) bindings[38]
            );
        // Clears the tags on the three slots that are absent from sViewsWithIds. setRootTag then
        // associates this binding with the root view.
        this.homeRe.setTag(null);
        this.ivHomeTopRight.setTag(null);
        this.rlHomeWeatherMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. executeBindings masks with 0x202 and 0x210, so
                // this bit alone reruns both listener bindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has queued work that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are data binding variable ids, and an unknown id returns false so the caller knows
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast. For example, id 26 routes to setMoreClick.
        boolean variableSet = true;
        if (22 == variableId) {
            setIsYzDriverMode((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setSelectCityClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (8 == variableId) {
            setCurrentIndex((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setErrText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setMoreClick((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (24 == variableId) {
            setIvDelete((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (23 == variableId) {
            setItemAmount((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setToTry((com.bradevik.commonlib.base.NoDoubleClickListener) variable);
        }
        else if (20 == variableId) {
            setIsGasBill((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsYzDriverMode(@Nullable Boolean IsYzDriverMode) {
        // executeBindings never reads this variable, so the setter only stores it and sets no
        // dirty bit. The same holds for currentIndex, errText, ivDelete, itemAmount, toTry and
        // isGasBill.
        this.mIsYzDriverMode = IsYzDriverMode;
    }
    @Override
    public void setSelectCityClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener SelectCityClick) {
        this.mSelectCityClick = SelectCityClick;
        synchronized(this) {
            // Bit 0x2 passes only the 0x202 mask, so only ivHomeTopRight is rebound. For example,
            // 0x2 & 0x210 is 0, so rlHomeWeatherMore is skipped.
            mDirtyFlags |= 0x2L;
        }
        // Property id 32 matches this variable's branch in setVariable, so callbacks watching this
        // binding see the change under the same id.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(@Nullable Integer CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
    }
    @Override
    public void setErrText(@Nullable String ErrText) {
        this.mErrText = ErrText;
    }
    @Override
    public void setMoreClick(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener MoreClick) {
        this.mMoreClick = MoreClick;
        synchronized(this) {
            // Bit 0x10 passes only the 0x210 mask, since 0x10 & 0x202 is 0. As a result only
            // rlHomeWeatherMore gets the new listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIvDelete(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener IvDelete) {
        this.mIvDelete = IvDelete;
    }
    @Override
    public void setItemAmount(@Nullable Integer ItemAmount) {
        this.mItemAmount = ItemAmount;
    }
    @Override
    public void setToTry(@Nullable com.bradevik.commonlib.base.NoDoubleClickListener ToTry) {
        this.mToTry = ToTry;
    }
    @Override
    public void setIsGasBill(@Nullable Boolean IsGasBill) {
        this.mIsGasBill = IsGasBill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use. A setter called
        // during binding therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the listener fields to locals once, so both checks below use the same read.
        com.bradevik.commonlib.base.NoDoubleClickListener selectCityClick = mSelectCityClick;
        com.bradevik.commonlib.base.NoDoubleClickListener moreClick = mMoreClick;
        if ((dirtyFlags & 0x202L) != 0) {
            // bindViewClick from the common library receives the view and the current listener,
            // which may be null if the setter was never called.
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.ivHomeTopRight, selectCityClick);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.bradevik.commonlib.base.BindingAdapterKt.bindViewClick(this.rlHomeWeatherMore, moreClick);
        }
    }
}
