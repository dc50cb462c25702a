/*
 * Runs the app's start screen. It takes the user through a first-launch dialog and a chain of
 * permission, Bluetooth and location checks, then plays a three-stage frame animation while it
 * scans for BLE devices that advertise one service UUID and connects to the strongest known
 * device. Timer threads drive the animation and the timeouts and post numbered messages to a
 * main-looper Handler, which swaps frames and enables or disables the refresh and list buttons.
 * Two seconds after a scan starts, startintent picks the best entry, opens a GATT connection and
 * starts a ten-second watchdog; finding the command service opens the device page from the
 * matching BDUtils.bdhm entry. Connection state lives in inherited fields (bluetoothGatt,
 * homePageIntent, isFirstStartAPP and others), so the order of these callbacks matters.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.JumpData;
import com.lornerix.newuieasyc.databinding.ActivityHomeBinding;
import com.lornerix.newuieasyc.dialog.FirstOpenDialog;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;
import com.lornerix.newuieasyc.utils.CommandUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends BaseActivity {
    /**
     * Message codes for handler, matching its case labels 1 to 6; codes 7 and 8 are sent as bare
     * numbers.
     */
    public int START_ANIM = 1;
    public int START_ANIM_MIDDLE = 2;
    public int VIEW_ENABLED = 3;
    public int START_ANIM_AFTER = 4;
    public int VIEW_DISABLE = 5;
    public int STOP_ANIM = 6;
    private Timer searchTimer;
    private ActivityHomeBinding binding;
    /**
     * Read once in initView: 0 enables the buttons at once, 1 stops the scan and animation. Being
     * static, it is shared by every HomeActivity instance.
     */
    private static int animationposition;
    /**
     * Opening-stage frames, 37 entries from anim_0 to anim_72 in steps of two; message 8 shows the
     * last one directly as a still.
     */
    private final int[] anim_pic_list_before = new int[]{R.drawable.anim_0, R.drawable.anim_2, R.drawable.anim_4, R.drawable.anim_6, R.drawable.anim_8, R.drawable.anim_10,
            R.drawable.anim_12, R.drawable.anim_14, R.drawable.anim_16, R.drawable.anim_18, R.drawable.anim_20, R.drawable.anim_22, R.drawable.anim_24, R.drawable.anim_26,
            R.drawable.anim_28, R.drawable.anim_30, R.drawable.anim_32, R.drawable.anim_34, R.drawable.anim_36, R.drawable.anim_38, R.drawable.anim_40, R.drawable.anim_42,
            R.drawable.anim_44, R.drawable.anim_46, R.drawable.anim_48, R.drawable.anim_50, R.drawable.anim_52, R.drawable.anim_54, R.drawable.anim_56, R.drawable.anim_58,
            R.drawable.anim_60, R.drawable.anim_62, R.drawable.anim_64, R.drawable.anim_66, R.drawable.anim_68, R.drawable.anim_70, R.drawable.anim_72};
    /**
     * Searching-stage frames, 29 entries from anim_74; message 7 shows the first one directly as a
     * still.
     */
    private final int[] anim_pic_list_middle = new int[]{R.drawable.anim_74, R.drawable.anim_76, R.drawable.anim_78, R.drawable.anim_80, R.drawable.anim_82, R.drawable.anim_84,
            R.drawable.anim_86, R.drawable.anim_88, R.drawable.anim_90, R.drawable.anim_92, R.drawable.anim_94, R.drawable.anim_96, R.drawable.anim_98, R.drawable.anim_100,
            R.drawable.anim_102, R.drawable.anim_104, R.drawable.anim_106, R.drawable.anim_108, R.drawable.anim_110, R.drawable.anim_112, R.drawable.anim_114, R.drawable.anim_116,
            R.drawable.anim_118, R.drawable.anim_120, R.drawable.anim_122, R.drawable.anim_124, R.drawable.anim_126, R.drawable.anim_128, R.drawable.anim_130};
    /**
     * Looping-stage frames, 29 entries from anim_132, replayed by startAnimAfter until stopAnim.
     */
    private final int[] anim_pic_list_after = new int[]{R.drawable.anim_132, R.drawable.anim_134, R.drawable.anim_136, R.drawable.anim_138, R.drawable.anim_140, R.drawable.anim_142,
            R.drawable.anim_144, R.drawable.anim_146, R.drawable.anim_150, R.drawable.anim_152, R.drawable.anim_154, R.drawable.anim_156, R.drawable.anim_158,
            R.drawable.anim_160, R.drawable.anim_162, R.drawable.anim_164, R.drawable.anim_166, R.drawable.anim_168, R.drawable.anim_170, R.drawable.anim_172, R.drawable.anim_174,
            R.drawable.anim_176, R.drawable.anim_178, R.drawable.anim_180, R.drawable.anim_182, R.drawable.anim_184, R.drawable.anim_186, R.drawable.anim_188, R.drawable.anim_190};
    /**
     * Frame index for each stage, advanced on timer threads and read by handler on the main
     * thread. stopAnim rewinds the middle and after indices but never the before index.
     */
    private int anim_before_position = 0;
    private int anim_middle_position = 0;
    private int anim_after_position = 0;
    /**
     * One timer is shared by whichever stage is playing; each stage method replaces it and
     * stopAnim cancels the current one.
     */
    private Timer animtimer;
    private Timer startIntentTimer;
    /**
     * Ten-second watchdog started after connectGatt and cancelled once the command service is
     * found.
     */
    private Timer findServiceTimer;
    private int findService = 0;
    private Context mContext = this;
    /**
     * Scratch flag for scanCallback: after the address loop it tells whether the latest result
     * matched an entry already stored.
     */
    private Boolean isrepeatAddress = false;
    /**
     * Bound to the main looper so frame and button changes happen on the UI thread while Timer
     * threads only post codes. Code 6 calls stopAnim, which in turn posts code 3.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://开始动画
                    binding.refresh.setEnabled(false);
                    binding.animView.setImageResource(anim_pic_list_before[anim_before_position]);
                    break;
                // Codes 2 and 4 only swap frames; the buttons keep the state that code 5 left.
                case 2:
                    binding.animView.setImageResource(anim_pic_list_middle[anim_middle_position]);
                    break;
                case 3://结束动画
                    binding.refresh.setEnabled(true);
                    binding.list.setEnabled(true);
                    break;
                case 4:
                    binding.animView.setImageResource(anim_pic_list_after[anim_after_position]);
                    break;
                case 5:
                    binding.refresh.setEnabled(false);
                    binding.list.setEnabled(false);
                    break;
                case 6:
                    stopAnim();
                    break;
                // Codes 7 and 8 show a single still: 7 while a device page is open, 8 when there
                // is no connection.
                case 7:
                    binding.animView.setImageResource(R.drawable.anim_74);
                    break;
                case 8:
                    binding.animView.setImageResource(R.drawable.anim_72);
                    break;
            }


        }
    };
    private Timer showToastTimer;
    private int firstopen = 0;

    /**
     * Inflates the layout, then starts the first-launch or permission flow, which ends in the
     * animation and scan; the two click handlers restart the search or leave for the device list.
     */
    @Override
    protected void initView() {
        //获取布局视图
        binding = ActivityHomeBinding.inflate(getLayoutInflater());

        //显示布局
        setContentView(binding.getRoot());
        //设置状态栏的透明和字体颜色
        setStateitem(binding.state.item);
        //超过24小时则恢复marrid = true
        checkAndUpdateMarridValue();

        //根据判断启动动画
        isfirstopen();
        // The buttons are enabled here at once; when the permission chain later starts an
        // animation, code 5 disables them again.
        if (animationposition == 0)
            handler.sendEmptyMessage(VIEW_ENABLED);
        else if (animationposition == 1) {
            stopScan();
            handler.sendEmptyMessage(STOP_ANIM);
        }

        // Starts the searching stage and a fresh scan before dropping any current link.
        // findService 1 keeps a watchdog left from an earlier attempt from reporting failure.
        binding.refresh.setOnClickListener(v -> {
            Shake();
            //开始搜索设备
            startAnimMiddle();
            //断开设备连接
            disconnetDevice();
            findService = 1;
        });
        // Drops the link, opens the list screen, then stops the scan together with its 30-second
        // stop timer.
        binding.list.setOnClickListener(v -> {
            Shake();
            //主动断开设备连接
            disconnetDevice();
            //跳转列表
            Intent intent = new Intent(this, ListActivity.class);
            startActivity(intent);
            stopScan();
        });
    }

    /**
     * After the default back handling, a home intent brings the launcher to the front.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //添加对返回键的点击

        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
    }

    /**
     * A missing firstopen key reads as 0 and shows FirstOpenDialog. Confirming stores 1, so later
     * launches go straight to checkPermission; cancelling goes to the home screen and stores
     * nothing, so the dialog returns on the next launch.
     */
    public void isfirstopen() {
        firstopen = sharedPreferences.getInt("firstopen", 0);
        if (firstopen == 0) {
            FirstOpenDialog dialog = new FirstOpenDialog(mContext);
            dialog.show();
            dialog.setCallback(new FirstOpenDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    //保存“第一次启动”
                    firstopen = 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("firstopen", firstopen);
                    editor.apply();
                    // The explanation dialog and the permission requests open together; nothing
                    // waits for the explanation to be closed.
                    showPermissionExplanationDialog();
                    checkPermission();
                }

                @Override
                public void onCancel() {
                    Intent home = new Intent();
                    home.setAction(Intent.ACTION_MAIN);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                }
            });
        } else {
            checkPermission();
        }
    }

    /**
     * Starts a fresh scan. jumpDataList is replaced first, so results from an earlier scan are
     * dropped. At 2 s startintent picks a device from what has arrived; the scan itself runs on
     * until stopScan or the 30 s timer stops it.
     */
    public void searchDevices() {
        try {
            //通过 service.uuid 过滤
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();//低功耗蓝牙扫描的时候要使用

            jumpDataList = new ArrayList<>();

            // Only advertisements carrying this 128-bit service UUID reach scanCallback.
            ParcelUuid deviceParcelUuidFilter = ParcelUuid.fromString("6e403587-b5a3-f393-e0a9-e50e24dcca9e");
            List<ScanFilter> scanFilterList = new ArrayList<>();
            ScanFilter scanFilter = new ScanFilter.Builder()
                    .setServiceUuid(deviceParcelUuidFilter)
                    .build();

            scanFilterList.add(scanFilter);
            // Low-latency mode scans most often; the 30 s stop timer bounds how long it runs.
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)//设置扫描模式为高频扫描
                    .build();

            bluetoothLeScanner.startScan(scanFilterList, settings, scanCallback);
            startIntentTimer();
            startsearchTimer();
        } catch (Exception e) {
            // 在日志中记录异常信息到 txt 文档中
            writeExceptionToFile(e);

            // Any failure in the setup above, such as a null adapter or scanner, is logged and
            // puts the screen back to idle with the buttons enabled.
            Log.i(TAG, "e=" + e.toString());
            tip(binding.layoutAll, R.string.homeactivity_tip_exception);
            handler.sendEmptyMessage(STOP_ANIM);
            handler.sendEmptyMessage(VIEW_ENABLED);
        }
    }

    /**
     * Appends the full stack trace to exception_log.txt in the app's external files directory, so
     * the file grows across runs. An IOException here is only printed.
     */
    private void writeExceptionToFile(Exception e) {
        String exceptionMessage = Log.getStackTraceString(e);

        try {
            File file = new File(getExternalFilesDir(null), "exception_log.txt");
            FileWriter fileWriter = new FileWriter(file, true);
            fileWriter.append(exceptionMessage);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps one JumpData per address in jumpDataList. A result is kept only if its first
     * manufacturer-data key is found in BDUtils.bdhm; other keys are ignored.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            // Keys are company IDs and values are payloads. Only keyAt(0) is used, so a device
            // with several entries is judged by its first.
            SparseArray<byte[]> sparseArray = result.getScanRecord().getManufacturerSpecificData();

            if (sparseArray.size() == 0) {
                return;
            }
            int firstKey = sparseArray.keyAt(0);

            if (BDUtils.bdhm.get(firstKey) != null) {
                byte[] data = sparseArray.get(sparseArray.keyAt(0));
                JumpData jumpData;
                // An empty payload gives -127 as the fourth constructor value; otherwise byte
                // index 2 of the payload is used.
                if ((data == null) || (data.length == 0)) {
                    jumpData = new JumpData(result.getDevice(), result.getDevice().getName(), result.getRssi(), (byte) -127, result.getDevice().getAddress(), firstKey);
                } else {
                    jumpData = new JumpData(result.getDevice(), result.getDevice().getName(), result.getRssi(), data[2], result.getDevice().getAddress(), firstKey);
                }
                // A repeated address only refreshes the two signal values of the stored entry; its
                // device, name and key stay from the first sighting.
                if (jumpDataList.size() == 0) {//第一个数据
                    jumpDataList.add(jumpData);
                } else {
                    // Each mismatch sets isrepeatAddress false and a match sets it true and
                    // breaks. Example with stored [A, B]: result B gives false then true, so
                    // nothing is added; result C gives false, false and is appended.
                    for (int i = 0; i <= jumpDataList.size() - 1; i++) {
                        if (jumpData.getAddress().equals(jumpDataList.get(i).getAddress())) {
                            isrepeatAddress = true;
                            int crssi = jumpData.getCrssi();
                            int prssi = jumpData.getPrssi();
                            jumpDataList.get(i).setCrssi(crssi);
                            jumpDataList.get(i).setPrssi(prssi);
                            break;
                        } else {
                            isrepeatAddress = false;
                        }
                    }
                    if (!isrepeatAddress) {
                        jumpDataList.add(jumpData);
                    }
                }
            }
        }

        // Only logs the code. The 2 s timer still fires, and startintent then meets the list that
        // searchDevices emptied.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.d("扫描错误", errorCode + "");
        }
    };

    /**
     * Runs on startIntentTimer's thread 2 s after the scan starts. An empty list ends the search
     * with a tip. Otherwise it keeps the highest getCrssi; the strict > keeps the earliest entry
     * on a tie, so values -70, -60, -60 pick index 1.
     */
    public void startintent() {
        Log.i(TAG, "jumpDataList:" + jumpDataList);
        //搜不到设备
        if (jumpDataList.size() == 0) {
            tip(binding.layoutAll, R.string.homeactivity_tip_nodevice);
            handler.sendEmptyMessage(VIEW_ENABLED);
            //结束刷新动画
            stopAnim();
            return;
        }
        //取信号最强的设备
        int temp = jumpDataList.get(0).getCrssi();
        int listPosition = 0;
        if (jumpDataList.size() != 1) {
            for (int i = 0; i <= jumpDataList.size() - 1; i++) {
                if (jumpDataList.get(i).getCrssi() > temp) {
                    temp = jumpDataList.get(i).getCrssi();
                    listPosition = i;
                }
            }
        }
        //阈值
        if (temp > -80) {
            device = jumpDataList.get(listPosition).getBluetoothDevice();
            //连接设备
            dev_num = jumpDataList.get(listPosition).getFirsByte();
            dev_mac = jumpDataList.get(listPosition).getAddress();
            bd = BDUtils.bdhm.get(dev_num);
            // autoConnect false requests a direct connection; the watchdog started next reports
            // failure if the service is not found within 10 s.
            bluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
            startFindServiceTimer();
        } else {
            tip(binding.layoutAll, R.string.homeactivity_tip_deviceweaksignal);
            //设备信号弱
            handler.sendEmptyMessage(VIEW_ENABLED);
            //结束刷新动画
            stopAnim();
        }
    }

    /**
     * One callback object serves every connection opened here, including the reconnects in the 133
     * branch, so it works through the bluetoothGatt field as well as the gatt argument.
     */
    public BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Status 133 is handled by disconnecting, closing and opening a fresh connection to the same
            // device with the same callback, without waiting for a disconnected state.
            if (status == 133) {//出现异常错误 断开连接，重新连接
                disconnetDevice();//断开连接
                gatt.close();
                //连接设备
                bluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
            } else {
                if (BluetoothProfile.STATE_CONNECTED == newState) {
                    bluetoothGatt.discoverServices();
                }
                // A disconnect closes this connection and clears bluetoothGatt only if it still
                // refers to it, so a newer connection is kept. A null homePageIntent and frame 8
                // mark the no-connection state that the check methods read later.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {//断开
                    gatt.close();
                    if (bluetoothGatt == gatt) bluetoothGatt = null;
                    homePageIntent = null;
                    handler.sendEmptyMessage(8);
                    // 0 is BluetoothGatt.GATT_SUCCESS, reported with an ordinary disconnect such
                    // as disconnetDevice; that case stays on the current screen.
                    if (status != 0) {//status != 0 时回退到首页
                        backfromwhere();
                    }
                }
            }
        }

        // Returns early unless discovery succeeded and the command service exists, which leaves
        // the watchdog to report failure. On success the watchdog and animation stop, the device
        // page from bd opens, and the write characteristic is looked up with notifications enabled
        // for it.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(CommandUtils.serviceUUID) == null) return;
            //停止计时
            stopFindServiceTimer();
            //找到服务的时候结束动画
            stopAnim();
            homePageIntent = new Intent(mContext, bd.getIntentclass());
            startActivity(homePageIntent);
            is1stPage = true;
            // Frame 7 marks an open device page, matching the homePageIntent checks in the check
            // methods.
            handler.sendEmptyMessage(7);

            service = bluetoothGatt.getService(CommandUtils.serviceUUID);
            writecharacteristic = service.getCharacteristic(CommandUtils.characterWriteUUID);
            bluetoothGatt.setCharacteristicNotification(writecharacteristic, true);
        }
    };

    /**
     * Result of the enable-Bluetooth prompt. When enabled it runs the same code as the else branch
     * of checkbluetoothadapter: location checks on Android 11 and lower, otherwise animation or a
     * still.
     */
    private final ActivityResultLauncher<Intent> mBluetoothForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            tip(binding.layoutAll, R.string.homeactivity_tip_bluetoothenabled);
            //判断位置服务,并做动画
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                //安卓11及以下则请求位置权限
                checkGPSService();
            } else {//高于安卓11的话直接spring动画
                // Only the first start plays the animation and search; later arrivals just show
                // frame 7 or 8, depending on whether a device page was opened.
                if (isFirstStartAPP) {
                    startAnimBefore();
                    isFirstStartAPP = false;
                } else {
                    if (homePageIntent == null) {
                        handler.sendEmptyMessage(8);
                    } else {
                        handler.sendEmptyMessage(7);
                    }
                }
            }
        } else {
            tip(binding.layoutAll, R.string.homeactivity_tip_bluetoothdisabled);
        }
    });

    /**
     * Granting stores marrid true through sharedPreferences and moves on to checkLocation. Denial
     * stores false with a timestamp, which checkAndUpdateMarridValue lifts after 24 hours. Neither
     * outcome asks again here.
     */
    private final ActivityResultLauncher<String> requestaccessfinePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            //不停留直接保存为存在定位权限
            editor = sharedPreferences.edit();
            editor.putBoolean("marrid", true);
            editor.apply();

            tip(binding.layoutAll, R.string.homeactivity_tip_gpsenabled);
            //判断位置服务
            checkLocation();
        } else {
            setMarridValueToFalse();
            //如果用户拒绝了权限请求，处理拒绝的情况
            tip(binding.layoutAll, R.string.homeactivity_tip_gpsdisabled);
        }
    });
    /**
     * Only a result other than RESULT_OK goes on to the animation; RESULT_OK only shows a tip. An
     * activity closed with back and no result set returns RESULT_CANCELED.
     */
    private final ActivityResultLauncher<Intent> mLocationForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            tip(binding.layoutAll, R.string.homeactivity_tip_locationdisabled);

        } else {
            tip(binding.layoutAll, R.string.homeactivity_tip_locationenabled);
            if (isFirstStartAPP) {
                startAnimBefore();
                isFirstStartAPP = false;
            } else {
                if (homePageIntent == null) {
                    handler.sendEmptyMessage(8);
                } else {
                    handler.sendEmptyMessage(7);
                }
            }
        }
    });
    /**
     * On Android 12 and higher the chain runs scan permission, then connect permission, then
     * checkbluetoothadapter. A denial at either step ends it with a tip; it resumes only through
     * checkPermission in a later initView.
     */
    private final ActivityResultLauncher<String> requestbluetoothscanPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            tip(binding.layoutAll, R.string.homeactivity_tip_bluescanenabled);
            checkbluettoothconnect();
        } else {
            tip(binding.layoutAll, R.string.homeactivity_tip_bluescandisabled);
        }
    });
    private final ActivityResultLauncher<String> requestbluetoothconnectPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            tip(binding.layoutAll, R.string.homeactivity_tip_blueconnectenabled);
            checkbluetoothadapter();
        } else {
            tip(binding.layoutAll, R.string.homeactivity_tip_blueconnectdisabled);
        }
    });

    /**
     * Posts one opening frame every 82 ms on a Timer thread, then calls startAnimMiddle from that
     * thread. The test compares the index before it is incremented: with 37 frames it matches at
     * 35, after 36 posts.
     */
    public void startAnimBefore() {
        handler.sendEmptyMessage(VIEW_DISABLE);
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(START_ANIM);
                if (anim_before_position++ == (anim_pic_list_before.length - 1) - 1) {
                    //之前的动画结束
                    animtimer.cancel();
                    animtimer.purge();
                    //开始搜索动画和搜索设备
                    startAnimMiddle();
                }
            }
        }, 0, 80 + 2);
    }

    /**
     * Starts the scan first, then the searching frames. With 29 frames the stage hands over to
     * startAnimAfter after 28 posts, about 2.3 s in. While a device is connecting, the looping
     * stage runs on until onServicesDiscovered or a failure calls stopAnim.
     */
    public void startAnimMiddle() {
        handler.sendEmptyMessage(VIEW_DISABLE);
        searchDevices();
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(START_ANIM_MIDDLE);
                if (anim_middle_position++ == (anim_pic_list_middle.length - 1) - 1) {
                    //之前的动画结束
                    animtimer.cancel();
                    animtimer.purge();
                    //开始之后的动画
                    startAnimAfter();
                }
            }
        }, 0, 80 + 2);
    }

    /**
     * Has no end of its own: when the index before the increment is 27, it is reset to 0 and the
     * frames replay. Only stopAnim cancels it.
     */
    public void startAnimAfter() {
        handler.sendEmptyMessage(VIEW_DISABLE);
        animtimer = new Timer();
        animtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(START_ANIM_AFTER);
                if (anim_after_position++ == (anim_pic_list_after.length - 1) - 1) {
                    anim_after_position = 0;
                }
            }
        }, 0, 80 + 2);
    }

    /**
     * Cancels whichever stage timer is current and rewinds the searching and looping indices, so
     * the next refresh replays them from their first frame. The buttons are re-enabled even when
     * no timer exists.
     */
    public void stopAnim() {
        if (animtimer != null) {
            animtimer.cancel();
            animtimer.purge();
            anim_middle_position = 0;
            anim_after_position = 0;
        }
        handler.sendEmptyMessage(VIEW_ENABLED);
    }

    /**
     * Lifts a stored false flag after a full day. With last_update_time T, a launch at T +
     * 86,400,000 ms or later stores true, and one an hour earlier leaves false. A missing
     * timestamp reads as 0, so a false flag without one turns true at once.
     */
    private void checkAndUpdateMarridValue() {
        // 获取SharedPreferences对象
        SharedPreferences preferences = getSharedPreferences("your_shared_preferences_name", MODE_PRIVATE);

        boolean marrid = preferences.getBoolean("marrid", false);
        long lastUpdateTime = preferences.getLong("last_update_time", 0);

        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - lastUpdateTime;

        if (!marrid && timeDifference >= 24 * 60 * 60 * 1000) {
            // 距上次设置为false已超过24小时
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("marrid", true);
            editor.apply();
        }
    }

    /**
     * Stores false with the current time, starting the 24-hour wait checked above. It writes the
     * file opened by name, while the permission launcher writes true through the sharedPreferences
     * field.
     */
    private void setMarridValueToFalse() {
        // 获取SharedPreferences对象
        SharedPreferences preferences = getSharedPreferences("your_shared_preferences_name", MODE_PRIVATE);

        // 设置为false并记录时间
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("marrid", false);
        editor.putLong("last_update_time", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Informational only: it has no buttons or callback and does not hold back the permission
     * requests.
     */
    private void showPermissionExplanationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("位置权限请求")
                .setMessage("我们需要访问您的位置，以搜索附近的设备");
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * On Android 11 and lower the chain goes Bluetooth, then location. On Android 12 and higher it
     * asks for scan and connect first and never reaches the location steps.
     */
    public void checkPermission() {
        //是否打开蓝牙（安卓11以下权限相差不大所以不用区分，安卓12加了新权限）
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            checkbluetoothadapter();
        } else {
            checkbluettoothscan();
        }
    }

    /**
     * Also stores the adapter that searchDevices uses. A null adapter takes the else branch as
     * well, so the flow goes on and the failure is caught in searchDevices.
     */
    public void checkbluetoothadapter() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            //未打开蓝牙，直接申请打开蓝牙的界面
            Intent bluetoothintent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mBluetoothForResult.launch(bluetoothintent);
        } else {
            //判断位置服务同时做动画
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                //安卓11及以下则请求位置权限
                checkGPSService();
            } else {//高于安卓11的话直接spring动画
                if (BaseActivity.isFirstStartAPP) {
                    //第一次启动进行动画
                    startAnimBefore();
                    BaseActivity.isFirstStartAPP = false;
                } else {
                    if (BaseActivity.homePageIntent == null) {
                        handler.sendEmptyMessage(8);
                    } else {
                        handler.sendEmptyMessage(7);
                    }
                }
            }
        }
    }

    /**
     * Android 11 and lower only: fine location must be granted before the location service is
     * checked.
     */
    public void checkGPSService() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {//已经允许
            checkLocation();
        } else {//没允许
            requestaccessfinePermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Tests only the GPS provider. When it is off, showLocationDialog runs and mLocationForResult
     * resumes the flow on return.
     */
    public void checkLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//位置服务未开启
            showLocationDialog();
        } else {//位置服务开启后 直接spring动画
            if (isFirstStartAPP) {
                startAnimBefore();
                isFirstStartAPP = false;
            } else {
                if (homePageIntent == null) {
                    handler.sendEmptyMessage(8);
                } else {
                    handler.sendEmptyMessage(7);
                }
            }
        }
    }

    private void setLocation() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        mLocationForResult.launch(intent);
    }

    /**
     * A non-cancelable custom dialog. ok opens the system location settings; cancel ends the flow
     * with a tip, starting no animation or scan.
     */
    public void showLocationDialog() {
        View alertDialogView = getLayoutInflater().inflate(R.layout.alertdialog_location_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertDialogView);
        builder.setCancelable(false);
        AlertDialog locationDialog = builder.create();
        locationDialog.show();
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView ok = alertDialogView.findViewById(R.id.ok);
        TextView cancel = alertDialogView.findViewById(R.id.cancel);

        ok.setOnClickListener(v -> {
            locationDialog.hide();
            //跳转到系统的位置设置界面
            setLocation();
        });

        cancel.setOnClickListener(v -> {
            locationDialog.hide();
            tip(binding.layoutAll, R.string.homeactivity_tip_locationenabled);
        });
    }

    public void checkbluettoothscan() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {//已经允许
            checkbluettoothconnect();
        } else {//没允许
            requestbluetoothscanPermissionLauncher.launch(Manifest.permission.BLUETOOTH_SCAN);
        }
    }

    @Override
    protected String getClassName() {
        return "HomeActivity";
    }

    /**
     * Reached from the scan step or its permission result, and ends at checkbluetoothadapter,
     * where Android 11 and lower begin.
     */
    public void checkbluettoothconnect() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {//已经允许
            checkbluetoothadapter();
        } else {//没允许
            requestbluetoothconnectPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    /**
     * Replaces any earlier 30 s stop timer, so only the latest scan's deadline applies. The stop
     * runs on the timer thread, and its exceptions are printed and ignored.
     */
    private void startsearchTimer() {
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer.purge();
        }
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (bluetoothLeScanner!=null){
                        bluetoothLeScanner.stopScan(scanCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000 * 30);//防止突然蓝牙问题没有关闭扫描
    }

    /**
     * Fires startintent once, 2 s after the scan starts, on this timer's own thread, so it sees
     * only the results that arrived by then.
     */
    private void startIntentTimer() {
        startIntentTimer = new Timer();
        startIntentTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                startintent();
            }
        }, 1000 * 2);
    }

    //10秒都没有连接到service,说明大概率连接失败
    private void startFindServiceTimer() {
        // Cancels the older watchdog first, so only the newest connection attempt can time out.
        stopFindServiceTimer();
        findService = 0;
        findServiceTimer = new Timer();
        findServiceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timeout acts only while findService is 0. The refresh button sets it to 1,
                // and startFindServiceTimer sets it back to 0.
                if (findService == 0) {
                    // On timeout it shows the failure tip, restores the idle screen and requests a
                    // disconnect; the callback closes the connection when the disconnected state
                    // arrives.
                    tip(binding.layoutAll, R.string.homeactivity_tip_connectfail);
                    stopAnim();
                    disconnetDevice();
                    handler.sendEmptyMessage(8);
                }
            }
        }, 1000 * 10);
    }

    private void stopFindServiceTimer() {
        if (findServiceTimer != null) {
            findServiceTimer.cancel();
            findServiceTimer.purge();
        }
    }

    /**
     * Only requests a disconnect. Closing and clearing bluetoothGatt happen in
     * onConnectionStateChange, and the 133 branch closes the connection itself. With no connection
     * nothing happens.
     */
    public void disconnetDevice() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * Stops the scan and cancels its 30 s stop timer; each is skipped when absent.
     */
    public void stopScan() {
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer.purge();
        }

    }

    /**
     * Called after an error disconnect: starts HomeActivity again with a slide transition.
     */
    public void backfromwhere() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
