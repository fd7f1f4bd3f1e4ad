package com.example.haodichess.ui;

/**
 * WeChat Pay settings handed to WxPayServiceImpl.setWxPayConfig. WxPayServiceImpl reads none of
 * them (its ids are placeholders written in place), so this holds nothing.
 */
public class WxPayConfig {
}
