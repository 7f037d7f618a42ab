package com.evlezo.fragmentlearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

//*********** LISTINGS
//-------> Extends a function of view to draw view


public class drawview extends View {

	//-------> declaration of variables

	Paint paint = new Paint();
	Paint paint2 = new Paint();
	Paint paint3 = new Paint();
	Paint paintbar = new Paint();
	Paint paintthin = new Paint();


	//-------> context

	Context mcontex;

	//-------> main screen margins

	float leftmargin;
	float marginleftten;
	float bottommargin;
	float w, h;

	//-------> end coordinates of the axes

	float ycord,xcord;

	//-------> split width and height to plot points of height and width

	float splitwidth, splitheight;

	//-------> bar width base for growth graphs

	float spitxinsidewidthh;

	//-------> list of coordinates to plot

	ArrayList<coordinates> points = new ArrayList<>();

	//-------> y labels to display

	ArrayList<Integer> yvalues = new ArrayList<>();

	//-------> x labels to display

	ArrayList<String> xvalues = new ArrayList<>();

	//-------> var used for different functions, names are explanatory

	int actualvalues = 0;
	float actualxwidth;
	float actualyheight;

	int biggest;
	int biggestx;
	int startx, starty, endx, endy;

	boolean isgrowth = false;

	int goal = 0;
	long duedate = 0;


	public drawview(Context context, AttributeSet att) {
		super(context,att);
		mcontex = context;
		init();


	}

	private void init()
	{

		//-------> declare default colours

		int primary = 0;
		int secondary = 0;


		// Only "light", "book" and "dark" pick colours; any other stored theme leaves both colours
		// at 0, which draws in transparent black.
		SharedPreferences sharedPreferences = mcontex.getSharedPreferences("data", Context.MODE_PRIVATE);
		String theme = sharedPreferences.getString("theme", "light");

		//-------> check local preferences and use appropriate colours

		if (theme.equals("light")||theme.equals("book")) {

			primary = mcontex.getColor(R.color.gray1);
			secondary = mcontex.getColor(R.color.bluelightnotrans);

		} else if(theme.equals("dark"))
		{
			primary = mcontex.getColor(R.color.googlewhite);
			secondary = mcontex.getColor(R.color.white);
		}

		paint.setColor(primary);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(5);

		paint3.setColor(secondary);
		paint3.setStrokeCap(Paint.Cap.ROUND);
		paint3.setStrokeWidth(8);

		paint2.setColor(primary);
		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint2.setStrokeWidth(10);

		// paint2 is used only for axis labels, so its text size and centred alignment matter more
		// than its stroke.
		paint2.setTextSize(30);
		paint2.setTextAlign(Paint.Align.CENTER);


		paintbar.setColor(secondary);
		// BUTT caps keep each bar's ends at its start and end points, so a bar does not spill
		// below the x axis.
		paintbar.setStrokeCap(Paint.Cap.BUTT);
		paintbar.setStrokeWidth(30);


	}

	//-------> set view size and points, then compute the plot

	public void setmeasures(int width, int height, ArrayList<coordinates> coordinates)
	{
		// Width and height must be set before calcmargin, because every margin and split is a
		// fraction of them.
		h = height;
		w = width;
		points = coordinates;
		calcmargin();
	}

