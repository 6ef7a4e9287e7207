package com.jalvilia.busEvent;

/**
 * Pairs isFans with authonId. It is not a BaseBean, so it is not Serializable.
 */
public class AuthorEvent  {
    public AuthorEvent(int isFans, int authonId) {
        this.isFans = isFans;
        this.authonId = authonId;
    }

    public int isFans ;
    public int authonId ;
}
