/*
 * Drives a bed-control screen. Taps send single commands. Hold buttons send a motor command every
 * 100 ms until release, then a burst of three stop commands 20 ms apart. The image index position
 * chooses the picture shown and which entry of the inherited bd order tables the hold buttons
 * send; the left and right arrows cycle it. Timer tasks run off the main thread and post picture
 * changes to a main-looper Handler. A leftward drag on the pop strip opens a list of saved device
 * slots, which two confirmation dialogs fill and clear.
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
import com.lornerix.newuieasyc.databinding.ActivityBed6BtnBinding;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Bed6BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,View.OnLongClickListener{
    private float slide_press_x = 0f;//滑动起始坐标
    private float slide_moving_x = 0f;//当前滑动时x轴坐标
    private int slide_position = 0;//1代表已向左滑动并弹出列表，0代表未滑动
    private ActivityBed6BtnBinding binding;
    /**
     * Motor commands use position-1, so position 2 selects index 1 of the order tables. Index 0
     * belongs to the flat buttons, and image indices 0 and 1 serve as animation frames.
     */
    private int position = 2;//当前选择的床体图片下标，在2到bigimage.length-1之间切换
    /**
     * timer repeats the held motor command, animtimer flashes the picture, recovericontimer resets
     * the picture after release, and tapFlatTimer ends the 400 ms tap window of btnFlatDown.
     */
    private Timer timer,animtimer,recovericontimer,tapFlatTimer;
    /**
     * Flip flag shared by both picture timers. It is never reset when a timer starts, so a new
     * animation begins on whichever frame follows the last one shown.
     */
    private Boolean ischangepic = false;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;
    private int[] bigimage;
    /**
     * Set on a btnFlatDown press; cleared by tapFlatTimer after 400 ms or by a release that comes
     * later than that.
     */
    private Boolean isTapFlat;
    /**
     * Colour value passed with both LED commands; loaded in onResume.
     */
    private int rgb_dp;
    /**
     * Tracks the LED toggle so that each tap alternates between the off command and the RGBV
     * command.
     */
    private Boolean ledChecked = false;
    private Context mContext = this;

    @Override
    protected void initView() {
        // The binding must exist before setStateitem and eventbind, which reach the views through
        // it.
        binding = ActivityBed6BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        // At least three images are needed: entries 0 and 1 are animation frames and the starting
        // index is 2.
        bigimage = bd.getBigimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setImageResource(bd.getFaltimages());

    }

    @Override
    public void onClick(View v) {
        // Every click gives feedback through Shake first, including back and settings.
        Shake();
        if(v.equals(binding.head.back)){
            onBackPressed();
        }else if(v.equals(binding.head.setting)){
            startActivity(new Intent(mContext,SettingActivity.class));
        }else if(v.equals(binding.btnRight)){
            // Changing the selection sends a motor stop before the index moves. Example with five
            // images: 2, 3, 4, then 5 wraps back to 2.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            position++;
            if(position == bigimage.length)
                position = 2;
            binding.mainPic.setImageResource(bigimage[position]);
        }else if(v.equals(binding.btnLeft)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            // Moving left from 2 gives 1, which wraps to the last index, so with five images the
            // order is 2, 4, 3, 2.
            position--;
            if(position == 1)
                position = bigimage.length - 1;
            binding.mainPic.setImageResource(bigimage[position]);
        }else if(v.equals(binding.btnM1)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        }else if(v.equals(binding.btnM2)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));
        }else if(v.equals(binding.btnZz)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1,0));
        }else if(v.equals(binding.btnTv)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2,0));
        }else if(v.equals(binding.btnLed)) {
            // rgb_dp is sent with both the off command and the on command.
            if(ledChecked){
                binding.btnLed.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                binding.ledIcon.setBackgroundResource(R.drawable.icon_led_close);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off,rgb_dp));
                ledChecked = false;
            }else{
                binding.btnLed.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                binding.ledIcon.setBackgroundResource(R.drawable.icon_led_open);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV,rgb_dp));
                ledChecked = true;
            }
        }else if(v.equals(binding.btnZg)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3,0));
        }

    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the first move in a gesture that lies more than 30 px left of the press point opens
        // the list. For example, a press at x=200 and a move to 165 gives 35. slide_position
        // blocks repeats until the next press.
        if(v.equals(binding.popItem.pop)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                slide_position = 0;//重置滑动状态
                slide_press_x = event.getX();//按下起始坐标X
            }else if(event.getAction() == MotionEvent.ACTION_MOVE){
                slide_moving_x = event.getX();
                if(slide_press_x - slide_moving_x >30 && slide_position == 0){
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }else if(v.equals(binding.btnUp1)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                // Cancelling any earlier repeat timer stops two motor command streams from
                // interleaving when a new press arrives before the old one ended.
                if(timer != null) timer.cancel();
                timer = new Timer();
                // Delay 0 sends the first command at once and then every 100 ms; the entry for
                // position-1 is read again on each run.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderup()[position-1],0));
                    }
                },0,100);
                // The pressed artwork and the flashing picture stay until release.
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Both release and cancel end the repeat. Handling ACTION_CANCEL matters when the
                // gesture is taken from the view; otherwise the repeating motor command would keep
                // running.
                timer.cancel();
                timer.purge();
                // stopOrderPosition counts the stop sends. Any earlier stop burst is cancelled
                // first, so each release restarts the count at zero. The runs at 0, 20 and 40 ms
                // bring it to 3, and the timer then cancels itself.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));//发送停止指令
                        stopOrderPosition++;
                        if(stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                // Restores the raised artwork and halts the flashing; 100 ms later image 0 is
                // shown.
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnDown1)){
            // Same press and release cycle as btnUp1, using the down table.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                if(timer != null) timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderdown()[position-1],0));
                    }
                },0,100);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                timer.cancel();
                timer.purge();
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));//发送停止指令
                        stopOrderPosition++;
                        if(stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnUp2)){
            // btnUp2 and btnDown2 repeat the handling of btnUp1 and btnDown1 with the same
            // order-table entries; only the button whose background changes differs.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                if(timer != null) timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderup()[position-1],0));
                    }
                },0,100);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                timer.cancel();
                timer.purge();
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));//发送停止指令
                        stopOrderPosition++;
                        if(stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnDown2)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                if(timer != null) timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderdown()[position-1],0));
                    }
                },0,100);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                timer.cancel();
                timer.purge();
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));//发送停止指令
                        stopOrderPosition++;
                        if(stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnFlatUp)){
            // The flat buttons ignore position and always use entry 0 of the order tables. Their
            // picture alternates between images 0 and 1.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                if(timer != null) timer.cancel();
                timer = new Timer();//发送电机动作指令
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderup()[0],0));
                    }
                },0,100);
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                startFlatPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                timer.cancel();
                timer.purge();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[0],0));//发送停止指令
                        stopOrderPosition++;
                        if(stopOrderPosition == 3)
                            stopStopReapeatTimer();
                    }
                }, 0, 20);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnFlatDown)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                // start and end are compared on release to tell a tap from a hold.
                start = System.currentTimeMillis();
                Shake();
                if(timer != null) timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderdown()[0],0));
                    }
                },0,100);
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                isTapFlat = true;
                // tapFlatTimer is restarted on each press so that an older 400 ms window cannot
                // clear the flag of a newer press.
                if(tapFlatTimer!=null){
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

            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                timer.cancel();
                timer.purge();
                // A release within 400 ms counts as a tap and calls keep(). A longer hold clears
                // isTapFlat, even before its timer has run, and sends the three stop commands.
                if(end - start > 400){
                    isTapFlat = false;
                    if(!isTapFlat){
                        stopOrderPosition = 0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode1(bd.getOrderstop()[0],0));
                                stopOrderPosition++;
                                if(stopOrderPosition == 3)
                                    stopStopReapeatTimer();
                            }
                        }, 0, 20);
                    }
                }else{
                    // A tap calls the inherited keep() instead of sending the stop burst.
                    keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick runs for every event routed here, not only on release, and eventbind gives
        // none of these views an OnClickListener. Returning true consumes the event, so the view's
        // own touch handling does not run.
        v.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press as handled, so lifting the finger does not also fire
        // onClick for M1, M2 or the LED button.
        if(v.equals(binding.btnM1)){
            showmemory1(mContext);
        }else if(v.equals(binding.btnM2)){
            showmemory2(mContext);
        }else if(v.equals(binding.btnLed)){
            startActivity(new Intent(mContext,RGBActivity.class));
        }
        return true;
    }

    private void initPopWindow(View anchor) {
        // The device data is rebuilt before each display so the list shows the slots as currently
        // saved.
        initpopdatas();
        View popupView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        //创建PopupWindow实例
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //显示PopupWindow
        popupWindow.showAsDropDown(anchor);
        // The adapter and list are kept in fields so the dialogs can set a fresh adapter after a
        // slot changes.
        popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
        listView = (ListView) popupView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // Here position is the tapped row, which shadows the image-index field. An empty MAC opens
        // the add dialog for that row; a filled row closes the popup and shows a toast.
        listView.setOnItemClickListener((parent,view,position,id)->{
            Shake();
            if(popData.get(position).getMac().equals("")){
                adddevicedialog(position);
            }else{
                popupWindow.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });
        // Only filled rows offer deletion. Returning true stops the long press from also counting
        // as a tap.
        listView.setOnItemLongClickListener((parent,view,position,id)->{
            Shake();
            if(!popData.get(position).getMac().equals("")){
                deletedevicedialog(position);
            }
            return true;
        });

    }

    /**
     * Arrows, memory, LED and the remaining command buttons take clicks. The motion buttons and
     * the pop strip take raw touches because they need both press and release. M1, M2 and LED also
     * take long presses.
     */
    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        binding.btnZz.setOnClickListener(this);
        binding.btnTv.setOnClickListener(this);
        binding.btnLed.setOnClickListener(this);
        binding.btnZg.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);//滑动弹出设备列表
        binding.btnUp1.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
        binding.btnM1.setOnLongClickListener(this);
        binding.btnM2.setOnLongClickListener(this);
        binding.btnLed.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getClassName() {
        return "Bed6BtnActivity";
    }



    @Override
    public void onPause() {
        super.onPause();
        // Only the picture animation is stopped here. Motor timers end through ACTION_UP or ACTION_CANCEL.
        stopPicTimer();
    }

    /**
     * Alternates messages 2 and 1 every 100 ms, so the picture flashes between the selected image
     * and image 0. Calling stopPicTimer first prevents two animations from running at once.
     */
    public void startPicTimer(){
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                }else{
                    handler.sendEmptyMessage(2);
                    ischangepic = true;
                }
            }
        },0,100);
    }
    /**
     * Same flashing, but between image 1 and image 0; used by the flat buttons.
     */
    public void startFlatPicTimer(){
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                }else{
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        },0,100);
    }
    /**
     * Timer tasks run on background threads; posting here moves each setImageResource call onto
     * the main looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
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
                default:
                    break;
            }
        }
    };

    /**
     * Only cancels and keeps the reference. The start methods replace it, since a cancelled Timer
     * cannot schedule again.
     */
    public void stopPicTimer(){
        if(null != animtimer){
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * One-shot reset 100 ms after release, restarted on each release so only the latest one fires.
     * Message 1 leaves image 0 shown.
     */
    public void startrecovertimer(){
        if(null != recovericontimer){
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        },100);
    }

    /**
     * The dialog cannot be closed by back or by an outside touch, so only its two buttons close
     * it.
     */
    public void adddevicedialog(int position){

        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancelButton = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout okButton = (RelativeLayout) view.findViewById(R.id.btn_ok);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        okButton.setOnClickListener(v -> {
            Boolean repeat = false;
            // The current dev_mac is refused if any slot already holds it; the loop checks every
            // slot without stopping early.
            for(int i=0;i<popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac)){
                    repeat = true;
                }
            }
            if(!repeat){
                // Slot data is stored under keys built from the row index: row 2, for example,
                // uses popdevice2 and popdeviceid2. The list is then reloaded and given a new
                // adapter.
                saveString("popdevice"+position,dev_mac);
                saveInt("popdeviceid"+position,dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);
            }else{
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            // The dialog closes whether the device was added or refused.
            dialog.dismiss();
        });
    }
    public void deletedevicedialog(int position){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancelButton = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout okButton = (RelativeLayout) view.findViewById(R.id.btn_ok);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        okButton.setOnClickListener(v -> {
            // Deletion writes an empty MAC and id 0 under the same keys, then reloads the list the
            // same way as adding.
            saveString("popdevice"+position,"");
            saveInt("popdeviceid"+position,0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a value stored while another screen was in front is used by the
        // next LED command. When nothing is stored under dev_mac plus dp, -128 is used.
        rgb_dp = getInt(dev_mac+"dp",-128);

    }
}
