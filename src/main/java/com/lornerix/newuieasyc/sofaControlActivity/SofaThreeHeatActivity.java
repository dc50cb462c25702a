/*
 * Drives a sofa heating screen: each tap on the heat button steps through three heat levels and
 * off, and sends the matching command through writeData. Touch events come to onTouch, which keeps
 * the current level in heat_position and swaps the main picture and the button artwork. A leftward
 * swipe on the pop strip opens a popup list of device slots, where an empty slot can be filled
 * with the current device and a filled slot can be cleared, both through confirm dialogs. The
 * slots are stored as key pairs through saveString and saveInt, and the list is rebuilt after each
 * change. Two timers post messages to a main-thread handler that flashes or restores the main
 * picture.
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
import com.lornerix.newuieasyc.databinding.ActivityThreeHeatSofaBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

//沙发的三档加热控制界面
public class SofaThreeHeatActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ActivityThreeHeatSofaBinding binding;
    /**
     * Swipe state for the pop strip: the x where the finger went down, the latest x while moving,
     * and whether this gesture has already opened the popup (0 = not yet, 1 = opened).
     */
    private float slide_press_x = 0.0f, slide_moving_x = 0.0f;
    private int slide_position = 0;
    private Timer animtimer, recovericontimer;
    private int[] bigimage, smallimage;
    private int position = 1;
    /**
     * Next heat level to act on; the cycle runs 1, 2, 3, 0, starting at 1, so the first tap sends
     * level one.
     */
    private int heat_position = 1;
    /**
     * Flip flag for startPicTimer, written on the timer thread, that picks which of two pictures
     * the next tick shows.
     */
    private Boolean ischangepic = false;
    private ListView listView;
    private Context mContext = this;
    private PopItemItemAdapter popItemItemAdapter;

    @Override
    protected void initView() {
        binding = ActivityThreeHeatSofaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // position starts at 1, so this shows bigimage[0] when the screen opens.
        binding.mainPic.setImageResource(bigimage[position - 1]);
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
        // The button starts on the off artwork even though heat_position starts at 1.
        binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_unselected);
    }

    @Override
    protected String getClassName() {
        return "SofaThreeHeatActivity";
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
        // The popup opens once per gesture: ACTION_DOWN clears slide_position, and the first move
        // more than 30 px to the left sets it, so later moves in the same drag do nothing.
        // Example: a press at x=200 and a move to x=165 gives 35 > 30, which opens it.
        if (v.equals(binding.popItem.pop)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                if ((slide_press_x - slide_moving_x) > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (v.equals(binding.btnHeat)) {
            // After level three the counter reaches 4; folding it back to 0 here means the fourth
            // tap sends off and the fifth starts again at level one.
            if (heat_position == 4) {
                heat_position = 0;
            }
            // Each branch shows the picture for the current level on every event. ACTION_DOWN only
            // sets the pressed artwork. ACTION_UP sets the released artwork, advances the counter
            // and sends the command, so a press that never ends in UP changes no level.
            if (heat_position == 0) {
                Shake();
                binding.mainPic.setImageResource(bigimage[heat_position]);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_selected);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_unselected);
                    heat_position++;
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_off, 0));
                }
            } else if (heat_position == 1) {
                Shake();
                binding.mainPic.setImageResource(bigimage[heat_position]);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_one_heat_selected);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_one_heat_unselected);
                    heat_position++;
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m1, 0));
                }
            } else if (heat_position == 2) {
                Shake();
                binding.mainPic.setImageResource(bigimage[heat_position]);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_two_heat_selected);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_two_heat_unselected);
                    heat_position++;
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m2, 0));
                }
            } else {
                Shake();
                binding.mainPic.setImageResource(bigimage[heat_position]);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_three_heat_selected);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_three_heat_unselected);
                    heat_position++;
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m3, 0));
                }
            }
        }
        // Returning true consumes the whole gesture, so MOVE and UP keep arriving here;
        // performClick lets accessibility services see a click.
        v.performClick();
        return true;
    }


    //popwindow
    private void initPopWindow(View view) {
        // Reloads popData before the adapter is built, so the list shows the current saved slots.
        initpopdatas();
        View popview = getLayoutInflater().inflate(R.layout.layout_pop, null);
        // The last argument makes the popup focusable, so a touch outside it dismisses it.
        PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view);
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popview.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, view1, position1, id) -> {
            Shake();
            // A slot with an empty MAC is free and opens the add dialog for that index; a filled
            // slot closes the popup and only shows a toast.
            if (popData.get(position1).getMac().equals("")) {
                adddevicedialog(position1);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });

        // Only filled slots can be deleted. Returning true consumes the long press, so the item
        // click above does not fire as well.
        listView.setOnItemLongClickListener((adapterView, view1, i, l) -> {
            Shake();
            if (!popData.get(i).getMac().equals("")) {
                deletedevicedialog(i);
            }
            return true;
        });
    }

    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnHeat.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the flashing when the screen leaves the foreground, so timer messages no longer
        // swap pictures while it is hidden.
        stopPicTimer();
    }


    public void startPicTimer() {
        // A cancelled Timer cannot be scheduled again, so each start creates a new one. Calling
        // this twice without stopPicTimer replaces the field and leaves the first timer running.
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Alternates message 1 and message 2 every 100 ms. ischangepic starts false, so
                // the first tick shows bigimage[position] and the next shows bigimage[0].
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
     * Bound to the main looper, so timer-thread messages change the ImageView on the UI thread.
     * Cases 1, 3 and 4 use fixed indexes, and case 2 uses the current position.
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

    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }

    /**
     * Cancels any pending restore first, so only the latest call counts. It then posts one message
     * 2 after 100 ms, which puts bigimage[position] back.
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


    public void adddevicedialog(int pos) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(SofaThreeHeatActivity.this);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through its cancel or OK buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view1 -> dialog.dismiss());
        btn_ok.setOnClickListener(view1 -> {
            Boolean isdeviceexit = false;
            // Scans every slot for the current dev_mac, so one device cannot fill two slots.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    isdeviceexit = true;
                }
            }
            if (!isdeviceexit) {
                // Slot data is keyed by list index. Example: pos 2 writes "popdevice2" and
                // "popdeviceid2". The list is then reloaded and given a new adapter so the filled
                // slot shows.
                saveString("popdevice" + pos, dev_mac);
                saveInt("popdeviceid" + pos, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                // A duplicate leaves the stored slots unchanged and only shows a tip; the dialog
                // closes in both cases.
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }

    public void deletedevicedialog(int pos) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(SofaThreeHeatActivity.this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view1 -> dialog.dismiss());
        btn_ok.setOnClickListener(view1 -> {
            // Writes back an empty MAC and id 0, the same empty value the item click checks, then
            // reloads the list and gives it a new adapter.
            saveString("popdevice" + pos, "");
            saveInt("popdeviceid" + pos, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

}
