/*
 * Mutable state for one partner app: install click and last click times, install status, click and
 * view identifiers and URLs, campaign, creative set and targeting group ids, tracking id, campaign
 * type, a flag, usage, last reward time and reward coins. Every field is public with a matching
 * accessor pair. equals and hashCode look at only seven of the seventeen fields (package name,
 * install click time, installed, usage, last reward time, click and view UUIDs), so two records
 * differing only in URLs, campaign data, coins, flag, tracking id or last click time count as
 * equal.
 */
package app.offers;

import io.privonor.sdk.internal.I11L_2;

import app.telemetry.StringBuilders;

public final class PartnerAppInfo extends BaseModel {
   /**
    * equals and hashCode call methods on it directly, so it must be non-null before either runs,
    * or they throw NullPointerException.
    */
   public String packageName;
   public long installClickTime;
   /**
    * Not part of equals, hashCode or toString, unlike installClickTime above.
    */
   public long lastClickTime;
   public boolean installed;
   public String clickUuid;
   public String viewUuid;
   public String clickUrl;
   public String viewUrl;
   public String campaignUuid;
   public String creativeSetUuid;
   public String targetingGroupUuid;
   public String trackingId;
   public String campaignType;
   /**
    * Outside equals and hashCode, so toggling it does not change identity in hashed collections.
    */
   public boolean flagged;
   public long usage;
   public long lastRewardTime;
   public int postInstallRewardCoins;

   public PartnerAppInfo() {
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public final long getInstallClickTime() {
      return this.installClickTime;
   }

   public final void setInstallClickTime(long installClickTime) {
      this.installClickTime = installClickTime;
   }

   public final long getLastClickTime() {
      return this.lastClickTime;
   }

   public final void setLastClickTime(long lastClickTime) {
      this.lastClickTime = lastClickTime;
   }

   public final boolean isInstalled() {
      return this.installed;
   }

   /**
    * Part of equals and hashCode; changing it, or any of the other six compared fields, while the
    * record sits in a hash set or map key strands the entry.
    */
   public final void setInstalled(boolean installed) {
      this.installed = installed;
   }

   public final String getClickUuid() {
      return this.clickUuid;
   }

   public final void setClickUuid(String clickUuid) {
      this.clickUuid = clickUuid;
   }

   public final String getViewUuid() {
      return this.viewUuid;
   }

   public final void setViewUuid(String viewUuid) {
      this.viewUuid = viewUuid;
   }

   public final String getCreativeSetUuid() {
      return this.creativeSetUuid;
   }

   public final void setCreativeSetUuid(String creativeSetUuid) {
      this.creativeSetUuid = creativeSetUuid;
   }

   public final String getTargetingGroupUuid() {
      return this.targetingGroupUuid;
   }

   public final void setTargetingGroupUuid(String targetingGroupUuid) {
      this.targetingGroupUuid = targetingGroupUuid;
   }

   public final String getClickUrl() {
      return this.clickUrl;
   }

   public final void setClickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
   }

   public final String getViewUrl() {
      return this.viewUrl;
   }

   public final void setViewUrl(String viewUrl) {
      this.viewUrl = viewUrl;
   }

   public final String getCampaignUuid() {
      return this.campaignUuid;
   }

   public final void setCampaignUuid(String campaignUuid) {
      this.campaignUuid = campaignUuid;
   }

   public final long getUsage() {
      return this.usage;
   }

   public final void setUsage(long usage) {
      this.usage = usage;
   }

   public final long getLastRewardTime() {
      return this.lastRewardTime;
   }

   public final void setLastRewardTime(long lastRewardTime) {
      this.lastRewardTime = lastRewardTime;
   }

   public final boolean isFlagged() {
      return this.flagged;
   }

   public final void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }

   public final String getTrackingId() {
      return this.trackingId;
   }

   public final void setTrackingId(String trackingId) {
      this.trackingId = trackingId;
   }

   public final int getPostInstallRewardCoins() {
      return this.postInstallRewardCoins;
   }

   public final void setPostInstallRewardCoins(int postInstallRewardCoins) {
      this.postInstallRewardCoins = postInstallRewardCoins;
   }

   public final String getCampaignType() {
      return this.campaignType;
   }

   public final void setCampaignType(String campaignType) {
      this.campaignType = campaignType;
   }

   /**
    * Cheap primitive checks run first, then the package name with String.equals, where a null on
    * this side throws, then both UUIDs through I11L_2.LL1IL.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && PartnerAppInfo.class == o.getClass()) {
         PartnerAppInfo that = (PartnerAppInfo)o;
         if (this.installClickTime != that.installClickTime) {
            return false;
         } else if (this.installed != that.installed) {
            return false;
         } else if (this.usage != that.usage) {
            return false;
         } else if (this.lastRewardTime != that.lastRewardTime) {
            return false;
         } else if (!this.packageName.equals(that.packageName)) {
            return false;
         } else if (!I11L_2.LL1IL(this.clickUuid, that.clickUuid)) {
            return false;
         } else {
            return I11L_2.LL1IL(this.viewUuid, that.viewUuid);
         }
      } else {
         return false;
      }
   }

   /**
    * Mixes the seven fields from equals in a different order, which changes only the number, not
    * the contract. Example: with all longs 0, installed false and both UUIDs null, the result is
    * packageName.hashCode() times 31 to the sixth power, 887503681, with int overflow.
    */
   public final int hashCode() {
      int result = this.packageName.hashCode();
      result = 31 * result + (int)(this.installClickTime ^ this.installClickTime >>> 32);
      result = 31 * result + (this.installed ? 1 : 0);
      result = 31 * result + (this.clickUuid != null ? this.clickUuid.hashCode() : 0);
      result = 31 * result + (this.viewUuid != null ? this.viewUuid.hashCode() : 0);
      result = 31 * result + (int)(this.usage ^ this.usage >>> 32);
      return 31 * result + (int)(this.lastRewardTime ^ this.lastRewardTime >>> 32);
   }

   /**
    * Labels differ from field names (installClicked, clickUUID, CampaignType) and the prefix reads
    * PartnerApp; lastClickTime, flagged and trackingId are left out, and null strings print as
    * null.
    */
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("PartnerApp{packageName='").append(this.packageName).append('\'').append(", installClicked=").append(this.installClickTime).append(", ").append("installed=").append(this.installed).append(", clickUUID='").append(this.clickUuid).append('\'').append(", viewUUID='").append(this.viewUuid).append('\'').append(", creativeSetUUID='").append(this.creativeSetUuid).append('\'').append(", targetingGroupUUID='").append(this.targetingGroupUuid).append('\'');
      String value = this.clickUrl;
      // The builder is continued in a second chain; the output is the same as one unbroken append
      // sequence.
      builder = builder.append(", clickURL='").append(value).append('\'').append(", viewURL='").append(this.viewUrl).append('\'').append(", campaignUUID='").append(this.campaignUuid).append('\'').append(", usage=").append(this.usage).append(", lastRewardTime=").append(this.lastRewardTime).append(", postInstallRewardCoins=").append(this.postInstallRewardCoins).append(", ").append("CampaignType=").append(this.campaignType).append('}');
      value = builder.toString();
      return value;
   }
}
