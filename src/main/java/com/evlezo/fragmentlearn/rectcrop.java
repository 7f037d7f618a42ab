/*
 * Draws a single colour over the whole view with a transparent rectangular hole, whose bounds are
 * set through setcorners.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class rectcrop extends View {
    /**
     * onDraw fills with this field directly; setColor also copies it into paint.
     */
    private Integer color= Color.parseColor("#D20E0F02");

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
        setstrokecolor();
    }

    private Paint paint,transparentpaint;
    private int left,top,right,bottom;
    private RectF rectF;

    /**
     * Stores the hole's bounds in view pixels. It does not invalidate the view, so the change
     * shows on the next redraw.
     */
    public void setcorners(int left,int top,int right,int bottom){
        this.left=left;
        this.top=top;
        this.right=right;
        this.bottom=bottom;
        rectF.left=left;
        rectF.top=top;
        rectF.right=right;
        rectF.bottom=bottom;
    }
    public rectcrop(Context context) {
        this(context, null);
    }


    public rectcrop(Context context, AttributeSet attrs){
        super(context, attrs);
        setWillNotDraw(false);
        // The hardware layer gives the view its own buffer, so CLEAR makes the rectangle
        // transparent instead of erasing to the window below as an opaque area.
        setLayerType(LAYER_TYPE_HARDWARE,null);
        float currentPx = 1 * Resources.getSystem().getDisplayMetrics().density;
        paint =new Paint();
        paint.setAntiAlias(true);
        transparentpaint=new Paint();
        // CLEAR punches the rectangle out of the filled overlay
        transparentpaint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.CLEAR ));
        // Starts as an empty rectangle because the bound fields are still 0, so nothing is cleared
        // until setcorners is called.
        rectF=new RectF(left,top,right,bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill must come before the clear; the other way round, the fill would cover the hole.
        canvas.drawColor(color);
        canvas.drawRect(rectF, transparentpaint);
    }
    public void setstrokecolor(){
        paint.setColor(color);
    }
}
