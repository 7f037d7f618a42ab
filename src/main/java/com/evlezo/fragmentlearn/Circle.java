/*
 * Draws a bitmap or a circle, and on top of it a list of recorded strokes, for an image view. A
 * bitmap is drawn at the origin if one has been given; otherwise a filled circle sized by width is
 * drawn. Each stroke in pathcolorlist is then replayed in order. The setters store state and call
 * invalidate so that the next onDraw uses the new values. One shared brush is set up again for
 * each stroke, so after a draw its color and width are those of the last stroke.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

@SuppressWarnings("all")
public class Circle extends AppCompatImageView {

    private RectF rectF;
    private Paint paint;

    Bitmap bitmap;
    /**
     * Serves as both the circle's center offset and its radius in onDraw. It is not read anywhere
     * else.
     */
    int width=200;
    int color;
    Path path= new Path();
    Paint brush = new Paint();
    /**
     * Each stroke entry supplies a path, a color and a width through its getters. Entries are
     * drawn in list order, so later strokes cover earlier ones.
     */
    ArrayList<stroke> pathcolorlist = new ArrayList<stroke>();

   /**
    * This constructor leaves brush unconfigured, so strokes drawn by onDraw need the two-argument
    * constructor to have run.
    */
   public Circle(Context context) {
       super(context);
       paint=new Paint();
   }

   public Circle(Context context, AttributeSet attrs) {
       super(context, attrs);

       brush.setAntiAlias(true);
       brush.setDither(true);
       brush.setColor(Color.RED);
       brush.setStrokeCap(Paint.Cap.ROUND);
       brush.setStyle(Paint.Style.STROKE);
       brush.setStrokeJoin(Paint.Join.ROUND);
       brush.setStrokeWidth(100f);

       paint=new Paint();
       paint.setAntiAlias(true);
       paint.setColor(color);


   }

   public void setwidth(int width){
           this.width=width;
   }
   public void setbackground(Bitmap b){
       invalidate();
       this.bitmap=b;
   }

   public void setcolorp(int color){
       invalidate();
       this.color=color;
       paint.setColor(color);
   }

    public void setColor(int color) {
        invalidate();
        brush.setColor(color);
    }

    /**
     * Reads the brush, not the field color. After any onDraw with strokes, this is the last
     * stroke's color, or Color.TRANSPARENT if that stroke was an eraser.
     */
    public Integer getcolor()
    {
        return brush.getColor();
    }

    /**
     * Returns the path of the most recent stroke. When no strokes exist, it returns the standalone
     * path field instead.
     */
    public Path getPath() {
        if (pathcolorlist.isEmpty()) {
            return path;

        } else {

            stroke data = pathcolorlist.get(pathcolorlist.size() - 1);
            return data.getPath();
        }
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(bitmap != null){

            int bmwidth= bitmap.getWidth();
            int bmheight= bitmap.getHeight();
            canvas.drawBitmap(bitmap,0,0,paint);
        }else{
            // With width 200, the circle is centered at (200,200) with radius 200, so it fills the
            // square from 0 to 400 on each axis.
            canvas.drawCircle(width,width,width,paint);
        }
        // A hardware layer gives the view its own buffer, so the CLEAR mode used for eraser
        // strokes wipes only this view's pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        if(pathcolorlist != null) {
            for (stroke data : pathcolorlist)
            {
                Path pace = data.getPath();
                Integer color = data.getColor();
                // This local width shadows the field, so it is the stroke width and not the circle
                // size.
                float width=data.getWidth();

                // a color of -999 marks an eraser stroke
                if (color == -999)
                {
                    brush.setColor(Color.TRANSPARENT);
                    brush.setStrokeWidth(width);

                    brush.setMaskFilter(null);
                    brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                } else {

                    brush.setColor(color);
                    brush.setStrokeWidth(width);
                    // Resetting the xfermode keeps an earlier eraser stroke's CLEAR mode from
                    // carrying over to normal strokes.
                    brush.setXfermode(null);

                }
                canvas.drawPath(pace, brush);
            }
        }

    }
}
