/*
 * Drives a device control screen: click and touch handlers send command codes through writeData,
 * while Timers and a main-looper Handler animate the main picture. The left and right arrows move
 * position through the big-image array, and position-1 picks which entry of the up, down and stop
 * order arrays the up/down buttons send. Pressing an up or down button sends a move code and
 * starts a 100 ms picture flip. Releasing it sends a stop code three times 20 ms apart, ends the
 * flip and schedules a redraw of the current image. The configurable buttons cycle through rows of
 * buttonConfigs using btnposition, and a left swipe on the pop strip opens a device list whose
 * slots are saved by index.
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
import com.lornerix.newuieasyc.databinding.ActivityMore2BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaMore2BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener{

    /**
     * Horizontal coordinates of a drag on the pop strip. slide_position is 0 until the popup has
     * opened during the current gesture and 1 after, so one drag opens it once.
     */
    private float slide_press_x=0,slide_moving_x=0;
    private int slide_position =0;

    /**
     * Indexes 0 and 1 of bigimage are shown only by the animation messages. The positions the user
     * can select run from 2 to bigimage.length-1, starting at 2.
     */
    private int[] bigimage;
    private int[] smallimage;
    private int position = 2;
    private int[] btn;

    /**
     * Set true by a flat-down press and cleared by tapFlatTimer after 400 ms or by a release after
     * a long hold.
     */
    private Boolean isTapFlat;

    /**
     * Toggle shared by both picture timers. Each tick flips it so the frames alternate every 100
     * ms; it is written from the Timer thread.
     */
    private Boolean ischangepic = false;

    private ActivityMore2BtnBinding binding;

    private Boolean ledChecked = false;

    private Context mContext = this;//上下文

    /**
     * Each Timer runs its tasks on its own background thread, so every view change they cause goes
     * through handler.
     */
    private Timer animtimer,recovericontimer,tapFlatTimer;

    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;

    private int rgb_dp;

    /**
     * One cycle index per button slot, matching the five entries of btnIds; btnclick advances it
     * modulo the slot's config count.
     */
    private int[] btnposition = new int[5];
    private ButtonConfig[][] buttonConfigs;

    /**
     * Runs on the main looper so Timer threads can change mainPic. Message 1 shows frame 0,
     * message 2 restores the selected position and message 3 shows frame 1.
     */
    private Handler handler=new Handler(Looper.getMainLooper()){//在主线程中创建handler,handle里写执行代码
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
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

        //获取绑定实例,设置显示界面
        binding = ActivityMore2BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //设置状态栏头部
        setStateitem(binding.state.item);

        //绑定点击事件
        eventbind();

        // Must be read before the setImageResource call below, which indexes bigimage at the
        // starting position 2.
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();

        binding.mainPic.setImageResource(bigimage[position]);

        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

        buttonConfigs = bd.getButtonConfigs();

        btn = new int[buttonConfigs.length];

        // Only slots 0 and 1 have views set here. Each shows the image of its first config, which
        // matches btnposition starting at 0.
        for (int i = 0; i < buttonConfigs.length; i++) {
            btn[i] = buttonConfigs[i][0].getImageResId();
            if (i == 0) {
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 1) {
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.head.back)) {
            onBackPressed();
        } else if (view.equals(binding.head.setting)) {
            //设置
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (view.equals(binding.btn1)) {
            // btn1 is matched here before the id check below, so a btn1 click sends this fixed
            // code instead of cycling its config.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.getId() == R.id.btn1 || view.getId() == R.id.btn2 || view.getId() == R.id.btn3 || view.getId() == R.id.btn4 || view.getId() == R.id.btn5) {
            // Of the ids listed, btn1 is already taken by the branch above, and eventbind gives a
            // click listener only to btn1 and btn2.
            btnclick(view, getCurrentButtonIndex(view.getId()));
        } else if (view.equals(binding.btnRight)) {
            // The stop code is sent before position changes. With bigimage.length 5, position runs
            // 2, 3, 4, then 5 wraps back to 2.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position++;
            if (position == bigimage.length) {
                position = 2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        } else if (view.equals(binding.btnLeft)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position--;
            // Stepping below 2 wraps to the last index: with length 5, position 2 becomes 1 and is
            // reset to 4.
            if (position == 1) {
                position = bigimage.length - 1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    private void btnclick(View v, int btnIndex) {
         // Sends the config the button currently shows, then advances. With two configs,
         // btnposition 0 sends config 0, becomes 1 and the background switches to config 1's
         // image, so the button shows what the next press will send.
         sendCommand(buttonConfigs[btnIndex][btnposition[btnIndex]].getOrder(), buttonConfigs[btnIndex][btnposition[btnIndex]].getCtrlpara());
        btnposition[btnIndex] = (btnposition[btnIndex] + 1) % buttonConfigs[btnIndex].length;
        v.setBackgroundResource(buttonConfigs[btnIndex][btnposition[btnIndex]].getImageResId());
    }

    private void sendCommand(short order, int ctrlPara) {
        writeData(CommandUtils.sendCode(order, ctrlPara));
    }

    /**
     * Slot order used by onLongClick and getCurrentButtonIndex: btnIds[i] is the view for
     * buttonConfigs[i].
     */
    int[] btnIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // A leftward drag of more than 30 px (press x minus current x) opens the device popup
        // under the settings icon. slide_position stops it opening again until the next
        // ACTION_DOWN.
        if (view.equals(binding.popItem.pop)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position =0;
                slide_press_x=event.getX();
            }else if(event.getAction()==MotionEvent.ACTION_MOVE){
                slide_moving_x=event.getX();
                float ps=slide_press_x-slide_moving_x;
                if(ps>30&& slide_position ==0){
                    initPopWindow(binding.head.setting);
                    slide_position =1;
                }
            }
        }else if(view.equals(binding.btnUp1)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // position-1 maps the selections 2 to length-1 onto entries 1 to length-2 of the
                // order arrays. The flat buttons use entry 0.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                // On release the stop code is sent at 0, 20 and 40 ms. The counter reaches 3 after
                // the third send, and stopStopReapeatTimer is then called. It is also called
                // before a new timer is made, and the count is reset, so a fresh release starts
                // over.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) {
                            stopStopReapeatTimer();
                        }

                    }
                }, 0, 20);
                // Restores the button, ends the flip and, 100 ms later, redraws bigimage[position]
                // so the picture does not stay on a flip frame.
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnDown1)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same press and release sequence as btnUp1, but with the down order array.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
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
        }else if(view.equals(binding.btnUp2)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same sequence as btnUp1, on the second up button.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1], 0));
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
        }else if(view.equals(binding.btnDown2)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Same sequence as btnDown1, on the second down button.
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
        }else if(view.equals(binding.btnFlatUp)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                // Both flat buttons use entry 0 of the order arrays and flip between frames 0 and
                // 1 instead of the selected position.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);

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
        }else if(view.equals(binding.btnFlatDown)){

            if (event.getAction() == MotionEvent.ACTION_DOWN){
                // start and end time the press, so a tap can be told apart from a hold.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                isTapFlat = true;
                // Any earlier tap timer is cancelled first, so only the latest press clears
                // isTapFlat after 400 ms.
                if (tapFlatTimer != null){
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                tapFlatTimer = new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                },400);
                startFlatPicTimer();
            }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // A hold longer than 400 ms sends the stop code; a release within 400 ms calls
                // keep() and sends no stop.
                if (end-start > 400){
                    if (tapFlatTimer != null){
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if (isTapFlat == false){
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
                }else {
                    keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // Runs on every touch event handled here, not only on release. Returning true consumes the
        // gesture, so these views do their own click and long-click handling only through this
        // call.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // Finds the slot that was long-pressed by walking buttonConfigs and comparing btnIds[i]. A
        // slot acts only if its first config is one of the memory or RGB configs.
        for (int i = 0; i < buttonConfigs.length; i++) {
            if (buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG){
                if (btnIds[i] == view.getId()){
                    showmemory1(mContext);
                    return true;
                }
            }
            if (buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG || buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG) {
                if (btnIds[i] == view.getId()) {
                    showmemory2(mContext);
                    return true;
                }
            }
            if (buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0]) {
                if (btnIds[i] == view.getId()) {
                    int buttonIndex = getCurrentButtonIndex(view.getId());
                    // If the button currently shows the RGB config, it is clicked once (sending
                    // that config and advancing) before RGBActivity opens.
                    if (buttonConfigs[buttonIndex][btnposition[buttonIndex]] == buttonConfigs[i][0]) {
                        btnclick(view, buttonIndex);
                    }
                    startActivity(new Intent(mContext, RGBActivity.class));
                    return true;
                }
            }
        }
        // Returning true even when nothing matched consumes the long press, so the release that
        // follows does not also fire onClick.
        return true;
    }

    //编辑pop按钮
    private void initPopWindow(View view) {
        // popData is reloaded before the adapter is built from it.
        initpopdatas();
        View contentView = getLayoutInflater().inflate(R.layout.layout_pop,null);
        PopupWindow popupwindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // Anchored below the view passed in, which is the settings icon when called from the
        // swipe.
        popupwindow.showAsDropDown(view);

        popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
        listView = contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        listView.setOnItemClickListener((parent, vi, p, id) -> {
            Shake();
            // An empty MAC marks an unused slot, and tapping it offers to add the current device
            // there. Tapping a filled slot closes the popup and shows a toast.
            if (popData.get(p).getMac().equals("")){
                adddevicedialog(p);
            }else {
                popupwindow.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });

        // This lambda's position is the list row and hides the selected-position field. Only
        // filled slots can be deleted.
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            Shake();
            if (!popData.get(position).getMac().equals("")){
                deletedevicedialog(position);
            }
            return true;
        });
    }

    //绑定点击事件
    public void eventbind() {
        // Must run after binding is inflated, as initView does. The hold-to-move buttons and the
        // pop strip get touch listeners; btn1 and btn2 get click and long-click.
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
        binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void startPicTimer(){
        // Stops any running flip first so only one animtimer exists. It then alternates messages 1
        // and 2 every 100 ms, flipping between frame 0 and the selected image.
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                }else {
                    handler.sendEmptyMessage(2);
                    ischangepic = true;
                }
            }
        },0,100);
    }

    public void startFlatPicTimer(){
        // Same as startPicTimer, but it alternates frame 0 with frame 1, for the flat buttons.
        stopPicTimer();
        animtimer  = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                }else {
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        },0,100);
    }

    public void stopPicTimer(){
        if (animtimer != null){
            animtimer.cancel();
            animtimer.purge();
        }
    }

    public void startrecovertimer(){
        // Replaces any pending recovery with a single message 2 after 100 ms, which restores
        // bigimage[position] once the flip has stopped.
        if (recovericontimer != null){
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

    //添加设备
    public void adddevicedialog(int index){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // A transparent window background leaves only the inflated layout visible as the dialog
        // body.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btnCancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btnOk = view.findViewById(R.id.btn_ok);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(v -> {
            boolean flag = false;
            //检查设备是否已添加
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)){
                    flag = true;
                }
            }
            if (!flag){
                //保存数据
                saveString("popdevice"+index,dev_mac);
                saveInt("popdeviceid"+index,dev_num);
                //刷新数据
                initpopdatas();
                //跟新adapter
                popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);
            }else {
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    //删除设备
    public void deletedevicedialog(int index){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btnCancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btnOk = view.findViewById(R.id.btn_ok);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(v -> {
            //删除设备
            //保存数据
            saveString("popdevice"+index,"");
            saveInt("popdeviceid"+index,0);
            //刷新数据
            initpopdatas();
            //跟新adapter
            popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        return "SofaMore2BtnActivity";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume under the key dev_mac + "dp", with -128 when nothing is saved.
        rgb_dp = getInt(dev_mac+"dp",-128);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen sends the entry-0 stop code three times 20 ms apart, as releasing a
        // flat button does, ends the flip animation and schedules the image restore.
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

    /**
     * Maps the five button ids to slots 0 to 4 in btnIds order. Any other id gives -1.
     */
    private int getCurrentButtonIndex(int buttonId) {
        switch (buttonId) {
            case R.id.btn1:
                return 0;
            case R.id.btn2:
                return 1;
            case R.id.btn3:
                return 2;
            case R.id.btn4:
                return 3;
            case R.id.btn5:
                return 4;
            default:
                return -1;
        }
    }
}
