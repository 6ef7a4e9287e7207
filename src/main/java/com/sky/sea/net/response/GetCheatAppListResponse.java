package com.sky.sea.net.response;

import java.util.List;

/** Package names of the cheat apps the server lists (getCheatAppList, decrypted). */
public class GetCheatAppListResponse {
    private List<String> packageName;

    public List<String> getPackageName() {
        return packageName;
    }
}
