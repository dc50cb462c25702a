/*
 * Sets a sleep timer on the device. The user picks a number of minutes, and OK sends it as seconds
 * followed by an activation command, then closes the screen. Cancel sends a delete command
 * instead. Whether a timer is set (1) or cleared (0) is stored per dev_mac under
 * sleep_alarmposition.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivitySleepBinding;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class SleepActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySleepBinding binding;
    private Context mContext = this;
    /**
     * Seconds sent by OK, copied from deschuo at that moment.
     */
    private int sleepSeconds;
    /**
     * Minutes from the picker converted to seconds; kept current by the scroll listener and
     * onResume.
     */
    private long deschuo;
    public byte[] alarmData = new byte[4];
    private int alarm_position = 0;
    private Boolean repeat_value[] = new Boolean[]{false,false,false,false,false,false,false,false};

    @Override
    protected void initView() {
        binding = ActivitySleepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();

        // deschuo is recomputed from the picker value whenever the picker reports a scroll state
        // change.
        binding.minute.setOnScrollListener((view, scrollState) -> deschuo = getdeschuo(binding.minute.getValue()));
    }


    @Override
    public void onClick(View view) {
        Shake();

        if (view.equals(binding.back)) {
            onBackPressed();
        } else if (view.equals(binding.btnCancel)) {
            //删除操作并取消
            writeData(CommandUtils.sendCode(CommandUtils.CCD_DELETE_clock3,0));
            alarm_position = 0;
            saveInt(dev_mac + "sleep_alarmposition",alarm_position);
        } else if (view.equals(binding.btnOk)) {
            // For a picker value of 5 this is 300 seconds.
            sleepSeconds = (int) deschuo;
            Log.d(TAG, "时间" + sleepSeconds);
            // Only byte 0 is set, so bytetoInt returns 3.
            alarmData[0] = 3;
            int modeToogleValue = bytetoInt(alarmData);

            writeData(CommandUtils.sendCode(CommandUtils.CCD_TIME_clock3, sleepSeconds));

            // The activation command goes out about 150 ms after the time command, on the Timer
            // thread. The task cancels its own Timer so that thread ends after one run, and
            // onBackPressed below does not wait for it.
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_AC_clock3, modeToogleValue));
                    timer.cancel();
                }
            };
            timer.schedule(task, 150);

            alarm_position = 1;
            saveInt(dev_mac + "sleep_alarmposition",alarm_position);
            onBackPressed();
        }

    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker resets to 1 minute on each resume, so deschuo starts at 60.
        binding.minute.setValue(1);
        deschuo = getdeschuo(binding.minute.getValue());


        alarm_position = getInt(dev_mac + "sleep_alarmposition", 0);
    }

    /**
     * Besides returning minutes times 60, this also writes deschuo, so callers that assign the
     * result store the same value twice.
     */
    public long getdeschuo(int timing) {
        deschuo = timing * 60;
        return deschuo;
    }

    /**
     * Maps Calendar's Sunday=1..Saturday=7 onto Monday=1..Sunday=7; 0 is returned only for a value
     * outside those seven.
     */
    public int gettoday(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                day = 7;
                break;
            case Calendar.MONDAY:
                day = 1;
                break;
            case Calendar.TUESDAY:
                day = 2;
                break;
            case Calendar.WEDNESDAY:
                day = 3;
                break;
            case Calendar.THURSDAY:
                day = 4;
                break;
            case Calendar.FRIDAY:
                day = 5;
                break;
            case Calendar.SATURDAY:
                day = 6;
                break;
            default:
                day = 0;
                break;
        }
        return day;
    }

    // 低字节在前，各字节按有符号值累加
    public static int bytetoInt(byte[] b) {
        // {3,0,0,0} gives 3, but {-1,0,0,0} gives -1, not 255, because each byte is sign-extended
        // before the shift. Exactly four bytes are read, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        int res = 0;
        for (int i = 0; i < 4; i++) {
            res += b[i] << i * 8;
        }
        return res;
    }

    @Override
    protected String getClassName() {
        return "SleepActivity";
    }
}
