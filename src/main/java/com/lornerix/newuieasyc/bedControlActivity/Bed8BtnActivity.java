/*
 * Runs a bed-control screen. Its buttons send command codes through writeData(sendCode(...)) and
 * swap the main picture to show which part is moving. The left and right arrows step the shared
 * position field, which picks the picture frame and also the index into the up, down and stop
 * order arrays. Holding an up or down button sends one order and blinks the picture; releasing it
 * sends the matching stop order three times, 20 ms apart. The three massage buttons are mutually
 * exclusive toggles whose time, mode and strength are loaded from and saved to storage keyed by
 * dev_mac and button number. Timer threads never touch views themselves; they post message codes
 * to a handler on the main looper.
 */
package com.lornerix.newuieasyc.bedControlActivity;

import static com.lornerix.newuieasyc.utils.CommandUtils.*;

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
import com.lornerix.newuieasyc.databinding.ActivityBed8BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance serves as the click, touch and long-click listener for every control, as bound in
 * eventbind. Each handler finds its control by comparing v against the binding's views in turn.
 */
public class Bed8BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private ActivityBed8BtnBinding binding;
    private Context mContext = this;
    /**
     * Picture frames. Index 0 is the resting frame shown by handler message 1, index 1 is the flat
     * frame shown by message 3, and index 2 upward are the parts the arrows step through.
     */
    private int[] bigimage;
    /**
     * These button numbers reach sendmassage's inner switches and the storage keys, which only
     * handle the values 1, 2 and 3.
     */
    private int BTN_HEAD = 1;
    private int BTN_SWITCH = 2;
    private int BTN_FOOT = 3;

    /**
     * The x of the last press on the pop strip. slide_position latches to 1 once the popup has
     * opened, so one swipe opens at most one popup.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    private int slide_position = 0;
    /**
     * Starts at 2, the first selectable frame. onClick keeps it between 2 and bigimage.length - 1,
     * and the order arrays are read at position - 1. So with 6 frames the order index runs from 1
     * to 4, and index 0 is reached only by the flat buttons.
     */
    private int position = 2;

    /**
     * Holds the current animation timer. Both start methods replace it, and stopPicTimer cancels
     * whatever it holds.
     */
    private Timer animtimer;
    /**
     * Phase flag shared by both animation timers. It is never reset when an animation starts, so
     * the first frame shown on a new press depends on where the last animation stopped.
     */
    private Boolean ischangepic = false;


    /**
     * One-shot timer that restores the resting frame after a release. It is replaced on each
     * release.
     */
    private Timer recovericontimer;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;
    /**
     * These defaults match the fallbacks in getMasaageData. time_position is sent multiplied by
     * 60, and mode_position and stre_position, each 1 to 3, select the command and the strength
     * argument.
     */
    private int time_position = 10, mode_position = 1, stre_position = 1;
    /**
     * At most one of these is true after any handler here runs. True means that button shows the
     * pressed background, and the next click on it sends CCD_mmode_stop.
     */
    private Boolean hm = false, fm = false, sm = false;

    @Override
    protected void initView() {
        // binding must exist before eventbind runs and before any handler message arrives, because
        // both dereference it.
        binding = ActivityBed8BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        // bigimage needs at least three frames, because index 2 (the starting position) is shown
        // at once.
        bigimage = bd.getBigimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setImageResource(bd.getFaltimages());
    }

    @Override
    public void onClick(View v) {
        // Shake() runs on every click, including back and settings.
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (v.equals(binding.btnRight)) {
            // Sends CCDstop_motor first, then moves to the next part. Stepping past the last frame
            // wraps to 2; with 6 frames the sequence is 2, 3, 4, 5, 2.
            writeData(sendCode(CCDstop_motor, 0));
            position++;
            if (position == bigimage.length) {
                position = 2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        } else if (v.equals(binding.btnLeft)) {
            writeData(sendCode(CCDstop_motor, 0));
            // Stepping below 2 wraps to the last frame; with 6 frames, 2 goes to 1 and then
            // straight to 5. Frames 0 and 1 are never selectable.
            position--;
            if (position == 1) {
                position = bigimage.length - 1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        } else if (v.equals(binding.btnM1)) {
            writeData(sendCode(CCD_mov_ml1, 0));
        } else if (v.equals(binding.btnM2)) {
            writeData(sendCode(CCD_mov_ml2, 0));
        } else if (v.equals(binding.btnTv)) {
            writeData(sendCode(CCD_def_ml2, 0));
        } else if (v.equals(binding.btnZz)) {
            writeData(sendCode(CCD_def_ml1, 0));
        } else if (v.equals(binding.btnZg)) {
            writeData(sendCode(CCD_def_ml3, 0));
        } else if (v.equals(binding.btnHeadMassage)) {
            // If this button is off, it loads the button's saved settings, sends them, lights this
            // button and clears the other two. If it is already on, it sends CCD_mmode_stop and
            // clears only itself.
            if (!hm) {
                // Must run before sendmassage, which reads the three position fields instead of
                // taking them as arguments.
                getMasaageData(BTN_HEAD);
                sendmassage(BTN_HEAD);
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                sm = false;
                hm = true;
                fm = false;
            } else {
                writeData(sendCode(CCD_mmode_stop, 0));
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                hm = false;
            }
        } else if (v.equals(binding.btnMassageSwitch)) {
            // Same toggle pattern for BTN_SWITCH: it lights itself and clears head and foot, or
            // stops and clears itself.
            if (!sm) {
                getMasaageData(BTN_SWITCH);
                sendmassage(BTN_SWITCH);
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                sm = true;
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                hm = false;
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                fm = false;
            } else {
                writeData(sendCode(CCD_mmode_stop, 0));
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                sm = false;
            }
        } else if (v.equals(binding.btnFootMassage)) {
            // Same toggle pattern for BTN_FOOT.
            if (!fm) {
                getMasaageData(BTN_FOOT);
                sendmassage(BTN_FOOT);
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                sm = false;
                hm = false;
                fm = true;
            } else {
                writeData(sendCode(CCD_mmode_stop, 0));
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                fm = false;
            }
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Opens the device popup on a left swipe over the pop strip. The press x is recorded, and
        // once the finger has moved more than 30 px left of it the popup opens under the settings
        // icon. For example, a press at 200 followed by a move to 165 gives 35, which exceeds 30
        // and opens it; later moves in the same press are ignored.
        if (v.equals(binding.popItem.pop)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }

        } else if (v.equals(binding.btnUp1)) {
            // A press sends the up order for the current part (index position - 1) and starts the
            // blinking animation. Release or cancel sends the stop order.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release sequence. The counter is reset, any earlier stop timer is stopped, and a
                // new timer sends the stop order at once and every 20 ms. After the third send it
                // calls stopStopReapeatTimer, so one release sends stop codes at roughly 0, 20 and
                // 40 ms.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // position is read when each task runs, not when the timer is scheduled.
                        // An arrow click within those 40 ms changes which stop order the remaining
                        // sends use.
                        writeData(sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                // The animation stops, then startrecovertimer shows the resting frame 100 ms
                // later, so the last blinked frame does not stay on screen.
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (v.equals(binding.btnDown1)) {
            // Same hold-and-release behaviour as btnUp1, but it uses the down order array for the
            // press.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(sendCode(bd.getOrderstop()[position - 1], 0));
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
            // btnUp2 behaves exactly like btnUp1: same up order at position - 1 and the same stop
            // sequence.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(sendCode(bd.getOrderstop()[position - 1], 0));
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
            // btnDown2 behaves exactly like btnDown1.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(sendCode(bd.getOrderstop()[position - 1], 0));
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
            // The flat buttons always use index 0 of the order arrays, whatever position is, and
            // blink between frames 1 and 0.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                writeData(sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(sendCode(bd.getOrderstop()[0], 0));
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
                writeData(sendCode(bd.getOrderdown()[0], 0));
                // Tap window: isTapFlat stays true for 400 ms after a press. A release inside that
                // window skips the stop sequence and keeps the pressed background, so a short tap
                // leaves the down order unstopped, while a longer hold sends the stop orders on
                // release.
                isTapFlat = true;
                // Cancels the window from an earlier press, so that timer cannot clear the flag
                // early during this press.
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
                // Cancelling here means the flag is read as it stood at the moment of release.
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                if (!isTapFlat) {
                    binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                    stopOrderPosition = 0;
                    stopStopReapeatTimer();
                    stoprepeatTimer = new Timer();
                    stoprepeatTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            writeData(sendCode(bd.getOrderstop()[0], 0));
                            stopOrderPosition++;
                            if (stopOrderPosition == 3) {
                                stopStopReapeatTimer();
                            }
                        }
                    }, 0, 20);
                }
                // For both a tap and a hold, the animation stops and the resting frame comes back
                // after 100 ms.
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick runs for every event that reaches this method, including moves. Returning
        // true consumes every event, so these views never get their own click or long-click
        // handling and rely only on this method.
        v.performClick();
        return true;
    }

    //长按实现记忆位设置
    @Override
    public boolean onLongClick(View v) {
        // A true return consumes the long press, so the click that would send CCD_mov_ml1 or
        // CCD_mov_ml2 does not also fire.
        if (v.equals(binding.btnM1)) {
            showmemory1(mContext);
        } else if (v.equals(binding.btnM2)) {
            showmemory2(mContext);
        } else if (v.equals(binding.btnHeadMassage)) {
            // A long press opens that button's settings dialog and marks the button active before
            // anything is sent. Commands go out only when Save is pressed, so closing the dialog
            // another way leaves the button lit with nothing sent.
            showMassageDialog(BTN_HEAD);
            binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            sm = false;
            binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
            hm = true;
            binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            fm = false;
        } else if (v.equals(binding.btnMassageSwitch)) {
            showMassageDialog(BTN_SWITCH);
            binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_down);
            sm = true;
            binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            hm = false;
            binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            fm = false;
        } else if (v.equals(binding.btnFootMassage)) {
            showMassageDialog(BTN_FOOT);
            binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            sm = false;
            binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            hm = false;
            binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
            fm = true;
        }
        return true;
    }

    private void initPopWindow(View view) {
        // Reloads popData before the adapter is built from it.
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null, false);
        // The popup is sized to its content and is focusable. It is shown below the anchor view
        // passed in, which is the settings icon.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view);
        // listView and popItemItemAdapter are kept in fields because the add and delete dialogs
        // rebuild the adapter on this same list while the popup is open.
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // Inside these lambdas position is the list row and hides the position field. The row
        // number is also the storage slot index the dialogs use.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // A row whose mac is empty is a free slot and opens the add dialog. A filled row only
            // closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            Shake();
            // Only filled rows open the delete dialog; a long press on an empty row is consumed
            // and does nothing.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }


    /**
     * Click listeners go on one-shot buttons, touch listeners on the hold-to-move buttons and the
     * swipe strip, and long-click listeners on the memory and massage buttons. M1, M2 and the
     * three massage buttons have both a click and a long-click listener.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        binding.btnTv.setOnClickListener(this);
        binding.btnZz.setOnClickListener(this);
        binding.btnZg.setOnClickListener(this);

        binding.btnHeadMassage.setOnClickListener(this);
        binding.btnMassageSwitch.setOnClickListener(this);
        binding.btnFootMassage.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);

        binding.btnM1.setOnLongClickListener(this);
        binding.btnM2.setOnLongClickListener(this);
        binding.btnHeadMassage.setOnLongClickListener(this);
        binding.btnMassageSwitch.setOnLongClickListener(this);
        binding.btnFootMassage.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the picture animation is stopped; stop sequences and the recover timer that are
        // already scheduled still run.
        stopPicTimer();
    }


    /**
     * Alternates the selected part's frame and frame 0 every 100 ms. Each call cancels and
     * replaces animtimer, and only the timer stored there is cancelled by stopPicTimer.
     */
    public void startPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick flips ischangepic. A tick that finds it true shows frame 0, and one
                // that finds it false shows frame position. Starting from false, the frames go
                // position, 0, position, 0 and so on.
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
     * Same alternation, but between frame 1 (message 3) and frame 0. It shares animtimer and
     * ischangepic with startPicTimer, so starting either one stops the other.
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
     * The null check covers calls made before any animation has started, such as onPause right
     * after launch. The field is not cleared, so later calls cancel an already cancelled Timer,
     * which Timer allows.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Restarts a one-shot 100 ms timer that posts message 1. Several releases within 100 ms end in
     * a single update to the resting frame.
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
     * Set true on each flat-down press and cleared 400 ms later by tapFlatTimer, unless the
     * release cancels that timer first.
     */
    private Boolean isTapFlat;

    /**
     * One-shot 400 ms tap-window timer, replaced on each flat-down press.
     */
    private Timer tapFlatTimer;

    /**
     * Built in the constructor on the main looper, so timer threads can request picture changes.
     * Messages come only from timers started by touch events, and those events arrive after
     * initView has set binding and bigimage.
     */
    private Handler handler;

    public Bed8BtnActivity() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 shows resting frame 0, message 2 shows the current part's frame at
                // position, and message 3 shows flat frame 1. Any other code is ignored.
                switch (msg.what) {
                    case 3:
                        binding.mainPic.setImageResource(bigimage[1]);
                        break;
                    case 2:
                        binding.mainPic.setImageResource(bigimage[position]);
                        break;
                    case 1:
                        binding.mainPic.setImageResource(bigimage[0]);
                        break;

                }
            }
        };
    }


    /**
     * Reads three ints under keys made of dev_mac, a setting name and the button number; for the
     * switch button the time key ends in "massagetime2". Defaults are 10, 1 and 1 when nothing is
     * stored. The fields are overwritten, so sendmassage uses the settings of the last button
     * loaded.
     */
    public void getMasaageData(int btn_num) {
        time_position = getInt(dev_mac + "massagetime" + btn_num, 10);
        mode_position = getInt(dev_mac + "massagemode" + btn_num, 1);
        stre_position = getInt(dev_mac + "massagestre" + btn_num, 1);
    }


    /**
     * Loads the button's saved settings, then shows a dialog that highlights the saved choice in
     * each group. Picking an option only changes the fields; Save closes the dialog and calls
     * sendmassage, which sends the commands and stores the values.
     */
    public void showMassageDialog(int btn_num) {
        getMasaageData(btn_num);
        View view = getLayoutInflater().inflate(R.layout.alertdialog_massage_selector, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btnTime10 = view.findViewById(R.id.btn_time10);
        RelativeLayout btnTime20 = view.findViewById(R.id.btn_time20);
        RelativeLayout btnTime30 = view.findViewById(R.id.btn_time30);
        RelativeLayout btnModeA = view.findViewById(R.id.btn_modeA);
        RelativeLayout btnModeB = view.findViewById(R.id.btn_modeB);
        RelativeLayout btnModeC = view.findViewById(R.id.btn_modeC);
        RelativeLayout btnStre1 = view.findViewById(R.id.btn_stre1);
        RelativeLayout btnStre2 = view.findViewById(R.id.btn_stre2);
        RelativeLayout btnStre3 = view.findViewById(R.id.btn_stre3);
        RelativeLayout btnSave = view.findViewById(R.id.btn_save);

        // Only 10, 20 and 30 highlight a time button. Any other stored value leaves all three
        // plain, and the mode and strength switches below work the same way for 1 to 3.
        switch (time_position) {
            case 10:
                btnTime10.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
            case 20:
                btnTime20.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
            case 30:
                btnTime30.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
        }

        switch (mode_position) {
            case 1:
                btnModeA.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
            case 2:
                btnModeB.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
            case 3:
                btnModeC.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
        }
        switch (stre_position) {
            case 1:
                btnStre1.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
            case 2:
                btnStre2.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
            case 3:
                btnStre3.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                break;
        }


        // Each option sets its field, lights itself and resets the other two in its group. Nothing
        // is sent or saved here.
        btnTime10.setOnClickListener(v -> {
            time_position = 10;
            btnTime10.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btnTime20.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnTime30.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btnTime20.setOnClickListener(v -> {
            time_position = 20;
            btnTime10.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnTime20.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btnTime30.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btnTime30.setOnClickListener(v -> {
            time_position = 30;
            btnTime10.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnTime20.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnTime30.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
        });

        btnModeA.setOnClickListener(v -> {
            mode_position = 1;
            btnModeA.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btnModeB.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnModeC.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btnModeB.setOnClickListener(v -> {
            mode_position = 2;
            btnModeA.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnModeB.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btnModeC.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btnModeC.setOnClickListener(v -> {
            mode_position = 3;
            btnModeA.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnModeB.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnModeC.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
        });

        btnStre1.setOnClickListener(v -> {
            stre_position = 1;
            btnStre1.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btnStre2.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnStre3.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btnStre2.setOnClickListener(v -> {
            stre_position = 2;
            btnStre1.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnStre2.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btnStre3.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btnStre3.setOnClickListener(v -> {
            stre_position = 3;
            btnStre1.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnStre2.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btnStre3.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
        });
        // Save closes the dialog, then sends. If the dialog is closed another way, the changed
        // fields stay in memory unsaved, and the next getMasaageData call reloads the stored
        // values over them.
        btnSave.setOnClickListener(v -> {
            alertDialog.dismiss();
            sendmassage(btn_num);
        });
    }


    /**
     * Sends the mode command at once and the strength command 120 ms later on a new Timer, then
     * stores the three settings. Mode and button pick one of nine codes: head uses mmode1, 2 or 3;
     * switch uses mmode7, 8 or 9; foot uses mmode4, 5 or 6 for modes 1, 2 and 3. The argument is
     * time_position times 60, so 20 gives 1200.
     */
    public void sendmassage(int btn_num) {
        switch (mode_position) {
            case 1:
                switch (btn_num) {
                    case 1:
                        writeData(sendCode(CCD_mmode1_run, (time_position * 60)));
                        break;
                    case 2:
                        writeData(sendCode(CCD_mmode7_run, (time_position * 60)));
                        break;
                    case 3:
                        writeData(sendCode(CCD_mmode4_run, (time_position * 60)));
                        break;
                }
                // Delayed strength send. Strengths 1, 2 and 3 map to arguments 5, 8 and 10. Head
                // uses CCD_mpower1_run, switch CCD_mpower_run and foot CCD_mpower2_run.
                // stre_position is read when the task runs, 120 ms later.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        switch (stre_position) {
                            case 3:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 10));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 10));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 10));
                                        break;
                                }
                                break;
                            case 2:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 8));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 8));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 8));
                                        break;
                                }
                                break;
                            case 1:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 5));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 5));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 5));
                                        break;
                                }
                                break;
                        }
                    }
                }, 120);
                break;
            case 2:
                switch (btn_num) {
                    case 1:
                        writeData(sendCode(CCD_mmode2_run, (time_position * 60)));
                        break;
                    case 2:
                        writeData(sendCode(CCD_mmode8_run, (time_position * 60)));
                        break;
                    case 3:
                        writeData(sendCode(CCD_mmode5_run, (time_position * 60)));
                        break;
                }
                // Same strength mapping and 120 ms delay as mode 1, after the mode 2 command.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        switch (stre_position) {
                            case 3:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 10));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 10));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 10));
                                        break;
                                }
                                break;
                            case 2:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 8));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 8));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 8));
                                        break;
                                }
                                break;
                            case 1:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 5));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 5));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 5));
                                        break;
                                }
                                break;
                        }
                    }
                }, 120);
                break;
            case 3:
                switch (btn_num) {
                    case 1:
                        writeData(sendCode(CCD_mmode3_run, (time_position * 60)));
                        break;
                    case 2:
                        writeData(sendCode(CCD_mmode9_run, (time_position * 60)));
                        break;
                    case 3:
                        writeData(sendCode(CCD_mmode6_run, (time_position * 60)));
                        break;
                }
                // Same strength mapping and delay again, after the mode 3 command.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        switch (stre_position) {
                            case 3:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 10));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 10));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 10));
                                        break;
                                }
                                break;
                            case 2:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 8));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 8));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 8));
                                        break;
                                }
                                break;
                            case 1:
                                switch (btn_num) {
                                    case 1:
                                        writeData(sendCode(CCD_mpower1_run, 5));
                                        break;
                                    case 2:
                                        writeData(sendCode(CCD_mpower_run, 5));
                                        break;
                                    case 3:
                                        writeData(sendCode(CCD_mpower2_run, 5));
                                        break;
                                }
                                break;
                        }
                    }
                }, 120);
                // A mode_position outside 1 to 3 sends nothing, but the values below are still
                // stored.
                break;
        }
        // Keys match those read in getMasaageData. They are written right after scheduling, before
        // the delayed strength command goes out.
        saveInt(dev_mac + "massagetime" + btn_num, time_position);
        saveInt(dev_mac + "massagemode" + btn_num, mode_position);
        saveInt(dev_mac + "massagestre" + btn_num, stre_position);
    }

    /**
     * A dialog that back and outside touches cannot close. On Ok it checks every popData entry for
     * dev_mac and stores the device in slot position only if no entry already has it; otherwise it
     * shows the norepeatdevice tip. The dialog closes in both cases.
     */
    public void adddevicedialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null, false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);
        dialog.setCancelable(false);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        btn_ok.setOnClickListener(v1 -> {
            Boolean flag = false;
            // The loop does not stop at the first match; the flag turns true on any match.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    flag = true;
                }
            }
            if (!flag) {
                // The slot is stored under "popdevice" and "popdeviceid" plus the row number.
                // popData is then reloaded and a new adapter is set on the open list, so the row
                // updates in place.
                saveString("popdevice" + (position), dev_mac);
                saveInt("popdeviceid" + (position), dev_num);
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
     * Clears the slot by storing an empty mac and id 0, then reloads and rebinds the list as the
     * add dialog does. The cleared row then acts as a free slot in the popup.
     */
    public void deletedevicedialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null, false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);
        dialog.setCancelable(false);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        btn_ok.setOnClickListener(v1 -> {
            saveString("popdevice" + (position), "");
            saveInt("popdeviceid" + (position), 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        return "Bed8BtnActivity";
    }
}
