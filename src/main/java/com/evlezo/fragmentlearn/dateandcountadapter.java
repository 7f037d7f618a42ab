/*
 * Binds each dateandcounts entry to a row that shows a date label and a count, coloured by a theme
 * string. onBindViewHolder gets the label from getdate, which formats the timestamp as dd/MM/yyyy
 * and passes it to fordate to become a day number and month name, with proper stripping the day's
 * leading zero, then prefixes a short weekday name. settheme then recolours the row.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class dateandcountadapter extends RecyclerView.Adapter<dateandcountadapter.vieh> {

    Context context;
    Activity activity;
    ArrayList<dateandcounts> list;
    String theme;
    /**
     * theme is matched against "light", "dark" and "book"; any other value leaves row colours as
     * the layout or an earlier bind set them.
     */
    public dateandcountadapter(Context context, Activity activity, ArrayList<dateandcounts> list, String theme) {
        this.context = context;
        this.activity=activity;
        this.list=list;
        this.theme=theme;
    }

    @NonNull
    @Override
    public vieh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.dateandcountadapter,parent,false);
        return new vieh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vieh holder, int position) {

        dateandcounts dateandcounts=list.get(position);

        String times1=getdate(dateandcounts);
        holder.date.setText(times1);
        // -1 marks an entry with no count, so the row shows "-" instead of a number.
        if (dateandcounts.getCounts()!=-1){
            holder.count.setText(String.valueOf(dateandcounts.getCounts()));
        }
        else{
            holder.count.setText("-");
        }
    // Runs on every bind because holders are recycled, and each theme branch sets all three
    // colours so none carries over from an earlier row.
    settheme(holder);
    }

    private void settheme(vieh holder) {
        if (theme.equals("light")){
            holder.date.setTextColor(context.getColor(R.color.b1));
            holder.count.setTextColor(Color.BLACK);
            holder.rowLayout.setBackgroundColor(context.getColor(R.color.gray));
        }
        else if (theme.equals("dark")){
            holder.date.setTextColor(context.getColor(R.color.googlewhite));
            holder.count.setTextColor(Color.WHITE);
            holder.rowLayout.setBackgroundColor(context.getColor(R.color.blackmy));
        }
        else if (theme.equals("book")){
            holder.date.setTextColor(context.getColor(R.color.b1));
            holder.count.setTextColor(Color.BLACK);
            holder.rowLayout.setBackgroundColor(context.getColor(R.color.pageslightdark));
        }
    }

    /**
     * Builds the row label from the weekday number and the timestamp. Example: weekday 2 and a
     * timestamp formatted as 07/03/2024 give "Mon" and "7 March", joined as "Mon 7 March". A
     * weekday outside 1 to 7 leaves wday empty, so the label starts with a space.
     */
    private String getdate(dateandcounts dateandcounts) {

        // fordate depends on this exact dd/MM/yyyy shape, since it splits on slashes and reads the
        // parts by index.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String daytime1 = formatter.format(dateandcounts.getTimestamp());
        daytime1=fordate(daytime1);

        String wday="";
        // Numbering runs 1 = Sunday to 7 = Saturday, the same as java.util.Calendar's DAY_OF_WEEK.
        switch (dateandcounts.getWeekday()) {
            case 1:
                wday="Sun";
                break;
            case 2:
                wday="Mon";
                break;
            case 3:
                wday="Tue";
                break;
            case 4:
                wday="Wed";
                break;
            case 5:
                wday="Thur";
                break;
            case 6:
                wday="Fri";
                break;
            case 7:
                wday="Sat";
                break;
        }

        return wday+" "+daytime1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Drops a leading zero from the day, so "07" becomes "7" while "17" stays. The string needs at
     * least two characters, or charAt(1) throws.
     */
    private String proper(String s){
        char first= s.charAt(0);
        char second= s.charAt(1);
        if (first=='0'){
            return String.valueOf(second);
        }
        return s;
    }
    /**
     * Splits a dd/MM/yyyy string, strips the day's leading zero and replaces the two-digit month
     * with its name. The returned text holds only the day and month, so "07/03/2024" gives "7
     * March".
     */
    private String fordate(String s){
        String[] splist= s.split("/");

        String day= proper(splist[0]);
        String month= splist[1];
        String year= splist[2];
        switch (month) {
            case "01":
                month = "Jan";
                break;
            case "02":
                month = "Feb";
                break;
            case "03":
                month = "March";
                break;
            case "04":
                month = "April";
                break;
            case "05":
                month = "May";
                break;
            case "06":
                month = "June";
                break;
            case "07":
                month = "July";
                break;
            case "08":
                month = "August";
                break;
            case "09":
                month = "Sep";
                break;
            case "10":
                month = "Oct";
                break;
            case "11":
                month = "Nov";
                break;
            case "12":
                month = "Dec";
                break;
            default:
                month = null;
                break;
        }

        String daytime1=day+" "+month+" "+year;
        daytime1=day+" "+month;

        return daytime1;
    }

    /**
     * Looks up the row layout and its two text views once per inflated view, so binding does not
     * repeat findViewById.
     */
    public class vieh extends RecyclerView.ViewHolder{

        RelativeLayout rowLayout;
        TextView date;
        TextView count;
        public vieh(@NonNull View itemView) {
            super(itemView);
            rowLayout= itemView.findViewById(R.id.rpq);
            date= itemView.findViewById(R.id.dateinpr);
            count= itemView.findViewById(R.id.countinpr);
        }
    }
}
