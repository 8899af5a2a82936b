/*
 * String utilities for escaping, joining, capitalizing, parsing and emptiness checks. Emptiness
 * means null or "", and several methods rely on isEmpty for that.
 */
package com.norritia.whywhenapp.helpers;

public class StringHelper {

    public static String getSafeForDatabase(String s) {
        if (isNotEmpty(s)) {
            // The order matters: backslashes become "|" before the quotes are swapped, e.g. it's →
            // it`s and "a" → ``a``.
            s = s.replace("\\", "|");
            s = s.replace("'", "`");
            s = s.replace("\"", "``");
        }
        // Null or "" returns the four-letter text "null".
        return isEmpty(s) ? "null" : s;
    }

    public static String join(String[] toJoin, String joiner) {
        StringBuilder joined = new StringBuilder();
        int len = toJoin.length;
        for (int i = 0; i < len; i++) {
            joined.append(toJoin[i]);
            if (i < len - 1) {
                // The joiner goes only between items, e.g. {"a","b","c"} with "-" gives "a-b-c".
                // An empty array gives "".
                joined.append(joiner);
            }
        }
        return joined.toString();
    }

    public static String getCapsFirst(String string) {
        // The string needs at least one character. "" throws StringIndexOutOfBoundsException.
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    public static boolean isEmpty(String string) {
        return string == null || string.equals("");
    }

    public static int getParsedInt(String str) {
        int result = 0;
        try {
            // Null, non-numeric, decimal or out-of-int-range input all fall back to 0, e.g. "12a"
            // → 0.
            result = Integer.parseInt(str);
        } catch (NumberFormatException ignored) {
        }
        return result;
    }

    public static boolean isNum(String text) {
        boolean ok = false;
        try {
            // Returns true only for text Integer.parseInt accepts, so "3.5" and "99999999999" give
            // false.
            Integer.parseInt(text);
            ok = true;
        } catch (NumberFormatException ignored) {

        }
        return ok;
    }

    public static boolean isEqualAndNotEmpty(String first, String second) {
        // first must not be null, or equals throws NullPointerException.
        return first.equals(second) && !isEmpty(first);
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    public static boolean isWord(String word) {
        return true;

    }

    public static String getArrayToSentence(String[] array) {
        StringBuilder all = new StringBuilder();
        if (array != null && array.length > 1) {
            // For example, {"hello","big","world"} gives "Hello big world.". A null array gives
            // ".".
            all = new StringBuilder(getCapsFirst(array[0]) + " ");
            for (int i = 1; i < array.length; i++) {
                all.append(array[i]);
                if (i < array.length - 1) {
                    all.append(" ");
                }
            }
        }

        all.append(".");
        return all.toString();
    }

    public static String getConstantNameToText(String rawGoogleError) {
        // For example, "SERVICE_MISSING" becomes "service missing".
        return rawGoogleError.replaceAll("_", " ").toLowerCase();
    }

}
