/*
 * Shows a temperature display whose refresh, color and value are set by broadcasts. onResume
 * registers one receiver for six actions and starts a one-second timer that asks the main-looper
 * handler to re-layout and redraw tempretureView. The receiver can stop or restart that timer,
 * pick circle color 0, 1 or 2, or post a new value. Every view change goes through the handler,
 * and onDestroy stops the timer and unregisters the receiver.
 */
package com.lornerix.newuieasyc.OtherControlActivity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityThermometerBinding;

import java.util.Timer;
import java.util.TimerTask;

public class ThermometerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Action strings this screen listens for; a sender must use these exact values for the
     * receiver to react.
     */
    public static final String BROADCAST_START_TEMPRETURE = "start_tempreture";
    public static final String BROADCAST_STOP_TEMPRETURE = "stop_tempreture";
    public static final String BROADCAST_CHANGE_VALUE = "change_value";

    public static final String BROADCAST_WHICH_0 = "which0";
    public static final String BROADCAST_WHICH_1 = "which1";
    public static final String BROADCAST_WHICH_2 = "which2";

    private ActivityThermometerBinding binding;
    private Timer temretureTimer;

    private Context mContext = this;

    @Override
    protected void initView() {
        binding = ActivityThermometerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.back)) {
            onBackPressed();
        }
    }




    /**
     * Last temperature from a change broadcast; it is 36.3 until one arrives and reaches the
     * circle only through handler message 5.
     */
    private float value = 36.3f;

    /**
     * Runs on the main looper, so timer ticks from a background thread can reach views here.
     * Message 1 redraws the view, 2 to 4 select circle color 0 to 2, and 5 applies value.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    binding.tempretureView.requestLayout();
                    binding.tempretureView.invalidate();
                    break;
                case 2:
                    binding.tempretureCircle.setWhichcolor(0);
                    break;
                case 3:
                    binding.tempretureCircle.setWhichcolor(1);
                    break;
                case 4:
                    binding.tempretureCircle.setWhichcolor(2);
                    break;
                case 5:
                    binding.tempretureCircle.setValue(value);
                    break;
            }
        }

        ;
    };

    //广播接收器，处理刷新的启停、颜色切换和温度值更新
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BROADCAST_START_TEMPRETURE)) {
                startTempretureTimer();
            } else if (intent.getAction().equals(BROADCAST_STOP_TEMPRETURE)) {
                stopTempretureTimer();
            } else if (intent.getAction().equals(BROADCAST_WHICH_0)) {
                handler.sendEmptyMessage(2);
            } else if (intent.getAction().equals(BROADCAST_WHICH_1)) {
                handler.sendEmptyMessage(3);
            } else if (intent.getAction().equals(BROADCAST_WHICH_2)) {
                handler.sendEmptyMessage(4);
            } else if (intent.getAction().equals(BROADCAST_CHANGE_VALUE)) {
                // The message is posted before value is assigned. This still works because the
                // receiver runs on the main thread, so the handler reads value only after
                // onReceive returns. Example: an intent with value 37.5 sets the circle to 37.5;
                // without the extra it gets 0.
                handler.sendEmptyMessage(5);
                value = intent.getFloatExtra("value", 0);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Both the receiver and the refresh timer start here, so the view keeps refreshing each
        // time the screen returns to the front.
        registerReceiver();
        startTempretureTimer();
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //启动每秒刷新温度视图的timer
    public void startTempretureTimer() {
        //先停止已有的timer，避免同时运行两个
        stopTempretureTimer();

        temretureTimer = new Timer();
        // The first tick is immediate and then one follows every 1000 ms. The task only posts
        // message 1, because it runs off the main thread.
        temretureTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    //停止刷新温度视图的timer
    public void stopTempretureTimer() {
        // Does nothing before the first start; a cancelled timer stays in the field until the next
        // start replaces it.
        if (temretureTimer != null) {
            temretureTimer.cancel();
            temretureTimer.purge();
        }
    }

    //Activity的单个广播接收器的方法
    private void registerReceiver() {
        // Each action gets its own filter and the same receiver is registered once per filter;
        // onReceive tells the actions apart.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_START_TEMPRETURE);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(BROADCAST_STOP_TEMPRETURE);

        IntentFilter filter3 = new IntentFilter();
        filter3.addAction(BROADCAST_WHICH_0);

        IntentFilter filter4 = new IntentFilter();
        filter4.addAction(BROADCAST_WHICH_1);

        IntentFilter filter5 = new IntentFilter();
        filter5.addAction(BROADCAST_WHICH_2);

        IntentFilter filter6 = new IntentFilter();
        filter6.addAction(BROADCAST_CHANGE_VALUE);

        registerReceiver(myReceiver, filter);
        registerReceiver(myReceiver, filter2);
        registerReceiver(myReceiver, filter3);
        registerReceiver(myReceiver, filter4);
        registerReceiver(myReceiver, filter5);
        registerReceiver(myReceiver, filter6);
    }

    //广播在最后的生命周期中也要结束
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer ensures no further refresh messages are posted once the screen is
        // gone.
        stopTempretureTimer();
        unregisterReceiver(myReceiver);
    }

    @Override
    protected String getClassName() {
        return "ThermometerActivity";
    }

}
