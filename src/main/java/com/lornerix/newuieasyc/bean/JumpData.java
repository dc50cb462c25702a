/*
 * Holds one Bluetooth entry: the BluetoothDevice, a name, two int readings crssi and prssi, an
 * address string and an int firstByte. The full constructor sets all six at once, while the empty
 * one leaves them for the setters to fill.
 */
package com.lornerix.newuieasyc.bean;

import android.bluetooth.BluetoothDevice;

public class JumpData {
    private BluetoothDevice bluetoothDevice;
    private String name;
    private int crssi; // 信号强度
    private int prssi;
    private String address; //mac address
    /**
     * Exposed through getFirsByte and setFirsByte; no accessor uses the field's own spelling.
     */
    private  int firstByte;
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public JumpData(BluetoothDevice bluetoothDevice, String name, int crssi, int prssi,String address,int firstByte){
        this.bluetoothDevice = bluetoothDevice;
        this.name=name;
        this.crssi = crssi;
        this.prssi = prssi;
        this.address = address;
        this.firstByte = firstByte;
    }
    /**
     * Leaves every field at its default, so object getters return null and int getters return 0
     * until set.
     */
    public JumpData(){}


    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCrssi() {
        return crssi;
    }

    public void setCrssi(int crssi) {
        this.crssi = crssi;
    }

    public int getPrssi() {
        return prssi;
    }

    public void setPrssi(int prssi) {
        this.prssi = prssi;
    }

    public int getFirsByte() {
        return firstByte;
    }

    public void setFirsByte(int firsByte) {
        this.firstByte = firsByte;
    }
}
