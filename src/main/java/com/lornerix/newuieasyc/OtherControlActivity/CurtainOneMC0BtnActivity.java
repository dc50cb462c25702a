/*
 * Drives a single-motor curtain control screen: the up, down and pause buttons each send one motor
 * command through writeData, while back and settings navigate away. A leftward swipe on the pop
 * strip opens a dropdown of device slots built from popData, which comes from BaseActivity. A slot
 * with an empty MAC opens an add dialog that stores the current dev_mac and dev_num under that
 * slot's index. A filled slot is cleared by long press. Both paths save to storage, call
 * initpopdatas and bind a fresh adapter. Every handler reads binding, so initView must have run
 * first.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityOneMcCurtain0BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

public class CurtainOneMC0BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Set to the activity itself. It is used as the Context for the settings Intent, the list
     * adapters and the toast.
     */
    private Context mContext;

    private ActivityOneMcCurtain0BtnBinding binding;

    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    /**
     * Holds the x position of ACTION_DOWN, so later moves can measure how far the finger has
     * travelled left.
     */
    private float slide_press_x = 0;
    private float slide_moving_x = 0;
    /**
     * Works as a flag: 0 while the popup may still open during this touch, and 1 once it has
     * opened. Each ACTION_DOWN resets it to 0.
     */
    private int slide_position = 0;
    private int position = 1;
    private Boolean ischangepic = false;

    private int[] bigimage;
    private int smallimage;
    public CurtainOneMC0BtnActivity() {
        mContext = this;
    }

    @Override
    protected String getClassName() {
        return "CurtainOneMC0BtnActivity";
    }

    @Override
    protected void initView() {
        // The binding is created before eventbind, because eventbind reads the header, button and
        // pop views from it.
        binding = ActivityOneMcCurtain0BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimage();
        // Shows the first entry of bigimage, so that array must not be empty.
        binding.mainPic.setImageResource(bigimage[0]);
        binding.btn1SmallIcon.setImageResource(smallimage);
        // INVISIBLE hides the sleep-watcher button but keeps its space, so the header layout does
        // not shift.
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Every click vibrates first, including clicks on views that match no branch below.
        Shake();
        if (view.equals(binding.head.back)){
            onBackPressed();
        }else if (view.equals(binding.head.setting)){
            Intent intent = new Intent(mContext, SettingActivity.class);
            startActivity(intent);
        }

        else if (view.equals(binding.btnUp)){
            // Each motor button sends its own command code with 0 as the second argument.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_up,0));
        }else if (view.equals(binding.btnDown)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
        }else if (view.equals(binding.btnPause)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.popItem.pop)){
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // A new touch sequence re-arms the swipe check.
                slide_position = 0;
                slide_press_x = motionEvent.getX();
            } else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = motionEvent.getX();
                // swipe left by more than 30px opens the device popup once per touch
                if((slide_press_x - slide_moving_x)>30 && slide_position == 0) {
                    slide_position = 1;
                    initPopWindow(binding.head.setting);
                }
            }
        }
        // Returning true consumes the event. Without true on ACTION_DOWN, the view would get no
        // ACTION_MOVE events and the swipe could never be seen. Example: press at x=200 and move
        // to x=165; 200-165=35 is more than 30, so the popup opens once.
        view.performClick();
        return true;
    }

    /**
     * The popup is anchored below rightBtn and created focusable. This method also sets the
     * listView field, which the add and delete dialogs later rebind.
     */
    private void initPopWindow(View rightBtn) {
        initpopdatas();
        View popView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        final PopupWindow window = new PopupWindow(popView,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,true);
        window.showAsDropDown(rightBtn);
        popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
        listView = (ListView) popView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            Shake();//震动一下手机
            // An empty MAC marks a free slot, so a tap offers to add a device there. A tap on a
            // filled slot only dismisses the popup and shows a toast.
            if (popData.get(i).getMac().equals("")){
                adddevicedialog(i);
            }else {
                window.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });

        listView.setOnItemLongClickListener((adapterView, view12, i, l) -> {
            Shake();
            // Long press does nothing on an empty slot, so only filled slots can be cleared.
            if (!popData.get(i).getMac().equals("")){
                deletedevicedialog(i);
            }
            return true;
        });
    }


    public void eventbind(){
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.btnPause.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void adddevicedialog(final int i){
        View main = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(main);
        // With cancelable set to false, only the two buttons can close the dialog.
        alertDialog.setCancelable(false);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        // The window background is made transparent so that only the inflated layout's own drawing
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout _btn_cancel = (RelativeLayout) main.findViewById(R.id.btn_cancel);
        RelativeLayout _btn_ok = (RelativeLayout) main.findViewById(R.id.btn_ok);


        _btn_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });


        _btn_ok.setOnClickListener(view -> {
            Boolean isrepeat=false;
            // Scans every slot for the current dev_mac. A match in any slot blocks saving the
            // device again.
            for (int j=0;j<popData.size();j++){
                if (popData.get(j).getMac().equals(dev_mac)){
                    isrepeat = true;
                }
            }
            if (!isrepeat){
                // 写入返回字符串信息
                this.saveString("popdevice"+i,dev_mac);
                this.saveInt("popdeviceid"+i,dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
                // A new adapter over the refreshed popData replaces the old one, so the open list
                // shows the change.
                listView.setAdapter(popItemItemAdapter);
            }else {
                tip(binding.layoutAll, R.string.norepeatdevice);
            }
            dialog.dismiss();
        });
    }


    public void deletedevicedialog(final int i){
        View main = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(main);
        alertDialog.setCancelable(false);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout _btn_cancel = (RelativeLayout) main.findViewById(R.id.btn_cancel);
        RelativeLayout _btn_ok = (RelativeLayout) main.findViewById(R.id.btn_ok);


        _btn_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });


        _btn_ok.setOnClickListener(view -> {
            // 写入返回字符串信息
            this.saveString("popdevice"+i,"");
            this.saveInt("popdeviceid"+i,0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }


}
