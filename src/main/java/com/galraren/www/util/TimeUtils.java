/*
 * Formats a count of seconds as mm:ss, or as hh:mm:ss once it reaches an hour, zero-padding each
 * part to two digits.
 */
package com.galraren.www.util;

public class TimeUtils {
    /**
     * 把秒转化为时分秒
     */
    public static String formatTimeS(long sss) {
        StringBuffer sb = new StringBuffer();
        int mm = 0;
        // Example: 3725 gives hours 1, minutes 125/60 = 2 and seconds 5, so "01:02:05"; 65 gives
        // "01:05".
        if (sss >= 3600) {
            int h = (int) (sss / 3600);
            sb.append((h < 10 ? ("0" + h) : h) + ":");
            mm = (int) (sss % 3600 / 60);
            changeSeconds(sss, mm, sb);
        } else {
            mm = (int) (sss % 3600 / 60);
            changeSeconds(sss, mm, sb);
        }
        return sb.toString();
    }

    private static void changeSeconds(long sss, int mm, StringBuffer sb) {
        sb.append((mm < 10 ? ("0" + mm) : mm) + ":");
        int ss;
        ss = (int) (sss % 3600 % 60);
        sb.append(ss < 10 ? ("0" + ss) : ss);
    }
}
