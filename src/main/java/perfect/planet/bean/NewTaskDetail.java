package perfect.planet.bean;

/**
 * One task of the task center, an entry of a NewTaskResult list: the server's ids, reward, caption
 * and status, and the kind and position that NewTaskResult.任务标记 gives it.
 */
public class NewTaskDetail {

    public int taskId;
    public int taskDetailId;
    public int coins;
    public String caption;
    public String detailIcon;
    public int statusWaitComplete;
    private int status;

    /** The kind, 1 daily check-in to 13 praise guide, as NewTaskResult.任务标记 numbers them. */
    public int 任务ID;
    /** The 1-based position within its kind. */
    public int 子任务ID;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void 任务标记(int 任务ID, int 子任务ID) {
        this.任务ID = 任务ID;
        this.子任务ID = 子任务ID;
    }
}
