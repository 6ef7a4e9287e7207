/*
 * Mutable span of time spent in one package and activity, with a session id, a separately stored
 * duration and partner and sending flags. isValidInterval filters spans before use, and mergeWith
 * stretches a span over the one that follows when the boundary falls in the same second.
 * durationMs is only set through setDurationMs; nothing here derives it from start and stop.
 * compareTo passes only start times to I11L_2, and equals and hashCode use only package name and
 * start time.
 */
package app.offers;

import io.privonor.sdk.internal.I11L_2;

import app.telemetry.StringBuilders;

public final class PlaytimeInterval extends BaseModel implements Comparable {
   public long startTime;
   public String sessionId;
   public long stopTime;
   public long durationMs;
   public String packageName;
   public String activityName;
   public boolean partnerApp;
   public boolean sending;

   public PlaytimeInterval() {
   }

   /**
    * Leaves activityName null and durationMs 0; the caller supplies both ends of the span.
    */
   public PlaytimeInterval(String packageName, long start, long end) {
      this.packageName = packageName;
      this.startTime = start;
      this.stopTime = end;
   }

   /**
    * Opens a span with stop 0; until setStopTime is called isValidInterval rejects it, e.g. start
    * 5000 passes the length and future checks but fails start < stop.
    */
   public PlaytimeInterval(String packageName, String activityName, long start) {
      this.packageName = packageName;
      this.activityName = activityName;
      this.startTime = start;
      this.stopTime = 0L;
   }

   public final void setStartTime(long timestamp) {
      this.startTime = timestamp;
   }

   public final long getStopTime() {
      return this.stopTime;
   }

   public final void setStopTime(long timestamp) {
      this.stopTime = timestamp;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   public final void setDurationMs(long duration) {
      this.durationMs = duration;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public final String getActivityName() {
      return this.activityName;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   /**
    * Checks in order: non-empty package name (null throws), at least one second between the ends
    * in either direction, neither end later than now, then start positive and before stop.
    * Example: start 5000 with stop 5999 fails the length test; stop 6000 passes if both lie in the
    * past. The two clock checks read the time separately and log nothing.
    */
   public final boolean isValidInterval() {
      if (this.packageName.isEmpty()) {
         PrivonorLogger.verbose("Playtime", StringBuilders.newBuilder("isValidInterval: Filtered Interval without package name - ").append(this.toString()).toString());
         return false;
      } else if (Math.abs(this.getStopTime() - this.getStartTime()) < 1000L) {
         PrivonorLogger.verbose("Playtime", StringBuilders.newBuilder("isValidInterval: Filtered Empty Interval - ").append(this.toString()).toString());
         return false;
      } else if (this.startTime > System.currentTimeMillis()) {
         return false;
      } else if (this.stopTime > System.currentTimeMillis()) {
         return false;
      } else if (this.startTime > 0L && this.startTime < this.stopTime) {
         return true;
      } else {
         PrivonorLogger.verbose("Playtime", "isValidInterval: Filtered Invalid Interval - " + this);
         return false;
      }
   }

   /**
    * Merges only for equal package names when this stop and the other start share a whole second:
    * stop 12999 and start 12000 both divide to 12, so this stop becomes the other stop; 12999 and
    * 13000 give 12 and 13 and nothing changes. other is not modified, and a null packageName here
    * throws.
    */
   public final boolean mergeWith(PlaytimeInterval other) {
      if (other != null && this.packageName.equals(other.packageName)) {
         long locatStop = this.getStopTime();
         long nextStart = other.getStartTime();
         if (locatStop / 1000L == nextStart / 1000L) {
            this.setStopTime(other.getStopTime());
            return true;
         }
      }

      return false;
   }

   public final boolean isPartnerApp() {
      return this.partnerApp;
   }

   public final void setPartnerApp(boolean partnerApp) {
      this.partnerApp = partnerApp;
   }

   public final boolean isSending() {
      return this.sending;
   }

   public final void setSending(boolean sending) {
      this.sending = sending;
   }

   /**
    * A null argument returns 1; otherwise only the two start times reach I11L_2, so stop and
    * package never affect ordering.
    */
   public final int compareTo(Object o) {
      PlaytimeInterval other = (PlaytimeInterval)o;
      return other == null ? 1 : I11L_2.L丨1丨1丨I(this.startTime, other.startTime);
   }

   /**
    * Intervals with the same package and start are equal even when stop, activity, session or
    * flags differ, consistent with hashCode.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && PlaytimeInterval.class == o.getClass()) {
         PlaytimeInterval that = (PlaytimeInterval)o;
         if (this.startTime != that.startTime) {
            return false;
         } else {
            return I11L_2.LL1IL(this.packageName, that.packageName);
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int result = this.packageName != null ? this.packageName.hashCode() : 0;
      return 31 * result + (int)(this.startTime ^ this.startTime >>> 32);
   }

   /**
    * Labels itself AppActivityLogEntry. If formatting the times through I11L_2.lIi丨I throws, the
    * exception is logged and the raw millisecond values are printed instead.
    */
   public final String toString() {
      try {
         StringBuilder builder = StringBuilders.newBuilder("AppActivityLogEntry{packageName='").append(this.packageName).append('\'').append(", activityName=").append(this.activityName).append(", start=");
         String start = I11L_2.lIi丨I(this.startTime);
         return builder.append(start).append(", stop=").append(I11L_2.lIi丨I(this.stopTime)).append(", isPartnerApp=").append(this.partnerApp).append(", isSending=").append(this.sending).append('}').toString();
      } catch (Exception ex) {
         PrivonorLogger.error("Playtime", "Exception in AppActivityLogEntry#toString", ex);
         return "AppActivityLogEntry{packageName='" + this.packageName + '\'' + ", activityName=" + this.activityName + ", start=" + this.startTime + ", stop=" + this.stopTime + ", isPartnerApp=" + this.partnerApp + ", isSending=" + this.sending + '}';
      }
   }
}
