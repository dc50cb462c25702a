/*
 * Runs a motor-control screen whose buttons turn into command codes passed to writeData. The up,
 * down and flat buttons send a move code on press. On release they send a short burst of stop
 * codes while a Timer-driven animation flickers the main picture. The left and right buttons step
 * `position` through the portraits, and the up/down buttons use `position` to pick their order
 * index. The configurable buttons cycle through their ButtonConfig rows, and a leftward swipe
 * opens a popup of saved device slots that dialogs fill or clear. Every Timer callback touches
 * views only through `handler`, which needs `binding` and `bigimage` set by initView first.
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
import com.lornerix.newuieasyc.databinding.ActivityMore22BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaMore22BtnActivity extends BaseActivity implements  View.OnClickListener,View.OnTouchListener ,View.OnLongClickListener{

    private ActivityMore22BtnBinding binding;
    /**
     * Swipe tracking for the popup strip: the x where the finger went down and the x of the latest
     * move.
     */
    private float slide_press_x = 0F , slide_moving_x = 0F;
    /**
     * 0 until the popup has opened during the current gesture, then 1, so one swipe opens at most
     * one popup.
     */
    private int slide_position = 0;
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    /**
     * Index into `bigimage` of the shown portrait; it stays within 2..bigimage.length-1 because
     * indices 0 and 1 are the animation frames that `handler` shows for messages 1 and 3.
     */
    private int position = 2;
    private Handler handler;
    /**
     * Each Timer is replaced rather than reused, since a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    private Timer animtimer,recovericontimer,tapFlatTimer;
    /**
     * `ischangepic` flips on every animation tick to alternate frames; it is never reset, so a new
     * animation starts on whichever frame the last one would have shown next.
     */
    private Boolean ischangepic = false,ledChecked = false;
    private int[] bigimage;
    private int[] smallimage ;
    private ButtonConfig[][] buttonConfigs;
    private int rgb_dp,btn[];
    private Context mContext = this;
    /**
     * Set true on a flat-down press and cleared 400 ms later by `tapFlatTimer`, or on a long
     * release; it stays null until the first flat-down press.
     */
    private Boolean isTapFlat;
    /**
     * Same order as getCurrentButtonIndex, so `btnIds[i]` is the view for config row `i`.
     */
    int[] btnIds = new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
    /**
     * Current state of each configurable button within its config row; all start at 0, so the
     * first click sends row entry 0.
     */
    private int[] btnposition = new int[5];

    @Override
    protected void initView() {
        // The binding must exist before eventbind and the image calls below, and before any
        // handler message arrives.
        binding = ActivityMore22BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();

        // `position` starts at 2, so the first portrait after the two animation frames is shown.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

        //获得按钮配置
        buttonConfigs = bd.getButtonConfigs();
        // The loop reads every row, but only rows 0 to 3 get a background, on btn1 to btn4; each
        // shows its entry-0 image, which matches `btnposition` starting at 0.
        btn = new int[buttonConfigs.length];
        for (int i = 0; i < buttonConfigs.length; i++) { // 遍历所有按钮配置
            btn[i] = buttonConfigs[i][0].getImageResId();
            if (i==0)
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            else if (i==1)
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            else if (i==2)
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            else if (i==3)
                binding.btn4.setBackgroundResource(buttonConfigs[i][0].getImageResId());
        }
    }

    @Override
    public void onClick(View v) {
        Shake();
        if(v.equals(binding.head.back))
            onBackPressed();
        else if (v.equals(binding.head.setting))
            startActivity(new Intent(mContext, SettingActivity.class));
        else if (v.equals(binding.btn1)){
            // This branch is checked before the general btn1–btn5 branch below, so a click on btn1
            // sends this fixed code with parameter 0 instead of going through btnclick.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        }
        else if (v.getId() == R.id.btn1 || v.getId() == R.id.btn2
                || v.getId() == R.id.btn3 || v.getId() == R.id.btn4 || v.getId() == R.id.btn5){
            // The view id is mapped to its config row, and btnclick sends that row's current
            // entry.
            btnclick(v,getCurrentButtonIndex(v.getId()));
        }
        else if (v.equals(binding.btnRight)){
            // A stop code is sent before the portrait changes, so no motion carries over to the
            // newly chosen portrait.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            //更新肖像
            position++;
            // Wraps past the last portrait back to 2, skipping frames 0 and 1. With 5 images,
            // position 4 becomes 5, which equals the length, so it resets to 2.
            if (position == bigimage.length)
                position = 2;
            binding.mainPic.setImageResource(bigimage[position]);
        }
        else if(v.equals(binding.btnLeft)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            //更新肖像
            position--;
            // Wraps below the first portrait to the last one. With 5 images, position 2 becomes 1
            // and is then set to 4.
            if (position == 1)
                position = (bigimage.length)-1;
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    /**
     * Sends the command for the button's current state, then advances the state modulo the row
     * length and shows the next state's image. With a row of 3, state 2 sends entry 2, wraps to 0
     * and shows entry 0's image.
     */
    private void btnclick(View v , int index){
        sendCommand(buttonConfigs[index][btnposition[index]].getOrder(), buttonConfigs[index][btnposition[index]].getCtrlpara());
        btnposition[index] = (btnposition[index]+1)%buttonConfigs[index].length;
        v.setBackgroundResource(buttonConfigs[index][btnposition[index]].getImageResId());
    }

    private void sendCommand(short command, int ctrlPara) {
        writeData(CommandUtils.sendCode(command,ctrlPara));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The popup opens when the finger has moved more than 30 px left of where it went down. A
        // press at x=200 opens it once a move reaches x=165, because 200 − 165 = 35.
        if (v.equals(binding.popItem.pop)){//处理滑动
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_press_x = event.getX();
                slide_position = 0;
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                if ((slide_press_x - slide_moving_x) > 30 && slide_position == 0){
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // The up/down order arrays are indexed by position-1, so portrait 2 uses index 1,
                // and index 0 is left for the flat buttons.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1],0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // On release or cancel, the counter is reset and any earlier burst is stopped. A
                // new Timer then sends the stop code at 0, 20 and 40 ms, and calls
                // stopStopReapeatTimer after the third send, when the counter reaches 3.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                },0,20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                // stopPicTimer halts the flicker, and the recover timer puts the current portrait
                // back 100 ms later.
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same press and release pattern as btnUp1, but with the down order array; btnUp2
                // and btnDown2 below repeat the same pattern.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1],0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                },0,20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnUp2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1],0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                },0,20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1],0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                },0,20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                // The flat buttons always use index 0 of the order and stop arrays, whatever
                // portrait is selected.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0],0));
                // The flat animation alternates frames 0 and 1 rather than frame 0 and the current
                // portrait.
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                },0,20);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // `start` and `end` time the press, and the release branch uses them to tell a tap
                // from a hold.
                start=System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0],0));
                isTapFlat = true;
                if(tapFlatTimer!=null){
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                // A fresh Timer clears `isTapFlat` 400 ms after this press; any earlier tap timer
                // is cancelled first so an old task cannot clear the flag for this press.
                tapFlatTimer = new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                },400);
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // A press longer than 400 ms sends the stop burst, and clears isTapFlat even if the
                // tap timer has not yet. A press of 400 ms or less calls keep() instead and sends
                // no stop codes here.
                if (end-start>400){
                    if(tapFlatTimer!=null){
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if (!isTapFlat){
                        stopOrderPosition = 0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
                                stopOrderPosition++;
                                if (stopOrderPosition == 3)
                                    stopStopReapeatTimer();
                            }
                        },0,20);
                    }
                }else {
                    keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick runs for every touch event the listener receives, and returning true
        // consumes the event for all views bound here.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        // For the pressed button, the first entry of its config row decides the action: an M1 or
        // M2 config shows the matching memory dialog, and the RGB config opens RGBActivity.
        // Entries are compared by reference.
        for (int i = 0; i < buttonConfigs.length; i++) {
            if ((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG)&&btnIds[i] == v.getId()){//如果是m1
                showmemory1(mContext);
                return true;
            }
            if ((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG)&&btnIds[i] == v.getId()){//如果是m2
                showmemory2(mContext);
                return true;
            }
            if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0] && btnIds[i] == v.getId()){//如果是rgb
                // Because `btnIds` and getCurrentButtonIndex share one order, this holds when the
                // RGB button is still on its first entry (or on the same object elsewhere in its
                // row). In that case btnclick sends that entry's command and advances the button
                // before RGBActivity opens.
                if (buttonConfigs[getCurrentButtonIndex(v.getId())][btnposition[getCurrentButtonIndex(v.getId())]] == buttonConfigs[i][0]) {
                    btnclick(v,getCurrentButtonIndex(v.getId()));
                }
                startActivity(new Intent(mContext, RGBActivity.class));
                return true;
            }
        }
        // The long click is consumed even when no config matched.
        return true;
    }

    private void initPopWindow(View view){
        // The slot data is reloaded before the adapter is built, so the list shows what is
        // currently saved.
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // The popup is focusable (last argument true), and it is anchored below the view passed
        // in.
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(view);

        popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        //绑定监听
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // An empty stored address marks a free slot, so tapping it offers to add the current
            // device there.
            if (popData.get(position).getMac().equals("")) {//记录的mac为空就去添加
                adddevicedialog(position);
            }
            else {//如果不为空，就去连接
                window.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            Shake();
            // Only filled slots can be deleted; the handler returns true so the long press does
            // not also count as an item click.
            if (!popData.get(position).getMac().equals("")) //记录的mac不为空就去删除
                deletedevicedialog(position);
            return true;
        });
    }

    /**
     * btn5 gets no listeners here, and only the touch-driven views use onTouch, so btn1 to btn4
     * alone receive click and long-click callbacks.
     */
    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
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
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A new task fires every 100 ms, alternating message 2 (current portrait) and message 1 (frame
     * 0). Any running animation is cancelled first, so at most one animation Timer is active.
     */
    public void startPicTimer(){
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                }else {
                    handler.sendEmptyMessage(2);
                    ischangepic = true;
                }
            }
        },0,100);
    }

    /**
     * Same as startPicTimer, but the second frame is message 3 (frame 1) instead of the current
     * portrait.
     */
    public void startFlatPicTimer(){
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                }else {
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        },0,100);
    }

    public void stopPicTimer(){
        if(animtimer!=null){
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Schedules a single message 2 after 100 ms, so the current portrait is shown once the
     * animation has stopped. A pending restore is cancelled first.
     */
    public void startrecovertimer(){
        if(recovericontimer!=null){
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        },100);
    }

    public void adddevicedialog(int id)
    {
        View v = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //初始化属性
        RelativeLayout btn_cancel = v.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = v.findViewById(R.id.btn_ok);
        //设置点击监听
        btn_cancel.setOnClickListener(v1 -> dialog.dismiss());
        // The current device's address is first checked against every slot. Only if it is absent
        // is it stored under keys suffixed with the slot index, after which the list is rebuilt
        // from the reloaded data. The dialog closes in either case.
        btn_ok.setOnClickListener(v12 -> {
            boolean contains = false;
            for (int i = 0; i<popData.size(); i++){
                if (popData.get(i).getMac().equals(dev_mac))
                    contains = true;
            }
            if (!contains) {
                saveString("popdevice" + id, dev_mac);
                saveInt("popdeviceid" + id, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    public void deletedevicedialog(int id)
    {
        View v = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //初始化属性
        RelativeLayout btn_cancel = v.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = v.findViewById(R.id.btn_ok);
        //设置点击监听
        btn_cancel.setOnClickListener(v1 -> dialog.dismiss());
        btn_ok.setOnClickListener(v12 -> {
            // The slot's keys are reset to an empty address and 0, which the item-click handler
            // then treats as a free slot.
            saveString("popdevice"+id,"");
            saveInt("popdeviceid"+id,0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is the device address plus "dp"; -128 is returned when nothing is stored.
        rgb_dp =getInt(dev_mac+"dp",-128);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause, the same three-code stop burst is sent using stop index 0. The animation is
        // halted and the portrait restore is scheduled, so a screen left during a hold still gets
        // stop codes.
        stopOrderPosition = 0;
        stopStopReapeatTimer();
        stoprepeatTimer = new Timer();
        stoprepeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
                stopOrderPosition++;
                if (stopOrderPosition == 3)
                    stopStopReapeatTimer();
            }
        },0,20);
        stopPicTimer();
        startrecovertimer();
    }

    /**
     * Maps btn1 to btn5 to config rows 0 to 4; any other id gives -1.
     */
    private int getCurrentButtonIndex(int id) {
        switch (id) {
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
        }
        return -1;
    }

    @Override
    protected String getClassName() {
        return "SofaMore22BtnActivity";
    }

    public SofaMore22BtnActivity() {
        // The handler is bound to the main looper because the Timer callbacks run on the Timer's
        // own thread, and the views may only be changed on the UI thread. Message 1 shows frame 0,
        // message 2 shows the current portrait and message 3 shows frame 1.
        this.handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // Only messages 1, 2 and 3 change the picture; any other `what` value is ignored.
                super.handleMessage(msg);
                switch (msg.what){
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
    }
}
