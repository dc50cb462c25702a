/*
 * Drives a sofa control screen in which each press sends an encoded command through writeData,
 * built by CommandUtils.sendCode, while the main picture animates to show which part is moving.
 * The picture position chosen with the left and right arrows picks both the image and the entry in
 * the base class's order arrays. Hold buttons send a move code on press and a burst of stop codes
 * on release. Animation and stop timers run off the UI thread and reach the view only through the
 * main-looper handler. Cycling buttons step through their ButtonConfig states, and a swipe on the
 * side tab opens a popup list of saved devices kept through saveString and saveInt.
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
import com.lornerix.newuieasyc.databinding.ActivityMore21BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaMore21BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private ActivityMore21BtnBinding binding;
    /**
     * Finger x at ACTION_DOWN on the pop tab, compared against each ACTION_MOVE x to spot a
     * leftward swipe.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * 0 until the current swipe has opened the popup and 1 after, so one gesture opens it only
     * once.
     */
    private int slide_position = 0;
    /**
     * Selected picture index, kept in 2..bigimage.length-1 because bigimage[0] and bigimage[1] are
     * animation frames; order arrays are read at position - 1.
     */
    private int position = 2, rgb_dp;
    /**
     * Image sets from bd, filled in initView; bigimage holds the animation frames followed by one
     * image per position.
     */
    private int[]bigimage, smallimage;
    /**
     * Row i lists the states of cycling button i, and btnposition[i] is the index of the state
     * that the next click sends.
     */
    private ButtonConfig[][] buttonConfigs;
    private int[] btnposition;
    private int[] btn;
    private ListView listView;
    private Timer tapFlatTimer, animtimer, recovericontimer;
    /**
     * ischangepic flips on each animation tick to alternate frames; isTapFlat is true for the
     * first 400 ms after flat-down is pressed.
     */
    private Boolean isTapFlat, ischangepic = false, ledChecked = false;
    private Context mContext;
   private PopItemItemAdapter popItemItemAdapter;
    /**
     * Runs before onCreate, so only plain fields are set here; btnposition gets one zero-started
     * slot for each of the five ids in btnIds.
     */
    public SofaMore21BtnActivity(){
        mContext = this;
        btnposition = new int[5];
    }
    /**
     * Bound to the main looper because the timer tasks run on Timer threads and must not touch
     * views directly. Message 1 shows frame 0, message 3 shows frame 1, and message 2 shows the
     * image for the current position.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what) {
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
    protected void initView(){
        binding = ActivityMore21BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setStateitem and eventbind run after setContentView, since they need the inflated
        // binding views.
        setStateitem(binding.state.item);
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // position starts at 2, the first image after the two frames.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        buttonConfigs = bd.getButtonConfigs();
        // btn keeps each row's first-state image; only rows 0 to 2 have their image put on btn1 to
        // btn3.
        btn = new int[buttonConfigs.length];
        for (int i = 0; i < buttonConfigs.length; i++) {
            btn[i] = buttonConfigs[i][0].getImageResId();
            if (i == 0) {
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 1) {
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            } else if (i == 2) {
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }
    }
    public void onClick(View view) {
       // Shake() runs before dispatch, so every click path, back and settings included, gives the
       // same feedback.
       Shake();
        if(view.equals(binding.head.back)){
            onBackPressed();
        }else if(view.equals(binding.head.setting)){
            startActivity(new Intent(mContext, SettingActivity.class));
        }else if(view.equals(binding.btn1)){
            // btn1 matches here first, so it sends CCD_mov_ml1 and never reaches the cycling
            // branch below.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.getId() == R.id.btn1 || view.getId() == R.id.btn2 || view.getId() == R.id.btn3 || view.getId() == R.id.btn4 || view.getId() == R.id.btn5) {
            btnclick(view,getCurrentButtonIndex(view.getId()));
        }  else if(view.equals(binding.btnRight)){
            // A stop code goes out before the position changes, so no motion continues while
            // another part is selected.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position++;
            // Wraps past the end back to 2, skipping the two frames; with five images, 4 goes to 5
            // and then to 2.
            if (position == bigimage.length) {
                position = 2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }  else if(view.equals(binding.btnLeft)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
            position--;
            // Going below 2 wraps to the last index; with five images, 2 goes to 1 and then to 4.
            if (position == 1) {
                position = bigimage.length - 1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    /**
     * Sends the command of the current state, then advances and shows the next state's image. With
     * two states it sends state 0, moves to 1 and shows its image, and the next click sends state
     * 1 and wraps to 0.
     */
    private void btnclick(View view,int index) {
        sendCommand(buttonConfigs[index][btnposition[index]].getOrder(), buttonConfigs[index][btnposition[index]].getCtrlpara());
        btnposition[index] = (btnposition[index] + 1) % buttonConfigs[index].length;
        view.setBackgroundResource(buttonConfigs[index][btnposition[index]].getImageResId());
    }
    private void sendCommand(short order, int ctrlpara) {
        writeData(CommandUtils.sendCode(order, ctrlpara));
    }
    /**
     * Returns true to consume every event it gets, so press and release are handled here and not
     * by default view handling.
     */
    public boolean onTouch(View view, MotionEvent motionEvent){
        if(view.equals(binding.popItem.pop)){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                // A leftward drag of more than 30 pixels from the press point opens the device
                // popup under the settings button.
                if (slide_press_x - slide_moving_x > 30) {
                    if (slide_position == 0) {
                        initPopWindow(binding.head.setting);
                        slide_position = 1;
                    }
                }
            }
        }else if(view.equals(binding.btnUp1)){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // Press sends the up code for the selected part, read at position - 1; position 2
                // reads index 1, since index 0 belongs to the flat buttons.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release resets the counter and cancels any earlier stop timer before scheduling
                // a new one. The new task sends the stop code at once and then every 20 ms, and
                // calls stopStopReapeatTimer once the counter reaches 3.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                // The animation stops first and the recover timer then shows the position image,
                // because the last frame drawn may have been frame 0.
                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnDown1)){
            // Same press and release handling as btnUp1, but sends the down code for the selected
            // part.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnUp2)){
            // Same as btnUp1; both up buttons send the same order for the selected part.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);

                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnDown2)){
            // Same as btnDown1; both down buttons send the same order for the selected part.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position - 1], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) stopStopReapeatTimer();
                    }
                }, 0, 20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnFlatUp)){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                // Flat buttons always use index 0 of the order arrays, whatever position is
                // selected, and animate frames 0 and 1.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                startFlatPicTimer();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                        stopOrderPosition++;
                        if (stopOrderPosition == 3) stopStopReapeatTimer();
                    }
                }, 0, 20);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(view.equals(binding.btnFlatDown)) {
            if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                // The press time is saved so release can tell a hold from a short tap by the 400
                // ms limit.
                start = System.currentTimeMillis();
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                isTapFlat=true;
                // A previous tap timer is cancelled so an old task cannot clear isTapFlat during
                // this new press.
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
            } else if (motionEvent.getAction()==MotionEvent.ACTION_UP||motionEvent.getAction()==MotionEvent.ACTION_CANCEL) { //抬起
                end = System.currentTimeMillis();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                // A hold longer than 400 ms ends with the stop burst, like the other hold buttons;
                // a shorter tap calls keep() and sends no stop here.
                if(end-start>400){
                    if(tapFlatTimer!=null){
                        tapFlatTimer.cancel();
                        tapFlatTimer.purge();
                    }
                    isTapFlat = false;
                    if(isTapFlat==false){
                        stopOrderPosition = 0;
                        stopStopReapeatTimer();
                        stoprepeatTimer = new Timer();
                        stoprepeatTimer.schedule(new TimerTask() {
                            public void run() {
                                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                                stopOrderPosition++;
                                if (stopOrderPosition == 3) stopStopReapeatTimer();
                            }
                        },0,20);
                    }
                }else {
                   keep();
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick is called for every touch event the method handles, including the popup
        // tab.
        view.performClick();
        return true;
    }
    @Override
    public boolean onLongClick(View v) {
        for(int i=0;i<buttonConfigs.length;i++){
            //记忆位置长按设置
            if(buttonConfigs[i][0]==ButtonUtils.MESSAGE_M1_CONFIG||buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M1_CONFIG){
                if(btnIds[i]==v.getId()){
                    showmemory1(mContext);
                    return true;
                }
            }else if(buttonConfigs[i][0]==ButtonUtils.MESSAGE_M2_CONFIG||buttonConfigs[i][0]==ButtonUtils.MESSAGE_SQURE_M2_CONFIG){
                if(btnIds[i]==v.getId()){
                    showmemory2(mContext);
                    return true;
                }
            }
            // For a button whose first state is the RGB config, a long press advances it first if
            // it is still in that state, sending its command, and then opens RGBActivity.
            if(buttonConfigs[i][0]==ButtonUtils.RGBLEDCONFIG[0]){
                if(btnIds[i] == v.getId()){
                    int index = getCurrentButtonIndex(v.getId());
                    if(buttonConfigs[index][btnposition[index]]== buttonConfigs[i][0]){
                        btnclick(v,index);
                    }
                    startActivity(new Intent(mContext, RGBActivity.class));
                    return true;
                }
            }
        }
        return true;
    }
    /**
     * Index i matches row i of buttonConfigs and slot i of btnposition.
     */
    int[] btnIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
    /**
     * Reloads popData before building the list, so the popup shows the latest saved slots each
     * time it opens.
     */
    private void initPopWindow(View v){
        initpopdatas();
       View contentView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final  PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView =  contentView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        // The lambda's position is the list row, which hides the picture field. An empty mac marks
        // a free slot that opens the add dialog; a filled slot closes the popup with a toast.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Shake();
            if (popData.get(position).getMac().equals("")) {adddevicedialog(position);}
            else {
                window.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        // A long press on a filled slot offers deletion; free slots ignore it, but the press is
        // still consumed.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Shake();
            if (!popData.get(position).getMac().equals("")) {deletedevicedialog(position);}
            return true;
        });



    }
    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        // btn1 to btn3 get both click and long-click listeners, so one button can both cycle
        // states and open the memory or RGB screens.
        binding.btn1.setOnClickListener(this);

        binding. btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        // Hold buttons use touch listeners rather than clicks because they need separate press and
        // release events.
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
       binding.btnUp2.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
       binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
       binding.btnFlatDown.setOnTouchListener(this);
       binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
        binding.btn3.setOnLongClickListener(this);
    }
    @Override public void onBackPressed(){
        super.onBackPressed();
    }
    /**
     * Stops any earlier animation first so only one timer changes the picture. Each 100 ms tick
     * switches between frame 0 and the current position image, and the first tick shows the
     * position image because ischangepic is false.
     */
    public void startPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            public void run() {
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
     * Same as startPicTimer, but switches between frame 0 and frame 1 for the flat buttons.
     */
    public void startFlatPicTimer() {
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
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
     * A cancelled Timer cannot be reused, so each start method makes a new one.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }
    /**
     * One shot after 100 ms that sends message 2 to show the current position image after the
     * animation stops. An older pending shot is cancelled first.
     */
    public void startrecovertimer() {
        if (recovericontimer != null) {
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        recovericontimer.schedule(new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(2);
            }
        }, 100);
    }
    /**
     * The dialog cannot be closed by tapping outside it, only by its own buttons.
     */
    public void adddevicedialog(int position) {
        View v5 = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
        builder5.setView(v5);
        builder5.setCancelable(false);
        AlertDialog alertDialog = builder5.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = v5.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = v5.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> alertDialog.dismiss());
        btn_ok.setOnClickListener(v -> {
            // OK saves dev_mac only if no slot already holds it; otherwise it shows the no-repeat
            // tip. The slot is stored under the keys popdevice and popdeviceid followed by the row
            // number, then the list is rebuilt from storage.
            boolean isrepead = false;
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) isrepead = true;
            }
            if (!isrepead) {
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else tip(binding.layoutAll, R.string.norepeatdevice);
            alertDialog.dismiss();
        });
    }
    public void deletedevicedialog(int position) {
        View v5 = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
        builder5.setView(v5);
        builder5.setCancelable(false);
        AlertDialog alertDialog = builder5.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = v5.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok =  v5.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> alertDialog.dismiss());
        btn_ok.setOnClickListener(v -> {
            // Writing an empty mac and id 0 frees the slot, and the item click treats it as free
            // from then on.
            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }
    @Override protected void onResume(){
        super.onResume();
        // Reads the value stored under the device mac plus "dp", with -128 when nothing is stored.
        rgb_dp = getInt(dev_mac + "dp", -128);
    }
    @Override protected void onPause(){
        super.onPause();
        // On pause, the stop burst is sent with index 0 and the animation stops, so the screen
        // does not leave motion or timers running in the background.
        stopOrderPosition = 0;
        stopStopReapeatTimer();
        stoprepeatTimer = new Timer();
        stoprepeatTimer.schedule(new TimerTask() {
            public void run() {
                writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                stopOrderPosition++;
                if (stopOrderPosition == 3) stopStopReapeatTimer();
            }
        }, 0, 20);
        stopPicTimer();
        startrecovertimer();
    }
    /**
     * Maps btn1 to btn5 to rows 0 to 4 and gives -1 for any other id, which would fail as an array
     * index in btnclick.
     */
    private int getCurrentButtonIndex(int id) {
        switch (id) {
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
    /**
     * Fixed string, so this screen's name does not depend on the runtime class name.
     */
    protected String getClassName(){
        return "SofaMore21BtnActivity"; }

}
