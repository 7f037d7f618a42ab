/*
 * Decides whether the combined task count stays below five. calculatepurchase adds up, across the
 * today list, each entry's getTasklist and getTasklist30 sizes. It then continues with only the
 * getTasklist sizes of the recurring list, stopping as soon as the running total reaches five. It
 * returns true only when the total never gets there.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class totalcalculator {
    Context mcontext;
    Activity mact;
    ArrayList<todayclass> todaylist;
    ArrayList<todayclass> recurringlist;
    public totalcalculator(Context mcontext, Activity mact,ArrayList<todayclass> todaylist,ArrayList<todayclass>recurringlist){
        this.mcontext = mcontext;
        this.mact = mact;
        this.todaylist = todaylist;
        this.recurringlist = recurringlist;
    }

    public boolean calculatepurchase(){
        boolean istodaypicue = true;
        boolean isrecurrpicue = true;
        // A null list is replaced by an empty one in the field itself, so later calls see the
        // empty list instead of null.
        if(todaylist == null){
            todaylist = new ArrayList<>();
        }
        if(recurringlist == null){
            recurringlist = new ArrayList<>();
        }
        int pommcount = 0;
        if(todaylist != null){
            if(todaylist.size() != 0){
                for(int i = 0 ; i < todaylist.size();i++){
                    int pomsize = 0;
                    int iconsize = 0;
                    if(todaylist.get(i).getTasklist() != null){
                        pomsize = todaylist.get(i).getTasklist().size();
                    }
                    if(todaylist.get(i).getTasklist30() != null){
                        iconsize = todaylist.get(i).getTasklist30().size();
                    }
                    pommcount = pommcount + pomsize + iconsize;

                    // The total runs across entries. Entries with 2+1 and 1+0 tasks give 4 and the
                    // loop continues; a further single task reaches 5 and stops it.
                    if(pommcount >= 5){
                        //This is for pommodo
                        istodaypicue = false;
                        break;
                    }
                }
            }
        }
        // The recurring list is scanned only when the today total stayed below five, and it keeps
        // adding to that same running total. A today total of 4 plus one recurring task reaches 5
        // and yields false.
        if(istodaypicue){

            if(recurringlist != null) {
                if (recurringlist.size() != 0) {
                    for (int i = 0; i < recurringlist.size(); i++) {
                        int pomsize = 0;
                        if (recurringlist.get(i).getTasklist() != null) {
                            pomsize = recurringlist.get(i).getTasklist().size();
                        }
                        pommcount = pommcount + pomsize;
                        if (pommcount >= 5 && istodaypicue) {
                            isrecurrpicue = false;
                            break;
                        } else if (pommcount >= 5) {
                            isrecurrpicue = false;
                            break;
                        }
                    }
                }
            }
        }
        // Both flags stay true only when the combined count never passed four.
        return istodaypicue & isrecurrpicue;
    }
}
