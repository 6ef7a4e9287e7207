// Stand-in for the offer-wall SDK's process check (io.privonor.sdk.Privonor, not served): the SDK
// starts no process of its own here, so no process is the SDK's.
package io.privonor.sdk;

public class Privonor {
    public static boolean isPrivonorProcess() {
        return false;
    }
}
