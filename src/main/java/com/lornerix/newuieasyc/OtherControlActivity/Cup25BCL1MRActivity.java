/*
 * Screen that sends device commands through writeData from BaseActivity, using frames built by
 * CommandUtils.sendCode. Tap buttons send single frames for cooling, light, reset and a massage
 * run/stop toggle. Two press-and-hold buttons send a motor-1 down or up frame on touch and a burst
 * of three stop frames on release. Each release also disables the hold buttons for 120 ms through
 * the main-looper handler, which Timer threads reach via hMessage. A left swipe on the pop strip
 * opens a list of saved device slots whose add and delete dialogs reuse the listView it creates.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityCup25BclmrBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Cup25BCL1MRActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ActivityCup25BclmrBinding binding;

    @Override
    protected String getClassName() {
        return "Cup25BCLRActivity";
    }

    @Override
    protected void initView() {
        // The binding is inflated first because setStateitem and eventbind both read views from
        // it.
        binding = ActivityCup25BclmrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();
    }

    /**
     * Plain taps go to onClick. The pop strip and both motor buttons use onTouch instead, because
     * they must act on both DOWN and UP/CANCEL.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnCold.setOnClickListener(this);
        binding.btnLight.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.btnMassage.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFootOff.setOnTouchListener(this);
        binding.btnFootOn.setOnTouchListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 通知主线程禁用(1)/启用(2)按钮
     */
    public void hMessage(int speed) {
        // Called with 1 on the UI thread at release and with 2 from a Timer thread 120 ms later.
        // Message.obtain takes a message from the shared pool.
        Message message = Message.obtain();
        message.what = speed;
        handler.sendMessage(message);
    }

    /**
     * Bound to the main looper so setEnabled always runs on the UI thread, even when hMessage is
     * called from a Timer thread. Case 2 re-enables both buttons without checking pressed state.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // onTouch clears the released button's pressed state before this message is
                    // handled. So the released button is disabled too, while a button still held
                    // keeps working.
                    if (!binding.btnFootOff.isPressed()) binding.btnFootOff.setEnabled(false);
                    if (!binding.btnFootOn.isPressed()) binding.btnFootOn.setEnabled(false);
                    break;
                case 2:
                    binding.btnFootOff.setEnabled(true);
                    binding.btnFootOn.setEnabled(true);
                    break;
            }

        }
    };
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;

    /**
     * slide_press_x is the x where the current swipe started. slide_position becomes 1 once this
     * gesture has opened the popup.
     */
    private float slide_press_x=0;
    private float slide_moving_x=0;
    private int slide_position=0;

    /**
     * Alternates between 0 (stopped) and 1 (running). It starts at 0, so the first tap sends the
     * run frame.
     */
    private int massage_position=0;//杯身按摩当前状态位置
    private int position=1;
    private int somato_position=0;

    private Context mContext=this;


    @Override
    public void onClick(View view) {
        if (view.equals(binding.head.back)) {
            onBackPressed();
        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (view.equals(binding.btnMassage)) {
            // Post-increment: from 0 the test fails and the value becomes 1, so the run frame is
            // sent. From 1 the test passes, and the value becomes 2 and is reset to 0, so the stop
            // frame is sent. Taps therefore alternate run, stop, run.
            if (massage_position++ == 1) {
                massage_position = 0;
            }
            if (massage_position == 0) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
                binding.btnMassage.setBackgroundResource(R.drawable.btn_icon_cupmassage);

            } else if (massage_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_run, 0));
                binding.btnMassage.setBackgroundResource(R.drawable.btn_icon_cupmassage_selected);
            }
        } else if (view.equals(binding.btnCold)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_cool_start, 0));
        } else if (view.equals(binding.btnLight)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0));
        } else if (view.equals(binding.btnReset)) {
            // Sends CCD_m_down, then three CCD_keep frames 50 ms apart. The sleeps run on the
            // thread delivering the click, so the screen does not respond for about 150 ms while
            // the frames go out.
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

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (!view.equals(binding.popItem.pop)) {
            // Every view except the pop strip shows as pressed only during DOWN and MOVE; UP and
            // CANCEL clear it, which the handler's case 1 depends on.
            view.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        }
        if (view.equals(binding.popItem.pop)) {
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                slide_position=0;
                slide_press_x = event.getX();
            }else if(event.getAction()==MotionEvent.ACTION_MOVE){
                slide_moving_x = event.getX();
                // Opens only on a leftward drag of more than 30 px, and only once per gesture.
                // Example: press at x=200 and move to x=165 gives 35, which opens the popup and
                // sets slide_position to 1. Later moves then do nothing until the next DOWN.
                if(slide_press_x - slide_moving_x>30 && slide_position==0){
                    initPopWindow(binding.head.setting);
                    slide_position=1;
                }
            }
        } else if (view.equals(binding.btnFootOff)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // One frame is sent on DOWN. Nothing more is sent while the finger stays down, and
                // the stop frames follow on UP or CANCEL.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down, 0));
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                // Resets the counter shared with the other button and calls stopStopReapeatTimer
                // before starting a new burst, so a quick second release counts from zero again.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                // Delay 0 and period 20 ms send stop frames at about 0, 20 and 40 ms. On the third
                // frame the task calls stopStopReapeatTimer. stopOrderPosition is written from
                // this Timer thread.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop,0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3) {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                // This one-shot Timer re-enables the buttons at 120 ms, after the third stop frame
                // at about 40 ms, and then cancels its own thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer.cancel();
                        timer.purge();
                    }
                }, 120);
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down);
            }
        } else if (view.equals(binding.btnFootOn)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Mirror of the down button: CCD_m1_up on DOWN, and on release the same three
                // CCD_m1_stop frames and 120 ms lockout.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0));
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop,0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3) {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer.cancel();
                        timer.purge();
                    }
                }, 120);
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up);
            }
        }

        // Returning true consumes every event, which keeps the DOWN and makes the later MOVE, UP
        // and CANCEL events arrive here.
        view.performClick();
        return true;
    }

    /**
     * Reloads popData, then shows a focusable wrap-content popup below the anchor. The listView
     * and adapter it builds stay in fields for the add and delete dialogs.
     */
    private void initPopWindow(View mViewRoot) {
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow pw = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //设置菜单显示的位置
        pw.showAsDropDown(mViewRoot);
        popItemItemAdapter = new PopItemItemAdapter(mContext,popData);

        listView = (ListView)contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener(((parent, view, position, id) -> {
            Shake();
            // An empty MAC marks a free slot, and tapping one offers to store the current device
            // there. Tapping a filled slot closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")){
                adddevicedialog(position);
            } else {
                pw.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }

        }));
        // Returning true consumes the long press so the item click does not also fire. A long
        // press on a free slot does nothing.
        listView.setOnItemLongClickListener(((parent, view, position, id) -> {
            Shake();
            if (!popData.get(position).getMac().equals("")){
                deletedevicedialog(position);
            }
            return true;
        }));

    }

    /**
     * The dialog is non-cancelable, so only its two buttons close it.
     */
    public void adddevicedialog(int position){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v1 -> alertDialog.dismiss());
        btn_ok.setOnClickListener(v1->{
            Boolean flag=false;
            // Checks dev_mac against every slot. A match in any slot, including this one, skips
            // the save and shows the norepeatdevice tip instead.
            for(int i=0;i<popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac))
                    flag=true;
            }
            if(flag==false){
                // The slot keys include the list position, so position 2 writes "popdevice2" and
                // "popdeviceid2". The list is then reloaded and given a new adapter so the open
                // popup shows the change.
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);
            }else {
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            alertDialog.dismiss();
        });
    }

    /**
     * Confirm dialog that empties one filled slot.
     */
    public void deletedevicedialog(int position){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v1 -> alertDialog.dismiss());
        btn_ok.setOnClickListener(v1->{
            // Writing "" and 0 returns the slot to the empty state that the item click treats as
            // free.
            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }
}
