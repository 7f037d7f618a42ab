/*
 * Image view that paints a list of strokes over its picture, each stroke with its own path, colour
 * and width. The caller supplies the list through updatelist, and every draw repaints it in full.
 * Strokes whose colour is -999 erase instead of paint. Between draws the shared brush keeps the
 * colour set through setColor.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public class Paintimage extends AppCompatImageView {

    Path path = new Path();
    Paint brush = new Paint();
    ArrayList<stroke> pathcolorlist = new ArrayList<>();


    public Paintimage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        brush.setAntiAlias(true);
        brush.setDither(true);
        brush.setColor(Color.RED);

        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeWidth(100);
    }

    /**
     * Sets the colour that getcolor reports. Drawn strokes use their own stored colours instead.
     */
    public void setColor(int newColor) {
        invalidate();


        brush.setColor(newColor);
    }

    public Integer getcolor() {


        return brush.getColor();
    }

    /**
     * With no strokes this falls back to the path field.
     */
    public Path getPath() {
        if (pathcolorlist.isEmpty()) return path;
        else return pathcolorlist.get(pathcolorlist.size() - 1).getPath();
    }

    /**
     * Keeps the caller's list itself, so later changes to it show on the next redraw.
     */
    public void updatelist(ArrayList<stroke> pathcolorlist1) {

        pathcolorlist = pathcolorlist1;
        invalidate();

    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // A hardware layer gives the view its own buffer, so the CLEAR mode of eraser strokes acts
        // within that buffer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        if (pathcolorlist != null) {


            int chosenColor = brush.getColor();
            for (stroke strokes : pathcolorlist) {
                Path path = strokes.getPath();
                Integer color = strokes.getColor();
                float width = strokes.getWidth();
                // -999 marks an eraser stroke
                if (color == -999) {

                    brush.setColor(Color.TRANSPARENT);
                    brush.setStrokeWidth(width);

                    // The eraser clears any pixel under its path that was already drawn in this
                    // view, including the picture from super.onDraw.
                    brush.setMaskFilter(null);
                    brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                } else {
                    // The shared brush is reset on every stroke; the colour from setColor is
                    // restored once all strokes are drawn.
                    brush.setColor(color);
                    brush.setStrokeWidth(width);

                    brush.setXfermode(null);
                }

                canvas.drawPath(path, brush);

            }
            brush.setColor(chosenColor);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