	private void makexplots()
	{
		if(isgrowth)
		{
			xvalues = new ArrayList<>();
			//---------> Once yvalues are made, make x values according to them

			//---------> pick a step that divides the points evenly into at most 7 labels

			int number=0;
			// With 8 or fewer points every day gets its own label; with more, only every number-th
			// day is labelled.
			if(points.size()>8) //---> only when there are more than 8 points
			{
				// Finds the smallest step from 8 up that divides the point count and gives at most
				// 7 labels, e.g. 64 points gives step 16 and labels at 0, 16, 32 and 48. If no
				// step fits, the step falls back to 1 and every day is labelled.
				for (int i = 8; i <= 5000; i++)
	            	if (points.size() % i == 0) {
	                	if (points.size() / i<=7) {
		                    number = i;
		                    break;
		                }
	                }
	                
	                
	                if (number == 0)
		    		number = 1;
		    		
		    	

            	//---------> create matching x values according to number
    		    int i=0;
    		    while(i < points.size())
    		    {
    		    	String day = points.get(i).getDay();
    		    	xvalues.add(day);
    		    	i=i+number;
    		    }

		            invalidate();

			}else
			{
				for(int i=0;i<points.size();i++)
				{
					xvalues.add(points.get(i).getDay());

				}
				// number stays 0 here, so the division for the in-between step below gives
				// infinity or NaN; every point in this branch is labelled, so the unlabelled loop
				// never uses it.
				number=0;

			}


            //-------> generate measured x values for each arraylist value
            splitwidth = xcord / (xvalues.size()+2);

		    // Bars in growth graphs are sized from the full point count, not the label count, so
		    // they stay thin when labels are sparse.
		    actualxwidth = xcord / (points.size()+2);
		    spitxinsidewidthh = xcord / (points.size()+2);

		    float spitxinsidewidth = (float)(splitwidth / number);


		    // Labelled points go into even slots across the axis; the loop after this fills in the
		    // unlabelled ones.
		    for(int i=0;i<xvalues.size();i++)
        	{
        		int pos=-1;
        		for(int j=0;j<points.size();j++)
        		{
        			if(xvalues.get(i).equals(points.get(j).getDay()))
        			{
        				pos = j;
                        break;
        			}
        		}


        		if(pos!=-1) //---------> only those days will be plotted which are in xvalues, so using that loop  
        		{

        			//---------> proceed with plotting points first, we can slap the rest of the points later

                    //                                            |---> plot it next point according to space available
                    float xne = leftmargin+(splitwidth*(i+1));
                    points.get(pos).setMeasuredx(xne);


                }
        	}




            for(int i=0;i<points.size();i++)
            {
                boolean ok = false;

                if(xvalues.contains(points.get(i).getDay()))
                {

                    ok = true;

                }
                if(!ok)
                {
                    // Unlabelled points are placed by their own index with the smaller step,
                    // starting one label slot in from the left margin.
                    float xn = leftmargin+splitwidth+(spitxinsidewidth*i);
                    //                                            |---> plot it next point according to space available
                    points.get(i).setMeasuredx(xn);
                }
            }



		}else
		{

			splitwidth = xcord / (points.size()+2);

		}

        invalidate();

	}


	private void makeyplots()
	{

	    //------------------->
        biggest = points.get(0).getY();

        // Reads duedate only to choose this starting value; line 297 sets biggest to goal for
        // every growth graph anyway.
        if(isgrowth&&(duedate!=0))
        {
            biggest = goal;
        }

        //------------------->
        int smallest = points.get(0).getY();
		if(!isgrowth)
		{
	        //------------------->

			for(int i=0;i<points.size();i++)
			{
				int point = points.get(i).getY();
				if(point>biggest)
				{
					biggest = points.get(i).getY();
				}
				if(point<smallest)
				{
					smallest = points.get(i).getY();
				}
			}
		}

		if(isgrowth)
		{
		    // Growth graphs scale to the goal rather than the data, and actualvalues also bounds
		    // the label loop below.
		    actualvalues = biggest = goal;
		}


		yvalues = new ArrayList<>();
		boolean allowedside = false;
		int increment = 1;
		int final_Increment = 0;
		// Raises the step by 1 until the labels reach biggest within 9 entries. For example,
		// biggest 25 and actualvalues 30 stop at step 3, giving 3, 6, 9 up to 27. If actualvalues
		// is 0 or less than the labels needed, this loop can run without end.
		while (!allowedside) {


			int intval = 1;
			if (actualvalues != 1) {

				//-------> grow the increment until the labels reach the biggest value within 9 steps

				int lastyvalue = 0;
				for (int a = 0; a < actualvalues; a++) {
					if (a == 0) {
						intval = increment;
						yvalues.add(intval);

					} else {
						lastyvalue = increment * a + intval;
						yvalues.add(lastyvalue);
					}
					if (biggest <= lastyvalue)
						break;
				}
				if (biggest <= lastyvalue) {
					if (yvalues.size() <= 9)
						allowedside = true;

				}
				if (!allowedside) {
					increment++;
					yvalues.clear();
				}


			} else {
				// With a single value, the axis shows that value and its double; 0 is raised to 1
				// so the labels never both read 0.
				intval = biggest;
				if (intval == 0)
					intval = 1;
				increment = intval;
				yvalues.add(intval);
				yvalues.add(intval * 2);
				allowedside = true;
				break;
			}


		}

		final_Increment = increment;

		// Rewrites the labels as exact multiples of the step, so the top label is a whole number
		// of steps.
		for(int i=0;i<yvalues.size();i++)
             yvalues.set(i,final_Increment*(i+1));

	    if(!yvalues.isEmpty())
	        biggest = yvalues.get(yvalues.size()-1);

	    // If there are still more than 9 labels, they are rebuilt with a step of biggest/9. When
	    // biggest is under 9, that step is 0 and the rebuild loop never ends.
	    if(yvalues.size()>9)
        {
            int lastintvalue = biggest / 9;

            yvalues = new ArrayList<>();
            int intval = lastintvalue;
            boolean allowedsiide = false;

            while(!allowedsiide)
            {
                yvalues.add(intval);
                intval = intval+lastintvalue;
                if(intval >= biggest)
                    allowedsiide = true;

            }

            biggest = yvalues.get((yvalues.size()-1));

        }

        // Two extra slots keep the top label below the top edge of the axis.
        splitheight = ycord / (yvalues.size()+2);
        actualyheight = splitheight * yvalues.size();


        //=============================> Code below listed to make coordinates
        for(int i=0;i<points.size();i++)
        {
            int pcc = points.get(i).getY();
            // Zero and negative values, including the -1 gap marker, sit on the x axis.
            if(pcc<=0)
                points.get(i).setMeasuredy(ycord);
            else
            {
                float y_cord;
                int pos = yvalues.indexOf(pcc);
                if(pos!=-1)
                {
                    y_cord = ycord - (splitheight*(pos+1));
                    points.get(i).setMeasuredy(y_cord);
                }else
                {
                    //------> scale proportionally to the biggest label


                    float actualbig_to_smaller = pcc*100/biggest;
                    float smaller_to_bigger = actualbig_to_smaller*actualyheight/100;

                    y_cord = ycord-smaller_to_bigger;
                    points.get(i).setMeasuredy(y_cord);

                }
            }

        }


	//====================> end line
	}

