/*
 * Runs a control screen that turns presses into command codes passed to writeData. Hold buttons
 * send a move code on touch-down; on release they send a stop code three times, 20 ms apart.
 * Meanwhile a Timer flips the main picture and a one-shot timer puts it back, and Timer threads
 * reach the views only through the main-looper handler. Clicks on btn2 to btn13 step each button
 * through its row of ButtonConfig entries, with btnposition holding each row's place. A left swipe
 * on the pop strip opens a list of device slots that dialogs fill or clear in stored preferences.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityMore3233BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click, touch and long-click listener, and eventbind decides which views
 * reach which of the three callbacks.
 */
public class SofaMore3233BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener , View.OnLongClickListener{

    private Context mContext =SofaMore3233BtnActivity.this;
    private ActivityMore3233BtnBinding binding;


    /**
     * slide_press_x is the x at touch-down on the pop strip and slide_moving_x the latest move x.
     * slide_position is a 0/1 latch so one swipe opens the popup only once.
     */
    private float slide_press_x=0f;
    private float slide_moving_x=0f;
    private int slide_position=0;
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;

    /**
     * Index into bigimage for the current view. It starts at 2 and the arrow buttons keep it in
     * 2..bigimage.length-1, because frames 0 and 1 are the animation frames used by handler
     * messages 1 and 3. Motion orders are read at position-1, so position 2 uses order index 1.
     */
    private int position=2;
    private Timer animtimer;
    private Timer recovericontimer;
    /**
     * Decides which frame the next animation tick shows. It is flipped on the Timer thread and is
     * not reset when a timer restarts, so a new animation continues from the last state.
     */
    private Boolean ischangepic=false;
    private int[] bigimage;
    private int[] smallimage;
    private Boolean ledChecked=false;
    private int rgb_dp;

    /**
     * tapFlatTimer clears isTapFlat 400 ms after a flat-down press, marking the end of the tap
     * window.
     */
    private Timer tapFlatTimer;
    private Boolean isTapFlat;

    /**
     * btn holds the first image of each config row. btnposition holds each button's current column
     * in its row, starting at 0, with 13 slots to match btnIds.
     */
    private int[] btn;
    private int[] btnposition=new int[13];
    /**
     * Row i belongs to the button with id btnIds[i]. Column j is the j-th state that button cycles
     * through, each with its own image, order and parameter.
     */
    private ButtonConfig buttonConfigs[][];

