package eventtracking;

import android.content.Context;

import events.EventCallback;
import events.EventFormat;
import events.EventStream;
import java.util.Collections;
import java.util.Set;
import sending.EventSender;
import setup.EventConfig;
import setup.TrackerConfig;
import timing.TimeSource;

/**
 * Builds event responses and hands them to an {@link EventSender}.
 */
public class EventTracker implements EventSink {
  /**
   * Volatile so the double-checked init below publishes a fully built provider to other threads.
   */
  public static volatile TrackerProvider provider;

  /** Used for when the event starts. */
  public final TimeSource startClock;

  /** Used for when the event ends. */
  public final TimeSource endClock;

  public final EventSender sender;

  public final TrackerConfig config;

  /**
   * Instantiates an EventTracker.
   *
   * @param startClock Supplier of time when event starts
   * @param endClock Supplier of time when event ends
   * @param sender the destination to send to
   * @param config returned by {@link #getConfig()}
   * @param eventConfig initialized on construction
   */
  public EventTracker(
      TimeSource startClock,
      TimeSource endClock,
      EventSender sender,
      TrackerConfig config,
      EventConfig eventConfig) {
    this.startClock = startClock;
    this.endClock = endClock;
    this.sender = sender;
    this.config = config;

    eventConfig.initialize();
  }

  public static EventTracker getInstance() {
    // Read once into a local so the null check and the call see the same provider.
    TrackerProvider p = provider;
    if (p != null) {
      return p.getTracker();
    }
    throw new IllegalStateException("Not initialized!");
  }

  /**
   * Lazily creates the shared provider, at most once.
   */
  public static void init(Context context) {
    // Only the first call builds the provider; contexts passed to later calls are ignored.
    if (provider == null) {
      synchronized (EventTracker.class) {
        if (provider == null) {
          provider = TrackerProviderImpl.builder().withContext(context).build();
        }
      }
    }
  }

  @Override
  public void send(EventData config, EventCallback callback) {
    // Arguments are evaluated left to right, so the tags are encoded before buildEvent flushes the
    // event.
    sender.send(config.getEncoder().encode(config.getEvent().getTags()), buildEvent(config), callback);
  }

  public final EventResponse buildEvent(EventData config) {
    EventResponse.Builder builder = EventResponse.builder()
        .setStartTimeMs(startClock.getTime())
        .setEndTimeMs(endClock.getTime())
        .setRequest(config.getRequest())
        .setMetadata(new EventMetadata(config.getName(), config.getExtras()))
        .setEventName(config.getEvent().getName());

    // The payload is copied only when both the extras and the payload are non-null.
    if (config.getEvent().getExtras() != null
        && config.getEvent().getExtras().getPayload() != null) {
      builder.setPayload(config.getEvent().getExtras().getPayload());
    }

    // Flush comes last, after every event field has been read into the builder.
    config.getEvent().flush();
    return builder.build();
  }

  /**
   * Creates an event stream for the given event that sends through this tracker.
   *
   * @param event supplies the tags, name and extras
   * @return the stream
   */
  public EventStream createResponse(TaggedEvent event) {
    ResponseBuilder wrap = new ResponseBuilder(
      getTags(event),
      EventMetaBuilder
        .builder()
        .setName(event.getName())
        .setExtras(event.getExtras())
        .build(),
      this);
    return wrap;
  }

  /**
   * Events other than MultiTagEvent get the single "proto" format; for MultiTagEvent the result is
   * a read-only view of the event's own tags.
   */
  public static Set getTags(TaggedEvent event) {
    if (event instanceof MultiTagEvent) {
      MultiTagEvent e = ((MultiTagEvent) event);
      return Collections.unmodifiableSet(e.getTags());
    } else {
      return Collections.singleton(EventFormat.named("proto"));
    }
  }

  public TrackerConfig getConfig() {
    return config;
  }
}
