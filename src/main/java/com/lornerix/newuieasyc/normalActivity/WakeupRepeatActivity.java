/*
 * Lets the user choose the weekdays an alarm repeats on, or "never", and stores the choice per
 * dev_mac under repeat0 to repeat7, the keys WakeupActivity reads. onResume loads the stored flags
 * and shows the matching check marks, onClick toggles flags and marks together, and onBackPressed
 * saves all eight. Choosing never clears every day, and choosing any day clears never.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.view.View;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityWakeupRepeatBinding;

public class WakeupRepeatActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWakeupRepeatBinding binding;
    /**
     * Index 0 is the never flag and 1 to 7 are Monday to Sunday. The elements stay null until
     * onResume loads them, and onClick unboxes them when comparing with false.
     */
    private Boolean[] repeat_value=new Boolean[8];

    @Override
    protected String getClassName() {
        return "ActivityWakeupRepeatBinding";
    }

    @Override
    protected void initView() {
        binding=ActivityWakeupRepeatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnNever.setOnClickListener(this);
        binding.btnMon.setOnClickListener(this);
        binding.btnTue.setOnClickListener(this);
        binding.btnWed.setOnClickListener(this);
        binding.btnThu.setOnClickListener(this);
        binding.btnFri.setOnClickListener(this);
        binding.btnSat.setOnClickListener(this);
        binding.btnSun.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.back)) {
            onBackPressed();
        }else if(v.equals(binding.btnNever)){
            // Never hides and clears all seven days, so a saved never flag comes with no day set.
            binding.checkNever.setVisibility(View.VISIBLE);
            repeat_value[0]=true;
            hideDayChecks();
            for(int i=1;i<8;i++){
                repeat_value[i]=false;
            }
        }else if(v.equals(binding.btnMon)){
            // Each day button clears never and flips that day's flag and mark. If the last chosen
            // day is flipped off, never stays false and no day is set, and that state is saved as
            // it stands.
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[1]==false){
                binding.checkMon.setVisibility(View.VISIBLE);
                repeat_value[1]=true;
            }else{
                binding.checkMon.setVisibility(View.INVISIBLE);
                repeat_value[1]=false;
            }
        }else if(v.equals(binding.btnTue)){
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[2]==false){
                binding.checkTue.setVisibility(View.VISIBLE);
                repeat_value[2]=true;
            }else{
                binding.checkTue.setVisibility(View.INVISIBLE);
                repeat_value[2]=false;
            }
        }else if(v.equals(binding.btnWed)){
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[3]==false){
                binding.checkWed.setVisibility(View.VISIBLE);
                repeat_value[3]=true;
            }else{
                binding.checkWed.setVisibility(View.INVISIBLE);
                repeat_value[3]=false;
            }
        }else if(v.equals(binding.btnThu)){
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[4]==false){
                binding.checkThu.setVisibility(View.VISIBLE);
                repeat_value[4]=true;
            }else{
                binding.checkThu.setVisibility(View.INVISIBLE);
                repeat_value[4]=false;
            }
        }else if(v.equals(binding.btnFri)){
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[5]==false){
                binding.checkFri.setVisibility(View.VISIBLE);
                repeat_value[5]=true;
            }else{
                binding.checkFri.setVisibility(View.INVISIBLE);
                repeat_value[5]=false;
            }
        }else if(v.equals(binding.btnSat)){
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[6]==false){
                binding.checkSat.setVisibility(View.VISIBLE);
                repeat_value[6]=true;
            }else{
                binding.checkSat.setVisibility(View.INVISIBLE);
                repeat_value[6]=false;
            }
        }else if(v.equals(binding.btnSun)){
            repeat_value[0]=false;
            binding.checkNever.setVisibility(View.INVISIBLE);
            if(repeat_value[7]==false){
                binding.checkSun.setVisibility(View.VISIBLE);
                repeat_value[7]=true;
            }else{
                binding.checkSun.setVisibility(View.INVISIBLE);
                repeat_value[7]=false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // All eight flags are saved only on a back press. Leaving another way drops unsaved taps,
        // because the next onResume overwrites the array from storage.
        super.onBackPressed();
        for(int i=0;i<8;i++){
            saveBoolean(dev_mac+"repeat"+i,repeat_value[i]);
        }
    }

    /**
     * Hides every weekday mark. Callers then show the marks whose flags are set, or none for
     * never.
     */
    private void hideDayChecks() {
        binding.checkMon.setVisibility(View.INVISIBLE);
        binding.checkTue.setVisibility(View.INVISIBLE);
        binding.checkWed.setVisibility(View.INVISIBLE);
        binding.checkThu.setVisibility(View.INVISIBLE);
        binding.checkFri.setVisibility(View.INVISIBLE);
        binding.checkSat.setVisibility(View.INVISIBLE);
        binding.checkSun.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //读取本地保存的重复设置并显示勾选状态
        repeat_value[0]=getBoolean(dev_mac+"repeat0",true);
        if(repeat_value[0]){
            binding.checkNever.setVisibility(View.VISIBLE);
        }else{
            binding.checkNever.setVisibility(View.INVISIBLE);
        }
        // Hiding all day marks first removes a mark left visible from an earlier state whose
        // stored flag is now false.
        hideDayChecks();
        for(int i=1;i<8;i++){
            repeat_value[i]=getBoolean(dev_mac+"repeat"+(i),false);
            if(repeat_value[i]){
                // Index 1 maps to Monday and 7 to Sunday, matching the day buttons handled in
                // onClick.
                switch (i){
                    case 1:
                        binding.checkMon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.checkTue.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.checkWed.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        binding.checkThu.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        binding.checkFri.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        binding.checkSat.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        binding.checkSun.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
