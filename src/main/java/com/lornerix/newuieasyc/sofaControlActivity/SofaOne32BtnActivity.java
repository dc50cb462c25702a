/*
 * Drives a control screen with five cycling buttons, two press-and-hold buttons and a swipe-opened
 * popup list of saved devices. initView loads per-button state rows from bd. Each tap of btn1–btn5
 * sends the command of that button's current state, then advances to the next state and shows its
 * image. Holding the flat up/down buttons sends one command and flips the main picture every 100
 * ms. Releasing them sends a repeated stop command and restores the picture. The popup list and
 * its add/delete dialogs read and write slots under the keys "popdevice"+i and "popdeviceid"+i.
 */
package com.lornerix.newuieasyc.sofaControlActivity;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityOne32BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaOne32BtnActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, View.OnLongClickListener {
    /**
     * animtimer drives the main-picture flashing while a flat button is held. recovericontimer
     * restores the picture shortly after release.
     */
    private Timer recovericontimer, animtimer;
    private ActivityOne32BtnBinding binding;
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    private Context mContext = this;
    /**
     * The x coordinate at ACTION_DOWN on the popup strip and the latest x during ACTION_MOVE,
     * compared to detect a leftward swipe.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    private int slide_position = 0;//滑动是否需要加载
    private int position = 1;//背景图切换
    private int[] btnposition = new int[5];//按钮状态
    private int[] btn;
    /**
     * Written and read only on the animtimer thread, to alternate which frame message is posted on
     * each tick.
     */
    private Boolean ischangepic = false;
    private Boolean ledChecked = false;
    private int[] smallimage;
    private int[] bigimage;
    /**
     * One row per physical button, one entry per state in that row. Only rows 0–4 are wired to
     * views, matching the five slots of btnposition.
     */
    private ButtonConfig [][] buttonConfigs;
    private int massage_position = 0;
    private int heat_position = 0;
    private int rgb_dp;

    /**
     * Bound to the main looper, so timer threads can change binding views only by posting messages
     * here. The private field position is never reassigned in this class, so message 2 always
     * shows bigimage[1].
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: //背景动画
                    binding.mainPic.setImageResource(bigimage[0]);
                    break;
                case 2: //背景动画
                    binding.mainPic.setImageResource(bigimage[position]);
                    break;
            }
        }
    };


    @Override
    protected void initView() {
        binding = ActivityOne32BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // With position at 1, the screen starts on the same picture that message 2 restores.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);


        buttonConfigs = bd.getButtonConfigs();
        btn = new int[buttonConfigs.length];
        // Every button starts in state 0, which matches the zero-filled btnposition, so the first
        // tap sends state 0's command.
        for (int i = 0; i < buttonConfigs.length; i++) {
            btn[i] = buttonConfigs[i][0].getImageResId();
            if(i == 0){
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i == 1){
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i == 2){
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i == 3){
                binding.btn4.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i == 4){
                binding.btn5.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }

    }

    @Override
    protected String getClassName() {
        return "SofaOne32BtnActivity";
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.head.back)) {
            onBackPressed();
        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (view.getId() == R.id.btn1 ||
                view.getId() == R.id.btn2 ||
                view.getId() == R.id.btn3 ||
                view.getId() == R.id.btn4 ||
                view.getId() == R.id.btn5) {



            // Only btn1–btn5 reach this branch, so getCurrentButtonIndex never returns -1 here.
            btnclick(view, getCurrentButtonIndex(view.getId()));
        }
    }

    /**
     * Index order matches btnIds and the row order of buttonConfigs.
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
            default:
                return -1;
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void btnclick(View view, int disorder) {
        // The command is sent before the state advances, so each tap sends what the current image
        // shows.
        sendCommand(buttonConfigs[disorder][btnposition[disorder]].getOrder(),buttonConfigs[disorder][btnposition[disorder]].getCtrlpara());
        // Wraps around the row. With 3 states and btnposition 2, the command of state 2 is sent,
        // then (2+1)%3 = 0. The button then shows state 0's image, which is the state the next tap
        // will send.
        btnposition[disorder] = (btnposition[disorder] + 1) % buttonConfigs[disorder].length;
        view.setBackgroundResource(buttonConfigs[disorder][btnposition[disorder]].getImageResId());
    }

    /**
     * Packs a command and its parameter through CommandUtils.sendCode and hands the bytes to
     * writeData.
     */
    private void sendCommand(short cmd, int cmdpara){
        writeData(CommandUtils.sendCode(cmd, cmdpara));
    }


    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A swipe opens the popup at most once per gesture. ACTION_DOWN clears slide_position, and
        // the first qualifying move sets it to 1.
        if (view.equals(binding.popItem.pop)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                // Only leftward drags count. For example, pressing at x=200 and moving to x=165
                // gives 35 > 30, which opens the popup; moving right gives a negative difference.
                if ((slide_press_x - slide_moving_x) > 30) {
                    if (slide_position == 0) {
                        initPopWindow(binding.head.setting);
                        slide_position = 1;
                    }
                }
            }
        } else if (view.equals(binding.btnFlatUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Resets the counter before any earlier stop timer is cancelled and replaced, so a
                // quick second release starts a fresh run of stop sends.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                // Sends the stop command immediately, then every 20 ms. On the third send,
                // stopStopReapeatTimer is called.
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
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                // The animation may have stopped on either frame, so the recover timer reposts
                // message 2 after 100 ms to settle on bigimage[position].
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnFlatDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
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
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                stopPicTimer();
                startrecovertimer();
            }
        }
        // eventbind sets no click listener on the three touch-registered views, so this call runs
        // no onClick here.
        view.performClick();
        // Consuming every event keeps the view sending ACTION_MOVE and ACTION_UP to this listener
        // after ACTION_DOWN.
        return true;
    }


    /**
     * Maps a row index of buttonConfigs to its view id, in the same order as
     * getCurrentButtonIndex.
     */
    int[] btnIds = {
            R.id.btn1,
            R.id.btn2,
            R.id.btn3,
            R.id.btn4,
            R.id.btn5
    };


    @Override
    public boolean onLongClick(View view) {
        for (int i = 0; i < buttonConfigs.length; i++) {
            // Compares each row's first state by reference with the shared ButtonUtils constants,
            // so the row must hold those exact objects to match.
            if ((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG) && btnIds[i] == view.getId()) {
                showmemory1(mContext);
                return true;
            }
            if ((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG) && btnIds[i] == view.getId()) {
                showmemory2(mContext);
                return true;
            }
            if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0] && btnIds[i] == view.getId()) {
                startActivity(new Intent(mContext, RGBActivity.class));
                return true;
            }
        }
        // Returning true even when nothing matched consumes the long press, so Android does not
        // also fire onClick and cycle the button.
        return true;
    }








    /**
     * initpopdatas runs first so popData is current before the adapter is built from it.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        View popXu = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // The final true makes the popup focusable.
        final PopupWindow popWnd = new PopupWindow(popXu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popWnd.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popXu.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((adapterView, view, position, l) -> {
            Shake();
            // An empty MAC marks a free slot. Tapping a free slot offers to store a device there,
            // while tapping a filled slot closes the popup.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popWnd.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((adapterView, view, position, l) -> {
            Shake();
            // Only filled slots can be deleted, so long-pressing a free slot does nothing except
            // vibrate.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }


    /**
     * Flat up/down and the popup strip use touch listeners to see press and release separately.
     * btn1–btn5 use click and long-click listeners.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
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


    @Override
    public void onPause() {
        super.onPause();
        // Stops the flashing when the screen leaves the foreground. The stop-command timer and
        // recover timer are left running.
        stopPicTimer();
    }


    /**
     * Cancels any running animation first, so repeated presses never leave two timers posting
     * frames.
     */
    public void startPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Alternates the messages on each 100 ms tick: 2, 1, 2, 1, and so on. The picture
                // switches between bigimage[position] and bigimage[0], so one full blink takes 200
                // ms.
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

    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Cancelling the earlier timer means only the latest release schedules the restore.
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


    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    public void adddevicedialog(int i) {
        View layout = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(layout);
        alert.setCancelable(false);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout bt_cancel = layout.findViewById(R.id.btn_cancel);
        RelativeLayout bt_ok = layout.findViewById(R.id.btn_ok);
        bt_cancel.setOnClickListener(view12 -> alertDialog.dismiss());
        bt_ok.setOnClickListener(view1 -> {
            Boolean isrepeat = false;
            // Scans every slot for dev_mac, so the same device cannot be saved in two slots.
            for (int j = 0; j < popData.size(); j++) {
                if (popData.get(j).getMac().equals(dev_mac))
                    isrepeat = true;

            }
            if (!isrepeat) {
                // For slot 2 this writes keys "popdevice2" and "popdeviceid2". The list is then
                // rebuilt from storage so the new entry appears at once.
                saveString("popdevice" + i, dev_mac);
                saveInt("popdeviceid" + i, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            alertDialog.dismiss();
        });
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    public void deletedevicedialog(int i) {
        View layout = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(layout);
        alert.setCancelable(false);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout bt_cancel = layout.findViewById(R.id.btn_cancel);
        RelativeLayout bt_ok = layout.findViewById(R.id.btn_ok);
        bt_cancel.setOnClickListener(view12 -> alertDialog.dismiss());
        bt_ok.setOnClickListener(view1 -> {
            // Writing "" and 0 returns the slot to the empty state that the item-click handlers
            // test for.
            saveString("popdevice" + i, "");
            saveInt("popdeviceid" + i, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads a value stored per device under dev_mac+"dp", with -128 if none exists. Running on
        // every resume picks up changes made on RGBActivity after returning from it.
        rgb_dp = getInt(dev_mac+"dp",-128);
        // Pushes the value into the ButtonUtils state entries at indices 0 and 1.
        ButtonUtils.setButtonConfigCtrlpara(0,rgb_dp);
        ButtonUtils.setButtonConfigCtrlpara(1,rgb_dp);
    }
}
