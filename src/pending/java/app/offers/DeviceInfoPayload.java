/*
 * Gathers device, SDK and app identification into one object and serializes it into a JSON object.
 * The constructor captures fixed values from the Context, Build, system properties and I11L_2.
 * Optional sections (demographics, acceptance and extensions) are filled later through setters,
 * each of which sets a flag or field that makes toJson include its section, so a setter must run
 * before toJson for its keys to appear. Timezone and Language are not stored but fetched from
 * I11L_2 on each toJson call.
 */
package app.offers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeExtensions;
import io.privonor.sdk.internal.I11L_2;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoPayload extends BaseModel {

    public final String sdkHash;
    public final int sdkVersion;
    public final String sdkVersionName;
    public final String appId;
    public final String productName;
    public final String deviceName;
    public final boolean isRooted;
    public final String osVersion;
    public final int apiLevel;
    public final String deviceType;
    public final String displayResolution;
    public final String country;
    public final String localeCode;
    public final String platform;
    public final String deviceIdHash;
    public final boolean usageAllowed;
    /**
     * Not final: it starts as the constructor's deviceId, but setAcceptance overwrites it with its
     * deviceIdHash argument.
     */
    public String deviceId;

    public final String externalUserId;
    public String providedGender;
    public String providedDayOfBirth;
    public String acceptanceDate;
    public int acceptanceVersion;
    public boolean accepted;
    public final boolean includeApps;
    public String apps;
    public boolean fullAppList;
    /**
     * Both flags start false, are set true only by setDemographics and setAcceptance, and are
     * never reset here; each gates a whole section in toJson.
     */
    public boolean hasProvidedDemographics = false;
    public boolean hasAcceptance = false;
    /**
     * Stays null until setExtensions is called; while null, toJson leaves out the Extension key.
     */
    public PlaytimeExtensions extensions = null;

    /**
     * deviceIdHash feeds the DeviceIDHash key and deviceId the DeviceID key; both are stored as
     * given.
     */
    public DeviceInfoPayload(Context context, String hash, String displayResolution, String deviceIdHash, String deviceId, String externalUserId, boolean includeApps) {
        this.sdkHash = hash;
        this.sdkVersion = Playtime.getVersion();
        this.sdkVersionName = Playtime.getVersionName();
        this.appId = context.getPackageName();
        this.productName = Build.PRODUCT;
        this.deviceName = Build.DEVICE;
        this.isRooted = I11L_2.LI丨l();
        // os.version is a JVM system property; on Android it holds the kernel version string, and
        // getProperty returns null if it is unset.
        this.osVersion = System.getProperty("os.version");
        this.apiLevel = Build.VERSION.SDK_INT;
        this.deviceType = I11L_2.ILL丨Ii(context);
        this.displayResolution = displayResolution;
        this.country = I11L_2.L11丨(context);
        // Locale.toString() gives underscore forms such as en_US, not a BCP 47 language tag.
        this.localeCode = Locale.getDefault().toString();
        this.platform = "android";
        this.deviceIdHash = deviceIdHash;
        this.usageAllowed = I11L_2.丨i1丨1丨LL(context);
        this.deviceId = deviceId;
        this.externalUserId = TextUtil.firstNonEmpty(externalUserId, null);
        this.includeApps = includeApps;
    }

    /**
     * A second call replaces both values. Passing null still marks demographics as provided, but
     * toJson then drops those keys because put with null removes them.
     */
    public final void setDemographics(String gender, String dayOfBirth) {
        hasProvidedDemographics = true;
        this.providedGender = gender;
        this.providedDayOfBirth = dayOfBirth;
    }

    /**
     * Marks acceptance and sets accepted to true; accepted is only ever set true, here. The
     * deviceIdHash argument replaces deviceId, so DeviceID in the JSON changes.
     */
    public final void setAcceptance(String deviceIdHash, String acceptanceDate, int acceptanceVersion, String apps, boolean fullAppList) {
        hasAcceptance = true;
        this.deviceId = deviceIdHash;
        this.acceptanceDate = acceptanceDate;
        this.acceptanceVersion = acceptanceVersion;
        this.accepted = true;
        this.apps = apps;
        this.fullAppList = fullAppList;
    }

    public final void setExtensions(PlaytimeExtensions extensions) {
        this.extensions = extensions;
    }

    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("SDKHash", sdkHash);
        json.put("SDKVersion", sdkVersion);
        json.put("SDKVersionName", sdkVersionName);
        json.put("AppID", appId);
        json.put("ProductName", productName);
        json.put("DeviceName", deviceName);
        json.put("IsRooted", isRooted);
        json.put("OsVersion", osVersion);
        json.put("ApiLevel", apiLevel);
        json.put("DeviceType", deviceType);
        json.put("DisplayResolution", displayResolution);
        json.put("Country", country);
        json.put("LocaleCode", localeCode);
        json.put("Platform", platform);
        json.put("DeviceIDHash", deviceIdHash);
        json.put("UsageAllowed", usageAllowed);
        // Reflects any overwrite made by setAcceptance.
        json.put("DeviceID", deviceId);
        json.put("ExternalUserID", externalUserId);
        // Read fresh on every serialization rather than held in a field.
        json.put("Timezone", I11L_2.i1());
        json.put("Language", I11L_2.I1L丨11L());
        if (hasProvidedDemographics) {
            json.put("ProvidedGender", providedGender);
            json.put("ProvidedDayOfBirth", providedDayOfBirth);
        }
        if (hasAcceptance) {
            json.put("AcceptanceDate", acceptanceDate);
            json.put("AcceptanceVersion", acceptanceVersion);
            json.put("Accepted", accepted);
            // Apps is sent only when includeApps was true at construction and the string is
            // non-empty; FullAppList below is sent either way.
            if (includeApps && !TextUtil.isEmpty(apps)) {
                json.put("Apps", apps);
            }
            json.put("FullAppList", fullAppList);
        }
        if (extensions != null) {
            // The extensions object is serialized by its own toJson at the moment this payload is
            // serialized.
            json.put("Extension", extensions.toJson());
        }
        return json;
    }
}
