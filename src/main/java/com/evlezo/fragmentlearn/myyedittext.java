/*
 * An EditText that reports every selection or cursor change to a listener set through
 * setinterface, and otherwise behaves as AppCompatEditText.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class myyedittext extends androidx.appcompat.widget.AppCompatEditText {

    action action;

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }


    public interface action{
        void selection(int start,int end);
    }

public myyedittext(Context context){
    super(context);
}

public myyedittext(Context context, AttributeSet attributeSet){
    super(context, attributeSet);
}

public myyedittext(Context context, AttributeSet attributeSet, int defaultStyle){
    super(context, attributeSet, defaultStyle);
}

/**
 * A new listener replaces any earlier one; passing null stops the reports.
 */
public void setinterface(action action){
    this.action=action;
    this.invalidate();
    this.requestLayout();
}

@Override
protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    // The listener is null until setinterface runs, so changes before that are not reported.
    if (this.action != null) {
        this.action.selection(selStart, selEnd);
    }
}
}
