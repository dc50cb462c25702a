/*
 * Serves as the common base for the app's screens: it makes the status bar transparent, reads and
 * writes settings in save.xml, sends byte commands to a BLE device and turns horizontal swipes
 * into page changes. Subclasses supply getClassName, whose result becomes the static TAG on each
 * resume and drives swipe routing. They also supply initView, which onCreate calls after the
 * window setup and before the gesture detector exists. Most fields are static and shared by every
 * subclass, so bluetoothGatt and writecharacteristic must be set before writeData is used. While a
 * subclass is resumed, three timers each append one sample reading per second to the sleep, breath
 * and temperature lists, and onPause stops them.
 */
package com.lornerix.newuieasyc.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.bean.BD;
import com.lornerix.newuieasyc.bean.JumpData;
import com.lornerix.newuieasyc.bean.PopBean;
import com.lornerix.newuieasyc.bean.TableBean;
import com.lornerix.newuieasyc.bean.TempretureBean;
import com.lornerix.newuieasyc.normalActivity.HomeActivity;
import com.lornerix.newuieasyc.normalActivity.ListActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Set from getClassName in onResume; onFling compares it with fixed activity names, so it
     * names the screen that resumed last.
     */
    public static String TAG;
    /**
     * writeData needs bluetoothGatt and writecharacteristic set; if either is null the call throws
     * inside its try block and the activity finishes.
     */
    public static BluetoothGatt bluetoothGatt;
    public static BluetoothAdapter bluetoothAdapter;
    public static BluetoothLeScanner bluetoothLeScanner;
    public static BluetoothDevice device;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static BluetoothGattService service;
    public static BluetoothGattCharacteristic writecharacteristic;
    public static BD bd;
    /**
     * Six pop slots, rebuilt by initpopdatas.
     */
    public static List<PopBean> popData;
    public static List<JumpData> jumpDataList;
    /**
     * Vibration setting, reloaded from "shake" on each resume; Shake only vibrates when it is
     * true.
     */
    public static Boolean isshake;
    public static Vibrator myVibrator;

    private GestureDetector mDetector;
    private Context mContext;
    /**
     * Minimum horizontal fling travel in pixels; a move of exactly 30 or less counts as no swipe.
     */
    private static final int MIN_MOVE = 30;//mininum distance

    /**
     * Target of a left swipe on HomeActivity; while null, that swipe does nothing.
     */
    public static Intent homePageIntent;//home intent

    public static Boolean isFirstStartAPP = true;

    public static int dev_num;

    public static long start,end;

    public static final int longTime=400;

    public static String dev_mac;

    protected abstract String getClassName();//get activity name

    protected abstract void initView();

    public static Timer timer,timer2,timer3;
    public static Timer stoprepeatTimer;
    public static int stopOrderPosition=0;

    /**
     * Filled by the three timers below, one entry per second each while an activity is resumed;
     * nothing in this class removes entries.
     */
    public static List<TableBean> sleepdata=new ArrayList<>();
    public static List<TableBean> breathdata=new ArrayList<>();
    public static List<TempretureBean> tempreturedata=new ArrayList<>();

    /**
     * Index into the three-step temperature cycle; it is 0, 1 or 2 between timer runs.
     */
    public static int tempreture_position=0;

    /**
     * Chooses the right-swipe destination from a device screen: true goes to HomeActivity, false
     * to ListActivity.
     */
    public static Boolean is1stPage = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before initView so subclasses can read settings while building their views.
        sharedPreferences = getSharedPreferences("save.xml",0);
        //status bar translucent
        fullScreen(this);

        mContext = this;

        //init view
        initView();

        MyGestureListener listener = new MyGestureListener();
        mDetector = new GestureDetector(mContext, listener);


    }

    private void fullScreen(Activity activity) {
        Window window = activity.getWindow();

        View decorView = window.getDecorView();
        // Lets content draw under the status bar with a stable layout and asks for dark status bar
        // icons; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect,
        // here making the bar transparent.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

    }

    //get status bar height
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; if it is not found the id is 0 and the height
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    //set status bar height
    public void setStateitem(LinearLayout view){
        //get layout params
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        //reset height
        layoutParams.height = getStatusBarHeight();
        //reset layout
        view.setLayoutParams(layoutParams);
    }
    //tip
    public void tip(View v,int mesID){
        // mesID is a string resource id; the snackbar attaches to a suitable parent found from v.
        Snackbar.make(v,mesID,Snackbar.LENGTH_LONG).show();
    }
    //write int data
    public void saveInt(String key, Integer value){
        // Each save takes a new editor into the shared static field; apply updates memory at once
        // and writes to disk in the background.
        editor = sharedPreferences.edit();
        editor.putInt(key,value);
        editor.apply();
    }
    //write boolean data
    public void saveBoolean(String key, Boolean value){
        editor = sharedPreferences.edit();
        editor.putBoolean(key,value);
        editor.apply();
    }
    //write String data
    public void saveString(String key, String value){
        editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }
    //read int data
    public int getInt(String key, Integer defValue){
        // The boxed default is unboxed, so passing a null default throws NullPointerException.
        return sharedPreferences.getInt(key,defValue);
    }
    //read boolean data
    public Boolean getBoolean(String key, Boolean defValue){
        return sharedPreferences.getBoolean(key,defValue);
    }
    //read String data
    public String getString(String key, String defValue){
        return sharedPreferences.getString(key,defValue);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on every resume because the field is static and shared, so it keeps pointing
        // at save.xml through the activity now in front.
        sharedPreferences = getSharedPreferences("save.xml",0);
        TAG = getClassName();
        // Read on each resume so a changed vibration setting applies as soon as the user returns
        // to any screen.
        isshake=getBoolean("shake",false);
        myVibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        // The timers restart on each resume and stop in onPause. Each start cancels the previous
        // static timer, so only one of each kind runs.
        starttestHeartTimer();
        starttestBreathTimer();
        starttestTempretureTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cancelled Timer cannot be restarted, which is why the start methods called from
        // onResume create new ones.
        if(BaseActivity.timer !=null){
            BaseActivity.timer.cancel();
        }
        if(BaseActivity.timer2 !=null){
            BaseActivity.timer2.cancel();
        }
        if(BaseActivity.timer3 !=null){
            BaseActivity.timer3.cancel();
        }
    }

    //write data to bluetooth device
    public void writeData(byte[] command){
        try{
            for(int i = 0;i<command.length;i++){
                // Prints each byte to standard output before sending; for example, {1,2} prints
                // "data=1data=2".
                System.out.print("data="+command[i]);
            }
            System.out.println();
            writecharacteristic.setValue(command);
            // Write type 1 is WRITE_TYPE_NO_RESPONSE, so the device does not acknowledge each
            // write.
            writecharacteristic.setWriteType(1);
            bluetoothGatt.writeCharacteristic(writecharacteristic);
        }catch (Exception e){
            e.printStackTrace();
            // Any failure, such as a null characteristic before a connection exists, prints the
            // trace and closes the current screen.
            finish();
        }
    }
    //get normal mac
    public String getnormalmac(String strmac){
        // Drops every colon and keeps all other characters, so "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF".
        String mac = "";
        for (int i = 0; i < strmac.length(); i++) {
            char charat = strmac.charAt(i);
            if (charat != ':') {
                mac += charat;
            }
        }
        return mac;
    }
    //vibrate
    public void Shake(){
        // Any running vibration is cancelled before the pattern plays, and -1 plays it once
        // without repeating; with vibration off the vibrator is only cancelled.
        if(isshake){
            myVibrator.cancel();
            //vibrate once
            //set waiting time then set vibrate time, first number is waiting time, second number is vibrate time
            myVibrator.vibrate(new long[]{0, 70},-1);
        }else
            myVibrator.cancel();
    }
    //keep
    public void keep(){
        // Sends the keep command three times with a 50 ms sleep before each, so the calling thread
        // blocks for at least 150 ms.
        for(int i=0;i<3;i++){
            try{
                Thread.sleep(50);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            writeData(CommandUtils.sendCode1(CommandUtils.CCD_keep,0));
        }
    }

    //init popdata
    public void initpopdatas(){
        // Always yields exactly 6 slots, row i holding saved slot i (the key the add and delete
        // dialogs use for row i): the device when its name is non-empty and id non-zero, else a
        // blank ("",0) entry; e.g. with only slots 1 and 4 saved, rows 1 and 4 show devices.
        popData =new ArrayList<>();

        for(int i=0;i<6;i++){
            if(!getString("popdevice"+i,"").equals("") && getInt("popdeviceid"+i,0)!=0){
                popData.add(new PopBean(getString("popdevice"+i,""),getInt("popdeviceid"+i,0)));
            }else{
                popData.add(new PopBean("",0));
            }
        }

    }
    //set memory
    public void showmemory1(Context context){
        // Shows a confirmation dialog that back presses and outside taps cannot dismiss; OK sends
        // CCD_set_ml1, cancel only closes, and both buttons vibrate first if vibration is enabled.
        // The transparent window background lets the layout's own shape show.
        View view2 = getLayoutInflater().inflate(R.layout.alertdialog_setmemory,null);
        AlertDialog.Builder builder2=new AlertDialog.Builder(context);
        builder2.setView(view2);
        builder2.setCancelable(false);
        AlertDialog ad2=builder2.create();
        ad2.show();
        ad2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout oklayout = view2.findViewById(R.id.btn_ok);
        RelativeLayout cancellayout = view2.findViewById(R.id.btn_cancel);
        oklayout.setOnClickListener(v -> {
            BaseActivity.this.Shake();
            BaseActivity.this.writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml1,0));
            ad2.dismiss();
        });
        cancellayout.setOnClickListener(v -> {
            BaseActivity.this.Shake();
            ad2.dismiss();
        });
    }
    /**
     * Shows the same dialog as showmemory1, but OK sends CCD_set_ml2.
     */
    public void showmemory2(Context context){
        View view2 = getLayoutInflater().inflate(R.layout.alertdialog_setmemory,null);
        AlertDialog.Builder builder2=new AlertDialog.Builder(context);
        builder2.setView(view2);
        builder2.setCancelable(false);
        AlertDialog ad2=builder2.create();
        ad2.show();
        ad2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout oklayout = view2.findViewById(R.id.btn_ok);
        RelativeLayout cancellayout = view2.findViewById(R.id.btn_cancel);
        oklayout.setOnClickListener(v -> {
            BaseActivity.this.Shake();
            BaseActivity.this.writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml2,0));
            ad2.dismiss();
        });
        cancellayout.setOnClickListener(v -> {
            BaseActivity.this.Shake();
            ad2.dismiss();
        });
    }

    public void starttestHeartTimer(){
        // Cancelling and purging first keeps a single heart timer even if this runs twice without
        // an onPause in between.
        if(BaseActivity.timer !=null){
            BaseActivity.timer.cancel();
            BaseActivity.timer.purge();
        }
        BaseActivity.timer=new Timer();
        // Runs at once and then every 1000 ms on the Timer's own thread, adding a random value
        // from 0 to 179. The time label is not zero-padded, so 9:05 becomes "9:5".
        BaseActivity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Calendar ca= Calendar.getInstance();
                String time=String.valueOf(ca.get(Calendar.HOUR_OF_DAY))+":"+String.valueOf(ca.get(Calendar.MINUTE));
                sleepdata.add(new TableBean(new Random().nextInt(180),time));
            }
        }, 0, 1000);
    }

    public void starttestBreathTimer(){
        if(BaseActivity.timer2 !=null){
            BaseActivity.timer2.cancel();
            BaseActivity.timer2.purge();
        }
        BaseActivity.timer2 =new Timer();
        // Follows the same scheme as the heart timer, adding random values from 0 to 29 to
        // breathdata.
        BaseActivity.timer2.schedule(new TimerTask() {
            @Override
            public void run() {

                Calendar ca= Calendar.getInstance();
                String time=String.valueOf(ca.get(Calendar.HOUR_OF_DAY))+":"+String.valueOf(ca.get(Calendar.MINUTE));
                breathdata.add(new TableBean(new Random().nextInt(30),time));
            }
        }, 0, 1000);
    }

    public void starttestTempretureTimer(){
        if(BaseActivity.timer3 !=null){
            BaseActivity.timer3.cancel();
            BaseActivity.timer3.purge();
        }
        BaseActivity.timer3 =new Timer();
        BaseActivity.timer3.schedule(new TimerTask() {
            @Override
            public void run() {
                Calendar ca= Calendar.getInstance();
                String time=String.valueOf(ca.get(Calendar.HOUR_OF_DAY))+":"+String.valueOf(ca.get(Calendar.MINUTE));
                // Cycles through 36.9, 37.4 and 38.6 and then starts again, one value per second.
                if(tempreture_position==0){
                    tempreturedata.add(new TempretureBean(36.9f,time));
                }else if(tempreture_position==1){
                    tempreturedata.add(new TempretureBean(37.4f,time));
                }else if(tempreture_position==2){
                    tempreturedata.add(new TempretureBean(38.6f,time));
                }
                // After position 2 the counter reaches 3 and is reset to 0, so the next run adds
                // 36.9 again.
                tempreture_position++;
                if(tempreture_position==3){
                    tempreture_position=0;
                }

            }
        }, 0, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this detector, so swipes that start on
        // clickable views may not be seen.
        return mDetector.onTouchEvent(event);
    }

    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A swipe left (finger moving right to left by more than MIN_MOVE) only acts on
            // HomeActivity, a swipe right acts on every screen, and shorter moves do nothing.
            if(e1.getX()-e2.getX()>MIN_MOVE){
                //左滑
                if(BaseActivity.TAG.equals("HomeActivity")){
                    if (BaseActivity.homePageIntent==null){
                        Log.d("msg", "没跳转页面");
                    }else{
                        startActivity(homePageIntent);
                    }
                }
            }else if(e2.getX()-e1.getX()>MIN_MOVE){
                //右滑
                if(BaseActivity.TAG.equals("Bed5BtnActivity")
                        ||BaseActivity.TAG.equals("Bed6BtnActivity")
                        ||BaseActivity.TAG.equals("Bed8BtnActivity")
                        ||BaseActivity.TAG.equals("Bed9BtnActivity")
                        ||BaseActivity.TAG.equals("ClotheOneMC4BtnActivity")
                        ||BaseActivity.TAG.equals("CurtainCurlyOneMC0BtnActivity")
                        ||BaseActivity.TAG.equals("CurtainOneMC0BtnActivity")
                        ||BaseActivity.TAG.equals("ThermometerActivity")
                        ||BaseActivity.TAG.equals("SofaFourMC2BtnActivity")
                        ||BaseActivity.TAG.equals("SofaFourMC3BtnActivity")
                        ||BaseActivity.TAG.equals("SofaFourMC5BtnActivity")
                        ||BaseActivity.TAG.equals("SofaOneMC2BtnActivity")
                        ||BaseActivity.TAG.equals("SofaOneMC3BtnActivity")
                        ||BaseActivity.TAG.equals("SofaOneMC3Btn2Activity")
                        ||BaseActivity.TAG.equals("SofaOneMC5BtnActivity")
                        ||BaseActivity.TAG.equals("SofaThreeMC2BtnActivity")
                        ||BaseActivity.TAG.equals("SofaThreeMC3BtnActivity")
                        ||BaseActivity.TAG.equals("SofaThreeMC5BtnActivity")
                        ||BaseActivity.TAG.equals("SofaTwoMC2BtnActivity")
                        ||BaseActivity.TAG.equals("SofaTwoMC3BtnActivity")
                        ||BaseActivity.TAG.equals("SofaTwoMC5BtnActivity")
                        ||BaseActivity.TAG.equals("Cup24BLRActivity")
                        ||BaseActivity.TAG.equals("Cup25BCRActivity")
                        ||BaseActivity.TAG.equals("Cup25BCRSActivity")){
                    // On the listed device screens a right swipe opens HomeActivity or
                    // ListActivity according to is1stPage, with a slide animation.
                    if(is1stPage){
                        startActivity(new Intent(mContext, HomeActivity.class));
                        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
                    }else{
                        startActivity(new Intent(mContext, ListActivity.class));
                        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
                    }

                }else if(BaseActivity.TAG.equals("ListActivity")){
                    // On ListActivity a right swipe opens HomeActivity.
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);

                }else if(BaseActivity.TAG.equals("HomeActivity")){
                    // On HomeActivity a right swipe opens the device home screen in a new task
                    // instead of finishing.
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addCategory(Intent.CATEGORY_HOME);
                    startActivity(i);
                }else {
                    // A right swipe on any other screen closes it.
                    finish();
                }
            }
            // Always reports the fling as handled, even when no direction or screen matched.
            return true;
        }
    }

    //TIMER 停止定时器
    public void stopStopReapeatTimer(){
        // Cancels and purges stoprepeatTimer if set; a null timer is skipped, and the field keeps
        // referring to the cancelled timer.
        if(BaseActivity.stoprepeatTimer !=null){
            BaseActivity.stoprepeatTimer.cancel();
            BaseActivity.stoprepeatTimer.purge();
        }
    }
}
