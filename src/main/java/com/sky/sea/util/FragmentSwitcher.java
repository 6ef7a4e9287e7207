/*
 * Switches tabs in one transaction: it hides each fragment whose tag was given to init, other than
 * the target, then shows the target. When the manager has no fragment with the target tag, it
 * creates one. Tags must be fully qualified fragment class names, because the tag is also what the
 * fragment factory instantiates.
 */
package com.sky.sea.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows one tab fragment (tagged with its class name) in a container and hides the others. */
public class FragmentSwitcher {
    /**
     * Static and shared by all activities; until init runs, the hide loop does nothing.
     */
    private static String[] tags = new String[0];

    public static void init(FragmentActivity activity, String[] tabTags) {
        tags = tabTags;
    }

    public static void switchTo(FragmentActivity activity, String tag, int containerId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (String t : tags) {
            Fragment f = fm.findFragmentByTag(t);
            if (f != null && !t.equals(tag)) {
                ft.hide(f);
            }
        }
        Fragment current = fm.findFragmentByTag(tag);
        if (current == null) {
            current = fm.getFragmentFactory().instantiate(activity.getClassLoader(), tag);
            ft.add(containerId, current, tag);
        } else {
            ft.show(current);
        }
        // Lets a switch made after onSaveInstanceState go through, at the cost of the change being
        // lost on state restore.
        ft.commitAllowingStateLoss();
    }
}
