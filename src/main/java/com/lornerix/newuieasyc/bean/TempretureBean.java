package com.lornerix.newuieasyc.bean;

/**
 * One temperature sample: a float value and its time label.
 */
public class TempretureBean {
    private float value;
    private String time;

    public TempretureBean(float value, String time) {
        this.value = value;
        this.time = time;
    }

    public float getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }
}
