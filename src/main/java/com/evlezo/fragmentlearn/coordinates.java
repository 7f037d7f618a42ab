/*
 * Plain data holder pairing int x and y, float measuredx and measuredy, and a day string, with a
 * getter and setter for each and no checks on the values.
 */
package com.evlezo.fragmentlearn;

public class coordinates {
   int x;
   int y;
   float measuredx;
   float measuredy;
   String day;

    /**
     * The no-argument form leaves the numbers at 0 and day null until the setters are called.
     */
    public coordinates(){}
    public coordinates(int x, int y, float measuredx, float measuredy, String day) {
        this.x = x;
        this.y = y;
        this.measuredx = measuredx;
        this.measuredy = measuredy;
        this.day = day;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public float getMeasuredx() {
        return measuredx;
    }

    public void setMeasuredx(float measuredx) {
        this.measuredx = measuredx;
    }

    public float getMeasuredy() {
        return measuredy;
    }

    public void setMeasuredy(float measuredy) {
        this.measuredy = measuredy;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
