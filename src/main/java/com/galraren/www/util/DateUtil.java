/*
 * Date helpers built on SimpleDateFormat and Calendar, mostly in the device's default time zone
 * and locale. Patterns are held in public static fields; format(Date), parse(String),
 * getYear(Date) and countDays(String) all go through FORMAT_LONG via getDatePattern. Parse
 * failures turn into null, 0 or an empty string rather than exceptions. Other groups turn elapsed
 * time into relative labels, turn second or millisecond counts into zero-padded clock text or
 * Chinese unit text, do calendar arithmetic and compute age and star sign. Most methods build a
 * new formatter on each call; formatYmd shares one static instance.
 */
package com.galraren.www.util;

import android.text.TextUtils;
import android.util.SparseArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtil {
    /**
     * These fields are static and not final, so reassigning one changes every method that reads
     * it, including getDatePattern.
     */
    public static String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S";
    public static String FORMAT_FULL_No_Blank = "yyyy_MM_dd_HH_mm_ss_S";
    public static String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
    public static String FORMAT_LONG_No_Second = "yyyy-MM-dd HH:mm";
    public static String FORMAT_MEDIA_TYPE = "yyyyMMddHHmmss";
    public static String FORMAT_MEDIA_TYPE_2 = "yyyyMMdd";
    public static String FORMAT_SHORT = "yyyy-MM-dd";
    public static String FORMAT_ALL_TYPE = "yyyy.MM.dd HH:mm:ss";
    public static String FORMAT_SPRIT = "yyyy/MM/dd";

    public static String FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒";
    public static String FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";
    public static String FORMAT_SHORT_CN = "yyyy年MM月dd日";
    public static String FORMAT_SHORT_CN3 = "yyyy年MM月dd日HH:mm";
    public static String FORMAT_SHORT_EN = "yyyy     .     MM     .     dd";
    public static String FORMAT_SHORT_WITH_PARENTHESIS = "MM月dd日(yyyy年)";
    public static String FORMAT_SHORT_NO_DAY = "yyyy年MM月";
    public static String FORMAT_SHORT_No_year_WITH_CHINESE = "MM月dd日";

    public static String FORMAT_SHORT_No_year = "MM-dd HH:mm";
    public static String FORMAT_HOUR_MINUTE = "HH:mm";
    public static String FORMAT_HOUR_MINUTE_2 = "HH点mm分";
    public static String FORMAT_HOUR_MINUTE_3 = "HH:mm:ss";

    /**
     * Keys into the SparseArray built by calTDOAOfNow and read by iydFormatDateLong.
     */
    private static final int KEY_DAYS = 0;
    private static final int KEY_HOURS = 1;
    private static final int KEY_MINUTES = 2;
    private static final int KEY_SECONDS = 3;
    private static final int TWENTY_FOUR = 24;
    private static final int THOUSAND = 1000;
    private static final int SIXTY = 60;

    /**
     * A fixed +8 hour offset with no daylight saving, independent of the device zone.
     */
    public static TimeZone getChinaTimeZone() {
        return TimeZone.getTimeZone("GMT+08:00");
    }

    /**
     * 根据时区偏移 获取当前时间的格式化字符串
     *
     * @param timezone 13到-12，超出范围按0处理
     */
    public String getFormatedDateString(int timezone, String pattern) {
        // Offsets outside -12..13 hours fall back to 0; for example, 14 is formatted as UTC.
        if (timezone > 13 || timezone < -12) {
            timezone = 0;
        }
        int tz = timezone * 60 * 60 * 1000;// 时区偏移量（毫秒）
        // Picks any zone ID with that raw offset just to name the SimpleTimeZone. The zone gets
        // only the raw offset, so no daylight saving applies. If no ID matches, the device default
        // zone is used instead.
        String[] availableIDs = TimeZone.getAvailableIDs(tz);
        TimeZone timeZone;
        if (availableIDs.length == 0) {
            timeZone = TimeZone.getDefault();
        } else {
            timeZone = new SimpleTimeZone(tz, availableIDs[0]);
        }
        // This is an instance method, unlike the rest, so it needs a DateUtil object to call.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(timeZone);
        return sdf.format(new Date());
    }

    public static String getDatePattern() {
        return FORMAT_LONG;
    }

    public static String getNow() {
        return format(new Date());
    }

    public static String getNow(String format) {
        return format(new Date(), format);
    }

    public static String getNowMediaType() {
        return format(new Date(), FORMAT_MEDIA_TYPE);
    }

    public static String format(Date date) {
        return format(date, getDatePattern());
    }

    /**
     * A null date gives an empty string instead of throwing.
     */
    public static String format(Date date, String pattern) {
        if (date != null) {
            SimpleDateFormat df = new SimpleDateFormat(pattern);
            return df.format(date);
        } else {
            return "";
        }
    }

    public static Date parse(String strDate) {
        return parse(strDate, getDatePattern());
    }

    /**
     * Returns null on a ParseException. SimpleDateFormat is lenient by default, so an out-of-range
     * field such as month 13 rolls into the next year instead of failing.
     */
    public static Date parse(String strDate, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将时间字符串按指定格式解析为毫秒值，失败返回0
     */
    public static long strToLong(String str, String pattern) {
        // Both arguments must be non-empty. An empty argument or a failed parse gives 0.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(pattern)) {
            Date time = parse(str, pattern);
            if (time == null) return 0;
            long date = time.getTime();
            return date;
        }
        return 0;
    }

    public static String strToLongStr(String str, String pattern) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(pattern)) {
            Date time = parse(str, pattern);
            if (time == null) return "";
            long date = time.getTime();
            return String.valueOf(date);
        }
        return "";
    }

    /**
     * Calendar.add clamps the day: the 31st plus one month lands on the last day of a shorter
     * month. n may be negative.
     */
    public static Date addMonth(Date date, int n) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, n);
        return cal.getTime();
    }

    public static Date addDay(Date date, int n) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, n);
        return cal.getTime();
    }

    /**
     * Underscores replace every separator, and S is milliseconds without padding.
     */
    public static String getTimeString() {
        SimpleDateFormat df = new SimpleDateFormat(FORMAT_FULL_No_Blank);
        Calendar calendar = Calendar.getInstance();
        return df.format(calendar.getTime());
    }


    public static String getYear(Date date) {
        // Takes the first four characters of the FORMAT_LONG text. A null date gives an empty
        // string, on which substring(0, 4) throws.
        return format(date).substring(0, 4);
    }

    // 传入long 返回2014
    public static int getYear(long time) {
        Date date = new Date(time);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        int year = ca.get(Calendar.YEAR);
        return year;
    }

    // 传入long 返回1-12
    public static int getMonth(long time) {
        Date date = new Date(time);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        int month = ca.get(Calendar.MONTH) + 1;
        return month;
    }

    // 传入long 返回31
    public static int getDay(long time) {
        Date date = new Date(time);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static int getYearViaDate(Date date) {
        // Date.getYear returns the year minus 1900. This is only meaningful when compared with
        // another such value, as isCY does.
        return date.getYear();
    }

    /**
     * Compares the calendar year of now and of time, both in the default zone.
     */
    public static boolean isCY(long time) {
        Date date = new Date();
        return getYear(date.getTime()) == getYear(time);
    }

    public static boolean isCY(Date date) {
        Date newdate = new Date();
        return getYearViaDate(newdate) == getYearViaDate(date);
    }

    /**
     * 计算给定日期距今的天数
     */
    public static int countDays(String strDate) {
        // A strDate that fails to parse gives 0, as strToLong does.
        long nowDate = Calendar.getInstance().getTime().getTime();

        Calendar calendar = Calendar.getInstance();
        Date date = parse(strDate);
        if (date == null) return 0;
        calendar.setTime(date);
        long specialDate = calendar.getTime().getTime();
        // Each instant is cut to whole seconds before subtracting. A date in the future gives a
        // negative count.
        long second = (nowDate / 1000) - (specialDate / 1000);// 距离的秒数
        // Whole days are truncated: 47 hours gives 1.
        int day = (int) (second / 3600 / 24);// 距离的天数

        return day;
    }

    public static int countDays(String strDate, String format) {
        long nowDate = Calendar.getInstance().getTime().getTime();

        Calendar calendar = Calendar.getInstance();
        Date date = parse(strDate, format);
        if (date == null) return 0;
        calendar.setTime(date);
        long specialDate = calendar.getTime().getTime();
        long second = (nowDate / 1000) - (specialDate / 1000);// 距离的秒数
        // Same as countDays(String), with the pattern chosen by the caller. The int cast truncates
        // toward zero, so 36 hours ahead gives -1 and 20 hours ahead gives 0.
        int day = (int) (second / 3600 / 24);// 距离的天数

        return day;
    }

    public static String formatDateLong(long mTime, String format) {
        // A zero time gives an empty string before the format is checked. An empty format then
        // throws IllegalArgumentException.
        if (mTime == 0) return "";
        if (TextUtils.isEmpty(format)) {
            throw new IllegalArgumentException("format为空了");
        }
        SimpleDateFormat sp = new SimpleDateFormat(format);
        return sp.format(new Date(mTime));
    }

    public static String iydFormatDateLong(Long ct) {
        // Labels pick the largest non-zero unit from calTDOAOfNow. At least a day ago gives the
        // yyyy-MM-dd date. Otherwise it counts hours, then minutes, then seconds above 30; 0 to 30
        // seconds gives the "just now" text. For example, 90 minutes ago has days 0 and hours 1,
        // so it shows 1 hour.
        if (ct == null || ct == 0) return "";
        SparseArray<Long> sparseArray = calTDOAOfNow(ct);
        long days = sparseArray.get(KEY_DAYS);
        long hours = sparseArray.get(KEY_HOURS);
        long minutes = sparseArray.get(KEY_MINUTES);
        long seconds = sparseArray.get(KEY_SECONDS);
        if (days > 0) {
            return formatDateLong(ct, FORMAT_SHORT);
        }
        if (hours > 0) {
            return hours + "小时前";
        }
        if (minutes > 0) {
            return minutes + "分钟前";
        }
        // A future ct makes every part zero or negative, and only the seconds remainder picks
        // between these cases. Ten seconds ahead gives -10 and so an empty string. Exactly five
        // minutes ahead leaves remainder 0, which gives the "just now" text.
        if (seconds > 30) {
            return seconds + "秒前";
        } else if (seconds >= 0) {
            return "刚刚";
        } else {
            return "";
        }
    }

    /**
     * 计算出当前时间和所给time之间的时间差
     *
     * @param mTime 该值为1970年以来毫秒
     */
    private static SparseArray<Long> calTDOAOfNow(long mTime) {
        SparseArray<Long> sparseArray = new SparseArray<Long>();
        // Java's % keeps the sign of the dividend, so a future mTime gives negative parts.
        long c = System.currentTimeMillis() - mTime;
        long second = TimeUnit.MILLISECONDS.toSeconds(c) % SIXTY;
        long minute = TimeUnit.MILLISECONDS.toMinutes(c) % SIXTY;
        long hour = TimeUnit.MILLISECONDS.toHours(c) % TWENTY_FOUR;
        long day = TimeUnit.MILLISECONDS.toDays(c);
        sparseArray.put(KEY_DAYS, day);
        sparseArray.put(KEY_HOURS, hour);
        sparseArray.put(KEY_MINUTES, minute);
        sparseArray.put(KEY_SECONDS, second);
        return sparseArray;
    }

    /**
     * 将毫秒转换为 分:秒 的时间形式
     */
    public static String calculationsTimeNoHour(long mTime) {
        String timer = "";
        // Hours are worked out but left out of the result. For example, 3725000 ms is 3725 s: hour
        // 1, then 125 s left, minute 2, second 5, giving "02:05". Anything under 1000 ms gives
        // "00:00".
        long second = mTime / THOUSAND;
        if (second == 0) {
            timer = "00:00";
        } else {
            int hour = (int) ((second) / (SIXTY * SIXTY));
            int temp = (int) (second - (hour * SIXTY * SIXTY));
            int minute = temp / SIXTY;
            // Prefixing "0" and keeping the last two characters pads one-digit values, turning 7
            // into "07". This holds for values 0 to 99.
            String minuteStr = "0" + minute;
            minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
            temp = (int) (second - (hour * SIXTY * SIXTY) - (minute * SIXTY));
            String secondStr = "0" + temp;
            secondStr = secondStr.substring(secondStr.length() - 2, secondStr.length());
            timer = minuteStr + ":" + secondStr;
        }
        return timer;
    }

    /**
     * 将秒转换为标准的时间形式
     */
    public static String calculationsTime(int second) {
        // Gives HH:mm:ss. For example, 3725 gives hour 1, minute 2, second 5, so "01:02:05". The
        // padding keeps only the last two digits of each part.
        String timer = "";
        if (second == 0) {
            timer = "00:00:00";
        } else {
            int hour = (int) ((second) / (SIXTY * SIXTY));
            int temp = (int) (second - (hour * SIXTY * SIXTY));
            int minute = temp / SIXTY;
            String hourStr = "0" + hour;
            hourStr = hourStr.substring(hourStr.length() - 2, hourStr.length());
            String minuteStr = "0" + minute;
            minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
            temp = (int) (second - (hour * SIXTY * SIXTY) - (minute * SIXTY));
            String secondStr = "0" + temp;
            secondStr = secondStr.substring(secondStr.length() - 2, secondStr.length());
            timer = hourStr + ":" + minuteStr + ":" + secondStr;
        }
        return timer;
    }

    /**
     * 将秒转换为标准的时间形式
     */
    public static String companyTime(int second) {
        // Seconds are dropped. 3725 gives 01 hours 02 minutes, 3600 gives hours only, and anything
        // under 60 gives the zero-seconds text.
        int hour = (int) ((second) / (SIXTY * SIXTY));
        String hourStr;
        hourStr = "0" + hour; // 时
        hourStr = hourStr.substring(hourStr.length() - 2, hourStr.length());
        int temp = (int) (second - (hour * SIXTY * SIXTY));
        int minute = temp / SIXTY;
        String minuteStr;
        minuteStr = "0" + minute; // 分
        minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
        if (hour > 0) {
            return minute > 0 ? hourStr + "时" + minuteStr + "分" : hourStr + "时";
        }
        return minute > 0 ? minuteStr + "分" : "0秒";
    }

    /**
     * Shows every unit from the largest non-zero one down, always with seconds. 3725 gives hours,
     * minutes and seconds; 125 gives 02 minutes 05 seconds; 5 gives 05 seconds.
     */
    public static String companyTime2(int second) {
        int hour = (int) ((second) / (SIXTY * SIXTY));
        String hourStr;
        hourStr = "0" + hour; // 时
        hourStr = hourStr.substring(hourStr.length() - 2, hourStr.length());
        int temp = (int) (second - (hour * SIXTY * SIXTY));
        int minute = temp / SIXTY;
        String minuteStr;
        minuteStr = "0" + minute; // 分
        minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
        temp = (int) (second - (hour * SIXTY * SIXTY) - (minute * SIXTY)); // 秒
        String secondStr = "0" + temp;
        secondStr = secondStr.substring(secondStr.length() - 2, secondStr.length());
        return hour > 0 ? hourStr + "小时" + minuteStr + "分" + secondStr + "秒" :
                minute > 0 ? minuteStr + "分" + secondStr + "秒" : secondStr + "秒";
    }

    public static String companyTimeNoSecond(int second) {
        int hour = (int) ((second) / (SIXTY * SIXTY));
        String hourStr;
        hourStr = "0" + hour; // 时
        // From 100 hours on, "0" + hour has at least four characters, so only the leading "0" is
        // removed: 100 hours stays "100". Below that, the usual last-two-character padding
        // applies.
        if (hourStr.length() > 3) {
            hourStr = hourStr.substring(1, hourStr.length());
        } else {
            hourStr = hourStr.substring(hourStr.length() - 2, hourStr.length());
        }

        int temp = (int) (second - (hour * SIXTY * SIXTY));
        int minute = temp / SIXTY;
        String minuteStr;
        minuteStr = "0" + minute; // 分
        minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
        temp = (int) (second - (hour * SIXTY * SIXTY) - (minute * SIXTY)); // 秒
        String secondStr = "0" + temp;
        secondStr = secondStr.substring(secondStr.length() - 2, secondStr.length());
        // Seconds appear only when both hours and minutes are zero. 59 gives 59 seconds, and 3600
        // gives 01 hours with no minutes part.
        return hour > 0 ? (minute > 0 ? hourStr + "小时" + minuteStr + "分" : hourStr + "小时") :
                (minute > 0 ? minuteStr + "分" : secondStr + "秒");
    }

    public static String companyTimeOnlyHour(int second) {
        // Whole hours, truncated and unpadded: 5399 gives "1".
        int hour = (int) ((second) / (SIXTY * SIXTY));
        return hour + "";
    }

    /**
     * 将秒转换为标准的时间形式
     */
    public static String companyTimeOther(int second) {
        // Both units always appear, so 59 seconds gives 00 hours 00 minutes.
        int hour = (int) ((second) / (SIXTY * SIXTY));
        String hourStr;
        hourStr = "0" + hour; // 时
        hourStr = hourStr.substring(hourStr.length() - 2, hourStr.length());
        int temp = (int) (second - (hour * SIXTY * SIXTY));
        int minute = temp / SIXTY;
        String minuteStr;
        minuteStr = "0" + minute; // 分
        minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
        return hourStr + "小时" +minuteStr + "分钟";
    }

    /**
     * One formatter is shared by every formatYmd call, unlike the other methods, which create a
     * new one each time.
     */
    private static SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");

    // 2013-11-08
    public static String formatYmd(long time) {
        Date date = new Date(time);
        String distanceTime;
        try {
            // Any exception from format gives an empty string.
            distanceTime = ymd.format(date);
        } catch (Exception e) {
            distanceTime = "";
        }

        return distanceTime;
    }

    public static Date getToday(Date serverDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(serverDate);
        // Adding 0 days leaves the instant unchanged, so the result is a new Date equal to
        // serverDate, time of day included.
        cal.add(Calendar.DATE, 0);
        return cal.getTime();
    }

    public static int getCurrentMonthDay(long time) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        // Setting the 1st and then rolling the day back by one wraps within the same month to its
        // last day, without changing the month. This gives 30 for a 30-day month and 29 for
        // February in a leap year.
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    public static long getFirOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Only the day changes; the time of day from the input is kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long timeInMillis = calendar.getTimeInMillis();
        return timeInMillis;

    }

    public static long getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        return timeInMillis;
    }

    public static long getLastOrNextMonth(long time, int monthState) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // monthState counts months forward if positive and back if negative, with the same day
        // clamping as addMonth.
        calendar.add(Calendar.MONTH, monthState);
        long timeInMillis = calendar.getTimeInMillis();
        return timeInMillis;
    }

    public static String long2str(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    public static int getAge(long time) {
        Date date = new Date(time);
        Calendar ca = Calendar.getInstance();
        int yearNow = ca.get(Calendar.YEAR);
        int monthNow = ca.get(Calendar.MONTH);
        int dayOfMonthNow = ca.get(Calendar.DAY_OF_MONTH);
        // 设置生日日期
        ca.setTime(date);
        // 出生年
        int birthYear = ca.get(Calendar.YEAR);
        // 出生月
        int birthMonth = ca.get(Calendar.MONTH);
        // 出生日
        int birthDay = ca.get(Calendar.DAY_OF_MONTH);
        // Starts from the difference in years and subtracts one if this year's birthday is still
        // ahead. For example, a birth on the 10th of the current month gives one less on the 9th.
        // A time in the future gives a negative age.
        int age = yearNow - birthYear;
        if (monthNow <= birthMonth) {
            if (monthNow == birthMonth) {
                if (dayOfMonthNow < birthDay) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public static String publishTimeFormat(long time) {
        long nowtime = System.currentTimeMillis();
        // Up to 60 s, including any future time, gives "just now". 60 to 3599 s gives whole
        // minutes, so 150 s is 2 minutes. Under 24 hours gives whole hours. Anything older gives
        // FORMAT_SHORT_EN, which is empty when time is 0.
        long s = (nowtime - time) / 1000;
        String c = "";
        if (s <= 60) {
            c = "刚刚";
        } else if (s >= 60 && s < 3600) {
            c = s / 60 + "分钟前";
        } else if (s >= 3600 && s < 24 * 3600) {
            c = s / 3600 + "小时前";
        }else{
            String distanceTime =   formatDateLong(time, FORMAT_SHORT_EN);
            c = distanceTime;
        }
        return c;
    }

    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // past may be negative. Day-of-year overflow carries into the next year, and underflow
        // into the previous one.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    public static List<WeekDay> getWeekDay() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        List<WeekDay> weekDays = new ArrayList<WeekDay>();
        for (int i = 0; i < 7; i++) {
            // Seven days starting today; day-of-year overflow carries into the next year, so the
            // year is set back to this one each time.
            calendar.set(Calendar.YEAR, currentYear);
            calendar.set(Calendar.DAY_OF_YEAR, currentDay + i);
            WeekDay weekDay = new WeekDay();
            // Short weekday names follow Locale.CHINA, and day is the two-digit day of the month.
            // Both are stored in WeekDay's week and day fields.
            String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            weekDay.week = week;
            SimpleDateFormat format = new SimpleDateFormat("dd");
            String day = format.format(calendar.getTime());
            weekDay.day = day;
            weekDays.add(weekDay);
        }
        return weekDays;
    }
    /*
    星座	开始	结束
    摩羯座	12月22日	1月19日
    水瓶座	1月20日	2月18日
    双鱼座	2月19日	3月20日
    白羊座	3月21日	4月19日
    金牛座	4月20日	5月20日
    双子座	5月21日	6月21日
    巨蟹座	6月22日	7月22日
    狮子座	7月23日	8月22日
    处女座	8月23日	9月22日
    天秤座	9月23日	10月23日
    天蝎座	10月24日	11月22日
    射手座	11月23日	12月21日
	 */
    public static  String getStarSeat(int month,int day){
        String constellation = "";
        // month is 1 to 12. Branches are checked in order, and February 19 to March 20 has no
        // branch of its own. Those dates, and any other month/day pair left unmatched, such as
        // month 13, fall to the final else.
        if((month == 3 && day >= 21) || (month == 4 && day <= 19))
        {constellation = "白羊座";}
        else if((month == 4 && day >= 20) || (month == 5 && day <= 20))
        {constellation = "金牛座";}
        else if((month == 5 && day >= 21) || (month == 6 && day <= 21))
        {constellation = "双子座";}
        else if((month == 6 && day >= 22) || (month == 7 && day <= 22))
        {constellation = "巨蟹座";}
        else if((month == 7 && day >= 23) || (month == 8 && day <= 22))
        { constellation = "狮子座";}
        else if((month == 8 && day >= 23) || (month == 9 && day <= 22))
        {constellation = "处女座";}
        else if((month == 9 && day >= 23) || (month == 10 && day <= 23))
        { constellation = "天秤座";}
        else if((month == 10 && day >= 24) || (month == 11 && day <= 22))
        {constellation = "天蝎座";}
        else if((month == 11 && day >= 23) || (month == 12 && day <= 21))
        { constellation = "射手座";}
        else if((month == 12 && day >= 22) || (month == 1 && day <= 19))
        { constellation = "摩羯座";}
        else if((month == 1 && day >= 20) || (month == 2 && day <= 18))
        { constellation = "水瓶座";}
        else
            constellation = "双鱼座";
        return constellation;
    }
}
