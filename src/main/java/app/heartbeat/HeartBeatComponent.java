package app.heartbeat;

import com.google.firebase.components.Component;

public abstract class HeartBeatComponent {

    public static Component<HeartBeatMarker> getHeartBeatComponent() {
        // Passes a new anonymous HeartBeatMarker, plus its interface class, to
        // Component.of.
        return Component.of(new HeartBeatMarker() {}, HeartBeatMarker.class);
    }
}
