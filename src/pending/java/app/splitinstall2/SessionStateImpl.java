/*
 * Immutable snapshot of one split-install session's progress and outcome, exposed through the
 * SessionState getters. The constructor sets each field once and stores the list and intent
 * references as they are passed. equals and hashCode use the same nine fields, so snapshots with
 * matching values hash alike. toString lists every field.
 */
package app.splitinstall2;

import android.app.PendingIntent;

import java.util.List;

public final class SessionStateImpl extends SessionState {
    public final int sessionId;
    public final int status;
    public final int errorCode;
    /**
     * Both byte counts are kept as given; nothing here checks downloaded against total.
     */
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    /**
     * The list types are raw, so element types are not fixed here; any of the three lists may be
     * null, and equals, hashCode and toString all handle that.
     */
    public final List moduleNames;
    public final List languages;
    public final PendingIntent resolutionIntent;
    public final List splitFileIntents;

    public SessionStateImpl(
            int sessionId,
            int status,
            int errorCode,
            long bytesDownloaded,
            long totalBytesToDownload,
            List moduleNames,
            List languages,
            PendingIntent resolutionIntent,
            List splitFileIntents
    ) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    @Override
    public final long getBytesDownloaded() {
        return bytesDownloaded;
    }

    @Override
    public final List getModuleNames() {
        return moduleNames;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final int getStatus() {
        return status;
    }

    @Override
    public final List getSplitFileIntents() {
        return splitFileIntents;
    }

    @Override
    public final long getTotalBytesToDownload() {
        return totalBytesToDownload;
    }

    @Override
    public final int getSessionId() {
        return sessionId;
    }

    @Override
    public final PendingIntent getResolutionIntent() {
        return resolutionIntent;
    }

    @Override
    public final List getLanguages() {
        return languages;
    }

    @Override
    public final boolean equals(Object other) {
        // Any SessionState, not only this class, is compared through its getters, so another
        // implementation holding the same values counts as equal to this one.
        if (other == this) {
            return true;
        } else if (!(other instanceof SessionState)) {
            return false;
        } else {
            SessionState that = (SessionState)other;
            // Primitives compare by value; each reference field matches when both sides are null
            // or when this side's equals returns true.
            return this.sessionId == that.getSessionId() && this.status == that.getStatus() && this.errorCode == that.getErrorCode() && this.bytesDownloaded == that.getBytesDownloaded() && this.totalBytesToDownload == that.getTotalBytesToDownload() && (this.moduleNames == null ? that.getModuleNames() == null : this.moduleNames.equals(that.getModuleNames())) && (this.languages == null ? that.getLanguages() == null : this.languages.equals(that.getLanguages())) && (this.resolutionIntent == null ? that.getResolutionIntent() == null : this.resolutionIntent.equals(that.getResolutionIntent())) && (this.splitFileIntents == null ? that.getSplitFileIntents() == null : this.splitFileIntents.equals(that.getSplitFileIntents()));
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field, in the same
        // order as equals; adding a field means changing both methods together.
        int hash = ((this.sessionId ^ 1000003) * 1000003 ^ this.status) * 1000003 ^ this.errorCode;
        long value = this.bytesDownloaded;
        // Folds the high 32 bits of the long into the low ones before the int cast: 0x100000001
        // becomes 0x100000000, which casts to 0.
        hash = hash * 1000003 ^ (int)(value ^ value >>> 32);
        int product = hash * 1000003;
        value = this.totalBytesToDownload;
        hash = product ^ (int)(value ^ value >>> 32);
        int moduleNamesHash;
        // A null list contributes 0, which matches equals treating two nulls as equal.
        if (this.moduleNames == null) {
            moduleNamesHash = 0;
        } else {
            moduleNamesHash = this.moduleNames.hashCode();
        }

        product = (hash * 1000003 ^ moduleNamesHash) * 1000003;
        int languagesHash;
        if (this.languages == null) {
            languagesHash = 0;
        } else {
            languagesHash = this.languages.hashCode();
        }

        hash = (product ^ languagesHash) * 1000003;
        int intentHash;
        if (this.resolutionIntent == null) {
            intentHash = 0;
        } else {
            intentHash = this.resolutionIntent.hashCode();
        }

        product = (hash ^ intentHash) * 1000003;
        int splitFileIntentsHash;
        if (this.splitFileIntents == null) {
            splitFileIntentsHash = 0;
        } else {
            splitFileIntentsHash = this.splitFileIntents.hashCode();
        }

        return product ^ splitFileIntentsHash;
    }

    @Override
    public final String toString() {
        int sessionIdValue = this.sessionId;
        int statusValue = this.status;
        int errorCodeValue = this.errorCode;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        List modules = this.moduleNames;
        List langs = this.languages;
        PendingIntent intent = this.resolutionIntent;
        // Converted first, so a null list prints as "null" and its length can size the builder.
        String splitFileIntentsText = String.valueOf(this.splitFileIntents);
        // The 271 is only a starting capacity; the StringBuilder grows if the numbers and list
        // texts run longer.
        StringBuilder builder = new StringBuilder(splitFileIntentsText.length() + 271);
        builder.append("SplitInstallSessionState{sessionId=");
        builder.append(sessionIdValue);
        builder.append(", status=");
        builder.append(statusValue);
        builder.append(", errorCode=");
        builder.append(errorCodeValue);
        builder.append(", bytesDownloaded=");
        builder.append(downloaded);
        builder.append(", totalBytesToDownload=");
        builder.append(total);
        builder.append(", moduleNamesNullable=");
        builder.append(modules);
        builder.append(", languagesNullable=");
        builder.append(langs);
        builder.append(", resolutionIntent=");
        builder.append(intent);
        builder.append(", splitFileIntents=");
        builder.append(splitFileIntentsText);
        builder.append("}");
        return builder.toString();
    }
}
