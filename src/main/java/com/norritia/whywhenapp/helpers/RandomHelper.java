/*
 * Makes random values with Math.random. It picks array elements, builds integers in a half-open
 * range, forms RGB or RGBA triples and builds hex color strings. The hex color methods reuse the
 * array pick, drawing six hex digits.
 */
package com.norritia.whywhenapp.helpers;

public class RandomHelper {
    public static String getRandomString(String[] arr) {
        // floor(random × length) gives an index from 0 to length−1. An empty array throws
        // ArrayIndexOutOfBoundsException.
        return arr[(int) Math.floor(Math.random() * arr.length)];
    }

    public static String getRandomString(String[] arr, int amount, String join) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < amount; i++) {
            all.append(getRandomString(arr));
            // The separator goes only between picks, e.g. amount 3 with "," gives "a,c,a". An
            // amount of 0 or less gives "".
            if (i < amount - 1) {
                all.append(join);
            }
        }
        return all.toString();
    }

    public static int getRandomInt(int min, int max) {
        // max is exclusive: min 2, max 5 gives 2, 3 or 4. Equal bounds always return min.
        return (int) (Math.floor(Math.random() * (max - min)) + min);
    }

    public static double[] getRandomRgba(int from, int to, boolean useAlpha) {
        double alpha = 1;
        if (useAlpha) {
            // Alpha is in [0, 1) when requested, otherwise fully opaque 1.
            alpha = Math.random();
        }
        return new double[]{getRandomInt(from, to), getRandomInt(from, to), getRandomInt(from, to), alpha};
    }

    public static int[] getRandomRgb(int from, int to) {
        return new int[]{getRandomInt(from, to), getRandomInt(from, to), getRandomInt(from, to)};
    }

    public static boolean getRandomBoolean(int from, int to) {
        return Math.random() < 0.5;
    }

    public static String[] getRandomHexColors(int amount) {
        String[] colMap = new String[amount];
        for (int i = 0; i < colMap.length; i++) {
            colMap[i] = getRandomHexColor();
        }

        return colMap;
    }

    public static String getRandomHexColor() {
        String[] hexaMap = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        // Produces strings like "#3FA09C", with uppercase digits and no alpha part.
        return "#" + RandomHelper.getRandomString(hexaMap, 6, "");
    }
}
