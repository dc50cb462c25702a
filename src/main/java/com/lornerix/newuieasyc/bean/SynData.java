/*
 * Carries one control message as four numbers: a byte serial, a byte control type, a short value
 * and an int parameter, all set together by the only constructor and changed one at a time by
 * setters.
 */
package com.lornerix.newuieasyc.bean;

public class SynData {

    /**
     * Per-instance value, set by the constructor and setSerial().
     */
    private byte serial = 0;//序列号

    /**
     * Read and written through getCtrlType and setCtrlType; as a signed byte it ranges from -128
     * to 127.
     */
    private byte PID = 0;//控制状态

    private short ctrlValue = 0;

    private int parameter = 0;//相应的控制参数

    public SynData(byte serial, byte PID, short ctrlValue, int parameter) {
        this.serial = serial;
        this.PID = PID;
        this.ctrlValue = ctrlValue;
        this.parameter = parameter;
    }

    public byte getSerial() {
        return serial;
    }

    public void setSerial(byte serial) {
        this.serial = serial;
    }

    public byte getCtrlType() {
        return PID;
    }

    public void setCtrlType(byte PID) {
        this.PID = PID;
    }

    public short getCtrlValue() {
        return ctrlValue;
    }

    public void setCtrlValue(short ctrlValue) {
        this.ctrlValue = ctrlValue;
    }

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }
}
