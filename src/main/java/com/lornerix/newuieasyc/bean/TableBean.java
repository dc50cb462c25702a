package com.lornerix.newuieasyc.bean;

/**
 * One chart sample: an int value and its time label.
 */
public class TableBean {
    private int value;
    private String time;

    public TableBean(int value, String time) {
        this.value = value;
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }
}
