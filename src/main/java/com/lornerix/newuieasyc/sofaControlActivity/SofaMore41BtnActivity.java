/*
 * Runs one sofa control screen. It turns taps, holds and swipes into command codes and sends them
 * through writeData from the base class. Five configurable buttons each step through their own
 * list of ButtonConfig entries. Up/down buttons send a motion order on press and a repeated stop
 * order on release. The left/right arrows change `position`, which picks both the picture and
 * which order in the bd arrays is sent. Background Timers post numbered messages to a main-thread
 * Handler that swaps the main picture. A left swipe opens a popup of stored device slots, and
 * dialogs edit those slots through saveString/saveInt.
 */
package com.lornerix.newuieasyc.sofaControlActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.lornerix.newuieasyc.databinding.ActivityMore41BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaMore41BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {


    private ActivityMore41BtnBinding binding;

    private PopItemItemAdapter popItemItemAdapter;
    private int rgb_dp;//当前rgb的色彩
    private Context mContext;

    private ListView listView;
    /**
     * Holds, for each of the five configurable buttons, the index of the config its next click
     * will send, as set by btnclick.
     */
    private int[] btnposition = new int[5];


    private Timer animtimer;//动画的timer
    /**
     * X coordinate where the current touch on the swipe area went down; each move is measured
     * against it.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * Set to 0 on touch-down and to 1 once the popup has opened, so further move events in the
     * same gesture open no second popup.
     */
    private int slide_position = 0;
    /**
     * Index into bigimage for the selected section. The arrow handlers keep it between 2 and
     * bigimage.length - 1, because slots 0 and 1 hold animation frames. The up/down handlers send
     * the order at position - 1.
     */
    private int position = 2;
    /**
     * Alternates on each animation tick to decide which of the two frames to post next. It is not
     * reset between animations, so a new animation starts on whichever frame comes next.
     */
    private Boolean ischangepic = false;

    private Timer recovericontimer;
    private Timer tapFlatTimer;
    /**
     * Set on flatDown press and cleared by tapFlatTimer after 400 ms. It runs on the Timer thread.
     */
    private Boolean isTapFlat;
    /**
     * Slot 0 is the shared blink frame, slot 1 is the flat-button frame, and slots 2 and up are
     * the selectable section pictures.
     */
    private int[] bigimage;
    private int[] btn;
    private int[] smallimage;
    private Boolean ledChecked = false;

    /**
     * Row i lists the configs that button i cycles through; element [0] of each row is its
     * starting state.
     */
    private ButtonConfig[][] buttonConfigs;

    /**
     * Timer tasks run off the main thread, so they post here instead of touching views. Message 1
     * shows frame 0, 2 shows the current position picture, and 3 shows frame 1.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    binding.mainPic.setImageResource(bigimage[0]);
                    break;
                case 2:
                    binding.mainPic.setImageResource(bigimage[position]);
                    break;
                case 3:
                    binding.mainPic.setImageResource(bigimage[1]);
                    break;
            }
        }
    };


    @Override
    protected void initView() {
        // Inflates the layout, registers listeners, then loads the image sets from bd before the
        // first picture is set. bigimage must be filled before position 2 is used.
        binding = ActivityMore41BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        mContext = this;
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        buttonConfigs = bd.getButtonConfigs();
        // Only rows 0–4 have a view. btn still records the starting image of every row.
        btn = new int[buttonConfigs.length];
        //根据产品中的配置修改一些参数
        for (int i = 0; i < buttonConfigs.length; i++) {
            //初始化UI界面
            btn[i] = buttonConfigs[i][0].getImageResId();
            if (i == 0) {
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 1) {
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 2) {
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 3) {
                binding.btn4.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 4) {
                binding.btn5.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }

    }


    @Override
    public void onClick(View v) {
        // A click gives haptic feedback first, then exactly one branch handles it, tested in the
        // order written.
        Shake();
        if (v.equals(binding.head.back))
            onBackPressed();
        else if (v.equals(binding.head.setting))
            startActivity(new Intent(mContext, SettingActivity.class));
        else if (v.equals(binding.btn1))
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        else if (v.getId() == R.id.btn1 || v.getId() == R.id.btn2 || v.getId() == R.id.btn3 || v.getId() == R.id.btn4 || v.getId() == R.id.btn5) {
            // btn1 is caught by the earlier branch and always sends CCD_mov_ml1 with limit 0. In
            // practice only btn2–btn5 reach this cycling path.
            int i = getCurrentButtonIndex(v.getId());
            btnclick(v, i);
        } else if (v.equals(binding.btnRight)) {
            // Any running motor is stopped before the selected section changes, so a motion order
            // is never left running for the old section.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position++;
            // Wraps forward past the end back to the first section picture. Example: with 5
            // images, position goes 2 → 3 → 4 → 2.
            if (position == bigimage.length) {
                position = 2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        } else if (v.equals(binding.btnLeft)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position--;
            // Wraps backward below slot 2 to the last picture. Example: with 5 images, position
            // goes 2 → 1, which becomes 4.
            if (position == 1) {
                position = bigimage.length - 1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    //发送当前配置的指令，并切换该按键到下一个配置
    private void btnclick(View v, int i) {
        // Sends the order and control parameter of the button's current config, then advances its
        // index. The background then shows the config the next click will send.
        sendCommand(buttonConfigs[i][btnposition[i]].getOrder(), buttonConfigs[i][btnposition[i]].getCtrlpara());
        btnposition[i]++;
        // The modulo keeps the index inside the row. Example: with 2 configs, a click at 0 sends
        // config 0 and shows config 1; the next click sends config 1 and wraps to 0.
        btnposition[i] = btnposition[i] % buttonConfigs[i].length;
        v.setBackgroundResource(buttonConfigs[i][btnposition[i]].getImageResId());
    }

    private void sendCommand(short sendCode, int limit) {
        // Packs the order and limit into a frame with CommandUtils.sendCode and hands it to
        // writeData.
        writeData(CommandUtils.sendCode(sendCode, limit));
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The swipe area only reacts to a leftward drag; it registers no click listener.
        if (v.equals(binding.popItem.pop)) {//如果是侧滑区域的事件
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                // Opens once the finger has moved more than 30 px left of where it went down.
                // Example: down at 200 and moved to 165 gives 35, so the popup opens.
                if (slide_press_x - slide_moving_x > 30) {
                    if (slide_position == 0) {
                        initPopWindow(binding.head.setting);
                        slide_position = 1;
                    }
                }
            }
        } else if (v.equals(binding.btnUp1)) {//位置一
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                Shake();
                // Uses the up order at position - 1. With position kept between 2 and length - 1,
                // this reads orderup slots 1 to length - 2.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手事件
                // Release starts a fresh 20 ms repeating task that resends the stop order for the
                // current section. The counter hands off to stopStopReapeatTimer on its third run.
                // Any earlier stop task is ended first, so two stop tasks never share the counter.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                // After the blinking stops, the recover timer puts back the position picture 100
                // ms later, in case the last tick left a blink frame on screen.
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown1)) {//位置一
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                Shake();
                // Same press/release pattern as btnUp1, but with the down order for the current
                // section.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手事件
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnUp2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                Shake();
                // btnUp2 sends the same orderup entry as btnUp1; only its own background changes.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手事件
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                Shake();
                // btnDown2 mirrors btnDown1 with the same orderdown entry.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手事件
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatUp)) {//抬头
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                // The flat buttons ignore `position` and always use slot 0 of the order arrays.
                // Their animation blinks frames 0 and 1.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手事件
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatDown)) {//压头
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                // The press time is kept so release can tell a tap from a hold, using the 400 ms
                // threshold.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                isTapFlat = true;
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                // Any earlier tap timer is cancelled before a new one is scheduled, so only the
                // latest press can clear isTapFlat.
                tapFlatTimer = new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                }, 400);
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//松手事件
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // A hold longer than 400 ms ends with the stop burst for slot 0. A quicker release
                // calls keep() instead and sends no stop burst here.
                if ((end - start) > 400) {
                    if (tapFlatTimer != null) {
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if (!isTapFlat) {
                        stopOrderPosition=0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                stopOrderPosition++;
                                if(stopOrderPosition==3)
                                    stopStopReapeatTimer();
                            }
                        },0, 20);
                    }
                } else {
                    keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick runs for every event on these views, including moves. Returning true
        // consumes the event, so the views' own click and long-click handling never runs from
        // touches.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        // Finds the row whose button was pressed and checks its starting config. Configs are
        // compared with ==, so a row must hold the very ButtonUtils constant to match.
        for (int i = 0; i < buttonConfigs.length; i++) {
            // The M1 memory buttons, plain or square, open the memory-1 dialog instead of cycling.
            if ((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG) && (btnIds[i] == v.getId())) {
                showmemory1(mContext);
                return true;
            } else if (((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG)) && (btnIds[i] == v.getId())) {
                showmemory2(mContext);
                return true;
            } else if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0] && btnIds[i] == v.getId()) {
                // btnIds[i] matched the view id, so nowtagg equals i. Example: a long press on
                // btn3 gives i = 2 and nowtagg = 2.
                int nowtagg = getCurrentButtonIndex(v.getId());
                // If the button still shows its RGB starting config, one click is sent to advance
                // it before the colour screen opens.
                if (buttonConfigs[nowtagg][btnposition[nowtagg]] == buttonConfigs[i][0]) {
                    btnclick(v, nowtagg);
                }
                startActivity(new Intent(mContext, RGBActivity.class));
                return true;
            }
        }
        // Returning true for every long press, matched or not, stops a normal click from also
        // firing afterwards.
        return true;
    }

    /**
     * Row order must match buttonConfigs and getCurrentButtonIndex: entry i is the id of button i.
     */
    int[] btnIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

    private int getCurrentButtonIndex(int viewId) {
        switch (viewId) {
            case R.id.btn1:
                return 0;
            case R.id.btn2:
                return 1;
            case R.id.btn3:
                return 2;
            case R.id.btn4:
                return 3;
            case R.id.btn5:
                return 4;
            default:
                // -1 means the view is not one of the five buttons. Callers only pass those five
                // ids, so this case is not reached from this screen.
                return -1;
        }
    }

    private void initPopWindow(View v) {
        // Reloads popData from storage first, so the list reflects the latest saved slots.
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // The final true makes the popup focusable, so touches outside it dismiss it.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // The lambda's `position` is the tapped list row and hides the section field here.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Shake();
            // An empty mac marks a free slot, which offers to store the current device. A filled
            // slot closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        // Only filled slots can be deleted; long presses on empty rows are consumed and do
        // nothing.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {

            Shake();
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    //注册监听事件
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);


        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);



        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);

        binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
        binding.btn3.setOnLongClickListener(this);
        binding.btn4.setOnLongClickListener(this);
        binding.btn5.setOnLongClickListener(this);
    }






    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Cancels any running animation, then alternates every 100 ms between message 2 (section
     * picture) and message 1 (frame 0). Example: at 0, 100 and 200 ms it posts 2, 1, 2 when
     * ischangepic starts false.
     */
    public void startPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                } else {
                    handler.sendEmptyMessage(2);
                    ischangepic = true;
                }
            }
        }, 0, 100);
    }

    /**
     * Works like startPicTimer but alternates frame 0 with frame 1 (message 3), for the flat
     * buttons.
     */
    public void startFlatPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                } else {
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        }, 0, 100);
    }

    /**
     * Safe to call when nothing has started; a null timer is skipped.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Replaces any pending recovery with one that posts message 2 after 100 ms. A fast press and
     * release therefore restores the picture once.
     */
    public void startrecovertimer() {
        if (recovericontimer != null) {
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        }, 100);
    }

    //添加设备（popitem）
    public void adddevicedialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The dialog cannot be cancelled, so only its two buttons close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout no = view.findViewById(R.id.btn_cancel);
        RelativeLayout yes = view.findViewById(R.id.btn_ok);
        no.setOnClickListener(v -> dialog.dismiss());
        yes.setOnClickListener(v -> {
            // Confirm first checks every slot for the current device's mac, so one device is never
            // stored in two slots.
            Boolean first = false;
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    first = true;

                }
            }
            if (!first) {
                // Slot data is stored under keys built from the list index. Example: slot 2 uses
                // "popdevice2" and "popdeviceid2". The list is then rebuilt from storage.
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                // On a duplicate nothing is saved; a tip shows over the root layout and the dialog
                // still closes.
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    //删除设备（popitem）
    public void deletedevicedialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout no = view.findViewById(R.id.btn_cancel);
        RelativeLayout yes = view.findViewById(R.id.btn_ok);
        no.setOnClickListener(v -> dialog.dismiss());
        yes.setOnClickListener(v -> {
            // Writes the same empty mac and zero id that the item-click handler treats as a free
            // slot, then rebuilds the list.
            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the colour value saved for the current device under its mac plus "dp", with -128
        // when none is stored.
        rgb_dp = getInt(dev_mac + "dp", -128);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen sends the slot-0 stop burst and halts the animation, so no motion or
        // animation keeps running while the screen is not in front.
        stopOrderPosition=0;
        stopStopReapeatTimer();
        stoprepeatTimer = new Timer();
        stoprepeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                stopOrderPosition++;
                if(stopOrderPosition==3)
                    stopStopReapeatTimer();
            }
        }, 0, 20);
        stopPicTimer();
        startrecovertimer();
    }

    @Override
    protected String getClassName() {
        // Returns the fixed name string the base class asks for.
        return "SofaMore41BtnActivity";
    }
}
