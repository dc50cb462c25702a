/*
 * Drives a sofa from a screen of cycling function buttons, two hold-to-move flat buttons and a
 * device list. initView builds the view, wires every listener through eventbind, and reads images
 * and per-button config rows from bd. Each tap on btn1–btn4 sends the command of that button's
 * current config state, then moves to the next state and shows its image. Holding a flat button
 * sends one move order and flashes the main picture; releasing sends a stop order three times and
 * settles the picture. Long presses open memory dialogs or the RGB and Yb screens, and a leftward
 * swipe on the pop strip opens the saved-device list.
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
import com.lornerix.newuieasyc.databinding.ActivityOne22BtnBinding;
import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;
import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.normalActivity.YbActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaOne22BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private ActivityOne22BtnBinding binding;
    private float slide_press_x=0;
    private float slide_moving_x=0;
    private PopItemItemAdapter popItemItemAdapter;
    private short selectedSpeed;
    private int currentButtonIndex;
    private ListView listView;

    private int slide_position=0;//0代表可以判断滑动并弹出列表，1代表本次按下已弹出
    private ButtonConfig[][] buttonConfigs;
    private int[] bigimage ;
    private int[] smallimage ;
    private Timer recovericontimer;
    private Timer animtimer;
    private Boolean ischangepic = false;
    private Boolean ledChecked = false;
    private int[] btnposition={0,0,0,0,0};
    private int position=1;
    private int rgb_dp;
    private int massage_position = 0;
    private int[] btn;
    private int heat_position = 0;
    private Context mContext = this;
    /**
     * Bound to the main looper so timer threads can post here and every ImageView change runs on
     * the UI thread. Message 1 shows frame 0 and message 2 shows bigimage[position]; position is
     * never reassigned in this class, so it always stays 1.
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
            }
        }
    };
    // 按钮索引对应的控件ID
    int[] btnIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

    @Override
    protected void initView() {
        // The binding must exist before setStateitem and eventbind, since both read views from it.
        binding = ActivityOne22BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // Index 1 (position) is the resting picture that the recover timer later restores.
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        buttonConfigs = bd.getButtonConfigs();
        btn = new int[buttonConfigs.length];
        // Only rows 0–3 get a starting background here, each from state 0 of its row, which
        // matches btnposition starting at all zeros.
        for (int i = 0; i < buttonConfigs.length; i++) {
            btn[i]=buttonConfigs[i][0].getImageResId();
            if(i==0){
                binding.btn1.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i==1){
                binding.btn2.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i==2){
                binding.btn3.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }else if(i==3){
                binding.btn4.setBackgroundResource(buttonConfigs[i][0].getImageResId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Shake runs for every click before the view is matched.
        Shake();
        if(v.equals(binding.head.back)){
            onBackPressed();
        }else if(v.equals(binding.head.setting)){
            startActivity(new Intent(mContext,SettingActivity.class));
        }else if(v.getId() == R.id.btn1 || v.getId() == R.id.btn2 || v.getId() == R.id.btn3 || v.getId() == R.id.btn4 || v.getId() == R.id.btn5) {
            // 直接获取按钮的ID
            btnclick(v,getCurrentButtonIndex(v.getId()));
        }
    }
    /**
     * Sends the state at btnposition, then advances it with wraparound and shows the image of the
     * state that the next tap will send. Example: for a row of 3 configs at position 2, config 2
     * is sent, the position becomes (2+1)%3 = 0, and config 0's image is shown.
     */
    private void btnclick(View v,int currentButtonIndex){
        sendCommand(buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]].getOrder(), buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]].getCtrlpara());
        btnposition[currentButtonIndex] = (btnposition[currentButtonIndex] + 1) % buttonConfigs[currentButtonIndex].length;
        v.setBackgroundResource(buttonConfigs[currentButtonIndex][btnposition[currentButtonIndex]].getImageResId());
    }
    /**
     * Any of the three rock run orders is replaced by the one stored under "ybdw", falling back to
     * CCD_rock_m1_run when nothing is stored. ctrlpara is passed through unchanged, so a rock
     * button always sends the stored choice whatever order its config holds.
     */
    private void sendCommand(short order, int ctrlpara) {
        short ybdw  = (short)getSharedPreferences("ybdw", Context.MODE_PRIVATE).getInt("ybdw",CommandUtils.CCD_rock_m1_run);
        if(order == CommandUtils.CCD_rock_m1_run || order == CommandUtils.CCD_rock_m2_run || order == CommandUtils.CCD_rock_m3_run){
            writeData(CommandUtils.sendCode(ybdw, ctrlpara));
        }else {
            writeData(CommandUtils.sendCode(order, ctrlpara));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On the pop strip, each press resets slide_position, so the list opens at most once per
        // press.
        if(v.equals(binding.popItem.pop)){
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                slide_position=0;
                slide_press_x=event.getX();
            }else if(event.getAction()==MotionEvent.ACTION_MOVE){
                slide_moving_x =event.getX();
                // The finger must move left more than 30 px from where it went down. Example: down
                // at x=200 and move to x=165 gives 35, so the popup opens; a move to 175 gives 25,
                // so nothing happens.
                if(slide_press_x - slide_moving_x >30){
                    if(slide_position==0){
                        initPopWindow(binding.head.setting);
                        slide_position=1;
                    }
                }
            }
        }else if(v.equals(binding.btnFlatUp)){
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                Shake();
                // Only one move order is sent per press; the motion is ended by the stop orders
                // sent on release.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                startPicTimer();
            }else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
                // Restarts the stop counter and calls stopStopReapeatTimer before replacing
                // stoprepeatTimer, so a new release starts its stop sequence from zero.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                // Runs immediately and then every 20 ms. The third write brings the counter to 3
                // and calls stopStopReapeatTimer, so stop is written at 0, 20 and 40 ms. CANCEL is
                // handled like UP, so a gesture taken over by the system still sends stop.
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                }, 0,20);
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                // The flash timer is halted first and the picture is reset after 100 ms, so the
                // screen ends on bigimage[position] rather than on whichever frame was last shown.
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnFlatDown)){
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                startPicTimer();
            }else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
                // Same stop sequence as the up button, using the same shared counter and timer.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3){
                            stopStopReapeatTimer();
                        }
                    }
                }, 0,20);
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                stopPicTimer();
                startrecovertimer();
            }
        }
        // Runs on every event of every watched view, including DOWN and MOVE. Returning true
        // consumes the event, so later MOVE and UP events keep arriving here.
        v.performClick(); // 调用performClick()以确保onClick()的调用
        return true;
    }


    @Override
    public boolean onLongClick(View v) {
            // A row is matched by comparing its first config by reference with the shared
            // ButtonUtils configs. It acts only when that row's button, taken from btnIds by the
            // same index, is the one pressed.
            for(int i = 0; i < buttonConfigs.length;i++){
                if(buttonConfigs[i][0] == ButtonUtils.MESSAGE_M1_CONFIG ||
                        buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M1_CONFIG
                ){
                    if(btnIds[i] == v.getId()){
                        showmemory1(mContext);
                        return true;
                    }
                }else if(buttonConfigs[i][0] == ButtonUtils.MESSAGE_M2_CONFIG ||
                        buttonConfigs[i][0] == ButtonUtils.MESSAGE_SQURE_M2_CONFIG
                ){
                    if(btnIds[i] == v.getId()){
                        showmemory2(mContext);
                        return true;
                    }
                }else if(buttonConfigs[i][0] == ButtonUtils.RGBLEDCONFIG[0]){
                    if(btnIds[i] == v.getId()){
                        int currentIndex = getCurrentButtonIndex(v.getId());
                         // currentIndex equals i here, because getCurrentButtonIndex maps btnN to
                         // N-1 in the same order as btnIds. If the button still shows its first
                         // state, that state is sent and the button advances before the detail
                         // screen opens. Example: an RGB row at state 0 sends state 0, moves to
                         // state 1, then opens RGBActivity.
                         if(buttonConfigs[currentIndex][btnposition[currentIndex]] == buttonConfigs[i][0]){
                             btnclick(v,currentIndex);
                         }
                         startActivity(new Intent(mContext,RGBActivity.class));
                         return true;
                    }
                }else if(buttonConfigs[i][0] == ButtonUtils.YBCONFIG1[0]){
                    if(btnIds[i] == v.getId()){
                        int currentIndex = getCurrentButtonIndex(v.getId());
                        if(buttonConfigs[currentIndex][btnposition[currentIndex]] == buttonConfigs[i][0]){
                            btnclick(v,currentIndex);
                        }
                        startActivity(new Intent(mContext,YbActivity.class));
                        return true;
                    }
                }
            }
        // Always returns true, which consumes the long click, so Android does not also deliver
        // onClick for the same press.
        return true;
    }

    //加载pop的方法
    private void initPopWindow(View v) {
        // popData is refilled before the adapter is built, so the list reflects the latest saved
        // slots.
        initpopdatas();
        View view = getLayoutInflater().inflate(R.layout.layout_pop,null);
        // A focusable popup, anchored below the settings button.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, v1, position, id) -> {
            Shake();
            // An empty mac marks a free slot, so a tap offers to add the current device there. A
            // filled slot only closes the popup and shows a toast; nothing else runs in this
            // method.
            if(popData.get(position).getMac().equals("")){
                adddevicedialog(position);
            }else{
                popupWindow.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent, v12, position, id) -> {
            Shake();
            // Long press only offers deletion for filled slots.
            if(!popData.get(position).getMac().equals("")){
                deletedevicedialog(position);
            }
            return true;
        });
    }
    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        // The flat buttons use touch rather than click listeners, so both press and release can be
        // seen.
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
        binding.btn1.setOnLongClickListener(this);
        binding.btn2.setOnLongClickListener(this);
        binding.btn3.setOnLongClickListener(this);
        binding.btn4.setOnLongClickListener(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onPause() {
        super.onPause();
        // The flash timer is halted so it stops posting frames while the screen is hidden. The
        // recover timer is not stopped here.
        stopPicTimer();
    }

    @Override
    protected String getClassName() {
        return "SofaOne22BtnActivity";
    }
    public void startPicTimer(){
        // Cancels any running flash first, so repeated presses never leave two timers alternating
        // the image.
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // ischangepic flips on each tick, so frames alternate every 100 ms. It starts
                // false, so the first tick shows bigimage[position] and the next shows
                // bigimage[0].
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
    public void stopPicTimer(){
        if(animtimer != null){
            animtimer.cancel();
            animtimer.purge();
        }
    }
    public void startrecovertimer(){
        if(recovericontimer != null){
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        // A one-shot timer: 100 ms after release it posts message 2. A second release within that
        // time cancels the pending reset and schedules a new one.
        recovericontimer = new Timer();
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        },100);
    }
    public void adddevicedialog(int position){
        View v = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        // Not cancelable, so only the two buttons close it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The dialog window exists only after show, so its background is set afterwards.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = (RelativeLayout) v.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) v.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v1 -> dialog.dismiss());
        btn_ok.setOnClickListener(v12 -> {
            Boolean isexist=false;
            // Scans every slot for the current dev_mac, so the same device is never stored in two
            // slots.
            for(int i = 0  ;i < popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac)){
                    isexist=true;
                }
            }
            if(!isexist){
                // The mac and dev_num are saved under keys built from the slot index. The list is
                // then rebuilt from storage and a new adapter is attached to the open popup's
                // ListView.
                saveString("popdevice"+position,dev_mac);
                saveInt("popdeviceid"+position,dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            }else{
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            // Closes the dialog whether the device was added or rejected.
            dialog.dismiss();
        });
    }
    public void deletedevicedialog(int position){
        View v = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = (RelativeLayout) v.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) v.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v1 -> dialog.dismiss());
        btn_ok.setOnClickListener(v12 -> {
            // Writing "" and 0 under the slot's keys turns it back into a free slot, which the
            // item-click check treats as addable.
            saveString("popdevice"+position,"");
            saveInt("popdeviceid"+position,0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a value saved under dev_mac+"dp" while another screen was
        // open is applied before the next tap. -128 is used when nothing is stored. The shared
        // ButtonUtils configs at indexes 0 and 1 are changed for every user of them.
        int rgb = getInt(dev_mac+"dp",-128);
        ButtonUtils.setButtonConfigCtrlpara(0,rgb);
        ButtonUtils.setButtonConfigCtrlpara(1,rgb);
    }
    // 根据当前点击的按钮ID获取按钮索引
    private int getCurrentButtonIndex(int buttonResId) {
        // Returns -1 for IDs that are not one of the five buttons; the shown callers pass only
        // button IDs.
        switch (buttonResId) {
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
