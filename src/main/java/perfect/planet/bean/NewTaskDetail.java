package perfect.planet.bean;

import java.io.Serializable;

/**
 * One task of the task center (NewTaskResult). status: 0 not finished, 1 reward waiting,
 * 2 reward taken. 任务ID and 子任务ID are set by 任务标记 from the kind and the place in its list.
 */
public class NewTaskDetail implements Serializable {

    public int taskId;
    public int taskDetailId;
    public int coins;
    public int statusWaitComplete;
    public String caption;
    public String detailIcon;
    private int status;

    public int 任务ID;
    public int 子任务ID;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void 任务标记(int type, int no) {
        任务ID = type;
        子任务ID = no;
    }
}
