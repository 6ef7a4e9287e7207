package com.sky.sea.net;

/** Keys the saved/history screens post on the event bus to each other. */
public enum EventKeys {
    MESSAGEDITCOOLECT,
    MESSAGECANCELCOOLECT,
    MESSAGECTIVITYCANCEL,
    MESSAGECTIVITYEDIT,
    MESSAGEHISTORYDELETE,
    MESSAGEHISTORYDELETETODO,
    TOPICS_DELETE,
    TOPICS_DELETETODO
}
