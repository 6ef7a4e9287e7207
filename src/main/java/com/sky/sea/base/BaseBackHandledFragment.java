package com.sky.sea.base;

/**
 * The older version's (com.sky) fragment that takes the back key first (the main screen asks its
 * selected fragment) and hears when its tab is shown again.
 */
public abstract class BaseBackHandledFragment extends BaseFragment {

    /** True when the fragment used the back key itself. */
    public abstract boolean onBackPressed();

}
