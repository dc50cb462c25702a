/*
 * Drives a two-button sofa control screen: the configurable buttons cycle through command states,
 * and the hold-to-move flat buttons send a move order on press and a short burst of stop orders on
 * release. Touch and click callbacks turn user actions into byte commands through CommandUtils and
 * writeData. Timer threads animate the main picture by posting messages to a main-looper Handler,
 * because only that thread may touch views. A swipe on the pop strip opens a device list whose
 * slots are stored under "popdevice"+slot and "popdeviceid"+slot keys, and dialogs add or clear
 * those slots.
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
import com.lornerix.newuieasyc.databinding.ActivityOne2BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaOne2BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private ActivityOne2BtnBinding binding;
    private Context mContext;
    /**
     * X where the current swipe on the pop strip began, compared with later move positions to
     * detect a leftward slide.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * 0 until the current swipe has opened the popup, then 1, so one swipe opens it only once.
     */
    private int slide_position = 0;
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    private Timer animtimer;
    private Handler handler;
    /**
     * Index into bigimage of the resting picture that the recover step and message 2 restore.
     */
    private int position = 1;
    private int[] bigimage;
    private int[] smallimage;
    /**
     * Per-button index of the next config to send. Five slots match the five ids in btnIds, and
     * each starts at 0, the first config of its row.
     */
    private int[] btnposition = new int[5];
    /**
     * Toggled by each animation tick so the picture alternates between bigimage[0] and
     * bigimage[position].
     */
    private Boolean ischangepic = false;
    private ButtonConfig[][] buttonConfigs;
    private Boolean ledChecked = false;
    private int rgb_dp;
    private int[] btn;
    /**
     * Order must match getCurrentButtonIndex, since onLongClick compares btnIds[i] with row i of
     * buttonConfigs.
     */
    int[] btnIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

    @Override
    protected void initView() {
        mContext = this;
        binding = ActivityOne2BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);

        eventbind();
        // Timer tasks run on background threads, so they post message codes here and the image
        // changes happen on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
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
                }
            }
        };
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();

        // With position at 1, bigimage needs at least two entries.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

        //button循环设置样式
        buttonConfigs = bd.getButtonConfigs();
        // Records each row's first image. Only rows 0 and 1 are shown, on btn1 and btn2, since
        // this layout binds just those two buttons.
        btn = new int[buttonConfigs.length];
        for (int i = 0; i < buttonConfigs.length; i++) {
            btn[i] = buttonConfigs[i][0].getImageResId();

            if (i == 0) {
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 1) {
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }


    }


    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (v.getId() == R.id.btn1 || v.getId() == R.id.btn2 || v.getId() == R.id.btn3 || v.getId() == R.id.btn4 || v.getId() == R.id.btn5) {
            // The id check above guarantees a 0–4 index here, never the -1 default.
            int currentButtonIndex = getCurrentButtonIndex(v.getId());
            btnclick(v, currentButtonIndex);
        }
    }

    /**
     * Sends the config currently selected for button i, then advances and shows the next state's
     * image. With a row of 3, taps send entries 0, 1, 2, 0 in turn, and after each tap the
     * background shows the entry the next tap will send.
     */
    private void btnclick(View v, int i) {
        sendCommand(buttonConfigs[i][btnposition[i]].getOrder(), buttonConfigs[i][btnposition[i]].getCtrlpara());
        btnposition[i] = (btnposition[i] + 1) % buttonConfigs[i].length;
        v.setBackgroundResource(buttonConfigs[i][btnposition[i]].getImageResId());
    }

    /**
     * Encodes an order and its parameter into a byte frame and writes it out.
     */
    private void sendCommand(short order, int ctrlpara) {
        byte[] data = CommandUtils.sendCode(order, ctrlpara);
        writeData(data);
    }


    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (v.equals(binding.popItem.pop)) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = e.getX();
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = e.getX();
                // Opens the popup after a leftward drag of more than 30 px. For example, a press
                // at 200 and a move to 160 gives 40 and opens it. Later moves in the same swipe
                // are ignored until the next ACTION_DOWN resets slide_position.
                if ((slide_press_x - slide_moving_x > 30) && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnFlatUp)) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // One move order is sent on press; motion is expected to continue until the
                // release sends stop.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                startPicTimer();

            } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                // The stop order is repeated in case one frame is lost. The task runs at 0, 20 and
                // 40 ms, and the counter reaching 3 cancels the timer, so exactly three stops go
                // out. Any earlier stop burst is cancelled first, so two bursts never share the
                // counter.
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
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                stopPicTimer();
                // After the animation stops, the recover timer restores the resting picture 100 ms
                // later, in case the last tick left the alternate frame showing.
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatDown)) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                startPicTimer();

            } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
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
        // Every handled touch also reports a click for accessibility. Returning true consumes the
        // event, so these views get no default click or long-press handling.
        v.performClick();
        return true;
    }


    private int massage_position = 0;
    private int heat_position = 0;
    private Timer recovericontimer;

    /**
     * Finds the row whose button was pressed and whose first config is a memory or RGB LED config.
     * Memory rows open the matching memory dialog. Returning true in every case stops the normal
     * click from also firing after a long press.
     */
    @Override
    public boolean onLongClick(View v) {
        for (int i = 0; i < buttonConfigs.length; i++) {
//            如果button的id等于此时按下的id的话
            if (buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG) {
                if (btnIds[i] == v.getId()) {
                    showmemory1(mContext);
                    return true;
                }
            } else if (buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG) {
                if (btnIds[i] == v.getId()) {
                    showmemory2(mContext);
                    return true;
                }
            } else if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0]) {
                if (btnIds[i] == v.getId()) {
                    int currentButtonIndex = getCurrentButtonIndex(v.getId());
                    // If the RGB button still shows its first state, it is toggled once through
                    // btnclick before the RGB screen opens.
                    if (buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]] == buttonConfigs[i][0]) {
                        btnclick(v, currentButtonIndex);
                    }
                    startActivity(new Intent(mContext, RGBActivity.class));
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Reloads popData, then shows a focusable popup below the given anchor with one row per stored
     * slot. A row with an empty mac is a free slot and offers the add dialog. A filled row closes
     * the popup on tap and offers deletion on long press.
     */
    private void initPopWindow(View view) {
        initpopdatas();
        View popupView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view);
        // 设置数据
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popupView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter); //根据数据修改ui
        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            Shake();
            if (popData.get(i).getMac().equals("")) {
                //增加设备
                adddevicedialog(i);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((adapterView, view1, i, l) -> {
            Shake();
            if (!popData.get(i).getMac().equals("")) {
                deletedevicedialog(i);
            }
            return true;
        });
    }

    /**
     * Only btn1 and btn2 get click and long-click listeners. The flat buttons use touch so they
     * can act on both press and release.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);

        binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPicTimer();
    }

    /**
     * Cancels any running animation first so two timers never alternate frames at once. It then
     * ticks every 100 ms, alternating messages 2 and 1.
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

    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * One-shot: after 100 ms, posts message 2 to show bigimage[position]. A new release cancels a
     * pending restore before scheduling its own.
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
     * Stores the current dev_mac and dev_num in slot i unless some slot already holds that mac.
     * For slot 2, the keys are "popdevice2" and "popdeviceid2". The list is then rebuilt from
     * storage. The dialog cannot be cancelled by tapping outside, so only its two buttons close
     * it.
     */
    public void adddevicedialog(int i) {
        View v = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Makes the window background transparent so only the inflated layout's own shape is
        // visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = (RelativeLayout) v.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) v.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        btn_ok.setOnClickListener(view -> {
            Boolean hasrepeat = false;
            // Scans every slot, including the one being filled, so adding a mac already present
            // anywhere is refused.
            for (int j = 0; j < popData.size(); j++) {
                if (popData.get(j).getMac().equals(dev_mac)) {
                    hasrepeat = true;
                }
            }
            if (!hasrepeat) {
                saveString("popdevice" + i, dev_mac);
                saveInt("popdeviceid" + i, dev_num);

                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                // listView is the list from the most recent initPopWindow, which is the popup this
                // dialog was opened from.
                listView.setAdapter(popItemItemAdapter);

            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }

            alertDialog.dismiss();
        });
    }

    /**
     * Clearing a slot writes an empty mac and id 0, which the list click handler then treats as a
     * free slot offering the add dialog.
     */
    public void deletedevicedialog(int i) {
        View v = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = (RelativeLayout) v.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) v.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        btn_ok.setOnClickListener(view -> {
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
        // Reads the value saved for the current device under dev_mac+"dp", or -128 if none is
        // stored. It is pushed as the control parameter into ButtonUtils configs 0 and 1, so later
        // sends from those configs use it.
        int rgb_dp = getInt(dev_mac + "dp", -128);
        ButtonUtils.setButtonConfigCtrlpara(0, rgb_dp);
        ButtonUtils.setButtonConfigCtrlpara(1, rgb_dp);
    }

    /**
     * Maps a button id to its row in buttonConfigs and btnposition, with -1 for any other view.
     */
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
                return -1; // Invalid view ID
        }
    }

    @Override
    protected String getClassName() {
        return "SofaOne2BtnActivity";
    }
}
