package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * The incentive gold amount, returned as a string, not a number.
 */
public class GetIncentiveGoldResp implements Serializable {
    public String incentiveGolds;
}
