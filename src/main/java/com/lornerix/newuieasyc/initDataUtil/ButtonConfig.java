/*
 * Holds one control button's icon resource id, the short command code it sends and an int control
 * parameter; ctrlpara is the only field with a setter, so it alone can change after construction.
 */
package com.lornerix.newuieasyc.initDataUtil;

public class ButtonConfig {
    private int imageResId; // 按钮图片资源ID
    private short order; // 按钮命令
    private int ctrlpara;

    public ButtonConfig(int imageResId, short order, int ctrlpara) {
        this.imageResId = imageResId;
        this.order = order;
        this.ctrlpara = ctrlpara;
    }

    public short getOrder() {
        return order;
    }

    public int getCtrlpara() {
        return ctrlpara;
    }

    public void setCtrlpara(int controlpara){
        this.ctrlpara = controlpara;
    }

    public int getImageResId() {
        return imageResId;
    }

}
