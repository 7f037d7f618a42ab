/*
 * Holds two six-entry label colour palettes, one for the dark theme and one for every other theme,
 * each starting with transparent. The three-argument constructor fills the light list with the "2"
 * colour variants when activ is "pr" and with the base variants otherwise, and always fills the
 * dark list with the dark variants. getColorlist and getColor choose a list by theme, and pos
 * picks the entry getColor returns.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;

import java.util.ArrayList;

public class colorslist {
    ArrayList<Integer>whitecolors=new ArrayList<>();
    ArrayList<Integer>blackcolors=new ArrayList<>();

    Activity activity;
    String theme;
    int blackcolor;
    int whitecolor;
    /**
     * Defaults to 0, which is the transparent entry in both lists.
     */
    int pos;
/**
 * Leaves theme null and both lists empty, so getColorlist or getColor would throw a
 * NullPointerException on theme.equals.
 */
public colorslist(){

}
    public colorslist(String theme,Activity activity,String activ){
       this.theme=theme;
       this.activity=activity;
       if(activ.equals("pr")){

           whitecolors.add((activity.getColor(R.color.transparent)));
           whitecolors.add((activity.getColor(R.color.bluelabel2)));
           whitecolors.add((activity.getColor(R.color.violetlabel2)));
           whitecolors.add((activity.getColor(R.color.greenlabel2)));
           whitecolors.add((activity.getColor(R.color.yellowlabel2)));
           whitecolors.add((activity.getColor(R.color.redlabel2)));

       }else{
           whitecolors.add((activity.getColor(R.color.transparent)));
           whitecolors.add((activity.getColor(R.color.bluelabel)));
           whitecolors.add((activity.getColor(R.color.violetlabel)));
           whitecolors.add((activity.getColor(R.color.greenlabel)));
           whitecolors.add((activity.getColor(R.color.yellowlabel)));
           whitecolors.add((activity.getColor(R.color.redlabel)));
       }

        blackcolors.add((activity.getColor(R.color.transparent)));
        blackcolors.add((activity.getColor(R.color.bluelabeldark)));
        blackcolors.add((activity.getColor(R.color.violetlabeldark)));
        blackcolors.add((activity.getColor(R.color.greenlabeldark)));
        blackcolors.add((activity.getColor(R.color.yellowlabeldark)));
        blackcolors.add((activity.getColor(R.color.redlabeldark)));

    }

    /**
     * Every theme other than "dark", "book" included, gets the light list.
     */
    public ArrayList<Integer> getColorlist() {
    if(theme.equals("dark")){
        return blackcolors;
    }else return whitecolors;
    }
    /**
     * pos must be 0 to 5; for example pos 2 in the dark theme gives violetlabeldark, while a
     * larger value throws IndexOutOfBoundsException.
     */
    public int getColor() {
        if(theme.equals("dark")){
            return blackcolors.get(pos);
        }else return whitecolors.get(pos);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
