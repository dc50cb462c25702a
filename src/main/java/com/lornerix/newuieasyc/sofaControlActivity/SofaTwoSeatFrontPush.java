/*
 * Runs the control screen for a two-seat push sofa. Left and right taps choose one of two targets,
 * stored in position. While a seat button is held it sends an up or down command read from bd at
 * slot position+1, and on release it sends a stop command three times; the flat buttons use slot 0
 * of the same tables. During a hold, a Timer blinks the main picture through handler, and after
 * release a second Timer restores the picture for the current target. Swiping left on the pop
 * strip opens a device list whose slots are stored as string and int pairs keyed by list index.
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
import com.lornerix.newuieasyc.databinding.ActivityTwoSeatPushSofaBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens for clicks from the header and arrow buttons and for touches from the hold controls and
 * pop strip, so it sees both the press and the release of each hold control.
 */
public class SofaTwoSeatFrontPush extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ListView listView;
    private ActivityTwoSeatPushSofaBinding binding;
    private float slide_press_x = 0f;
    private float slide_moving_x = 0f;
    /**
     * Stays 0 until the popup opens in the current gesture, then becomes 1, so one swipe opens at
     * most one popup; each ACTION_DOWN resets it to 0.
     */
    private int slide_position = 0;
    private PopItemItemAdapter popItemItemAdapter;
    private Timer animtimer;
    private Timer recovericontimer;
    private int[] bigimage;
    private int[] smallimage;
    /**
     * Index of the chosen target. It picks both the picture in bigimage and the command slot
     * position+1 in bd's order tables, because slot 0 belongs to the flat buttons.
     */
    private int position = 0;
    /**
     * Blink phase, flipped on each 100 ms animation tick: when false the next tick sends the
     * highlight image, when true it sends the target's image.
     */
    private Boolean ischangepic = false;
    private Context mContext = SofaTwoSeatFrontPush.this;
    private Timer tapFlatTimer;
    /**
     * Set true on each flat-down press, then cleared either by tapFlatTimer 400 ms later or by a
     * long release.
     */
    private Boolean isTapFlat;
    /**
     * Timer tasks run on their own threads, so picture changes are posted here and applied on the
     * main looper. The message's what value is used as a bigimage index, with 0 meaning the
     * current position, so sendEmptyMessage(position) shows the same picture whether position is 0
     * or 1.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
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

    protected String getClassName() {
        return "SofaThreeSeatFrontPush";
    }

    @Override
    protected void initView() {
        // The binding must be inflated and set as content before eventbind runs, because eventbind
        // reads its views.
        binding = ActivityTwoSeatPushSofaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        // bigimage has to be loaded here, before the first setImageResource call below and before
        // any handler message arrives.
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.head.back)) {
            onBackPressed();
        } else if (view.equals(binding.head.setting)) {
            Intent intent = new Intent(mContext, SettingActivity.class);
            startActivity(intent);
        } else if (view.equals(binding.btnRight)) {
            // Sends the stop-motor command before switching targets, so no command stays
            // associated with the old slot.
            byte[] dataByte = CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0);
            writeData(dataByte);
            // Right wraps 1 back to 0, so repeated taps go 0, 1, 0, 1.
            position++;
            if (position == 2) {
                position = 0;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        } else if (view.equals(binding.btnLeft)) {
            byte[] dataByte = CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0);
            writeData(dataByte);
            // Left from 0 wraps to bigimage.length minus three rather than to a fixed index, so
            // the result depends on the size of the image table.
            position--;
            if (position == -1) {
                position = bigimage.length - 3;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        byte[] dataByte;
        // A move more than 30 px left of the press point opens the popup under the settings
        // button. For example, pressing at x=200 and moving to x=165 gives 35 and opens it.
        if (view.equals(binding.popItem.pop)) {
            if (motionEvent.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if (motionEvent.getAction() == android.view.MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                if ((slide_press_x - slide_moving_x) > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (view.equals(binding.btnUp1)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Seat buttons read slot position+1, so position 1 sends getOrderup()[2].
                dataByte = CommandUtils.sendCode(bd.getOrderup()[position + 1], 0);
                writeData(dataByte);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // On release or cancel, the counter restarts and any running stop timer is stopped
                // before a new one is created. The new timer sends the stop command at 0, 20 and
                // 40 ms, then stops itself after the third send.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The stop slot is read when the task runs, so it uses the value of
                        // position at that moment.
                        byte[] dataByte = CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0);
                        writeData(dataByte);
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                // Restores the button face, halts the blink, and about 100 ms later puts back the
                // picture for position.
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        } else if (view.equals(binding.btnDown1)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same flow as btnUp1, but it sends the down command from slot position+1.
                dataByte = CommandUtils.sendCode(bd.getOrderdown()[position + 1], 0);
                writeData(dataByte);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        byte[] dataByte = CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0);
                        writeData(dataByte);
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
                Shake();
                // Sends the same command as btnUp1; the two buttons differ only in which
                // background they switch.
                dataByte = CommandUtils.sendCode(bd.getOrderup()[position + 1], 0);
                writeData(dataByte);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        byte[] dataByte = CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0);
                        writeData(dataByte);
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
                // Sends the same command as btnDown1, switching only its own background.
                dataByte = CommandUtils.sendCode(bd.getOrderdown()[position + 1], 0);
                writeData(dataByte);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        byte[] dataByte = CommandUtils.sendCode(bd.getOrderstop()[position + 1], 0);
                        writeData(dataByte);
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
                binding.btnFlatUp.setBackgroundResource(R.drawable.sofa_two_push_selected);
                // Flat up uses slot 0 of the up and stop tables whatever position is, and blinks
                // with startFlatPicTimer.
                dataByte = CommandUtils.sendCode(bd.getOrderup()[0], 0);
                writeData(dataByte);
                startFlatPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.sofa_two_nor);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        byte[] dataByte = CommandUtils.sendCode(bd.getOrderstop()[0], 0);
                        writeData(dataByte);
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
                // start is compared with end on release to tell a tap from a hold.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                dataByte = CommandUtils.sendCode(bd.getOrderdown()[0], 0);
                writeData(dataByte);
                isTapFlat = true;
                // Cancels any earlier reset timer so that only the latest press clears isTapFlat.
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }

                tapFlatTimer = new Timer();
                // Drops isTapFlat back to false 400 ms after the press.
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                }, 400);
                startFlatPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // For example, a 250 ms press goes to keep() below, while a 600 ms press sends the
                // three stop commands from slot 0.
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // Holding past 400 ms cancels the pending flag reset and clears the flag itself.
                if (end - start > 400) {
                    if (tapFlatTimer != null) {
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if (!isTapFlat) {
                        // The stop sequence matches the seat buttons but uses slot 0.
                        stopOrderPosition = 0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                byte[] dataByte = CommandUtils.sendCode(bd.getOrderstop()[0], 0);
                                writeData(dataByte);
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) {
                                    stopStopReapeatTimer();
                                }
                            }
                        }, 0, 20);
                    }
                } else {
                    // A release within 400 ms skips the stop sequence and calls keep() instead.
                    keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick keeps click handling for accessibility services. Returning true consumes
        // every event, which is what lets this listener receive the MOVE, UP and CANCEL events
        // that follow DOWN.
        view.performClick();
        return true;
    }

    /**
     * Reloads popData through initpopdatas before building the list, so the popup shows the stored
     * slots. The popup is created focusable, since its last constructor argument is true.
     */
    private void initPopWindow(View viewlocatin) {
        initpopdatas();
        View popupWindow_view = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(viewlocatin);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popupWindow_view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Shake();
            String mac = popData.get(i).getMac();

            // An empty mac marks a free slot: tapping it offers to save the current device there.
            // Tapping a filled slot closes the popup and shows a short toast.
            if (mac.equals("")) {
                adddevicedialog(i);

            } else {
                popupWindow.dismiss();

                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        // A long press offers deletion only for filled slots. Returning true consumes the long
        // press so the item click does not also fire.
        listView.setOnItemLongClickListener((adapterView, view, i, l) -> {
            Shake();
            String mac = popData.get(i).getMac();
            if (!mac.equals("")) {
                deletedevicedialog(i);
            }
            return true;
        });

    }

    /**
     * Hold controls and the pop strip get touch listeners because they need both the press and the
     * release; the header and arrows only need clicks.
     */
    public void eventbind() {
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

    /**
     * Only the blink timer is stopped when paused; the recover and stop timers are left to finish.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPicTimer();
    }

    /**
     * Every 100 ms alternates between image 3 and the target's own image (message position). For
     * example, if ischangepic is false at start, ticks at 0, 100 and 200 ms show 3, position, 3.
     * ischangepic carries over between runs, so the first image depends on where the last blink
     * stopped. stopPicTimer runs first so only one blink timer exists.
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
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        }, 0, 100);

    }

    /**
     * Blinks the same way, but between images 2 and 3 regardless of position.
     */
    public void startFlatPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(2);
                    ischangepic = false;
                } else {
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        }, 0, 100);

    }

    /**
     * Cancelling leaves animtimer non-null; each start replaces it, and purge drops the cancelled
     * tasks.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Cancels any pending restore, then posts the image for position once, 100 ms after release,
     * so the picture ends on the target's image rather than the highlight.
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
                handler.sendEmptyMessage(position);
            }
        }, 100);
    }

    /**
     * Saves the held device (dev_mac and dev_num) into slot devicenum under the keys "popdevice" +
     * index and "popdeviceid" + index. For example, slot 2 uses popdevice2 and popdeviceid2.
     */
    public void adddevicedialog(final int devicenum) {
        View mDialogView = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mDialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout cancel = mDialogView.findViewById(R.id.btn_cancel);
        RelativeLayout ok = mDialogView.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        ok.setOnClickListener(view -> {
            // Scans every slot; if the mac is already stored anywhere, a tip is shown instead, so
            // this path never puts one mac in two slots.
            Boolean repeated = false;
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    repeated = true;
                }
            }
            if (!repeated) {
                saveString("popdevice" + devicenum, dev_mac);
                saveInt("popdeviceid" + devicenum, dev_num);
                // Reloads popData and sets a fresh adapter so the list shows the new slot.
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);

            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            // The dialog closes in both cases.
            dialog.dismiss();
        });

    }

    /**
     * Clears slot devicenum by writing an empty mac and id 0. The empty mac is what the item click
     * handler treats as a free slot.
     */
    public void deletedevicedialog(final int devicenum) {
        View mDialogView = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mDialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout cancel = mDialogView.findViewById(R.id.btn_cancel);
        RelativeLayout ok = mDialogView.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        ok.setOnClickListener(view -> {
            saveString("popdevice" + devicenum, "");
            saveInt("popdeviceid" + devicenum, 0);
            initpopdatas();
            // Rebuilds the adapter from the reloaded popData so the cleared slot shows as free
            // right away.
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });


    }

}
