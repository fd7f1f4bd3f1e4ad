/*
 * Holds ad identifiers as plain strings, read and written through getters and setters: an app id
 * and several ad code ids. No checks are made, so each field stays null until it is set. In the
 * shown code, getShipin supplies the code id for the full-screen video load in
 * AndroidInterface.showAdToAndroid.
 */
package com.example.haodichess.adapter;

public class AdManagerData {
    private String shipin;
    private String kaipin;
    private String quanpin;
    private String JLId;
    private String appId;
    private String drawId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getKaipin() {
        return kaipin;
    }

    public void setKaipin(String kaipin) {
        this.kaipin = kaipin;
    }

    public String getShipin() {
        return shipin;
    }

    public void setShipin(String shipin) {
        this.shipin = shipin;
    }


    public String getQuanpin() {
        return quanpin;
    }

    public void setQuanpin(String quanpin) {
        this.quanpin = quanpin;
    }


    public String getJLId() {
        return JLId;
    }

    public void setJLId(String JLId) {
        this.JLId = JLId;
    }


    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }


}
