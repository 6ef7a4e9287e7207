/*
 * Publishes a snapshot of an InstallSession to a SessionStateSink when run.
 */
package app.splitinstall2;

public final class SessionRunnable implements Runnable {
    public final SessionStateSink manager;
    public final InstallSession session;
    public final int sessionId;
    public final int status;

    public SessionRunnable(SessionStateSink sessionsink, InstallSession splitsession, int sessionId, int status) {
        manager = sessionsink;
        session = splitsession;
        this.sessionId = sessionId;
        this.status = status;
    }

    @Override
    public final void run() {
        SessionStateSink sessionsink = manager;
        InstallSession splitsession = session;
        // Session fields are read when run executes, not at construction, so the snapshot reflects
        // the session at that moment; both the session's own id and the stored sessionId are
        // passed.
        int sessionId = splitsession.getSessionId();
        sessionsink.publish(new SessionStateImpl(sessionId, this.sessionId, status, splitsession.getBytesDownloaded(), splitsession.getTotalBytesToDownload(), splitsession.getModuleNames(), splitsession.getLanguages(), splitsession.getResolutionIntent(), splitsession.getSplitFileIntents()));
    }
}
