/*
 * Formats and normalizes display strings: digit grouping with a rial suffix, stripping of
 * separators, grouping and masking of card numbers, and rewriting Iranian mobile numbers between
 * the 09, 989 and bare forms. All methods are static and stateless, and comma grouping is
 * delegated to Utility.addCommas.
 */
package ir.dranorix.tehransabt.utility;

import android.text.TextUtils;

import java.util.Locale;

public class StringManipulator {

    public static String putComma(int number) {
        return Utility.addCommas(String.valueOf(number));
    }

    public static String putComma(String number) {
        return Utility.addCommas(number);
    }

    /**
     * Groups the digits and appends the rial word, so "1500000" becomes "1,500,000" followed by
     * that word.
     */
    public static String getRial(String number) {
        return String.format(Locale.US, "%s ریال",  putComma(number));
    }


    public static String getRial(Integer number) {
        return String.format(Locale.US, "%s ریال",  putComma(number));
    }

    public static String getRial(Long number) {
        return getRial(number.toString());
    }

    /**
     * Strips the ASCII comma and two Arabic-script separator characters, so grouped numbers from
     * either script turn back into plain digits.
     */
    public static String removeComma(String number) {
        String separator = ",";
        String arabicMark = "،";
        String arabicMark2 = "٬";
        return number.replace(separator, "").replace(arabicMark, "").replace(arabicMark2, "");
    }

    /**
     * Needs at least 15 characters. It keeps the first 7 and everything from index 15, so
     * "6037-9912-3456-7890" becomes "6037-99**-****-7890".
     */
    public static String starify(String number) {
        return number.substring(0, 7) + "**-****-" + number.substring(15);
    }

    public static CharSequence creditify(CharSequence targetText) {
        if (TextUtils.isEmpty(targetText)) {
            return "";
        }
        StringBuilder cardNumberBuilder = null;
        try {
            cardNumberBuilder = new StringBuilder(targetText);
            int t = 4;
            // Inserts a space every 4 characters, counting from the right. Working downward keeps
            // the lower indexes valid: "1234567890" gets spaces at 6 and then 2, giving "12 3456
            // 7890".
            for (int i = cardNumberBuilder.length() - t; i > 0; i -= t) {
                cardNumberBuilder.insert(i, ' ');
            }
        } catch (Exception e) {
            cardNumberBuilder = new StringBuilder(targetText);
        }
        return cardNumberBuilder;
    }

    public static CharSequence creditifyByDash(CharSequence targetText) {
        StringBuilder cardNumberBuilder = new StringBuilder(targetText);
        int t = 4;
        // Groups from the left. Each dash lengthens the text by one, so the index steps by 5 and
        // length is bumped to match: "12345678" gets one dash at 4, giving "1234-5678".
        for (int i = t, length = cardNumberBuilder.length(); i < length; i += t + 1, length++) {
            cardNumberBuilder.insert(i, "-");
        }
        return cardNumberBuilder.toString();
    }

    public static String removeDelimiters(String targetText)
    {
        //regex, that matches all but digits
        String regex = "\\D+";
        //replace all non-digit symbols by empty string
        return targetText.replaceAll(regex,"");
    }

    public static CharSequence createMaskPan(String pan) {
        String removeDash = pan.replace("-", "");
        // Expects 16 digits once dashes are removed. It keeps the first 6 and the last 4 (from
        // index 12), stars the middle, then re-adds dashes from the right, so 603799******7890
        // becomes 6037-99**-****-7890.
        String pan1 = removeDash.substring(0, 6) + "******" + removeDash.substring(12);
        StringBuilder sb = new StringBuilder(pan1);
        int t = 4;
        for (int i = sb.length() - t; i > 0; i -= t) {
            sb.insert(i, '-');
        }
        return sb;

    }

    public static boolean isMask(String pan){
        String removeDash = pan.replace("-", "");
        // matches() requires the whole string, so only the 6-digit, 6-star, 4-digit shape from
        // createMaskPan passes.
        return removeDash.matches("^[0-9]{6}[*]{6}[0-9]{4}");
    }

    public static class Credit {
        public static String panToCredit(String noBoard) {
            // The (?!$) lookahead stops a space after the final group, so "1234567812345678"
            // becomes four space-separated groups with no trailing space.
            return noBoard.replace(" ", "").replaceAll("....(?!$)", "$0 ");
        }
    }

    public static String removeLeadingZero(String stringtotrim) {
        // The (?!$) lookahead keeps one zero when the input is all zeros: "000" becomes "0", while
        // "0042" becomes "42".
        return stringtotrim.replaceFirst("^0+(?!$)", "");
    }

    public static String putSlash(String value) {
        try {
            if (value == null || value.isEmpty()) {
                return "";
            }
            String value1 = value.trim();
            if (value1.contains("/")) {
                return value1;
            }
            else {
                // With no slash present, one is inserted after the first two characters, so "1402"
                // becomes "14/02". A one-character value throws in substring, and the catch makes
                // the method return an empty string.
                return value1.substring(0, 2) + "/" + value1.substring(2);
            }
        } catch (Exception ex) {

        }
        return "";
    }

    public static String phone98(String phone) {
        phone = phone.replace(" ","");
        // Only a leading 09, +989 or 00989 is rewritten to 989, so "0912 345 6789" becomes
        // "989123456789". A number already starting with 989 is left as it is.
        String phoneCode = "^(09|\\+989|00989)";
        String newPhoneParam = "989";
        try {
            phone = phone.replaceAll(phoneCode, newPhoneParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    public static String phonePure(String phone) {
        phone = phone.replace(" ","");
        // The same prefixes are removed entirely, including the 9, so "+989123456789" becomes
        // "123456789".
        String phoneCode = "^(09|\\+989|00989)";
        String newPhoneParam = "";
        try {
            phone = phone.replaceAll(phoneCode, newPhoneParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    public static String phone09(String phone) {
        String phoneNoSpace = phone.replace(" ","");
        // Also accepts a bare 989 prefix, so "+989123456789" and "989123456789" both become
        // "09123456789".
        String phoneCode = "^(09|\\+989|00989|989)";
        String newPhoneParam = "09";
        try {
            phone = phoneNoSpace.replaceAll(phoneCode, newPhoneParam);
        } catch (Exception e) {
        }
        return phone;
    }
}
