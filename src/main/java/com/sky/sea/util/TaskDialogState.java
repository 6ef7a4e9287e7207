package com.sky.sea.util;

/**
 * Flags the older version's free-card and go-to-read dialogs share about the task list dialog.
 */
public class TaskDialogState {
    public static boolean taskDialogShowing;
    public static boolean taskDialogLocked;
    public static boolean taskDialogBlocked;
}
