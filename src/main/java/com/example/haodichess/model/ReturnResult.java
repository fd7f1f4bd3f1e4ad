/*
 * Exposes one read-only result code; as an int it reads 0, not null, when never set.
 */
package com.example.haodichess.model;

/**
 * The backend's answer, {"resultCode":200}: 200 on success, another code on failure.
 */
public class ReturnResult {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}
