package com.jalvilia.page.task;

/**
 * One row of the task centre list; taskItemType picks its delegate: 1 sign-in, 2 banner,
 * 3 gift boxes, 4 trial play, 5 new-user tasks, 6 daily tasks.
 */
public class TaskCenterItem {

    public int taskItemType;

    public TaskCenterItem(int taskItemType) {
        this.taskItemType = taskItemType;
    }
}
