/*
 * Lets the user personalise one device entry: its displayed name, its picture and a shake setting.
 * The name and picture are kept per device under keys built from dev_mac plus "name" or "pic".
 * initView reads them, and the rename dialog and image callbacks write them. The camera button
 * walks a chain of camera, write and read permission checks, each resumed from its launcher
 * callback on grant, before offering camera or album. Both image routes decode the image, show it,
 * save a compressed JPEG copy and store that copy's path, and imageUri is the state that
 * openCamera, the callbacks and instance saving share.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivityCustomBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Acts as its own click and switch listener; eventbind routes the three buttons and the switch to
 * the two callbacks below.
 */
public class CustomActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds this activity, for the APIs below that take a Context.
     */
    private Context mContext = this;
    private ActivityCustomBinding binding;

    /**
     * Source of the image to decode. openCamera sets it before launching, and the gallery callback
     * replaces it with the returned document. It survives recreation through the instance-state
     * bundle.
     */
    private Uri imageUri;
    private String imagePath;

    @Override
    protected void initView() {
        binding = ActivityCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        // Listeners are attached before the switch is set below. A setChecked call that changes
        // the switch state therefore runs onCheckedChanged, which saves the shake flag and
        // vibrates when it is checked.
        eventbind();

        // Reads the path that the image callbacks pass to saveString under the same key. The
        // default logo appears only while that key still gives the empty default.
        String pic = getString(dev_mac + "pic", "");
        if (pic.equals("")) {
            binding.icon.setImageResource(R.drawable.control_logo_simple);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(pic);
            binding.icon.setImageBitmap(bitmap);
        }
        // An empty stored name, which the rename dialog can save, falls back here to the device's
        // own name.
        String name = getString(dev_mac + "name", "");
        if (!name.equals("")) {
            binding.name.setText(name);
        } else {
            binding.name.setText(bd.getDevicename());
        }
        if (isshake) {
            binding.shakeSwitch.setChecked(true);
        } else {
            binding.shakeSwitch.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Runs before the branch, so back, rename and camera all trigger it.
        Shake();
        if (v.equals(binding.back)) {
            onBackPressed();
        } else if (v.equals(binding.btnRename)) {

            View content = getLayoutInflater().inflate(R.layout.alertdialog_rename, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(CustomActivity.this);
            builder.setView(content);
            // Not cancelable, so back and taps outside do nothing; only the cancel and OK buttons
            // close the dialog.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            EditText customedittext = content.findViewById(R.id.custom_edittext);
            RelativeLayout btncancel = content.findViewById(R.id.btn_cancel);
            RelativeLayout btnok = content.findViewById(R.id.btn_ok);
            RelativeLayout btnclear = content.findViewById(R.id.btn_clear);
            // Prefills the field with the same stored-name-or-device-name rule as initView.
            String name = getString(dev_mac + "name", "");
            if (!name.equals("")) {
                customedittext.setText(name);
            } else {
                customedittext.setText(bd.getDevicename());
            }

            btncancel.setOnClickListener(v1 -> dialog.dismiss());
            // OK saves whatever is typed, even an empty string, which initView later replaces with
            // the device name.
            btnok.setOnClickListener(v1 -> {
                binding.name.setText(customedittext.getText().toString());
                saveString(dev_mac + "name", customedittext.getText().toString());
                dialog.dismiss();
            });
            // Clear only empties the field; nothing is saved until OK is pressed.
            btnclear.setOnClickListener(v1 -> {
                customedittext.setText("");
            });


        } else if (v.equals(binding.btnCamera)) {
            // Starts the permission chain: camera, then write, then read, then the picker dialog.
            checkcamerapermission();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(binding.shakeSwitch)) {
            if (isChecked) {
                isshake = true;
                // Stored under the plain key "shake", not a dev_mac-prefixed key like name and
                // pic.
                saveBoolean("shake", true);
                // Stops any running vibration, then plays a 0 ms wait and 70 ms on, with -1
                // meaning the pattern does not repeat.
                myVibrator.cancel();
                myVibrator.vibrate(new long[]{0, 70}, -1);
            } else {
                isshake = false;
                saveBoolean("shake", false);
            }
        }
    }

    public void eventbind() {
        binding.back.setOnClickListener(this);
        binding.btnRename.setOnClickListener(this);
        binding.btnCamera.setOnClickListener(this);
        binding.shakeSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void checkcamerapermission() {
        // Each check either moves straight to the next step or hands off to its launcher, whose
        // callback continues on grant. A denial ends the chain with a tip shown on layoutAll.
        int permission_camera = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if (permission_camera == PackageManager.PERMISSION_GRANTED) {
            checkwritepermission();
        } else {
            requestcameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Created as a field initializer, so it is registered during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestcameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    checkwritepermission();
                } else {
                    tip(binding.layoutAll, R.string.denied_camera);
                }
            });

    public void checkwritepermission() {
        int permission_write = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission_write == PackageManager.PERMISSION_GRANTED) {
            checkreadpermission();
        } else {
            requestwritePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private final ActivityResultLauncher<String> requestwritePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    checkreadpermission();
                } else {
                    tip(binding.layoutAll, R.string.denied_write);
                }
            });

    public void checkreadpermission() {
        int permission_read = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission_read == PackageManager.PERMISSION_GRANTED) {
            openthewaytochoosepic();
        } else {
            requestreadPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private final ActivityResultLauncher<String> requestreadPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    openthewaytochoosepic();
                } else {
                    tip(binding.layoutAll, R.string.denied_read);
                }
            });

    /**
     * Shows camera or album in a dialog pinned to the bottom. Each choice shakes, launches its
     * intent and then dismisses the dialog.
     */
    public void openthewaytochoosepic() {
        View contentView_choose = getLayoutInflater().inflate(R.layout.alertdialog_camera_select, null);
        contentView_choose.setPadding(10, 10, 10, 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(contentView_choose);
        AlertDialog dialog_choose = builder.create();
        dialog_choose.show();

        dialog_choose.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置window背景
        dialog_choose.getWindow().setGravity(Gravity.BOTTOM);
        //设置dialog显示的位置
        RelativeLayout btnCamera = (RelativeLayout) contentView_choose.findViewById(R.id.btn_camera);
        RelativeLayout btnAlbum = (RelativeLayout) contentView_choose.findViewById(R.id.btn_album);

        btnCamera.setOnClickListener(v -> {
            Shake();
            openCamera();
            dialog_choose.dismiss();
        });

        btnAlbum.setOnClickListener(v -> {
            Shake();
            openGallery();
            dialog_choose.dismiss();
        });
    }

    //启动相机
    private final ActivityResultLauncher<Intent> mCameraForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // The photo is read back from imageUri, where openCamera asked the camera app to
                // write it.
                if (result.getResultCode() == RESULT_OK) {
                    Bitmap bitmap = null;
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If the open or decode fails, the icon and the stored path stay as they were.
                    if (bitmap == null) return;
                    binding.icon.setImageBitmap(bitmap);
                    imagePath = saveMyBitmap(bitmap, getnormalmac(dev_mac) + "_" + System.currentTimeMillis() + ".jpg");//首部加上了mac作为唯一标识，尾部加上当前时间约束，不会重复
                    saveString(dev_mac + "pic", imagePath);
                }
            }
    );

    private void openCamera() {
        // The capture target has a fixed name per device in the external cache dir. Any earlier
        // capture is deleted and an empty file is created before each launch, and a failure there
        // is only logged.
        File outputImage = new File(getExternalCacheDir(), getnormalmac(dev_mac) + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(CustomActivity.this, "com.lornerix.newuieasyc.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }

        // EXTRA_OUTPUT makes the camera app write the full image to imageUri instead of returning
        // it in the result.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mCameraForResult.launch(intent);
    }


    //启动相册
    private final ActivityResultLauncher<Intent> mGalleryForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // The returned document URI replaces imageUri; a null URI leaves the icon
                    // unchanged.
                    imageUri = result.getData().getData();
                    if (imageUri != null) {
                        Bitmap bitmap = null;
                        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (bitmap == null) return;
                        binding.icon.setImageBitmap(bitmap);
                        // Each save gets a new timestamped name, so a save at millis 1000 produces
                        // a name ending in _1000.jpg. Earlier copies stay on disk, and only the
                        // stored path moves on.
                        imagePath = saveMyBitmap(bitmap, getnormalmac(dev_mac) + "_" + System.currentTimeMillis() + ".jpg");
                        saveString(dev_mac + "pic", imagePath);
                    }
                }
            }
    );

    private void openGallery() {
        final Intent intent;
        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        mGalleryForResult.launch(intent);
    }


    //把bitmap转换成jpg文件，然后保存下来，用来后续获取然后动态更新
    public String saveMyBitmap(Bitmap mBitmap, String bitName) {

        // An empty string is returned if the file cannot be opened, so the default icon is shown.
        // The path is still returned if writing the file failed.
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.lornerix.newuieasyc/" + bitName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // Quality 10 on the 0 to 100 JPEG scale keeps the saved copy small at the cost of
            // detail.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 10, fOut);

            try {
                fOut.flush();
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return f.toString();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imageUri must outlive a recreation of the activity while the camera app is in front,
        // because the camera callback reads from it.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called only when a saved state exists; otherwise imageUri keeps its null default.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected String getClassName() {
        // A fixed literal, not derived from the class, so a rename of the class does not update
        // it.
        return "CustomActivity";
    }
}
