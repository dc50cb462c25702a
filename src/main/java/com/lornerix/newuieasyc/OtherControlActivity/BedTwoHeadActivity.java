/*
 * Screen that drives a two-head bed: hold-to-move buttons send an up or down command while pressed
 * and a short burst of stop commands on release, and a picture animation runs during the press.
 * The field position picks both the shown picture and the command index, and left/right clicks
 * cycle it. Timer threads never touch views directly; they post numbered messages to the
 * main-thread handler, which swaps the main image. A leftward swipe on the pop area opens a device
 * list whose rows can be bound to or cleared from stored slots through confirmation dialogs.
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityBedTwoheadBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述:双头床控制界面
 */
public class BedTwoHeadActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{

    private ActivityBedTwoheadBinding binding;
    /**
     * Picture table from bd: index 0 is the idle frame, index 1 the flat-button frame, and indices
     * 2 to length-1 are the selectable pictures, so the array needs at least three entries.
     */
    private int[] bigimage;
    /**
     * Single animation timer shared by startPicTimer and startFlatPicTimer; each start cancels the
     * previous one first.
     */
    private Timer animtimer;
    /**
     * Timer for the one delayed "show idle frame" message after a release; replaced, not stacked,
     * on each release.
     */
    private Timer recovericontimer;
    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;

    private Timer tapFlatTimer;//判断是否点击的timer

    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * Latch set to 1 once the popup has opened during the current swipe, so one drag opens it only
     * once.
     */
    private int   slide_position = 0;

    /**
     * Stays in 2..bigimage.length-1; onTouch uses position-1 as the index into the order arrays,
     * so the command index ranges over 1..length-2.
     */
    private int position = 2;//当前点击图片
    private Boolean isTapFlat;//是否是点击
    /**
     * Toggled on every animation tick to alternate between the active frame and the idle frame.
     */
    private Boolean ischangepic = false;

    private Context mContext = this;

    /**
     * Bound to the main looper so messages sent from Timer threads update the ImageView on the UI
     * thread. What 1 shows is bigimage[0], 2 bigimage[position] and 3 bigimage[1]; other codes are
     * ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case  1:
                    binding.mainPic.setImageResource(bigimage[0]);
                    break;
                case 2:
                    binding.mainPic.setImageResource(bigimage[position]);
                    break;
                case 3:
                    binding.mainPic.setImageResource(bigimage[1]);
                    break;
                default:break;
            }
        }
    };

    @Override
    protected void initView() {
        // Binding must exist before eventbind and before bigimage is shown, as both read views
        // from it.
        binding = ActivityBedTwoheadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);

        eventbind();
        bigimage = bd.getBigimages();
        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setImageResource(bd.getFaltimages());
    }

    @Override
    public void onClick(View view) {
        Shake();
        // Every click vibrates first through Shake, whichever view was hit.
        if(view.equals(binding.head.back)){
            onBackPressed();
        }else if(view.equals(binding.head.setting)){
            startActivity(new Intent(mContext,SettingActivity.class));

        }else if(view.equals(binding.btnRight)){
            // The stop code goes out before the selection changes, so a command tied to the old
            // picture is not left running.
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            position++;
            // Wraps right: with length 5, position 4 becomes 5, equal to length, and is reset to
            // 2, skipping the reserved indices 0 and 1.
            if(position == bigimage.length){
                position = 2;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }else if(view.equals(binding.btnLeft)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
            position--;
            // Wraps left: with length 5, position 2 becomes 1 and is set to 4, the last selectable
            // picture.
            if(position == 1){
                position = bigimage.length-1;
            }
            binding.mainPic.setImageResource(bigimage[position]);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Swipe detection on the pop strip: only a leftward drag counts, measured from the x
        // recorded on ACTION_DOWN.
        if(v.equals(binding.popItem.pop)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                slide_position = 0;
                slide_press_x = event.getX();
            }else if(event.getAction() == MotionEvent.ACTION_MOVE){
                slide_moving_x = event.getX();
                // Example: press at x 200, move to x 165 gives 35, which is over the 30 px
                // threshold and opens the popup once.
                if((slide_press_x - slide_moving_x) > 30){
                    if(slide_position == 0){

                        initPopWindow(binding.head.setting);

                        slide_position = 1;
                    }
                }
            }
        }else if(v.equals(binding.btnUp1)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                // Index 0 of the order arrays belongs to the flat buttons, so section commands
                // start at position-1, which is at least 1.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1],0));
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                // Counter reset and the previous stop burst cancelled before a new one starts, so
                // two bursts never overlap or share a count.
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                // Runs at 0 ms and then every 20 ms on a Timer thread; when the counter reaches 3
                // it calls stopStopReapeatTimer to end the burst.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnUp1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                // The animation is cancelled first, then the idle frame is posted 100 ms later,
                // after any frame the cancelled timer already queued.
                startrecovertimer();
            }

        }else if(v.equals(binding.btnDown1)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1],0));
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown1.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnUp2)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                // Sends the same order-array entry as btnUp1; both buttons act on the section
                // chosen by position.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1],0));
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnUp2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnDown2)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1],0));
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_down);
                startPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[position-1],0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                binding.btnDown2.setBackgroundResource(R.drawable.control_btn_up);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnFlatUp)){
            // Flat buttons ignore position and always use index 0 of the order arrays, animating
            // with bigimage[1] instead of the selected picture.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_down);

                writeData(CommandUtils.sendCode(bd.getOrderup()[0],0));
                startFlatPicTimer();

            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                binding.btnFlatUp.setBackgroundResource(R.drawable.control__btn_roundsquare_up);
                stopOrderPosition = 0;
                stopStopReapeatTimer();
                stoprepeatTimer = new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
                        stopOrderPosition++;
                        if(stopOrderPosition == 3){
                            stopStopReapeatTimer();
                        }
                    }
                },0,20);
                stopPicTimer();
                startrecovertimer();
            }
        }else if(v.equals(binding.btnFlatDown)){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Shake();
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0],0));

                // Marks the press as a tap until the 400 ms timer clears the flag; any earlier
                // timer is cancelled so only this press's timer can clear it.
                isTapFlat = true;
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                tapFlatTimer = new Timer();
                tapFlatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isTapFlat = false;
                    }
                }, 400);
                startFlatPicTimer();
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                if (tapFlatTimer != null) {
                    tapFlatTimer.cancel();
                    tapFlatTimer.purge();
                }
                // The stop burst and the button background reset run only when the press lasted
                // 400 ms or longer; on a shorter press neither is done here.
                if (!isTapFlat) {
                    binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                    stopOrderPosition = 0;
                    stopStopReapeatTimer();
                    stoprepeatTimer = new Timer();
                    stoprepeatTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            writeData(CommandUtils.sendCode(bd.getOrderstop()[0], 0));
                            stopOrderPosition++;
                            if(stopOrderPosition == 3){
                                stopStopReapeatTimer();
                            }
                        }
                    }, 0, 20);
                }
                stopPicTimer();
                startrecovertimer();
            }
        }
        // Calls performClick for every event handled here, and returning true consumes the whole
        // gesture so later MOVE and UP events keep arriving.
        v.performClick();
        return true;
    }

    /**
     * Reloads popData, shows a focusable popup under the given anchor and wires the list. Inside
     * both lambdas the parameter position is the list row, not the picture field it shadows.
     */
    private void initPopWindow(View v) {
        initpopdatas();
        View popView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.showAsDropDown(v);
        popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
        listView = popView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent,item,position,id)->{
            Shake();
            // A row whose MAC is an empty string is treated as an unbound slot and opens the add
            // dialog; a bound row closes the popup and shows a toast.
            if(popData.get(position).getMac().equals("")){
                adddevicedialog(position);
            }else{
                //内部类中使用popupwindow,popupwindow要加入final
                popWindow.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((parent,item,position,id)->{
            Shake();
            // Only bound rows open the delete dialog, yet both branches return true, so a long
            // press never also fires the item click.
            if(!popData.get(position).getMac().equals("")){
                deletedevicedialog(position);
                return true;
            }
            return true;
        });
    }

    /**
     * Click listeners go to navigation and the picture arrows; touch listeners go to the
     * hold-to-move buttons and the swipe strip, since those need DOWN and UP separately.
     */
    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnUp1.setOnTouchListener(this);
        binding.btnDown1.setOnTouchListener(this);
        binding.btnUp2.setOnTouchListener(this);
        binding.btnDown2.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the animation timer is cancelled here; the stop-burst, tap and recover timers are
        // left to finish on their own.
        stopPicTimer();
    }

