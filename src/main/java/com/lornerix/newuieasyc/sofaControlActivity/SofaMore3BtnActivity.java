/*
 * Turns touches on a control screen into command codes sent through writeData, and flips the main
 * picture while a key is held. initView binds the layout, wires listeners through eventbind and
 * loads pictures and button cycles from bd. A press on an up, down or footrest key sends a move
 * order and starts a 100 ms Timer whose ticks post to handler. The release sends a stop order
 * every 20 ms until the shared stopOrderPosition counts three runs, then schedules a picture
 * restore. The fields position, btnposition and ischangepic are shared between these paths, and
 * Timer threads hand view changes to the main thread through handler.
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
import com.lornerix.newuieasyc.databinding.ActivityMore3BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaMore3BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    //滑动的start位置
    private float slide_press_x = (float) 0.0;
    //滑动的end位置
    private float slide_moving_x = (float) 0.0;
    //侧滑位置（用于每次侧滑仅弹出一次窗口）
    private int slide_position = 0;
    //用于指定当前显示的配件图
    private int position = 2;
    //主图动画定时器
    private Timer animtimer;
    //延时恢复背景定时器
    private Timer recovericontimer;
    //脚凳轻触判定定时器
    private Timer tapFlatTimer;
    /**
     * True from a footrest-down press until its 400 ms timer fires or a release after 400 ms
     * clears it; it is written from both the Timer thread and the UI thread.
     */
    private Boolean isTapFlat;
    /**
     * Animation phase: while false the next tick shows the selected or footrest picture and sets
     * it true, while true the tick shows bigimage[0]. It is not reset between presses.
     */
    private Boolean ischangepic = false;
    private Boolean ledChecked = false;
    //左右钮大图和小图的源
    private int[] bigimage, smallimage;
    //单按钮的背景资源
    private int[] btn;
    //私有变量
    private Context mContext = this;
    //使用binding获取当前布局以及命名
    private ActivityMore3BtnBinding binding;
    //多功能按键对应的当前位置
    private int[] btnposition = new int[5];
    //滑动侧滑出来的listview
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    /**
     * One row per multifunction button; each row is the cycle of states that button steps through,
     * with column 0 as the starting state. btnposition holds each row's current column.
     */
    private ButtonConfig[][] buttonConfigs;
    /**
     * Re-read from storage on every resume; see onResume.
     */
    private int rgb_dp;

    /*
     *   初始化界面
     * */
    @Override
    protected void initView() {
        // The binding must exist before eventbind and the setup below, since they all reach views
        // through it.
        binding = ActivityMore3BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        //初始化各个button上的图片
        bigimage = bd.getBigimages();
        // Indices 0 and 1 of bigimage serve as animation frames (handler messages 1 and 3).
        // Selectable pictures start at index 2, which is why position starts at 2.
        smallimage = bd.getSmallimages();
        //向各个button设置初始图片
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        //初始化按钮配置列表
        buttonConfigs = bd.getButtonConfigs();
        // Every row's first image is kept in btn, but only the first three rows are drawn, because
        // the screen has btn1 to btn3.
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

    @Override
    public void onClick(View v) {
        // Shake runs for every click, including back and settings.
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (v.equals(binding.btn1)) {
            // btn1 always sends CCD_mov_ml1 and never reaches btnclick on a plain click, so its
            // btnposition only moves through the long-press RGB path.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.getId() != R.id.btn1 && v.getId() != R.id.btn2 && v.getId() != R.id.btn3 && v.getId() != R.id.btn4 && v.getId() != R.id.btn5) {
            if (v.equals(binding.btnRight)) {
                // A stop goes out before the selection changes, so no motion keeps running while
                // the selected part switches.
                writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
                position += 1;
                // Wraps within 2..length-1. With five pictures, a right press at position 4 gives
                // 5, which equals the length and resets to 2.
                if (position == bigimage.length) {
                    position = 2;
                }
                binding.mainPic.setImageResource(bigimage[position]);
            } else if (v.equals(binding.btnLeft)) {
                writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
                position -= 1;
                // Mirror of the right wrap: a left press at position 2 gives 1 and jumps to
                // length-1, so indices 0 and 1 are never selected.
                if (position == 1) {
                    position = bigimage.length - 1;
                }
                binding.mainPic.setImageResource(bigimage[position]);
            }
        } else {
            int current_position = getCurrentButtonIndex(v.getId());
            btnclick(v, current_position);
        }
    }

    private void btnclick(View v, int current_position) {
        // Sends the state the button is in now, then advances the column modulo the row length and
        // shows the next state's image. With a row of two, column 0 sends config 0, moves to
        // column 1 and shows config 1's image. The picture therefore shows what the next press
        // will send. v must be one of btn1 to btn5, since any other id makes current_position -1.
        sendCommand(buttonConfigs[current_position][btnposition[current_position]].getOrder(), buttonConfigs[current_position][btnposition[current_position]].getCtrlpara());
        btnposition[current_position] = (btnposition[current_position] + 1) % buttonConfigs[current_position].length;
        v.setBackgroundResource(buttonConfigs[current_position][btnposition[current_position]].getImageResId());
    }

    private void sendCommand(short order, int ctrlPara) {
        writeData(CommandUtils.sendCode(order, ctrlPara));
    }

    /*
     *   响应侧滑及各调节按键的触摸事件
     * */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //需要设置一个标志，防止滑动第一次后弹起第二个窗口的情况
        if (v.equals(binding.popItem.pop)) {
            // A new gesture clears slide_position so each swipe can open the list once.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                // Only a leftward drag counts. For example, a press at x=200 and a move to x=165
                // give 35 > 30 and open the popup. Later moves in the same gesture are ignored
                // because slide_position is now 1.
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // position-1 turns the picture index into an order index: position 2 sends order
                // entry 1. Entry 0 is used by the footrest keys.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Stop burst: the counter is reset, any earlier burst is stopped, and the task
                // runs at 0, 20 and 40 ms. On the third run the counter reaches 3 and
                // stopStopReapeatTimer is called. The task reads position when it runs, not when
                // the key was released.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition += 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20L);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                // The animation may have left bigimage[0] on screen. The recover timer puts back
                // bigimage[position] 100 ms later.
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same press and release sequence as btnUp1, with the entry of bd.getOrderdown()
                // for the current position.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition += 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20L);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnUp2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // btnUp2 sends the same order entry as btnUp1, because both index by position-1.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition += 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20L);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // btnDown2 repeats btnDown1's orders for the current position.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition += 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20L);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatUp)) {
            //单独处理脚凳头部点击
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                // The footrest keys use fixed entry 0 of the order arrays whatever position is,
                // and animate with startFlatPicTimer.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                        stopOrderPosition += 1;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20L);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnFlatDown)) {
            //单独处理脚凳底部点击
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The press time is compared with end on release to tell a tap from a hold.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                isTapFlat = true;
                // A timer left from an earlier press is cancelled so it cannot clear isTapFlat
                // during this press.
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
                // For example, a press at t=1000 and a release at t=1300 give 300 ms, which takes
                // the keep() branch below. A release at t=1500 gives 500 ms and sends the stop
                // burst.
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // A hold over 400 ms sends the stop burst, whether or not its timer has fired. A
                // release within 400 ms calls keep() instead.
                if (end - start > 400) {
                    if (tapFlatTimer != null) {
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if (!isTapFlat) {
                        stopOrderPosition = 0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                stopOrderPosition += 1;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20L);
                    }
                } else {
                    keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick is called for every touch event, and returning true consumes the event on
        // each wired view.
        v.performClick();
        return true;
    }

    /**
     * 长按设置
     */
    @Override
    public boolean onLongClick(View v) {
        // A row matches when its first config is the same object as a known constant and the
        // long-pressed id is that row's button. Memory rows open the matching memory dialog, and
        // RGB rows open RGBActivity.
        for (int i = 0; i < buttonConfigs.length; i++) {
            if (((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG) || (buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG)) && btnIds[i] == v.getId()) {
                showmemory1(mContext);
                return true;
            } else if (((buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG) || (buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG)) && btnIds[i] == v.getId()) {
                showmemory2(mContext);
                return true;
            } else if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0] && btnIds[i] == v.getId()) {
                int current_position = getCurrentButtonIndex(v.getId());
                // The cycle advances (and sends the current order) only if the button is still in
                // its first RGB state, before RGBActivity opens.
                if (buttonConfigs[current_position][btnposition[current_position]] == buttonConfigs[i][0]) {
                    btnclick(v, current_position);
                }
                startActivity(new Intent(mContext, RGBActivity.class));
                return true;
            }
        }
        // Returns true even with no match, so a long press on btn1 to btn3 never also fires
        // onClick.
        return true;
    }

    /**
     * The order matches the indices returned by getCurrentButtonIndex, so btnIds[i] is the button
     * drawn from buttonConfigs row i.
     */
    int[] btnIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

    /**
     * Maps btn1 to btn5 to 0 to 4. Any other id gives -1.
     */
    private int getCurrentButtonIndex(int resId) {
        switch (resId) {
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

    /*
     *  Function：侧滑时，弹出下拉列表
     * */
    private void initPopWindow(View anchor) {
        //加载数据集
        initpopdatas();
        //解析pop布局文件
        View view = getLayoutInflater().inflate(R.layout.layout_pop, null);
        //生成一个popwindow对象
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 以下拉方式显示popwindow
        popupWindow.showAsDropDown(anchor);
        // popData is refreshed by initpopdatas at the start of this method, so each swipe shows
        // the stored slots as they are now.
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = (ListView) view.findViewById(R.id.listview);
        //将数据传入滑动侧栏
        listView.setAdapter(popItemItemAdapter);
        //点击事件
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // Inside these lambdas, position is the list row and not the picture field. An empty
            // mac marks a free slot, which offers the add dialog; a filled slot closes the list
            // and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        // A long press offers deletion only for filled slots, and returns true so the item click
        // does not follow.
        listView.setOnItemLongClickListener((parent, view12, position, id) -> {
            Shake();
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    /**
     * 设置事件绑定
     */
    public void eventbind() {
        // Only btn1 to btn3 get click and long-click listeners here. btn4 and btn5 are handled by
        // getCurrentButtonIndex but not bound.
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        //侧滑区域及调节按键的触摸
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        //脚凳按键
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
        binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
        binding.btn3.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Any running animation is stopped first, because a cancelled Timer cannot be rescheduled. The
     * new one ticks every 100 ms from 0, alternating message 2 (selected picture) with message 1
     * (bigimage[0]). The first tick sends 2 only if ischangepic was left false.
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
     * Same as startPicTimer, but alternates bigimage[1] (message 3) with bigimage[0]. It shares
     * animtimer, so only one animation runs at a time.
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
     * The timer is cancelled but not nulled. The start methods replace it with a new Timer.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Each call replaces a pending restore, so only the last release within 100 ms redraws the
     * picture.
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

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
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
                default:
                    break;
            }
        }
    };

    /**
     * 添加设备提示框
     */
    public void adddevicedialog(int position) {
        // The dialog cannot be cancelled from outside, so it closes only through its two buttons.
        View contentView1 = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView1);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        //设置对话框背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) contentView1.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) contentView1.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            //保存每一个设备的属性，包括mac地址，按钮个数
            boolean hasthis = false;
            //先对已经保存的所有值地址进行比对
            for (int i = 0; i < popData.size(); i++) {
                // Every slot is compared with dev_mac. A match anywhere blocks the add and shows
                // the norepeatdevice tip instead.
                if (popData.get(i).getMac().equals(dev_mac)) {
                    hasthis = true;
                }
            }
            //如果未发现重复项，则添加
            if (!hasthis) {
                // The slot is keyed by its list row. The list is then reloaded and a new adapter
                // is set so the filled slot shows at once.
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
        View contentView1 = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView1);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        //设置对话框背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) contentView1.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) contentView1.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            //直接删除对应的数据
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
        // The key is the current dev_mac plus "dp". It gives -128 when nothing is stored, and is
        // read on each resume so a value saved while another screen was in front is picked up.
        rgb_dp = getInt(dev_mac + "dp", -128);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen sends the stop burst with order entry 0 and ends the animation, so a
        // motion started here is followed by stop commands even if no release arrives.
        stopOrderPosition = 0;
        stopStopReapeatTimer();
        stoprepeatTimer = new Timer();
        stoprepeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                stopOrderPosition += 1;
                if (stopOrderPosition == 3) {
                    stopStopReapeatTimer();
                }
            }
        }, 0, 20L);
        stopPicTimer();
        startrecovertimer();
    }

    @Override
    protected String getClassName() {
        return "SofaMore3BtnActivity";
    }
}
