/*
 * Drives a four-seat push sofa: click and touch handlers send motor commands through
 * writeData(CommandUtils.sendCode(...)), and position picks both the seat and the picture from
 * bigimage. Holding an up or down button sends the order at index position+1 of bd's up/down
 * arrays and blinks the picture through a Timer that posts frame codes to a main-looper Handler.
 * Releasing starts a 20 ms Timer that repeats the matching stop order, plus a one-shot Timer that
 * restores the picture. The two flat buttons use index 0 of the same arrays, and flat-down treats
 * a press of 400 ms or less as a tap and a longer one as a hold. A leftward swipe on the pop item
 * opens a device list whose slots are stored as "popdevice"/"popdeviceid" pairs and edited through
 * add and delete dialogs.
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
import com.lornerix.newuieasyc.databinding.ActivityFourSeatPushSofaBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaFourSeatFrontPush extends BaseActivity implements View.OnClickListener,View.OnTouchListener, View.OnLongClickListener {

    private ActivityFourSeatPushSofaBinding binding;
    private PopItemItemAdapter popItemItemAdapter;
    private Timer animtimer;//主页面图片变化
    private Timer recovericontimer;//恢复图片
    private ListView listView;
    private int[] bigimage,smallimage;
    /**
     * Current seat index. It picks bigimage[position] for the main picture and, offset by one, the
     * entries of the up, down and stop order arrays; index 0 of those arrays belongs to the flat
     * buttons.
     */
    private int position = 0;
    /**
     * Blink phase shared by both animation timers. Each timer tick flips it, and while it is false
     * the next tick shows the blank frame.
     */
    private Boolean ischangepic = false;
    private Timer tapFlatTimer;
    private Boolean isTapFlat;//是否是点按趴下
    private Context mContext =this;
    @Override
    protected String getClassName() {
        return "SofaThreeSeatFrontPush";
    }

    @Override
    protected void initView() {
        binding = ActivityFourSeatPushSofaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem( binding.state.item);
        eventbind();
        // bigimage needs at least five entries, because the Handler shows bigimage[4] as the blank
        // frame. The picture starts at bigimage[0].
        bigimage=bd.getBigimages();
        smallimage=bd.getSmallimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Shake() runs for every click before any branch is chosen.
        Shake();
        if(view.equals(binding.head.back))
            onBackPressed();
        else if(view.equals(binding.head.setting))
        {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
        else if(view.equals(binding.btnM1)){
            // A short click on a memory button sends its recall order with a time of 0. A long
            // press is handled in onLongClick instead.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        }else if(view.equals(binding.btnM2)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }else if(view.equals(binding.btnRight)){//右翻页
            // Paging first sends the motor stop order, so no seat keeps moving while the selected
            // seat changes.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position++;
            // Right paging cycles 0→1→2→3→0: from 3 the increment gives 4, which is reset to 0.
            if(position == 4)
                position = 0;
            binding.mainPic.setImageResource(bigimage[position]);
        }else if(view.equals(binding.btnLeft)){//左翻页
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position--;
            // Left paging from 0 wraps to bigimage.length-3, so the index it reaches depends on
            // the length of the array bd returns.
            if(position == -1)
                position = bigimage.length-3;
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }
    /**
     * slide_position becomes 1 once the popup has opened during the current gesture and is reset
     * on ACTION_DOWN, so one swipe opens the window at most once.
     */
    private int slide_position=0;
    private float slide_press_x=0,slide_moving_x=0;
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(view.equals(binding.popItem.pop)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position=0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                // A swipe counts once the finger is more than 30 px left of where it went down.
                // For example, down at x=200 and a move to x=165 gives 35, which opens the list.
                if((slide_press_x - slide_moving_x) > 30 && slide_position==0){
                    initPopWindow(binding.head.setting);
                    slide_position=1;
                }
            }
        }
        else if(view.equals(binding.btnUp1)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // A press sends the up order for the selected seat, shifted by one because index 0
                // belongs to the flat buttons. With position 2 this is getOrderup()[3].
                writeData(CommandUtils.sendCode(bd.getOrderup()[position+1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                //开动画
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            {
                // On release the stop order is sent as a burst rather than once: the counter
                // restarts at 0 and stopStopReapeatTimer runs before a new Timer replaces
                // stoprepeatTimer.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                // The task runs at once and then every 20 ms. The counter reaches 1, 2, 3, 4 after
                // each send, so the stop order goes out at about 0, 20, 40 and 60 ms, and the
                // fourth run calls stopStopReapeatTimer from the timer thread.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position+1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 4)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                //关动画
                stopPicTimer();
                // Ending the blink can leave the blank frame showing, so the recover timer redraws
                // bigimage[position] 100 ms later.
                startrecovertimer();
            }
        }
        else if(view.equals(binding.btnDown1)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position+1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                //开动画
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position+1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 4)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                //关动画
                stopPicTimer();
                startrecovertimer();
            }
        }
        else if(view.equals(binding.btnUp2)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position+1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                //开动画
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position+1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 4)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                //关动画
                stopPicTimer();
                startrecovertimer();
            }
        }
        else if(view.equals(binding.btnDown2)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position+1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                //开动画
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position+1], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 4)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                //关动画
                stopPicTimer();
                startrecovertimer();
            }
        }
        else if(view.equals(binding.btnFlatUp)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.sofa_three_push_selected);
                // Flat-up uses index 0 of the up order array and blinks between bigimage[3] and
                // the blank frame, whatever seat is selected.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                //开动画
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.sofa_three_nor);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 4)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                //关动画
                stopPicTimer();
                startrecovertimer();
            }
        }
        else if(view.equals(binding.btnFlatDown)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // start is taken on press and compared with end on release to tell a tap from a
                // hold.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                isTapFlat=true;
                if(tapFlatTimer!=null)
                {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                tapFlatTimer = new Timer();
                // isTapFlat is true only during the first 400 ms of a press. A new press cancels
                // the previous timer so an old task cannot clear the new press's flag.
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat=false;
                    }
                },400);
                //开动画
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // A release more than 400 ms after start counts as a hold and is stopped with the
                // same four-send burst at index 0. A shorter press sends no stop order and calls
                // keep() instead; for example, down at 1000 ms and up at 1250 ms gives 250 and
                // goes to keep().
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                //长按停止
                if((end - start) > 400){
                    if(tapFlatTimer!=null)
                    {
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if(isTapFlat==false)
                    {
                        stopOrderPosition=0;
                        stopStopReapeatTimer();
                        stoprepeatTimer=new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                stopOrderPosition++;
                                if(stopOrderPosition == 4)
                                {
                                    stopStopReapeatTimer();
                                }
                            }
                        },0,20);
                    }
                }else{
                    //单击保持
                    keep();
                }
                //关动画
                stopPicTimer();
                startrecovertimer();
            }
        }
        // Every touched view gets performClick so accessibility click handling sees the gesture.
        // Returning true keeps the later MOVE and UP events of the gesture coming to this
        // listener.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so the short-click recall order in onClick is
        // not also sent when the finger lifts.
        if(view.equals(binding.btnM1))
            showmemory1(mContext);
        else if(view.equals(binding.btnM2))
            showmemory2(mContext);
        return true;
    }
    /**
     * Timer tasks run on background threads, so they post message codes here and the main looper
     * applies the picture change. Code 0 shows bigimage[position], codes 1 to 3 show that index, 4
     * shows the blank frame, and any other code matches no case.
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
                case 3://趴下
                    binding.mainPic.setImageResource(bigimage[3]);
                    break;
                case 4://空白
                    binding.mainPic.setImageResource(bigimage[4]);
                    break;

            }
        }
    };
    private void initPopWindow(View v) {
        // popData is reloaded before the adapter is built, so the list shows the slots as
        // currently saved.
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // 创建并显示popWindow
        PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable and drops down under the view passed in, which onTouch gives as
        // the settings button.
        window.showAsDropDown(v);
        //设置数据适配器
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        //找到listview控件
        listView = (ListView) contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // Inside these listeners, position is the tapped list slot and hides the seat field. A
        // slot with an empty MAC opens the add dialog; a filled one closes the popup and shows a
        // toast.
        listView.setOnItemClickListener((parent,view,position,id) ->{
            Shake();
            if(popData.get(position).getMac().equals(""))
                adddevicedialog(position);
            else{
                window.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });
        // Only filled slots can be deleted. Returning true consumes the long press so the item
        // click does not also fire.
        listView.setOnItemLongClickListener((parent,view,position,id)->{
            Shake();
            if(!popData.get(position).getMac().equals(""))
                deletedevicedialog(position);
            return true;
        });
    }
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        // The hold-to-move buttons and the pop item get touch listeners so press and release can
        // be handled separately. Back, settings, paging and memory buttons use clicks.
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
    // 重写 onBackPressed 方法
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the blink timer so it no longer posts frames while the activity is paused.
        stopPicTimer();
    }
    public void startPicTimer() {
        // Cancels any running animation first, so only one timer toggles ischangepic, and a new
        // Timer is needed because a cancelled one cannot be rescheduled. It then alternates the
        // seat picture and the blank frame every 100 ms, one full blink every 200 ms.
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
    public void startFlatPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    // Same blink as startPicTimer, except the shown frame is always bigimage[3].
                    handler.sendEmptyMessage(3);
                    ischangepic = false;
                } else {
                    handler.sendEmptyMessage(4);
                    ischangepic = true;
                }
            }
        }, 0, 100);
    }
    public void stopPicTimer() {
        if (animtimer != null) {
            // purge drops the cancelled tasks from the timer's queue. animtimer stays non-null,
            // and cancelling an already cancelled Timer does nothing.
            animtimer.cancel();
            animtimer.purge();
        }
    }
    public void startrecovertimer() {
        //回到默认状态
        if (recovericontimer != null) {
            // Cancelling an earlier restore keeps rapid releases from stacking several redraws.
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        // A one-shot task 100 ms after release posts position, so the Handler shows the current
        // seat picture again.
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(position);
            }
        }, 100);
    }
    //添加设备弹窗
    public void adddevicedialog(int position){
        // 创建 dialogView 填充数据
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        // 创建 AlertDialog 的 Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置自定义的 dialogView
        builder.setView(dialogView);
        // Back presses cannot dismiss the dialog, so only its cancel or OK button closes it. The
        // transparent window background lets the custom layout's own shape show.
        builder.setCancelable(false);
        // 创建并显示 AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
        // 设置窗口背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 获取自定义布局中的按钮
        RelativeLayout cancelButton = dialogView.findViewById(R.id.btn_cancel);
        RelativeLayout okButton = dialogView.findViewById(R.id.btn_ok);

        // 取消按钮的点击事件
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 确定按钮的点击事件
        okButton.setOnClickListener(v -> {
            Boolean ss = false;
            // Checks every slot for dev_mac so the same device is not bound twice; the loop keeps
            // going after a match.
            for (int s = 0; s < popData.size(); s++) {//防止重复绑定同一件设备
                if (popData.get(s).getMac().equals(dev_mac))
                    ss = true;
            }
            if (ss == false) {
                // The slot index is part of the key: slot 2 stores under "popdevice2" and
                // "popdeviceid2". The list is then reloaded and a new adapter set so the row shows
                // the bound device.
                saveString("popdevice" + position,dev_mac);
                saveInt("popdeviceid" + position,dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                // On a duplicate nothing is saved and a message is shown; the dialog still closes
                // below.
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            // 关闭 AlertDialog
            dialog.dismiss();
        });
    }
    //删除设备弹窗
    public void deletedevicedialog(int position){
        // 创建 dialogView 填充数据
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        // 创建 AlertDialog 的 Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置自定义的 dialogView
        builder.setView(dialogView);
        // As with the add dialog, only its own buttons close it.
        builder.setCancelable(false);
        // 创建并显示 AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
        // 设置窗口背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 获取自定义布局中的按钮
        RelativeLayout cancelButton = dialogView.findViewById(R.id.btn_cancel);
        RelativeLayout okButton = dialogView.findViewById(R.id.btn_ok);

        // 取消按钮的点击事件
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 确定按钮的点击事件
        okButton.setOnClickListener(v -> {
            // Setting the MAC to an empty string and the id to 0 marks the slot free, so a later
            // tap on it opens the add dialog again.
            saveString("popdevice" + position,"");
            saveInt("popdeviceid" + position,0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            // 关闭 AlertDialog
            dialog.dismiss();
        });
    }
}
