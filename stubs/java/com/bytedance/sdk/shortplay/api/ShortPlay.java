// Stand-in for the BytePlus ShortPlay SDK (PSSDK) class com.bytedance.sdk.shortplay.api.ShortPlay, which the registry
// does not serve: a drama series as the SDK describes it.
package com.bytedance.sdk.shortplay.api;

public class ShortPlay {
    public long id;
    public int total;
}
