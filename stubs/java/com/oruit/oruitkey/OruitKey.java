// Stand-in for the private OruitKey library (com.oruit.oruitkey, not served): signs with the
// OruitDES stand-in, key first.
package com.oruit.oruitkey;

public class OruitKey {
    public static String encrypt(String key, String data) throws Exception {
        return OruitDES.encryptDES(data, key);
    }

    public static String decrypt(String key, String data) throws Exception {
        return OruitDES.decryptDES(data, key);
    }
}
