/*
 * Runs a remote-control screen for a sofa. Buttons and a swipe on the layout send motor codes
 * through writeData, and the main picture blinks while a motor button is held. Pressing a button
 * sends a move code chosen by the current picture index and starts a 100 ms blink timer that posts
 * frames to a main-thread Handler. Releasing it sends a stop code three times, 20 ms apart, and
 * restores the resting picture 100 ms later. The arrow buttons change the shared index, and a left
 * swipe opens a device list whose slots are added or cleared through saveString and saveInt.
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

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityThreeSeatPushSofaBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaThreeSeatFrontPush extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ActivityThreeSeatPushSofaBinding binding;

    private Timer animtimer;
    private Timer tapFlatTimer;
    private Timer recovericontimer;//恢复背景延时
    /**
     * Set true by each flat-down press and cleared by a 400 ms timer or by a long release; it is
     * null until the first flat-down press.
     */
    private Boolean isTapFlat;//判断是否点动
    private float slide_press_x = 0, slide_moving_x = 0;
    /**
     * Set to 0 on each ACTION_DOWN and to 1 once the pop-up opens, so one drag opens at most one
     * pop-up.
     */
    private int slide_position = 0;
    /**
     * Index of the resting picture, changed by the arrow buttons. The motor buttons read code
     * index position + 1, so position 2 reads index 3 and index 0 is left to the two flat buttons.
     */
    private int position = 0;//图片位置
    /**
     * Blink phase shared by both blink timers: false makes the next tick show frame 4, true makes
     * it show the resting frame. It keeps its value between runs, so a new run may start on either
     * frame.
     */
    private Boolean ischangepic = false;

    private int[] bigimage;
    private int[] smallimage;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;

    private Context mContext = this;

    @Override
    protected void initView() {
        // The binding must be inflated before eventbind and every later view lookup, since they
        // all read from it.
        binding = ActivityThreeSeatPushSofaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();

        // The Handler indexes this array from 0 to 4, so it needs at least five entries.
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // position is 0 here, so the screen opens on the first picture.
        binding.mainPic.setImageResource(bigimage[position]);

        //设置静止图片
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Every click, including back and settings, triggers Shake first.
        Shake();
        if (view.equals(binding.head.back)) {
            onBackPressed();

        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));

        } else if (view.equals(binding.btnRight)) {
            // A stop code is sent before the index changes, so the motor is stopped under the old
            // code slot.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position++;
            // Stepping right wraps 2 to 0, so repeated presses cycle 0, 1, 2, 0.
            if (position == 3) {
                position = 0;
            }
            binding.mainPic.setImageResource(bigimage[position]);

        } else if (view.equals(binding.btnLeft)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position--;
            if (position == -1) {
                // Stepping left from 0 wraps to bigimage.length - 3. With a five-entry array that
                // is 2, the same top value the right button reaches.
                position = bigimage.length - 3;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.popItem.pop)) {//选择设备弹窗
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                // The pop-up opens only after the finger moves more than 30 px left of where it
                // went down. For example, down at x=200 and a move to x=165 opens it, while any
                // rightward move never does.
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (view.equals(binding.btnUp1)) {//上1
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // With position 1 this sends orderup index 2.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position + 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);

                startPicTimer();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // The shared counter is reset before the new task starts. The task sends at 0, 20
                // and 40 ms, and after the third send the counter reaches 3 and
                // stopStopReapeatTimer is called.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the timer thread and reads position when it sends, not when
                        // the button was released.
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);

                // The blink stops first, and the resting frame is posted 100 ms later, so a blink
                // frame left on screen is replaced.
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnDown1)) {//下1
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Sends the down code from the same slot that btnUp1 uses for up.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position + 1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);

                startPicTimer();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0));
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
        } else if (view.equals(binding.btnUp2)) {//上2
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Sends the same orderup slot as btnUp1, so both up buttons drive the same code.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position + 1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);

                startPicTimer();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0));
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
        } else if (view.equals(binding.btnDown2)) {//下2
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Sends the same orderdown slot as btnDown1.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position + 1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);

                startPicTimer();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0));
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
        } else if (view.equals(binding.btnFlatUp)) {//平躺上
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.sofa_three_push_selected);
                // The flat buttons always use index 0 of the code arrays, whatever position is.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));

                // Blinks between frames 3 and 4 instead of using the current position.
                startFlatPicTimer();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.sofa_three_nor);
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
        } else if (view.equals(binding.btnFlatDown)) {//平躺下
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Stored in start and compared with end on release to tell a tap from a hold.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                isTapFlat = true;

                // Cancels the previous press's 400 ms timer, so it cannot clear isTapFlat during
                // this press.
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
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);

                // A press of 400 ms or less counts as a tap and calls keep() with no stop code. A
                // longer hold sends the stop burst, even if the 400 ms tap timer has not fired yet.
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
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);
                    }
                } else {
                    keep();
                }

                stopPicTimer();
                startrecovertimer();
            }
        }
        // Returning true consumes ACTION_DOWN, which Android requires for this listener to receive
        // the later MOVE, UP and CANCEL events of the same gesture.
        view.performClick();
        return true;
    }

    //设备选择弹窗
    private void initPopWindow(View view) {
        // popData is reloaded before the adapter is built, so the list shows the currently saved
        // slots.
        initpopdatas();

        View popview3 = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow pop;
        // The fourth argument makes the pop-up focusable.
        pop = new PopupWindow(popview3, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.showAsDropDown(view);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popview3.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        // Inside this lambda, position is the tapped row and shadows the picture-index field.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // An empty mac marks a free slot, so tapping it opens the add dialog for that row. A
            // filled slot closes the pop-up and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                pop.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, view12, position, id) -> {
            Shake();
            // A long press does nothing on a free slot; only filled slots can be deleted.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    //控件绑定事件
    public void eventbind() {
        // Back, settings and the arrows take plain clicks. The motor buttons and the pop item need
        // touch events, because they act on both press and release.
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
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
     * Timers post from background threads, and this Handler moves the picture change onto the main
     * looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // message.what is the picture index to show. Timers send position (0 to 2), 3 for the
            // flat frame, or 4 for the blink frame.
            switch (msg.what) {
                case 0:
                    // Case 0 reads the current position rather than 0, so it shows whatever index
                    // is current when the message arrives.
                    binding.mainPic.setImageResource(bigimage[position]);
                    break;

                case 1:
                    binding.mainPic.setImageResource(bigimage[1]);
                    break;

                case 2:
                    binding.mainPic.setImageResource(bigimage[2]);
                    break;

                case 3:
                    binding.mainPic.setImageResource(bigimage[3]);
                    break;

                case 4:
                    binding.mainPic.setImageResource(bigimage[4]);
                    break;

            }

        }
    };

    /**
     * Restarts the blink by stopping any running blink timer first. Every 100 ms it alternates
     * between frame 4 and the resting frame, starting with 4 if ischangepic is false.
     */
    public void startPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(position);
                    ischangepic = false;

                } else {
                    handler.sendEmptyMessage(4);
                    ischangepic = true;
                }
            }
        }, 0, 100);
    }

    /**
     * Works like startPicTimer, but alternates frames 3 and 4 for the flat buttons.
     */
    public void startFlatPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(3);
                    ischangepic = false;

                } else {
                    handler.sendEmptyMessage(4);
                    ischangepic = true;
                }
            }
        }, 0, 100);
    }

    /**
     * Stops only the blink timer; stop bursts and the recover timer keep running. onPause calls
     * only this.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Replaces any pending restore, so only the last release's restore fires, 100 ms after it.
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
                // Posts position as the message code, so the Handler shows the resting picture for
                // the current index.
                handler.sendEmptyMessage(position);
            }
        }, 100);
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The transparent window
     * background lets the inflated layout supply its own shape.
     */
    public void adddevicedialog(int position) {
        View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogview);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getWindow is used after show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = dialogview.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = dialogview.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(view -> {
            Boolean isfind = false;

            // Checks every slot, so a mac already saved anywhere in the list is rejected.
            for (int j = 0; j < popData.size(); j++) {
                if (popData.get(j).getMac().equals(dev_mac)) {
                    isfind = true;
                }
            }

            if (!isfind) {
                // For row 2 this writes keys popdevice2 and popdeviceid2, which initpopdatas reads
                // back when the list is rebuilt.
                saveString("popdevice" + position, dev_mac);//保存这个设备
                saveInt("popdeviceid" + position, dev_num);//保存这个设备
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);

            } else {
                // For a duplicate, nothing is saved; the tip shows and the dialog still closes
                // below.
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    /**
     * Clears the slot for the tapped row, asking first through a dialog that cannot be cancelled.
     */
    public void deletedevicedialog(int position) {
        View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogview);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = dialogview.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = dialogview.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(view -> {
            // Writing an empty mac and id 0 makes the row count as free, so the item-click handler
            // will offer the add dialog for it again.
            saveString("popdevice" + position, "");//清除这个设备
            saveInt("popdeviceid" + position, 0);//清除这个设备
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        // Returns a fixed literal, so renaming the class does not change this value.
        return "SofaThreeSeatFrontPush";
    }
}
