/*
 * Scans for Bluetooth LE devices that advertise one service UUID, lists those whose first
 * manufacturer-data key is found in BDUtils.bdhm, and connects to the one the user taps.
 * Pull-to-refresh and onResume call searchDevices, which empties the list and starts a scan that a
 * 15 s timer stops; results reach jumpDataList through scanCallback. Tapping an item runs
 * connectDevice, which opens a GATT connection and arms a 10 s timer. mGattCallback discovers
 * services and, once the command service appears, cancels that timer and opens the activity class
 * given by the chosen device's bd entry. The grid or list layout choice is stored under the key
 * "change".
 */
package com.lornerix.newuieasyc.normalActivity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.adapter.ListAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.JumpData;
import com.lornerix.newuieasyc.databinding.ActivityListBinding;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityListBinding binding;
    private GridLayoutManager layoutGirdManager;
    private LinearLayoutManager layoutListManager;
    /**
     * refreshtimer hides the refresh spinner 2 s after its last restart, searchtimer stops the
     * scan after 15 s, and findservicetimer reports a failed connection after 10 s.
     */
    private Timer refreshtimer, searchtimer, findservicetimer;
    private ListAdapter listAdapter;
    /**
     * Message code sent to handler, whose what == 1 branch turns the refresh spinner back on.
     */
    private int CONNECT_FAIL=1;
    /**
     * change_position is 0 for the two-column grid and 1 for the single-column list; findservice
     * is read by the 10 s connection timer, which only reports failure while it is 0.
     */
    private int change_position = 0, findservice = 0;
    /**
     * isRepeat is shared across scan results and rewritten by each duplicate check, so it only
     * holds meaning right after that loop.
     */
    private Boolean isRepeat = false;private Context mContext =this;

    @Override
    protected void initView() {
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        // No scan starts here; searchDevices runs from onResume and from pull-to-refresh.
        eventbind();
        listSet();
        refreshListener();
    }

    @Override
    public void onClick(View view) {
        Shake();
        if (view.equals(binding.back)) {
            onBackPressed();
        } else if (view.equals(binding.change)) {
            // Any open GATT link is dropped before the layout switches.
            DisconnectDevice();
            // Toggles between grid (0) and list (1); both branches build a new adapter on the same
            // jumpDataList, attach the tap handler to it, then store the new mode.
            if (change_position == 0) {
                change_position = 1;
                binding.change.setImageResource(R.drawable.icon_list_2);
                layoutListManager = new LinearLayoutManager(mContext);
                binding.recyclerView.setLayoutManager(layoutListManager);
                listAdapter = new ListAdapter(mContext, jumpDataList);
                binding.recyclerView.setAdapter(listAdapter);
                listAdapter.setRecyclerItemClickListener(position -> {
                    Shake();
                    ListActivity.this.connectDevice(position);
                });
                saveInt("change", change_position);
            } else {
                change_position = 0;
                binding.change.setImageResource(R.drawable.icon_list);
                layoutGirdManager = new GridLayoutManager(mContext, 2);
                binding.recyclerView.setLayoutManager(layoutGirdManager);
                listAdapter = new ListAdapter(mContext, jumpDataList);
                binding.recyclerView.setAdapter(listAdapter);
                listAdapter.setRecyclerItemClickListener(position -> {
                    Shake();
                    ListActivity.this.connectDevice(position);
                });
                saveInt("change", change_position);
            }
        }
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.change.setOnClickListener(this);
    }

    public void searchDevices() {
        try {
            // The spinner is shown and the 2 s timer that hides it is scheduled; each accepted
            // scan result restarts that timer.
            binding.freshLayout.setRefreshing(true);
            startStopRefreshTimer();
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            // A fresh list and adapter clear the previous results, so duplicate checks only
            // compare devices found during this scan.
            jumpDataList = new ArrayList<>();
            listAdapter = new ListAdapter(mContext,  jumpDataList);
            binding.recyclerView.setAdapter(listAdapter);
            // Only advertisements carrying this service UUID reach scanCallback.
            ParcelUuid pUuid = ParcelUuid.fromString("6e403587-b5a3-f393-e0a9-e50e24dcca9e");
            List<ScanFilter> scanFilter = new ArrayList<>();
            ScanFilter scan_filter = new ScanFilter.Builder().setServiceUuid(pUuid).build();
            scanFilter.add(scan_filter);
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            bluetoothLeScanner.startScan(scanFilter, scanSettings, scanCallback);
            // The search timer stops this scan after 15 s; a later searchDevices call cancels the
            // old timer before scheduling its own.
            startSearchTimer();
        } catch (Exception e) {
            writeExceptionToFile(e);
            tip(binding.layoutAll, R.string.homeactivity_tip_exception);
        }
    }

    /**
     * Appends the full stack trace of e to exception_log.txt in the app's external files
     * directory, creating the file if needed; an IOException while writing is only printed, so
     * callers never see it.
     */
    private void writeExceptionToFile(Exception e) {
        String exceptionMessage = Log.getStackTraceString(e); // 使用Log方法记录异常信息
        try {
            File file = new File(getExternalFilesDir(null), "exception_log.txt");
            FileWriter writer = new FileWriter(file, true); // true表示追加模式
            writer.append(exceptionMessage);
            writer.flush();
            writer.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * Restores the stored layout mode, defaulting to 0 (two-column grid) when nothing is stored;
     * no adapter is set here.
     */
    public void listSet() {
        change_position = getInt("change",0);
        if (change_position == 0) {
            layoutGirdManager = new GridLayoutManager(mContext, 2);
            binding.recyclerView.setLayoutManager(layoutGirdManager);
        } else {
            layoutListManager = new LinearLayoutManager(mContext);
            binding.recyclerView.setLayoutManager(layoutListManager);
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Results without manufacturer-specific data are dropped.
            if (result.getScanRecord().getManufacturerSpecificData().size() == 0) return;
            // The key of the first manufacturer entry selects the device type; only keys present
            // in BDUtils.bdhm are listed.
            int firstbyte = result.getScanRecord().getManufacturerSpecificData().keyAt(0);
            if (BDUtils.bdhm.get(firstbyte) != null) {
                // Duplicate check by MAC address: the loop breaks on a match with isRepeat true,
                // and otherwise leaves it false after the last comparison.
                if (jumpDataList.size() != 0) {
                    for (int i = 0; i <= jumpDataList.size() - 1; i++) {
                        String add = jumpDataList.get(i).getBluetoothDevice().getAddress();
                        if (result.getDevice().getAddress().equals(add)) {
                            isRepeat= true;
                            break;
                        } else {
                            isRepeat =false;
                        }
                    }
                    if (!isRepeat) {
                        jumpDataList.add(new JumpData(result.getDevice(), result.getDevice().getName(), result.getRssi(), -127, result.getDevice().getAddress(), firstbyte));
                        // Sorted ascending by that key, so devices of one type sit together; keys
                        // 5, 2, 5 end up in the order 2, 5, 5.
                        Collections.sort(jumpDataList, new Comparator<JumpData>() {
                            @Override
                            public int compare(JumpData o1, JumpData o2) {
                                return o1.getFirsByte() - o2.getFirsByte();
                            }
                        });
                        // A new adapter is built for each added device and given the tap handler.
                        listAdapter = new ListAdapter(mContext, jumpDataList);
                        binding.recyclerView.setAdapter(listAdapter);
                        listAdapter.setRecyclerItemClickListener(position -> {
                            Shake();
                            ListActivity.this.connectDevice(position);
                        });
                        // Each new device keeps the spinner on for another 2 s.
                        binding.freshLayout.setRefreshing(true);
                        startStopRefreshTimer();
                    }
                } else {
                    // With one entry there is nothing to sort; the spinner timer is not restarted
                    // in this branch.
                    jumpDataList.add(new JumpData(result.getDevice(), result.getDevice().getName(), result.getRssi(), -127, result.getDevice().getAddress(), firstbyte));
                    listAdapter = new ListAdapter(mContext,  jumpDataList);
                    binding.recyclerView.setAdapter(listAdapter);
                    listAdapter.setRecyclerItemClickListener(position -> {
                        Shake();
                        ListActivity.this.connectDevice(position);
                    });
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * Stops the scan if a scanner was obtained and cancels the 15 s timer; when that timer fires,
     * this runs on the timer's own thread.
     */
    public void stopScan() {
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
        stopSearchTimer();
    }

    public void startSearchTimer() {
        // A cancelled Timer cannot be reused, so any previous one is cancelled and a new one
        // created.
        stopSearchTimer();
        searchtimer = new Timer();
        searchtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopScan();
            }
        }, 15000);
    }

    public void stopSearchTimer() {
        if (searchtimer != null) {
            searchtimer.cancel();
            searchtimer.purge();
        }
    }

    /**
     * Runs on the main thread; message 1 (CONNECT_FAIL) turns the refresh spinner on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.freshLayout.setRefreshing(true);
            }
        }
    };

    public void refreshListener() {
        binding.freshLayout.setOnRefreshListener(() -> {
            searchDevices();
        });
    }

    /**
     * Restarts the 2 s countdown that hides the spinner; the TimerTask posts to handler because it
     * runs off the main thread.
     */
    public void startStopRefreshTimer() {
        if (refreshtimer != null) {
            refreshtimer.cancel();
            refreshtimer.purge();
        }
        refreshtimer = new Timer();
        refreshtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> binding.freshLayout.setRefreshing(false));
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // Finishes through super, opens HomeActivity with a slide animation, then stops scanning.
        super.onBackPressed();
        Log.i("msg", "onBackPressed");
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        stopScan();
    }

    /**
     * Starts a new ListActivity; called when a GATT link closes with a nonzero status.
     */
    public void backfromwhere() {
            startActivity(new Intent(this, ListActivity.class));
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Armed by connectDevice; onServicesDiscovered cancels it once the command service is found.
     */
    public void startfindservicetimer() {
        Log.i("msg","startfindservicetimer");
        stopfindservicetimer();
        findservicetimer = new Timer();
        findservicetimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Failure path on the main thread: tip, dismiss the dialog, hide then reshow the
                // spinner through CONNECT_FAIL, rescan, and drop the pending link.
                if (findservice == 0) handler.post(() -> {
                    tip(binding.layoutAll, R.string.homeactivity_tip_connectfail);
                    hideConnectingDialog();
                    binding.freshLayout.setRefreshing(false);
                    handler.sendEmptyMessage(CONNECT_FAIL);
                    searchDevices();
                    DisconnectDevice();
                });
            }
        }, 10000);//连接设备后开启定时器，十秒内未发现服务（onServicesDiscovered会关闭定时器）就提示连接失败
    }

    public void stopfindservicetimer() {
        if (findservicetimer != null) {
            Log.i("msg", "stopfindservicetimer");
            findservicetimer.cancel();
            findservicetimer.purge();
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Status 133 closes this GATT and opens a new connection to the same device with the
            // same callback, replacing bluetoothGatt.
            if (status == 133) {//如果连接失败，重新连
                DisconnectDevice();
                gatt.close();
                bluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
            } else if (BluetoothProfile.STATE_CONNECTED == newState) {
                // Once connected, service discovery starts; its result arrives in
                // onServicesDiscovered.
                bluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                // bluetoothGatt is cleared only if it is this closed object, so a newer connection
                // stored after a reconnect is kept.
                if (bluetoothGatt == gatt) bluetoothGatt = null;
                hideConnectingDialog();
                if (status != 0) backfromwhere();//如果连接失败，重连
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Log.i("msg", "onServicesDiscovered");
            // On failure or a missing command service nothing happens here, so the 10 s timer
            // later reports the connection as failed.
            if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(CommandUtils.serviceUUID) == null) return;
            stopfindservicetimer();//不在重连，关闭定时器
            hideConnectingDialog();//关闭连接弹框
            Intent intent;
            // bd was set in connectDevice and names the activity for this device type.
            intent = new Intent(mContext, bd.getIntentclass());
            startActivity(intent);
            is1stPage = false;
            // The command service and its write characteristic are kept in shared fields, and
            // notifications are enabled on that characteristic.
            service = bluetoothGatt.getService(CommandUtils.serviceUUID);
            writecharacteristic = service.getCharacteristic(CommandUtils.characterWriteUUID);
            bluetoothGatt.setCharacteristicNotification(writecharacteristic, true);
        }
    };

    /**
     * Precondition: position indexes jumpDataList. Sets device, dev_num, dev_mac and bd from the
     * chosen entry, then connects without autoConnect and arms the 10 s timer. bd is non-null for
     * a listed device as long as BDUtils.bdhm still holds its key, because scanCallback only
     * admits such keys.
     */
    public void connectDevice(int position){
        Log.i("msg", "连接");
        showConnectingDialog();
        Log.i("msg","--------");
        device = jumpDataList.get(position).getBluetoothDevice();
        Log.i("msg","=============");
        dev_num = jumpDataList.get(position).getFirsByte();
        Log.i("msg","+++++++++");
        dev_mac = jumpDataList.get(position).getAddress();
        Log.i("msg","+++++++++--------");
        bd = BDUtils.bdhm.get(dev_num);
        Log.i("msg","+++++++++--------=========");
        bluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        Log.i("msg","========+++++++++--------=========");
        startfindservicetimer();
        Log.i("msg",bd.toString());
    }

    /**
     * Only requests a disconnect; the GATT is closed later in the STATE_DISCONNECTED branch of
     * mGattCallback.
     */
    public void DisconnectDevice(){
        if (bluetoothGatt != null) {
            Log.i("msg", "断开");
            bluetoothGatt.disconnect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen rescans and drops any remaining GATT link.
        searchDevices();
        DisconnectDevice();
    }

    /**
     * Builds a new non-cancelable dialog with a transparent window background on each call; the
     * field keeps only the latest, which is the one hideConnectingDialog dismisses.
     */
    public void showConnectingDialog() {
        Log.i("msg","showConnectingDialog");
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_connecting_layout, null);AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);
        connectingDialog = builder.create();
        connectingDialog.show();
        connectingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private AlertDialog connectingDialog;
    public void hideConnectingDialog() {
        if (connectingDialog != null) {
            Log.i("msg", "隐藏弹框");
            connectingDialog.dismiss();
        }
    }

    @Override
    protected String getClassName() {
        return "ListActivity";
    }
}