    /**
     * Same order as getCurrentButtonIndex, so btnIds[i] and index i always name the same button.
     */
    int[] btnIds = new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8,
            R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12, R.id.btn13};

    @Override
    protected String getClassName() {
        return "SofaMore32BtnActivity";
    }

    @Override
    protected void initView() {
        binding= ActivityMore3233BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        bigimage= bd.getBigimages();
        smallimage= bd.getSmallimages();

        // The screen opens on bigimage[2], the first picture outside the two animation frames.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        buttonConfigs=bd.getButtonConfigs();
        // One slot per config row. The if-chain paints row i onto button i+1 with the image of its
        // first config, covering rows 0 to 12.
        btn=new int[buttonConfigs.length];
        for(int i=0;i<buttonConfigs.length;i++) {
            btn[i]=buttonConfigs[i][0].getImageResId();
            if (i==0){
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==1){
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==2){
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==3){
                binding.btn4.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==4){
                binding.btn5.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==5){
                binding.btn6.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==6){
                binding.btn7.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==7){
                binding.btn8.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==8){
                binding.btn9.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==9){
                binding.btn10.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==10){
                binding.btn11.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==11){
                binding.btn12.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if (i==12){
                binding.btn13.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, before it is dispatched.
        Shake();
        if (v.equals(binding.head.back)){
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));

        } else if (v.equals(binding.btn1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.getId()== R.id.btn1||v.getId()== R.id.btn2||v.getId()== R.id.btn3||v.getId()== R.id.btn4||v.getId()== R.id.btn5||v.getId()== R.id.btn6||
                v.getId()== R.id.btn7||v.getId()== R.id.btn8||v.getId()== R.id.btn9||v.getId()== R.id.btn10||v.getId()== R.id.btn11||v.getId()== R.id.btn12||
                v.getId()== R.id.btn13) {
            // The id test above limits the index to 0..12, so the -1 default never reaches
            // btnclick.
            int currentbutton = getCurrentButtonIndex(v.getId());
            btnclick(v,currentbutton);
        }else if (v.equals(binding.btnRight)){
            // The right arrow sends a motor stop, then steps the picture forward and wraps past
            // the end back to 2. With five images it goes 2, 3, 4, then 2 again.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position++;
            if (position==bigimage.length){
                position=2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }else if (v.equals(binding.btnLeft)){
            // The left arrow steps back, and reaching 1 wraps to the last image, so position never
            // lands on frames 0 or 1. With five images it goes 2, then 4, 3, 2.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position--;
            if (position==1){
                position=bigimage.length-1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    /**
     * Sends the order and parameter of the button's current state, then moves to the next state
     * modulo the row length and shows that state's image. For a two-entry row, the first click
     * sends entry 0 and shows entry 1's image, and the second sends entry 1 and shows entry 0's
     * image.
     */
    private void btnclick(View v,int index){
        sendCommand(buttonConfigs[index][btnposition[index]].getOrder(),buttonConfigs[index][btnposition[index]].getCtrlpara());
        btnposition[index]=(btnposition[index]+1)%buttonConfigs[index].length;
        v.setBackgroundResource(buttonConfigs[index][btnposition[index]].getImageResId());
    }
    /**
     * Wraps the pair in a command code and hands it to writeData.
     */
    private void sendCommand(short order,int para) {
        writeData(CommandUtils.sendCode(order,para));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The pop strip opens the device popup when the finger moves more than 30 px left of where
        // it went down. For example, down at x 200 and a move to x 165 gives 35 and opens it. The
        // latch blocks repeats until the next ACTION_DOWN resets it.
        if (v.equals(binding.popItem.pop)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position=0;
                slide_press_x=event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x=event.getX();
                if(slide_press_x -slide_moving_x >30 && slide_position==0){
                    initPopWindow(binding.head.setting);
                    slide_position=1;
                }
            }
        }else if (v.equals(binding.btnUp1)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // The move order comes from the entry tied to the current picture (position-1), so
                // the same button moves a different part as the picture changes.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The counter is reset before the new timer starts, so the task sends the stop
                // code at 0, 20 and 40 ms and cancels itself on the third send. Each send reads
                // position again when it runs.
                stopOrderPosition=0;
                //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);

                // The button takes its released image, the flip animation stops, and the recover
                // timer puts bigimage[position] back 100 ms later. This covers a last tick that
                // left frame 0 showing.
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if (v.equals(binding.btnDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if (v.equals(binding.btnUp2)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);

                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if (v.equals(binding.btnDown2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);

                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
                }else if (v.equals(binding.btnFlatUp)) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Shake();
                        binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                        writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                        startFlatPicTimer();
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                        stopOrderPosition=0;
                        //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                stopOrderPosition++;
                                if (stopOrderPosition==3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);

                        stopPicTimer();
                        startrecovertimer();
                    }
                } else if (v.equals(binding.btnFlatDown)) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // start and end hold the press and release times. Only their difference is
                        // used, to tell a tap from a hold.
                        start=System.currentTimeMillis();
                        Shake();
                        binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);

                        writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                        // A new press cancels any pending clear, so each press gets a full fresh
                        // 400 ms window.
                        isTapFlat=true;
                        if (tapFlatTimer != null) {
                            tapFlatTimer.cancel();
                            tapFlatTimer.purge();
                        }
                        tapFlatTimer = new Timer();
                        tapFlatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isTapFlat=false;
                            }
                        }, 400);

                        startFlatPicTimer();
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        end=System.currentTimeMillis();
                        binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                        // A release within 400 ms counts as a tap and calls keep() without sending
                        // a stop. After 400 ms isTapFlat is cleared, even before the timer thread
                        // has run, and a stop is sent.
                        if (end-start>400){
                            if (tapFlatTimer != null) {
                                tapFlatTimer.cancel();
                                tapFlatTimer.purge();
                            }

                            isTapFlat = false;
                            if (!isTapFlat){
                                stopOrderPosition = 0;
                                //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
                                stopStopReapeatTimer();
                                stoprepeatTimer = new Timer();
                                stoprepeatTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                        stopOrderPosition++;
                                        if (stopOrderPosition == 3) {
                                            stopStopReapeatTimer();
                                        }
                                    }
                                }, 0, 20);
                            }
                        }else keep();
                        stopPicTimer();
                        startrecovertimer();
                    }
                }
        // performClick is called for every event these views deliver. Returning true consumes the
        // event, so the view's default touch handling does not run.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        for (int i=0;i<buttonConfigs.length;i++){
            if (buttonConfigs[i][0]==ButtonUtils.MESSAGE_M1_CONFIG||buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M1_CONFIG){
                if(btnIds[i]==v.getId()){
                    showmemory1(mContext);
                    return true;
                }
            }else if (buttonConfigs[i][0]==ButtonUtils.MESSAGE_M2_CONFIG||buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M2_CONFIG){
                if(btnIds[i]==v.getId()){
                    showmemory2(mContext);
                    return true;
                }
            }else if (buttonConfigs[i][0]==ButtonUtils.RGBLEDCONFIG[0]){
                if(btnIds[i]==v.getId()){
                    int currentbutton = getCurrentButtonIndex(v.getId());
                    // Because btnIds[i] matched the view, currentbutton equals i. If that button
                    // still shows its first state, one btnclick sends that state and advances it
                    // before RGBActivity opens.
                    if (buttonConfigs[currentbutton][btnposition[currentbutton]]==buttonConfigs[i][0]){
                        btnclick(v,currentbutton);
                    }
                    startActivity(new Intent(mContext,RGBActivity.class));
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * The popup data is reloaded first, so the list reflects the stored slots. The popup is
     * created focusable, wraps its content and drops below the settings view; the adapter is
     * attached after it is shown.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.layout_pop,null);
        //宽度和高度--自适应
        //创建popuwindow，且获得焦点
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT,true);
        popupWindow.showAsDropDown(v);

        popItemItemAdapter =new PopItemItemAdapter(mContext,popData);
        listView=view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        listView.setOnItemClickListener((parent, view1, pos, id) -> {
            Shake();
            // A slot whose MAC is empty opens the add dialog for that slot and leaves the popup
            // up. A filled slot closes the popup and shows a toast.
            if (popData.get(pos).getMac().equals("")){
                adddevicedialog(pos);
            }else {
                popupWindow.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }

        });
        // Inside this lambda, position is the list index, which hides the picture-index field. A
        // long press on an empty slot does nothing; a filled slot asks for deletion. It returns
        // true either way, so the long press is consumed.
        listView.setOnItemLongClickListener((parent, view12, position, id) -> {
            Shake();
            if (popData.get(position).getMac().equals("")){
            }else deletedevicedialog(position);
            return true;
        });
    }

    /**
     * The arrows, header and numbered buttons get clicks; the hold buttons and pop strip get only
     * touches, so their actions live in onTouch. The numbered buttons also get long clicks.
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
        binding.btn5.setOnClickListener(this);
        binding.btn6.setOnClickListener(this);
        binding.btn7.setOnClickListener(this);
        binding.btn8.setOnClickListener(this);
        binding.btn9.setOnClickListener(this);
        binding.btn10.setOnClickListener(this);
        binding.btn11.setOnClickListener(this);
        binding.btn12.setOnClickListener(this);
        binding.btn13.setOnClickListener(this);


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
        binding.btn6.setOnLongClickListener(this);
        binding.btn7.setOnLongClickListener(this);
        binding.btn8.setOnLongClickListener(this);
        binding.btn9.setOnLongClickListener(this);
        binding.btn10.setOnLongClickListener(this);
        binding.btn11.setOnLongClickListener(this);
        binding.btn12.setOnLongClickListener(this);
        binding.btn13.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void startPicTimer() {
        // Any earlier timer is stopped first, so animtimer holds the only one. The animation
        // swaps between the current image and frame 0 every 100 ms.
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
     * Works like startPicTimer, but alternates frame 0 with frame 1 (message 3). It shares
     * animtimer and ischangepic with startPicTimer, so starting either one cancels the other.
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
     * The field keeps the cancelled Timer, and calling cancel on it again does nothing, so
     * repeated stops are harmless.
     */
    public void stopPicTimer(){
            if (animtimer != null) {
                animtimer.cancel();
                animtimer.purge();
            }
    }

    /**
     * A one-shot task posts message 2 after 100 ms to show bigimage[position] again. Any earlier
     * pending restore is cancelled first, so quick presses leave at most one scheduled.
     */
    public void startrecovertimer() {
        if (recovericontimer!= null) {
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



    /**
     * Shows a dialog that stores the current dev_mac and dev_num in the given popup slot. Back
     * cannot close it, only its own buttons can.
     */
    public void adddevicedialog(int position){
        View view=getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        //使用builder构建器，构建dialog布局
        android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(this);
        //把R.layout.alertdialog_adddevice布局放到builder
        builder.setView(view);
        //dialog不能通过点击返回键退出
        builder.setCancelable(false);
        android.app.AlertDialog alertDialog=builder.create();
        alertDialog.show();
        // The window background is set after show(), since getWindow is used on the shown dialog.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel=(RelativeLayout)view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok=(RelativeLayout)view.findViewById(R.id.btn_ok);


        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // Every slot's MAC is compared with dev_mac, and a match anywhere blocks the save and
        // shows a tip. The dialog closes in both cases.
        btn_ok.setOnClickListener(v -> {
            boolean haverepeat=false;
            for (int i=0;i<popData.size();i++){
                if (popData.get(i).getMac().equals(dev_mac)){
                    haverepeat=true;
                }
            }
            if (!haverepeat){
                // The slot index is part of the keys, so slot 2 saves under "popdevice2" and
                // "popdeviceid2". The popup data is then reloaded and a new adapter is attached so
                // the list shows the change.
                saveString("popdevice"+position,dev_mac);
                saveInt("popdeviceid"+position,dev_num);
                initpopdatas();
                popItemItemAdapter =new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);

            }else {
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            alertDialog.dismiss();
        });
    }

    /**
     * Asks for confirmation, then clears one popup slot in storage and refreshes the open list.
     */
    public void deletedevicedialog(int position){
        View view=getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        //使用builder构建器，构建dialog布局
        android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(this);
        //把R.layout.alertdialog_deletedevice布局放到builder
        builder.setView(view);
        //dialog不能通过点击返回键退出
        builder.setCancelable(false);
        android.app.AlertDialog alertDialog=builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel=(RelativeLayout)view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok=(RelativeLayout)view.findViewById(R.id.btn_ok);


        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        btn_ok.setOnClickListener(v -> {
                // The MAC is stored as an empty string and the id as 0, so the reloaded slot reads
                // as empty, and clicking it opens the add dialog again.
                saveString("popdevice"+position,"");
                saveInt("popdeviceid"+position,0);
                initpopdatas();
                popItemItemAdapter =new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }
    /**
     * Timer tasks run on their own thread, so they post message codes here and the views change on
     * the main looper. Message 1 shows frame 0, 2 shows the current picture, and 3 shows frame 1.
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
    protected void onResume() {
        super.onResume();
        // Read under the device MAC plus "dp", with -128 when nothing is stored. It is reread on
        // every resume, so values stored while another screen was in front are picked up.
        rgb_dp=getInt(dev_mac+"dp",-128);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground sends the entry-0 stop code three times, 20 ms apart, stops the
        // animation and schedules the picture restore. A hold cut short by leaving the screen
        // still ends with stop codes.
        stopOrderPosition=0;
        //将timer放进repeatTimer计时3*20ms,防止停止命令未发出
        stopStopReapeatTimer();
        stoprepeatTimer = new Timer();
        stoprepeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                stopOrderPosition++;
                if (stopOrderPosition==3) {
                    stopStopReapeatTimer();
                }
            }
        }, 0, 20);
        stopPicTimer();
        startrecovertimer();
    }

    /**
     * Maps the numbered button ids to row indexes 0 to 12, in the same order as btnIds, and
     * returns -1 for any other id.
     */
    private int getCurrentButtonIndex(int id){
        switch (id){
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
            case R.id.btn6:
                return 5;
            case R.id.btn7:
                return 6;
            case R.id.btn8:
                return 7;
            case R.id.btn9:
                return 8;
            case R.id.btn10:
                return 9;
            case R.id.btn11:
                return 10;
            case R.id.btn12:
                return 11;
            case R.id.btn13:
                return 12;
            default:
                return -1;
        }
    }
}
