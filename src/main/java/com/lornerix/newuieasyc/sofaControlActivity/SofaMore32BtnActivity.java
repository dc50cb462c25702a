/*
 * Runs a sofa control screen that turns taps, holds and long presses into commands passed to
 * writeData, and animates a picture of the sofa to match. initView loads the pose pictures, flat
 * pictures, command tables and the per-button state rows from bd, then binds every listener to
 * this activity. Each of the five configurable buttons steps through its own row of ButtonConfig
 * states, with btnposition holding the current step. Hold buttons send a move command on press and
 * a short repeated stop command on release. Background Timer tasks animate the picture by posting
 * message codes to the main-thread handler. A swipe-opened popup lists device slots that are
 * stored under numbered keys.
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
import com.lornerix.newuieasyc.databinding.ActivityMore32BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 沙发控制页面
 *
 */

public class SofaMore32BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    /**
     * X position where the current touch on the popup strip went down; the swipe test measures
     * from here.
     */
    private float slide_press_x = 0;
    /**
     * Latest X position seen in a MOVE event on the popup strip.
     */
    private float slide_moving_x = 0;
    /**
     * 0 until the popup has been opened in the current gesture, then 1, so one swipe opens at most
     * one popup; reset on each DOWN.
     */
    private int slide_position;
    /**
     * Runs on the main looper because the Timer tasks run on their own threads and must not touch
     * views; message 1 shows bigimage[0], 2 the current pose and 3 bigimage[1].
     */
    private Handler handler;
    private Context mContext;

    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;
    private ActivityMore32BtnBinding binding;
    /**
     * Timer that flashes the main picture while a hold button is down; shared by both flash
     * starters, so only one flash runs at a time.
     */
    private Timer animtimer;
    /**
     * One-shot timer that puts the current pose back 100 ms after a release.
     */
    private Timer recovericontimer;
    /**
     * Index of the shown pose in bigimage, kept between 2 and bigimage.length - 1 because indexes
     * 0 and 1 are flash frames. position - 1 also indexes the order arrays from bd, so those
     * arrays need an entry at every such index.
     */
    private int position;
    private int[] bigimage;
    private int[] smallimage;
    private int[] btn;
    /**
     * One row per configurable button and one column per state the button steps through; rows are
     * compared by reference with the constants in ButtonUtils.
     */
    private ButtonConfig[][] buttonConfigs;
    /**
     * Current state index for each of the five buttons, used as the column into buttonConfigs.
     */
    private int[] btnposition;
    /**
     * Loaded in onResume from the key formed by dev_mac plus "dp", with -128 when nothing is
     * stored.
     */
    private int rgb_dp;
    /**
     * One-shot 400 ms timer, started on each flat-down press, that clears isTapFlat.
     */
    private Timer tapFlatTimer;
    private Boolean isTapFlat;
    private Boolean ledChecked;

    /**
     * Builds the screen. The handler must exist before any timer can post to it. The pose, flat
     * and config data come from bd, and the first picture uses index 2, so bigimage must hold at
     * least three images.
     */
    @Override
    protected void initView() {
        slide_position = 0;
        ischangepic = false;
        ledChecked = false;
        position = 2;
        mContext = this;
        // Five slots, one per bound button, so btnclick can only be reached with an index from 0
        // to 4.
        btnposition = new int[5];
        binding = ActivityMore32BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message codes come from the timers: startPicTimer alternates 1 and 2,
                // startFlatPicTimer alternates 1 and 3, and startrecovertimer sends 2 once.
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
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        buttonConfigs=bd.getButtonConfigs();
        btn=new int[buttonConfigs.length];
        // Each button starts on its first state, column 0. Only rows 0 to 4 get a view; btn
        // records the first image of every row.
        for (int i=0;i<buttonConfigs.length;i++){
            btn[i]=buttonConfigs[i][0].getImageResId();
            if (i==0) {
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i==1) {
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i==2) {
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i==3) {
                binding.btn4.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i==4) {
                binding.btn5.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }
    }


    /**
     * Every click first calls Shake. btn1 to btn5 map to a row index through
     * getCurrentButtonIndex. The arrows send a stop-motor command and then step position through
     * the poses.
     */
    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));

        } else if (v.equals(binding.btn1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.getId()==R.id.btn1
                ||v.getId()==R.id.btn2
                ||v.getId()==R.id.btn3
                ||v.getId()==R.id.btn4
                ||v.getId()==R.id.btn5) {
            // The id is one of the five buttons here, so the index is between 0 and 4 and never
            // -1.
            int currentButtonIndex = getCurrentButtonIndex(v.getId());
            btnclick(v,currentButtonIndex);

        } else if (v.equals(binding.btnRight)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            // Wraps past the end back to the first pose; with six images, 5 goes to 6 and then to
            // 2, skipping the flash frames 0 and 1.
            position++;
            if (position == bigimage.length) {
                position = 2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        } else if (v.equals(binding.btnLeft)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            // Wraps below the first pose to the last; with six images, 2 goes to 1 and then to 5.
            position--;
            if (position == 1) {
                position = bigimage.length - 1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    /**
     * Sends the command of the button's current state, then moves to the next state modulo the row
     * length and shows that state's image. The image therefore shows what the next click will
     * send: with a two-state row, clicks alternate between sending state 0 and state 1.
     */
    private void btnclick(View v, int currentButtonPosition) {
        sendCommand(buttonConfigs[currentButtonPosition][btnposition[currentButtonPosition]].getOrder(),buttonConfigs[currentButtonPosition][btnposition[currentButtonPosition]].getCtrlpara());
        btnposition[currentButtonPosition] = (btnposition[currentButtonPosition] + 1) % buttonConfigs[currentButtonPosition].length;
        v.setBackgroundResource(buttonConfigs[currentButtonPosition][btnposition[currentButtonPosition]].getImageResId());
    }

    private void sendCommand(short order, int ctrlpara) {
        writeData(CommandUtils.sendCode(order, ctrlpara));
    }

    /**
     * Handles the popup swipe and the six hold buttons. A hold sends a move command on DOWN and
     * starts the flash. On UP or CANCEL it restores the button image, starts the stop burst, stops
     * the flash and schedules the pose restore. Every event is consumed by returning true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.popItem.pop)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                // Opens the popup once the finger has moved more than 30 px left of where it went
                // down; pressing at 200 and moving to 165 gives 35, which opens it.
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // The command is chosen by the current pose, using index position - 1.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Stop burst: the counter is reset and any earlier burst cancelled. The new timer
                // sends the pose's stop command at once and then every 20 ms, and calls
                // stopStopReapeatTimer after the third send. position is read at each send.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                // The flash may end on bigimage[0], so the recover timer shows the current pose
                // again 100 ms later.
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown1)) {
            // Same press and release pattern as btnUp1, with the down command for the current
            // pose.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnUp2)) {
            // Same as btnUp1 and sends the same up command for the current pose.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);

                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown2)) {
            // Same as btnDown1 and sends the same down command for the current pose.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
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
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The press time is kept so the release can tell a hold from a tap.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                // Marks the press as a possible tap; the timer started below clears it after 400
                // ms. Any earlier timer is cancelled so only the newest press is timed.
                isTapFlat = true;
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                tapFlatTimer = new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                }, 400);
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // A press longer than 400 ms counts as a hold: the tap timer is cancelled, isTapFlat
                // is cleared and the stop burst goes out. A press of 400 ms or less counts as a tap
                // and calls keep() instead of sending a stop.
                if (end - start > 400) {
                    if (tapFlatTimer != null) {
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if (!isTapFlat) {
                        stopOrderPosition=0;
                        stopStopReapeatTimer();
                        stoprepeatTimer=new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                stopOrderPosition++;
                                if (stopOrderPosition==3){
                                    stopStopReapeatTimer();
                                }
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
        // performClick runs for every event passed in here, including each MOVE.
        v.performClick();
        return true;
    }


    /**
     * Long press on a configurable button. Row i is matched to the view through btnIds[i], so
     * buttonConfigs must have no more than five rows. An M1 or M2 row opens the matching memory
     * dialog. The RGB light row opens RGBActivity. True is always returned, so no click follows
     * the long press.
     */
    @Override
    public boolean onLongClick(View v) {
        for (int i=0;i<buttonConfigs.length;i++){
            //m1记忆
            if ((buttonConfigs[i][0]==ButtonUtils.MESSAGE_M1_CONFIG||buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M1_CONFIG)&&btnIds[i]==v.getId()){
                showmemory1(mContext);
                return true;
            }
            //m2记忆
            if ((buttonConfigs[i][0]==ButtonUtils.MESSAGE_M2_CONFIG||buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M2_CONFIG)&&btnIds[i]==v.getId()){
                showmemory2(mContext);
                return true;
            }
            //灯光
            if (buttonConfigs[i][0]==ButtonUtils.RGBLEDCONFIG[0]&&btnIds[i]==v.getId()){
                int currentButtonIndex = getCurrentButtonIndex(v.getId());
                // When the light button is still on its first state, a normal click is done first:
                // its command is sent and the button moves to its next state before RGBActivity
                // opens.
                if (buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]]==buttonConfigs[i][0]){
                    btnclick(v,currentButtonIndex);
                }
                startActivity(new Intent(mContext, RGBActivity.class));
                return true;
            }
        }
        return true;
    }
    /**
     * Same order as getCurrentButtonIndex, so btnIds[i] is the view for row i.
     */
    int[] btnIds={R.id.btn1,R.id.btn2,R.id.btn3,R.id.btn4,R.id.btn5};

    /**
     * Reloads popData and shows the device list under the given anchor. listView and
     * popItemItemAdapter are set here, and the add and delete dialogs use them later, so those
     * dialogs only work after this has run.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        View view = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, clickedView, pos, id) -> {
            Shake();
            // An empty MAC marks a free slot. Tapping it offers to store the current device there.
            // Tapping a filled slot closes the popup and shows a toast.
            if (popData.get(pos).getMac().equals("")) {
                adddevicedialog(pos);
            } else {
                window.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, clickedView, pos, id) -> {
            Shake();
            // Only filled slots can be deleted; the long press is consumed either way.
            if (!popData.get(pos).getMac().equals("")) {
                deletedevicedialog(pos);
            }
            return true;
        });
    }

    /**
     * Clicks go to the header, the arrows and the five configurable buttons. Touches go to the
     * popup strip and the six hold buttons. Long presses go to the five configurable buttons only.
     */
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

    //图片切换标志
    private Boolean ischangepic = false;

    /**
     * While a button is held, the main picture alternates every 100 ms between bigimage[0] and the
     * selected pose. Each call stops any running timer before putting a new one in animtimer.
     */
    public void startPicTimer() {
        // Cancelling first keeps a second press from leaving an older flash timer running with no
        // reference to stop it.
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
     * Same as startPicTimer except the second frame is bigimage[1] through message 3; it shares
     * animtimer and ischangepic with it.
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
     * The last frame stays on screen, which may be bigimage[0], so callers follow this with
     * startrecovertimer.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Cancels any pending restore so only the last release posts message 2, 100 ms later.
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

    /**
     * Stores the current device in the chosen slot unless its MAC is already in any slot, in which
     * case a tip is shown. Slot 2, for example, is saved under "popdevice2" and "popdeviceid2".
     * The list is then rebuilt from the stored values. The dialog cannot be cancelled, so only its
     * two buttons close it.
     */
    public void adddevicedialog(int popdataposition) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The window is only changed after show, and the transparent background lets the inflated
        // layout supply the look.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancal = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancal.setOnClickListener(v -> alertDialog.dismiss());

        btn_ok.setOnClickListener(v -> {
            Boolean exit = false;
            // The loop checks every slot without stopping early; one match is enough to refuse.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(SofaMore32BtnActivity.dev_mac)) {
                    exit = true;
                }
            }
            if (!exit) {
                saveString("popdevice" + popdataposition, SofaMore32BtnActivity.dev_mac);
                saveInt("popdeviceid" + popdataposition, SofaMore32BtnActivity.dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            alertDialog.dismiss();
        });
    }

    /**
     * Clears the slot by storing an empty MAC and id 0. An empty MAC is what initPopWindow treats
     * as a free slot, so the slot can be filled again.
     */
    public void deletedevicedialog(int popdataposition) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancal = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancal.setOnClickListener(v -> alertDialog.dismiss());

        btn_ok.setOnClickListener(v -> {
            saveString("popdevice" + popdataposition, "");
            saveInt("popdeviceid" + popdataposition, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is built from the current dev_mac, so each device has its own stored value.
        rgb_dp = getInt(dev_mac + "dp", -128);
    }

    /**
     * Leaving the screen sends the same three-send stop burst as a release, using stop command 0,
     * then ends any flash and restores the pose picture.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopOrderPosition=0;
        stopStopReapeatTimer();
        stoprepeatTimer=new Timer();
        stoprepeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                stopOrderPosition++;
                if (stopOrderPosition==3){
                    stopStopReapeatTimer();
                }
            }
        },0,20);
        stopPicTimer();
        startrecovertimer();
    }

    /**
     * 根据按钮id返回当前按钮的位置
     */
    private int getCurrentButtonIndex(int viewId) {
        // Maps the five button ids to 0 to 4 in the same order as btnIds; any other id gives -1,
        // which would fail as an array index in btnclick.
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
                break;
        }
        return -1;
    }


    /**
     * Returns the class name as a fixed string, so renaming the class does not change it.
     */
    @Override
    protected String getClassName() {
        return "SofaMore32BtnActivity";
    }
}
