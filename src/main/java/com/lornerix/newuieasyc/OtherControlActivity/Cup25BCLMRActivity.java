/*
 * Drives a connected device from one screen: cooling, light, reset, a four-step massage cycle and
 * two hold-to-move foot buttons, each turned into a CommandUtils.sendCode code and handed to
 * writeData from BaseActivity. Foot buttons send a motion code on press and a short burst of stop
 * codes on release, while Timer threads post messages to a main-looper handler that disables and
 * then re-enables the buttons. A leftward swipe on the pop strip opens a list of saved device
 * slots, where empty slots lead to an add dialog and filled ones to a delete dialog on long press.
 * initView must run first, since every listener reaches views through binding.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.annotation.SuppressLint;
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
import com.lornerix.newuieasyc.databinding.ActivityCup25BclmrBinding;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Cup25BCLMRActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{
    private ActivityCup25BclmrBinding binding;
    /**
     * Swipe state for the pop strip: x where the finger went down, latest x while moving, and
     * slide_position, which becomes 1 once the popup opens so one drag opens it only once.
     */
    private float slide_press_x=0,slide_moving_x=0;
    /**
     * massage_position is the current massage step: 0 stopped, 1 to 3 the running modes.
     */
    private int slide_position=0,massage_position=0,position=1,somato_position=0;
    private ListView listView;
    private PopItemItemAdapter popItemItemAdapter;
    private Context mContext=this;



    @Override
    protected String getClassName() {
        return "Cup25BCLRActivity";
    }

    @Override
    protected void initView() {
        // binding is set before setContentView and eventbind because the listeners and the handler
        // all read views from it.
        binding=ActivityCup25BclmrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
    }

    public void eventbind()
    {
        binding.head.back.setOnClickListener(this);
        binding.head.setting.setOnClickListener(this);
        binding.btnCold.setOnClickListener(this);
        binding.btnLight.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.btnMassage.setOnClickListener(this);
        // These three views take touch listeners instead of click listeners because they react to
        // press, move and release separately.
        binding.popItem.pop.setOnTouchListener(this);
        binding.btnFootOff.setOnTouchListener(this);
        binding.btnFootOn.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void hMessage(int q)
    {
        // Posting through handler moves the view changes onto the main thread, which matters
        // because hMessage(2) is called from a Timer thread.
        Message msg=Message.obtain();
        msg.what=q;
        handler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.head.back))
        {onBackPressed();}
        else if (v.equals(binding.head.setting))
        {startActivity(new Intent(mContext, SettingActivity.class));}
        else if (v.equals(binding.btnMassage))
        {
            // Post-increment tests the old value, so taps cycle 1, 2, 3, 0. Example: at 2 the test
            // sees 2, the field becomes 3 and mode 3 starts; the next tap sees 3, the field is
            // reset to 0 and stop is sent.
            if (massage_position++ == 3) {massage_position = 0;}
            // Only step 0 restores the plain icon; the three running modes share the selected
            // icon.
            if (massage_position == 0) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop,0));
                binding.btnMassage.setBackgroundResource(R.drawable.btn_icon_cupmassage);
            } else if (massage_position == 1) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run,0));
                binding.btnMassage.setBackgroundResource(R.drawable.btn_icon_cupmassage_selected);
            } else if (massage_position == 2) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run,0));
                binding.btnMassage.setBackgroundResource(R.drawable.btn_icon_cupmassage_selected);
            } else {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run,0));
                binding.btnMassage.setBackgroundResource(R.drawable.btn_icon_cupmassage_selected);
            }
        }
        else if (v.equals(binding.btnCold))
        {writeData(CommandUtils.sendCode(CommandUtils.CCD_cool_start,0));}
        else if (v.equals(binding.btnLight))
        {writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV,0));}
        else if (v.equals(binding.btnReset))
        {
            // One m_down code, then three keep codes with a 50 ms sleep before each on the calling
            // thread, so onClick returns about 150 ms later, after the last code.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down,0));
            for(int i=0;i<3;i++)
            {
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
    public boolean onTouch(View v, MotionEvent event) {
        // Pressed state is set by hand because this listener consumes every event: true on DOWN
        // and MOVE, false on UP, CANCEL and anything else.
        if (!v.equals(binding.popItem.pop)) {
            v.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        }
        if (v.equals(binding.popItem.pop))
        {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A new touch clears slide_position so a fresh drag can open the popup again.
                slide_position=0;
                slide_press_x=event.getX();
            }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                slide_moving_x=event.getX();
                // Opens the popup once the finger is more than 30 px left of its start. Example:
                // down at x=200, moved to 165 gives 35 and opens it; a rightward move gives a
                // negative difference and never does.
                if (slide_press_x-slide_moving_x>30&&slide_position==0)
                {
                    initPopWindow(binding.head.setting);
                    slide_position=1;
                }

            }
        }

        else if (v.equals(binding.btnFootOff))
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_down,0));
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down_selected);
            }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // setPressed(false) has already run for this release, so the released button is
                // disabled too; the other one stays enabled only if it is still held.
                hMessage(1);
                // The counter restarts at 0 and stopStopReapeatTimer runs before the field gets a
                // new Timer, so each release starts its own count.
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                // First run at once, then every 20 ms; the count reaches 3 on the third run, at
                // about 40 ms, which is when stopStopReapeatTimer is called.
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop,0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0,20);
                // One-shot task at 120 ms, after the three 0, 20 and 40 ms runs, posts message 2
                // to re-enable both foot buttons and cancels its own Timer so that thread ends.
                Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer.cancel();
                        timer.purge();
                    }
                },120);
                binding.btnFootOff.setBackgroundResource(R.drawable.btn_icon_foot_down);
            }
        }
        else if (v.equals(binding.btnFootOn))
        {
            // The up button mirrors the down button: m1_up on press, the same m1_stop burst and
            // re-enable timer on release.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_up,0));
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up_selected);
            }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                hMessage(1);
                stopOrderPosition=0;
                stopStopReapeatTimer();
                stoprepeatTimer=new Timer();
                stoprepeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(CommandUtils.CCD_m1_stop,0));
                        stopOrderPosition++;
                        if(stopOrderPosition==3)
                        {
                            stopStopReapeatTimer();
                        }
                    }
                }, 0,20);
                Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hMessage(2);
                        timer.cancel();
                        timer.purge();
                    }
                },120);
                binding.btnFootOn.setBackgroundResource(R.drawable.btn_icon_foot_up);
            }
        }

        // Because true is always returned, the view's own click handling never sees the event, and
        // performClick runs on every event, each move included.
        v.performClick();
        return true;
    }

    @SuppressLint("HandlerLeak")
    final Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!binding.btnFootOff.isPressed()) binding.btnFootOff.setEnabled(false);
                    if (!binding.btnFootOn.isPressed()) binding.btnFootOn.setEnabled(false);
                    break;
                case 2:
                    binding.btnFootOff.setEnabled(true);
                    binding.btnFootOn.setEnabled(true);
                    break;
            }
        }
    };

    private void initPopWindow(View view) {
        // popData is reloaded before the adapter is built so the list shows the current saved
        // slots.
        initpopdatas();
        View popupWindow = getLayoutInflater().inflate(R.layout.layout_pop, null);

        // Sized to its content, focusable through the last argument, and shown under the anchor
        // view.
        final PopupWindow window = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(view);
        popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
        listView=(ListView)popupWindow.findViewById(R.id.listview);
        listView.setAdapter(popItemItemAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Shake();
            // An empty address marks an unused slot: clicking it opens the add dialog for that
            // index, while a filled slot closes the popup and shows a toast.
            if (popData.get(position).getMac().equals("")) {
                adddevicedialog(position);
            } else {
                window.dismiss();
                Toast.makeText(mContext,"连接设备",Toast.LENGTH_SHORT).show();
            }
        });


        listView.setOnItemLongClickListener((parent, view12, position, id) -> {
            Shake();
            // Only filled slots open the delete dialog; returning true consumes the long press so
            // the item click doesn't also fire.
            if (!popData.get(position).getMac().equals(""))
            {deletedevicedialog(position);}
            return true;
        });

    }

    /**
     * Builds a non-cancelable dialog for slot i, so it closes only through its cancel or OK view.
     */
    public void adddevicedialog(int i) {
        View alertdialog = getLayoutInflater().inflate(R.layout.alertdialog_adddevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertdialog);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout cancel = (RelativeLayout) alertdialog.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) alertdialog.findViewById(R.id.btn_ok);

        cancel.setOnClickListener(view -> dialog.dismiss());

        ok.setOnClickListener(view -> {
            Boolean flag=false;
            // Every slot is checked against dev_mac, slot i included; any match blocks the save.
            for (int j=0;j<popData.size();j++)
            {if (popData.get(j).getMac().equals(dev_mac)) {flag=true;}}
            if (flag==false)
            {
                // Keys come from the slot index, e.g. slot 2 uses "popdevice2" and "popdeviceid2";
                // the list is then reloaded and a new adapter set so the open popup shows the
                // entry.
                saveString("popdevice"+i,dev_mac);
                saveInt("popdeviceid"+i,dev_num);
                initpopdatas();
                popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
                listView.setAdapter(popItemItemAdapter);}
            else
            {tip(binding.layoutAll,R.string.norepeatdevice);}
            dialog.dismiss();
        });

    }
    public void deletedevicedialog(int i) {
        View alertdialog = getLayoutInflater().inflate(R.layout.alertdialog_deletedevice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertdialog);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout cancel = (RelativeLayout) alertdialog.findViewById(R.id.btn_cancel);
        RelativeLayout ok = (RelativeLayout) alertdialog.findViewById(R.id.btn_ok);

        cancel.setOnClickListener(view -> dialog.dismiss());

        ok.setOnClickListener(view -> {
            // Blanks slot i's stored address and id, then rebuilds the list from storage so the
            // open popup drops the entry.
            saveString("popdevice"+i,"");
            saveInt("popdeviceid"+i,0);
            initpopdatas();
            popItemItemAdapter=new PopItemItemAdapter(mContext,popData);
            listView.setAdapter(popItemItemAdapter);
            dialog.dismiss();
        });


    }

}
