/*
 * Bundles everything one device entry carries (ids, image and text arrays, a target Class, a flag,
 * three Short command arrays, three troubleshooting arrays and a 2D ButtonConfig grid) into one
 * mutable holder filled by a single all-field constructor. Every getter returns the stored
 * reference itself and every setter replaces it, so arrays are shared with whoever passed or read
 * them, and edits through either side show in both. buttonConfigs can be read but never replaced
 * after construction, unlike the other fields.
 */
package com.lornerix.newuieasyc.bean;

import com.lornerix.newuieasyc.initDataUtil.ButtonConfig;

public class BD {
    /**
     * Boxed, so it may hold null; a caller that unboxes it to int then gets a
     * NullPointerException, and the same holds for deviceicon.
     */
    private Integer devicename;

    private Integer deviceicon;

    private int[] bigimages;

    private int[] smallimages;

    /**
     * A single int kept apart from the smallimages array above; the constructor sets each
     * independently.
     */
    private int smallimage;

    private int faltimages;

    private int changeimages;

    /**
     * Raw Class type, so any class object is accepted with no compile-time check of its kind.
     */
    private Class intentclass;

    /**
     * Boxed Boolean with three states (true, false or null); its accessors are getShowWS and
     * setShowWS.
     */
    private Boolean isShowWS;

    /**
     * Elements are boxed Short, so single entries as well as the whole array may be null, like
     * orderdown and orderstop.
     */
    private Short[] orderup;

    private Short[] orderdown;

    private Short[] orderstop;

    private int[] keydesImage;

    private int[] keydesText;

    //故障排除
    private int[] troubleshoot_question;
    private int[] troubleshoot_analyse;
    private int[] troubleshoot_solve;

    /**
     * Two-dimensional and possibly ragged: each row is its own array, so rows may differ in length
     * or be null.
     */
    private ButtonConfig[][] buttonConfigs;


    /**
     * Takes every field in declaration order and stores each argument as given, with no null
     * checks or copies; with eighteen positional parameters, swapping two int[] arguments still
     * compiles.
     */
    public BD(Integer devicename, Integer deviceicon, int[] bigimages, int[] smallimages, int smallimage, int faltimages, int changeimages, Class intentclass, Boolean isShowWS, Short[] orderup, Short[] orderdown, Short[] orderstop, int[] keydesImage, int[] keydesText, int[] troubleshoot_question, int[] troubleshoot_analyse, int[] troubleshoot_solve, ButtonConfig[][] buttonConfigs) {
        this.devicename = devicename;
        this.deviceicon = deviceicon;
        this.bigimages = bigimages;
        this.smallimages = smallimages;
        this.smallimage = smallimage;
        this.faltimages = faltimages;
        this.changeimages = changeimages;
        this.intentclass = intentclass;
        this.isShowWS = isShowWS;
        this.orderup = orderup;
        this.orderdown = orderdown;
        this.orderstop = orderstop;
        this.keydesImage = keydesImage;
        this.keydesText = keydesText;
        this.troubleshoot_question = troubleshoot_question;
        this.troubleshoot_analyse = troubleshoot_analyse;
        this.troubleshoot_solve = troubleshoot_solve;
        this.buttonConfigs = buttonConfigs;
    }


    /**
     * Only accessor for buttonConfigs; with no setter the grid reference is fixed after
     * construction, though its cells stay writable through the returned array.
     */
    public ButtonConfig[][] getButtonConfigs() {
        return buttonConfigs;
    }

    public Integer getDevicename() {
        return devicename;
    }

    public void setDevicename(Integer devicename) {
        this.devicename = devicename;
    }

    public Integer getDeviceicon() {
        return deviceicon;
    }

    public void setDeviceicon(Integer deviceicon) {
        this.deviceicon = deviceicon;
    }

    public int[] getBigimages() {
        return bigimages;
    }

    public void setBigimages(int[] bigimages) {
        this.bigimages = bigimages;
    }

    public int[] getSmallimages() {
        return smallimages;
    }

    public void setSmallimages(int[] smallimages) {
        this.smallimages = smallimages;
    }

    public int getFaltimages() {
        return faltimages;
    }

    public void setFaltimages(int faltimages) {
        this.faltimages = faltimages;
    }

    public int getChangeimages() {
        return changeimages;
    }

    public void setChangeimages(int changeimages) {
        this.changeimages = changeimages;
    }

    public Class getIntentclass() {
        return intentclass;
    }

    public void setIntentclass(Class intentclass) {
        this.intentclass = intentclass;
    }

    public int getSmallimage() {
        return smallimage;
    }

    public void setSmallimage(int smallimage) {
        this.smallimage = smallimage;
    }

    /**
     * Returns the boxed value, so a null stored through the constructor or setShowWS comes back as
     * null.
     */
    public Boolean getShowWS() {
        return isShowWS;
    }

    public void setShowWS(Boolean ShowWS) {
        isShowWS = ShowWS;
    }

    public Short[] getOrderup() {
        return orderup;
    }

    public void setOrderup(Short[] orderup) {
        this.orderup = orderup;
    }

    public Short[] getOrderdown() {
        return orderdown;
    }

    public void setOrderdown(Short[] orderdown) {
        this.orderdown = orderdown;
    }

    public Short[] getOrderstop() {
        return orderstop;
    }

    public void setOrderstop(Short[] orderstop) {
        this.orderstop = orderstop;
    }

    public int[] getKeydesImage() {
        return keydesImage;
    }

    public void setKeydesImage(int[] keydesImage) {
        this.keydesImage = keydesImage;
    }

    public int[] getKeydesText() {
        return keydesText;
    }

    public void setKeydesText(int[] keydesText) {
        this.keydesText = keydesText;
    }

    public int[] getTroubleshoot_question() {
        return troubleshoot_question;
    }

    public void setTroubleshoot_question(int[] troubleshoot_question) {
        this.troubleshoot_question = troubleshoot_question;
    }

    public int[] getTroubleshoot_analyse() {
        return troubleshoot_analyse;
    }

    public void setTroubleshoot_analyse(int[] troubleshoot_analyse) {
        this.troubleshoot_analyse = troubleshoot_analyse;
    }

    public int[] getTroubleshoot_solve() {
        return troubleshoot_solve;
    }

    public void setTroubleshoot_solve(int[] troubleshoot_solve) {
        this.troubleshoot_solve = troubleshoot_solve;
    }

}
