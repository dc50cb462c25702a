/*
 * Settings menu whose buttons each open another activity, while back returns to the previous
 * screen. The wake-up and sleep entries are hidden unless getShowWS() returns true.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    private Context mContext = this;

    @Override
    protected void initView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem(binding.state.item);
        eventbind();

        // INVISIBLE hides the two buttons but keeps their space in the layout, and eventbind has
        // already attached their click listeners.
        if(!bd.getShowWS()) {
            binding.btnWakeup.setVisibility(View.INVISIBLE);
            binding.btnSleep.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // Shake() runs for every click before the view is matched. A view matching none of the
        // branches does nothing further.
        Shake();

        if (view.equals(binding.back)) {
            onBackPressed();
        } else if (view.equals(binding.btnDisclaimer)) {
            startActivity(new Intent(mContext, DisclaimerActivity.class));
        } else if (view.equals(binding.btnCustom)) {
            startActivity(new Intent(mContext, CustomActivity.class));
        } else if (view.equals(binding.btnKeymanual)) {
            startActivity(new Intent(mContext, KeyDescriptionActivity.class));
        } else if (view.equals(binding.btnTroubleshoot)) {
            startActivity(new Intent(mContext, TroubleShootingActivity.class));
        } else if (view.equals(binding.btnWakeup)) {
            startActivity(new Intent(mContext, WakeupActivity.class));
        } else if (view.equals(binding.btnSleep)) {
            startActivity(new Intent(mContext, SleepActivity.class));
        }

    }

    /**
     * Each button must be registered here for onClick to route it. The wake-up and sleep buttons
     * are registered even when hidden.
     */
    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnDisclaimer.setOnClickListener(this);
        binding.btnCustom.setOnClickListener(this);
        binding.btnKeymanual.setOnClickListener(this);
        binding.btnTroubleshoot.setOnClickListener(this);
        binding.btnWakeup.setOnClickListener(this);
        binding.btnSleep.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getClassName() {
        return "SettingActivity";
    }
}
