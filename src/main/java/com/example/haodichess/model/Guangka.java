/*
 * Holds one level entry: an int level number plus name and url texts, with plain getters and
 * setters and no checks, so any field may stay 0 or null when unset.
 */
package com.example.haodichess.model;

/**
 * One puzzle level of canju_gk.json: its number, name and page address.
 */
public class Guangka {
    private int gk;
    private String name;
    private String url;

    public int getGk() {
        return gk;
    }

    public void setGk(int gk) {
        this.gk = gk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
