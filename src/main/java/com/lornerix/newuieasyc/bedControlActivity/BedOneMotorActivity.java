/*
 * Drives a single-motor bed control screen in which the flat up and down buttons work as
 * press-and-hold controls. Touch-down sends the up or down order once. Release sends the stop
 * order from a 20 ms repeating timer that is ended after the third send. While a button is held, a
 * 100 ms timer posts messages to a main-looper handler that flips the main picture between
 * bigimage[0] and bigimage[position]. 100 ms after release, a one-shot timer puts
 * bigimage[position] back. M1 and M2 send memory move codes on click and open memory dialogs on
 * long click, and a leftward swipe on the pop strip opens a list of saved device slots that can be
 * filled or cleared through dialogs.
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
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityBedOneMotorBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BedOneMotorActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {


    private ActivityBedOneMotorBinding binding;

    /**
     * Picture set taken from bd in initView; the handler only ever shows index 0 or index position
     * of it.
     */
    private int[] bigimage;
    private int[] smallimage;

    private float slide_press_x=0;
    private float slide_moving_x=0;
    private int slide_position=0;
    /**
     * Index of the resting picture in bigimage; it starts at 1 and is only read in this class, so
     * the animation always alternates with index 0.
     */
    private int position=1;

    /**
     * Toggle shared by the animation ticks: when false the next tick shows bigimage[position] and
     * sets it true, when true the tick shows bigimage[0] and sets it false.
     */
    private Boolean ischangepic=false;
    private Timer animtimer;

    private Timer recovericontimer;

    private Context mContext = this;
    /**
     * Timer tasks run on background threads and cannot touch views, so they post message codes
     * here to run on the main thread: 1 shows bigimage[0], 2 shows bigimage[position], and any
     * other code is ignored.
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

    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;

    @Override
    protected void initView() {
        // The binding must exist before setContentView, setStateitem and eventbind, since all of
        // them read views from it.
        binding= ActivityBedOneMotorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        // The arrays are loaded before any timer can post a message, because the handler indexes
        // them.
        bigimage=bd.getBigimages();
        smallimage=bd.getSmallimages();

        binding.mainPic.setImageResource(bigimage[position]);
        binding.btnFlatUp.setBackgroundResource(bd.getFaltimages());

        // INVISIBLE hides the button but keeps its space in the header layout.
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Shake runs first for every click, including back and settings.
        Shake();
        if (view.equals(binding.head.back)){
            onBackPressed();
        }else if (view.equals(binding.head.setting)){
            startActivity(new Intent(mContext, SettingActivity.class));
        }else if (view.equals(binding.btnM1)){
            // A short click sends the memory move code with argument 0, and a long press goes to
            // onLongClick instead.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1,0));
        }else if (view.equals(binding.btnM2)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2,0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.popItem.pop)){
            // A fresh press clears slide_position so each gesture can open the menu once.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                slide_moving_x = motionEvent.getX();
                // Opens only on a leftward drag of more than 30 px, e.g. press at x=200 and move
                // to x=165 gives 35 > 30, and slide_position=1 blocks reopening on later MOVE
                // events of the same drag.
                if ((slide_press_x - slide_moving_x > 30)  && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }else if (view.equals(binding.btnFlatUp)){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                // The up order is sent once on press; nothing repeats it while the finger stays
                // down.
                writeData(CommandUtils.sendCode(bd.getOrderup()[0], 0));
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_down);
                startPicTimer();
            }else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // The counter restarts at 0, and the task below sends the stop order at about 0,
                // 20 and 40 ms, calling stopStopReapeatTimer once the count reaches 3.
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
                binding.btnFlatUp.setBackgroundResource(R.drawable.control_flat_btn1_up);
                // The flicker is stopped here, and the last tick may have left bigimage[0]
                // showing, so startrecovertimer restores bigimage[position] 100 ms later.
                stopPicTimer();
                startrecovertimer();
            }
        }else if (view.equals(binding.btnFlatDown)){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Shake();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[0], 0));
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_down);
                startPicTimer();
            }else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Same release sequence as the up button, with the down button's own pressed and
                // released backgrounds.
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
                binding.btnFlatDown.setBackgroundResource(R.drawable.control_flat_btn2_up);
                stopPicTimer();
                startrecovertimer();
            }
        }
        // performClick runs for every touch event, and returning true consumes the event so the
        // MOVE and UP events of the same gesture keep arriving here.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so onClick does not also send the memory move
        // code for that press.
        if (view.equals(binding.btnM1)){
            showmemory1(mContext);
        }else if (view.equals(binding.btnM2)){
            showmemory2(mContext);
        }
        return true;
    }

    //菜单
    private void initPopWindow(View v){
        // popData is refreshed before the adapter is built from it.
        initpopdatas();
        final View popView = getLayoutInflater().inflate(R.layout.layout_pop,null);
        // The third argument makes the popup focusable, and it is anchored below the settings
        // button.
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
        popupWindow.showAsDropDown(v);
        //新建适配器
        popItemItemAdapter=new PopItemItemAdapter(mContext, popData);
        listView= (ListView) popView.findViewById(R.id.listview);
        //设置适配器
        listView.setAdapter(popItemItemAdapter);
        //设置子项的点击事件
        listView.setOnItemClickListener((adapterView, view, i, id) -> {
            Shake();
            // An empty mac marks a free slot, which opens the add dialog for that index; a filled
            // slot closes the menu and shows a toast.
            if (popData.get(i).getMac().equals("")){
                adddevicedialog(i);
            }
            else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((adapterView, view, i, id) -> {
            Shake();
            // Only filled slots offer deletion; returning true keeps the long press from also
            // firing the item click.
            if (!popData.get(i).getMac().equals("")){
                deletedevicedialog(i);
            }
            return true;
        });


    }
    //绑定事件
    public void eventbind(){
        // The flat buttons get touch listeners for their hold and release behaviour, while M1 and
        // M2 get both click and long-click listeners.
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFlatUp.setOnTouchListener(this);
        binding.btnFlatDown.setOnTouchListener(this);
        binding.btnM1.setOnClickListener(this);
        binding.btnM2.setOnClickListener(this);
        binding.btnM1.setOnLongClickListener(this);
        binding.btnM2.setOnLongClickListener(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The animation timer is stopped when the screen leaves the foreground so it stops posting
        // picture changes.
        super.onPause();
        stopPicTimer();
    }

    public void startPicTimer(){
        // Any running animation is cancelled first so repeated presses never stack two timers.
        stopPicTimer();
        animtimer=new Timer();
        // Trace from a false flag: at 0 ms it sends 2 (resting picture), at 100 ms it sends 1
        // (index 0), at 200 ms it sends 2 again, giving a 200 ms blink cycle.
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ischangepic){
                    handler.sendEmptyMessage(1);
                    ischangepic=false;
                }else {
                    handler.sendEmptyMessage(2);
                    ischangepic=true;
                }
            }
        },0,100);

    }

    public void stopPicTimer(){
        if (animtimer!=null){
            // A cancelled Timer cannot be scheduled again, which is why startPicTimer always
            // creates a new one.
            animtimer.cancel();
            animtimer.purge();
        }
    }

    public void startrecovertimer(){
        // Only one restore is kept pending; a quick second release replaces the first.
        if (recovericontimer!=null){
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


    public void adddevicedialog(int x){
        final View dialog = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog);
        // With cancelable set to false, back and outside taps do not close the dialog, so only its
        // two buttons do; the window background is made transparent after show.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel=dialog.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok=dialog.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> alertDialog.dismiss());

        btn_ok.setOnClickListener(view -> {
            Boolean b=false;
            // The loop checks every entry without stopping early, and any slot already holding
            // dev_mac blocks the save.
            for (int i=0;i< popData.size();i++){
                if (popData.get(i).getMac().equals(dev_mac)){
                    b=true;
                }
            }
            if (!b){
                // The slot index forms the keys, e.g. x=2 writes "popdevice2" and "popdeviceid2",
                // and then the list and adapter are rebuilt from the refreshed popData.
                saveString("popdevice"+x,dev_mac);
                saveInt("popdeviceid"+x,dev_num);
                initpopdatas();
                popItemItemAdapter=new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            }else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }

            // Dismissed in both branches, whether or not the device was saved.
            alertDialog.dismiss();
        });

    }

    public void deletedevicedialog(int x){
        final View dialog = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel=dialog.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok=dialog.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> alertDialog.dismiss());

        btn_ok.setOnClickListener(view -> {
            // Writing an empty mac and id 0 lets the item click treat this slot as free again.
            saveString("popdevice"+x,"");
            saveInt("popdeviceid"+x,0);
            initpopdatas();
            // A new adapter is set because initpopdatas rebuilt popData.
            popItemItemAdapter=new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });

    }

    @Override
    protected String getClassName() {
        return "BedOneMotorActivity";
    }
}
