/*
 * Settings screen for the sleep report: one button opens SleepReportActivity and another opens a
 * network dialog prefilled with the SSID of the currently connected Wi-Fi. getConnectWifiSsid
 * reads the SSID through WifiManager and strips the surrounding quotes Android may add. The back
 * button and the system back key both return through onBackPressed.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivitySleepReportSettingBinding;

public class SleepReportSettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySleepReportSettingBinding binding;
    /**
     * Points at this activity; it is used for the intent and for the Wi-Fi system service lookup.
     */
    private Context mContext = this;

    @Override
    protected void initView() {
        binding = ActivitySleepReportSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        getConnectWifiSsid();
    }

    @Override
    protected String getClassName() {
        return "SleepReportSettingActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.back)) {
            onBackPressed();
        } else if (v.equals(binding.btnReport)) {
            Intent intent = new Intent(mContext, SleepReportActivity.class);
            startActivity(intent);
        } else if (v.equals(binding.btnConfig)) {
            showConfigNetWorkDialog();
            getConnectWifiSsid();
        }
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnReport.setOnClickListener(this);
        binding.btnConfig.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void showConfigNetWorkDialog() {
        // getWindow is used after show so the transparent background replaces the default dialog
        // frame and the layout's own shape shows through.
        View dialogview = getLayoutInflater().inflate(R.layout.alertdialog_config_network, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogview);
        // With cancelling off, a tap outside or the back key does not close the dialog, so only
        // the two buttons close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText ssid = (EditText) dialogview.findViewById(R.id.edittext_name);
        RelativeLayout ok = (RelativeLayout) dialogview.findViewById(R.id.btn_ok);
        RelativeLayout cancel = (RelativeLayout) dialogview.findViewById(R.id.btn_cancel);
        ssid.setText(getConnectWifiSsid());
        // Both OK and cancel only dismiss the dialog.
        ok.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    private String getConnectWifiSsid() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        // Android may wrap a readable SSID in double quotes, so "\"Home\"" becomes Home. The
        // length check keeps a lone quote character from counting as both ends, and an unquoted
        // value is returned unchanged.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
