package com.cyririx.lib.statistics.task;

import com.bytedance.applog.AppLog;
import com.cyririx.lib.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task-centre events for the HuoShan (Volcano Engine) analytics.
 */
public class 任务统计 {

    private static volatile 任务统计 singleton = null;

    public static 任务统计 get() {
        if (singleton == null) {
            synchronized (任务统计.class) {
                if (singleton == null) {
                    singleton = new 任务统计();
                }
            }
        }
        return singleton;
    }

    /**
     * The task page was shown, opened from source ("<来源>_<触点>").
     */
    public void 任务页曝光(String source) {
        JSONObject object = new JSONObject();
        try {
            object.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("task_page_show", object);
    }

    /**
     * A task's button was tapped: taskType such as "ad_task" or "sign in_task", detail the step or
     * sub-task, action 0 for "go" and 1 for "claim".
     */
    public void 任务点击(String taskType, String detail, int action) {
        JSONObject object = new JSONObject();
        try {
            object.put("task_type", taskType);
            object.put("task_detail", detail);
            object.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("task_click", object);
    }

    private void post(String event, JSONObject object) {
        AppLog.onEventV3(event, object);
        Log.d("火山log", event + ":\n" + object);
    }
}
