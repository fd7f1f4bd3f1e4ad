/*
 * Static helpers for random strings, null-to-empty text and the device's current IP address. getIp
 * chooses by network type: on mobile it asks getLocalIpAddress, on Wi-Fi it reads the Wi-Fi
 * manager's packed integer, which intToIp formats as dotted text.
 */
package com.example.haodichess.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Random;

public class StringUtils {
    /**
     * Builds len characters, each decoded as GBK from two random bytes; a len of zero or less
     * gives an empty string.
     */
    public static String getRandomJianHan(int len)
    {
        String ret="";
        for(int i=0;i<len;i++){
            String str = null;
            int hightPos, lowPos; // 定义高低位
            Random random=new Random();
            // nextInt(39) yields 0 to 38, so the first byte ranges from 176 to 214; the second,
            // from nextInt(93), ranges from 161 to 253.
            hightPos = (176 + Math.abs(random.nextInt(39)));
            lowPos = (161 + Math.abs(random.nextInt(93)));
            byte[] b = new byte[2];
            // byteValue keeps the low eight bits, so 176 becomes the signed byte -80, with the
            // same bit pattern that GBK decoding reads.
            b[0] = (new Integer(hightPos).byteValue());
            b[1] = (new Integer(lowPos).byteValue());
            try {
                str = new String(b, "GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ret += str;
        }
        return ret;
    }

    public static String getStringRandom(int length) {
        //length表示生成字符串的长度
        Random random = new Random();
        String str1 = "";
        for (int i = 0; i < length; i++) {
            String str = "";
            // Each position is a coin flip between a letter and a digit.
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {  //字符串
                // A second flip picks base 65 or 97, so adding 0 to 25 gives an upper-case or
                // lower-case ASCII letter, for example 97 + 2 = 'c'.
                int j = random.nextInt(2) % 2 == 0 ? 65 : 97;
                str = (char) (random.nextInt(26) + j) + "";
            } else if ("num".equalsIgnoreCase(charOrNum)) { //数字
                str = String.valueOf(random.nextInt(10));
            }
            str1 += str;
        }
        return str1;
    }
    /**
     * Returns the input unchanged, or an empty string for null or empty input, so the result is
     * never null.
     */
    public static String getValue(String str){
        String s="";
        if(str!=null && !str.equals("")){
            s=str;
        }

        return s;
    }
    public static String getIp(Context context) {
        String netip = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetwork = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // 设备不支持某种网络类型时返回null
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            // getLocalIpAddress returns null when it finds no suitable address, so getIp can
            // return null on this branch.
            netip = getLocalIpAddress();
            System.out.println("本地ip-----" + netip);
        } else if (wifiNetwork != null && wifiNetwork.isConnected()) {
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            netip = intToIp(ipAddress);
            System.out.println("wifi_ip地址为------" + netip);
        }
        return netip;
    }

    /**
     * ip地址转成字符串形式
     */
    public static String intToIp(int i) {

        // Bytes are taken lowest first, so 0x0100A8C0 gives 192.168.0.1. Masking with 0xFF after
        // each shift removes sign extension, so a negative int still yields octets from 0 to 255.
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }

    /**
     * 获取本机第一个非回环IPv4地址
     */
    public static String getLocalIpAddress() {

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Interfaces and their addresses are scanned in system enumeration order, and
                    // the first IPv4 address that is not loopback is returned at once. If none
                    // matches, or a SocketException occurs, the method falls through to null.
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("localip", ex.toString());
        }
        return null;
    }
}
