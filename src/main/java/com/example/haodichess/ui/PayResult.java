/*
 * Copies the three entries of a payment result map into fields once, at construction; there are no
 * setters, so later changes to the map are not seen.
 */
package com.example.haodichess.ui;

import java.util.Map;

/**
 * An Alipay payment result as its map gives it: "resultStatus" ("9000" is success), "result", "memo".
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and a missing key leaves its own field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    // NotificationsFragment shows the result by string concatenation.
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
