package app.heartbeat;

import component.FileDeleter;

public abstract class HeartBeatComponent {

    public static FileDeleter getHeartBeatComponent() {
        // Passes a new anonymous HeartBeatMarker, plus its interface class, to
        // FileDeleter.forInstance.
        return FileDeleter.forInstance(new HeartBeatMarker() {}, HeartBeatMarker.class);
    }
}
