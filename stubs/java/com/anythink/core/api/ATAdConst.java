// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: constants.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY { USD, RMB, RMB_CENT }
}
