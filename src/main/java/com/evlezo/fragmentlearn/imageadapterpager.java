package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class imageadapterpager extends PagerAdapter {

    Context context;
    ArrayList<imgdetails> list;
    int xdelta, ydelta;
    /**
     * oldDist is the finger spacing at the start of a pinch. mainscale is the running scale
     * applied to scaleX and scaleY.
     */
    float oldDist = 10, mainscale = 1;
    /**
     * The gesture state is "NONE", "DRAG" or "ZOOM". Only "ZOOM" changes the view on a move.
     */
    String mode = "NONE";
    int orgtop, orgbottom, windowwidth, windowheight;
    Activity act;

    public imageadapterpager(Context context, ArrayList<imgdetails> uris) {
        this.context = context;
        this.list = uris;
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RelativeLayout rl = new RelativeLayout(context);
        // The page view must be attached to the container here, because the pager keeps the
        // returned object and later passes it to destroyItem.
        container.addView(rl, 0);

        final ImageView iv = new ImageView(context);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageURI(Uri.parse(list.get(position).getUri()));

        iv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();

                // Masking removes the pointer index, so a second finger's POINTER_DOWN is matched
                // whichever finger it is.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset of the finger from the view's top-left corner, so that setting
                        // the margin to x - xdelta later keeps the same point under the finger.
                        xdelta = x - view.getLeft();
                        ydelta = y - view.getTop();

                        mode = "DRAG";
                        break;

                    // ACTION_UP falls through, so lifting the last finger also resets the mode to
                    // NONE.
                    case MotionEvent.ACTION_UP:

                    case MotionEvent.ACTION_POINTER_UP:
                        mode = "NONE";
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(event);
                        // Pointers closer than 10 px do not start a zoom, which also keeps the
                        // later division by oldDist away from tiny values.
                        if (oldDist > 10f) {
                            xdelta = x - view.getLeft();
                            ydelta = y - view.getTop();

                            mode = "ZOOM";
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        if (mode.equals("DRAG")) {

                        } else if (mode.equals("ZOOM")) {


                            float newDist = spacing(event);
                            if (newDist > 10f) {
                                // The ratio is taken against the spacing at pinch start, and
                                // oldDist is not updated during moves, so mainscale compounds. For
                                // example, two moves at 150 px from a start of 100 px give 1.5 and
                                // then 2.25.
                                float scale = (newDist / oldDist);
                                mainscale *= scale;

                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                // The centering rules are removed so that the margins set below
                                // decide the position.
                                params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                params.removeRule(RelativeLayout.CENTER_VERTICAL);
                                params.removeRule(RelativeLayout.CENTER_IN_PARENT);

                                // A margin is applied only when the offset is positive; otherwise
                                // the previous margin stays.
                                if ((x - xdelta) > 0) {
                                    params.leftMargin = x - xdelta;
                                }
                                if ((y - ydelta) > 0) {
                                    params.topMargin = y - ydelta;
                                }

                                // The right and bottom margins mirror the left and top margins
                                // with negative values.
                                params.rightMargin = -params.leftMargin;
                                params.bottomMargin = -params.topMargin;
                                view.setScaleX(mainscale);
                                view.setScaleY(mainscale);
                                // Scaling is a drawing transform, so these fix the layout size at
                                // the view's current unscaled size.
                                params.width = view.getWidth();
                                params.height = view.getHeight();

                                view.setLayoutParams(params);
                            }
                        }
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what keeps the rest of the
                // gesture coming to this listener.
                return true;
            }
        });
        rl.addView(iv, 0);

        // The params are read after addView, because adding the ImageView to a RelativeLayout
        // gives it the RelativeLayout.LayoutParams this cast relies on.
        RelativeLayout.LayoutParams rll = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        rll.addRule(RelativeLayout.CENTER_VERTICAL);
        rll.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        rll.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        iv.setLayoutParams(rll);

        return rl;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Straight-line distance between pointers 0 and 1. It is called only on POINTER_DOWN, or on
     * MOVE while in ZOOM mode, which POINTER_UP ends, so a second pointer is down each time.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);

    }

}
