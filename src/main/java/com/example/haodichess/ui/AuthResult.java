/*
 * Reduces an authorization result map to a few fields, then scans its result text for the
 * result_code pair so callers compare a status and a code instead of parsing raw text. Every field
 * stays null when its source is missing.
 */
package com.example.haodichess.ui;

import java.util.Map;

/**
 * An Alipay authorization result. Its map holds "resultStatus", "result" and "memo"; "result" is
 * a '&'-separated key=value text whose result_code ("200" is success) is read out.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * @param removeBrackets strip the quotes around a value (result_code="200" gives 200)
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all four fields null, resultCode included.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Every piece is checked, so if result_code appears twice the last one wins; a text
        // without it leaves resultCode null.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                // Only a value that both starts and ends with a quote is stripped, and the length
                // check keeps a lone quote, which does both, from being cut to nothing.
                if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    // NotificationsFragment shows the result by string concatenation.
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
