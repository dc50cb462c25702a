/*
 * Drives a two-motor device (foot and head) plus cooling, a three-level "somato" mode and a reset,
 * by turning button taps and holds into `CommandUtils` codes sent through the inherited
 * `writeData`. Each motor button sends its move code on touch-down. On release it briefly disables
 * the other motor buttons, repeats that motor's stop code on a 20 ms timer, and re-enables all
 * buttons 120 ms later through the main-looper handler. A left swipe on the pop strip opens a
 * popup list of saved device slots. From that list, slots are filled or cleared through confirm
 * dialogs that write to inherited storage and rebuild the list's adapter.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityCup25BcrsBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Cup25BCRSActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private ActivityCup25BcrsBinding binding;
    /**
     * Set each time the popup is built and reused by both dialogs to swap in a fresh adapter, so
     * those dialogs must only run after `initPopWindow`.
     */
    private ListView listView;                       //背面PopWindow的listView
    /**
     * X of the touch-down on the pop strip; a later move whose X is over 30 less than this counts
     * as a left swipe.
     */
    private float slide_press_x = 0;                 //判断手指在滑动
    private float slide_moving_x = 0;                //判断手指在滑动
    /**
     * 0 until the popup has been opened in the current gesture, then 1; reset to 0 on each
     * touch-down so each swipe opens at most one popup.
     */
    private int slide_position = 0;                  //手指滑动的位置
    private int position = 1;
    /**
     * Current somato level, 0 (off), 1 or 2, advanced by each tap on `btnSomato`.
     */
    private int somato_position=0;
    private Context mContext=this;

    /**
     * The handler is bound to the main looper, so the Timer threads below can change button state
     * through hMessage. What 1 disables the motor buttons not held and what 2 enables all four again.
     * Other values do nothing.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        // The held button is skipped in case 1 so it keeps its pressed look while the others are
        // locked out; `isPressed` here reads the state `onTouch` set from
        // `ACTION_DOWN`/`ACTION_MOVE`.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:                                         //禁止点击按钮
                    if (!binding. btnFootOff.isPressed()) binding. btnFootOff.setEnabled(false);
                    if (!binding. btnFootOn.isPressed()) binding. btnFootOn.setEnabled(false);
                    if (!binding. btnHeadOn.isPressed()) binding. btnHeadOn.setEnabled(false);
                    if (!binding. btnHeadOff.isPressed()) binding. btnHeadOff.setEnabled(false);
                    break;
                case 2:                                         //启动按钮
                    binding.btnFootOff.setEnabled(true);
                    binding.btnFootOn.setEnabled(true);
                    binding.btnHeadOn.setEnabled(true);
                    binding.btnHeadOff.setEnabled(true);
                    break;
            }
        }
    };
    @Override
    protected void initView() {
        Log.i("msg","跳转了");
        binding =ActivityCup25BcrsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        // Listeners are attached only after the binding is inflated and set as content, since
        // `eventbind` reads views from it.
        eventbind();
    }
    public void eventbind(){
        //事件绑定
        binding.head. back. setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding. btnCold. setOnClickListener(this);
        binding. btnSomato. setOnClickListener(this);
        binding. btnReset. setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        // The four motor buttons use touch rather than click so that press and release can send
        // separate move and stop codes.
        binding.btnFootOff.setOnTouchListener(this);
        binding.btnFootOn.setOnTouchListener(this);
        binding.btnHeadOn.setOnTouchListener(this);
        binding.btnHeadOff.setOnTouchListener(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //发送消息
    public void hMessage(int type) {
        // `Message.obtain` takes a pooled message; only `what` is set, which selects the case in
        // the handler above.
        Message msg = Message.obtain();
        msg.what = type;
        // Posting to the main-looper handler lets the Timer threads call this method and still
        // change views on the UI thread.
        handler.sendMessage(msg);
    }
    @Override
    public void onClick(View view) {
        if(view.equals(binding.head.back)){
            onBackPressed();
        }else if(view.equals(binding.head.setting)){
            Intent it=new Intent(mContext, SettingActivity.class);
            startActivity(it);
        }else if(view.equals(binding. btnCold)){
            // Cooling is a single start code per tap with no local state.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_cool_start, 0));
        }else if(view.equals(binding. btnSomato)){
            //循环 0 -> 1 -> 2 -> 0
            if(somato_position++==2){
                somato_position=0;
            }
            if(somato_position==0){
                writeData(CommandUtils.sendCode(CommandUtils.CCD_somato_off, 0));
                binding. btnSomato.setBackgroundResource(R.drawable.btn_icon_somato);
            }else if(somato_position==1){
                writeData(CommandUtils.sendCode(CommandUtils.CCD_somato_start_1, 0));
                binding. btnSomato.setBackgroundResource(R.drawable.btn_icon_somato_1);
            }else{
                writeData(CommandUtils.sendCode(CommandUtils.CCD_somato_start_2, 0));
                binding. btnSomato.setBackgroundResource(R.drawable.btn_icon_somato_2);
            }

        }else if(view.equals(binding. btnReset)){
            // Sends one down code, then three keep codes 50 ms apart. The sleeps run on the UI
            // thread, so the screen is blocked for about 150 ms.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
            for(int i=0;i<3;i++){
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
        // For every view except the pop strip, pressed is true only while the finger is down or
        // moving and false on up or cancel, so the handler's `isPressed` check tracks the live
        // touch.
        if (!view.equals(binding.popItem.pop)) {
            view.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        }
        if(view.equals(binding.popItem.pop)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {  //手指按下
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) { //手指滑动
                slide_moving_x = event.getX();
                // Only a leftward drag of more than 30 pixels counts; rightward or short moves are
                // ignored.
                if (slide_press_x - slide_moving_x > 30) {        //判断手指向左滑动
                    if (slide_position == 0) {                   //防止多次出现popwindow
                        // The popup is anchored below the header's settings view rather than the
                        // strip that was swiped.
                        initPopWindow(binding.head. setting);
                        slide_position = 1;
                    }
                }
            }
        }else if(view.equals(binding. btnFootOff)){ //大腿向下
            if(event.getAction() == MotionEvent.ACTION_DOWN) { //手指按下
                // Move code on touch-down; the motor is not told to stop until `ACTION_UP` or
                // `ACTION_CANCEL` arrives.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down, 0));
                binding. btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){//手指抬起
                // Locks out the other three motor buttons first, so no other move can start while
                // this motor's stop codes are going out.
                hMessage(1);
                // The counter is shared by all four buttons and zeroed before the new timer
                // starts. `stopStopReapeatTimer` runs first on any earlier stop timer.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                // Runs at once and then every 20 ms, sending the stop code and counting. At the
                // third send (about 0, 20 and 40 ms) the count hits 3 and the task calls
                // `stopStopReapeatTimer` on its own timer.
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                final Timer timer1 = new Timer();
                // A one-shot timer fires after 120 ms, later than the third stop send, and posts
                // what 2 to re-enable all four buttons. It then cancels itself so its thread ends.
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                // The background goes back to the idle image at once, while the timers still run
                // in the background.
                binding. btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down);
            }
        }else if(view.equals(binding. btnFootOn)){
            if(event.getAction() == MotionEvent.ACTION_DOWN) {  //手指按下
                // Same press and release sequence as the foot-down button, but with the foot
                // motor's up code; the release still sends the m1 stop code.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0));
                binding. btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){//手指抬起
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                final Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                binding. btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up);
            }
        }else if(view.equals(binding. btnHeadOn)){
            if(event.getAction() == MotionEvent.ACTION_DOWN) {  //手指按下
                // The head buttons use the m2 codes and follow the same release sequence: lock
                // out, three stop sends and re-enable after 120 ms.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_up, 0));
                binding. btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up_selected);
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){//手指抬起
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                final Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                binding. btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up);
            }
        }else if(view.equals(binding. btnHeadOff)){
            if(event.getAction() == MotionEvent.ACTION_DOWN) {  //手指按下
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_down, 0));
                binding. btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down_selected);
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){//手指抬起
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                final Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                binding. btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down);
            }
        }
        // `performClick` runs for every touch event, including moves; returning true consumes the
        // event, so no click listener fires through the normal path.
        view.performClick();
        return true;
    }

//======================页面个性化的设置==============================================
    private PopItemItemAdapter popItemItemAdapter;
    /**
     * 创建PopWindow
     */
    private void initPopWindow(View v) {
        // The slot list is reloaded from storage every time before the adapter is built, so the
        // list shows the latest saved slots.
        initpopdatas();
        View view = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // The last argument makes the popup focusable, so outside touches and back dismiss it
        // before they reach the activity.
        final PopupWindow popupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(v);
        //创建listview,并绑定数据
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        //创建一个监听器
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // An empty MAC marks a free slot, so a tap on it opens the add dialog for that index.
            // A tap on a filled slot only closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                //连接设备
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            Shake();
            // Only filled slots can be deleted. Returning true consumes the long press either way,
            // so a plain item click does not also fire.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    /**
     * Confirm dialog that stores the inherited `dev_mac` and `dev_num` in slot `po` unless that
     * MAC already sits in any slot.
     */
    public void adddevicedialog(int po) {
        View layout = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        // The dialog cannot be cancelled, so only its cancel or ok button closes it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The window exists after `show()`; its transparent background lets the layout's own shape
        // show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) layout.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) layout.findViewById(R.id.btn_ok);
        cancel.setOnClickListener((view -> {
            dialog.dismiss();
        }));
        ok.setOnClickListener(view -> {
            Boolean existSame = false;
            // Scans every slot without stopping early; any match blocks the save.
            for (int i1 = 0; i1 < popData.size(); i1++) {
                if (popData.get(i1).getMac().equals(dev_mac)) {
                    existSame = true;
                }
            }
            if (!existSame) {
                // Keys are formed from the slot index, so po 2 writes `popdevice2` and
                // `popdeviceid2`.
                saveString("popdevice" + po, dev_mac);
                saveInt("popdeviceid" + po, dev_num);
                initpopdatas();
                // After the slots are reloaded, a new adapter is built and set on the popup's
                // list, so the change shows while the popup is open.
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                //提示
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            // Reached in both branches, so the dialog closes after a save or after the duplicate
            // tip.
            dialog.dismiss();
        });
    }


    /**
     * Confirm dialog that clears slot `po`, with the same non-cancelable, transparent setup as the
     * add dialog.
     */
    public void deletedevicedialog(int po) {
        View layout = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) layout.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) layout.findViewById(R.id.btn_ok);
        cancel.setOnClickListener((view -> {
            dialog.dismiss();
        }));
        ok.setOnClickListener(view -> {
            // Writing an empty MAC and id 0 returns the slot to the free state that routes the
            // next tap on it to the add dialog.
            saveString("popdevice" + po, "");
            saveInt("popdeviceid" + po, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

//===================================================================================
    @Override
    protected String getClassName() {
        // Returns a fixed literal for the base class to use, so renaming the class does not change
        // it.
        return "Cup25BCRSActivity";
    }


}
