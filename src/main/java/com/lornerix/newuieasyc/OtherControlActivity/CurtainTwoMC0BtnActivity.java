/*
 * Drives a two-motor curtain remote screen. Up, down and the two rotation buttons send motor codes
 * through writeData, while a 100 ms timer flashes an animation frame on mainPic through a
 * main-looper handler. Each press records start, arms a 400 ms tap timer and begins the animation.
 * Each release compares end minus start with 400 ms and either sends a three-shot stop burst or
 * calls keep(), then stops the animation and schedules a return to the static picture. A leftward
 * swipe on the pop area opens a device-list popup whose add and delete dialogs rewrite saved slots
 * and rebuild the list. M1 and M2 swap their images on touch, send a move code on click and open
 * memory dialogs on long press.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.lornerix.newuieasyc.databinding.ActivityTwoMcCurtain0BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as click, touch and long-click listener for its own controls; each callback picks its
 * behavior by comparing the incoming view with the binding fields.
 */
public class CurtainTwoMC0BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    /**
     * X positions of the current swipe on the pop area: the press point and the latest move point,
     * in view pixels.
     */
    private float slide_press_x = 0, slide_moving_x = 0;
    /**
     * Reset to 0 on every ACTION_DOWN, so the popup can open at most once per gesture.
     */
    private int slide_position = 0;//0代表在初始位置，1代表在展开位置
    private ActivityTwoMcCurtain0BtnBinding binding;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;
    /**
     * animtimer flips the main picture every 100 ms while a button is held; recovericontimer puts
     * bigimage[0] back 100 ms after release. A cancelled java.util.Timer cannot schedule again, so
     * each start builds a new one.
     */
    private Timer animtimer, recovericontimer;
    /**
     * tapFlatTimer clears isTapFlat 400 ms after a press; isTapFlat is a Boolean object that stays
     * null until the first press.
     */
    private Timer tapFlatTimer;
    private Boolean isTapFlat;
    private int position = 1;
    /**
     * Frames from bd: index 0 is the static picture and indexes 1 to 4 are the frames for
     * startPicTimer's which values 1 to 4, so the array needs at least five entries.
     */
    private int[] bigimage;
    private int smallimage;
    /**
     * Shared by animation ticks: true means the last tick showed a moving frame, so the next tick
     * shows bigimage[0]. It is not reset on stop, so a new press may begin on either picture.
     */
    private Boolean ischangepic = false;

    private Context mContext = this;

    @Override
    protected void initView() {
        // The binding must exist before setStateitem and eventbind run, since both read its views.
        binding = ActivityTwoMcCurtain0BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();

        // mainPic starts on bigimage[0], the same frame that handler message 1 and the restore
        // timer return to.
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimage();

        binding.mainPic.setImageResource(bigimage[0]);
        binding.btn1SmallIcon.setImageResource(smallimage);

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Shake runs before the view check, so it fires for every view that reaches this listener.
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (v.equals(binding.btnPause)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
        } else if (v.equals(binding.btnM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (v.equals(binding.btnM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //控制整个View空间可座位侧滑菜单打开的控件
        if (v.equals(binding.popItem.pop)) {
            // A new press clears slide_position so a fresh leftward drag can open the popup again.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                //从右向左滑动
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }

        //电动窗帘m1上，有断续上升
        else if (v.equals(binding.btnUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // start is a shared field that the release branch compares with end. The motor
                // code goes out at once on press, before it is known whether this is a tap or a
                // hold.
                start = System.currentTimeMillis();
                Shake();
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0));
                isTapFlat = true;
                //接收到按下指令，启动一个0.4秒的timer，这个时间内接收到抬起指令就认为这是一个快速点击，反之这是一个长按动作
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                // Built fresh on each press, because the previous timer was cancelled just above.
                tapFlatTimer = new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                }, 400);
                // which 2 makes the animation alternate bigimage[0] with bigimage[2].
                startPicTimer(2);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                end = System.currentTimeMillis();
                //中间隔时间大于0.4秒，则代表抬起手的时候停止发送指令就好
                if ((end - start) > 400) {
                    if (tapFlatTimer != null) {
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;

                    // A release past 400 ms is a hold, so the flag is cleared here even if the
                    // 400 ms task has not run yet, and the stop burst is always sent.
                    if (!isTapFlat) {
                        // stopOrderPosition counts sends: the task fires at 0, 20 and 40 ms and
                        // calls stopStopReapeatTimer after the third send, giving three stop codes
                        // per hold release. stopStopReapeatTimer is also called before the field
                        // is replaced.
                        stopOrderPosition = 0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's own thread, not the main thread.
                                writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);
                    }

                }
                //按下之后又抬起
                else {
                    // Releases of 400 ms or less are handed to keep(); no stop code is sent from
                    // here.
                    keep();
                }

                // The animation is stopped first, then the delayed restore is scheduled, so
                // mainPic ends on bigimage[0] even if the last tick showed a moving frame.
                stopPicTimer();
                //目的是延时恢复静态图片
                startrecovertimer();
            }

        }
        //电动窗帘m1下，有断续下降
        else if (v.equals(binding.btnDown)) {
            // Same press and release logic as btnUp, with the down code and animation frame 3.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                start = System.currentTimeMillis();
                Shake();
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down, 0));
                isTapFlat = true;
                //接收到按下指令，启动一个0.4秒的timer，这个时间内接收到抬起指令就认为这是一个快速点击，反之这是一个长按动作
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
                startPicTimer(3);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                end = System.currentTimeMillis();
                //中间隔时间大于0.4秒，则代表抬起手的时候停止发送指令就好
                if ((end - start) > 400) {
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
                                writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);
                    }

                }
                //按下之后又抬起
                else {
                    keep();
                }

                stopPicTimer();
                //目的是延时恢复静态图片
                startrecovertimer();
            }

        }
        //电动窗帘码表盘m2上，有断续上升
        else if (v.equals(binding.btnLeftRotation)) {
            // The rotation buttons also switch their own image to the selected one on press and
            // back on release; left rotation uses frame 1.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                start = System.currentTimeMillis();
                Shake();
                binding.btnLeftRotation.setImageResource(R.drawable.btn_left_rotation_selected);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_up, 0));
                isTapFlat = true;
                //接收到按下指令，启动一个0.4秒的timer，这个时间内接收到抬起指令就认为这是一个快速点击，反之这是一个长按动作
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
                startPicTimer(1);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                end = System.currentTimeMillis();
                binding.btnLeftRotation.setImageResource(R.drawable.btn_left_rotation_unselected);
                //中间隔时间大于0.4秒，则代表抬起手的时候停止发送指令就好
                if ((end - start) > 400) {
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
                                writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);
                    }

                }
                //按下之后又抬起
                else {
                    keep();
                }

                stopPicTimer();
                //目的是延时恢复静态图片
                startrecovertimer();
            }

        }
        //电动窗帘码表盘m2下，有断续下降
        else if (v.equals(binding.btnRightRotation)) {
            // Right rotation uses frame 4; otherwise it matches the left rotation branch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                start = System.currentTimeMillis();
                Shake();
                binding.btnRightRotation.setImageResource(R.drawable.btn_right_rotation_selected);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_down, 0));
                isTapFlat = true;
                //接收到按下指令，启动一个0.4秒的timer，这个时间内接收到抬起指令就认为这是一个快速点击，反之这是一个长按动作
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
                startPicTimer(4);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                end = System.currentTimeMillis();
                binding.btnRightRotation.setImageResource(R.drawable.btn_right_rotation_unselected);
                //中间隔时间大于0.4秒，则代表抬起手的时候停止发送指令就好
                if ((end - start) > 400) {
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
                                writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);
                    }

                }
                //按下之后又抬起
                else {
                    keep();
                }

                stopPicTimer();
                //目的是延时恢复静态图片
                startrecovertimer();
            }

        }
        //电动窗帘m1储存按钮切换
        else if (v.equals(binding.btnM1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.btnM1.setImageResource(R.drawable.btn_curtain_m1_selected);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnM1.setImageResource(R.drawable.btn_curtain_m1_unselected);
            }
            // Returning false passes the event on to the button's own click and long-click
            // handling, which is what calls onClick and onLongClick for M1.
            return false;
        }

        //电动窗帘m2储存按钮切换
        else if (v.equals(binding.btnM2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.btnM2.setImageResource(R.drawable.btn_curtain_m2_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnM2.setImageResource(R.drawable.btn_curtain_m2_unselected);
            }
            // As with M1, false lets click and long-click handling run for M2.
            return false;
        }
        // The pop area and the four motion buttons reach here on every event, each move included.
        // They get performClick, and true consumes the event.
        v.performClick();
        return true;
    }

    //长按参数存储
    @Override
    public boolean onLongClick(View v) {
        if (v.equals(binding.btnM1)) {
            showmemory1(mContext);
        } else if (v.equals(binding.btnM2)) {
            showmemory2(mContext);
        }
        // Consuming the long press keeps the button's click, and its move code, from also firing
        // on release.
        return true;
    }

    //设备分组列表
    private void initPopWindow(View v) {

        // popData is reloaded first so the list shows the current saved slots; the popup is
        // focusable and is anchored below the view passed in.
        initpopdatas();

        //初始化PopupWindow的布局
        View popView = this.getLayoutInflater().inflate(R.layout.layout_pop, null);
        //初始化PopupWindow
        PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //PopupWindow的显示方式
        popWindow.showAsDropDown(v);

        // The adapter and listView are kept in fields so the add and delete dialogs can rebuild
        // the list later.
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        //点击表的mac地址为空时添加设备
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Shake();
            // An empty mac marks a free slot. Clicking it opens the add dialog, while clicking a
            // filled slot only closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        //长按mac地址不为空的条目时删除设备
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Shake();
            // Only filled slots can be deleted; long presses on empty slots are consumed with no
            // action.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });

    }

    /**
     * btnM1 and btnM2 get click, touch and long-click listeners, while the motion buttons and the
     * pop area get only touch.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        binding.btnPause.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp.setOnTouchListener(this);
        binding.btnDown.setOnTouchListener(this);
        binding.btnLeftRotation.setOnTouchListener(this);
        binding.btnRightRotation.setOnTouchListener(this);
        binding.btnM1.setOnTouchListener(this);
        binding.btnM2.setOnTouchListener(this);

        binding.btnM1.setOnLongClickListener(this);
        binding.btnM2.setOnLongClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only the animation timer is stopped on pause; a pending restore or stop burst is left to
        // run.
        stopPicTimer();
    }



    /**
     * Applies animation frames on the main thread, because the Timer tasks that post these
     * messages run on background threads. Message 1 is the static picture and messages 2 to 5 map
     * to bigimage[1] to bigimage[4].
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    binding.mainPic.setImageResource(bigimage[0]);
                    break;
                case 2:
                    binding.mainPic.setImageResource(bigimage[1]);
                    break;
                case 3:
                    binding.mainPic.setImageResource(bigimage[2]);
                    break;
                case 4:
                    binding.mainPic.setImageResource(bigimage[3]);
                    break;
                case 5:
                    binding.mainPic.setImageResource(bigimage[4]);
                    break;
            }
        }

        ;
    };

    //1代表左旋，2代表上，3代表下，4代表右旋
    public void startPicTimer(int which) {
        // Cancels any running animation first so two timers never toggle ischangepic at once.
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                } else {
                    if (which == 1) {
                        handler.sendEmptyMessage(2);
                        ischangepic = true;
                    } else if (which == 2) {
                        handler.sendEmptyMessage(3);
                        ischangepic = true;
                    } else if (which == 3) {
                        handler.sendEmptyMessage(4);
                        ischangepic = true;
                    } else if (which == 4) {
                        handler.sendEmptyMessage(5);
                        ischangepic = true;
                    }
                }
            }
        }, 0, 100);
    }

    /**
     * Does nothing before the first animation. The field keeps the cancelled timer, so a repeat
     * call only cancels it again.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Keeps only one restore pending: a new release cancels the previous restore, then schedules
     * bigimage[0] 100 ms later, one animation period.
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
                handler.sendEmptyMessage(1);
            }
        }, 100);
    }

    /**
     * position is the clicked list slot; the device to store comes from dev_mac and dev_num.
     */
    public void adddevicedialog(int position) {
        //获取dialog布局id
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        //false点击空白处不能消失，true反之
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //通过getWindow()设置属性,注意一定要在show()后设置
        //这里是设置透明背景
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取dialog布局中的控件
        RelativeLayout cancel_r = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout ok_r = (RelativeLayout) view.findViewById(R.id.btn_ok);

        //监听事件
        cancel_r.setOnClickListener((View v) -> {
            alertDialog.dismiss();
        });

        ok_r.setOnClickListener((View v) -> {
            Boolean flag = false;
            // Checks every slot for dev_mac, so one device cannot be stored in two slots.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    flag = true;
                }
            }
            if (!flag) {
                // Keys are built from the slot, e.g. position 2 uses popdevice2 and popdeviceid2.
                // The list is then reloaded and a new adapter is set so the row shows the device.
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                // On a duplicate nothing is saved, and the dialog still closes below.
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            alertDialog.dismiss();
        });
    }

    public void deletedevicedialog(int position) {
        //获取dialog布局id
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        //false点击空白处不能消失，true反之
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //通过getWindow()设置属性,注意一定要在show()后设置
        //这里是设置透明背景
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取dialog布局中的控件
        RelativeLayout cancel_r = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout ok_r = (RelativeLayout) view.findViewById(R.id.btn_ok);

        //监听事件
        cancel_r.setOnClickListener((View v) -> {
            alertDialog.dismiss();
        });

        ok_r.setOnClickListener((View v) -> {
            // Clearing the slot to an empty mac and id 0 turns the row back into an add slot for
            // the popup's click handler.
            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        // Returns a fixed name string, so it stays the same if the class is renamed.
        return "CurtainTwoMC0BtnActivity";
    }

}
