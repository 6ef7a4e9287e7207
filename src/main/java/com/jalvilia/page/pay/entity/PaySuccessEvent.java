/*
 * Serializable value pairing an integer payment state with a flag for whether to show a toast.
 */
package com.jalvilia.page.pay.entity;

import java.io.Serializable;

public class PaySuccessEvent implements Serializable {
    public PaySuccessEvent(int state, boolean showToast) {
        this.state = state;
        this.showToast = showToast;
    }
    public int state;
    public boolean showToast;
}
