/*
 * Allocates empty tables of row by col cells, either as rectangular 2D arrays or as lists of row
 * arrays. The dimensions are fixed at construction. Number cells start at 0.0 and String cells at
 * null.
 */
package com.norritia.whywhenapp.helpers;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

class Matrix {
    final int row;
    final int col;

    public Matrix(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public double[][] getNumberMatrix() {
        int[] sizes = new int[] {row, col};
        // With an int array of sizes, Array.newInstance creates every inner row, so the cast
        // result is fully allocated.
        return (double[][]) Array.newInstance(double.class, sizes);
    }

    public String[][] getStringMatrix() {
        int[] sizes = new int[] {row, col};
        return (String[][]) Array.newInstance(String.class, sizes);
    }

    public List<double[]> getDoubleList() {
        // Each row is a separate array. Replacing one row in the list leaves the others untouched.
        List<double[]> rows = new ArrayList<>(row);
        for (int i = 0; i < row; i++) {
            double[] values = new double[col];
            rows.add(values);
        }
        return rows;
    }

    public List<String[]> getStringList() {
        List<String[]> rows = new ArrayList<>(row);
        for (int i = 0; i < row; i++) {
            String[] values = new String[col];
            rows.add(values);
        }
        return rows;
    }

}
