package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Its method name, getTaskCenterBoxList, differs from the class name; it has no fields of its own.
 */
class TaskCenterBoxListRequest : BaseRequest("getTaskCenterBoxList", "1.0")
