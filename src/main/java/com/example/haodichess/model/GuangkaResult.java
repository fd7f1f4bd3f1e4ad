/*
 * Wraps the level array; getGuangka returns that same array, or null if nothing set it.
 */
package com.example.haodichess.model;

/**
 * The root of canju_gk.json as Gson reads it: {"guangka":[...]}.
 */
public class GuangkaResult {
    private Guangka[] guangka;

    public Guangka[] getGuangka() {
        return guangka;
    }
}
