/*
 * Converts TimedEvent lists into Bundles under the event_type and event_timestamp keys, keeping
 * list order, and appends new events stamped with System.currentTimeMillis. toBundles casts each
 * element, so an element that is not a TimedEvent throws ClassCastException.
 */
package app.integrity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class BundleUtils
{
    public static final List toBundles(final List list) {
        final ArrayList<Bundle> list2 = new ArrayList<Bundle>();
        for (final TimedEvent timedEvent : (List<TimedEvent>) list) {
            final Bundle bundle = new Bundle();
            bundle.putInt("event_type", timedEvent.getType());
            bundle.putLong("event_timestamp", timedEvent.getTimestamp());
            list2.add(bundle);
        }
        return list2;
    }
    
    public static final void addEvent(final int type, final List list) {
        list.add(TimedEvent.create(type, System.currentTimeMillis()));
    }
}
