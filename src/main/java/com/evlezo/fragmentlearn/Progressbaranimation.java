/*
 * Animation that moves a progress bar linearly between two values set with setprogress. Each frame
 * sets the progress to from plus (to minus from) times the interpolated time, truncated to an int.
 */
package com.evlezo.fragmentlearn;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class Progressbaranimation extends Animation {

    ProgressBar progressBar;
    float from,to;

    public Progressbaranimation(ProgressBar progressBar) {
        this.progressBar=progressBar;
    }
    public void setprogress(float from,float to) {
        this.from=from;
        this.to=to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // From 20 to 80 at time 0.5 gives 50. Both bounds stay 0 until setprogress is called.
        float value = from + (to-from) * interpolatedTime;
        progressBar.setProgress((int) value);

    }
}
