package com.lornerix.newuieasyc.bean;

/**
 * One favourites slot: "" and 0 mark an empty one.
 */
public class PopBean {
    private String mac;
    private int id;

    public PopBean(String mac, int id) {
        this.mac = mac;
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public int getId() {
        return id;
    }
}
