/*
 * Response pairing an Int task-module flag, defaulting to 0, with its task list.
 */
package com.jalvilia.net.response

data class GetHomePageTaskListResp(
    var isShowTaskModule: Int=0,
    var taskInfoList: List<TaskModule>
)
