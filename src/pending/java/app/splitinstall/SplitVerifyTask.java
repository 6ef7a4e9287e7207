/*
 * Runs the owning SplitIngestor's split id check for the given intents and reports through the
 * listener. If every split file exists it goes on to checkCompatibility; otherwise it goes to
 * reportResult.
 */
package app.splitinstall;

import app.splitinstall2.InstallStateListener;

import java.util.List;

public final class SplitVerifyTask implements Runnable {
    public final InstallStateListener callback;
    public final SplitIngestor owner;
    public final List splits;

    public SplitVerifyTask(SplitIngestor splitIngestor, List list, InstallStateListener installStateListener) {
        this.owner = splitIngestor;
        this.splits = list;
        this.callback = installStateListener;
    }

    @Override
    public final void run() {
        boolean verified;
        try {
            verified = SplitIngestor.getValidator(this.owner).verifySplitIds(this.splits);
        } catch (Exception e) {
            // Any exception from the check ends the task with failure code -11.
            this.callback.onFailure(-11);
            return;
        }
        if (verified) {
            SplitIngestor.checkCompatibility(this.owner, this.callback);
            return;
        }
        SplitIngestor.reportResult(this.owner, this.splits, this.callback);
    }
}
