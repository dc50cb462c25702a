/*
 * Keeps heart-rate and breath-rate views refreshing once a second while this screen exists. Two
 * Timers in static fields, shared by every instance, post messages to a main-thread handler that
 * re-lays out and redraws the views. Broadcasts carrying the four action strings start or stop
 * each timer. onResume registers the receiver once and restarts both timers, and onDestroy stops
 * them and unregisters.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivitySleepwatcherBinding;

import java.util.Timer;
import java.util.TimerTask;

public class SleepLineWatcherActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySleepwatcherBinding binding;
    private Context mContext = this;


    public static final String BROADCAST_START_HEART = "start_heart";

    public static final String BROADCAST_STOP_HEART = "stop_heart";

    public static final String BROADCAST_START_BREATH = "start_breath";

    public static final String BROADCAST_STOP_BREATH = "stop_breath";


    /**
     * These fields are static, so a new instance's start call cancels a timer that an earlier
     * instance started.
     */
    public static Timer updateHeartBeatTimer;
    public static Timer updateBreathTimer;
    /**
     * Guards against registering again on each onResume; it is never reset to false.
     */
    private boolean receiverRegistered;

    @Override
    protected void initView() {
        binding = ActivitySleepwatcherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();
    }


    @Override
    public void onClick(View view) {
        Shake();

        if (view.equals(binding.back)) {
            onBackPressed();
        } else if (view.equals(binding.setting)) {
            startActivity(new Intent(mContext, SleepReportSettingActivity.class));
        }

    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册广播
        registerReceiver();
        // Nothing stops the timers when the activity is only paused. Each resume restarts them,
        // even after a stop broadcast.
        startHeartTimer();
        startBreathTimer();
    }

    public void startHeartTimer(){
        // A cancelled Timer cannot schedule again, so the old one is stopped and a new one
        // created. This also keeps only one heart timer running.
        stopHeartTimer();
        updateHeartBeatTimer = new Timer();
        // The task runs on the Timer thread, first at once and then every 1000 ms. It touches the
        // views only by posting messages 1 and 2 to the main-thread handler.
        updateHeartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //更新心率
                handler.sendEmptyMessage(1);
                handler.sendEmptyMessage(2);
            }
        }, 0, 1000);
    }

    public void startBreathTimer(){
        stopBreathTimer();
        updateBreathTimer = new Timer();
        updateBreathTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //更新呼吸率
                handler.sendEmptyMessage(3);
                handler.sendEmptyMessage(4);
            }
        }, 0, 1000);
    }


    public void stopHeartTimer(){
        if(updateHeartBeatTimer != null) {
            updateHeartBeatTimer.cancel();
            // purge drops the cancelled tasks from the queue. The field still holds the cancelled
            // Timer until the next start replaces it.
            updateHeartBeatTimer.purge();
        }
    }

    public void stopBreathTimer(){
        if(updateBreathTimer != null) {
            updateBreathTimer.cancel();
            updateBreathTimer.purge();
        }
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The action is compared against each constant in turn; any other action is ignored.
            if(intent.getAction().equals(BROADCAST_START_HEART)){
                startHeartTimer();
            } else if(intent.getAction().equals(BROADCAST_STOP_HEART)){
                stopHeartTimer();
            } else if(intent.getAction().equals(BROADCAST_START_BREATH)){
                startBreathTimer();
            } else if(intent.getAction().equals(BROADCAST_STOP_BREATH)) {
                stopBreathTimer();
            }
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 1:
                    binding.heartrate.requestLayout();
                    break;
                case 2:
                    binding.heartrate.invalidate();
                    break;
                // Case 3 has no break, so message 3 runs both requestLayout and invalidate on
                // breathrate. Message 4 then runs invalidate again.
                case 3:
                    binding.breathrate.requestLayout();
                case 4:
                    binding.breathrate.invalidate();
                    break;
            }
        }
    };

    private void registerReceiver() {
        if (receiverRegistered) return;
        receiverRegistered = true;
        // Each filter holds one action, and each registerReceiver call adds that filter for the
        // same receiver. The single unregisterReceiver in onDestroy removes all four.
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(BROADCAST_START_HEART);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(BROADCAST_STOP_HEART);
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction(BROADCAST_START_BREATH);
        IntentFilter intentFilter4 = new IntentFilter();
        intentFilter4.addAction(BROADCAST_STOP_BREATH);
        registerReceiver(myReceiver, intentFilter1);
        registerReceiver(myReceiver, intentFilter2);
        registerReceiver(myReceiver, intentFilter3);
        registerReceiver(myReceiver, intentFilter4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the timers are static, this also stops timers that another instance started.
        stopHeartTimer();
        stopBreathTimer();
        unregisterReceiver(myReceiver);
    }

    @Override
    protected String getClassName() {
        return "SleepLineWatcherActivity";
    }

}
