/*
 * Drives a control screen with two motors, each with up and down hold buttons, a one-tap cool
 * command, and a swipe-opened list of saved device slots. Pressing a motor button sends its start
 * command once. Releasing or cancelling sends the matching stop command three times at 20 ms
 * spacing through stoprepeatTimer, while the handler disables the motor buttons and re-enables all
 * four 120 ms later. Fields such as stopOrderPosition, stoprepeatTimer, popData, dev_mac and
 * dev_num are inherited, and the touch handlers share them with their timer threads. A leftward
 * swipe on the pop slider opens the list, where a tap on an empty slot offers to save a device and
 * a long press on a filled slot offers to clear it.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityCup252BcBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Cup252BCActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener {

    /**
     * Both x values are in the slider's own coordinates and are only read for binding.popItem.pop
     * events.
     */
    private float slide_press_x=0;  //滑动事件按下时的 x坐标
    private float slide_moving_x=0; //滑动事件移动时的 x坐标
    /**
     * 本次滑动是否已弹出设备列表：0：未弹出；1：已弹出
     */
    private int slide_position=0;
    private int position = 1; //选择设备编号
    /**
     * Kept as a field so the lambdas and listeners can pass the activity as a Context to Intent,
     * the adapter and Toast.
     */
    private Context mContext = this;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter; //popList  数据管理
    //****binding****
    private ActivityCup252BcBinding binding;

    /**
     * Inflates the view binding before anything else uses binding; eventbind and the handler
     * dereference it, so this must run first.
     */
    @Override
    protected void initView() {
        Log.i("msg", "跳转了");
        binding = ActivityCup252BcBinding.inflate(getLayoutInflater()); //与activity的关联
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();
    }

    /**
     * 绑定事件
     */
    public void eventbind(){
        // The header buttons and btnCold use click listeners, but the motor buttons use touch
        // listeners because they need separate down and up events to start and stop.
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);

        binding.btnCold.setOnClickListener(this);
        //滑块事件绑定
        binding.popItem.pop.setOnTouchListener(this);
        //电动床
        binding.btnFootOff.setOnTouchListener(this);
        binding.btnFootOn.setOnTouchListener(this);
        binding.btnHeadOn.setOnTouchListener(this);
        binding.btnHeadOff.setOnTouchListener(this);

    }
    /**
     * Only delegates to super; onClick routes the header back button here so both paths behave the
     * same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs on the main looper so Timer threads can change button state. what=1 disables the motor
     * buttons that are not currently held and what=2 enables all four again.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!binding.btnFootOff.isPressed()) binding.btnFootOff.setEnabled(false);
                    if (!binding.btnFootOn.isPressed()) binding.btnFootOn.setEnabled(false);
                    if (!binding.btnHeadOn.isPressed()) binding.btnHeadOn.setEnabled(false);
                    if (!binding.btnHeadOff.isPressed()) binding.btnHeadOff.setEnabled(false);
                    break;
                case 2:
                    binding.btnFootOff.setEnabled(true);
                    binding.btnFootOn.setEnabled(true);
                    binding.btnHeadOn.setEnabled(true);
                    binding.btnHeadOff.setEnabled(true);
                    break;
            }
        }
    };
    /**
     * Wraps a code in a pooled Message so Timer threads can ask for button changes on the main
     * thread; codes other than 1 and 2 fall through the switch and do nothing.
     */
    public void hMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }
    @Override
    public void onClick(View v) {
        // View does not override equals, so these checks compare identity with each bound view.
        if(v.equals(binding.head.back)){
            onBackPressed();
        }else if(v.equals(binding.head.setting)){
            startActivity(new Intent(mContext,SettingActivity.class));
        } else if (v.equals(binding.btnCold)) {
            // The cool command is sent once per tap with argument 0, and no stop command follows,
            // unlike the motor buttons.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_cool_start,0));
        }
    }

    /**
     *  触摸事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pressed state is set by hand because this listener consumes every event. On ACTION_UP
        // the released button is already unpressed here, so the later what=1 message disables it
        // too; only a button still held stays enabled.
        if (!v.equals(binding.popItem.pop)) {
            v.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        }
        if(v.equals(binding.popItem.pop)) {
            //捕获滑块按下或抬起坐标，判断左右右滑动
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Reset on each new press so one drag can open the list at most once.
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                // Example: press at x=200 and move to x=165 gives 35 > 30, so the list opens. A
                // rightward drag gives a negative difference and never opens it, and further moves
                // are ignored until the next ACTION_DOWN.
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnFootOn)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The start command is sent only on ACTION_DOWN; holding the button sends nothing
                // more.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0));
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release order: ask the handler to disable the buttons, reset the shared counter,
                // stop any earlier stop timer, then start a new one. The counter and timer are
                // shared by all four buttons, so a release must not continue an earlier sequence.
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer(); // 先停止之前的定时器
                stoprepeatTimer = new Timer();
                // With delay 0 and period 20, the stop command goes out at 0, 20 and 40 ms. The
                // run that brings stopOrderPosition to 3 calls stopStopReapeatTimer.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        stopOrderPosition = stopOrderPosition + 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                // One-shot timer: at 120 ms it posts what=2 to re-enable all four buttons, then
                // cancels itself so its thread ends.
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                },120);
                // The idle drawable is restored at once on release and does not wait for either
                // timer.
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up);
            }
        } else if (v.equals(binding.btnFootOff)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Same sequence as the foot-up button, but with the m1 down start command; the
                // stop command is the same m1 stop.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down, 0));
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer(); // 先停止之前的定时器
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        stopOrderPosition = stopOrderPosition + 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                },120);
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down);
            }
        } else if (v.equals(binding.btnHeadOn)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The head buttons drive m2 with the same press and release sequence as the foot
                // buttons.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_up, 0));
                binding.btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer(); // 先停止之前的定时器
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        stopOrderPosition = stopOrderPosition + 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                },120);

                binding.btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up);
            }
        } else if (v.equals(binding.btnHeadOff)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The head-down button starts m2 downward; its release sends the same m2 stop as
                // head-up.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_down, 0));
                binding.btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer(); // 先停止之前的定时器
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        stopOrderPosition = stopOrderPosition + 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                },120);
                binding.btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down);
            }
        }
        // Runs for every event, including moves. No click listener is set on the slider or the
        // motor buttons in eventbind, so it matches no branch of onClick. Returning true consumes
        // the whole gesture.
        v.performClick();
        return true;
    }

    /**
     * initpopdatas runs first so the adapter is built over current slot data. The popup is
     * focusable and anchored below the settings button.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // The lambda's position is the tapped row index and shadows the field of the same name. An
        // empty mac marks a free slot.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Shake();
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                //连接具体设备
                pop.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }

        });
        // Returning true stops a long press from also firing the item click. Empty slots ignore
        // long presses.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Shake();
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });

    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The position argument
     * picks which slot keys get written.
     */
    public void adddevicedialog(int position) {
        View alertView = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Cup252BCActivity.this);
        builder.setView(alertView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = alertView.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = alertView.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {
            Boolean isrepat = false;
            // Scans every slot for dev_mac. Example: if slot 2 already holds it, confirming on
            // empty slot 0 only shows the norepeatdevice tip and saves nothing.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    isrepat = true;
                }
            }
            if (!isrepat) {

                // The keys are suffixed with the slot index, so slot 0 uses popdevice0 and
                // popdeviceid0.
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                // The adapter is recreated over the refreshed popData so the open popup shows the
                // change without reopening.
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            // Closes the dialog whether the device was saved or rejected as a duplicate.
            dialog.dismiss();
        });
    }

    /**
     * Clears a slot by writing an empty mac and id 0. The empty mac is the same marker that makes
     * a later tap offer to add a device there.
     */
    public void deletedevicedialog(int position) {
        View alertView = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Cup252BCActivity.this);
        builder.setView(alertView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = alertView.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = alertView.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> {

            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }
    @Override
    protected String getClassName() {
        return "Cup252BCActivity";
    }

}
