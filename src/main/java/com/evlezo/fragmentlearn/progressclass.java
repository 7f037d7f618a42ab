/*
 * Holds one tracked item for the progress list: its title and step unit name, current and total
 * steps, a stored percentage, a colour index, due-date values, a reference number, UI flags and a
 * per-day log of step counts. pradapter reads and writes these through the getters and setters
 * while binding rows and handling +1/-1 taps.
 */
package com.evlezo.fragmentlearn;

import java.util.ArrayList;

public class progressclass {
    String title;
    String stepname;
    String duedate,displayduedate;
    /**
     * progress is the stored percentage, which pradapter writes as currentstep*100/totalsteps. A
     * color of 0 selects the theme's default card colours in pradapter.settheme; any other value
     * is passed to colorslist.setPos.
     */
    int totalsteps,currentstep,progress,color;
    long refno,dueunix;
    /**
     * visiblebuttons marks the row whose +1/-1 buttons are shown. viewcreated stays false until
     * the first bind, which animates the bar from 0; later binds animate from the stored progress.
     */
    boolean visiblebuttons,viewcreated;
    boolean isonhomescreen;
    /**
     * Per-day step counts, matched by dd/MM/yyyy date, with a new entry appended by pradapter on a
     * day's first tap. The no-argument constructor leaves this null, so it must be set before any
     * tap.
     */
    ArrayList<dateandcounts> dateandcountsArrayList;

    public progressclass() {
    }

    public progressclass(String title, String stepname, String duedate, String displayduedate, int totalsteps, int currentstep, int progress, int color, long refno, long dueunix, boolean visiblebuttons, boolean viewcreated, boolean isonhomescreen, ArrayList<dateandcounts> dateandcountsArrayList) {
        this.title = title;
        this.stepname = stepname;
        this.duedate = duedate;
        this.displayduedate = displayduedate;
        this.totalsteps = totalsteps;
        this.currentstep = currentstep;
        this.progress = progress;
        this.color = color;
        this.refno = refno;
        this.dueunix = dueunix;
        this.visiblebuttons = visiblebuttons;
        this.viewcreated = viewcreated;
        this.isonhomescreen = isonhomescreen;
        this.dateandcountsArrayList = dateandcountsArrayList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStepname() {
        return stepname;
    }

    public void setStepname(String stepname) {
        this.stepname = stepname;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getDisplayduedate() {
        return displayduedate;
    }

    public void setDisplayduedate(String displayduedate) {
        this.displayduedate = displayduedate;
    }

    public int getTotalsteps() {
        return totalsteps;
    }

    public void setTotalsteps(int totalsteps) {
        this.totalsteps = totalsteps;
    }

    public int getCurrentstep() {
        return currentstep;
    }

    public void setCurrentstep(int currentstep) {
        this.currentstep = currentstep;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    public long getDueunix() {
        return dueunix;
    }

    public void setDueunix(long dueunix) {
        this.dueunix = dueunix;
    }

    public boolean isVisiblebuttons() {
        return visiblebuttons;
    }

    public void setVisiblebuttons(boolean visiblebuttons) {
        this.visiblebuttons = visiblebuttons;
    }

    public boolean isViewcreated() {
        return viewcreated;
    }

    public void setViewcreated(boolean viewcreated) {
        this.viewcreated = viewcreated;
    }

    public boolean isIsonhomescreen() {
        return isonhomescreen;
    }

    public void setIsonhomescreen(boolean isonhomescreen) {
        this.isonhomescreen = isonhomescreen;
    }

    public ArrayList<dateandcounts> getDateandcountsArrayList() {
        return dateandcountsArrayList;
    }

    public void setDateandcountsArrayList(ArrayList<dateandcounts> dateandcountsArrayList) {
        this.dateandcountsArrayList = dateandcountsArrayList;
    }
}