    /**
     * 启动动画
     */
    public void startPicTimer(){
        // Cancelling first keeps a single ticking animation even if two buttons are pressed one
        // after the other.
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Starts with ischangepic false, so the first tick at 0 ms shows the selected
                // picture and the next, 100 ms later, the idle frame.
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

    public void startFlatPicTimer(){
        stopPicTimer();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic= false;
                }else{
                    handler.sendEmptyMessage(3);
                    ischangepic = true;
                }
            }
        },0,100);
    }
    /**
     * 停止动画
     */
    public void stopPicTimer(){
        // A cancelled Timer cannot be reused, so the start methods always build a new one after
        // this.
        if(animtimer!=null){
            animtimer.cancel();
            animtimer.purge();
        }
    }

    public void startrecovertimer(){
        if(recovericontimer!=null){
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        // One-shot after 100 ms that restores the idle frame via message 1.
        recovericontimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        },100);
    }


    /**
     * The slot index given here becomes part of the storage keys, for example row 2 writes
     * "popdevice2" and "popdeviceid2".
     */
    public void adddevicedialog(int position){
        View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogview);
        // Not cancelable, so the dialog closes only through its own buttons.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Clears the window background so only the inflated layout's own drawing shows.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = dialogview.findViewById(R.id.btn_cancel);
        RelativeLayout ok = dialogview.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v ->{
            alertDialog.dismiss();
        });
        ok.setOnClickListener(v ->{

            Boolean isexit = false;
            // Scans every row for dev_mac; a match anywhere means the device is already bound and
            // nothing is saved.
            for(int i = 0;i<popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac)){
                    isexit = true;
                }
            }
            if(isexit){
                tip(binding.layoutAll,R.string.norepeatdevice);
            }else {
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid"+position,dev_num);
                // After saving, the list data is rebuilt and a fresh adapter set so the new
                // binding shows while the popup is still open.
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            }
            // Dismissed in both branches, including after the duplicate warning.
            alertDialog.dismiss();
        });
    }

    public void deletedevicedialog(int position){
        View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogview);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = dialogview.findViewById(R.id.btn_cancel);
        RelativeLayout ok = dialogview.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(v ->{
            alertDialog.dismiss();
        });
        ok.setOnClickListener(v ->{
            // Clearing writes an empty MAC and id 0 to the same keys the add dialog fills, then
            // rebuilds the list the same way.
            saveString("popdevice"+position,"");
            saveInt("popdeviceid"+position,0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        // Fixed literal, so renaming the class does not change this value.
        return "BedTwoHeadActivity";
    }
}
