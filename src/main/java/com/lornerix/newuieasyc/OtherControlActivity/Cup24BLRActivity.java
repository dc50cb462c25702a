/*
 * Drives a screen with four hold-to-move motor buttons plus light and reset buttons, and the same
 * slide-out device list. Click buttons send single codes; the motor buttons use onTouch instead.
 * ACTION_DOWN sends a start code and swaps in the selected background. UP or CANCEL posts handler
 * message 1 to disable motor buttons not currently pressed, then starts a 20 ms repeating timer
 * that sends the matching stop code until stopOrderPosition reaches 3. It also schedules message 2
 * after 120 ms to re-enable all four buttons. The handler sits on the main looper, which lets
 * timer threads change button state through hMessage. The pop strip drag, popup list and
 * add/delete dialogs persist device slots under indexed keys and rebind the listView created in
 * initPopWindow.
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
import com.lornerix.newuieasyc.databinding.ActivityCup24BlrBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Cup24BLRActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener {

    private ActivityCup24BlrBinding binding;

    private float slide_press_x = 0;         //标记按下时的x坐标
    private float slide_moving_x = 0;        //标记移动时的x坐标
    /**
     * Reset to 0 on every ACTION_DOWN on the pop strip, so one drag opens at most one popup.
     */
    private int slide_position = 0;          //0表示可以触发pop_bar 1表示本次按下已触发

    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    private int position = 1;

    /**
     * Set at construction; used as the Context for Intents, adapters and toasts.
     */
    private Context mContext = this;

    @Override
    protected void initView() {
        // Must run before eventbind, which dereferences binding.
        binding = ActivityCup24BlrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);//下方状态栏
        eventbind();

    }

    // 事件监听
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        // Light and reset are click-driven. The four motor buttons get only touch listeners,
        // because they must react to both press and release.
        binding.btnLight.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);

        // The motor buttons below also go through onTouch, which decides per view which command to
        // send.
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnBackUp.setOnTouchListener(this);
        binding.btnBackDown.setOnTouchListener(this);
        binding.btnFootUp.setOnTouchListener(this);
        binding.btnFootDown.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        // 返回键
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        if (view.equals(binding.head.back)) {
            onBackPressed();//返回
        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (view.equals(binding.btnLight)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0));
        } else if (view.equals(binding.btnReset)) {
            // Reset sends a down code and then three keep codes, each after a 50 ms sleep. The
            // sleeps run on the thread handling the click, so the writes land at about 0, 50, 100
            // and 150 ms.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
            for(int i=0;i<3;i++){
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // An interrupted sleep is only printed; the loop goes on and still sends that
                    // keep code.
                    e.printStackTrace();
                }
                writeData(CommandUtils.sendCode(CommandUtils.CCD_keep, 0));//延时一会再写keep
            }
        }
    }

    // 1：禁用电机按键，2：重新启用
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes other than 1 and 2 are ignored.
            switch (msg.what) {
                case 1:
                    // Case 1 only disables buttons whose pressed flag, set in onTouch, is false,
                    // so a motor button still held down stays usable.
                    if (!binding.btnBackUp.isPressed()) binding.btnBackUp.setEnabled(false);
                    if (!binding.btnBackDown.isPressed()) binding.btnBackDown.setEnabled(false);
                    if (!binding.btnFootUp.isPressed()) binding.btnFootUp.setEnabled(false);
                    if (!binding.btnFootDown.isPressed()) binding.btnFootDown.setEnabled(false);
                    break;
                case 2:
                    // Case 2 re-enables all four unconditionally, whatever their pressed state.
                    binding.btnBackUp.setEnabled(true);
                    binding.btnBackDown.setEnabled(true);
                    binding.btnFootUp.setEnabled(true);
                    binding.btnFootDown.setEnabled(true);
                    break;
            }
        }
    };

    //调用handler
    public void hMessage(int what) {
        // Message.obtain() takes a pooled Message rather than allocating a new one for each call.
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!view.equals(binding.popItem.pop)) {
            // For the four motor buttons, the pressed state follows the gesture: true on DOWN and
            // MOVE, false on UP, CANCEL and any other action. Handler case 1 reads this flag.
            view.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        }
        if(view.equals(binding.popItem.pop))//侧拉栏
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN)//点击位置
            {
                slide_position = 0;
                slide_press_x = event.getX();//View取x坐标
            }
            else if(event.getAction() == MotionEvent.ACTION_MOVE)//滑动位置
            {
                slide_moving_x = event.getX();
                float x = slide_press_x-slide_moving_x;

                // Positive when the finger moves left: press at x=120 and move to x=85 gives 35 >
                // 30, so the popup opens; moving to x=100 gives only 20.
                if(x>30&&slide_position==0)//判断滑动距离与位置
                {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }
        else if (view.equals(binding.btnBackUp)) {
            // Back-up uses the m1 motor codes. Only DOWN, UP and CANCEL change anything; MOVE only
            // keeps the pressed flag set.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.i("msg","按下了");
                // Motion runs from this press until the release sends stop. Only DOWN, UP and
                // CANCEL are acted on.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0));
                binding.btnBackUp.setBackgroundResource(R.drawable.btn_icon_back_up_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Message 1 is posted before the stop codes go out, so the other motor buttons are
                // disabled while the stop sequence runs.
                hMessage(1);
                Log.i("msg","抬起了");
                // The counter is shared by all four buttons and restarts from 0 on each release.
                stopOrderPosition = 0;
                // Called before stoprepeatTimer is replaced with a new Timer.
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                // With delay 0 and period 20, the stop code goes out at about 0, 20 and 40 ms, and
                // the third run brings the count to 3.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                // A separate one-shot timer posts message 2 at 120 ms and then cancels itself. The
                // buttons therefore stay disabled for about 80 ms after the third stop code.
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                // Restores the normal background when the button is released.
                binding.btnBackUp.setBackgroundResource(R.drawable.btn_icon_back_up);
            }
        }
        else if (view.equals(binding.btnBackDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Back-down also uses motor m1 and shares the m1_stop release sequence with
                // back-up.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down, 0));
                binding.btnBackDown.setBackgroundResource(R.drawable.btn_icon_back_down_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                binding.btnBackDown.setBackgroundResource(R.drawable.btn_icon_back_down);
            }
        }
        else if (view.equals(binding.btnFootUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The foot buttons use the m2 codes. Their release path is the same three-stop,
                // 120 ms re-enable sequence, with m2_stop.
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_up, 0));
                binding.btnFootUp.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                binding.btnFootUp.setBackgroundResource(R.drawable.btn_icon_foot_up);
            }
        }
        else if (view.equals(binding.btnFootDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_down, 0));
                binding.btnFootDown.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_stop, 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0, 20);
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer1.cancel();
                        timer1.purge();
                    }
                }, 120);
                // Each release path ends by restoring that button's normal background.
                binding.btnFootDown.setBackgroundResource(R.drawable.btn_icon_foot_down);
            }
        }
        // Runs for every touch event. Returning true keeps the gesture with this listener, so UP
        // and CANCEL always reach the stop logic.
        view.performClick();
        return true;
    }


    //侧拉菜单
    private void initPopWindow(View view) {
        // Reloads popData before the adapter below is built from it.
        initpopdatas();
        View popView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Anchored under the header's setting button passed in by onTouch.
        mPopupWindow.showAsDropDown(view);

        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);

        // 初始化popItem
        listView = popView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        // 点击空项添加设备，否则关闭浮窗并提示
        listView.setOnItemClickListener((parent, itemView, pos, id) -> {
            Shake();
            // An empty MAC marks a free slot, the value the delete dialog writes.
            if(popData.get(pos).getMac().equals("")==true)
            {
                adddevicedialog(pos);
            }
            else
            {
                mPopupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });

        // 长按删除设备
        listView.setOnItemLongClickListener((parent, view1, i, l) -> {
            Shake();
            if(popData.get(i).getMac().equals("")==false)
            {
                // 删除设备
                deletedevicedialog(i);
            }
            // Consuming the long press keeps the item click from also firing.
            return true;
        });
    }

    //添加设备弹窗
    public void adddevicedialog(int index) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);//不能用builder.create().setview();
        // Only the two buttons can close the dialog.
        builder.setCancelable(false);//true点击空白处可以dismiss
        final AlertDialog mdialog = builder.create();
        mdialog.show();
        mdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view12 -> {
            mdialog.dismiss();
        });
        btn_ok.setOnClickListener(view1 -> {
            Boolean ifrepeat=false;
            // Every slot is compared with dev_mac; any match marks a repeat.
            for(int i=0;i<popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac)){
                    ifrepeat=true;
                }
            }
            if(ifrepeat==false){
                // 哪行就写第几个
                saveString("popdevice" + index, dev_mac);
                saveInt("popdeviceid" + index, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                // Rebinds the listView from the latest initPopWindow with a fresh adapter over the
                // reloaded popData.
                listView.setAdapter(popItemItemAdapter);
            }
            else{
                // On a repeat nothing is saved; the dialog still closes on the next line.
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            mdialog.dismiss();
        });
    }

    //删除地点/设备/按键弹窗
    public void deletedevicedialog(int index){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);//不能用builder.create().setview();
        builder.setCancelable(false);//true点击空白处可以dismiss
        final AlertDialog mdialog = builder.create();
        mdialog.show();
        mdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view12 -> {
            mdialog.dismiss();
        });
        btn_ok.setOnClickListener(view1 -> {
            // 哪行就清第几个
            saveString("popdevice" + index, "");
            saveInt("popdeviceid" + index, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            mdialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        return "Cup24BLRActivity";
    }
}
