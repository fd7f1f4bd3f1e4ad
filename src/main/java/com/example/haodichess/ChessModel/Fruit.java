/*
 * Holds a video's title and address, both fixed at construction; FruitAdapter shows the name in
 * each row and hands both to the player on a tap.
 */
package com.example.haodichess.ChessModel;

import java.io.Serializable;

/**
 * One teaching video: its title and address. Serializable, since a list of them travels in an Intent.
 */
public class Fruit implements Serializable {
    private String name;
    private String url;

    public Fruit(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
