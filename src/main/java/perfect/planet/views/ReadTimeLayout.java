/*
 * Shows a horizontally scrolling row of five reading-time reward slots. Each slot is made of a
 * text button, a background frame, a coin label and a progress bar taken from the inflated
 * binding. Each bindTaskN call stores its NewTaskDetail and picks one of three looks from its
 * status: 2 gets the claimed style, 1 the claimable style with a pulsing coin, and anything else
 * the pending caption with an empty progress bar. showReadyToClaim reads the direction and colors
 * set by setStyle, so setStyle has to run before any slot is bound with status 1. markClaimed
 * later flips one stored task to status 2 and redraws that slot without replacing its click
 * listener.
 */
package perfect.planet.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.ContainerGo;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;
import perfect.planet.bean.NewTaskDetail;
import perfect.planet.databinding.LayoutReadTimeBinding;

public class ReadTimeLayout extends HorizontalScrollView {

    private LayoutReadTimeBinding binding;
    private Context context;
    /**
     * Last task passed to each bindTaskN. markClaimed and the click handlers read these fields, so
     * a slot must be bound before either of them touches it.
     */
    private NewTaskDetail task1;
    private NewTaskDetail task2;
    private NewTaskDetail task3;
    private NewTaskDetail task4;
    private NewTaskDetail task5;
    /**
     * Gradient direction passed to TextContainer.setGo for claimable buttons. It stays LEFT_RIGHT
     * until setStyle replaces it.
     */
    private ContainerGo direction = ContainerGo.LEFT_RIGHT;
    /**
     * Colors for the claimable button, as passed to setStyle. The field is null until setStyle
     * runs.
     */
    private String [] colors;

