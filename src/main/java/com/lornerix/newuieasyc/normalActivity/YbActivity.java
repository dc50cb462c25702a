/*
 * Lets the user pick one of three rocking speeds: the chosen button gets a ticked background, the
 * matching command is sent through writeData, and the choice is stored under "ybdw" in the "ybdw"
 * preferences file. initView reads that stored value to restore the highlight, then eventbind
 * routes the back and speed buttons to onClick. Writes and reads must use the same key and the
 * same int form of the speed constants.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityYbBinding;
import com.lornerix.newuieasyc.utils.CommandUtils;

public class YbActivity extends BaseActivity implements View.OnClickListener {

    private ActivityYbBinding binding;
    /**
     * Holds the last chosen speed constant. It is only read after onClick assigns it, so its
     * default of 0 is never sent.
     */
    private short  selectedSpeed ;
    /**
     * Nothing in this class changes this field, so every speed command goes out with a time
     * argument of 0.
     */
    private int selectedTime = 0;
    private Context mContext=this;
    @Override
    protected String getClassName() {
        return "YbActivity";
    }
    @Override
    protected void initView() {
        binding = ActivityYbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        // 显示已保存的速度档位
        SharedPreferences prefs1 = getSharedPreferences("ybdw", Context.MODE_PRIVATE);
        // putInt stores the short constant widened to int, and this line narrows it back. With
        // nothing saved yet, the default makes the fast button show as selected.
        short savedSpeed = (short) prefs1.getInt("ybdw", CommandUtils.CCD_rock_m1_run);
        // A stored value that matches none of the three constants leaves every button unticked.
        if(savedSpeed==CommandUtils.CCD_rock_m1_run){
            binding.btnFast.setBackgroundResource(R.drawable.setting_btn_down_tick);
        }else if(savedSpeed==CommandUtils.CCD_rock_m2_run){
            binding.btnMedium.setBackgroundResource(R.drawable.setting_btn_down_tick);
        }else if(savedSpeed==CommandUtils.CCD_rock_m3_run){
            binding.btnSlow.setBackgroundResource(R.drawable.setting_btn_down_tick);
        }
        eventbind();
    }
    @Override
    public void onClick(View view) {
        // Each speed branch runs the same steps in order: set selectedSpeed, tick its button and
        // reset the other two, send the command, then save the choice with apply, which writes in
        // the background.
        if (view.equals(binding.back)) {
            onBackPressed();
        } else if (view.equals(binding.btnSlow)) {
            selectedSpeed = CommandUtils.CCD_rock_m3_run;
            binding.btnSlow.setBackgroundResource(R.drawable.setting_btn_down_tick);
            binding.btnFast.setBackgroundResource(R.drawable.setting_btn_up);
            binding.btnMedium.setBackgroundResource(R.drawable.setting_btn_up);
            writeData(CommandUtils.sendCode(selectedSpeed, selectedTime));
            SharedPreferences.Editor editor = YbActivity.this.getSharedPreferences("ybdw", Context.MODE_PRIVATE).edit();
            editor.putInt("ybdw", selectedSpeed);
            editor.apply();
        } else if (view.equals(binding.btnMedium)) {
            selectedSpeed = CommandUtils.CCD_rock_m2_run;
            binding.btnSlow.setBackgroundResource(R.drawable.setting_btn_up);
            binding.btnFast.setBackgroundResource(R.drawable.setting_btn_up);
            binding.btnMedium.setBackgroundResource(R.drawable.setting_btn_down_tick);
            writeData(CommandUtils.sendCode(selectedSpeed, selectedTime));
            SharedPreferences.Editor editor = YbActivity.this.getSharedPreferences("ybdw", Context.MODE_PRIVATE).edit();
            editor.putInt("ybdw", selectedSpeed);
            editor.apply();
        } else if (view.equals(binding.btnFast)) {
            selectedSpeed = CommandUtils.CCD_rock_m1_run;
            binding.btnFast.setBackgroundResource(R.drawable.setting_btn_down_tick);
            binding.btnSlow.setBackgroundResource(R.drawable.setting_btn_up);
            binding.btnMedium.setBackgroundResource(R.drawable.setting_btn_up);
            writeData(CommandUtils.sendCode(selectedSpeed, selectedTime));
            SharedPreferences.Editor editor = YbActivity.this.getSharedPreferences("ybdw", Context.MODE_PRIVATE).edit();
            editor.putInt("ybdw", selectedSpeed);
            editor.apply();
        }
    }

    /**
     * Both helpers call setResult with a new Intent, so whichever runs last replaces the extra set
     * by the other.
     */
    private void returntimeToMainScreen(int time) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("selected_time", time);
        setResult(RESULT_OK, returnIntent);
    }

    private void returnspeedToMainScreen(int speed) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("selected_speed", speed);
        setResult(RESULT_OK, returnIntent);
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnSlow.setOnClickListener(this);
        binding.btnMedium.setOnClickListener(this);
        binding.btnFast.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Builds an int from the first four bytes, least significant first. For example, {0x01, 0x02,
     * 0x00, 0x00} gives 0x0201 = 513. An array shorter than four throws
     * ArrayIndexOutOfBoundsException, and bytes past the fourth are ignored.
     */
    public static int bytetoInt(byte[] bytes) {
        int it = 0;
        for (int i = 0; i < 4; i++) {
            it += (bytes[i] & 0xFF) << (i * 8);
        }
        return it;
    }
}
