/*
 * Holds app-wide helpers: digit grouping, mobile-number patterns, opening links in the in-app
 * WebViewActivity or a browser custom tab, wiping the secure preference store, reading package
 * version info, sharing text or a location through system intents, and a flag kept in a plain
 * SharedPreferences file. It also carries mutable static state, the logged-in customer and the
 * frame list, shared by any code that assigns it. A private nested class converts a java.util.Date
 * into a solar-calendar year, month and day, with Persian month and weekday names.
 */
package ir.dranorix.tehransabt.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ir.dranorix.tehransabt.AppContext;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.WebViewActivity;
import ir.dranorix.tehransabt.model.response.ResponseGetAppiFrame;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.constant.CODES;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

public class Utility {

    private static String fileAddressToSave = "/tehranSabt/";
    public static int ApplicationNameIDSource = 2;
    /**
     * These static fields are kept in memory only, so they start out null again whenever the
     * process is recreated.
     */
    public static ResponseLogin CUSTOMER_LOGIN;
    public static ArrayList<ResponseGetAppiFrame> IFRAME_ITEMS;

    /**
     * Trims the input, then inserts a comma every three characters counting from the right. The
     * comma count is (length-1)/3, and insertion runs right to left so the lower indexes stay
     * valid. For example, "1234567" has length 7, so it gets 2 commas, at index 4 and then index
     * 1, giving "1,234,567". The characters are not checked to be digits.
     */
    public static String addCommas(String number) {
        if (TextUtils.isEmpty(number))
            return "";

        String output = number.trim();
        if (output.length() <= 3)
            return output;

        String linked = output;
        int noOfCommas = (output.length() - 1) / 3;
        int index = output.length() - 3;
        for (int i = 0; i < noOfCommas; i++, index -= 3)
            linked = linked.substring(0, index) + ("," + linked.substring(index));
        return linked;
    }

    public static class PATTERN {
        /**
         * Any of the four prefixes followed by exactly nine digits. The pattern has no anchors:
         * String.matches needs the whole string to fit, while a Matcher's find would also hit it
         * inside longer text.
         */
        public static final String MOBILE = "(\\+989|989|09|00989)[0-9]{9}";
    }

    /**
     * Stricter than PATTERN.MOBILE. It allows only the 09 form with listed operator digits after
     * it, and an optional dash after the code and after the next three digits, so "0912-345-6789"
     * and "09123456789" both match.
     */
    public static final Pattern MOBILE_PATTERN = Pattern
            .compile("09(0[1,2,3,4,5]|1[0-9]|3[0-9]|2[0-2]|9[0,1,4,8,9])-?[0-9]{3}-?[0-9]{4}");

    public static void openUrlCustomTab(Context context, ResponseGetAppiFrame item) {
        // open the frame in the in-app web view
        try {
            // Passes the whole frame object to WebViewActivity as an extra keyed by
            // CODES.IntentMessages.RESPONSE. That putExtra overload only accepts Parcelable or
            // Serializable values, so ResponseGetAppiFrame must implement one of them.
            context.startActivity(new Intent(context, WebViewActivity.class)
                    .putExtra(CODES.IntentMessages.RESPONSE.getValue(), item));

        } catch (Exception e) {
            // Failures only print a stack trace; the caller gets no signal that nothing opened.
            e.printStackTrace();
        }
    }

