/*
 * Parses a JSON payload of summary text plus a list of task entries with Gson. getclazz returns
 * null for null input or any parse error, printing the stack trace instead of throwing. Missing
 * keys leave fields at defaults.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyNewTaskWapResponse implements Serializable{
    public String endTimeLocal;
    public String processNum;
    public String totalGold;
    public String beginTimeLocal;
    public List<NewTaskItem> itemList;

    public class NewTaskItem implements Serializable{
        public String plannum;
        public String taskinro;
        public String userid;
        public boolean isOpen;
        /**
         * The int fields taskState and remainSecond read zero when the key is absent, so zero
         * cannot be told apart from a missing value.
         */
        public int taskState;
        public String completenum;
        public String tag;
        public String testTaskId;
        public String taskid;
        public String gold;
        public String type;
        public int remainSecond;
        public String tasktitle;
        public String jumpType;
    }


    public static QueryUserMyNewTaskWapResponse getclazz(String result){
        try {
            if (result == null){
                return null;
            }
            return new Gson().fromJson(result, QueryUserMyNewTaskWapResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
