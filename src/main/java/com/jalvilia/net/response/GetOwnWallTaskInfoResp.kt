package com.jalvilia.net.response

/**
 * One task of the app's own offer wall (getOwnWallTaskInfo). No caller reads its fields.
 */
class GetOwnWallTaskInfoResp
