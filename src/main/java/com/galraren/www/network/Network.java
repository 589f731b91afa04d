/*
 * Provides static helpers that query connectivity through the system ConnectivityManager and
 * translate NetworkType int codes into labels and categories. The code constants are plain ints
 * shared by getNetApn, getNetworkName, is2G and isWifi.
 */
package com.galraren.www.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class Network {

    private final static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    private static String net_apn = "start";

    /**
     * UNKNOWN, NONE and any value not listed here match no case in either switch, so getNetApn and
     * getNetworkName return "" for them.
     */
    public static final class NetworkType {

        public static final int UNKNOWN = 0;

        public static final int NONE = 1;

        //包含彩信的WAP联网方式
        public static final int CMWAP = 2;

        //ctwap联网方式
        public static final int CTWAP = 3;

        public static final int TYPE_2G = 4;

        public static final int TYPE_3G = 5;

        public static final int WIFI = 6;

        public static final int WIRED = 7;

    }

    public enum NetworkMode {
        NO_AVAILABLE_NETWORK, NET_WORK_OK;
    }


    /**
     * @description:判断手机是否连接网络, 联网返回true, 没联网返回false
     */
    public static boolean isNetWorkAvailable(Context context) {
        NetworkInfo ni = getSystemNetworkInfo(context);
        // No active network gives null, which is reported as offline; otherwise the result comes
        // from NetworkInfo.isAvailable.
        if (ni == null) {
            return false;
        }
        return ni.isAvailable();
    }

    /**
     * 获取系统的网络连接信息
     */
    public static NetworkInfo getSystemNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo can return null when there is no default network, so callers of
        // this method must check for null.
        return cm.getActiveNetworkInfo();
    }

    private static String getNetApn( int netWorkType){
        String result = "";

        // Codes are grouped into three labels: the two wap codes map to "wap", 2G and 3G map to
        // "net", and WIFI and WIRED map to "wifi".
        switch (netWorkType) {
            case NetworkType.CMWAP:
                result =  "wap";
                break;
            case NetworkType.CTWAP:
                result =  "wap";
                break;
            case NetworkType.TYPE_2G:
                result =  "net";
                break;
            case NetworkType.TYPE_3G:
                result =  "net";
                break;
            case NetworkType.WIFI:
                result =  "wifi";
                break;
            case NetworkType.WIRED:
                result =  "wifi";
                break;

        }
        return result;
    }

    /**
     * 获取网络名称
     *
     * @param paramInt 不同网络对应的常量类型值，
     * @return 返回解析过后的网络名称，用于打印相关信息.
     */
    public static String getNetworkName(int paramInt) {
        String str = "";
        switch (paramInt) {
            // Listing default first does not change matching, because a switch jumps by value.
            // Only codes with no case reach it, and those keep "".
            default:
                break;

            case NetworkType.TYPE_2G:
                str = "GPRS";
                break;

            case NetworkType.CMWAP:
                str = "Cmwap";
                break;

            case NetworkType.CTWAP:
                str = "ctwap";
                break;

            case NetworkType.TYPE_3G:
                str = "3G";
                break;

            case NetworkType.WIFI:
            case NetworkType.WIRED:
                str = "wifi";
                break;
        }
        return str;
    }

    public static boolean is2G( int paramInt) {
        // Both wap codes count as 2G here, so is2G(CMWAP) is true.
        return paramInt == NetworkType.CMWAP || paramInt == NetworkType.CTWAP
                || paramInt == NetworkType.TYPE_2G;
    }

    public static boolean isWifi( int paramInt) {
        // Only WIFI counts here, so isWifi(WIRED) is false, even though getNetworkName labels
        // WIRED as "wifi".
        return paramInt == NetworkType.WIFI;
    }
 }
