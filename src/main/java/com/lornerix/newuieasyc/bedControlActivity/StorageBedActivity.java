/*
 * Drives a storage bed control screen whose up, down and stop buttons are plain clicks that each
 * send one order from bd. Unlike press-and-hold controls, nothing is sent on release, so the stop
 * button is the only place this screen sends the stop order. A leftward swipe on the pop strip
 * opens a drop-down list of saved device slots. In that list, an empty slot opens an add dialog, a
 * filled slot shows a toast, and a long press on a filled slot offers deletion. Both dialogs
 * rewrite the slot's saved keys and rebuild the list adapter, and a main-looper handler swaps the
 * main picture for messages posted by the timer tasks.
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
import com.lornerix.newuieasyc.databinding.ActivityBedStorageBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class StorageBedActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {


    private ActivityBedStorageBinding binding;

    private int[] bigimage;
    private int[] smallimage;

    private float slide_press_x=0;
    private float slide_moving_x=0;
    private int slide_position=0;
    /**
     * Index of the resting picture in bigimage; it starts at 1 and is only read here.
     */
    private int position=1;

    private Boolean ischangepic=false;
    private Timer animtimer;

    private Timer recovericontimer;

    private Context mContext = this;
    /**
     * Timer tasks run off the main thread, so they post codes here: 1 shows bigimage[0], 2 shows
     * bigimage[position], and other codes are ignored.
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
        // The binding is created before setContentView, setStateitem and eventbind, which all read
        // views from it.
        binding= ActivityBedStorageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        // The picture arrays are loaded before the handler can index them.
        bigimage=bd.getBigimages();
        smallimage=bd.getSmallimages();

        binding.mainPic.setImageResource(bigimage[position]);

        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Shake runs for every click before the view is matched.
        Shake();
        if (view.equals(binding.head.back)){
            onBackPressed();
        }else if (view.equals(binding.head.setting)){
            startActivity(new Intent(mContext, SettingActivity.class));
        }else if (view.equals(binding.btnFlatUp)){
            // Each click sends a single order with argument 0; there is no hold or release
            // handling for these buttons.
            writeData(CommandUtils.sendCode(bd.getOrderup()[0],0));
        }else if (view.equals(binding.btnFlatDown)){
            writeData(CommandUtils.sendCode(bd.getOrderdown()[0],0));
        }else if (view.equals(binding.btnFlatStop)){
            writeData(CommandUtils.sendCode(bd.getOrderstop()[0],0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.popItem.pop)){
            // A new press clears slide_position so this gesture may open the menu once.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = motionEvent.getX();

            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                slide_moving_x = motionEvent.getX();
                // Example: press at x=120 and drag to x=85 gives 35 > 30, which opens the menu,
                // and slide_position=1 stops further MOVE events from opening it again.
                if ((slide_press_x - slide_moving_x > 30)  && slide_position == 0) {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }
        // performClick runs for every event, and returning true keeps MOVE events coming to this
        // listener.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // eventbind registers no long-click listeners in this class.
        return false;
    }

    //菜单
    private void initPopWindow(View v){
        // popData is refreshed before the adapter is built.
        initpopdatas();
        final View popView = getLayoutInflater().inflate(R.layout.layout_pop,null);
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
            // An empty mac marks a free slot and opens the add dialog for index i; otherwise the
            // focusable popup is dismissed and a toast is shown.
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
            // Deletion is offered only for filled slots, and true consumes the long press.
            if (!popData.get(i).getMac().equals("")){
                deletedevicedialog(i);
            }
            return true;
        });


    }
    //绑定事件
    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
        // The flat buttons use click listeners, so each tap sends exactly one order.
        binding.btnFlatUp.setOnClickListener(this);
        binding.btnFlatDown.setOnClickListener(this);
        binding.btnFlatStop.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation timer is stopped when the screen leaves the foreground.
        stopPicTimer();
    }

    public void startPicTimer(){
        // Each tick flips ischangepic, so from false it posts 2 at 0 ms, 1 at 100 ms, 2 at 200 ms,
        // and so on.
        animtimer=new Timer();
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
            // A cancelled Timer cannot be reused, so a new one is created on each start.
            animtimer.cancel();
            animtimer.purge();
        }
    }

    public void startrecovertimer(){
        // Any pending restore is cancelled so only the latest one fires, 100 ms later.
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
        // The dialog cannot be cancelled by back or outside taps, only by its buttons, and its
        // window background is made transparent after show.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel=dialog.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok=dialog.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(view -> alertDialog.dismiss());

        btn_ok.setOnClickListener(view -> {
            Boolean b=false;
            // Every entry is compared with dev_mac, and a single match blocks the save and shows a
            // tip instead.
            for (int i=0;i< popData.size();i++){
                if (popData.get(i).getMac().equals(dev_mac)){
                    b=true;
                }
            }
            if (!b){
                // The keys carry the slot index, e.g. x=0 writes "popdevice0" and "popdeviceid0".
                saveString("popdevice"+x,dev_mac);
                saveInt("popdeviceid"+x,dev_num);
                initpopdatas();
                popItemItemAdapter=new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            }else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }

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
            // Resetting the mac to empty and the id to 0 returns the slot to the free state that
            // the item click checks for.
            saveString("popdevice"+x,"");
            saveInt("popdeviceid"+x,0);
            initpopdatas();
            popItemItemAdapter=new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            alertDialog.dismiss();
        });

    }

    @Override
    protected String getClassName() {
        return "StorageBedActivity";
    }
}
