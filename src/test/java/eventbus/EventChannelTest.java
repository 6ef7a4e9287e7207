/*
 * Checks that EventChannel.get, with and channel for the same key and type reach one channel,
 * since a value posted through channel arrives at an observer added through with. It also checks
 * that the value posted through get before anyone observed is not replayed later.
 */
package eventbus;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventChannelTest {

    @Test
    public void oneChannelPerKeyWithoutReplayOfEarlierPosts() {
        // The activity is only created, so the observer below is registered before start and
        // resume.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        EventChannel.get("test_key", String.class).post("before");
        List<String> seen = new ArrayList<>();
        EventChannel.with("test_key", String.class).observe(controller.get(), seen::add);
        // Start and resume come before the second post, so the owner is active when "after" is
        // sent.
        controller.start().resume();
        EventChannel.channel("test_key", String.class).post("after");
        // Only "after" is seen, so "before" was neither kept for the later observer nor delivered
        // twice.
        assertEquals(Arrays.asList("after"), seen);
    }
}
