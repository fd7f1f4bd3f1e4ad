// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// an ad error with its code and message.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
