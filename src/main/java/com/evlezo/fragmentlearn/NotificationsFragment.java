/*
 * Builds and runs a settings screen whose values live in the "data" SharedPreferences: theme,
 * purchase flag, day start and end hours, note style and reminder interval. onCreateView finds the
 * views and paints them through setpurstate, setTheme and the text setters. It then attaches click
 * handlers that toggle stored values, open other activities, post a control notification or open a
 * dialog for the day's start and end. The dialog keeps its am/pm choice in the ambeg and amend
 * fields, which its period buttons write and its OK button reads. onResume and onHiddenChanged
 * re-read stored state so changes made elsewhere show when this screen returns.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import java.io.File;

public class NotificationsFragment extends Fragment {
	/**
	 * ring shows the sound name of notification channel "channel1"; ri is only recoloured by
	 * setTheme.
	 */
	TextView ring,ri;
	View root,upgrade;
	/**
	 * Opened in onCreateView on the "data" file; the setters and click handlers all read it, so it
	 * must be assigned before any of them runs.
	 */
	SharedPreferences sharedPreferences;
	/**
	 * Theme name last applied; onHiddenChanged compares it with the stored one to decide whether
	 * to repaint. Only "light", "dark" and "book" are handled; any other value leaves the layout's
	 * own colours.
	 */
	String theme;
	/**
	 * Whether am is chosen for the dialog's start and end hour; set when the dialog opens and on
	 * each period tap, read by its OK button.
	 */
	boolean ambeg,amend;
	boolean purchased;
	RelativeLayout ringlay,timper,intervalsett,notesstylelay,controllay;
	TextView artext;
	/**
	 * HOURLY and HALF_HOURLY are the values stored under "interval", while the screen shows them
	 * as "Hourly" and "Half hourly". selringname keeps the last label written by setname.
	 */
	String  HOURLY="HOURLY",HALF_HOURLY="HALF HOURLY",selringname;
	/**
	 * Stored under "style" and shown as is, so the stored text doubles as the label.
	 */
	String list="List",cards="Cards";
	/**
	 * Set by the host through setCallbackinterface and may stay null, so its one use is guarded.
	 */
	Callbackinterface callbackinterface;
	TextView textPrivacy,textTerms;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


		// Mode 0 is Context.MODE_PRIVATE.
		sharedPreferences=getContext().getSharedPreferences("data", 0);

		theme=sharedPreferences.getString("theme","light");

		root= inflater.inflate(R.layout.fragment_notifications, container, false);

		purchased=sharedPreferences.getBoolean("purchased",false);


		ring=root.findViewById(R.id.ring);
		ri=root.findViewById(R.id.ri);
		ringlay=root.findViewById(R.id.ringlay);
		artext=root.findViewById(R.id.artext);
		timper=root.findViewById(R.id.timeper);
		intervalsett=root.findViewById(R.id.intervalsett);
		notesstylelay=root.findViewById(R.id.notesstylelay);
		controllay=root.findViewById(R.id.controllay);

		// Holds two child layouts, yespre and notpre, that setpurstate switches between.
		upgrade=root.findViewById(R.id.money);

		textPrivacy = root.findViewById(R.id.textPrivacy);
		textTerms = root.findViewById(R.id.textTerms);
		
		// These run only after the fields above are found, because they write into upgrade, ring,
		// artext and the legal links; called earlier they would reach null views.
		setpurstate();
		setTheme();
		setdurationtext();
		setstyletext();

		CardView rcard=root.findViewById(R.id.er);

		CardView dcard=root.findViewById(R.id.done);



		// Both cards start hidden on every view creation.
		rcard.setVisibility(View.GONE);
		dcard.setVisibility(View.GONE);


		// Read once here and again on each resume, so a sound picked in system settings appears on
		// return.
		setname();

		textTerms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(),PrivacyActivity.class);
				Bundle b = new Bundle();
				// The "TYPE_PRIVACY" extra selects the page PrivacyActivity shows: 2 from the
				// terms link, 1 from the privacy link.
				b.putInt("TYPE_PRIVACY",2);
				intent.putExtras(b);
				requireActivity().startActivity(intent);

			}
		});

		textPrivacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(),PrivacyActivity.class);
				Bundle b = new Bundle();
				b.putInt("TYPE_PRIVACY",1);
				intent.putExtras(b);
				requireActivity().startActivity(intent);
			}
		});

		upgrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(getContext(),Purchasepage.class);
				startActivity(i);
			}
		});



		ringlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


					// Opens the system page for channel "channel1", the same channel whose sound
					// setname reads; the new sound is picked up by onResume.
					Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
					intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
					intent.putExtra(Settings.EXTRA_CHANNEL_ID, "channel1");
					startActivity(intent);


			}
		});


		artext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Forwards a bundle with type "arch" to the host; with no callback set the tap
				// does nothing.
				if (callbackinterface != null) {
					Bundle bundle = new Bundle();
					bundle.putString("type", "arch");
					callbackinterface.callbackinterface(bundle);
				}
			}
		});


		timper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Each tap builds a fresh dialog, so its widgets and listeners live only as long
				// as that dialog.
				final Dialog dialog= new Dialog(getContext());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setCanceledOnTouchOutside(true);
				dialog.setContentView(R.layout.daydurdail);
				DisplayMetrics dm= new DisplayMetrics();
				getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				int height = dm.heightPixels;
				// Dialog is 90% of screen width, e.g. 1080 px gives 972 px; multiplying before
				// dividing keeps integer maths from losing the fraction.
				int width = dm.widthPixels *90/100;
				dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

				final CardView dc = dialog.findViewById(R.id.dayMainCard);
				final TextView db = dialog.findViewById(R.id.db);
				final TextView de = dialog.findViewById(R.id.de);
				final TextView tb =dialog.findViewById(R.id.titleb);
				final ImageView bup=dialog.findViewById(R.id.bup);
				final ImageView bdown=dialog.findViewById(R.id.bdown);
				final ImageView eup=dialog.findViewById(R.id.eup);
				final ImageView edown=dialog.findViewById(R.id.edown);
				final TextView okdate=dialog.findViewById(R.id.okdate);
				final TextView cdate=dialog.findViewById(R.id.cdate);
				final TextView begtime=dialog.findViewById(R.id.begtime);
				final TextView endtime=dialog.findViewById(R.id.endtime);
				final TextView aminbeg=dialog.findViewById(R.id.aminbeg);
				final TextView pminbeg=dialog.findViewById(R.id.pminbeg);
				final TextView aminend=dialog.findViewById(R.id.aminend);
				final TextView pminend=dialog.findViewById(R.id.pminend);


				// Stored hours default to 0 and 23 when never saved.
				int begtimei=sharedPreferences.getInt("beg",0);
				int endtimei=sharedPreferences.getInt("end",23);


				// Each timelist use in this class calls getList on the new instance before setting
				// or reading hours.
				timelist obj=new timelist();
				obj.getList();
				obj.setStart(begtimei);
				obj.setEnd(endtimei);

				String begt=obj.getBegtime();
				String endt=obj.getEndtime();

				// Text from timelist is split on a space into the hour number and its period; the
				// number fills the pickers and the period decides which am/pm label starts bold.
				String[] strs =begt.split(" ");
				String[] strs2 =endt.split(" ");
				String begs=strs[0];
				String ends=strs2[0];
				String begp=strs[1];
				String endp=strs2[1];
				begtime.setText(String.valueOf(begs));
				endtime.setText(String.valueOf(ends));

				// Only the three known themes are painted; for any other the dialog keeps its
				// layout colours.
				if(theme.equals("light")){
					dc.setCardBackgroundColor(Color.WHITE);
					db.setTextColor(Color.BLACK);
					de.setTextColor(Color.BLACK);
					okdate.setTextColor(Color.BLACK);
					cdate.setTextColor(Color.BLACK);
				}
				else if(theme.equals("dark")){

					tb.setTextColor(getActivity().getColor(R.color.googlewhite));
					dc.setCardBackgroundColor(getActivity().getColor(R.color.b1));
					db.setTextColor(Color.WHITE);
					de.setTextColor(Color.WHITE);
					okdate.setBackground(getActivity().getDrawable(R.drawable.newadd));
					cdate.setBackground(getActivity().getDrawable(R.drawable.newadd));
					okdate.setTextColor(Color.WHITE);
					cdate.setTextColor(Color.WHITE);
				}
				else if(theme.equals("book")){
					dc.setCardBackgroundColor(getActivity().getColor(R.color.pageslightdark));
					db.setTextColor(Color.BLACK);
					de.setTextColor(Color.BLACK);
					okdate.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
					cdate.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
					okdate.setTextColor(Color.BLACK);
					cdate.setTextColor(Color.BLACK);
				}


				Typeface opensans_extrabold = ResourcesCompat.getFont(getContext(), R.font.open_sans_extrabold);

				// The start period is marked by a bold dark label and a dimmed partner, and ambeg
				// records it so OK sees the stored choice even if no period is tapped.
				if(begp.equals("am")){
					aminbeg.setTypeface(opensans_extrabold,Typeface.BOLD);
					pminbeg.setTypeface(null);
					ambeg=true;
					if(theme.equals("light") || theme.equals("book")){
						aminbeg.setTextColor(Color.BLACK);
						pminbeg.setTextColor(getActivity().getColor(R.color.gray1));
					}
					else{
					aminbeg.setTextColor(Color.WHITE);
					pminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));
					}
				}else{
					pminbeg.setTypeface(opensans_extrabold,Typeface.BOLD);
					aminbeg.setTypeface(null);
					ambeg=false;
					if(theme.equals("light") || theme.equals("book")){
						pminbeg.setTextColor(Color.BLACK);
						aminbeg.setTextColor(getActivity().getColor(R.color.gray1));
					}
					else {
						pminbeg.setTextColor(Color.WHITE);
						aminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));
					}
				}
				// Same marking for the end period, recorded in amend.
				if(endp.equals("am")){
					aminend.setTypeface(opensans_extrabold,Typeface.BOLD);
					pminend.setTypeface(null);
					amend=true;
					if(theme.equals("light") || theme.equals("book")){
						aminend.setTextColor(Color.BLACK);
						pminend.setTextColor(getActivity().getColor(R.color.gray1));
					}
					else {
						aminend.setTextColor(Color.WHITE);
						pminend.setTextColor(getActivity().getColor(R.color.googlewhite));
					}
				}else {
					pminend.setTypeface(opensans_extrabold,Typeface.BOLD);
					aminend.setTypeface(null);
					amend=false;
					if(theme.equals("light") || theme.equals("book")){
						pminend.setTextColor(Color.BLACK);
						aminend.setTextColor(getActivity().getColor(R.color.gray1));
					}
					else {
						pminend.setTextColor(Color.WHITE);
						aminend.setTextColor(getActivity().getColor(R.color.googlewhite));
					}
				}





				// One listener serves all four period labels, telling them apart by identity; each
				// branch repeats the opening marking so labels and the ambeg/amend flags stay in
				// step.
				View.OnClickListener ampmlisten=new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if(v==aminbeg){
							aminbeg.setTypeface(opensans_extrabold,Typeface.BOLD);
							pminbeg.setTypeface(null);
							ambeg=true;
							if(theme.equals("light") || theme.equals("book")){
								aminbeg.setTextColor(Color.BLACK);
								pminbeg.setTextColor(getActivity().getColor(R.color.gray1));
							}
							else {
								aminbeg.setTextColor(Color.WHITE);
								pminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));
							}
						}
						else if(v==aminend){
							aminend.setTypeface(opensans_extrabold,Typeface.BOLD);
							pminend.setTypeface(null);
							amend=true;
							if(theme.equals("light") || theme.equals("book")){
								aminend.setTextColor(Color.BLACK);
								pminend.setTextColor(getActivity().getColor(R.color.gray1));
							}
							else {
								aminend.setTextColor(Color.WHITE);
								pminend.setTextColor(getActivity().getColor(R.color.googlewhite));
							}
						}
						else if(v==pminbeg){
							pminbeg.setTypeface(opensans_extrabold,Typeface.BOLD);
							aminbeg.setTypeface(null);
							ambeg=false;
							if(theme.equals("light") || theme.equals("book")){
								pminbeg.setTextColor(Color.BLACK);
								aminbeg.setTextColor(getActivity().getColor(R.color.gray1));
							}
							else {
								pminbeg.setTextColor(Color.WHITE);
								aminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));
							}
						}
						else if(v==pminend){
							pminend.setTypeface(opensans_extrabold,Typeface.BOLD);
							aminend.setTypeface(null);
							amend=false;
							if(theme.equals("light") || theme.equals("book")){
								pminend.setTextColor(Color.BLACK);
								aminend.setTextColor(getActivity().getColor(R.color.gray1));
							}
							else {
								pminend.setTextColor(Color.WHITE);
								aminend.setTextColor(getActivity().getColor(R.color.googlewhite));
							}
						}

					}
				};

				aminbeg.setOnClickListener(ampmlisten);
				pminbeg.setOnClickListener(ampmlisten);
				aminend.setOnClickListener(ampmlisten);
				pminend.setOnClickListener(ampmlisten);


				// Arrows step the shown hour and stop at the ends without wrapping, so the picker
				// stays within 1 to 12: 12 up stays 12, 1 down stays 1.
				View.OnClickListener arowclik = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(v==bup)
						{
							String text=begtime.getText().toString();
							// The label is parsed back each time; only the dialog setup and this
							// listener write it, so it holds a plain number.
							int texti=Integer.valueOf(text);
							if(texti==12){

							}else {
								begtime.setText(String.valueOf(texti+1));
							}
						}
						else if(v==bdown)
						{
							String text=begtime.getText().toString();
							int texti=Integer.valueOf(text);
							if(texti==1){

							}else {
								begtime.setText(String.valueOf(texti-1));
							}

						}
						else if(v==eup)
						{
							String text=endtime.getText().toString();
							int texti=Integer.valueOf(text);
							if(texti==12){

							}else {
								endtime.setText(String.valueOf(texti+1));
							}
						}
						else if(v==edown)
						{
							String text=endtime.getText().toString();
							int texti=Integer.valueOf(text);
							if(texti==1){

							}
							else{
								endtime.setText(String.valueOf(texti-1));
							}
						}

					}
				};



				bup.setOnClickListener(arowclik);
				bdown.setOnClickListener(arowclik);
				eup.setOnClickListener(arowclik);
				edown.setOnClickListener(arowclik);

				okdate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						String begt;

						String endt;

						// Hour text and chosen period are joined into "h am" or "h pm", the form
						// timelist reads back.
						if(ambeg){

							begt=begtime.getText().toString()+" am";

						}else{

							begt=begtime.getText().toString()+" pm";
						}

						if(amend){
							endt=endtime.getText().toString();
							// An end of 12 with am is saved as "11 pm" rather than "12 am", so
							// picking 12 am as the end stores the same hour as picking 11 pm.
							if(endtime.getText().toString().equals("12")){
								endt="11 pm";
							}else {

								endt=endt+" am";
							}

						}else{
							endt=endtime.getText().toString()+" pm";
						}



						// A new timelist turns the two texts back into hour numbers through
						// getStart and getEnd.
						timelist obj=new timelist();
                        obj.getList();
						obj.begtime=begt;
						obj.endtime=endt;
						int start=obj.getStart();
						int end=obj.getEnd();

						// Equal hours would give a day of no length, so the dialog stays open with
						// a message and nothing is stored.
						if(start==end){


							Toast.makeText(getContext(),"Oops! Beginning and end of day cannot be same.",Toast.LENGTH_SHORT).show();

						}
						else {
							// apply writes to disk in the background, but SharedPreferences
							// updates its memory copy at once, so setdurationtext right after
							// already sees the new hours.
							SharedPreferences.Editor editor= sharedPreferences.edit();

							editor.putInt("beg",start);
							editor.putInt("end",end);
							editor.apply();

							Toast.makeText(getContext(),"Day duration updated.",Toast.LENGTH_SHORT).show();

							dialog.dismiss();
							setdurationtext();
						}

					}
				});

				cdate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});


				dialog.show();
			}
		});


		// Shows the stored interval label before its toggle listener is attached.
		setInterval();


		notesstylelay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Defaults to "Cards"; any stored value other than "List" switches to "List".
				String style=sharedPreferences.getString("style",cards);

               String fstr;
                SharedPreferences.Editor editor=sharedPreferences.edit();

                if(style.equals(list)){

                    fstr=cards;

                    editor.putString("style",cards);


                }
                else{
                    fstr=list;
                    editor.putString("style",list);

                }

                editor.apply();




				// A 50 ms pulse at amplitude 1 as tap feedback; skipped when the service is
				// missing.
				Vibrator vb=(Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
				if(vb!=null)
					vb.vibrate(VibrationEffect.createOneShot(50, 1));

				TextView inn=root.findViewById(R.id.stylename);

				String finalInterval = fstr;
				// Three 150 ms steps: fade out while growing to 1.1, swap the text once hidden,
				// fade in at 0.9, then settle at full size, so the text change is never seen. The
				// last step clears the listener so the chain ends there.
				inn.animate().alpha(0).scaleX(1.1F).scaleY(1.1F).setDuration(150).setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						inn.setText(finalInterval);
						inn.animate().alpha(1).scaleY(0.9F).scaleX(0.9F).setDuration(150).setListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationEnd(Animator animation) {
								inn.animate().scaleX(1F).scaleY(1F).setDuration(150).setListener(null);
							}

							@Override
							public void onAnimationStart(Animator animation) {

							}

							@Override
							public void onAnimationCancel(Animator animation) {

							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}
						});

					}

					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});



			}
		});





		intervalsett.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {



				// The stored value flips between HOURLY and HALF_HOURLY; any value that is not
				// HOURLY, unknown ones included, becomes HOURLY.
				String interval = sharedPreferences.getString("interval", HOURLY);


				String fstr;

				SharedPreferences.Editor editor=sharedPreferences.edit();

				if(interval.equals(HOURLY)){

					fstr=HALF_HOURLY;



				}
				else{
					fstr=HOURLY;


				}
				// newInterval keeps the stored form while fstr is reused for the label, e.g. from
				// HOURLY the store gets "HALF HOURLY" and the label "Half hourly".
				String newInterval=fstr;
				if(fstr.equals(HOURLY)){
					fstr="Hourly";
				}
				else{
					fstr="Half hourly";
				}
				editor.putString("interval",newInterval);
				editor.apply();


				Vibrator vb=(Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
				if(vb!=null)
					vb.vibrate(VibrationEffect.createOneShot(50, 1));

				TextView inn=root.findViewById(R.id.inrsett);

				String finalInterval = fstr;
				// Same three-step label animation as the style toggle.
				inn.animate().alpha(0).scaleX(1.1F).scaleY(1.1F).setDuration(150).setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						inn.setText(finalInterval);
						inn.animate().alpha(1).scaleY(0.9F).scaleX(0.9F).setDuration(150).setListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationEnd(Animator animation) {
								inn.animate().scaleX(1F).scaleY(1F).setDuration(150).setListener(null);
							}

							@Override
							public void onAnimationStart(Animator animation) {

							}

							@Override
							public void onAnimationCancel(Animator animation) {

							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}
						});

					}

					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});




			}
		});









		controllay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				NotificationManager notificationManager=(NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

				// Collapsed view from the controlpanel layout; its Ntask and Nnote buttons each
				// open MainActivity with a different "taskWidget" extra.
				RemoteViews collapsedview=new RemoteViews (getActivity().getPackageName(),
						R.layout.controlpanel);


				Intent notint=new Intent(getContext(),MainActivity.class);
				notint.putExtra("taskWidget","newnote");
				// The two intents differ only in that extra, which PendingIntent matching ignores,
				// so the distinct request codes 67 and 122 keep them as two PendingIntents; with
				// one shared code the second lookup would return the first.
				int notreqcode=67;
				PendingIntent notplus = PendingIntent.getActivity(getContext(), notreqcode, notint, PendingIntent.FLAG_IMMUTABLE);

				Intent taskint=new Intent(getContext(),MainActivity.class);
				taskint.putExtra("taskWidget","newtask");
				int taskreqcode=122;
				PendingIntent taskplus = PendingIntent.getActivity(getContext(), taskreqcode, taskint, PendingIntent.FLAG_IMMUTABLE);



				collapsedview.setOnClickPendingIntent(R.id.Ntask, taskplus);
				collapsedview.setOnClickPendingIntent(R.id.Nnote, notplus);

				// Posted on channel "channel3"; setAutoCancel(false) keeps it in the shade after a
				// tap.
				Notification noti=new Notification.Builder(getContext(),"channel3")
						.setSmallIcon(R.drawable.ic_alarm_on_black_24dp)
						.setCustomContentView(collapsedview)
						.setAutoCancel(false).build();


				// A fixed id, so each tap replaces the earlier control notification instead of
				// adding another.
				int notid=44;

				if(notificationManager!=null){
					notificationManager.notify(notid,noti);
				}
			}
		});





		return root;
	}

	private void setname() {





		// Channel "channel1" must already exist when this runs, since its sound is read straight
		// from the returned channel.
		NotificationManager notificationManager=(NotificationManager)getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		String CHANNEL_ID="channel1";
		android.app.NotificationChannel mChannel=notificationManager.getNotificationChannel(CHANNEL_ID);



		// A channel with no sound gives null, which getName turns into "Select".
		Uri c1sound=mChannel.getSound();

		String rname=getName(c1sound);

		ring.setText(rname);



		selringname=rname;



	}


	/**
	 * Turns a sound URI into a label: "Select" for null, the media display name for content URIs,
	 * the last path part for file URIs and "Default" for other schemes, with any extension
	 * removed.
	 */
	private String getName(Uri ringtoneUri) {

		if(ringtoneUri==null){

			return "Select";

		}
		String name="Default";
		String finalpath=ringtoneUri.toString();
		File f=new File(finalpath);
		f.getAbsolutePath();
		if(finalpath.startsWith("content://")){
			Cursor cursor1 = null;
			try {
				cursor1 = getContext().getContentResolver().query(ringtoneUri, null, null, null, null);
				// If the query returns no row, or reading DISPLAY_NAME throws, the name stays
				// "Default".
				if (cursor1 != null && cursor1.moveToFirst())
				{
					try {
						name = cursor1.getString(cursor1.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			} finally {
				// Closed in finally so the cursor is released even when the query or the read
				// throws.
				if (cursor1 != null) {
					cursor1.close();
				}
			}


		}else if(finalpath.startsWith("file://")){
			name=f.getName();
		}
		int pos=name.lastIndexOf(".");

		// The extension is dropped only when the dot is past the first character: "Chime.ogg"
		// becomes "Chime", while ".ogg" and "Default" stay whole.
		if(pos>0){
			name=name.substring(0,pos);

		}



		return name;
	}

	/**
	 * Shows the stored note style, "Cards" when none is saved.
	 */
	private void setstyletext() {

		String interval = sharedPreferences.getString("style", cards);
		TextView inn=root.findViewById(R.id.stylename);
		inn.setText(interval);
	}




	/**
	 * Same mapping as the interval toggle; any stored value other than HOURLY shows as "Half
	 * hourly".
	 */
	private void setInterval() {
		String interval = sharedPreferences.getString("interval", HOURLY);
		if(interval.equals(HOURLY)){
			interval="Hourly";
		}
		else{
			interval="Half hourly";
		}
		TextView inn=root.findViewById(R.id.inrsett);
		inn.setText(interval);


	}






	/**
	 * Shows the stored day as "<start> to <end>" using timelist's text. A stored end of 24 is
	 * first rewritten to 23 and then read again, so the label and later reads both use 23.
	 */
	private void setdurationtext(){
		TextView timeperiod=root.findViewById(R.id.timeperiod);
		timelist obj=new timelist();

		obj.getList();
		obj.setStart(sharedPreferences.getInt("beg",0));

		int end=sharedPreferences.getInt("end",23);
		if(end==24){

			SharedPreferences.Editor editor=sharedPreferences.edit();
			editor.putInt("end",23);
			editor.apply();
		}


		obj.setEnd(sharedPreferences.getInt("end",23));

		timeperiod.setText(obj.getBegtime()+" to "+obj.getEndtime());
	}
	/**
	 * Re-reads the theme and paints backgrounds, separator views and text colours for light, dark
	 * or book; any other value leaves colours unchanged. It writes into fields found in
	 * onCreateView, so it only works after those lookups.
	 */
	private void setTheme(){

		View v1=root.findViewById(R.id.v1);
		View v2=root.findViewById(R.id.v2);
		View v4=root.findViewById(R.id.v4);
		View v7=root.findViewById(R.id.v7);
		View v5v=root.findViewById(R.id.v5v);
		View v7v=root.findViewById(R.id.v7v);
		View v9v=root.findViewById(R.id.v9v);


		theme=sharedPreferences.getString("theme","light");

		RelativeLayout ac=root.findViewById(R.id.accback);
		RelativeLayout rc=root.findViewById(R.id.toolrel);

		TextView subjname=root.findViewById(R.id.subjname);
		TextView ri1=root.findViewById(R.id.ri1);
		TextView ri12=root.findViewById(R.id.ri12);
		TextView inrsett=root.findViewById(R.id.inrsett);
		TextView timeperiod=root.findViewById(R.id.timeperiod);



		TextView styletitle=root.findViewById(R.id.styletitle);
		TextView stylename=root.findViewById(R.id.stylename);





		// The title is set here, so every repaint also resets it.
		subjname.setText("Settings");


		if(theme.equals("light")){

			artext.setTextColor(Color.BLACK);

			rc.setBackgroundColor(Color.WHITE);
			ac.setBackgroundColor(Color.WHITE);

			subjname.setTextColor(Color.BLACK);



			v1.setBackgroundColor(getActivity().getColor(R.color.gray));
			v2.setBackgroundColor(getActivity().getColor(R.color.gray));
			v4.setBackgroundColor(getActivity().getColor(R.color.gray));
			v5v.setBackgroundColor(getActivity().getColor(R.color.gray));
			v7v.setBackgroundColor(getActivity().getColor(R.color.gray));
			v9v.setBackgroundColor(getActivity().getColor(R.color.gray));


			ri.setTextColor(getActivity().getColor(R.color.gray1));
			ri1.setTextColor(getActivity().getColor(R.color.gray1));
			ri12.setTextColor(getActivity().getColor(R.color.gray1));
			styletitle.setTextColor(getActivity().getColor(R.color.gray1));

			textPrivacy.setTextColor(Color.BLACK);
			textTerms.setTextColor(Color.BLACK);

			stylename.setTextColor(Color.BLACK);
			inrsett.setTextColor(Color.BLACK);
			ring.setTextColor(Color.BLACK);
			timeperiod.setTextColor(Color.BLACK);
			v7.setBackgroundColor(getActivity().getColor(R.color.gray));




		}
		else if(theme.equals("dark")){


			artext.setTextColor(Color.WHITE);

			rc.setBackgroundColor(Color.BLACK);
			ac.setBackgroundColor(getActivity().getColor(R.color.cardBlack));

			subjname.setTextColor(Color.WHITE);


			v1.setBackgroundColor(getActivity().getColor(R.color.gray1));
			v2.setBackgroundColor(getActivity().getColor(R.color.gray1));
			v4.setBackgroundColor(getActivity().getColor(R.color.gray1));
			v5v.setBackgroundColor(getActivity().getColor(R.color.gray1));
			v7v.setBackgroundColor(getActivity().getColor(R.color.gray1));
			v9v.setBackgroundColor(getActivity().getColor(R.color.gray1));

			ri12.setTextColor(getActivity().getColor(R.color.googlewhite));
			styletitle.setTextColor(getActivity().getColor(R.color.googlewhite));



			textPrivacy.setTextColor(Color.WHITE);
			textTerms.setTextColor(Color.WHITE);


			stylename.setTextColor(Color.WHITE);
			inrsett.setTextColor(Color.WHITE);
			ri.setTextColor(getActivity().getColor(R.color.googlewhite));
			ri1.setTextColor(getActivity().getColor(R.color.googlewhite));
			ring.setTextColor(Color.WHITE);
			timeperiod.setTextColor(Color.WHITE);

			v7.setBackgroundColor(getActivity().getColor(R.color.gray1));



		}
		else if(theme.equals("book")) {

			artext.setTextColor(getActivity().getColor(R.color.pagetitle));

			rc.setBackgroundColor(getActivity().getColor(R.color.page));
			ac.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));


			subjname.setTextColor(getActivity().getColor(R.color.pagetitle));


			v1.setBackgroundColor(getActivity().getColor(R.color.pageline));
			v2.setBackgroundColor(getActivity().getColor(R.color.pageline));
			v4.setBackgroundColor(getActivity().getColor(R.color.pageline));
			v5v.setBackgroundColor(getActivity().getColor(R.color.pageline));
			v7v.setBackgroundColor(getActivity().getColor(R.color.pageline));
			v9v.setBackgroundColor(getActivity().getColor(R.color.pageline));

			ri12.setTextColor(getActivity().getColor(R.color.pagetext));
			styletitle.setTextColor(getActivity().getColor(R.color.pagetext));
			stylename.setTextColor(getActivity().getColor(R.color.pagetext));




			inrsett.setTextColor(getActivity().getColor(R.color.pagetitle));
			textPrivacy.setTextColor(getActivity().getColor(R.color.pagetitle));
			textTerms.setTextColor(getActivity().getColor(R.color.pagetitle));
			ri.setTextColor(getActivity().getColor(R.color.pagetext));
			ri1.setTextColor(getActivity().getColor(R.color.pagetext));
			ring.setTextColor(getActivity().getColor(R.color.pagetitle));
			timeperiod.setTextColor(getActivity().getColor(R.color.pagetitle));

			v7.setBackgroundColor(getActivity().getColor(R.color.pageline));


		}
	}
	/**
	 * Refreshes purchase state and ring label on return, for example from Purchasepage or the
	 * channel settings page.
	 */
	@Override
	public void onResume() {

		setpurstate();
		setname();
		super.onResume();


	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When the fragment is shown again, the ring label is read from the channel again. The
		// screen is recoloured only when the stored theme differs from the one last applied.
		if(!hidden){
			String ntheme = sharedPreferences.getString("theme", "light");
			setname();

			setpurstate();
			if(!theme.equals(ntheme)){
				theme=ntheme;
				setTheme();
			}
		}




	}

	/**
	 * Re-reads "purchased" and shows exactly one of yespre and notpre inside the upgrade view.
	 */
	private void setpurstate() {

		purchased=sharedPreferences.getBoolean("purchased",false);

		LinearLayout yp=upgrade.findViewById(R.id.yespre);
		LinearLayout np=upgrade.findViewById(R.id.notpre);


		if(purchased){
            np.setVisibility(View.GONE);
            yp.setVisibility(View.VISIBLE);
		}
		else{
            np.setVisibility(View.VISIBLE);
            yp.setVisibility(View.GONE);
		}

	}


	/**
	 * The host registers here; taps on artext are passed to it.
	 */
	public void setCallbackinterface(Callbackinterface callbackinterface) {
		this.callbackinterface = callbackinterface;
	}


}
