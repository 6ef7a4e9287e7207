package com.jalvilia.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Static helpers for reflective fragment creation and basic {@link FragmentManager}
 * transactions (show / pop) against a container view.
 */
public abstract class FragmentUtil {

    /**
     * Reflectively creates a fragment instance from its fully-qualified class name.
     *
     * @param activity  Owning activity (unused).
     * @param className Fully-qualified fragment class name.
     * @return The new fragment instance or {@code null} if instantiation failed.
     */
    public static Fragment createFragment(FragmentActivity activity, String className) {
        Fragment fragment = null;
        try {
            Class<?> clazz = Class.forName(className);
            fragment = (Fragment) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Shows {@code fragment} inside the container view, either replacing the existing
     * contents or adding alongside them, and records a back-stack entry.
     *
     * @param activity    Host activity owning the fragment manager.
     * @param containerId Resource id of the container view.
     * @param fragment    The fragment instance to display.
     * @param add         {@code true} to add on top of the container content,
     *                    {@code false} to replace it.
     */
    public static void showFragment(FragmentActivity activity, int containerId, Fragment fragment, boolean add) {
        try {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            if (!add) {
                // replace the current fragment with a new fragment to show.
                ft.replace(containerId, fragment);
            } else {
                ft.add(containerId, fragment); //add a new fragment to the container
            }
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Pops the top-most fragment in the back stack when more than one is present.
     *
     * @param activity    Host activity owning the fragment manager.
     * @param containerId Resource id of the container view (unused).
     * @return {@code true} if a fragment was popped, {@code false} if the stack has at most
     * one entry or empty.
     */
    public static boolean popFragment(FragmentActivity activity, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() <= 1) return false;
        fragmentManager.popBackStack();
        return true;
    }
}
