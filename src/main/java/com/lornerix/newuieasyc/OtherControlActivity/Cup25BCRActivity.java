/*
 * Drives a device screen with four hold-to-move buttons, a cooling button, a reset button and a
 * swipe-opened list of saved devices. Pressing a motion button sends its move command once through
 * writeData. Releasing or cancelling sends the matching stop command three times from a 20 ms
 * timer, while the handler briefly disables the buttons and re-enables them 120 ms later. A
 * leftward swipe on the pop view opens a popup under the settings icon whose rows are the slots in
 * popData. The add and delete dialogs write a slot's MAC and id with saveString and saveInt, then
 * reload popData and rebuild the list adapter.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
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
import com.lornerix.newuieasyc.databinding.ActivityCup25BcrBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as both the click and the touch listener for its own views, so onClick and onTouch tell the
 * source apart by comparing the view with binding fields.
 */
public class Cup25BCRActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ActivityCup25BcrBinding binding;
    private ListView listView;

    private PopItemItemAdapter popItemItemAdapter;

    /**
     * X coordinates of the finger on the pop view at press time and at the latest move, compared
     * to detect a leftward swipe.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * Is 0 until the popup has been opened in the current gesture and 1 after that, so one swipe
     * opens at most one popup; each ACTION_DOWN resets it.
     */
    private int slide_position = 0;
    private int position = 1;

    private Context mContext = this;

    @Override
    protected void initView() {
        // binding has to exist before setContentView and eventbind, because both read views from
        // it.
        binding = ActivityCup25BcrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
    }

    /**
     * Motion buttons get touch listeners rather than click listeners because they act on both
     * press and release; back, settings, cold and reset only need a completed tap.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnCold.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFootOff.setOnTouchListener(this);
        binding.btnFootOn.setOnTouchListener(this);
        binding.btnHeadOn.setOnTouchListener(this);
        binding.btnHeadOff.setOnTouchListener(this);
    }


    /**
     * 后退事件
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The timer callbacks run off the main thread, so they post here instead of touching views.
     * Message 1 disables the motion buttons that are not held, and message 2 enables all four.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://当松开时候就需要禁用
                    if (!binding.btnFootOff.isPressed()) binding.btnFootOff.setEnabled(false);
                    if (!binding.btnFootOn.isPressed()) binding.btnFootOn.setEnabled(false);
                    if (!binding.btnHeadOn.isPressed()) binding.btnHeadOn.setEnabled(false);
                    if (!binding.btnHeadOff.isPressed()) binding.btnHeadOff.setEnabled(false);
                    break;
                case 2://0.12秒后之后才需要启用
                    binding.btnFootOff.setEnabled(true);
                    binding.btnFootOn.setEnabled(true);
                    binding.btnHeadOn.setEnabled(true);
                    binding.btnHeadOff.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Takes a pooled Message and queues it on the main-looper handler, so timer threads can call
     * it; handleMessage ignores codes other than 1 and 2.
     */
    public void hMessage(int code) {
        Message msg = Message.obtain();
        msg.what = code;
        handler.sendMessage(msg);
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // One listener serves four views; equals picks the branch, and a view that matches none of
        // them does nothing.
        if (view.equals(binding.head.back)) {
            onBackPressed();
        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (view.equals(binding.btnCold)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_cool_start, 0));
        } else if (view.equals(binding.btnReset)) {
            // Reset sends CCD_m_down once, then CCD_keep three times, each preceded by a 50 ms
            // sleep, so the keep frames go out about 50, 100 and 150 ms after the first frame. The
            // sleeps run inside the click handler, so it returns only after about 150 ms.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
            for (int i = 0; i < 3; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                writeData(CommandUtils.sendCode(CommandUtils.CCD_keep, 0));
            }
        }

    }


    /**
     * OnTouch事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // For the motion buttons, pressed state is set here by hand: true on DOWN and MOVE, false
        // on UP or CANCEL. The handler reads this flag later for message 1, so the released button
        // gets disabled as well.
        if (!view.equals(binding.popItem.pop)) {
            view.setPressed(motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE);
        }
        if (view.equals(binding.popItem.pop)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                // Opens the popup once the finger is more than 30 px left of where it went down.
                // For example, a press at x=200 and a move to x=165 gives 35, so it opens;
                // slide_position then blocks further opens until the next DOWN.
                if ((slide_press_x - slide_moving_x > 30) && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }
        //脚部下降------------------------------------------------
        else if (view.equals(binding.btnFootOff)) {
            // Nothing is resent while the button is held; the move command goes out once on DOWN,
            // and only release triggers more frames.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Log.i("msg", "按下了");
                //先发一次命令,马上执行
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down, 0));
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {//当松开时候就需要禁用
                // Release sequence shared by all four motion buttons: disable the buttons, reset
                // the stop counter, cancel any earlier stop timer so that two timers never count
                // the same stopOrderPosition, then start a new one.
                hMessage(1);
                Log.i("msg", "抬起了");
                //写首次3次
                stopOrderPosition = 0;
                //停止之前的计时器
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                // Runs with no delay and a 20 ms period, so CCD_m1_stop goes out at about 0, 20
                // and 40 ms. After the third send stopOrderPosition equals 3 and
                // stopStopReapeatTimer is called.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        ++stopOrderPosition;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                // A separate one-shot timer posts message 2 after 120 ms to re-enable all four
                // buttons, then cancels its own Timer so its thread can end.
                Timer timer = new Timer();
                //0.12秒后之后才需要启用
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);//首先定时之后再启用按键
                        timer.cancel();
                        timer.purge();
                    }
                }, 120);
                // Restores the unselected icon on release.
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down);
            }
        }
        //脚部上升------------------------------------------------
        else if (view.equals(binding.btnFootOn)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //先发一次命令,马上执行
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0));
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {//当松开时候就需要禁用
                // Same release sequence as the foot-down button, sending CCD_m1_stop three times.
                hMessage(1);
                //写首次3次
                stopOrderPosition = 0;
                //停止之前的计时器
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        ++stopOrderPosition;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer = new Timer();
                //0.12秒后之后才需要启用
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);//首先定时之后再启用按键
                        timer.cancel();
                        timer.purge();
                    }
                }, 120);
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up);
            }
        }
        //头部上升-------------------------------------------------
        else if (view.equals(binding.btnHeadOn)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //先发一次命令,马上执行
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_up, 0));
                binding.btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up_selected);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {//当松开时候就需要禁用
                // Same release sequence, but it sends CCD_m2_stop, the stop command shared by both
                // head buttons.
                hMessage(1);
                //写首次3次
                stopOrderPosition = 0;
                //停止之前的计时器
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        ++stopOrderPosition;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer = new Timer();
                //0.12秒后之后才需要启用
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);//首先定时之后再启用按键
                        timer.cancel();
                        timer.purge();
                    }
                }, 120);
                binding.btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up);
            }
        }
        //头部下降-------------------------------------------------
        else if (view.equals(binding.btnHeadOff)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Head down sends CCD_m2_down once, with no other frame while the button is held.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_down, 0));
                binding.btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down_selected);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                //写首次3次
                stopOrderPosition = 0;
                //停止之前的计时器
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        ++stopOrderPosition;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer = new Timer();
                //0.12秒后之后才需要启用
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);//首先定时之后再启用按键
                        timer.cancel();
                        timer.purge();
                    }
                }, 120);
                binding.btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down);
            }
        }

        // performClick is called for every event handled here. Returning true consumes the event,
        // which keeps MOVE, UP and CANCEL coming to this listener after DOWN.
        view.performClick();
        return true;

    }


    private void initPopWindow(View view) {
        // popData must be refreshed first, because the adapter below is built from it.
        initpopdatas();//加载数据
        View contentview = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //显示在下方
        popupWindow.showAsDropDown(view);
        //listview适配器
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = contentview.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // An empty MAC marks a free slot, which is the value deletedevicedialog writes.
            // Tapping a free slot offers to add a device there; tapping a filled slot closes the
            // popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        // Long press acts only on filled slots. Returning true consumes it, so the item click does
        // not also fire.
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            Shake();
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }


    /**
     * 添加设备
     */
    public void adddevicedialog(int position) {
        // Shows a non-cancelable dialog with custom cancel and ok views. Ok stores dev_mac and
        // dev_num in slot position unless that MAC is already in a slot.
        final View alertLayout = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        final AlertDialog.Builder Dialog = new AlertDialog.Builder(this);
        Dialog.setView(alertLayout);
        Dialog.setCancelable(false);// 设置点击屏幕Window不消失
        final AlertDialog dialog1 = Dialog.create();
        dialog1.show();
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = alertLayout.findViewById(R.id.btn_cancel);
        RelativeLayout ok = alertLayout.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v -> dialog1.dismiss());
        ok.setOnClickListener(view -> {
            Boolean isrepeat = false;
            // Scans every slot without breaking early; a single match is enough to refuse the add.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    isrepeat = true;
                }
            }
            if (!isrepeat) {
                // Slot keys are built from the row index, so position 2 writes popdevice2 and
                // popdeviceid2.
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                // A new adapter is built from the reloaded popData so the open popup shows the
                // change.
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            // The dialog is dismissed whether the add was saved or refused.
            dialog1.dismiss();
        });

    }


    /**
     * 删除设备
     */
    public void deletedevicedialog(int position) {
        final View alertLayout = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        final AlertDialog.Builder Dialog = new AlertDialog.Builder(this);
        Dialog.setView(alertLayout);
        Dialog.setCancelable(false);// 设置点击屏幕Window不消失
        final AlertDialog dialog1 = Dialog.create();
        dialog1.show();
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = alertLayout.findViewById(R.id.btn_cancel);
        RelativeLayout ok = alertLayout.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v -> dialog1.dismiss());
        ok.setOnClickListener(view -> {
            // Clearing writes an empty MAC and id 0 under the same keys, which turns the row back
            // into a free slot for the item click in initPopWindow.
            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog1.dismiss();
        });
    }


    @Override
    protected String getClassName() {
        // Returns a fixed name rather than reading it from the class.
        return "Cup25BCRActivity";
    }


}
