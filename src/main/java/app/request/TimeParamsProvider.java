/*
 * Supplies time parameters: the default time zone id, captured once at construction, and a
 * timestamp in whole seconds, refreshed on every getParams call.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class TimeParamsProvider implements ParamsProvider {

	public Map params;

	public TimeParamsProvider() {
		this.params = new HashMap(2);
        this.params.put("timezone_id", TimeZone.getDefault().getID());
    }

	@Override
	public synchronized Map getParams() {
        this.params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        return this.params;
	}
}
