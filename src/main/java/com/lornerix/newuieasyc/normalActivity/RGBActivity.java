/*
 * Lets the user pick an LED colour by touching a colour image and a brightness with a seek bar,
 * then sends the packed colour to the device through writeData. Touches and seek-bar moves only
 * update the red, green, blue and lightvalue fields and post a delayed message. The main-thread
 * handler reads those fields when the message runs and sends them. onResume restores the values
 * saved for the current dev_mac, and the save button persists them and sends the delay and save
 * commands.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.custom.DrawView;
import com.lornerix.newuieasyc.databinding.ActivityRgbactivityBinding;
import com.lornerix.newuieasyc.utils.CommandUtils;
import com.lornerix.newuieasyc.utils.SetUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RGBActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    private ActivityRgbactivityBinding binding;
    private Context mContext = this;

    private Bitmap bitmap, bitmap2;
    private int rgb_dp;
    private int timevalue;
    private int lightvalue;
    private DrawView drawView;
    private int red, green, blue;
    /**
     * Channel values as of the last handler send; onTouch uses them in place of a channel that
     * reads 0.
     */
    private int lastRed, lastGreen, lastBlue;
    private int packedColor;
    private Boolean ledChecked = false;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Packs one byte per channel, high to low, with lightvalue in the lowest byte. The
                // arithmetic runs in int, so red above 127 wraps into the sign bit, but the low 32
                // bits match a shift-and-or, and the int cast keeps only those. For example, R
                // 255, G 128, B 0 and light 30 give 0xFF80001E, stored as a negative int.
                long value = red * 0x1000000 + green * 0x10000 + blue * 0x100 + lightvalue;
                packedColor = (int) value;

                // These are recorded only after a send, so the fallback in onTouch uses the colour
                // last passed to writeData.
                lastRed = red; //用于R G B 某个值为0的情况
                lastGreen = green;
                lastBlue = blue;
                Log.d(TAG, "result: R:" + red + " G:" + green + " B:" + blue);

                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, packedColor));
            }
        }
    };

    @Override
    protected void initView() {
        binding = ActivityRgbactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();

        // Decodes the colour image and makes a copy scaled to the width and height set in ledBg's
        // layout parameters.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.led_bg);
        int w = binding.ledBg.getLayoutParams().width;
        int h = binding.ledBg.getLayoutParams().height;
        bitmap2 = zoomImg(bitmap, w, h);
    }


    @Override
    public void onClick(View view) {
        Shake();

        if (view.equals(binding.back)) {
            onBackPressed();
        } else if (view.equals(binding.btnSave)) {

            //界面参数保存
            saveInt(dev_mac + "timevalue", timevalue);
            saveInt(dev_mac + "lightvalue", lightvalue);
            // packedColor is whatever the handler last built; it is 0 if no message has run since
            // the activity was created.
            saveInt(dev_mac + "dp", packedColor);
            // The marker position is truncated to whole pixels; onResume restores it from these
            // keys.
            saveInt(dev_mac + "draw_x", (int) drawView.currentX);
            saveInt(dev_mac + "draw_y", (int) drawView.currentY);
            saveInt(dev_mac + "rgb_r", red);
            saveInt(dev_mac + "rgb_g", green);
            saveInt(dev_mac + "rgb_b", blue);

            // Sends the delay setting offset by 0xa first. About 120 ms later, on the Timer's
            // thread, it sends the save command with the packed colour, so the two commands go out
            // in that order.
            writeData(SetUtils.sendCode(SetUtils.CCD_LED_delayed, timevalue + 0xa));
            Timer timer2 = new Timer();
            timer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV_Save, packedColor));
                }
            }, 120);
        }
    }

    @Override
    public boolean onTouch(View s, MotionEvent event) {
        if (s.equals(binding.ledBg)) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            ImageView imageView = (ImageView) s;
            // Redraws the ImageView into a new RGB_565 bitmap on every touch event. The colour
            // read is therefore the one on screen at view size, at 5/6/5 bits per channel.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            imageView.draw(canvas);

            // 防止越界
            if (x < 0) {
                x = 0;
            }
            if (x >= bitmap.getWidth()) {
                x = bitmap.getWidth() - 1;
            }
            if (y < 0) {
                y = 0;
            }
            if (y >= bitmap.getHeight()) {
                y = bitmap.getHeight() - 1;
            }
            //获取点击位置像素 关联处理
            int pixel = bitmap.getPixel(x, y);
            red = Color.red(pixel);
            green = Color.green(pixel);
            blue = Color.blue(pixel);

            // Only the first zero channel in red, green, blue order is replaced. For a pixel (0,
            // 0, 200), red becomes lastRed while green stays 0.
            if (red == 0) //存在R值为0的问题，需要校对处理
            {
                red = lastRed;
            } else if (green == 0) {
                green = lastGreen;
            } else if (blue == 0) {
                blue = lastBlue;
            }
            Log.d(TAG, "onTouch: R:" + red + " G:" + green + " B:" + blue);

            // Every event, including each move, posts another message. A drag therefore queues
            // several sends, each reading the fields as they are when it runs.
            RGBTimer();
        }

        // Returning true for the down event keeps the following move events coming to this
        // listener.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.ledBg.setOnTouchListener(this);
        binding.seekbarLight.setOnSeekBarChangeListener(this);
    }


    // 图片缩放
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }


    /**
     * Each call posts a delayed message. After 100 ms the main-thread handler packs and sends whatever
     * red, green, blue and lightvalue hold at that moment.
     */
    public void RGBTimer() {
        handler.sendEmptyMessageDelayed(1, 100);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int Value, boolean b) {
        if (seekBar.equals(binding.seekbarLight)) {
            lightvalue = Value;
            // The factor is 100/255, so a progress of 255 shows 100% and 128 shows 50% after
            // truncation.
            int i = (int) (lightvalue * 0.39215687F);
            binding.lightValue.setText(i + "%");
            // Each progress change posts its own message, with a shorter 20 ms delay than touches
            // use.
            handler.sendEmptyMessageDelayed(1, 20);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        rgb_dp = getInt(dev_mac + "dp", -128);
        timevalue = getInt(dev_mac + "timevalue", 0);
        lightvalue = getInt(dev_mac + "lightvalue", 0x1E);
        binding.seekbarLight.setProgress(lightvalue);
        int i = (int) (lightvalue * 0.39215687F);
        binding.lightValue.setText(i + "%");

        // The marker defaults to (300, 300) when no position has been saved.
        int x = getInt(dev_mac + "draw_x", 300);
        int y = getInt(dev_mac + "draw_y", 300);
        // DrawView is created and added only once, so returning to the activity moves the existing
        // marker instead of adding another view.
        if (drawView == null) {
            drawView = new DrawView(mContext);
            binding.rgbLayout2.addView(drawView);
        }
        drawView.currentX = x;
        drawView.currentY = y;
        drawView.invalidate();

        // The colour defaults to white. These values reach the device only when the next handler
        // message runs.
        red = getInt(dev_mac + "rgb_r", 255);
        green = getInt(dev_mac + "rgb_g", 255);
        blue = getInt(dev_mac + "rgb_b", 255);
    }

    @Override
    protected String getClassName() {
        return "RGBActivity";
    }
}
