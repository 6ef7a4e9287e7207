/*
 * Holds a task list parsed from JSON with Gson. getclazz returns null for null input or when
 * parsing throws, printing the stack trace instead of throwing, so callers must null-check the
 * result.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanListResponse implements Serializable{
    /**
     * Gson fills this from the JSON key taskList; it stays null when the key is absent.
     */
    public List<ShiWanTaskItem> taskList;
    public class ShiWanTaskItem implements Serializable{
        public String taskId;
        public String url;
        public String photo;
        public String taskTitle;
        public String taskTag;
        public String extra;
        public String jumpTo;
    }


    public static QueryShiWanListResponse getclazz(String result){
        try {
            if (result == null){
                return null;
            }
            return new Gson().fromJson(result,QueryShiWanListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
