/*
 * Runs a control screen whose buttons each send one command code, with a device list that slides
 * out from a side strip. initView inflates the binding, shows the first image of the big-image
 * array and the small icon, and wires all listeners through eventbind. Each button click calls
 * Shake() and then passes one CommandUtils.sendCode(..., 0) result to writeData. A leftward drag
 * on the pop strip opens a popup list of device slots, where tapping an empty slot opens the add
 * dialog and long-pressing a filled slot opens the delete dialog. Both dialogs persist the slot
 * under "popdevice"+index and "popdeviceid"+index, then reload popData and rebind the listView
 * built by initPopWindow, so they depend on the popup having been opened first.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.lornerix.newuieasyc.databinding.ActivityOneMcClotheshorse4BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

public class ClotheOneMC4BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private ActivityOneMcClotheshorse4BtnBinding binding;

    /**
     * Only element 0 is ever displayed.
     */
    private int [] bigimage;
    private int smallimage;

    private float slide_press_x = 0;         //标记按下时的x坐标
    private float slide_moving_x = 0;        //标记移动时的x坐标
    /**
     * Reset to 0 on every ACTION_DOWN, so one press-and-drag opens at most one popup however far
     * the finger travels.
     */
    private int slide_position = 0;          //0表示可以触发pop_bar 1表示本次按下已触发

    private PopItemItemAdapter popItemItemAdapter;
    private ListView listView;
    private int position = 1;

    private Boolean ischangepic = false;

    /**
     * Set when the activity object is constructed; the lambdas, Intents and adapters below use it
     * as their Context.
     */
    private Context mContext = this;


    @Override
    protected void initView() {
        // Must run before eventbind and the image setup, which all dereference binding.
        binding = ActivityOneMcClotheshorse4BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);//下方状态栏
        eventbind();

        //设置主界面图片
        bigimage = bd.getBigimages();
        smallimage = bd.getSmallimage();
        // Uses the first entry of the array; an empty array would throw
        // ArrayIndexOutOfBoundsException here.
        binding.mainPic.setImageResource(bigimage[0]);
        binding.btn1SmallIcon.setImageResource(smallimage);


        // INVISIBLE hides the button but keeps its space in the header layout.
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View view) {
        // Shake() runs before dispatch, so it fires for every click, including back and setting.
        Shake();
        if (view.equals(binding.head.back)) {
            onBackPressed();//返回
        } else if (view.equals(binding.head.setting)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (view.equals(binding.btnUp)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_up, 0));
        } else if (view.equals(binding.btnDown)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.btnPause)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
        } else if (view.equals(binding.btnLight)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0));
        } else if (view.equals(binding.btnDisinfect)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_disinfect_open, 0));
        } else if (view.equals(binding.btnWinddry)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_winddry_open, 0));
        } else if (view.equals(binding.btnDry)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_dry_open, 0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the pop strip is handled; other views fall straight through to performClick below.
        if(view.equals(binding.popItem.pop))//侧拉栏
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN)//点击位置
            {
                slide_position = 0;
                slide_press_x = event.getX();//View取x坐标
            }
            else if(event.getAction() == MotionEvent.ACTION_MOVE)//滑动位置
            {
                slide_moving_x = event.getX();
                // Positive when the finger has moved left of where it went down: press at x=200
                // and move to x=165 gives 35, which opens the popup; moving to x=180 gives 20,
                // which does not.
                float x = slide_press_x-slide_moving_x;

                if(x>30&&slide_position==0)//判断滑动距离与位置
                {
                    initPopWindow(binding.head.setting);
                    slide_position = 1;
                }
            }
        }
        // performClick is called for every touch event, not only on release. Returning true
        // consumes ACTION_DOWN, which keeps the later MOVE events coming to this listener.
        view.performClick();
        return true;
    }


    //-----------------------------------侧拉菜单浮窗------------------------------------------------
    private void initPopWindow(View view) {
        // Reloads popData so the new adapter reflects the slots saved most recently.
        initpopdatas();
        View popView = getLayoutInflater().inflate(R.layout.layout_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is anchored below the view passed in, the header's setting button.
        mPopupWindow.showAsDropDown(view);

        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);

        // 初始化popItem
        listView = popView.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);

        // 点击空项添加设备，否则关闭浮窗并提示
        listView.setOnItemClickListener((parent, itemView, pos, id) -> {
            Shake();
            // A slot whose MAC is the empty string is treated as free and offers the add dialog.
            // The delete dialog writes exactly this value.
            if(popData.get(pos).getMac().equals("")==true)
            {
                adddevicedialog(pos);
            }
            else
            {
                // The popup is local to this call; the lambda captures it so that it can dismiss
                // it.
                mPopupWindow.dismiss();
                Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
        });

        // 长按删除设备
        listView.setOnItemLongClickListener((parent, view1, i, l) -> {
            Shake();
            if(popData.get(i).getMac().equals("")==false)
            {
                // 删除设备
                deletedevicedialog(i);
            }
            // Returning true consumes the long press, so the item click handler does not also fire
            // for it.
            return true;
        });
    }

    // 事件监听
    public void eventbind() {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.btnPause.setOnClickListener(this);
        binding.btnLight.setOnClickListener(this);
        binding.btnDisinfect.setOnClickListener(this);
        binding.btnWinddry.setOnClickListener(this);
        binding.btnDry.setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        // 返回键
        super.onBackPressed();
    }


    //添加设备弹窗
    public void adddevicedialog(int index) {
        // Inflated with a null parent; the dialog builder's setView attaches it.
        View view = getLayoutInflater().inflate(R.layout.alertdialog_adddevice,null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);//不能用builder.create().setview();
        // With cancel disabled, only the two buttons below can close the dialog.
        builder.setCancelable(false);//true点击空白处可以dismiss
        final AlertDialog mdialog = builder.create();
        mdialog.show();
        // getWindow() is only used after show(), once the window is set up for display.
        mdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view12 -> {
            mdialog.dismiss();
        });
        btn_ok.setOnClickListener(view1 -> {
            Boolean ifrepeat=false;
            // Scans every slot without breaking early. Any entry equal to dev_mac marks the add as
            // a repeat.
            for(int i=0;i<popData.size();i++){
                if(popData.get(i).getMac().equals(dev_mac)){
                    ifrepeat=true;
                }
            }
            if(ifrepeat==false){
                // 哪行就写第几个
                saveString("popdevice" + index, dev_mac);
                saveInt("popdeviceid" + index, dev_num);
                initpopdatas();
                // Rebinds the listView of the most recently opened popup with a fresh adapter over
                // the reloaded popData.
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            }
            else{
                // A repeat saves nothing and only shows the tip; the dialog still closes on the
                // next line.
                tip(binding.layoutAll,R.string.norepeatdevice);
            }
            mdialog.dismiss();
        });
    }

    //删除地点/设备/按键弹窗
    public void deletedevicedialog(int index){
        View view = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);//不能用builder.create().setview();
        builder.setCancelable(false);//true点击空白处可以dismiss
        final AlertDialog mdialog = builder.create();
        mdialog.show();
        mdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout btn_cancel = (RelativeLayout) view.findViewById(R.id.btn_cancel);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(view12 -> {
            mdialog.dismiss();
        });
        btn_ok.setOnClickListener(view1 -> {
            // 哪行就清第几个
            saveString("popdevice" + index, "");
            saveInt("popdeviceid" + index, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            listView.setAdapter(popItemItemAdapter);
            mdialog.dismiss();
        });
    }

    @Override
    protected String getClassName() {
        return "ClotheOneMC4BtnActivity";
    }
}
