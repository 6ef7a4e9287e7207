/*
 * Immutable value holding one duration and turning it into a JSON metric message with a fixed type
 * tag and the duration nested under a data object. Equality and the hash code depend on that
 * single long alone, so two instances with the same duration are interchangeable.
 */
package app.offers;

import app.telemetry.StringBuilders;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitDurationMetricRequest extends BaseModel {
   public final long duration;

   public InitDurationMetricRequest(long duration) {
      this.duration = duration;
   }

   /**
    * Builds a new object on each call, for example duration 1500 gives
    * {"type":"init-duration","data":{"duration":1500}}; the JSONException from put is passed on to
    * the caller.
    */
   public final JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("type", "init-duration");
      JSONObject data = new JSONObject();
      data.put("duration", this.duration);
      json.put("data", data);
      return json;
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof InitDurationMetricRequest)) {
         return false;
      } else {
         InitDurationMetricRequest that = (InitDurationMetricRequest)o;
         return this.duration == that.duration;
      }
   }

   public final int hashCode() {
      return Long.hashCode(this.duration);
   }

   public final String toString() {
      return StringBuilders.newBuilder("InitDurationMetricRequest(duration=").append(this.duration).append(')').toString();
   }
}
