/*
 * Bed remote screen with five buttons: left/right arrows choose which bed section the up/down
 * buttons drive, up/down/flat buttons send move codes while pressed and stop codes when released,
 * and memory/preset buttons send single codes. Command arrays, image arrays and the write path
 * come from the inherited bd object and writeData. Touch events start Timer tasks that run off the
 * UI thread, so image swaps are posted as message codes to a main-looper Handler. A left swipe on
 * the pop strip opens a device list whose rows are added or removed through two confirmation
 * dialogs and saved with saveString/saveInt.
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
import com.lornerix.newuieasyc.databinding.ActivityBed5BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered as click, touch and long-click listener for its own views in eventbind, so each
 * callback tells buttons apart by comparing the view with binding fields.
 */
public class Bed5BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {


    private ActivityBed5BtnBinding binding;


    /**
     * Swipe tracking for the pop strip: press X, current X, and a 0/1 flag so one swipe opens the
     * popup at most once.
     */
    private float slide_press_x = 0, slide_moving_x = 0;
    private int slide_position = 0;
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    /**
     * Index into bigimage for the selected section, kept in 2..bigimage.length-1; indexes 0 and 1
     * are used only by the animations, and position-1 selects the matching entry in the bd order
     * arrays.
     */
    private int position = 2;
    /**
     * Frames from bd.getBigimages(): [0] is the frame the blink and recover timers fall back to,
     * [1] the flat-button frame, [2..] one per section.
     */
    private int[] bigimage;
    private Timer animtimer;
    /**
     * Blink phase toggled on every animation tick; false makes the next tick show the active
     * frame.
     */
    private Boolean ischangepic = false;
    private Timer recovericontimer;
    private Timer tapFlatTimer;
    /**
     * True only during the first 400 ms after a flat-down press; read on release to tell a tap
     * from a hold.
     */
    private Boolean isTapFlat;

    private Context mContext = this;

