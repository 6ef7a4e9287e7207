/*
 * Request flipping a task card, sent as action "cardOverTurn". The type is a free string, and the
 * SINGLE and MULTIPLE constants give the two values defined here. The task id, card id and type
 * come from the caller, and the user id comes from the session.
 */
package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class CardOverTurnRequest extends BaseRequest {

    /**
     * 单翻
     */
    public static final String SINGLE = "single";
    /**
     * 群翻
     */
    public static final String MULTIPLE = "multiple";

    //版本号(1.0)String	N	1.0
    public String userId = UserSession.getUserId();
    //用户id
    public String taskId;
    //任务id
    public String type;
    //single：单翻/multiple：群翻
    public String taskCardId;
    //卡片id

    public CardOverTurnRequest(String taskId, String type, String taskCardId) {

        super("cardOverTurn", "1.0");
        this.taskId = taskId;
        this.type = type;
        this.taskCardId = taskCardId;
    }
}
