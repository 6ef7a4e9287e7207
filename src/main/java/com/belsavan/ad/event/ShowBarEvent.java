package com.belsavan.ad.event;

/**
 * Posted on the event bus when a reader dialog closes, so the reader can restore its bars.
 */
public class ShowBarEvent {
}
