package com.example.haodichess.ui;

/**
 * What WxPayServiceImpl.pay returns. The payment goes on asynchronously and pay returns null,
 * so nothing is read from it.
 */
public class PayResponse {
}
