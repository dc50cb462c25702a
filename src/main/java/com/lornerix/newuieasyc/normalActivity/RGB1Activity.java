/*
 * Controls one RGB LED device. The brightness seek bar and a stored colour are packed into one int
 * and sent as an LED command, a switch toggles breathing mode, and a save button stores the
 * settings per device and sends them to the device. Each brightness change schedules a 20 ms timer
 * that messages mHandler on the main thread, which rebuilds packedRgb from red, green, blue and
 * lightvalue and writes it. onResume reloads all stored values under keys prefixed with dev_mac,
 * so each device keeps its own settings.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.custom.DrawView;
import com.lornerix.newuieasyc.databinding.ActivityRgb1activityBinding;
import com.lornerix.newuieasyc.utils.CommandUtils;
import com.lornerix.newuieasyc.utils.SetUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RGB1Activity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
    private ActivityRgb1activityBinding binding;
    private Bitmap bitmap,bitmap2;
    private DrawView drawView;
    private Context mContext=this;
    /**
     * red, green and blue are colour channels (255 each by default); packedRgb holds the last
     * value built in mHandler and is what the breathe and save commands send.
     */
    private int rgb_dp,red,green,blue,lastr,lastg,lastb,timevalue,lightvalue,packedRgb;
    /**
     * Mirrors the breathe switch and starts off each time the activity is created.
     */
    private Boolean  ledChecked = false;
    @Override
    protected String getClassName() {
        return "RGBActivity";
    }

    @Override
    protected void initView() {
        binding = ActivityRgb1activityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem( binding.state.item);
        eventbind();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.led_bg);
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.back)) {
            onBackPressed();
        }  else if (view.equals(binding.btnBreathe)) {
            // Turning breathing on or off resends packedRgb with the matching command, so it uses
            // the colour and brightness last built.
            if (ledChecked) {
                binding.breatheIcon.setBackgroundResource(R.drawable.btn_switch_close);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV_BreOff, packedRgb));
                ledChecked = false;
            } else {
                binding.breatheIcon.setBackgroundResource(R.drawable.btn_switch_open);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV_Bre, packedRgb));
                ledChecked = true;
            }
        } else if (view.equals(binding.btnSave)) {
            // Every key carries the dev_mac prefix so settings stay per device; onResume reads the
            // same keys back.
            saveInt(dev_mac + "timevalue", timevalue);
            saveInt(dev_mac + "lightvalue", lightvalue);
            saveInt(dev_mac + "dp", packedRgb);
            saveInt(dev_mac + "draw_x", (int) drawView.currentX);
            saveInt(dev_mac + "draw_y", (int) drawView.currentY);
            saveInt(dev_mac + "rgb_r", red);
            saveInt(dev_mac + "rgb_g", green);
            saveInt(dev_mac + "rgb_b", blue);
            // The delay command (timevalue + 10) goes first, and the save command follows 120 ms
            // later on a one-shot timer, so the two writes are kept apart.
            writeData(SetUtils.sendCode(SetUtils.CCD_LED_delayed, timevalue + 10));
            Timer saveTimer = new Timer();
            saveTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV_Save, packedRgb));
                }
            }, 120);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public void eventbind(){
        binding.back.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnBreathe.setOnClickListener(this);
        binding.seekbarLight.setOnSeekBarChangeListener(this);
    }

    /**
     * Scales bm to exactly newWidth by newHeight with filtering; the axes scale separately, so
     * 100x50 to 200x200 uses factors 2.0 and 4.0 and stretches the image.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height,matrix, true);
        return newbm;
    }
    /**
     * Asks mHandler to send the current colour after 100 ms.
     */
    public void RGBTimer() {
        Timer changedtimer = new Timer();
        changedtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.equals(binding.seekbarLight)) {
            lightvalue = progress;
            // Shown as a percentage of 255 with the fraction truncated by the int cast: progress
            // 30 gives 11% and 128 gives 50%.
            binding.lightValue.setText((int) (lightvalue * 0.39215687f) + "%");
            // Each change schedules its own one-shot 20 ms timer that cancels itself after
            // messaging mHandler, so the write happens on the main thread.
            Timer RgbTimer = new Timer();
            RgbTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(1);
                    RgbTimer.cancel();
                }
            }, 20);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults when nothing is stored: dp -128, delay 0, brightness 30, picker point (300,
        // 300) and white (255, 255, 255).
        rgb_dp = getInt(dev_mac + "dp", -128);
        timevalue = getInt(dev_mac + "timevalue", 0);
        lightvalue = getInt(dev_mac + "lightvalue", 30);
        binding.seekbarLight.setProgress(lightvalue);
        binding.lightValue.setText((int) (lightvalue * 0.39215687f) + "%");
        int rgb_x = (int) getInt(dev_mac + "draw_x", 300);
        int rgb_y = (int) getInt(dev_mac + "draw_y", 300);
        // A new DrawView holds the stored picker position that btnSave reads back; it is created
        // here, so saving relies on onResume having run first.
        drawView = new DrawView(mContext);
        drawView.currentX = rgb_x;
        drawView.currentY = rgb_y;
        drawView.invalidate();
        red = getInt(dev_mac + "rgb_r", 255);
        green = getInt(dev_mac + "rgb_g", 255);
        blue = getInt(dev_mac + "rgb_b", 255);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Packs red into the top byte, green and blue below it and lightvalue in the
                // lowest byte. The sum is computed in int, so red 255, green 0, blue 0, brightness
                // 30 gives 0xFF00001E, a negative int; a lightvalue above 255 would carry into
                // blue's byte.
                int RT = red * 256 * 256 * 256;
                int GT = green * 256 * 256;
                int BT = blue * 256;
                long result = RT + GT + BT + lightvalue;
                packedRgb =  (int) result;
                // lastr, lastg and lastb record the colour just sent.
                lastr = red;
                lastg = green;
                lastb = blue;
                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, packedRgb));
            }
        }
    };
}
