/*
 * Drives a two-motor bed control screen: touch handlers on the up, down and flat buttons send a
 * start code through writeData when pressed. On release they send the matching stop code three
 * times, 20 ms apart, on a Timer. While a button is held, a 100 ms animation Timer alternates the
 * main picture. The Timers post message codes to a main-looper Handler, which is the only place
 * the picture is changed from a timer. Left and right arrows cycle `position` through the picture
 * set, and `position` also picks which start and stop codes the four motor buttons send. A left
 * swipe on the pop strip opens a device popup whose slots are added or cleared through dialogs and
 * saved under per-slot keys.
 */
package com.lornerix.newuieasyc.bedControlActivity;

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
import com.lornerix.newuieasyc.databinding.ActivityBed2BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Bed2BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    @Override
    protected String getClassName() {
        return "Bed2BtnActivity";
    }

    private ActivityBed2BtnBinding binding;

    private float slide_press_x = 0, slide_moving_x = 0;
    /**
     * Set to 1 once the popup has opened, so a single swipe gesture opens it only once; every
     * ACTION_DOWN resets it to 0.
     */
    private int slide_position = 0;//0代表尚未弹出、1代表已向左滑动弹出
    /**
     * Index into bigimage, kept between 2 and bigimage.length-1 by the arrow wrap-around. The
     * motor buttons send the codes at position-1, so they use indexes 1 to length-2. Index 0 is
     * left to the flat buttons, and pictures 0 and 1 to the animations. It starts at 2, so
     * bigimage needs at least three entries.
     */
    private int position = 2;

    /**
     * Measures a press on btnFlatDown: after 400 ms it clears isTapFlat, and a shorter press finds
     * the flag still true on release.
     */
    private Timer tapFlatTimer;
    /**
     * Set to true on each btnFlatDown press before it is read on release.
     */
    private Boolean isTapFlat;

    //轻触床动画用，无其他用途
    private Boolean ischangepic = false;

    /**
     * animtimer runs the 100 ms flashing while a button is held; recovericontimer puts the current
     * picture back 100 ms after release.
     */
    private Timer animtimer, recovericontimer;
    private int[] bigimage;
    private int[] smallimage;
    private Context mContext = this;


    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;

    @Override
    protected void initView() {
        //绑定视图布局
        binding = ActivityBed2BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding must exist before eventbind, because the listeners attach to its views.
        setStateitem(binding.state.item);
        //绑定监听事件
        eventbind();

        //图片初始化资源文件
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // Requires bigimage to be loaded first; position 2 gives the picture shown at start.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setImageResource(bd.getFaltimages());

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

    }

    /**
     * Timer tasks run on background threads, so they post codes here and the view is changed on
     * the main thread. Code 1 shows picture 0, code 2 shows the picture for the current position,
     * and code 3 shows picture 1.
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
    public void onClick(View view) {
        // Shake runs for every click, including back and settings.
        Shake();
        if (view.equals(binding.head.back)){
            onBackPressed();
        }else if (view.equals(binding.head.setting)){
            startActivity(new Intent(mContext,SettingActivity.class));
        }else if (view.equals(binding.btnM1)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        }else if (view.equals(binding.btnM2)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));
        }else if (view.equals(binding.btnRight)){
            // The stop code is sent before the selection changes, so it uses the index in
            // bigimage's order list that was active before the switch.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            position++;
            // Wraps forward: with length 5, position 4 becomes 5 and is reset to 2, so positions 0
            // and 1 are never reached.
            if (position==bigimage.length){
                position=2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }else if (view.equals(binding.btnLeft)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            position--;
            // Wraps backward: with length 5, position 2 drops to 1 and is set to 4.
            if (position==1){
                position=bigimage.length-1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //轻触时间<400则为true,清空定时器，赋值为false，创建新的定时器；时间结束调用停止方法，不停止-》时间到设置为false
        if (view.equals(binding.popItem.pop)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                if (((slide_press_x - slide_moving_x) > 30) && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (view.equals(binding.btnUp1)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // The counter is zeroed and any earlier stop Timer stopped first, so a quick
                // second release begins a fresh count of three.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                // Runs at 0, 20 and 40 ms; on the third run stopOrderPosition reaches 3 and
                // stopStopReapeatTimer is called. The stop code taken from bd.getOrderstop() is
                // read at run time using the current position.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                // The last flash tick may leave picture 0 on screen; the recover timer puts back
                // the picture for position after 100 ms.
                startrecovertimer();
            }
        } else if (view.equals(binding.btnDown1)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same pattern as btnUp1, but the start code comes from the down array at index
                // position-1.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnUp2)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //按下事件
                Shake();
                // btnUp2 sends the same up code as btnUp1 for the current position; the two
                // buttons differ only in which view changes background.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                //放开事件
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnDown2)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // btnDown2 mirrors btnDown1 with its own background.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnFlatUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                // The flat buttons always use index 0 of the order arrays, whatever position is.
                // Their animation alternates pictures 0 and 1 instead of picture 0 and the
                // position picture.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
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
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnFlatDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //模拟轻触停止动作
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                // Tap mode: the flag stays true for 400 ms after the press. If the finger lifts
                // before the Timer clears it, no stop code is sent and the down motion keeps
                // running. For example, a 250 ms tap leaves the flag true and sends no stop, while
                // a 600 ms hold finds it false and sends the stop code three times.
                isTapFlat = true;
                // Any Timer from an earlier press is cancelled first, so it can't clear the flag
                // for this new press.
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
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                //模拟轻触停止
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                if (!isTapFlat) {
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
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick runs on every touch event, moves included. Returning true consumes the
        // whole gesture, so this listener receives the later MOVE and UP events.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so the normal onClick that would send the memory
        // code does not fire for that press.
        if (view.equals(binding.btnM1)) {
            showmemory1(mContext);
            return true;
        } else if (view.equals(binding.btnM2)) {
            showmemory2(mContext);
            return true;
        }
        return true;
    }

    /**
     * Builds a focusable popup below the given view, taking its rows from popData as refreshed by
     * initpopdatas.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // A row whose mac is the empty string is treated as a free slot and opens the add dialog
        // for that index. A filled row closes the popup and shows a toast.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Shake();
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        // A long press on a free slot does nothing; it still returns true so the long press is
        // consumed.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Shake();
            //加入判断条件，防止删除空数据
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    /**
     * Buttons that send a command only on release need touch events; the memory buttons get both
     * click and long-click listeners.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);

        binding.btnM1.setOnLongClickListener(this);
        binding.btnM2.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    //页面被遮挡的时候，停止Timer
    @Override
    public void onPause() {
        super.onPause();
        // Only the flashing Timer is stopped here; stop-code and recover Timers already scheduled
        // still run.
        stopPicTimer();
    }

    //动画 开启图片改变Timer
    public void startPicTimer() {
        // Any running animation is cancelled first, so only one Timer toggles ischangepic. Each
        // tick flips the flag, so the picture swaps every 100 ms.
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
     * Same toggle as startPicTimer, but it alternates pictures 0 and 1 for the flat buttons.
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

    //停止Timer
    public void stopPicTimer() {
        // A cancelled Timer can't be rescheduled, which is why each start method creates a new one
        // after calling this.
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    //100ms后恢复图标
    public void startrecovertimer() {
        // Restarting cancels the earlier restore, so quick presses lead to one restore 100 ms
        // after the last release.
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


    //popWindow添加按钮弹出方法
    public void adddevicedialog(final int position) {
        View contentView = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView);
        //是否允许点击dialog外面，取消dialog
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //解决dialog圆角的问题
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) contentView.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isSame = false;
                // Every row is scanned without an early exit. If any row already holds dev_mac,
                // the slot is not written and the norepeatdevice tip is shown.
                for (int i = 0; i < popData.size(); i++) {
                    if (popData.get(i).getMac().equals(dev_mac)) {
                        isSame = true;
                    }
                }
                if (!isSame) {
                    // Keys are built from the list index, for example "popdevice3" and
                    // "popdeviceid3" for row 3. A slot's data therefore follows its row number,
                    // not the device.
                    saveString("popdevice" + position, dev_mac);
                    saveInt("popdeviceid" + position, dev_num);
                    initpopdatas();
                    // After initpopdatas a new adapter is built and set, so the open list shows
                    // the saved slot right away.
                    popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                    listView.setAdapter(popItemItemAdapter);
                } else {
                    tip(binding.layoutAll, R.string.norepeatdevice);
                }
                // The dialog closes whether or not the device was saved.
                alertDialog.dismiss();
            }
        });
    }

    //popWindow删除按钮弹出方法
    public void deletedevicedialog(final int position) {
        View contentView = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView);
        //是否允许点击dialog外面，取消dialog
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //解决dialog圆角的问题
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = contentView.findViewById(R.id.btn_cancel);
        RelativeLayout ok = contentView.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes an empty mac and id 0 to the slot keys. After reloading, the row compares
                // equal to "" again, so tapping it opens the add dialog.
                saveString("popdevice" + position, "");
                saveInt("popdeviceid" + position, 0);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
                alertDialog.dismiss();
            }
        });
    }
}
