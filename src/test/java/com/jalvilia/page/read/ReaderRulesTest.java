/*
 * Robolectric tests of two reader rules. When a brightness drag ends on the font settings menu,
 * the value is clamped to 5–95, stored in MMKV under "bright_progress" and applied as the window's
 * brightness. Read items sort by chapter first and by position second. MMKV is initialised before
 * each test so the menu has a store to write to.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.mvvm.mmkv.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Rules of the reader's settings panel and page list. */
@RunWith(RobolectricTestRunner.class)
public class ReaderRulesTest {

    @Before
    public void setUp() {
        MMKVUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the seek bar's progress and then calls the registered listener's stop-tracking callback
     * by hand, because no real touch happens in the test. Both steps are needed: the clamp and the
     * save are only checked at the end of a drag.
     */
    private static void endDragAt(FontSettingMenu menu, int progress) {
        menu.brightnessSeekBar.setProgress(progress);
        shadowOf(menu.brightnessSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(menu.brightnessSeekBar);
    }

    @Test
    public void brightnessIsKeptBetween5And95WhenTheDragEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontSettingMenu menu = new FontSettingMenu(activity);
        activity.setContentView(menu);
        menu.initViews();
        menu.attach(activity, null);

        // Progress 2 is raised to 5, and the window then gets 5 / 100 = 0.05. Progress 99 is
        // lowered to 95, which gives 0.95.
        endDragAt(menu, 2);
        assertEquals(5, MMKVUtils.INSTANCE.getInt("bright_progress", -1));
        assertEquals(0.05f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        endDragAt(menu, 99);
        assertEquals(95, MMKVUtils.INSTANCE.getInt("bright_progress", -1));
        assertEquals(0.95f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void pagesSortByChapterThenByPosition() {
        // The spacer is in chapter 2, so it goes last although it is listed first. The two
        // chapter-1 text items order by position, 1 before 3, which gives c, b, a.
        ReadItem a = ReadItem.createSpacerItem(2, 0, "end");
        ReadItem b = ReadItem.createTextItem(1, 3, "", "");
        ReadItem c = ReadItem.createTextItem(1, 1, "", "");
        List<ReadItem> pages = new ArrayList<>(Arrays.asList(a, b, c));
        // The raw-type cast lets the call compile without a generic Comparable bound; at run time
        // ReadItem's own compareTo decides the order.
        Collections.sort((List) pages);
        assertEquals(Arrays.asList(c, b, a), pages);
    }
}
