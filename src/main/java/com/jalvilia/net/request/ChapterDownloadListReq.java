/*
 * Request for a novel's downloadable chapter list; the novel id comes from the caller and the user
 * id from the session at construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class ChapterDownloadListReq extends BaseRequest{

    public String userId = UserSession.getUserId();
    //userId	String	N	用户Id
    public String novelId;
    //novelId	String	N	书籍id

    public ChapterDownloadListReq(String novelId) {
        super("chapterDownloadList", "1.0");
        this.novelId = novelId;
    }
}
