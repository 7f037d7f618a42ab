package com.evlezo.fragmentlearn;

import android.graphics.Path;
import android.graphics.Point;

/**
 * One paint stroke: its path, colour (-999 marks the eraser) and width.
 */
public class stroke {
    Path path = new Path();
    Integer color;
    float width;
    boolean started;

    public stroke(){

    }

    /**
     * The first point starts the path; each later point draws a line to it.
     */
    public void addpoint(Point point) {
        if (!started) {
            path.moveTo(point.x, point.y);
            started = true;
        } else {
            path.lineTo(point.x, point.y);
        }
    }

    public Path getPath() {
        return path;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
