package com.sky.sea.base;

/** The activity that lets its selected fragment handle the back key first. */
public interface BackHandledInterface {
    void setSelectedFragment(BaseBackHandledFragment selectedFragment);
}