    /**
     * Runs on the main looper so frames chosen by Timer threads are set on the UI thread; what 1
     * shows bigimage[0], 2 the selected section's frame, 3 bigimage[1].
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes other than 1, 2 or 3 fall through and change nothing.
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
    protected void initView() {
        // The binding must be inflated before eventbind and the image calls below, since all of
        // them read its views.
        binding = ActivityBed5BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);

        eventbind();

        // Listeners are already attached, but no callback can fire before initView returns, so
        // loading bigimage here is in time for the first touch.
        bigimage = bd.getBigimages();

        binding.mainPic.setImageResource(bigimage[position]);

        binding.btnFlatUp.setImageResource(bd.getFaltimages());



    }

    @Override
    public void onClick(View v) {
        Shake();

        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));

        } else if (v.equals(binding.btnRight)) {

            // The stop code goes out before the section changes, so whatever the previous section
            // was doing is sent a stop first.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));

            // Cycles forward through section frames only; with a 5-frame array position runs 2, 3,
            // 4, then wraps back to 2.
            position++;
            if (position == bigimage.length) {
                position = 2;
            }

            binding.mainPic.setImageResource(bigimage[position]);
        } else if (v.equals(binding.btnLeft)) {

            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));

            // Cycles backward and skips frames 0 and 1; with 5 frames, 2 steps to 1 and is reset
            // to length-1 = 4.
            position--;
            if (position == 1) {
                position = bigimage.length - 1;
            }
            binding.mainPic.setImageResource(bigimage[position]);

        } else if (v.equals(binding.btnM1)) {

            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));

        } else if (v.equals(binding.btnM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));

        } else if (v.equals(binding.btnZz)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1,0));

        } else if (v.equals(binding.btnTv)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2,0));

        } else if (v.equals(binding.btnZg)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3,0));

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // A left drag of more than 30 px opens the popup; e.g. press at x=200 and move to 165
        // gives 35, so it opens, and slide_position blocks repeats until the next ACTION_DOWN
        // resets it.
        if (v.equals(binding.popItem.pop)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                if (slide_press_x - slide_moving_x > 30) {
                    if (slide_position == 0) {
                        initPopWindow(binding.head.setting);
                        slide_position = 1;
                    }
                }
            }
        } else if (v.equals(binding.btnUp1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();

                // Both up buttons use the same getOrderup entry for the current section, and both
                // down buttons use the same getOrderdown entry, so each pair acts alike.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // On release the counter is reset and any earlier stop timer goes to
                // stopStopReapeatTimer; the new task sends the section's stop code at 0, 20 and 40
                // ms and calls stopStopReapeatTimer after the third send, so the stop is sent
                // three times.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                // The task reads position when it runs rather than at release, so a section change
                // within those 40 ms changes which stop code goes out.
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

                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);

                stopPicTimer();
                startrecovertimer();

            }
        } else if (v.equals(binding.btnDown1)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();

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
        } else if (v.equals(binding.btnUp2)) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();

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
        } else if (v.equals(binding.btnDown2)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();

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
        } else if (v.equals(binding.btnFlatUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();

                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_down);

                // The flat buttons ignore position and always use entry 0 of the order and stop
                // arrays, with the flat blink (bigimage[1]) in place of the section frame.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));

                startFlatPicTimer();

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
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
        } else if (v.equals(binding.btnFlatDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();

                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);

                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));


                // Marks the press as a tap and starts a 400 ms timer that clears the mark; a new
                // press cancels the old timer first so only the latest press is timed.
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

                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }

                // A release within 400 ms leaves the down command running and the button
                // background unchanged, since no stop codes are sent; only a release after 400 ms
                // sends the three-fold stop.
                if (!isTapFlat) {
                    binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);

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

        // performClick runs for every touch event on these views, not only on release.
        v.performClick();

        // Returning true consumes ACTION_DOWN, which is what keeps the later MOVE, UP and CANCEL
        // events coming to this method.
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true after a long press keeps onClick from also firing, so holding M1/M2 opens
        // the memory save instead of sending CCD_mov_ml1/2.
        if (v.equals(binding.btnM1)) {
//保存记忆
            showmemory1(mContext);
        } else if (v.equals(binding.btnM2)) {
            showmemory2(mContext);
        }
        return true;
    }

    //popwindow的
    private void initPopWindow(View v) {
        initpopdatas();
        View view = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // The last argument makes the popup focusable, so an outside touch or back press dismisses
        // it; it drops down under the view passed in, here the settings icon.
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);

        listView = view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // The lambda's position is the tapped row, not the field. A row with an empty mac opens
        // the add dialog; any other row closes the popup and shows a toast.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });

        // Long press only acts on rows that hold a mac, opening the delete dialog; empty rows do
        // nothing, and true stops a click after the long press.
        listView.setOnItemLongClickListener((parent, view12, position, id) -> {
            Shake();
            if (popData.get(position).getMac().equals("")) {
            } else {
                deletedevicedialog(position);

            }

            return true;
        });


    }

    //绑定监听
    public void eventbind(){
        // Click listeners go to tap-only buttons; touch listeners go to buttons that act on both
        // press and release, plus the swipe strip; M1/M2 get both click and long-click.
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        binding.btnZz.setOnClickListener(this);
        binding.btnTv.setOnClickListener(this);
        binding.btnZg.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);

        binding.btnM1.setOnLongClickListener(this);
        binding.btnM2.setOnLongClickListener(this);
    }

    @Override
    protected String getClassName() {
        // Hard-coded string returned to BaseActivity as this screen's name.
        return "Bed5BtnActivity";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the blink timer is stopped; recover, tap and stop-repeat timers left running still
        // post to the handler.
        stopPicTimer();
    }

    /**
     * Blinks the selected section every 100 ms, alternating message 2 and message 1, starting with
     * message 2 when ischangepic is false. Any running animation is cancelled first, since both
     * start methods share animtimer.
     */
    public void startPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // ischangepic is not reset here, so a new animation starts from whichever phase
                // the last one ended on.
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
     * Same 100 ms blink as startPicTimer but between bigimage[1] and bigimage[0], for the flat
     * buttons.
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
     * Safe to call before any timer exists; a cancelled Timer cannot be rescheduled, so the start
     * methods always make a new one.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Posts message 1 once after 100 ms, so after a release the picture settles on bigimage[0] and
     * not on whichever frame the blink last showed; a repeat call restarts the delay.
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


    //新增设备的dialog
    public void adddevicedialog(int popposition) {
        // The dialog can't be cancelled from outside, so only its cancel and OK views close it;
        // the transparent background is set after show(), once the window exists.
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view1 -> alertDialog.dismiss());
        btn_ok.setOnClickListener(view12 -> {
            Boolean isrepeat = false;
            // Checks every row for the current dev_mac so one device can't fill two slots; a
            // duplicate shows the norepeatdevice tip and saves nothing.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    isrepeat = true;
                }

            }
            if (!isrepeat) {
                // Stored per slot under the row index, e.g. row 2 writes keys popdevice2 and
                // popdeviceid2; the list is then rebuilt and given a new adapter so the row shows
                // the new device.
                saveString("popdevice" + popposition, dev_mac);
                saveInt("popdeviceid" + popposition, dev_num);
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
     * Same non-cancelable transparent dialog as adddevicedialog, confirming removal of the device
     * in slot popposition.
     */
    public void deletedevicedialog(int popposition) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view1 -> alertDialog.dismiss());
        btn_ok.setOnClickListener(view12 -> {

            // Sets the slot's mac to the same empty string the item click takes as a free row, and
            // its id to 0, so after the reload that row opens the add dialog again.
            saveString("popdevice" + popposition, "");
            saveInt("popdeviceid" + popposition, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);

            alertDialog.dismiss();
        });

    }

}
