package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import java.util.List;

public class SaveCheatAppListRequest extends BaseRequest {

    /**
     * Sends the caller's userid and the installed cheat apps' package names to "saveCheatAppList", version "1.0".
     */
    public SaveCheatAppListRequest(String userid, List<String> packageName) {
        super("saveCheatAppList", "1.0");
        this.userid = userid;
        this.packageName = packageName;
    }

    private String userid;
    private List<String> packageName;
}
