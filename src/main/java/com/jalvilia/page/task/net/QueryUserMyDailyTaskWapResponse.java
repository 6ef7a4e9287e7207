/*
 * Parses a JSON list of daily task entries with Gson. getclazz returns null for null input or any
 * parse error, printing the stack trace instead of throwing. Fields absent from an entry keep Java
 * defaults.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyDailyTaskWapResponse implements Serializable{

    public List<DailyTaskItem> list;
    public class DailyTaskItem implements Serializable{
        /**
         * Booleans default to false and countdowntime to zero when the key is missing, while
         * String fields stay null.
         */
        public boolean isOpen;
        public String plannum;
        public String completenum;
        public String jumto;
        public long countdowntime;
        public String taskinro;
        public String userid;
        public boolean canClick;
        public String tag;
        public String taskid;
        public String gold;
        public String type;
        public String tasktitle;
        public String url;
    }

    public static QueryUserMyDailyTaskWapResponse getclazz(String result){
        try {
            if (result == null){
                return null;
            }
            return new Gson().fromJson(result, QueryUserMyDailyTaskWapResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
