package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * Opt-in state and contact details. Every field is a string, isOptIn included, so compare it as
 * text.
 */
public class ConfirmOptinListResponse implements Serializable {
    public String isOptIn;
    public String linkUrl;
    public String mobileRegionCode;
    public String defaultPhone;
    public String whatsappUrl;
}
