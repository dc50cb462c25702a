/*
 * Drives a sofa massage screen. One button steps through off and three massage levels; each step
 * sends a gasbag command through writeData and changes the main picture and the button artwork. A
 * leftward swipe on the pop strip opens a popup list of saved device slots. Tapping an empty slot
 * adds the current device, and long-pressing a filled slot clears it; both go through dialogs that
 * save to keyed storage and rebuild the list. A Handler on the main looper applies picture changes
 * posted from Timer threads, and onPause stops the animation timer.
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
import com.lornerix.newuieasyc.databinding.ActivityThreeMassageSofaBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaThreeMassageActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private ListView listView;
    private ActivityThreeMassageSofaBinding binding;
    /**
     * slide_press_x is the x where the current touch went down. slide_position is 0 until the
     * popup has opened during this touch, then 1.
     */
    private float slide_press_x = 0, slide_moving_x = 0;
    /**
     * massage_position is the level the next button press applies (0 off, 1 to 3 levels) and wraps
     * from 4 back to 0. position picks the picture index used by handler message 2.
     */
    private int slide_position = 0, position = 1,massage_position=1;
    private Context mContext;
    private PopItemItemAdapter popItemItemAdapter;
    /**
     * Flipped by each tick of the animation timer so that the ticks alternate between handler
     * messages 1 and 2.
     */
    private Boolean ischangepic = false;
    private Timer animtimer, recovericontimer;
    /**
     * Both arrays come from bd. The massage branches index bigimage by level 0 to 3, so they need
     * at least four entries.
     */
    private int[] bigimage,smallimage;

    @Override
    protected String getClassName() {
        return "SofaThreeMassageActivity";
    }

    @Override
    protected void initView() {
        mContext = this;
        binding = ActivityThreeMassageSofaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();

        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();

        // position starts at 1, so the first picture shown is bigimage[0].
        binding.mainPic.setImageResource(bigimage[position - 1]);

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

        // The button starts on the off artwork even though massage_position starts at 1, so the
        // first press sends the level-one command.
        binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_unselected);

    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.head.back)) {
            onBackPressed();
        } else if (v.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The popup opens at most once per press because slide_position is reset only on
        // ACTION_DOWN. For example, going down at x=200 and moving to x=160 gives 40 > 30, so the
        // popup opens.
        if (v.equals(binding.popItem.pop)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnMassage)) {
            // Wraps after level three, so the cycle runs 1, 2, 3, 0, 1 and so on.
            if (massage_position == 4) massage_position = 0;
            // Every branch does the same three things: show bigimage for its level, swap the
            // button artwork (pressed on down, released and advance the level on up), and send its
            // level's command.
            if(massage_position==0){
                Shake();
                binding.mainPic.setImageResource(bigimage[massage_position]);
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_selected);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_unselected);
                    massage_position++;
                }
                // The command is sent for each event that reaches this branch, including down,
                // move and up. The level advances only on up, so one tap sends the current level
                // several times.
                byte[] cmd= CommandUtils.sendCode(CommandUtils.CCD_gasbag_off,0);
                writeData(cmd);
            }else if (massage_position == 1) {
                Shake();
                binding.mainPic.setImageResource(bigimage[massage_position]);
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_one_massage_selected);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_one_massage_unselected);
                    massage_position++;
                }
                byte[] cmd= CommandUtils.sendCode(CommandUtils.CCD_gasbag_m1,0);
                writeData(cmd);
            } else if (massage_position == 2) {
                Shake();
                binding.mainPic.setImageResource(bigimage[massage_position]);
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_two_massage_selected);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_two_massage_unselected);
                    massage_position++;
                }
                byte[] cmd= CommandUtils.sendCode(CommandUtils.CCD_gasbag_m2,0);
                writeData(cmd);
            } else{
                Shake();
                binding.mainPic.setImageResource(bigimage[massage_position]);
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_three_massage_selected);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_three_massage_unselected);
                    massage_position++;
                }
                byte[] cmd= CommandUtils.sendCode(CommandUtils.CCD_gasbag_m3,0);
                writeData(cmd);
            }
        }
        // Called because this listener consumes the event, which keeps the click and accessibility
        // handling.
        v.performClick();
        // Returning true keeps the following move and up events coming to this listener.
        return true;
    }

    /**
     * Reloads popData and then shows it in a focusable popup below anchor. The list and its
     * adapter are kept in fields so the add and delete dialogs can rebind them.
     */
    private void initPopWindow(View anchor) {//在这个位置显示弹窗

        initpopdatas();

        View popupView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(anchor);

        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);

        listView = popupView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        // The lambda's position is the list row and hides the field of the same name.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Shake();
            // An empty MAC marks an unused slot, so a tap opens the add dialog instead of
            // connecting.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                window.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });

        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Shake();
            // Only filled slots can be deleted. Returning true stops a normal click from firing
            // after the long press.
            if (!popData.get(position).getMac().equals("")) {
                deletedevicedialog(position);
            }
            return true;
        });
    }

    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);

        binding.popItem.pop.setOnTouchListener(this);

        binding.btnMassage.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPicTimer();
    }

    /**
     * Tied to the main looper so that Timer threads can change views by posting a message code: 1
     * shows bigimage[0] and 2 shows bigimage[position].
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    binding.mainPic.setImageResource(bigimage[0]);
                    break;
                case 2:
                    binding.mainPic.setImageResource(bigimage[position]);
                    break;
                case 3:
                    binding.mainPic.setImageResource(bigimage[2]);
                    break;
                case 4:
                    binding.mainPic.setImageResource(bigimage[4]);
                    break;
            }
        }
    };

    //定时切换图片特效
    public void startPicTimer() {
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick posts the opposite picture from the last one, which makes the image
                // blink between the two.
                if (ischangepic) {
                    //执行状态1
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                } else {
                    //执行状态二
                    handler.sendEmptyMessage(2);
                    ischangepic = true;
                }
            }
        }, 0, 100);
    }

    public void stopPicTimer() {
        if (animtimer != null) {
            // After cancel the Timer cannot be reused, so startPicTimer always creates a new one.
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Cancels any pending restore first, so only the latest call takes effect; 100 ms later it
     * shows bigimage[position].
     */
    public void startrecovertimer() {
        if (recovericontimer != null) {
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

    /**
     * Stores the current device (dev_mac, dev_num) in slot position, unless its MAC is already in
     * another slot.
     */
    public void adddevicedialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so it closes only through its cancel or OK button.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Makes the window background transparent so that only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel, btn_ok;

        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok = view.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btn_ok.setOnClickListener(v -> {
            Boolean isDeviceExist = false;
            // Scans every slot, so a duplicate anywhere blocks the save and shows the
            // norepeatdevice tip.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    isDeviceExist = true;
                }
            }
            if (!isDeviceExist) {
                // The MAC and the id are stored under keys that end with the slot index, for
                // example popdevice2 and popdeviceid2 for the third row.
                saveString("popdevice" + position, dev_mac);
                saveInt("popdeviceid" + position, dev_num);

                // Reloads popData from storage and sets a new adapter so the list shows the saved
                // slot.
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    /**
     * Empties slot position after confirmation. Saving an empty MAC makes later taps on that row
     * open the add dialog again.
     */
    public void deletedevicedialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel, btn_ok;

        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok = view.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btn_ok.setOnClickListener(v -> {
            // Overwrites both keys for the slot with the empty values that mark it as unused.
            saveString("popdevice" + position, "");
            saveInt("popdeviceid" + position, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

}