    public static void openUrlCustomTab(Context context, String item) {
        // use Chrome custom tab
        try {

            Uri uri = Uri.parse(item);
            // Toolbar colors come from colorArc1 and colorArc2, and the URL bar is set to hide
            // while the page scrolls.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context,
                    R.color.colorArc1));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(context,
                    R.color.colorArc2));
            builder.enableUrlBarHiding();
            CustomTabsIntent customTabsIntent = builder.build();
            // FLAG_ACTIVITY_NEW_TASK lets launchUrl start the tab from a context that is not an
            // Activity, such as the application context.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(context, uri);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearData(AppCompatActivity activity) {
        ResourceBundle.clearCache();
        // Opens the store under the same "AppContext" name that Global uses and clears every
        // entry, which removes everything Global.set saved. The separate "pass" SharedPreferences
        // flag and the static fields above are left as they are.
        SecurePreferences preferences = new SecurePreferences(AppContext.getAppContext(), "AppContext", "<preferences-secret-key>", true);
        preferences.clear();
    }

    public static String getAppVersion() {
        String senderAppVersion = "";
        try {
            // Returns the manifest versionName, or the empty initial value if the package lookup
            // throws NameNotFoundException.
            senderAppVersion = AppContext.getAppContext().getPackageManager()
                    .getPackageInfo(AppContext.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return senderAppVersion;
    }

    public static void shareLocation(Context context, String myLatAndLng) {
        // Latitude is the text before the first comma, and longitude keeps the comma itself, so
        // concatenating the two rebuilds "lat,lng". For example, "35.7,51.4" yields
        // "geo:35.7,51.4?q=35.7,51.4". Text with no comma makes indexOf return -1, and substring
        // throws.
        String latitude = myLatAndLng.substring(0, myLatAndLng.indexOf(","));
        String longitude = myLatAndLng.substring(myLatAndLng.indexOf(","));
        String uri = "geo:" + latitude + longitude + "?q=" + latitude + longitude;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static void shareText(Context context, String text)
    {

        // Shows the system chooser with a plain-text payload and a fixed subject, so the user
        // picks the receiving app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareSub = "تهران  ثبت";
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "اشتراک گذاری"));

    }

    public static String getPureNumber(String value)
    {
        // Drops any fraction by cutting at the first dot, without rounding: "12.99" gives "12",
        // null gives "0", and text with no dot comes back unchanged and unvalidated.
        if(value == null) {return "0";}
        String result = value;
        if(value.contains(".")) {
            result = "" + value.subSequence(0, value.indexOf("."));
        }
        return result;
    }

    public static String getAppVersionCode()
    {
        String escCode = "";
        try {
            // Same lookup as getAppVersion, but returns the integer versionCode as text, or an
            // empty string if the lookup fails.
            escCode =  String.valueOf(AppContext.getAppContext().getPackageManager()
                    .getPackageInfo(AppContext.getAppContext().getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return escCode;
    }

    public static void savePasswordStatus(Context context) {
        // Stores the flag in a plain SharedPreferences file named "pass". isPasswordEnable reads
        // the same file and key and defaults to false, and neither method here sets it back to
        // false.
        SharedPreferences preferences = context.getSharedPreferences("pass", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("PS", true);
        editor.apply();
    }

    public static boolean isPasswordEnable(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pass", Context.MODE_PRIVATE);
        return preferences.getBoolean("PS", false);
    }

    /**
     * Both constructors clear the name strings and then run calcSolarCalendar at once; the
     * no-argument form uses the current time. The results land in strMonth, strWeekDay, year,
     * month and date.
     */
    private static class SolarCalender {
        public String strMonth, strWeekDay;
        int date, month, year;
        public SolarCalender() {
            this.strMonth = "";
            this.strWeekDay = "";
            Date thisDay = new Date();
            calcSolarCalendar(thisDay);
        }
        public SolarCalender(Date thisDay) {
            this.strMonth = "";
            this.strWeekDay = "";
            calcSolarCalendar(thisDay);
        }

        private void calcSolarCalendar(Date thisDay) {
            // Date's deprecated getters work in the default time zone and count years from 1900
            // with zero-based months, hence the +1900 and the +1. getDay returns 0 for Sunday,
            // which the weekday switch below relies on.
            int miladiYear = thisDay.getYear() + 1900;
            int miladiMonth = thisDay.getMonth() + 1;
            int miladiDate = thisDay.getDate();
            int week = thisDay.getDay();
            int iY = 0, shMonth = 0, shDate = 0, tDay = 0;
            // Cumulative days before each Gregorian month, for common and leap years. Adding the
            // day of the month to the entry at index month-1 gives the day of the year.
            int[] dayofMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int[] dayofMonthKabise = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};

            // Every year divisible by 4 is treated as a leap year, with no century rule.
            if (miladiYear % 4 != 0) {
                tDay = dayofMonth[miladiMonth - 1] + miladiDate;
                // After day 79 (March 20 in a common year) the solar year has begun. Its first 186
                // days form six 31-day months, and the rest are 30-day months. For example, April
                // 10, 2023 is day 90+10=100, and 100-79=21, giving month 1, day 21, year
                // 2023-621=1402.
                if (tDay > 79) {
                    tDay -= 79;
                    if (tDay <= 186) {
                        // An exact multiple of 31 is the last day of a month, so the quotient is
                        // that month and the date is 31 instead of 0.
                        if ((tDay % 31) != 0) {
                            shMonth = tDay / 31 + 1;
                            shDate = (tDay % 31);
                            iY = miladiYear - 621;
                        } else {
                            shMonth = tDay / 31;
                            shDate = 31;
                            iY = miladiYear - 621;
                        }
                    } else {
                        // From day 187 onward, the first half-year is subtracted and 30-day months
                        // are counted from month 7. A tDay of 200 leaves 14, giving month 7, day
                        // 14.
                        tDay -= 186;
                        if ((tDay % 30) != 0) {
                            shMonth = tDay / 30 + 7;
                            shDate = (tDay % 30);
                            iY = miladiYear - 621;
                        } else {
                            shMonth = tDay / 30 + 6;
                            shDate = 30;
                            iY = miladiYear - 621;
                        }
                    }
                } else {
                    // Before the solar new year, the date falls in months 10 to 12 of the previous
                    // solar year. Adding 10, or 11 after 1996 in a year just after a leap year,
                    // turns the Gregorian day of the year into days counted from the start of
                    // month 10. For example, January 1, 2023 gives 1+10=11: month 10, day 11, year
                    // 2023-622=1401.
                    if (miladiYear > 1996 && miladiYear % 4 == 1) {
                        tDay += 11;
                    } else {
                        tDay += 10;
                    }
                    // Same rule as before: an exact multiple of 30 is the 30th of the previous
                    // month, not day 0.
                    if ((tDay % 30) != 0) {
                        shMonth = tDay / 30 + 10;
                        shDate = (tDay % 30);
                        iY = miladiYear - 622;
                    } else {
                        shMonth = tDay / 30 + 9;
                        shDate = 30;
                        iY = miladiYear - 622;
                    }
                }
            } else {
                // The leap-year table already counts February 29. The new year starts after day
                // 79, or after day 80 for years before 1996. For example, March 21, 2024 is day
                // 60+21=81, giving month 1, day 2, year 1403.
                tDay = dayofMonthKabise[miladiMonth - 1] + miladiDate;
                // day of the Gregorian leap year on which the solar year begins
                int yearStartDay = 79;
                if (miladiYear < 1996) {
                    yearStartDay = 80;
                }
                if (tDay > yearStartDay) {
                    tDay -= yearStartDay;
                    if (tDay <= 186) {
                        if ((tDay % 31) != 0) {
                            shMonth = tDay / 31 + 1;
                            shDate = (tDay % 31);
                            iY = miladiYear - 621;
                        } else {
                            shMonth = tDay / 31;
                            shDate = 31;
                            iY = miladiYear - 621;
                        }
                    } else {
                        tDay -= 186;
                        if ((tDay % 30) != 0) {
                            shMonth = tDay / 30 + 7;
                            shDate = (tDay % 30);
                            iY = miladiYear - 621;
                        } else {
                            shMonth = tDay / 30 + 6;
                            shDate = 30;
                            iY = miladiYear - 621;
                        }
                    }
                } else {
                    // In leap years, the months before the new year always add 10, with no 1996
                    // exception.
                    tDay += 10;
                    if ((tDay % 30) != 0) {
                        shMonth = tDay / 30 + 10;
                        shDate = (tDay % 30);
                        iY = miladiYear - 622;
                    } else {
                        shMonth = tDay / 30 + 9;
                        shDate = 30;
                        iY = miladiYear - 622;
                    }
                }
            }

            // shMonth made to String the month part
            switch (shMonth) {
                case 1:
                    this.strMonth = "فروردين";
                    break;
                case 2:
                    this.strMonth = "ارديبهشت";
                    break;
                case 3:
                    this.strMonth = "خرداد";
                    break;
                case 4:
                    this.strMonth = "تير";
                    break;
                case 5:
                    this.strMonth = "مرداد";
                    break;
                case 6:
                    this.strMonth = "شهريور";
                    break;
                case 7:
                    this.strMonth = "مهر";
                    break;
                case 8:
                    this.strMonth = "آبان";
                    break;
                case 9:
                    this.strMonth = "آذر";
                    break;
                case 10:
                    this.strMonth = "دي";
                    break;
                case 11:
                    this.strMonth = "بهمن";
                    break;
                case 12:
                    this.strMonth = "اسفند";
                    break;
            }

            // outputWeekDay
            switch (week) {
                case 0:
                    this.strWeekDay = "يکشنبه";
                    break;
                case 1:
                    this.strWeekDay = "دوشنبه";
                    break;
                case 2:
                    this.strWeekDay = "سه شنبه";
                    break;
                case 3:
                    this.strWeekDay = "چهارشنبه";
                    break;
                case 4:
                    this.strWeekDay = "پنج شنبه";
                    break;
                case 5:
                    this.strWeekDay = "جمعه";
                    break;
                case 6:
                    this.strWeekDay = "شنبه";
                    break;
            }
            // The numeric results are stored last, after both name strings, in package-private
            // fields.
            this.year = iY;
            this.month = shMonth;
            this.date = shDate;
        }

    }
}
