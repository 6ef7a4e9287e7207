/*
 * Mutable record of one package and activity pair with a priority and start and stop times,
 * exposed both through public fields and matching accessors. compareTo passes only the two
 * priorities to I11L_2.I丨iL, so no other field affects ordering, while equals and hashCode use all
 * five fields. Two records can therefore compare as ties yet be unequal, which matters when mixing
 * sorted and hashed collections.
 */
package app.offers;

import io.privonor.sdk.internal.I11L_2;

public final class PackageActivityRecord extends BaseModel implements Comparable {
   public String packageName;
   public String activityName;
   public int priority;
   public long startTime;
   public long stopTime;

   public PackageActivityRecord() {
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

   public final void setActivityName(String activityName) {
      this.activityName = activityName;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final void setPriority(int priority) {
      this.priority = priority;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public final long getStopTime() {
      return this.stopTime;
   }

   public final void setStopTime(long stopTime) {
      this.stopTime = stopTime;
   }

   /**
    * BaseModel declares no toString, so this yields the Object form of class name plus hex hash
    * code; no field values appear.
    */
   public final String toString() {
      return super.toString();
   }

   public final int compareTo(Object o) {
      // The cast is unchecked: a non-record argument throws ClassCastException and null throws
      // NullPointerException on other.priority.
      PackageActivityRecord other = (PackageActivityRecord)o;
      return I11L_2.I丨iL(this.priority, other.priority);
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && PackageActivityRecord.class == o.getClass()) {
         PackageActivityRecord that = (PackageActivityRecord)o;
         if (this.priority != that.priority) {
            return false;
         } else if (this.startTime != that.startTime) {
            return false;
         } else if (this.stopTime != that.stopTime) {
            return false;
         } else if (!I11L_2.LL1IL(this.packageName, that.packageName)) {
            return false;
         } else {
            return I11L_2.LL1IL(this.activityName, that.activityName);
         }
      } else {
         return false;
      }
   }

   /**
    * Hashes the same five fields as equals with the 31 multiplier; each long folds its high and
    * low 32 bits by XOR, as Long.hashCode does, and a null string adds 0. Changing any field after
    * the record is placed in a hash set strands it there.
    */
   public final int hashCode() {
      int result = this.priority;
      result = 31 * result + (this.packageName != null ? this.packageName.hashCode() : 0);
      result = 31 * result + (int)(this.startTime ^ this.startTime >>> 32);
      result = 31 * result + (int)(this.stopTime ^ this.stopTime >>> 32);
      return 31 * result + (this.activityName != null ? this.activityName.hashCode() : 0);
   }
}
