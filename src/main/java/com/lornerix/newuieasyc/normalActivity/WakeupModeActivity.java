/*
 * Shows three mode switches whose states are held in mode_value and stored per dev_mac under
 * wakeupmode1 to wakeupmode3. WakeupActivity reads the last two for its mode code. onResume loads
 * the stored values into the switches, onCheckedChanged records taps, and onBackPressed writes the
 * array back. The ring switch is put back to unchecked with a tip whenever it changes.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.view.View;
import android.widget.CompoundButton;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityWakeupModeBinding;

public class WakeupModeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private ActivityWakeupModeBinding binding;
    /**
     * Index 0 is the ring switch, 1 the massage switch and 2 the back switch. The elements stay
     * null until onResume fills them.
     */
    private Boolean[] mode_value = new Boolean[3];

    @Override
    protected void initView() {
        binding= ActivityWakeupModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
    }

    @Override
    protected String getClassName() {
        return "WakeupModeActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.back)) {
            onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.equals(binding.ringSwitch)){
            // mode_value[0] keeps the isChecked value even though the switch itself is forced back
            // to unchecked, and that value is what onBackPressed stores.
            if(isChecked){
                mode_value[0]=true;
                //手机铃声暂不支持点击打开
                binding.ringSwitch.setChecked(false);
                tip(binding.layoutAll,R.string.wakeup_sleep_ringtip2);
            }else{
                mode_value[0]=false;
                //手机铃声暂不支持点击关闭
                binding.ringSwitch.setChecked(false);
                tip(binding.layoutAll,R.string.wakeup_sleep_ringtip2);
            }
        }else if(buttonView.equals(binding.massageSwitch)){
            if(isChecked){
                mode_value[1]=true;
                binding.massageSwitch.setChecked(true);
            }else{
                mode_value[1]=false;
                binding.massageSwitch.setChecked(false);
            }
        }else if(buttonView.equals(binding.backSwitch)){
            if(isChecked){
                mode_value[2]=true;
                binding.backSwitch.setChecked(true);
            }else{
                mode_value[2]=false;
                binding.backSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Values are stored only on a back press. Leaving the screen another way keeps the earlier
        // stored modes, which onResume reloads.
        super.onBackPressed();
        //保存数据至本地
        saveBoolean(dev_mac+"wakeupmode1",mode_value[0]);
        saveBoolean(dev_mac+"wakeupmode2",mode_value[1]);
        saveBoolean(dev_mac+"wakeupmode3",mode_value[2]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three default to false. Setting a switch to a new state fires onCheckedChanged,
        // which updates mode_value the same way and, for the ring switch, shows the tip.
        mode_value[0]=getBoolean(dev_mac+"wakeupmode1",false);
        if(mode_value[0]){
            binding.ringSwitch.setChecked(true);
        }else{
            binding.ringSwitch.setChecked(false);
        }
        mode_value[1]=getBoolean(dev_mac+"wakeupmode2",false);
        if(mode_value[1]){
            binding.massageSwitch.setChecked(true);
        }else{
            binding.massageSwitch.setChecked(false);
        }
        mode_value[2]=getBoolean(dev_mac+"wakeupmode3",false);
        if(mode_value[2]){
            binding.backSwitch.setChecked(true);
        }else{
            binding.backSwitch.setChecked(false);
        }
    }
    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.ringSwitch.setOnCheckedChangeListener(this);
        binding.massageSwitch.setOnCheckedChangeListener(this);
        binding.backSwitch.setOnCheckedChangeListener(this);

    }
}
