/*
 * Renders a seven-day sign-in strip. setData stores the task list, one entry per day. bindDays
 * then marks days before the given day as status 2, gives the given day the passed task's status,
 * and sets later days to 0, drawing each day through bindDay. bindDay reads tasks.get(no - 1), so
 * setData must supply at least seven tasks before bindDays runs.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import perfect.planet.R;
import perfect.planet.bean.NewTaskDetail;
import perfect.planet.databinding.LayoutSignInBinding;

public class SignInLayout extends LinearLayout {

    private LayoutSignInBinding binding;
    private Context context;
    private List<NewTaskDetail> tasks;
    /**
     * Current day. Both setData and bindDays set it, and the later call wins.
     */
    private int day; //今天

    public SignInLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LayoutSignInBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
    }

    /**
     * Placeholder coin mipmap for each day number from 1 to 7; any other number returns 0.
     */
    private int getDayIcon(int day){
        if(day == 1){
            return R.mipmap.coins_3;
        }else if(day == 2){
            return R.mipmap.coins_3;
        }else if(day == 3){
            return R.mipmap.coins_6;
        }else if(day == 4){
            return R.mipmap.coins_5;
        }else if(day == 5){
            return R.mipmap.coins_6;
        }else if(day == 6){
            return R.mipmap.coins_5;
        }else if(day == 7){
            return R.mipmap.coins_18;
        }else{
            return 0;
        }
    }

    /**
     * Labels the day with the today string or with its task caption, then picks the look from
     * status. Status 2 shows the finished icon with grey text. Otherwise the task's detailIcon is
     * loaded through Glide with the day's coin mipmap as placeholder, and the text is pink for
     * status 1 and dark grey for anything else. A missing task or any other failure is caught and
     * printed, which stops that day's binding at the failing step.
     */
    private void bindDay(int no, boolean isToday, int status, ImageView imageView, TextView textView){
        try {
            NewTaskDetail task = tasks.get(no-1);
            if(isToday){
                textView.setText(R.string.今天);
            }else{
                textView.setText(task.caption);
            }
            if(status == 2){
                //已领取
                imageView.setImageResource(R.mipmap.icon_sign_in_over);
                textView.setTextColor(Color.parseColor("#CBCBCB"));
            }else{
                //未领取
                Glide.with(context)
                        .load(task.detailIcon)
                        .placeholder(getDayIcon(no))
                        .into(imageView);
                if (status == 1) {
                    textView.setTextColor(Color.parseColor("#F84FA9"));
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setData(int day, List<NewTaskDetail> tasks) {
        this.day = day;
        this.tasks = tasks;
    }

    /**
     * Example: with day 3, days 1 and 2 get status 2, day 3 gets task.getStatus(), and days 4 to 7
     * get status 0. A day above 7 marks all seven days claimed, with none labeled today. A day of
     * 0 or less leaves all seven at status 0. task is read only for the matching day, so it is
     * never dereferenced when day is outside 1 to 7.
     */
    public void bindDays(int day, NewTaskDetail task){
        this.day = day;
        boolean isToday; //是否是今天
        int status; //当天取任务状态，之前的天为2，之后的天为0
        //第一天
        isToday = day == 1;
        status = day == 1 ? task.getStatus() : day > 1 ? 2 : 0;
        bindDay(1, isToday, status, binding.day1Iv, binding.day1Tv);
        //第二天
        isToday = day == 2;
        status = day == 2 ? task.getStatus() : day > 2 ? 2 : 0;
        bindDay(2, isToday, status, binding.day2Iv, binding.day2Tv);
        //第三天
        isToday = day == 3;
        status = day == 3 ? task.getStatus() : day > 3 ? 2 : 0;
        bindDay(3, isToday, status, binding.day3Iv, binding.day3Tv);
        //第四天
        isToday = day == 4;
        status = day == 4 ? task.getStatus() : day > 4 ? 2 : 0;
        bindDay(4, isToday, status, binding.day4Iv, binding.day4Tv);
        //第五天
        isToday = day == 5;
        status = day == 5 ? task.getStatus() : day > 5 ? 2 : 0;
        bindDay(5, isToday, status, binding.day5Iv, binding.day5Tv);
        //第六天
        isToday = day == 6;
        status = day == 6 ? task.getStatus() : day > 6 ? 2 : 0;
        bindDay(6, isToday, status, binding.day6Iv, binding.day6Tv);
        //第七天
        isToday = day == 7;
        status = day == 7 ? task.getStatus() : day > 7 ? 2 : 0;
        bindDay(7, isToday, status, binding.day7Iv, binding.day7Tv);
    }

    public int getDay() {
        return day;
    }
}
