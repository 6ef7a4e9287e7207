/*
 * Parses a JSON payload of a total gold string and a list of time-limited task entries with Gson.
 * getclazz returns null for null input or any parse error, printing the stack trace instead of
 * throwing. Missing keys leave fields null or false.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryXianShiTaskWapResponse implements Serializable{

    public String totalGold;
    public List<TimeLimiterTaskItem> itemList;
    public class TimeLimiterTaskItem implements Serializable{
        public String plannum;
        public String linkurl;
        public String taskinro;
        public String tag;
        public String type;
        public boolean isOpen;
        /**
         * Begin and end times arrive as strings and are not converted here.
         */
        public String timeLimtType;
        public String tasktitle;
        public String userid;
        public String beginTimeLocal;
        public String gold;
        public String taskid;
        public String completenum;
        public String endTimeLocal;
    }


    public static QueryXianShiTaskWapResponse getclazz(String result){
        try {
            if (result == null){
                return null;
            }
            return new Gson().fromJson(result, QueryXianShiTaskWapResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
