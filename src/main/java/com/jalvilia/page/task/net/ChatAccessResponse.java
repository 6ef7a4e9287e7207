package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * The chatAccess answer: a single url string.
 */
public class ChatAccessResponse implements Serializable {
    public String url;
}
