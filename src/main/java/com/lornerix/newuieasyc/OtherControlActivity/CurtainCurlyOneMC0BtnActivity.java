/*
 * Controls a single-motor curtain screen in which each tap on up, down or pause sends one
 * `CommandUtils` code, with no hold or release handling. `initView` inflates the layout, attaches
 * the listeners, then shows the first picture from `bd`'s big-image array and its small image. The
 * pop strip takes touches only to catch a left swipe of over 30 pixels, which opens a popup list
 * of stored device slots once per gesture. Taps and long presses in that list lead to add and
 * delete dialogs that write the slot through inherited storage and swap in a fresh list adapter.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.PopItemItemAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityOneMcCurtainCurly0BtnBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

public class CurtainCurlyOneMC0BtnActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private ActivityOneMcCurtainCurly0BtnBinding binding;
    /**
     * X of the touch-down on the pop strip; a move more than 30 pixels to its left opens the
     * popup.
     */
    private float slide_press_x = 0;                 //判断手指在滑动
    private float slide_moving_x = 0;                //判断手指在滑动
    /**
     * 0 until the popup opens in the current gesture, then 1; each touch-down resets it so one
     * swipe gives one popup.
     */
    private int slide_position = 0;                  //手指滑动的位置
    private int position = 1;
    private Context mContext=this;
    /**
     * Image ids read from `bd` in `initView`; only element 0 is shown, so the array must hold at
     * least one entry.
     */
    private int[] bigimage;
    private int smallimage;

    @Override
    protected void initView() {
        binding=ActivityOneMcCurtainCurly0BtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        bigimage=bd.getBigimages();
        smallimage=bd.getSmallimage();
        // The indexing at 0 throws if `bd` returns an empty array.
        binding.mainPic.setImageResource(bigimage[0]);
        binding.btn1SmallIcon.setImageResource(smallimage);
        // INVISIBLE rather than GONE keeps the header's layout spacing while hiding the button.
        binding.head.btnSleepwatcher.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View view) {
        // Runs for every click routed here, including back and settings, before the view is
        // matched.
        Shake();
        if(view.equals(binding.head.back)){
            onBackPressed();
        }else if(view.equals(binding.head.setting)){
            Intent it=new Intent(mContext, SettingActivity.class);
            startActivity(it);
        }else if(view.equals(binding.btnUp)){
            // Up, down and pause each send one code per tap; the motor is not stopped on release,
            // only by the pause button.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_up, 0));
        }else if(view.equals(binding.btnDown)){
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        }else if(view.equals(binding.btnPause)){
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The pop strip is the only view given this touch listener, so every other touch passes
        // through untouched.
        if(view.equals(binding.popItem.pop)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                slide_position = 0;
                slide_press_x = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x = event.getX();
                if (slide_press_x - slide_moving_x > 30) {
                    if (slide_position == 0) {
                        initPopWindow(binding.head. setting);
                        slide_position = 1;
                    }
                }
            }
        }
        // Called for every touch event on the strip; returning true consumes the gesture so its
        // move events keep arriving here.
        view.performClick();
        return true;
    }
//     创建PopWindow
    private PopItemItemAdapter popItemItemAdapter;
    /**
     * Set when the popup is built and reused by the dialogs to show a refreshed adapter, so they
     * need the popup to have opened first.
     */
    private ListView listView;
    private void initPopWindow(View v) {
        initpopdatas();
         View view = getLayoutInflater().inflate(R.layout.layout_pop, null);
         // The focusable popup takes outside touches and back to dismiss itself.
         final PopupWindow popupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(v);
         //创建listview,并绑定数据
        popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        //创建一个监听器
        listView.setOnItemClickListener((parent, view1, position1, id) -> {
        	Shake();
        	// An empty MAC marks a free slot and opens the add dialog for that index. A filled
        	// slot closes the popup and shows a toast.
        	if (popData.get(position1).getMac().equals("")) {
        		adddevicedialog(position1);
            } else {
        		//连接设备
        		popupWindow.dismiss();
        		Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
            }
         });
        listView.setOnItemLongClickListener((parent, view1, position1, id) -> {
        	Shake();
        	// Long press deletes only filled slots and returns true so the plain item click does
        	// not also run.
        	if (!popData.get(position1).getMac().equals("")) {
        		deletedevicedialog(position1);
            }
        	return true;
         });
    }
    public void eventbind(){
        //事件绑定
        binding.head. back. setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding. btnUp. setOnClickListener(this);
        binding. btnDown. setOnClickListener(this);
        binding. btnPause. setOnClickListener(this);
        binding.popItem.pop.setOnTouchListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


//================================================个性化的代码=========================================
    public void adddevicedialog(int po) {
        View layout = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) layout.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) layout.findViewById(R.id.btn_ok);
        cancel.setOnClickListener((view -> {
            dialog.dismiss();
        }));
        ok.setOnClickListener(view -> {
            Boolean existSame = false;
            // Checks every slot; a single match shows the no-repeat tip instead of saving.
            for (int i = 0; i < popData.size(); i++) {
                if (popData.get(i).getMac().equals(dev_mac)) {
                    existSame = true;
                }
            }
            if (!existSame) {
                saveString("popdevice" + po, dev_mac);
                saveInt("popdeviceid" + po, dev_num);
                initpopdatas();
                popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
                listView.setAdapter(popItemItemAdapter);
            } else {
                //提示
                tip(binding.layoutAll,R.string.norepeatdevice);

            }
            // The dialog closes whether the slot was saved or the duplicate tip was shown.
            dialog.dismiss();
        });
    }
    public void deletedevicedialog(int po) {
        View layout = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout cancel = (RelativeLayout) layout.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) layout.findViewById(R.id.btn_ok);
        cancel.setOnClickListener((view -> {
            dialog.dismiss();
        }));
        ok.setOnClickListener(view -> {
            // Clearing to an empty MAC and id 0 makes the slot free again, so a later tap opens
            // the add dialog.
            saveString("popdevice" + po, "");
            saveInt("popdeviceid" + po, 0);
            initpopdatas();
            popItemItemAdapter = new PopItemItemAdapter(mContext, popData);
            // The new adapter takes the reloaded slots, so the deletion shows in the open popup.
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });
    }

//================================================个性化的代码=========================================
    @Override
    protected String getClassName() {
        // Returns a fixed literal for the base class, independent of the runtime class name.
        return "CurtainCurlyOneMC0BtnActivity";
    }
}
