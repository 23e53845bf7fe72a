package perfect.planet.bean;

import java.io.Serializable;

/**
 * One task of a task list; 任务ID (kind 1..13) and 子任务ID (1-based index) are set by
 * NewTaskResult.任务标记. Status 0 open, 1 to claim, 2 claimed.
 */
public class NewTaskDetail implements Serializable {
    public int taskId;
    public int taskDetailId;
    public int coins;
    private int status;
    public String caption;
    public String detailIcon;
    public int statusWaitComplete;
    public int 任务ID;
    public int 子任务ID;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public void 任务标记(int type, int index) {
        任务ID = type;
        子任务ID = index;
    }
}
