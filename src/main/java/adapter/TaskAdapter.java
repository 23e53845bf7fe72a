package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.sellano.beststory.databinding.ItemTaskBinding;

import perfect.planet.bean.NewTaskDetail;

/**
 * The task rows of the task center: caption, coins and a button that reads Go (status 0),
 * Claim (1) or Claimed (2). A tap hands the task to the callback as onResult(0, task).
 */
public class TaskAdapter extends BaseAdapter<ItemTaskBinding, NewTaskDetail> {

    private OnSeraCallBack callBack;

    public TaskAdapter(Context context) {
        super(context);
    }

    public void setCallBack(OnSeraCallBack callBack) {
        this.callBack = callBack;
    }

    /** Redraws the row that holds this task. */
    public void updateItem(NewTaskDetail task) {
        if (list == null) return;
        int position = list.indexOf(task);
        if (position >= 0) notifyItemChanged(position);
    }

    @Override
    public ItemTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return ItemTaskBinding.inflate(layoutInflater, viewGroup, b);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(int i, ItemTaskBinding binding, NewTaskDetail task) {
        binding.taskTitleTv.setText(task.caption);
        binding.taskCoinsTv.setText("+" + task.coins);
        if (task.detailIcon != null && !task.detailIcon.isEmpty()) {
            Glide.with(mContext).load(task.detailIcon).into(binding.itemIcon);
        }
        binding.statusBtn.setText(task.getStatus() == 0 ? R.string.task_go : task.getStatus() == 1 ? R.string.task_claim : R.string.task_claimed);
        binding.statusBtn.setOnClickListener(v -> {
            if (callBack != null) callBack.onResult(0, task);
        });
    }
}