	//-------> DONT calc margins before actual height breadth defined
	private void calcmargin()
	{

		// Margins are 10% of each side, so a 1000px wide view starts its axes at x=100.
		leftmargin = (10*w)/100;
		bottommargin = (10*h)/100;

		ycord = h-bottommargin;
		xcord = w -leftmargin;

        // makexplots comes second because it reads xcord and points, and makeyplots has already
        // set the y positions.
        makeyplots();
        makexplots();

	}

	//NO NEED

	    private void splitycord()
        {
            splitwidth = xcord / (points.size()+2);
            invalidate();
        }




	@Override
	public void onDraw(Canvas canvas) {


		// Reloads the theme on every draw so colour changes show up without building a new view.
		init();
		String str2;
		str2 = h+" "+w+" "+leftmargin+" "+bottommargin+" "+xcord+" "+ycord;

		//-------> make vertical line from origin

		canvas.drawLine(leftmargin,bottommargin,leftmargin,ycord,paint);

		//-------> make horizontal line from origin

		canvas.drawLine(leftmargin,ycord,xcord,ycord,paint);

		//-------> make slashes to indicate days on horizontal line, and write date below it


        //-------> growth graphs only label the chosen x values
		String dd;
		if(!isgrowth) {
			for (int i = 0; i < points.size(); i++) {
				// Line and non-growth bar graphs place points by index here, overwriting any x
				// value set earlier.
				points.get(i).setMeasuredx(leftmargin + (splitwidth * (i + 1)));
				dd = points.get(i).getDay();
				if (isgrowth)
					dd = getdate(points.get(i).getDay());
				canvas.drawLine(leftmargin + (splitwidth * (i + 1)), ycord - 6, leftmargin + (splitwidth * (i + 1)), ycord + 6, paint);
				canvas.drawText(dd, leftmargin + (splitwidth * (i + 1)), ycord + 40, paint2);
				points.get(i).setMeasuredx(leftmargin + (splitwidth * (i + 1)));
			}

		}else if(isgrowth)
        {
            // ----->
            for(int i=0;i<xvalues.size();i++)
            {
                dd = getdate(xvalues.get(i));
				int pos = -1;
				for(int j=0;j<points.size();j++)
				{
					if(xvalues.get(i).equals(points.get(j).getDay()))
					{
						pos = j;
						break;
					}

				}

				if(pos!=-1)
                {
                    canvas.drawLine(points.get(pos).getMeasuredx(),ycord-6,points.get(pos).getMeasuredx(),ycord+6,paint);
                    canvas.drawText(dd, points.get(pos).getMeasuredx(),ycord+40, paint2);


                }

            }

            // Adds a tick for the last day when the label step did not reach it, so the end of the
            // series is always labelled. Calls get on size-1 with no check, so an empty list
            // throws here.
            if(!xvalues.contains(points.get(points.size()-1).getDay()))
            {
                //---------> Plot the last one

                dd = getdate(points.get(points.size()-1).getDay());
                canvas.drawLine(points.get(points.size()-1).getMeasuredx(),ycord-6,points.get(points.size()-1).getMeasuredx(),ycord+6,paint);
                canvas.drawText(dd, points.get(points.size()-1).getMeasuredx(),ycord+40, paint2);
            }

		}


		//-------> draw y coordinates too (the right way)

		for(int i=0;i<yvalues.size();i++)
		{
			canvas.drawLine(leftmargin-6,ycord-(splitheight*(i+1)),leftmargin+6,ycord-(splitheight*(i+1)),paint);
			canvas.drawText(String.valueOf(yvalues.get(i)),leftmargin-40,ycord-(splitheight*(i+1))+10,paint2);

		}

		SharedPreferences sharedPreferences = mcontex.getSharedPreferences("data", Context.MODE_PRIVATE);
		String prefgraph = sharedPreferences.getString("graph","bar");

		if(prefgraph.equals("line")) {


			for (int i = 0; i < points.size(); i++) {


					// -1 marks a day with no value: no point or bar is drawn for it, and no line
					// is drawn into it.
					if(points.get(i).getY()==-1)
						continue;

                    if(i!=points.size()-1) {

                        //-------> make line to next point
                        if (points.get(i + 1).getY() != -1)
                            canvas.drawLine(points.get(i).getMeasuredx(), points.get(i).getMeasuredy(), points.get(i + 1).getMeasuredx(), points.get(i + 1).getMeasuredy(), paint3);


                        //-------> make circle across every point
                        if(i==0&&isgrowth)
                        {
                            canvas.drawLine(leftmargin,ycord,points.get(i).getMeasuredx(), points.get(i).getMeasuredy(), paint3);
                        }

                        if(!isgrowth)
                            canvas.drawCircle(points.get(i).getMeasuredx(), points.get(i).getMeasuredy(),10, paint3);

                    }else
                    {

                        if(i==0&&isgrowth)
                        {
                            canvas.drawLine(leftmargin,ycord,points.get(i).getMeasuredx(), points.get(i).getMeasuredy(), paint3);
                        }

                        if(!isgrowth)
                            canvas.drawCircle(points.get(i).getMeasuredx(), points.get(i).getMeasuredy(),10, paint3);


                    }


                }
            } else if(prefgraph.equals("bar")){

                // Bars take two thirds of a slot, leaving a third as the gap between bars.
                if(isgrowth)
                    paintbar.setStrokeWidth(spitxinsidewidthh-(spitxinsidewidthh/3));
                else
				    paintbar.setStrokeWidth(splitwidth-(splitwidth/3));

				
				for(int i=0;i<points.size();i++)
				{


					if(points.get(i).getY()==-1)
						continue;

					// Bars are placed at each point's measured x, so in growth mode they line up
					// with the x positions of labelled and unlabelled points.
					canvas.drawLine(points.get(i).getMeasuredx(),ycord-2.5f,points.get(i).getMeasuredx(),points.get(i).getMeasuredy(),paintbar);


				}

            }



	}

