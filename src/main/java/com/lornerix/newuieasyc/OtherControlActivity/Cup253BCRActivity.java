/*
 * Drives a device's three motor pairs and two one-shot commands from one screen, sending each code
 * built by CommandUtils.sendCode through writeData. A motor button sends its move code on
 * touch-down. On release it briefly disables the other motor buttons, sends a short burst of stop
 * codes from a timer, and re-enables all buttons after 120 ms through the main-looper handler. A
 * left swipe on the pop area opens a popup list of saved device slots: clicking an empty slot adds
 * the current device, and long-clicking a filled slot offers to clear it. Slots are saved with
 * saveString/saveInt and reloaded through initpopdatas before each adapter rebuild.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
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
import com.lornerix.newuieasyc.databinding.ActivityCup253bcrBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Cup253BCRActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener {

	private ActivityCup253bcrBinding binding;
	
	/**
	 * Swipe state for the pop area: the x at touch-down and the latest x while moving, both in the
	 * view's own coordinates.
	 */
	private float slide_press_x = 0, slide_moving_x = 0;  //按下x ,移动x
	/**
	 * Reset to 0 on every ACTION_DOWN, so each new gesture can open the popup at most once.
	 */
	private int slide_position = 0;// 1表示本次左滑已弹出菜单
	private int position=1;

	private ListView listView;
	private	PopItemItemAdapter popItemItemAdapter;
	/**
	 * Set when the field is initialised, so it is the activity itself; it is used for the intent,
	 * the adapters and the toast.
	 */
	private Context mContext=this;

	@Override
	protected void initView() {
		// 直接使用binding.getRoot()作为内容视图
		binding = ActivityCup253bcrBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setStateitem(binding.state.item);
		// Must run after binding is assigned, since it reads every view from binding.
		eventbind();
			
	}
	
	/**
	 * Taps go to onClick for the header and the one-shot buttons. The six motor buttons and the
	 * pop area get raw touch instead, because they need separate press and release handling.
	 */
	public void eventbind(){
		binding.head.back.setOnClickListener(this);
		binding.head.setting.setOnClickListener(this);
		binding.btnCold.setOnClickListener(this);
		binding.btnReset.setOnClickListener(this);
		binding.popItem.pop.setOnTouchListener(this);
		binding.btnFootOff.setOnTouchListener(this);
		binding.btnFootOn.setOnTouchListener(this);
		binding.btnHeadOn.setOnTouchListener(this);
		binding.btnHeadOff.setOnTouchListener(this);
		binding.btnWaistOn.setOnTouchListener(this);
		binding.btnWaistOff.setOnTouchListener(this);
	}
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	

	public void hMessage(int what) {
		Message m = Message.obtain();
		m.what = what;
		handler.sendMessage(m);
	}
	
	/**
	 * Bound to the main looper because hMessage is also called from Timer threads, and the buttons
	 * may only be changed on the UI thread. what 1 disables the motor buttons that are not
	 * held and what 2 enables all six again.
	 */
	final Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1  :   
				// onTouch has already marked the released button as not pressed, so it is disabled
				// too; only buttons still held by another finger stay enabled.
				if (!binding.btnFootOff.isPressed()) binding.btnFootOff.setEnabled(false);
				if (!binding.btnFootOn.isPressed()) binding.btnFootOn.setEnabled(false);
				if (!binding.btnHeadOn.isPressed()) binding.btnHeadOn.setEnabled(false);
				if (!binding.btnHeadOff.isPressed()) binding.btnHeadOff.setEnabled(false);
				if (!binding.btnWaistOff.isPressed()) binding.btnWaistOff.setEnabled(false);
				if (!binding.btnWaistOn.isPressed()) binding.btnWaistOn.setEnabled(false);
				break;   
			case 2  :   
				binding.btnFootOff.setEnabled(true);
				binding.btnFootOn.setEnabled(true);
				binding.btnHeadOn.setEnabled(true);
				binding.btnHeadOff.setEnabled(true);
				binding.btnWaistOff.setEnabled(true);
				binding.btnWaistOn.setEnabled(true);
				break;   
			}
		}
	};
	
	@Override
	public void onClick(View view) {
		if(view.equals(binding.head.back)){
			onBackPressed();
		}else if(view.equals(binding.head.setting)){
			Intent intent = new Intent(mContext, SettingActivity.class);
			startActivity(intent);
		}else if(view.equals(binding.btnCold)){	
			writeData(CommandUtils.sendCode(CommandUtils.CCD_cool_start,0));
		}else if(view.equals(binding.btnReset)){
			// The down code is followed by three keep codes at about 50, 100 and 150 ms. The
			// sleeps run on the thread delivering the click.
			writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
			for(int i=0;i<3;i++){
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				writeData(CommandUtils.sendCode(CommandUtils.CCD_keep,0));
			}
			
		}
	}

	

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// onTouch returns true, so the view's own pressed tracking never runs and the state is set
		// by hand: pressed on DOWN and MOVE, unpressed on UP, CANCEL and other actions. The
		// handler's what 1 case relies on this flag.
		if (!view.equals(binding.popItem.pop)) {
			view.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
		}
		if(view.equals(binding.popItem.pop)){
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				slide_position = 0;
				slide_press_x=event.getX();
			}else if(event.getAction() == MotionEvent.ACTION_MOVE){
				slide_moving_x=event.getX();
				// The threshold is a leftward drag of more than 30: a press at x 200 followed by a
				// move to x 165 gives 35 and opens the popup. A rightward drag gives a negative
				// difference and never opens it.
				if(slide_press_x-slide_moving_x>30){
					if(slide_position==0){
						// The popup is always anchored under the setting button, wherever the
						// swipe happened.
						initPopWindow(binding.head.setting);
						slide_position=1;
					}
				}
			}			
		}else if(view.equals(binding.btnHeadOn)){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				Log.i("msg", "按下了");
				// The move code is sent once on touch-down and is not repeated while the button is
				// held; the stop burst follows on release.
				writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up,0));
				binding.btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up_selected);
			}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				// Release sequence: lock the other buttons, send the stop burst, re-enable
				// everything after 120 ms, then restore the normal drawable.
				hMessage(1);
				Log.i("msg", "抬起了");
				// The counter is reset before the new timer starts, so the count toward 3 begins
				// fresh for this release.
				stopOrderPosition=0;
				stopStopReapeatTimer();
				stoprepeatTimer=new Timer();
				// The first run has no delay and the period is 20 ms, so stop codes go out at
				// about 0, 20 and 40 ms. After the third, stopOrderPosition equals 3 and
				// stopStopReapeatTimer is called.
				stoprepeatTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
						stopOrderPosition++;
						if(stopOrderPosition==3){
							stopStopReapeatTimer();
						}
					}
				}, 0, 20);
				// A separate one-shot timer re-enables the buttons at 120 ms, after the last stop
				// code near 40 ms. Cancelling it from inside its own task ends the timer's thread.
				final Timer timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hMessage(2);
						timer.cancel();
						timer.purge();
					}
				}, 120);
				binding.btnHeadOn.setBackgroundResource(R.drawable.btn_icon_head_up);
			}
		}else if(view.equals(binding.btnHeadOff)){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				// Same press and release sequence as btnHeadOn, but with the CCD_m1_down code and
				// the head-down drawables.
				writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down,0));
				binding.btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down_selected);
			}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				hMessage(1);
				stopOrderPosition=0;
				stopStopReapeatTimer();
				stoprepeatTimer=new Timer();
				stoprepeatTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
						stopOrderPosition++;
						if(stopOrderPosition==3){
							stopStopReapeatTimer();
						}
					}
				}, 0, 20);
				final Timer timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hMessage(2);
						timer.cancel();
						timer.purge();
					}
				}, 120);
				binding.btnHeadOff.setBackgroundResource(R.drawable.btn_icon_head_down);
			}
		}else if(view.equals(binding.btnWaistOn)){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				// Same sequence for the waist pair, using CCD_m2_up here and CCD_m2_down in the
				// next branch.
				writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_up,0));
				binding.btnWaistOn.setBackgroundResource(R.drawable.btn_icon_waist_up_selected);
			}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				hMessage(1);
				stopOrderPosition=0;
				stopStopReapeatTimer();
				stoprepeatTimer=new Timer();
				stoprepeatTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
						stopOrderPosition++;
						if(stopOrderPosition==3){
							stopStopReapeatTimer();
						}
					}
				}, 0, 20);
				final Timer timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hMessage(2);
						timer.cancel();
						timer.purge();
					}
				}, 120);
				binding.btnWaistOn.setBackgroundResource(R.drawable.btn_icon_waist_up);
			}
		}else if(view.equals(binding.btnWaistOff)){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				writeData(CommandUtils.sendCode(CommandUtils.CCD_m2_down,0));
				binding.btnWaistOff.setBackgroundResource(R.drawable.btn_icon_waist_down_selected);
			}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				hMessage(1);
				stopOrderPosition=0;
				stopStopReapeatTimer();
				stoprepeatTimer=new Timer();
				stoprepeatTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
						stopOrderPosition++;
						if(stopOrderPosition==3){
							stopStopReapeatTimer();
						}
					}
				}, 0, 20);
				final Timer timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hMessage(2);
						timer.cancel();
						timer.purge();
					}
				}, 120);
				binding.btnWaistOff.setBackgroundResource(R.drawable.btn_icon_waist_down);
			}
		}else if(view.equals(binding.btnFootOn)){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				// Same sequence for the foot pair, using CCD_m3_up here and CCD_m3_down in the
				// next branch.
				writeData(CommandUtils.sendCode(CommandUtils.CCD_m3_up,0));
				binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
			}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				hMessage(1);
				stopOrderPosition=0;
				stopStopReapeatTimer();
				stoprepeatTimer=new Timer();
				stoprepeatTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
						stopOrderPosition++;
						if(stopOrderPosition==3){
							stopStopReapeatTimer();
						}
					}
				}, 0, 20);
				final Timer timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hMessage(2);
						timer.cancel();
						timer.purge();
					}
				}, 120);
				binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up);
			}
		}else if(view.equals(binding.btnFootOff)){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				writeData(CommandUtils.sendCode(CommandUtils.CCD_m3_down,0));
				binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
			}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				hMessage(1);
				stopOrderPosition=0;
				stopStopReapeatTimer();
				stoprepeatTimer=new Timer();
				stoprepeatTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor,0));
						stopOrderPosition++;
						if(stopOrderPosition==3){
							stopStopReapeatTimer();
						}
					}
				}, 0, 20);
				final Timer timer=new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hMessage(2);
						timer.cancel();
						timer.purge();
					}
				}, 120);
				binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down);
			}
		}
		// This runs for every event that reaches here. None of these views has a click listener
		// set in eventbind, so it reaches no onClick branch. Returning true consumes the event.
		view.performClick();
		return true;
	}

	@Override
	protected String getClassName() {
		return "Cup253BCRActivity";
	}

	private void initPopWindow(View view) {
		// popData must be loaded before the adapter below is built from it.
		initpopdatas();				
		View inflate=getLayoutInflater().inflate(R.layout.layout_pop, null);
		// The last argument makes the popup focusable.
		final PopupWindow window=new PopupWindow(inflate,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		window.showAsDropDown(view);
		popItemItemAdapter = new PopItemItemAdapter(mContext,popData);
		listView = inflate.findViewById(R.id.listview);
		listView.setAdapter(popItemItemAdapter);
		listView.setOnItemClickListener((parent, view1, position1, id) -> {
			Shake();
			// An empty mac marks an unused slot, so clicking it offers to store the current device
			// there instead of connecting.
			if(popData.get(position1).getMac().equals("")){
				adddevicedialog(position1);
			}else{
				window.dismiss();
				Toast.makeText(mContext, "连接设备", Toast.LENGTH_SHORT).show();
			}
		});
		// Only filled slots can be cleared. Returning true consumes the long click so the item
		// click does not fire as well.
		listView.setOnItemLongClickListener((parent, view1, position1, id) -> {
			Shake();
			if(!popData.get(position1).getMac().equals("")){
				deletedevicedialog(position1);
			}
			return true;
		});
	}

	public void adddevicedialog(int pos){		
		View inflate=getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
		AlertDialog.Builder builder=new AlertDialog.Builder(Cup253BCRActivity.this);
		builder.setView(inflate);
		// The dialog cannot be cancelled, so only its two buttons close it.
		builder.setCancelable(false);
		final  AlertDialog alertDialog=builder.create();
		alertDialog.show();
		alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		RelativeLayout btn_cancel= inflate.findViewById(R.id.btn_cancel);
		RelativeLayout btn_ok= inflate.findViewById(R.id.btn_ok);
		btn_cancel.setOnClickListener(v -> alertDialog.dismiss());
		btn_ok.setOnClickListener(v -> {
			// dev_mac is compared with every slot, so a device already saved in any slot is
			// refused rather than stored twice.
			Boolean sb=false;
			for(int i=0;i<popData.size();i++) {
				if(popData.get(i).getMac().equals(dev_mac)) {
					sb=true;
				}
			}
			if(!sb) {
				// Keys are indexed by list position: adding at position 2 writes popdevice2 and
				// popdeviceid2.
				saveString("popdevice"+pos,dev_mac);
				saveInt("popdeviceid"+pos, dev_num);
				initpopdatas();
				// A new adapter is set because initpopdatas reloads popData after the save.
				popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
				listView.setAdapter(popItemItemAdapter);
			}else {
				tip(binding.layoutAll,R.string.norepeatdevice);
			}
			// The dialog is dismissed on both branches, including the refusal.
			alertDialog.dismiss();
		});
	}

	public void deletedevicedialog(int pos){		
		View inflate=getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
		AlertDialog.Builder builder=new AlertDialog.Builder(Cup253BCRActivity.this);
		builder.setView(inflate);
		builder.setCancelable(false);
		final  AlertDialog alertDialog=builder.create();
		alertDialog.show();
		alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		RelativeLayout btn_cancel= inflate.findViewById(R.id.btn_cancel);
		RelativeLayout btn_ok= inflate.findViewById(R.id.btn_ok);	
		btn_cancel.setOnClickListener(v -> alertDialog.dismiss());
		btn_ok.setOnClickListener(v -> {
			// Writes an empty mac and id 0, the same empty value the popup's click listeners treat
			// as a free slot.
			saveString("popdevice"+pos, "");
			saveInt("popdeviceid"+pos, 0);
			initpopdatas();
			popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
			listView.setAdapter(popItemItemAdapter);	
			alertDialog.dismiss();
		});
	}
	
}
