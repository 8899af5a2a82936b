/*
 * Takes a percent of an integer, truncating: 25 of 80 gives 20.
 */
package com.norritia.whywhenapp.helpers;

public class MathHelper {
    public static int getPercentage(double percentage, int num) {
        return (int) (num * (0.01 * percentage));
    }
}