    public ReadTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.binding = LayoutReadTimeBinding.inflate(LayoutInflater.from(context), this);
        // Turns off the overscroll glow on the root view, and the next two lines hide both of its
        // scrollbars.
        binding.getRoot().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.getRoot().setVerticalScrollBarEnabled(false);            //设置垂直滚动条是否有效
        binding.getRoot().setHorizontalScrollBarEnabled(false);          //设置水平滚动条是否有效
    }


    /**
     * Gives a slot its claimed look: grey text on a light fill, the button forced to 30dp high,
     * and the coin label showing num. The getLayoutParams cast requires the button's parent to be
     * a ConstraintLayout, otherwise it throws ClassCastException.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showClaimed(TextContainer textContainer, FrameLayout frameLayout, TextView tvCoin, int num){
        //显示【已领取】
        textContainer.setText(R.string.已领取);
        textContainer.setTextColor(Color.parseColor("#CBCBCB"));
        textContainer.setTextSize(10);
        textContainer.setPadding(Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3),
                Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3));
        textContainer.setColor("#F4F5F9", "#F4F5F9");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textContainer.getLayoutParams();
        layoutParams.height = Screen.get().dpToPxInt(30);
        textContainer.setLayoutParams(layoutParams);
        //显示背景
        frameLayout.setBackground(context.getDrawable(R.mipmap.read_time_bg));
        //显示金币背景
        tvCoin.setBackground(context.getDrawable(R.mipmap.icon_read_time_coins_bg));
        tvCoin.setText(String.valueOf(num));
        // Stops any pulse started by showReadyToClaim, so a slot that moves from claimable to
        // claimed stops animating.
        tvCoin.clearAnimation();
    }

    /**
     * Gives a slot its claimable look: white text, the setStyle direction and colors on the
     * button, a 30dp height and a coin label that pulses without end.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showReadyToClaim(TextContainer textContainer, FrameLayout frameLayout, TextView tvCoin, int num){
        //显示【领取】
        textContainer.setText(R.string.领取);
        textContainer.setTextColor(Color.parseColor("#FFFFFF"));
        textContainer.setTextSize(10);
        textContainer.setPadding(Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3),
                Screen.get().dpToPxInt(8), Screen.get().dpToPxInt(3));
        textContainer.setGo(direction);
        // Chooses the setColor overload by array length. With zero colors, or more than three, no
        // color is applied and the button keeps its previous fill.
        if (colors.length == 1){
            textContainer.setColor(colors[0]);
        }else if (colors.length == 2){
            textContainer.setColor(colors[0], colors[1]);
        }else if (colors.length == 3){
            textContainer.setColor(colors[0], colors[1], colors[2]);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textContainer.getLayoutParams();
        layoutParams.height = Screen.get().dpToPxInt(30);
        textContainer.setLayoutParams(layoutParams);
        //显示背景
        frameLayout.setBackground(context.getDrawable(R.mipmap.read_time_bg));
        //显示金币背景
        tvCoin.setBackground(context.getDrawable(R.mipmap.icon_read_time_coins_bg));
        tvCoin.setText(String.valueOf(num));
        //动画
        tvCoin.clearAnimation();
        // Scales the label from 0.8 to 1.2 around its own centre (pivot 0.5 of its width and
        // height). Each cycle lasts 400 ms and runs linearly. Repeat count -1 is infinite, and
        // RESTART jumps back to 0.8 at the start of every cycle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
                Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        // A start time of -1 is Animation.START_ON_FIRST_FRAME, so timing begins on the first
        // frame the view draws the animation.
        scaleAnimation.setStartTime(-1);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        tvCoin.startAnimation(scaleAnimation);
    }

    /**
     * Gives a slot its pending look: the task caption in small dark text on a fully transparent
     * fill, a shorter 27dp height, and a still coin label.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPending(TextContainer textContainer, String text, FrameLayout frameLayout, TextView tvCoin, int num){
        //显示任务文案
        textContainer.setText(text);
        textContainer.setTextColor(Color.parseColor("#333333"));
        textContainer.setTextSize(9);
        textContainer.setColor("#00000000");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textContainer.getLayoutParams();
        layoutParams.height = Screen.get().dpToPxInt(27);
        textContainer.setLayoutParams(layoutParams);
        //显示背景
        frameLayout.setBackground(context.getDrawable(R.mipmap.read_time_bg));
        //显示金币背景
        tvCoin.setBackground(context.getDrawable(R.mipmap.icon_read_time_coins_bg));
        tvCoin.setText(String.valueOf(num));
        tvCoin.clearAnimation();
    }

    /**
     * Sets the task at a 1-based index to status 2 and redraws that slot as claimed. The progress
     * bar and click listener stay as they were bound. An index outside 1 to 5 does nothing. If the
     * slot was never bound its task is null, and the resulting exception is caught and printed.
     */
    public void markClaimed(int index){
        try {
            if(index == 1){
                task1.setStatus(2);
                showClaimed(binding.rt1Tv, binding.rt1Lay, binding.rt1Iv, task1.coins);
            }else if(index == 2){
                task2.setStatus(2);
                showClaimed(binding.rt2Tv, binding.rt2Lay, binding.rt2Iv, task2.coins);
            }else if(index == 3){
                task3.setStatus(2);
                showClaimed(binding.rt3Tv, binding.rt3Lay, binding.rt3Iv, task3.coins);
            }else if(index == 4){
                task4.setStatus(2);
                showClaimed(binding.rt4Tv, binding.rt4Lay, binding.rt4Iv, task4.coins);
            }else if(index == 5){
                task5.setStatus(2);
                showClaimed(binding.rt5Tv, binding.rt5Lay, binding.rt5Iv, task5.coins);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds slot 1. Unlike the other slots, it also switches the sv image between the shi_xin_yuan
     * and kong_xin_yuan mipmaps. Status 2 and status 1 both fill the progress bar to 100, and any
     * other status sets it to 0.
     */
    public void bindTask1(int no, NewTaskDetail task, TaskClickListener listener){
        this.task1 = task;
        if(task1.getStatus() == 2){
            showClaimed(binding.rt1Tv, binding.rt1Lay, binding.rt1Iv, task1.coins);
            binding.rt1Pb.setProgress(100);
            binding.sv.setImageResource(R.mipmap.shi_xin_yuan);
            // Installing the empty handler replaces any earlier listener, so a slot rebound from
            // claimable to claimed no longer forwards taps.
            binding.rt1Tv.setOnClickListener(ReadTimeLayout::onTask1Claimed);
        }else if(task1.getStatus() == 1){
            showReadyToClaim(binding.rt1Tv, binding.rt1Lay, binding.rt1Iv, task1.coins);
            binding.rt1Pb.setProgress(100);
            binding.sv.setImageResource(R.mipmap.shi_xin_yuan);
            // The lambda captures this call's listener, and a later bindTask1 replaces it.
            binding.rt1Tv.setOnClickListener(view -> onTask1Ready(listener, view));
        }else{
            showPending(binding.rt1Tv, task1.caption, binding.rt1Lay, binding.rt1Iv, task1.coins);
            binding.rt1Pb.setProgress(0);
            binding.sv.setImageResource(R.mipmap.kong_xin_yuan);
            binding.rt1Tv.setOnClickListener(ReadTimeLayout::onTask1Empty);
        }
    }
    /**
     * Does nothing when tapped. Setting it as the click listener overwrites a previous ready
     * listener.
     */
    private static void onTask1Claimed(View view) {

    }
    /**
     * Re-checks the stored task when the tap happens. markClaimed sets status 2 but leaves this
     * listener attached, and this check is what keeps the task from being reported again.
     */
    private void onTask1Ready(TaskClickListener listener, View view) {
        if(task1.getStatus() == 1){
            listener.onTaskClick(task1);
        }
    }
    private static void onTask1Empty(View view) {
    }


    /**
     * Same three-way binding as bindTask1, for slot 2, but without touching sv.
     */
    public void bindTask2(int no, NewTaskDetail task, TaskClickListener listener){
        this.task2 = task;
        if(task2.getStatus() == 2){
            showClaimed(binding.rt2Tv, binding.rt2Lay, binding.rt2Iv, task2.coins);
            binding.rt2Pb.setProgress(100);
            binding.rt2Tv.setOnClickListener(ReadTimeLayout::onTask2Claimed);
        }else if(task2.getStatus() == 1){
            showReadyToClaim(binding.rt2Tv, binding.rt2Lay, binding.rt2Iv, task2.coins);
            binding.rt2Pb.setProgress(100);
            binding.rt2Tv.setOnClickListener(view -> onTask2Ready(listener, view));
        }else{
            showPending(binding.rt2Tv, task2.caption, binding.rt2Lay, binding.rt2Iv, task2.coins);
            binding.rt2Pb.setProgress(0);
            binding.rt2Tv.setOnClickListener(ReadTimeLayout::onTask2Empty);
        }
    }
    private static void onTask2Claimed(View view) {

    }
    private void onTask2Ready(TaskClickListener listener, View view) {
        if(task2.getStatus() == 1){
            listener.onTaskClick(task2);
        }
    }
    private static void onTask2Empty(View view) {
    }

    /**
     * Same pattern as bindTask2, for slot 3.
     */
    public void bindTask3(int no, NewTaskDetail task, TaskClickListener listener){
        this.task3 = task;
        if(task3.getStatus() == 2){
            showClaimed(binding.rt3Tv, binding.rt3Lay, binding.rt3Iv, task3.coins);
            binding.rt3Pb.setProgress(100);
            binding.rt3Tv.setOnClickListener(ReadTimeLayout::onTask3Claimed);
        }else if(task3.getStatus() == 1){
            showReadyToClaim(binding.rt3Tv, binding.rt3Lay , binding.rt3Iv, task3.coins);
            binding.rt3Pb.setProgress(100);
            binding.rt3Tv.setOnClickListener(view -> onTask3Ready(listener, view));
        }else{
            showPending(binding.rt3Tv, task3.caption, binding.rt3Lay, binding.rt3Iv, task3.coins);
            binding.rt3Pb.setProgress(0);
            binding.rt3Tv.setOnClickListener(ReadTimeLayout::onTask3Empty);
        }
    }
    private static void onTask3Claimed(View view) {

    }
    private void onTask3Ready(TaskClickListener listener, View view) {
        if(task3.getStatus() == 1){
            listener.onTaskClick(task3);
        }
    }
    private static void onTask3Empty(View view) {
    }

    /**
     * Same pattern as bindTask2, for slot 4.
     */
    public void bindTask4(int no, NewTaskDetail task, TaskClickListener listener){
        this.task4 = task;
        if(task4.getStatus() == 2){
            showClaimed(binding.rt4Tv, binding.rt4Lay, binding.rt4Iv, task4.coins);
            binding.rt4Pb.setProgress(100);
            binding.rt4Tv.setOnClickListener(ReadTimeLayout::onTask4Claimed);
        }else if(task4.getStatus() == 1){
            showReadyToClaim(binding.rt4Tv, binding.rt4Lay, binding.rt4Iv, task4.coins);
            binding.rt4Pb.setProgress(100);
            binding.rt4Tv.setOnClickListener(view -> onTask4Ready(listener, view));
        }else{
            showPending(binding.rt4Tv, task4.caption, binding.rt4Lay, binding.rt4Iv, task4.coins);
            binding.rt4Pb.setProgress(0);
            binding.rt4Tv.setOnClickListener(ReadTimeLayout::onTask4Empty);
        }
    }
    private void onTask4Ready(TaskClickListener listener, View view) {
        if(task4.getStatus() == 1){
            listener.onTaskClick(task4);
        }
    }
    private static void onTask4Claimed(View view) {
    }
    private static void onTask4Empty(View view) {
    }


    /**
     * Same pattern as bindTask2, for slot 5.
     */
    public void bindTask5(int no, NewTaskDetail task, TaskClickListener listener){
        this.task5 = task;
        if(task5.getStatus() == 2){
            showClaimed(binding.rt5Tv, binding.rt5Lay, binding.rt5Iv, task5.coins);
            binding.rt5Pb.setProgress(100);
            binding.rt5Tv.setOnClickListener(ReadTimeLayout::onTask5Claimed);
        }else if(task5.getStatus() == 1){
            showReadyToClaim(binding.rt5Tv, binding.rt5Lay, binding.rt5Iv, task5.coins);
            binding.rt5Pb.setProgress(100);
            binding.rt5Tv.setOnClickListener(view -> onTask5Ready(listener, view));
        }else{
            showPending(binding.rt5Tv, task5.caption, binding.rt5Lay, binding.rt5Iv, task5.coins);
            binding.rt5Pb.setProgress(0);
            binding.rt5Tv.setOnClickListener(ReadTimeLayout::onTask5Empty);
        }
    }
    private void onTask5Ready(TaskClickListener listener, View view) {
        if(task5.getStatus() == 1){
            listener.onTaskClick(task5);
        }
    }
    private static void onTask5Claimed(View view) {
    }
    private static void onTask5Empty(View view) {
    }

    /**
     * Stores the direction and varargs colors that later showReadyToClaim calls use. Slots already
     * showing the claimable look are not restyled until they are bound again. Passing no colors
     * gives an empty array, so claimable buttons then get no color applied.
     */
    public void setStyle(ContainerGo go, String ... colors) {
        this.direction = go;
        this.colors = colors;
    }

    /**
     * Receives the stored task when a claimable slot is tapped. Only the onTaskNReady handlers
     * call it, and only while that task's status is 1.
     */
    public interface TaskClickListener {
        void onTaskClick(NewTaskDetail task);
    }
}
