/*
 * Drives a sofa control screen in which taps become command codes built by CommandUtils.sendCode
 * and passed to writeData, and a left swipe on a side strip opens a popup list of device slots.
 * Each bound button cycles through its own row of ButtonConfig entries, and btnposition holds the
 * entry the next tap will send. The flat up/down buttons send a move order on press and flip the
 * main picture through a 100 ms timer and a main-thread Handler while held. On release they send a
 * stop order from a 20 ms timer and restore the picture. initView fills binding, the image arrays
 * and buttonConfigs that every listener reads, and it registers those listeners itself.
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
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityOne3BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaOne3BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private Context mContext = this;
    private ActivityOne3BtnBinding binding;
    private ListView listView;
    private float slide_press_x = 0, slide_moving_x = 0;
    private  int slide_position = 0;
    private PopItemItemAdapter popItemItemAdapter;
    private Timer animtimer;
    private Timer recovericontimer;
    private int[] bigimage;
    private int[] smallimage;
    private int[] btn;
    /**
     * Index into bigimage of the resting picture; the animation alternates between bigimage[0] and
     * this frame.
     */
    private int position = 1;
    /**
     * Per button, the index of the config row entry that the next tap sends; its size of 5 matches
     * btnIds.
     */
    private int[] btnposition = new int[5];
    /**
     * Flipped on each animation tick to choose which frame message to post next.
     */
    private Boolean ischangepic = false;
    private Boolean ledChecked = false;
    private int rgb_dp;
    private int massage_position = 0, heat_position = 0;
    private ButtonConfig[][] buttonConfigs;
    /**
     * Bound to the main looper because the Timer tasks run on a background thread, and views may
     * only be changed on the UI thread; message 1 shows bigimage[0] and message 2 shows
     * bigimage[position].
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
            }
        }
    };

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (v.getId() == R.id.btn1 || v.getId() == R.id.btn2 || v.getId() == R.id.btn3 || v.getId() == R.id.btn4 || v.getId() == R.id.btn5) {
            // Maps the pressed view's id to its row index 0-4 before the shared cycling logic
            // runs.
            int currentButtonIndex = getCurrentButtonIndex(v.getId());
            btnclick(v,currentButtonIndex);

        }
    }

    private void btnclick(View v,int currentButtonIndex) {
        // Sends the entry at the current position first, then advances with wrap-around and shows
        // the image of the entry that the next tap will send. Example: a row of 3 at position 2
        // sends entry 2, moves to (2+1)%3=0 and shows entry 0's image. A row with one entry stays
        // at 0.
        sendCommand(buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]].getOrder(), buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]].getCtrlpara());
        btnposition[currentButtonIndex] = (btnposition[currentButtonIndex] + 1) % buttonConfigs[currentButtonIndex].length;
        v.setBackgroundResource(buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]].getImageResId());
    }

    /**
     * 发布指令
     *
     */
    private void sendCommand(short order, int ctrlpara) {
        // Packs the order and its parameter through CommandUtils.sendCode and hands the result to
        // writeData.
        writeData(CommandUtils.sendCode(order, ctrlpara));
    }

    @Override
    protected void initView() {
        // The binding is inflated first because every later step reads views from it.
        binding = ActivityOne3BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // Because position is 1, bigimage needs at least two entries.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        buttonConfigs = bd.getButtonConfigs();
        // Every row must hold at least one entry because [i][0] is read. Only the first three rows
        // get an image on btn1-btn3.
        btn = new int[buttonConfigs.length];
        for (int i = 0; i < buttonConfigs.length; i++) {
            btn[i] = buttonConfigs[i][0].getImageResId();
            if (i == 0) {
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 1) {
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 2) {
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }
    }

    /**
     * The flat buttons use touch rather than click listeners so that press and release can be
     * handled separately. btn1-btn3 get both click and long-click listeners.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
        binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
        binding.btn3.setOnLongClickListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.popItem.pop)) {
            // A new press resets slide_position, so each gesture can open the popup once.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                // The popup opens once the finger is more than 30 px left of the press point, e.g.
                // press at x=200 and move to 165 gives 35. slide_position=1 blocks reopening
                // during the same drag.
                if ((slide_press_x - slide_moving_x > 30) && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnFlatUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // On press, the first up order is sent once with parameter 0, and the picture
                // timer starts flipping frames.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // On release or cancel, the counter is reset and stopStopReapeatTimer is called
                // before a new timer is scheduled. That timer runs at once and then every 20 ms,
                // sending the first stop order on each run, and calls stopStopReapeatTimer when
                // the count reaches 3, after the sends at about 0, 20 and 40 ms.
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
                // The animation stops first, and 100 ms later the recover timer posts message 2,
                // so the resting frame returns even if the last flip showed frame 0.
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Mirrors the up path with the down order and the down-button images.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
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
        // Returning true consumes every event, so the view's own touch handling does not run;
        // performClick is invoked for each event that reaches this listener, not only on release.
        v.performClick();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts the frame flipping while the screen is paused.
        stopPicTimer();
    }

    public void startPicTimer() {
        // Any running animation is cancelled first so that a single animtimer posts frames. Ticks
        // start at once, repeat every 100 ms and alternate between messages 2 and 1, starting from
        // whatever ischangepic holds.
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
        // The null check covers the case where no press has happened yet. A cancelled Timer cannot
        // be scheduled again, which is why startPicTimer builds a new one.
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    public void startrecovertimer() {
        // A pending restore from an earlier release is replaced, so only the latest one fires,
        // once, after 100 ms.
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

    private void initPopWindow(View view) {
        // popData is reloaded before the adapter is built from it; the popup is created focusable.
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow popWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popWindow.showAsDropDown(view);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = (ListView) contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // An entry with an empty mac is an empty slot, and tapping it opens the add dialog.
            // Tapping a filled slot closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            Shake();
            // Only filled slots offer deletion. Returning true consumes the long press so no tap
            // follows it.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }



    public void adddevicedialog(int position) {
        View dv = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dv);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The window background is made transparent so that only the inflated layout's own drawing
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = (RelativeLayout) dv.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) dv.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {
            // Checks whether dev_mac already occupies any slot. If not, dev_mac and dev_num are
            // stored under keys suffixed with the slot index, e.g. "popdevice2", and the list is
            // rebuilt. A duplicate shows a tip, and the dialog closes in both cases.
            boolean isContain = false;
            for (int index = 0; index < popData.size(); index++) {
                if (popData.get(index).getMac().equals(dev_mac)) {
                    isContain = true;
                }
            }
            if (!isContain) {
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    public void deletedevicedialog(int position) {
        View dv = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dv);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = (RelativeLayout) dv.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) dv.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {
            // An empty mac and an id of 0 return the slot to the empty state, so the tap handler
            // treats it as addable again.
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
        // Reads the value saved under dev_mac+"dp", or -128 when none is stored, and passes it as
        // ctrlpara for configs 0 and 1. This runs on every resume, including the return from
        // RGBActivity.
        int ledType = getInt(dev_mac + "dp", -128);
        ButtonUtils.setButtonConfigCtrlpara(0,ledType);
        ButtonUtils.setButtonConfigCtrlpara(1,ledType);

    }
    // 定义一个变量来保存当前按钮的索引
    private int currentButtonIndex = 0;
    /**
     * The order matches getCurrentButtonIndex, so btnIds[i] is the view for config row i.
     */
    int[] btnIds = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5 };

    /**
     * Any id other than the five buttons yields -1.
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
    @Override
    public boolean onLongClick(View v) {
        // For the row whose view was pressed, its first config is compared by reference with
        // ButtonUtils constants: M1 opens showmemory1 and M2 opens showmemory2. The RGB entry
        // opens RGBActivity. Returning true in every case consumes the long press, so no ordinary
        // click follows it.
        for (int i = 0; i < buttonConfigs.length; i++){
            if ((buttonConfigs[i][0]==ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M1_CONFIG) && btnIds[i]==v.getId()) {
                showmemory1(mContext);
                return true;
            }
            if ((buttonConfigs[i][0]==ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M2_CONFIG) && btnIds[i]==v.getId()) {
                showmemory2(mContext);
                return true;
            }
            if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0] && btnIds[i]==v.getId()) {
                int currentButtonIndex = getCurrentButtonIndex(v.getId());
                // This is true when the button currently points at its first entry; in that case a
                // normal btnclick sends that command and advances the button before the RGB screen
                // opens.
                if (buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]]==buttonConfigs[i][0]) {
                    btnclick(v,currentButtonIndex);
                }
                startActivity(new Intent(mContext, RGBActivity.class));
                return true;
            }
        }
        return true;
    }

    @Override
    protected String getClassName() {
        // Returns a fixed name to the base class.
        return "SofaOne3BtnActivity";
    }
}
