package com.quavolia.weather.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the news tab. A subclass builds its own view in onCreateView; this base calls neither
 * method.
 */
public abstract class BaseXpageFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
