/*
 * Lets the user pick an alarm time and, when the switch is turned on, registers a system alarm
 * through an AlarmClock intent. It then passes two commands built by CommandUtils.sendCode to
 * writeData: first the seconds until the alarm, then, 150 ms later, an int packing a mode code and
 * weekday bits. Repeat days and the two mode flags are read per dev_mac in onResume, after the
 * repeat and mode screens opened from onClick have stored them. While the switch is on, the
 * pickers and both screens are locked. Turning it off sends a delete command, dismisses the system
 * alarm and unlocks everything.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityWakeupBinding;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class WakeupActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{

    private Context mContext=this;
    private ActivityWakeupBinding binding;
    /**
     * Index 0 is the "never repeat" flag and 1 to 7 are Monday to Sunday, matching repeat_text and
     * the numbering gettoday returns. The elements stay null until onResume loads them.
     */
    private Boolean[] repeat_value=new Boolean[8];

    /**
     * Read from wakeupmode2 and wakeupmode3 only while the switch is off. The on branch of
     * onCheckedChanged unboxes both, so they must be loaded before the switch is first checked.
     */
    private Boolean type1;
    private Boolean type2;
    private int hour;//闹钟小时
    private int minute;//闹钟分钟
    private int saveHour;
    private int saveMinute;

    private long nowMillis;//当前时间
    /**
     * Epoch millis for today's date at the picked hour and minute, refreshed in initView and on
     * each picker scroll. It can be earlier than now, which onCheckedChanged treats as tomorrow.
     */
    private long alarmTimeMillis; //闹铃时间

    private int secondsUntilAlarm;//秒
    private int[] repeat_text={
            R.string.wakeup_sleep_never,
            R.string.wakeup_sleep_monday,
            R.string.wakeup_sleep_tuesday,
            R.string.wakeup_sleep_wednesday,
            R.string.wakeup_sleep_thursday,
            R.string.wakeup_sleep_friday,
            R.string.wakeup_sleep_saturday,
            R.string.wakeup_sleep_sunday
    };

    /**
     * Byte 0 holds the mode code and byte 1 the weekday bitmap, both built in onCheckedChanged.
     * Bytes 2 and 3 are never written here, so they stay 0 for bytetoInt.
     */
    public byte [] alarmData=new  byte[4];
    private int alarm_position=0; //闹钟槽位置，0为空
    private boolean isScrollEnabled = true;


    @Override
    protected void initView() {
        binding=ActivityWakeupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        // The switch state comes from storage in onResume, not from the saved view state.
        binding.wakeupSwitch.setSaveEnabled(false);
        eventbind();
        // The pickers start at the current time and keep the user's pick across the repeat and
        // mode screens.
        Calendar date1 = Calendar.getInstance();
        binding.hour.setValue(date1.get(Calendar.HOUR_OF_DAY));
        binding.minute.setValue(date1.get(Calendar.MINUTE));
        hour=date1.get(Calendar.HOUR_OF_DAY);
        minute=date1.get(Calendar.MINUTE);
        alarmTimeMillis=getzero(date1.get(Calendar.HOUR_OF_DAY),date1.get(Calendar.MINUTE));
        // Each listener reads both pickers, so a scroll on either one refreshes hour, minute and
        // alarmTimeMillis together. A picker disabled while locked stays disabled until the
        // switch-off branch enables it again.
        binding.hour.setOnScrollListener((picker, scrollState) -> {
            if (!isScrollEnabled) {
                tip(binding.layoutAll,R.string.wakeup_sleep_please_turn_off);
                binding.hour.setEnabled(false);
            } else {
                binding.hour.setEnabled(true);
                hour = binding.hour.getValue();
                minute = binding.minute.getValue();
                alarmTimeMillis = getzero(hour, minute);
            }
        });
        binding.minute.setOnScrollListener((picker, scrollState) -> {
            if (!isScrollEnabled) {
                tip(binding.layoutAll,R.string.wakeup_sleep_please_turn_off);
                binding.minute.setEnabled(false);
            } else {
                binding.minute.setEnabled(true);
                hour = binding.hour.getValue();
                minute = binding.minute.getValue();
                alarmTimeMillis = getzero(hour, minute);
            }
        });
    }

    @Override
    protected String getClassName() {
        return "WakeupActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.back)) {
            onBackPressed();
        }else if(v.equals(binding.btnRepeat)){
            if(binding.wakeupSwitch.isChecked()){
                //并提示（在App上）先关闭闹钟才能更改
                tip(binding.layoutAll,R.string.wakeup_sleep_please_close_clock);
            }else{
                startActivity(new Intent(mContext,WakeupRepeatActivity.class));
            }
        }else if(v.equals(binding.btnMode)){
            if(binding.wakeupSwitch.isChecked()){
                //并提示（在App上）先关闭闹钟才能更改
                tip(binding.layoutAll,R.string.wakeup_sleep_please_close_clock);
            }else {
                startActivity(new Intent(mContext, WakeupModeActivity.class));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
       // CompoundButton doesn't call this listener again from inside it, so reverting the switch
       // here doesn't re-enter this method and runs no delete branch.
       if(buttonView.equals(binding.wakeupSwitch)){
           if(!isChecked){
               // Unlocking lets the scroll listeners update the time again. Storing slot 0 below
               // makes the next switch-on create and send a fresh alarm.
               isScrollEnabled = true;
               binding.hour.setEnabled(true);
               binding.minute.setEnabled(true);
               //删除闹铃，槽位置置为0
               writeData(CommandUtils.sendCode(CommandUtils.CCD_DELETE_clock1,0));
               alarm_position=0;
               saveInt(dev_mac+"wakeup_alarmposition",alarm_position);
               binding.wakeupSwitch.setChecked(false);
               startActivity(new Intent(AlarmClock.ACTION_DISMISS_ALARM));
               Toast.makeText(mContext,getString(R.string.wakeup_close_wakeupclock),Toast.LENGTH_LONG).show();
           }else{
               //打开闹铃，并创建系统闹铃
               Calendar date1 = Calendar.getInstance();
               int today = gettoday(date1);
               // A non-repeating alarm is refused. Unchecking here doesn't re-enter this method, so
               // nothing is sent and the pickers stay free.
               if(repeat_value[0]){
                   //如果是不重复闹钟
                   tip(binding.layoutAll,R.string.wakeup_sleep_repeattip);
                   binding.wakeupSwitch.setChecked(false);
               }else{
                   // The pickers lock even when alarm_position is already nonzero, as when
                   // onResume re-checks the switch from storage. A new alarm is created and sent
                   // only for slot 0.
                   isScrollEnabled = false;
                   if(alarm_position==0){
                       createAlarm(R.string.wakeup_alarmclock,hour,minute);
                       saveHour=hour;
                       saveMinute=minute;
                       long nowTime = System.currentTimeMillis();
                       // v is the signed number of seconds from now to the picked time today. A
                       // negative value means that time has passed, so the next ring is tomorrow.
                       long v=(alarmTimeMillis-nowTime)/1000;
                       int[] temp_repeat={0,0,0,0,0,0,0};
                       for(int i=1;i<=7;i++){
                           if(repeat_value[i]){
                               int s = 0;
                               // s is the day offset of weekday i from the day of the next ring,
                               // which is today when v >= 0 and tomorrow when v < 0; the +6 shifts
                               // the offset by that one day. Example: today Wednesday (3) with
                               // Friday (5) picked gives s = 2 when v >= 0, and (5 - 3 + 13) % 7 =
                               // 1 when v < 0.
                               if(v<0){
                                   s = (i - today + 7 + 6) % 7;
                               }else{
                                   s = (i - today + 7) % 7;
                               }
                               if(s == 0){
                                   temp_repeat[0] = 0b00000001;
                               }else if(s == 1){
                                   temp_repeat[1] = 0b00000001;
                               }else if(s == 2){
                                   temp_repeat[2] = 0b00000001;
                               }else if(s == 3){
                                   temp_repeat[3] = 0b00000001;
                               }else if(s == 4){
                                   temp_repeat[4] = 0b00000001;
                               }else if(s == 5){
                                   temp_repeat[5] = 0b00000001;
                               }else if(s == 6){
                                   temp_repeat[6] = 0b00000001;
                               }
                           }
                           // The byte is rebuilt on every loop pass by shifting in temp_repeat[6]
                           // down to temp_repeat[0], so bit k equals temp_repeat[k]. The pass for
                           // i = 7 leaves the final value, at most 0x7F. Example: offsets 0 and 2
                           // give 0b101 = 5.
                           alarmData[1]=0b00000000;
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[6]);
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[5]);
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[4]);
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[3]);
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[2]);
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[1]);
                           alarmData[1]=(byte)((alarmData[1]<<1)+temp_repeat[0]);
                       }
                       // Both modes give 0x04, only type2 gives 0x02, only type1 gives 0x01, and
                       // neither gives 0x00.
                       if(type1&&type2){
                           alarmData[0]=(byte)0x04;
                       }else if(type2){
                           alarmData[0]=(byte)0x02;
                       }else if(type1){
                           alarmData[0]=(byte)0x01;
                       }else{
                           alarmData[0]=(byte)0x00;
                       }
                       // The local int shadows the byte-array field and is what the TimerTask
                       // below captures. Example: mode 0x02 with bitmap 5 gives 0x0502 = 1282.
                       int alarmData=bytetoInt(this.alarmData);
                       //保存秒数
                       this.secondsUntilAlarm=(int)(v<0?((v+86400)%86400):(v));
                       //设置闹铃
                       writeData(CommandUtils.sendCode(CommandUtils.CCD_TIME_clock1,secondsUntilAlarm));
                       // The data command runs 150 ms after the time command, on the Timer's own
                       // thread. The task cancels its timer, so that thread ends after this single
                       // run.
                       Timer timer = new Timer();
                       TimerTask task = new TimerTask() {
                           @Override
                           public void run() {
                               //设置闹铃数据
                               writeData(CommandUtils.sendCode(CommandUtils.CCD_AC_clock1,alarmData));
                               timer.cancel();
                           }
                       };
                       timer.schedule(task, 150);
                       // With slot 1 stored, a later re-check from onResume skips this block, so
                       // the alarm is not sent twice.
                       alarm_position=1;
                       saveInt(dev_mac+"wakeup_alarmposition",alarm_position);
                       binding.wakeupSwitch.setChecked(true);
                   }
               }
           }
           // Runs after both branches, so a refused switch-on is stored as off.
           saveBoolean(dev_mac+"wakeupswitch",binding.wakeupSwitch.isChecked());
       }
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnRepeat.setOnClickListener(this);
        binding.btnMode.setOnClickListener(this);
        binding.wakeupSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取重复闹钟数值
        repeat_value[0]=getBoolean(dev_mac+"repeat0",true);
        for(int i=1;i<8;i++){
            repeat_value[i]=getBoolean(dev_mac+"repeat"+(i),false);
        }
        if(repeat_value[0]){
            binding.repeatText.setText(getString(repeat_text[0]));
        }else{
            // Labels are checked in order: all seven days, Monday to Friday only, Monday to
            // Saturday, Monday to Friday plus Sunday, and then any set with both Saturday and
            // Sunday. If none matches, the chosen day labels are joined Monday first, which gives
            // empty text when no day is chosen.
            if(repeat_value[1]&&repeat_value[2]&&repeat_value[3]&&repeat_value[4]&&repeat_value[5]&&repeat_value[6]&&repeat_value[7]){
                binding.repeatText.setText(getString(R.string.wakeup_sleep_everyday));
            }else if(repeat_value[1]&&repeat_value[2]&&repeat_value[3]&&repeat_value[4]&&repeat_value[5]&&!repeat_value[6]&&!repeat_value[7]){
                binding.repeatText.setText(getString(R.string.wakeup_sleep_workday));
            }else if(repeat_value[1]&&repeat_value[2]&&repeat_value[3]&&repeat_value[4]&&repeat_value[5]&&repeat_value[6]){
                binding.repeatText.setText(getString(R.string.wakeup_sleep_workdayandSat));
            }else if(repeat_value[1]&&repeat_value[2]&&repeat_value[3]&&repeat_value[4]&&repeat_value[5]&&repeat_value[7]){
                binding.repeatText.setText(getString(R.string.wakeup_sleep_workdayandSun));
            }else if(repeat_value[6]&&repeat_value[7]){
                binding.repeatText.setText(getString(R.string.wakeup_sleep_holiday));
                // The holiday label set just above is replaced. Example: Monday, Wednesday,
                // Saturday and Sunday give the Monday label, the Wednesday label, then the holiday
                // label.
                String sss="";
                for(int i=1;i<6;i++){
                    if(repeat_value[i]==true){
                        sss+=getString(repeat_text[i]);
                    }
                }
                sss+=getString(R.string.wakeup_sleep_holiday);
                binding.repeatText.setText(sss);
            }
            else{
                String sss="";
                for(int i=1;i<8;i++){
                    if(repeat_value[i]==true){
                        sss+=getString(repeat_text[i]);
                    }
                }
                binding.repeatText.setText(sss);
            }
        }
        //闹钟时间不变
        if(binding.wakeupSwitch.isChecked()){
            binding.hour.setValue(hour);
            binding.minute.setValue(minute);
        }else{
            type1=getBoolean(dev_mac+"wakeupmode2",false);
            type2=getBoolean(dev_mac+"wakeupmode3",false);
        }

        //闹钟槽位置
        alarm_position=getInt(dev_mac+"wakeup_alarmposition",0);
        if(getBoolean(dev_mac+"wakeupswitch",false)){
            binding.wakeupSwitch.setChecked(true);
        }else{
            binding.wakeupSwitch.setChecked(false);
        }
    }

    /**
     * Returns today's date at the given hour and minute with seconds zeroed. The result can lie in
     * the past, which onCheckedChanged detects by subtracting the current time.
     */
    public long getzero(int hour,int minute){
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY,hour);
        date.set(Calendar.MINUTE,minute);
        date.set(Calendar.SECOND,0);
        long date_after=date.getTimeInMillis();
        return date_after;
    }
    /**
     * Maps Calendar.DAY_OF_WEEK (Sunday = 1 to Saturday = 7) to Monday = 1 to Sunday = 7. For
     * example, Calendar.TUESDAY (3) gives 2, and 0 comes back only for a value outside 1 to 7.
     */
    public int gettoday(Calendar c){
        int t=0;
        int s=c.get(Calendar.DAY_OF_WEEK);
        if(s==1){
            t=7;
        }else if(s==2){
            t=1;
        }else if(s==3){
            t=2;
        }else if(s==4){
            t=3;
        }else if(s==5){
            t=4;
        }else if(s==6){
            t=5;
        }else if(s==7){
            t=6;
        }
        return t;
    }

    //创建系统闹铃
    private void createAlarm(int title,int hour,int minute) {
        // 创建意图，设置闹铃的时、分、信息
        ArrayList<Integer> selectedDays=new ArrayList<Integer>();
        // Indices 1 to 7 (Monday to Sunday) become the Calendar day constants that
        // AlarmClock.EXTRA_DAYS takes, so Monday becomes Calendar.MONDAY (2) and Sunday becomes
        // Calendar.SUNDAY (1).
        if(repeat_value[1]){
            selectedDays.add(2);
        }
        if(repeat_value[2]){
            selectedDays.add(3);
        }
        if(repeat_value[3]){
            selectedDays.add(4);
        }
        if(repeat_value[4]){
            selectedDays.add(5);
        }
        if(repeat_value[5]){
            selectedDays.add(6);
        }
        if(repeat_value[6]){
            selectedDays.add(7);
        }
        if(repeat_value[7]){
            selectedDays.add(1);
        }
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true) // 使用true，闹铃设置好后，不打开系统时钟
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                .putExtra(AlarmClock.EXTRA_MESSAGE, getString(title)) // 这里设置闹铃描述
                .putExtra(AlarmClock.EXTRA_VIBRATE, false) // 不震动
                .putExtra(AlarmClock.EXTRA_DAYS,selectedDays); //设置重复闹钟
        startActivity(intent);
    }

    /**
     * Combines the first four bytes little-endian, shifting byte i left by 8 * i. The bytes built
     * in onCheckedChanged are each at most 0x7F, so they add as plain positive values.
     */
    public static int bytetoInt(byte[] read_data){
        int r=0;
        for(int i=0;i<4;i++){
            r+=(read_data[i]<<(i*8));
        }
        return r;
    }
}
