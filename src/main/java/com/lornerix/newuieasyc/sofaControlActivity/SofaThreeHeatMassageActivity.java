/*
 * Drives a sofa's heat and massage controls from two touch buttons, each of which steps its own
 * level through 0 to 3 on every press. The main picture always shows pic[heat][massage], and
 * releasing a button sends the CommandUtils code for that button's current level through
 * writeData. A leftward swipe on the pop strip opens a popup list of device slots: tapping an
 * empty slot opens a dialog that stores dev_mac and dev_num under keys built from the slot index,
 * and long-pressing a filled slot clears them. Two Timers post numbered messages to a main-looper
 * Handler, which swaps the main picture among bigimage entries; onPause stops the animation timer.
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
import com.lornerix.newuieasyc.databinding.ActivityThreeHeatMassageSofaBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SofaThreeHeatMassageActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private ActivityThreeHeatMassageSofaBinding binding;
    /**
     * Filled from getBigimages in initView; the handler reads indexes 0 to 3, so this array needs
     * four entries before messages 3 or 4 are posted.
     */
    private int[] bigimage;
    private int[] smallimage;
    private Context mContext = this;

    /**
     * The x where the finger went down on the pop strip, and the latest x during the drag;
     * slide_position is a 0/1 latch so one drag opens the popup at most once.
     */
    private float slide_press_x = 0, slide_moving_x = 0;
    private int slide_position = 0;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;

    private int position = 1;
    /**
     * Row index into pic, kept in 0..3 by the wrap in the heat branch of onTouch.
     */
    private int heat_position = 0;
    /**
     * Column index into pic, kept in 0..3 by the wrap in the massage branch of onTouch.
     */
    private int massage_position = 0;

    /**
     * Flipped on each animation tick, on the Timer thread, to choose between messages 1 and 2.
     */
    private Boolean ischangepic = false;
    private Timer animtimer;
    private Timer recovericontimer;

    /**
     * Rows are heat levels and columns are massage levels, so heat 2 with massage 1 shows
     * sofa_two_h_one_m; [0][0] is the same drawable initView sets at start.
     */
    private int[][] pic = {{R.drawable.sofa_hm, R.drawable.sofa_one_m, R.drawable.sofa_two_m, R.drawable.sofa_three_m},
            {R.drawable.sofa_one_h, R.drawable.sofa_one_h_one_m, R.drawable.sofa_one_h_two_m, R.drawable.sofa_one_h_three_m},
            {R.drawable.sofa_two_h, R.drawable.sofa_two_h_one_m, R.drawable.sofa_two_h_two_m, R.drawable.sofa_two_h_three_m},
            {R.drawable.sofa_three_h, R.drawable.sofa_three_h_one_m, R.drawable.sofa_three_h_two_m, R.drawable.sofa_three_h_three_m}};

    /**
     * Bound to the main looper so that messages posted from Timer threads change the ImageView on
     * the UI thread; message what N shows bigimage[N-1], and any other value is ignored.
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
                    binding.mainPic.setImageResource(bigimage[1]);
                    break;
                case 3:
                    binding.mainPic.setImageResource(bigimage[2]);
                    break;
                case 4:
                    binding.mainPic.setImageResource(bigimage[3]);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // The binding must exist before eventbind and setStateitem run, because both dereference
        // its views.
        binding = ActivityThreeHeatMassageSofaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimages();
        // Matches pic[0][0], since both levels start at 0.
        binding.mainPic.setImageResource(R.drawable.sofa_hm);
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

        // Both buttons start on their "off" unselected backgrounds to match level 0.
        binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_unselected);
        binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_unselected);
    }

    @Override
    public void onClick(View view) {
        // Shake runs for every click routed here, even if the view matches neither branch.
        Shake();
        if (view.equals(binding.head.back)) {
            onBackPressed();
        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.popItem.pop)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // A new press clears the latch so this drag may open the popup again.
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                // Opens only for a leftward drag of more than 30 px from the press point; e.g.
                // press at 200 and move to 165 gives 35, which opens it, and the latch stops later
                // moves in the same drag from reopening it.
                if (slide_press_x - slide_moving_x > 30 && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        } else if (view.equals(binding.btnMassage)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN advances the level, so each tap moves one step, while MOVE and
                // UP events reuse the current level; e.g. at 3 a press gives 4, which the next
                // check wraps to 0.
                massage_position++;
            }
            if (massage_position == 4) {
                massage_position = 0;
            }
            // The branches split on heat being zero or not, but each pair with the same massage
            // level does the same thing: show pic[heat][massage], set the selected background on
            // DOWN, then on UP restore the unselected one and send the massage code. The final
            // else covers heat non-zero with massage 3. Shake runs for every event that reaches
            // this block, MOVE included.
            if (heat_position == 0 && massage_position == 0) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_unselected);
                    // The command is sent on release, not on press, so a gesture that never
                    // delivers ACTION_UP advances the level without sending anything.
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_off, 0));
                }
            } else if (heat_position == 0 && massage_position == 1) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_one_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_one_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_m1, 0));
                }
            } else if (heat_position == 0 && massage_position == 2) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_two_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_two_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_m2, 0));
                }
            } else if (heat_position == 0 && massage_position == 3) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_three_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_three_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_m3, 0));
                }
            } else if (heat_position != 0 && massage_position == 0) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_off_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_off, 0));
                }
            } else if (heat_position != 0 && massage_position == 1) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_one_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_one_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_m1, 0));
                }
            } else if (heat_position != 0 && massage_position == 2) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_two_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_two_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_m2, 0));
                }
            } else {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_three_massage_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnMassage.setBackgroundResource(R.drawable.sofa_three_massage_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_gasbag_m3, 0));
                }
            }
        } else if (view.equals(binding.btnHeat)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Same stepping as massage: one level per press, wrapping from 3 back to 0, so
                // four presses return the heat to off.
                heat_position++;
            }
            if (heat_position == 4) {
                heat_position = 0;
            }
            // Mirrors the massage block with the roles swapped: the branches split on massage
            // being zero or not, and pairs with the same heat level send the same heat code on UP.
            // The final else covers massage non-zero with heat 3.
            if (massage_position == 0 && heat_position == 0) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_off, 0));
                }
            } else if (massage_position == 0 && heat_position == 1) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_one_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_one_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m1, 0));
                }
            } else if (massage_position == 0 && heat_position == 2) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_two_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_two_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m2, 0));
                }
            } else if (massage_position == 0 && heat_position == 3) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_three_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_three_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m3, 0));
                }
            } else if (massage_position != 0 && heat_position == 0) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_off_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_off, 0));
                }
            } else if (massage_position != 0 && heat_position == 1) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_one_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_one_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m1, 0));
                }
            } else if (massage_position != 0 && heat_position == 2) {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_two_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_two_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m2, 0));
                }
            } else {
                Shake();
                binding.mainPic.setImageResource(pic[heat_position][massage_position]);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_three_heat_selected);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.btnHeat.setBackgroundResource(R.drawable.sofa_three_heat_unselected);
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_heat_m3, 0));
                }
            }
        }

        // Because the method returns true, this is the only path to the view's click handling; it
        // runs on DOWN, MOVE and UP alike.
        view.performClick();
        return true;
    }

    //创建pop菜单
    private void initPopWindow(View itemView) {
        // popData is rebuilt first so the adapter created below reflects the stored slots.
        initpopdatas();
        View popupWindowView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        //内容，宽度，高度
        PopupWindow popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Shown below the view passed in, which onTouch sets to the header setting button.
        popupWindow.showAsDropDown(itemView);

        // The adapter and list are kept in fields because the add and delete dialogs later swap in
        // a new adapter on the same list, so those dialogs depend on this method having run.
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = popupWindowView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Shake();
            // An empty mac marks a free slot, and the slot index i becomes the storage key suffix
            // in the add dialog; a filled slot closes the popup and shows a short toast.
            if (popData.get(i).getMac().equals("")) {
                adddevicedialog(i);
            } else {
                popupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });
        listView.setOnItemLongClickListener((adapterView, view, i, l) -> {
            Shake();
            // Long press acts only on filled slots; returning true consumes the press so the item
            // click above does not also fire.
            if (!popData.get(i).getMac().equals("")) {
                deletedevicedialog(i);
            }
            return true;
        });
    }

    @Override
    protected String getClassName() {
        return "SofaThreeHeatMassageActivity";
    }

    /**
     * Back and setting take clicks; the pop strip and both level buttons take raw touches, all
     * routed into onTouch.
     */
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnMassage.setOnTouchListener(this);
        binding.btnHeat.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the picture animation so it does not keep posting to the handler while the screen
        // is paused.
        stopPicTimer();
    }

    /**
     * Runs immediately and then every 100 ms; the first tick sees ischangepic false and posts 2,
     * then ticks alternate 1 and 2, so the picture flips between bigimage[1] and bigimage[0]. Each
     * call creates a new Timer and stores it in animtimer.
     */
    public void startPicTimer() {
        animtimer = new Timer();
        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                if (ischangepic) {
                    handler.sendEmptyMessage(1);
                    ischangepic = false;
                } else {
                    handler.sendEmptyMessage(2);
                    ischangepic = true;
                }
            }
        };
        animtimer.schedule(t, 0, 100);
    }

    /**
     * cancel stops further ticks and purge drops cancelled tasks; the field is left set, and
     * calling cancel again on a Timer has no effect, so repeated stops are harmless.
     */
    public void stopPicTimer() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
        }
    }



    /**
     * Cancels any pending recovery first, so only the latest call fires: one message 2, which
     * shows bigimage[1], 100 ms after the last call.
     */
    public void startrecovertimer() {
        if (recovericontimer != null) {
            recovericontimer.cancel();
            recovericontimer.purge();
        }
        recovericontimer = new Timer();
        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        };
        recovericontimer.schedule(t, 100);
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so only its two buttons close it;
     * the window background is set after show because the window is used only once the dialog is
     * shown.
     */
    public void adddevicedialog(int id) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {
            //使用id作为键名id，在本地存储设备地址和设备编号
            Boolean ischongfu = false;
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    ischongfu = true;
                }
            }
            if (!ischongfu) {
                // Keys carry the slot index, e.g. slot 2 writes popdevice2 and popdeviceid2; the
                // list is then reloaded and given a fresh adapter so the new entry appears.
                saveString("popdevice" + id, dev_mac);
                saveInt("popdeviceid" + id, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            // The dialog closes whether the save happened or was refused.
            dialog.dismiss();
        });
    }

    /**
     * Same non-cancelable dialog layout handling as the add dialog, but for clearing a slot.
     */
    public void deletedevicedialog(int id) {
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {
            //清除以id为键名存储的设备地址和设备编号
            saveString("popdevice" + id, "");
            saveInt("popdeviceid" + id, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }
}
