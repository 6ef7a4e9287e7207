package com.sky.sea.net.response;

import java.util.List;

/** One page of the user's topics and the cursor for the next page. */
public class GetMyChatRoomListResponse {
    private String lastPageData;
    private List<GetMyChatRoomListItem> data;

    public String getLastPageData() {
        return lastPageData;
    }

    public List<GetMyChatRoomListItem> getData() {
        return data;
    }
}
