/*
 * Carries the four fields of one order as strings with plain getters and setters; nothing is
 * validated or converted, so each value is passed on exactly as set, for example "100" for 100
 * fen.
 */
package com.example.haodichess.ui;

/**
 * One order to pay: name, id, amount in fen (as text) and the WeChat trade type (e.g. "APP").
 */
public class PayRequest {
    private String orderName;
    private String orderId;
    /**
     * Kept as text, so the caller is responsible for its format; no number conversion happens
     * here.
     */
    private String orderAmount;
    private String tradeType;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
