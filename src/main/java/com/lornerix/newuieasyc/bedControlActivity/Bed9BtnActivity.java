/*
 * Turns this bed-control screen's buttons into command codes passed to writeData. Taps send single
 * codes. Holding the up, down or flat buttons resends a move code every 100 ms from a Timer
 * thread, and release ends with a short burst of stop codes. The field position selects the shown
 * image and the entry of the up, down and stop code arrays. Timer threads never touch views; they
 * post messages to a main-looper Handler that swaps the main picture, making the icon blink while
 * a button is held and restoring it after release. Massage time, mode and strength sit in shared
 * fields that are loaded and saved per button, and a left swipe opens a device list kept in stored
 * strings.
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
import com.lornerix.newuieasyc.databinding.ActivityBed9BtnBinding;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.normalActivity.SleepLineWatcherActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Bed9BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private ListView listView;
    /**
     * Touch x where the swipe on the pop view began, and the latest x during the move; the popup
     * opens once the finger is more than 30 px left of the start.
     */
    private float slide_press_x=0;
    private float slide_moving_x=0;
    /**
     * 0 until the popup has been opened in the current gesture, then 1, so one swipe opens one
     * popup; reset on every ACTION_DOWN on the pop view.
     */
    private int slide_position=0;
    /**
     * Index into bigimage of the shown part, kept between 2 and bigimage.length-1 by the left and
     * right buttons, because indices 0 and 1 are the flat animation frames. The code arrays are
     * read at position-1, so position 2 uses entry 1 and entry 0 is left for the flat buttons.
     */
    private int position=2;
    private int[]bigimage;
    private ActivityBed9BtnBinding binding;
    private Timer timer;//长按按钮移动推杆
    private Timer animtimer;//长按按钮滚动图标
    private Timer recovericontimer;//松开按钮后恢复图标
    /**
     * Blink phase shared by both animation timers: each tick flips it and uses it to pick which
     * frame message to post.
     */
    private Boolean ischangepic=false;
    private Timer tapFlatTimer;//点按平躺时，判断是否重复执行点按，所以是全局的
    private PopItemItemAdapter popItemItemAdapter;
    /**
     * Parameter sent with both the LED on and LED off codes; reloaded in onResume, with -128 when
     * nothing is stored.
     */
    private int rgb_dp;
    private Boolean ledChecked= false;
    /**
     * Massage settings of the button being edited or sent: time 10, 20 or 30, mode 1 to 3 and
     * strength 1 to 3. getMasaageData overwrites them for each button, so they hold one button's
     * values at a time.
     */
    private int time_position=10;
    private int mode_position=1;
    private int stre_position=1;
    /**
     * The tap and long-press branches set at most one of these three: each branch that turns a
     * button on clears the other two.
     */
    private Boolean headMassageOn=false;
    private Boolean footMassageOn=false;
    private Boolean massageSwitchOn=false;
    private Boolean isTapFlat;
    private Context mContext;
    /**
     * Counts the stop codes sent by the current release burst. It is static, shared by every
     * button's burst, and reset to 0 just before a new burst is scheduled.
     */
    public static int stopOrderPosition=0;
    @Override
    protected void initView() {
        mContext=this;
        // The binding must be inflated and set as content before eventbind, which attaches
        // listeners to its views.
        binding= ActivityBed9BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        // The starting position 2 is the lowest index the left and right buttons cycle through.
        bigimage=bd.getBigimages();
        binding.mainPic.setImageResource(bigimage[position]);
        // The flat-up button image is a single resource, separate from the big image array.
        binding.btnFlatUp.setImageResource(bd.getFaltimages());

    }

    /**
     * Handles single taps: each tap calls Shake first, then branches on which view was tapped;
     * back, settings and sleep-watcher only navigate and send nothing.
     */
    @Override
    public void onClick(View view) {
        Shake();
        if(view.equals(binding.head.back)){
            onBackPressed();
        }else if(view.equals(binding.head.setting)){
            Intent intent=new Intent(mContext, SettingActivity.class);
            startActivity(intent);
        }else if(view.equals(binding.btnRight)){
            // The stop-motor code goes out before the part changes. Stepping right wraps from the
            // last index back to 2; with 5 images, position runs 2, 3, 4, 2.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            position++;
            if(position==bigimage.length){
                position=2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }else if(view.equals(binding.btnLeft)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            // Stepping left from 2 reaches 1, a flat frame, so it wraps to the last index instead;
            // with 5 images, position runs 4, 3, 2, 4.
            position--;
            if(position==1){
                position=bigimage.length-1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }else if(view.equals(binding.btnM1)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        }else if(view.equals(binding.btnM2)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));
        }else if(view.equals(binding.btnZz)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1,0));
        }else if(view.equals(binding.btnTv)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2,0));
        }else if(view.equals(binding.btnLed)){
            // ledChecked starts false, so the first tap sends the RGB code and later taps
            // alternate with the off code, both carrying rgb_dp.
            if(ledChecked){
                binding.btnLed.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                binding.ledIcon.setBackgroundResource(R.drawable.icon_led_close);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_off,rgb_dp));
                ledChecked=false;
            }else {
                binding.btnLed.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                binding.ledIcon.setBackgroundResource(R.drawable.icon_led_open);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV,rgb_dp));
                ledChecked=true;
            }
        }else if(view.equals(binding.btnZg)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3,0));
        }else if(view.equals(binding.btnHeadMassage)){
            // Turning head massage on loads the settings stored for button 1 before sending them,
            // then shows this button pressed and the other two released. Tapping again sends the
            // massage stop code and releases only this button.
            if(!headMassageOn) {
                getMasaageData(1);
                sendmassage(1);
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                massageSwitchOn=false;
                headMassageOn=true;
                footMassageOn=false;
            }else {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop,0));
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                headMassageOn=false;
            }
        }else if(view.equals(binding.btnMassageSwitch)){
            // Same on/off pattern as head massage, using the settings of button 2.
            if(!massageSwitchOn){
                getMasaageData(2);
                sendmassage(2);
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                massageSwitchOn=true;
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                headMassageOn=false;
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                footMassageOn=false;
            }else{
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop,0));
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                massageSwitchOn=false;
            }
        }else if(view.equals(binding.btnFootMassage)){
            // Same on/off pattern again, using the settings of button 3.
            if(!footMassageOn){
                getMasaageData(3);
                sendmassage(3);
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
                binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                massageSwitchOn=false;
                headMassageOn=false;
                footMassageOn=true;
            }else{
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop,0));
                binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
                footMassageOn=false;
            }
        }else if(view.equals(binding.head.btnSleepwatcher)){
            Intent intent=new Intent(mContext, SleepLineWatcherActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Handles the press-and-hold buttons and the swipe area. Every event for any of these views
     * ends in performClick and returns true, so this listener consumes the whole gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(view.equals(binding.popItem.pop)){
            // Example: a press at x=200 that moves to x=165 gives 35, which is over 30, so the
            // popup opens under the settings view. Later moves in the same gesture do nothing
            // because slide_position is then 1.
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                slide_position=0;
                slide_press_x=motionEvent.getX();
            }else if(motionEvent.getAction()==MotionEvent.ACTION_MOVE){
                slide_moving_x=motionEvent.getX();
                if((slide_press_x-slide_moving_x)>30 && slide_position==0){
                    initPopWindow(binding.head.setting);
                    slide_position=1;
                }
            }
        }else  if(view.equals(binding.btnUp1)){
           if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
               Shake();
               // While held, the move code is resent every 100 ms from a background thread; the
               // field keeps only the latest timer, so an earlier one is cancelled before it is replaced.
               if(timer!=null) timer.cancel();
               timer=new Timer();
               timer.schedule(new TimerTask() {
                   @Override
                   public void run() {
                       // The task reads position each time it runs; with position 3 it sends entry
                       // 2 of the up codes.
                       writeData(CommandUtils.sendCode1(bd.getOrderup()[position-1],0));
                   }
               },0,100);
               // The pressed background and the blink start together; this blink alternates the
               // part frame with frame 0.
               binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
               startPicTimer();
           }else if(motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
               // Release expects the DOWN branch to have created timer. After the move timer is
               // cancelled, a new task sends the stop code at 0, 20 and 40 ms, and calls
               // stopStopReapeatTimer when the counter reaches 3.
               timer.cancel();
               timer.purge();
               stopOrderPosition=0;
               stopStopReapeatTimer();
               stoprepeatTimer=new Timer();
               stoprepeatTimer.schedule(new TimerTask() {
                   @Override
                   public void run() {
                       writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));
                       stopOrderPosition++;
                       if(stopOrderPosition==3){
                           stopStopReapeatTimer();
                       }
                   }
               },0,20);
               // The background is reset and the blink stopped, then the recover timer puts the
               // part frame back 100 ms later.
               binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
               stopPicTimer();
               startrecovertimer();
           }
        }else  if(view.equals(binding.btnDown1)){
            // Same hold-and-release sequence as btnUp1, using the down code array.
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                Shake();
                if(timer!=null) timer.cancel();
                timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderdown()[position-1],0));
                    }
                },0,100);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                timer.cancel();
                timer.purge();
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else  if(view.equals(binding.btnUp2)){
            // btnUp2 repeats btnUp1 and sends the same up code for position.
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                Shake();
                if(timer!=null) timer.cancel();
                timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderup()[position-1],0));
                    }
                },0,100);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                timer.cancel();
                timer.purge();
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else  if(view.equals(binding.btnDown2)){
            // btnDown2 repeats btnDown1 and sends the same down code for position.
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                Shake();
                if(timer!=null) timer.cancel();
                timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderdown()[position-1],0));
                    }
                },0,100);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                timer.cancel();
                timer.purge();
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnFlatUp)){
            // The flat-up hold ignores position: it always sends entry 0 of the up and stop codes,
            // and startFlatPicTimer blinks frames 0 and 1.
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                Shake();
                if(timer!=null) timer.cancel();
                timer= new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderup()[0],0));
                    }
                },0,100);
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
                startFlatPicTimer();
            }else if(motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                timer.cancel();
                timer.purge();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderstop()[0],0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                stopPicTimer();
                startrecovertimer();
            }
        }else  if(view.equals(binding.btnFlatDown)){
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                // The press time is recorded so the release can tell a short press from a hold.
                start=System.currentTimeMillis();
                Shake();
                if(timer!=null) timer.cancel();
                timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode1(bd.getOrderdown()[0],0));
                    }
                },0,100);
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                // isTapFlat is true during the first 400 ms of a press, and the tapFlatTimer below
                // clears it. Any earlier tapFlatTimer is cancelled first, so a quick second press
                // gets its own full 400 ms.
                isTapFlat=true;
                if(tapFlatTimer!=null){
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                tapFlatTimer=new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat=false;
                    }
                },400);

                startFlatPicTimer();
            }else if(motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                end=System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                timer.cancel();
                timer.purge();
                // A press that lasted over 400 ms is a hold: isTapFlat is cleared, even before the
                // 400 ms timer has run, and stop codes are sent. A shorter press that ends in a
                // release calls keep() instead and sends no stop.
                if((end-start)>400){
                    isTapFlat = false;
                    if(!isTapFlat){
                        stopOrderPosition=0;
                        stopStopReapeatTimer();
                        stoprepeatTimer=new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                writeData(CommandUtils.sendCode1(bd.getOrderstop()[0],0));
                                stopOrderPosition++;
                                if(stopOrderPosition==3){
                                    stopStopReapeatTimer();
                                }
                            }
                        },0,20);
                    }
                }else if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                    keep();
                }
                stopPicTimer();
                startrecovertimer();

            }
        }
        // performClick runs for every event type, including down and move, not only on release.
        view.performClick();
        return true;
    }

    /**
     * Long presses open editors or screens instead of sending codes. Returning true marks the long
     * press as handled, so Android does not also deliver a tap to onClick on release.
     */
    @Override
    public boolean onLongClick(View view) {
        if(view.equals(binding.btnM1)){
            showmemory1(mContext);
        }else if(view.equals(binding.btnM2)){
            showmemory2(mContext);
        }else if(view.equals(binding.btnHeadMassage)){
            // The dialog loads this button's stored settings and sends only from its save button.
            // The on state and pressed look are set here, as soon as the dialog opens.
            showMassageDialog(1);
            binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
            headMassageOn=true;
            binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            massageSwitchOn=false;
            binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            footMassageOn=false;
        }else if(view.equals(binding.btnMassageSwitch)){
            showMassageDialog(2);
            binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_down);
            massageSwitchOn=true;
            binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            headMassageOn=false;
            binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            footMassageOn=false;
        }else if(view.equals(binding.btnFootMassage)){
            showMassageDialog(3);
            binding.btnFootMassage.setBackgroundResource(R.drawable.control_btn_longsquare_down);
            binding.btnHeadMassage.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            binding.btnMassageSwitch.setBackgroundResource(R.drawable.control_btn_longsquare_up);
            massageSwitchOn=false;
            headMassageOn=false;
            footMassageOn=true;
        }else if(view.equals(binding.btnLed)){
          // rgb_dp is read again in onResume, so it is refreshed when this screen comes back from
          // RGBActivity.
          Intent intent= new Intent(mContext,RGBActivity.class);
          startActivity(intent);
        }
        return true;
    }

    /**
     * Runs on the main looper so timer threads can change the main picture. Message 1 shows frame
     * 0, message 2 the frame for the current position, and message 3 frame 1.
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
            }
        }
    };

    //初始化左滑列表
    private void   initPopWindow(View view){
        // popData is rebuilt before the adapter is made, so the list shows the stored devices. The
        // popup is focusable and anchored below the given view.
        initpopdatas();
        View popview=getLayoutInflater().inflate(R.layout.layout_pop,null);
        PopupWindow popWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.showAsDropDown(view);
        popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
        listView=popview.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // Inside these listeners, position is the tapped row index and shadows the field. A row
        // whose MAC is an empty string is a free slot and opens the add dialog; any other row
        // closes the popup and shows a toast.
        listView.setOnItemClickListener((adapterview,view1,position,l)->{
            Shake();
            if(popData.get(position).getMac().equals("")){
                adddevicedialog(position);
            }else{
                popWindow.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });
        // A long press opens the delete dialog only on filled rows; on empty rows it does nothing
        // but is still consumed by returning true.
        listView.setOnItemLongClickListener((adapterView, view1, position, l) -> {
            Shake();
            if(!popData.get(position).getMac().equals("")){
                deletedevicedialog(position);
            }
            return true;
        });
    }

    /**
     * Registers this activity as the one listener for every control. Plain buttons get tap
     * listeners, the hold buttons and the swipe area get touch listeners, and the memory, massage
     * and LED buttons get long-press listeners on top of their tap listeners.
     */
    public void eventbind() {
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
        binding.btnHeadMassage.setOnClickListener(this);
        binding.btnMassageSwitch.setOnClickListener(this);
        binding.btnFootMassage.setOnClickListener(this);
        binding.head.btnSleepwatcher.setOnClickListener(this);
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
        binding.btnLed.setOnLongClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getClassName() {
        return "Bed9BtnActivity";
    }

    /**
     * Pausing ends the blink, so the animation timer stops posting frames while the screen is not
     * in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPicTimer();
    }

    /**
     * Blinks the main picture every 100 ms by alternating message 2 (the part frame) with message
     * 1 (frame 0). Which frame comes first depends on the ischangepic value left by the previous
     * run.
     */
    public void startPicTimer()  {
       // Any earlier timer is stopped before the field is replaced, so stopPicTimer always
       // stops the only running one.
       stopPicTimer();
       animtimer=new Timer();
       animtimer.schedule(new TimerTask() {
           @Override
           public void run() {
               if(ischangepic){
                   handler.sendEmptyMessage(1);
                   ischangepic=false;
               }else{
                   handler.sendEmptyMessage(2);
                   ischangepic=true;
               }
           }
       },0,100);
    }

    /**
     * Flat variant of the blink: alternates message 3 (frame 1) with message 1 (frame 0), so the
     * flat buttons blink between the two reserved frames and never show the part frame.
     */
    public void startFlatPicTimer(){
        stopPicTimer();
        animtimer=new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic=false;
                }else{
                    handler.sendEmptyMessage(3);
                    ischangepic=true;
                }
            }
        },0,100);
    }

    /**
     * Cancels the animation timer if one was ever created and keeps the field; a second call has
     * no further effect, because cancelling a cancelled Timer does nothing.
     */
    public void stopPicTimer(){
        if(animtimer!=null){
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * After a release, posts message 2 once after 100 ms, so the part frame returns even if the
     * last blink tick left frame 0 or 1 on screen. A newer release cancels a restore that is still
     * pending.
     */
    public void startrecovertimer(){
        if(recovericontimer!=null){
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer=new Timer();
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        },100);
    }

    //添加左滑列表电钮
    public void adddevicedialog(int position){
        // The dialog is set not cancelable, so back and outside taps do not close it; only its two
        // buttons dismiss it. The window background is set transparent after show.
        View adddevice= getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        AlertDialog.Builder build= new AlertDialog.Builder(this);
        build.setView(adddevice);
        build.setCancelable(false);
        AlertDialog alertDialog=build.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel=adddevice.findViewById(R.id.btn_cancel);
        RelativeLayout ok=adddevice.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v -> {
           alertDialog.dismiss();
        });
        ok.setOnClickListener(v -> {
            // The current dev_mac is compared with every row. If it is already listed, the save is
            // refused with a tip, so this dialog never puts a device into a second row. Otherwise
            // it is stored under keys built from the row index (row 2 uses popdevice2 and
            // popdeviceid2), and the list gets a fresh adapter.
            int exist=0;
            for (int i=0;i<popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac)){
                    exist=1;
                }
            }
            if(exist==0){
                saveString("popdevice"+position,dev_mac);
                saveInt("popdeviceid"+position,dev_num);
                initpopdatas();
                popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);
            }else{
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            // The dialog closes whether the device was saved or refused.
            alertDialog.dismiss();
        });
    }
    //删除左滑列表电钮
    public void deletedevicedialog(int position){
        View deletedevice= getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        AlertDialog.Builder build= new AlertDialog.Builder(this);
        build.setView(deletedevice);
        build.setCancelable(false);
        AlertDialog alertDialog=build.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel=deletedevice.findViewById(R.id.btn_cancel);
        RelativeLayout ok=deletedevice.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        // Writes an empty string and 0 under the same row keys the add dialog uses, then rebuilds
        // popData and gives the list a new adapter.
        ok.setOnClickListener(v -> {
            saveString("popdevice"+position,"");
            saveInt("popdeviceid"+position,0);
            initpopdatas();
            popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }
    //设定按摩窗口
    public void showMassageDialog(int btn_name){
        // Loads the given button's stored settings first, so the preselected choices are that
        // button's values. A stored value outside 10/20/30 or 1 to 3 leaves its group with no
        // button shown pressed.
        getMasaageData(btn_name);
        View massagedialog=getLayoutInflater().inflate(R.layout.alertdialog_massage_selector,null);
        AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        dialog.setView(massagedialog);
        AlertDialog alertDialog= dialog.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_time_10=massagedialog.findViewById(R.id.btn_time10);
        RelativeLayout btn_time_20=massagedialog.findViewById(R.id.btn_time20);
        RelativeLayout btn_time_30=massagedialog.findViewById(R.id.btn_time30);
        RelativeLayout btn_mode_A=massagedialog.findViewById(R.id.btn_modeA);
        RelativeLayout btn_mode_B=massagedialog.findViewById(R.id.btn_modeB);
        RelativeLayout btn_mode_C=massagedialog.findViewById(R.id.btn_modeC);
        RelativeLayout btn_stre1=massagedialog.findViewById(R.id.btn_stre1);
        RelativeLayout btn_stre2=massagedialog.findViewById(R.id.btn_stre2);
        RelativeLayout btn_stre3=massagedialog.findViewById(R.id.btn_stre3);
        RelativeLayout btn_save=massagedialog.findViewById(R.id.btn_save);
        switch (time_position){
            case 10:
                btn_time_10.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
            case 20:
                btn_time_20.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
            case 30:
                btn_time_30.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
        }
        switch (mode_position){
            case 1:
                btn_mode_A.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
            case 2:
                btn_mode_B.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
            case 3:
                btn_mode_C.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
        }
        switch (stre_position){
            case 1:
                btn_stre1.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
            case 2:
                btn_stre2.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
            case 3:
                btn_stre3.setBackgroundResource(R.drawable.control__btn_roundsquare_down); break;
        }

        // Each choice writes its shared field at once and redraws its group of three. Nothing is
        // sent or stored until save is pressed.
        btn_time_10.setOnClickListener(view -> {
            Shake();
            time_position=10;
            btn_time_10.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btn_time_20.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_time_30.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btn_time_20.setOnClickListener(view -> {
            Shake();
            time_position=20;
            btn_time_10.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_time_20.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btn_time_30.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btn_time_30.setOnClickListener(view -> {
            Shake();
            time_position=30;
            btn_time_10.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_time_20.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_time_30.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
        });
        btn_mode_A.setOnClickListener(view->{
            Shake();
            mode_position=1;
            btn_mode_A.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btn_mode_B.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_mode_C.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btn_mode_B.setOnClickListener(view->{
            Shake();
            mode_position=2;
            btn_mode_A.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_mode_B.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btn_mode_C.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btn_mode_C.setOnClickListener(view->{
            Shake();
            mode_position=3;
            btn_mode_A.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_mode_B.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_mode_C.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
        });
        btn_stre1.setOnClickListener(view->{
            Shake();
            stre_position=1;
            btn_stre1.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btn_stre2.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_stre3.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btn_stre2.setOnClickListener(view->{
            Shake();
            stre_position=2;
            btn_stre1.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_stre2.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
            btn_stre3.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
        });
        btn_stre3.setOnClickListener(view->{
            Shake();
            stre_position=3;
            btn_stre1.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_stre2.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
            btn_stre3.setBackgroundResource(R.drawable.control__btn_roundsquare_down);
        });
        // Save sends the chosen values for this button; sendmassage also stores them.
        btn_save.setOnClickListener(view->{
            Shake();
            sendmassage(btn_name);
            alertDialog.dismiss();
        });
    }
    /**
     * Sends a run code chosen by mode and button, with time_position*60 as the parameter (30 gives
     * 1800). Mode 1 uses mmode1, mmode7 and mmode4 for buttons 1, 2 and 3; mode 2 uses mmode2,
     * mmode8 and mmode5; mode 3 uses mmode3, mmode9 and mmode6.
     */
    public void sendmassage(int account){
       switch (mode_position){
           case 1:{
               switch (account){
                   case 1:{
                      writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run,time_position*60));
                   }break;
                   case 2:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode7_run,time_position*60));
                   }break;
                   case 3:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run,time_position*60));
                   }break;
               }
               // The strength code is sent from a separate Timer after 120 ms and reads
               // stre_position when the task runs, not when it is scheduled. Button 1 uses
               // mpower1, button 2 mpower and button 3 mpower2, with level 5, 8 or 10 for strength
               // 1, 2 or 3; for example, button 3 at strength 2 sends mpower2 with 8.
               new Timer().schedule(new TimerTask() {
                   @Override
                   public void run() {
                       switch (stre_position){
                           case 1:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,5));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,5));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,5));
                                   }break;
                               }
                           }break;
                           case 2:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,8));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,8));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,8));
                                   }break;
                               }
                           }break;
                           case 3:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,10));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,10));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,10));
                                   }break;
                               }
                           }break;
                       }
                   }
               },120);
           }break;
           // Mode 2 differs only in its run codes; the delayed strength step is the same.
           case 2:{
               switch (account){
                   case 1:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run,time_position*60));
                   }break;
                   case 2:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode8_run,time_position*60));
                   }break;
                   case 3:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run,time_position*60));
                   }break;
               }
               new Timer().schedule(new TimerTask() {
                   @Override
                   public void run() {
                       switch (stre_position){
                           case 1:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,5));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,5));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,5));
                                   }break;
                               }
                           }break;
                           case 2:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,8));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,8));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,8));
                                   }break;
                               }
                           }break;
                           case 3:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,10));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,10));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,10));
                                   }break;
                               }
                           }break;
                       }
                   }
               },120);
           }break;
           // Mode 3 has the same structure again, with its own run codes.
           case 3:{
               switch (account){
                   case 1:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run,time_position*60));
                   }break;
                   case 2:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode9_run,time_position*60));
                   }break;
                   case 3:{
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run,time_position*60));
                   }break;
               }
               new Timer().schedule(new TimerTask() {
                   @Override
                   public void run() {
                       switch (stre_position){
                           case 1:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,5));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,5));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,5));
                                   }break;
                               }
                           }break;
                           case 2:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,8));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,8));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,8));
                                   }break;
                               }
                           }break;
                           case 3:{
                               switch (account){
                                   case 1:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower1_run,10));
                                   }break;
                                   case 2:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower_run,10));
                                   }break;
                                   case 3:{
                                       writeData(CommandUtils.sendCode(CommandUtils.CCD_mpower2_run,10));
                                   }break;
                               }
                           }break;
                       }
                   }
               },120);
           }
       }
       // The settings are saved right after scheduling, before the delayed strength code goes out.
       // Keys join dev_mac, the setting name and the button number, so button 2's time is stored
       // under dev_mac followed by massagetime2. A mode outside 1 to 3 sends nothing but is still
       // saved.
       saveInt(dev_mac+"massagetime"+account,time_position);
       saveInt(dev_mac+"massagemode"+account,mode_position);
       saveInt(dev_mac+"massagestre"+account,stre_position);

    }
    /**
     * Reads a button's three settings under the same keys sendmassage writes. Defaults are time
     * 10, mode 1 and strength 1 when nothing is stored for the current dev_mac.
     */
    public void getMasaageData(int account){
       time_position= getInt(dev_mac+"massagetime"+account,10);
       mode_position=getInt(dev_mac+"massagemode"+account,1);
       stre_position=getInt(dev_mac+"massagestre"+account,1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in initView, so the value is refreshed each time the screen
        // resumes, such as after returning from RGBActivity; -128 is used when no value is stored
        // for dev_mac.
        rgb_dp=getInt(dev_mac+"dp",-128);
    }

}
