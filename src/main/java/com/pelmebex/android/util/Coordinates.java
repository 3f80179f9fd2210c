/*
 * Static helpers that edit a two-element x,y array in place: one turns screen coordinates into
 * coordinates local to a view by subtracting its screen position, and the other adds an offset.
 */
package com.pelmebex.android.util;

import android.view.View;

public class Coordinates {

    public static void getViewCoordinates(int[] coordinates, View view) {
        int[] viewLocation = {0, 0};
        view.getLocationOnScreen(viewLocation);
        coordinates[0] -= viewLocation[0];
        coordinates[1] -= viewLocation[1];
    }

    public static void shiftCoordinates(int[] coordinates, int targetX, int targetY) {
        coordinates[0] += targetX;
        coordinates[1] += targetY;
    }

    private Coordinates() {
        super();
    }
}
