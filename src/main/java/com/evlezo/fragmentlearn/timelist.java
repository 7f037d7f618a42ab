/*
 * Builds the hour labels of a day and a slot list of todayclass rows, and maps labels back to hour
 * indexes. On its first call, getList fills alltime with 25 labels, from "12 am" through "11 pm"
 * plus a closing "12 am". It then makes one todayclass for each index from start to end. getStart
 * and getEnd look begtime and endtime up in alltime, so they only find labels after getList has
 * run on the same object. getBadgelist stands apart and returns a fixed list of badge names.
 */
package com.evlezo.fragmentlearn;

import java.util.ArrayList;

public class timelist {

    /**
     * start and end are inclusive indexes into alltime; the defaults 0 and 24 cover the whole day.
     */
    int start=0;
    int end=24;
    String begtime;
    String endtime;


    ArrayList<todayclass> list=new ArrayList<>();
    ArrayList<String> badgelist=new ArrayList<>();

    /**
     * Suffix used while building labels; getList switches it to "pm" at noon and leaves it there.
     */
    String post="am";

    ArrayList<String> alltime=new ArrayList<>();



    public timelist(){

    }

    /**
     * Makes a new list on every call, so any change to the returned list, or to a list passed to
     * setBadgelist, is lost on the next call.
     */
    public ArrayList<String> getBadgelist() {
        badgelist=new ArrayList<>();
        badgelist.add("Work");
        badgelist.add("Home");
        badgelist.add("Shopping");
        badgelist.add("Thoughts");
        badgelist.add("Gym");
        badgelist.add("Health");
        badgelist.add("Study");
        badgelist.add("Travel");
        badgelist.add("Birthday");

        badgelist.add("Call");
        badgelist.add("Mail");

        badgelist.add("Store");
        badgelist.add("Fast food");
        badgelist.add("Commute");

        badgelist.add("Sports");
        badgelist.add("Mall");
        badgelist.add("Enviornment");
        badgelist.add("Backpack");
        badgelist.add("Analytics");
        badgelist.add("Cycling");
        badgelist.add("Snow");
        badgelist.add("Sunny");
        badgelist.add("Drive");
        badgelist.add("Kitchen");
        badgelist.add("Laundry");
        badgelist.add("Location");
        badgelist.add("Music");
        badgelist.add("Album");
        badgelist.add("Review");
        badgelist.add("Movies");
        badgelist.add("Library");
        badgelist.add("Favourite");
        badgelist.add("Pets");
        badgelist.add("Sick");
        badgelist.add("School");

        badgelist.add("Games");

        badgelist.add("email");
        badgelist.add("Text");

        badgelist.add("Limit Screen");

        badgelist.add("List");

        badgelist.add("Farm");
        badgelist.add("Cleaning");
        badgelist.add("Shipping");
        badgelist.add("Handyman");
        badgelist.add("Carpenter");
        badgelist.add("Plumbing");
        badgelist.add("Sleep");
        badgelist.add("Two wheeler");
        badgelist.add("Rowing");
        badgelist.add("Wealth");
        badgelist.add("Child care");
        badgelist.add("Breakfast");
        badgelist.add("Nature");
        badgelist.add("Flowers");
        badgelist.add("Architechture");
        badgelist.add("Campaign");

        badgelist.add("Casino");
        badgelist.add("Relax");
        badgelist.add("Beach");
        badgelist.add("Engineering");
        badgelist.add("History");

        badgelist.add("Self Improvement");

        badgelist.add("Clean hands");
        badgelist.add("Science");

        badgelist.add("Cricket");
        badgelist.add("Soccer");
        badgelist.add("Hockey");
        badgelist.add("Kabaddi");
        badgelist.add("Hand ball");
        badgelist.add("Volley ball");
        badgelist.add("Rugby");
        badgelist.add("Tennis");
        badgelist.add("mma");
        badgelist.add("Motors");
        badgelist.add("Golf");


        badgelist.add("Focus");

        return badgelist;
    }

    public void setBadgelist(ArrayList<String> badgelist) {
        this.badgelist = badgelist;
    }

    public ArrayList<todayclass> getList() {

        //builds 12 am .. 11 pm and a closing 12 am
        for (int i=0;i<13;i++){
            todayclass user=new todayclass();
            String bgname=null;
            if (i==0){
                bgname=12+" "+post;
            }else {
                bgname=i+" "+post;
                // At i == 12 in the morning pass, the label becomes "12 pm", post turns to "pm"
                // and i resets to 0, so the loop runs again from 1 pm. At i == 12 in the afternoon
                // pass it writes the closing "12 am" and the loop ends.
                if (i==12){
                    if (post.equals("pm")){
                        bgname=i+" am";
                    }else {
                        post="pm";
                        bgname=i+" "+post;
                        i=0;
                    }
                }
            }

            alltime.add(bgname);
        }

        // Uses the current start and end, both inclusive, so the default range gives 25 rows with
        // timeint 0 to 24. Each call appends to alltime and list rather than rebuilding them, and
        // it leaves post at "pm", so this layout holds only for the first call on an object.
        for (int i=start;i<end+1;i++){
            todayclass todayclass=new todayclass();
            todayclass.setTime(alltime.get(i));
            todayclass.setTimeint(i);
            list.add(todayclass);
        }
        return list;
    }

    public void setList(ArrayList<todayclass> list) {
        this.list = list;
    }

    /**
     * Also stores the result in start; a label missing from alltime gives -1, and "12 am" gives 0,
     * its first copy.
     */
    public int getStart() {
        return start=alltime.indexOf(begtime);
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        // indexOf finds the first "12 am" at 0, so an end of "12 am" maps to 24, the closing
        // midnight; other labels map to their own index, or to -1 if absent.
        if (alltime.indexOf(endtime)==0){
            return end=24;
        }else {
            return end=alltime.indexOf(endtime);
        }
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Stores the label at index start in begtime; start must be a valid index into a filled
     * alltime.
     */
    public String getBegtime() {
        return begtime=alltime.get(start);
    }

    public void setBegtime(String begtime) {
        this.begtime = begtime;
    }

    public String getEndtime() {
        return endtime=alltime.get(end);
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