	private String getdate(String sp) {

        String reworked_date = fordate(sp);

        return reworked_date;
	}




	private String fordate(String sp)
	{


		String dd,mm,yy;
		String month = null;

		// Expects "d/m/y" with at least three parts; fewer parts throw ArrayIndexOutOfBounds.
		String[] split = sp.split("/");

		dd = proper(split[0]);
		mm = proper(split[1]);
		yy = split[2];
		switch(mm)
		{
			case "01":
			case "1":
				month = "Jan";
				break;
			case "02":
			case "2":
				month = "Feb";
				break;
			case "03":
			case "3":
				month = "March";
				break;
			case "04":
			case "4":
				month = "April";
				break;
			case "05":
			case "5":
				month = "May";
				break;
			case "06":
			case "6":
				month = "June";
				break;
			case "07":
			case "7":
				month = "July";
				break;
			case "08":
			case "8":
				month = "August";
				break;
			case "09":
			case "9":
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
		}

		String date3 = dd+" "+month +" "+yy;
		String date2 = dd + " " +month;
		String date1 = dd+"/"+mm;
        // Only the "d/m" form is returned; the month name is built but not used.
        return date1;

	}

	private String proper(String pr)
	{
		// Needs at least two characters, so a one-digit part such as "5" throws
		// StringIndexOutOfBounds.
		char f = pr.charAt(0);
		char s = pr.charAt(1);

		if(f=='0')
		{
			return String.valueOf(s);

		}
		return pr;
	}




}
