package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Supplies heartbeat information as a {@link Task}. */
public interface HeartBeatTaskProvider {
    /**
     * @return a Task that resolves with a String.
     */
    public Task<String> getHeartBeatTask();
}
