/*
 * Drives a furniture controller screen: tapping one of the configurable buttons sends the packet
 * for that button's current step via CommandUtils.sendCode and writeData, then advances the step
 * and its image. The two flat buttons send a move order on press and a short burst of stop orders
 * on release, while a timer flickers the main picture. A leftward swipe on the pop area opens a
 * popup list of device slots, which dialogs fill or clear through indexed saved keys. Timer
 * threads never touch views directly; they post messages to a main-looper handler, and btnposition
 * holds each button's step between taps.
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
import android.view.Window;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityOne21BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaOne21BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    private ActivityOne21BtnBinding binding;
    
    /**
     * Row i belongs to button i and lists the steps a tap cycles through; column 0 is the starting
     * step and is also what onLongClick compares to find a button's role.
     */
    private ButtonConfig[][] buttonConfigs; // 声明按钮配置数组

    private int currentButtonIndex; // 声明当前按钮索引


    private int[] btn;

    /**
     * Touch x on ACTION_DOWN, compared with later ACTION_MOVE x to detect a leftward swipe on the
     * pop area.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * 0 lets the current gesture open the popup; 1 blocks further opens until the next
     * ACTION_DOWN.
     */
    private int slide_position = 0;//滑到最左边
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;

    /**
     * Index 0 is the resting picture shown by handler message 1; index position is the picture
     * shown by message 2 and at startup.
     */
    private int[] bigimage;
    private int[] smallimage;
    private int position = 1; // 设置默认的图片位置


    private Timer animtimer;
    private Timer recovericontimer;

    /**
     * Step index into each row of buttonConfigs, one slot per entry of btnIds; starts at 0 and
     * wraps by the row length in btnclick.
     */
    private int[] btnposition = new int[5];

    /**
     * Flips on every animation tick so the picture alternates between bigimage[0] and
     * bigimage[position].
     */
    private Boolean ischangepic = false;
    private Boolean ledChecked = false;//灯是否打开的状态
    private int massage_position = 0;

    private int heat_position = 0;



  

    private Context mContext = this;

    /**
     * Entry i is the view id matched against row i of buttonConfigs in onLongClick.
     */
    int[] btnIds = new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};


    @Override
    protected String getClassName() {
        return "SofaOne21BtnActivity";
    }

    @Override
    protected void initView() {
        // binding must exist before eventbind, because every listener is attached to a view
        // reached through it.
        binding = ActivityOne21BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();


        binding.mainPic.setImageResource(bigimage[position]);

        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

        buttonConfigs = bd.getButtonConfigs();
        btn = new int[buttonConfigs.length];


        // Only rows 0 to 2 get a background here; any further rows have their image id stored in
        // btn but no view set.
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

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (v.getId() == R.id.btn1||v.getId() == R.id.btn2||v.getId() == R.id.btn3||v.getId() == R.id.btn4||v.getId() == R.id.btn5) {
            btnclick(v, getCurrentButtonIndex(v.getId()));
        }

    }

    /**
     * Sends the current step's order, then advances and shows the next step's image, so the button
     * always shows what the next tap will send. Example: a row of length 3 at step 2 sends step 2,
     * becomes (2+1)%3 = 0 and shows step 0's image.
     */
    private void btnclick(View v, int btnIndex) {
        sendCommand(buttonConfigs[btnIndex][btnposition[btnIndex]].getOrder(),
                buttonConfigs[btnIndex][btnposition[btnIndex]].getCtrlpara());
        btnposition[btnIndex] = (btnposition[btnIndex] + 1) % buttonConfigs[btnIndex].length;
        v.setBackgroundResource(buttonConfigs[btnIndex][btnposition[btnIndex]].getImageResId());
    }

    private void sendCommand(short order, int ctrlPara) {
        // CommandUtils builds the byte packet from the order and parameter; writeData sends it.
        byte[] data = CommandUtils.sendCode(order, ctrlPara);
        writeData(data);
    }
    

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.popItem.pop)) {
            //处理滑动事件
            //侧滑
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;//滑回到最左边
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();

                // Example: a press at x=200 and a move to x=165 gives 35, which is over 30, so the
                // popup opens once for this gesture.
                if ((slide_press_x - slide_moving_x) > 30) {
                    if (slide_position == 0) {
                        initPopWindow(binding.head.setting);//展开
                        slide_position = 1;//其余情况全部折叠完成
                    }
                }
            }
        } else if (v.equals(binding.btnFlatUp)) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // The up order is sent a single time on press; nothing in this method repeats it
                // while the finger stays down.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                startPicTimer();


            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The counter is reset before the new burst, and any earlier burst is cancelled
                // first so two bursts never run at once.
                stopOrderPosition = 0;//用于后续发送的停止命令
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                // Runs at 0, 20 and 40 ms; after the third send the counter reaches 3 and the
                // timer cancels itself, so exactly three stop packets go out per release.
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
                // Stopping the flicker can leave bigimage[0] on screen, so the recover timer shows
                // bigimage[position] again 100 ms later.
                stopPicTimer();
                startrecovertimer();

            }
        } else if (v.equals(binding.btnFlatDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;//用于后续发送的停止命令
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
        // Every event handled here also calls performClick, and returning true consumes it for
        // each view this listener is set on.
        v.performClick();
        return true;
    }

    /**
     * Reloads popData before building the list, so the popup reflects slots saved by the dialogs;
     * the popup is focusable and anchored below v.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        View view = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(v);

        //加载第一次Popdata的数据
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, v1, position, id) -> {
            Shake();
            // An empty mac marks a free slot, which opens the add dialog; a filled slot closes the
            // popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                //进行设备连接
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, v1, position, id) -> {
            Shake();
            // Long press only offers deletion for filled slots; it returns true either way so no
            // item click follows.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);

        // Only btn1 to btn3 get listeners here, so the btn4 and btn5 cases in onClick and
        // getCurrentButtonIndex are not reached through this method.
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


    /**
     * 长按按钮之后显示记忆弹窗或跳转到对应的界面
     */
    @Override
    public boolean onLongClick(View v) {
        // 检查长按的按钮是否是特定的按钮
        for (int i = 0; i < buttonConfigs.length; i++) {
            // The match is by reference, so a row counts as a memory or RGB button only if its
            // first step is that exact ButtonUtils object.
            if (buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG) {
                if (btnIds[i] == v.getId()) {
                    showmemory1(mContext); // 显示记忆1弹窗
                    return true;
                }
            } else if (buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG) {
                if (btnIds[i] == v.getId()) {
                    showmemory2(mContext); // 显示记忆2弹窗
                    return true;
                }
            } else if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0]) {
                if (btnIds[i] == v.getId()) {
                    // 获取点击的按钮的索引
                    int currentButtonIndex = getCurrentButtonIndex(v.getId());

                    // 如果点击的按钮的当前配置是长按的按钮的配置，则调用 btnclick 方法
                    if (buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]] == buttonConfigs[i][0]) {
                        btnclick(v, currentButtonIndex);
                    }

                    // 跳转到 RGBActivity
                    startActivity(new Intent(mContext, RGBActivity.class));
                    return true;
                }
            }
        }

        // Returning true even when no row matches consumes every long press, so no click fires
        // after it.
        return true;
    }

    /**
     * Returns -1 for any id outside btn1 to btn5; both callers only pass those five ids.
     */
    private int getCurrentButtonIndex(int buttonId) {
        switch (buttonId) {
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
            public void onBackPressed() {
                super.onBackPressed();
            }

            @Override
            public void onPause() {
                super.onPause();
                // Only the flicker timer is stopped here; a pending recover timer or stop burst
                // runs to its end.
                stopPicTimer();
            }


            public void startPicTimer() {
                // A cancelled Timer cannot be rescheduled, so the old one is stopped and a new one
                // is created each time, keeping just one animation running.
                stopPicTimer();
                animtimer = new Timer();
                // The first tick runs at once with ischangepic false, so it sends message 2, then
                // every 100 ms the messages alternate 1, 2, 1, 2.
                animtimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (ischangepic) {
                            handler.sendEmptyMessage(1);//发这个信息把mainPic换成初始的图片资源
                            ischangepic = false;
                        } else {
                            handler.sendEmptyMessage(2);//发这个信息更改mainPic的图片资源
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
             * TimerTask.run executes on the timer's own thread, so picture changes are posted here
             * and applied on the main thread where views may be changed.
             */
            private Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1:
                            //传入初始的图片资源
                            binding.mainPic.setImageResource(bigimage[0]);
                            break;
                        case 2:
                            binding.mainPic.setImageResource(bigimage[position]);
                            break;
                    }
                }
            };

            /**
             * A one-shot task 100 ms after release; a newer release replaces any task still
             * pending.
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


            public void adddevicedialog(int position) {
                View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogview);
                // Not cancelable, so only the two buttons in the layout close the dialog.
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                // The window background is made transparent so only the inflated layout's own
                // drawing shows.
                window.setBackgroundDrawableResource(android.R.color.transparent);

                RelativeLayout btn_cancel = (RelativeLayout) dialogview.findViewById(R.id.btn_cancel);
                RelativeLayout btn_ok = (RelativeLayout) dialogview.findViewById(R.id.btn_ok);
                btn_cancel.setOnClickListener(v -> {
                    alertDialog.dismiss();
                });
                btn_ok.setOnClickListener(v -> {
                    // Scans every slot for dev_mac; a match anywhere blocks the save and shows the
                    // no-repeat tip instead.
                    Boolean isexist = false;
                    for (int i = 0; i < popData.size(); i++) {
                        if (popData.get(i).getMac().equals(dev_mac)) {
                            isexist = true;
                        }
                    }
                    if (!isexist) {
                        //需要通过listview的索引去存入设备，所以需要传入listview的索引值
                        saveString("popdevice" + position, dev_mac);
                        saveInt("popdeviceid" + position, dev_num);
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
             * Clearing the mac to an empty string and the id to 0 turns the slot back into the
             * free state that the item click checks for.
             */
            public void deletedevicedialog(int position) {
                View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogview);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                RelativeLayout btn_cancel = (RelativeLayout) dialogview.findViewById(R.id.btn_cancel);
                RelativeLayout btn_ok = (RelativeLayout) dialogview.findViewById(R.id.btn_ok);
                btn_cancel.setOnClickListener(v -> {
                    alertDialog.dismiss();
                });
                btn_ok.setOnClickListener(v -> {
                    saveString("popdevice" + position, "");
                    saveInt("popdeviceid" + position, 0);
                    initpopdatas();
                    popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                    listView.setAdapter(popItemItemAdapter);
                    alertDialog.dismiss();
                });
            }

    @Override
    protected void onResume() {
        super.onResume();
        //每次跳转回来都重新获取dp值
        int dp_value = getInt(dev_mac+"dp",-128);//第一次对应为空的数据
        // The same value is passed for indices 0 and 1, so both entries get the parameter before
        // any further tap sends it.
        ButtonUtils.setButtonConfigCtrlpara(0, dp_value);
        ButtonUtils.setButtonConfigCtrlpara(1, dp_value);
    }


}
