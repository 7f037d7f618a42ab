/*
 * An activity with an on-screen keypad that collects a 4-digit PIN, then either checks it against
 * the PIN stored in the SQLite table "passwordtable" or saves it as a new PIN. The launching
 * intent's "type" extra picks the mode: with "has pass", getpassword() loads the stored PIN and
 * the fourth digit triggers a comparison through result(). In the other mode the fourth digit
 * reveals the confirm button cnn, whose click writes the PIN, plays a success animation and
 * finishes with RESULT_OK. settheme() colours every view from the "theme" preference, and
 * animatevis() fades cnn in and out. The database opened in onCreate is released through the
 * helper in onDestroy.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class inputpasss extends AppCompatActivity {
    /**
     * The ten digit keys, the clear key, the prompt text and the confirm button cnn; the shared
     * keypad listener reads each digit's own label as the character to append.
     */
    TextView one,two,three,four,five,six,seven,eight,nine,zero,clear,title,cnn;

    ImageView back;
    /**
     * Holds the digits typed so far; its length (0 to 4) drives every branch of the keypad
     * listener.
     */
    EditText passworkinpiut ;
    SharedPreferences sharedPreferences;
    /**
     * Theme key read from the "data" preferences, defaulting to "light"; settheme() and result()
     * branch on "light", "dark" and "book".
     */
    String theme;
    passdbhelper passdbhelper;
    SQLiteDatabase mdatabase;
    /**
     * Mode string from the launching intent; only "has pass" turns on verify mode.
     */
    String type;
    /**
     * True in verify mode, where the fourth digit is compared with password; false in create mode,
     * where the fourth digit reveals cnn.
     */
    boolean haspassword=false;
    /**
     * PIN read from the table's first row by getpassword(); it stays null when the table is empty,
     * so any entry is then judged incorrect.
     */
    String password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputpasss);

        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(Color.WHITE);

           sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
           theme=sharedPreferences.getString("theme","light");
           passdbhelper=new passdbhelper(inputpasss.this );
           // Opened here because both getpassword() and the cnn handler use mdatabase, so this
           // must come before the mode check below.
           mdatabase=passdbhelper.getWritableDatabase();
           title=(TextView) findViewById(R.id.titttt);

           Intent intent=getIntent();
           type=intent.getStringExtra("type");

           // Any "type" value other than "has pass" leaves haspassword false, so the screen
           // behaves as PIN creation.
           if (type.equals("has pass")){
               haspassword=true;
             getpassword();
           }
           else
           {
               if (type.equals("make pass"))
               {
                   haspassword=false;
               }
           }
        if (haspassword)
        {
            title.setText("Please enter 4 digit PIN.");
        }
        else
        {
            title.setText("Create a 4 digit PIN for archived notes");
        }


           one=(TextView)findViewById(R.id.one);
           two=(TextView)findViewById(R.id.two);
           three=(TextView)findViewById(R.id.three);
           four=(TextView)findViewById(R.id.four);
           five=(TextView)findViewById(R.id.five);
           six=(TextView)findViewById(R.id.six);
           seven=(TextView)findViewById(R.id.seven);
           eight=(TextView)findViewById(R.id.eight);
           nine=(TextView)findViewById(R.id.nine);
           zero=(TextView)findViewById(R.id.zero);
           clear=(TextView)findViewById(R.id.clear);
           back =(ImageView)findViewById(R.id.back);
           cnn=(TextView)findViewById(R.id.cnnn);

        passworkinpiut=(EditText)findViewById(R.id.passin);

           // Must run after every findViewById above, because settheme() recolours those views and
           // sets cnn's background.
           settheme();

           View.OnClickListener clicklistener=new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Any view other than clear and back counts as a digit key; cnn has its own
                   // listener and is never wired to this one.
                   if (v!=clear&&v!=back) {
                       String text=   passworkinpiut.getText().toString();
                       // Once four digits are entered, further digit taps change nothing (only the
                       // vibration below still runs) until back or clear shortens the text.
                       if (   text.length()==4)
                       {

                       }
                       else {
                           // The tapped key's label is appended, e.g. "12" plus a tap on "3" gives
                           // "123".
                           String si = ((TextView) v).getText().toString();

                           String x = text;
                           x += si;



                          passworkinpiut.setText(x);
                          // Acting only when the length reaches exactly four means a check or save
                          // happens once per complete PIN.
                          if (x.length()==4)
                          {

                              // In create mode the fourth digit makes cnn visible before
                              // animatevis fades it in from alpha 0.
                              if (!haspassword){
                                  cnn.setVisibility(View.VISIBLE);

                                  animatevis(cnn,true);




                              }else {
                                  //has password
                                  if (x.equals(password))
                                  {
                                    result(true,passworkinpiut);


                                  }
                                  else
                                  {
                             result(false,passworkinpiut);

                                  }

                              }


                          }
                          else
                          {
                              // In create mode, any length below four keeps cnn hidden.
                              if (!haspassword)
                              {
                                  cnn.setVisibility(View.GONE);

                              }

                          }

                       }



                   }
                   else
                   {
                       // Backspace drops one character, e.g. "1234" becomes "123"; on an empty
                       // field it does nothing to the text.
                       if (v==back) {
                           String txt = passworkinpiut.getText().toString();
                           if (!txt.isEmpty() ){
String x=txt.substring(0,txt.length()-1);
passworkinpiut.setText(x);

                           }

                           // Fading cnn out here ends with it GONE, since the PIN is no longer
                           // four digits.
                           animatevis(cnn,false);

                       }
                       else
                       {
                           if (v==clear)
                           {
                               passworkinpiut.setText(null);
                               animatevis(cnn,false);

                           }
                       }
                   }
                   // Every tap on a wired key ends with a 50 ms one-shot vibration at amplitude 1,
                   // the lowest non-zero level on the 1 to 255 scale.
                   Vibrator v1 = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                   if (v1 != null) {
                       v1.vibrate(VibrationEffect.createOneShot(50, 1));
                   }


               }
           };
           one.setOnClickListener(clicklistener);
           two.setOnClickListener(clicklistener);
           three.setOnClickListener(clicklistener);
           four.setOnClickListener(clicklistener);
           five.setOnClickListener(clicklistener);
           six.setOnClickListener(clicklistener);
           seven.setOnClickListener(clicklistener);
           eight.setOnClickListener(clicklistener);
           nine.setOnClickListener(clicklistener);
           clear.setOnClickListener(clicklistener);
           back.setOnClickListener(clicklistener);
           zero.setOnClickListener(clicklistener);

// Saves the entered PIN and, after a two-stage animation, returns to the caller.
cnn.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        String txt=passworkinpiut.getText().toString();
        ContentValues contentValues = new ContentValues();
        contentValues.put("password", txt);
        // In verify mode only row _id=1 is updated; in create mode every row is deleted before the
        // insert, so the table ends with a single PIN row.
        if (haspassword)
        {
            mdatabase.update("passwordtable", contentValues, "_id=1", null);

        }
        else
        {
            //there is no pass
            mdatabase.delete("passwordtable",null,null);
            mdatabase.insert("passwordtable",null,contentValues);
        }
        animatevis(cnn,false);

        // Fades and enlarges title and field together; the field's listener then swaps in the
        // success text and runs the next stage.
        title.animate().alpha(0).scaleX(1.1f).scaleY(1.1f).setDuration(150);
        passworkinpiut.animate().alpha(0).scaleX(1.1f).scaleY(1.1f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Switches the field to a masked numeric password type, so the saved digits appear
                // hidden on the success screen.
                passworkinpiut.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                title.setText("Password set successfully!");
                passworkinpiut.setTextColor(getColor(R.color.colorPrimary));
                title.animate().alpha(1).scaleY(0.9f).scaleX(0.9f).setDuration(150);

                passworkinpiut.animate().alpha(1).scaleY(0.9f).scaleX(0.9f).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
passworkinpiut.animate().scaleX(1).scaleY(1).setDuration(150).setListener(null);
                        title.animate().alpha(1).scaleY(1).scaleX(1).setDuration(150);

                        // A no-argument Handler posts to this thread's looper, here the main
                        // thread, so finish() runs on the UI thread 500 ms after the animation
                        // settles.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Intent intent=new Intent();
                                // Echoes the launch intent's "post" parcelable and "pos" index
                                // (default 0) back in the result.
                                intent.putExtra("post",(postdetails) getIntent().getParcelableExtra("post"));
                                intent.putExtra("pos",getIntent().getIntExtra("pos",0));
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }, 500);

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


    }
});





    }

    /**
     * Maps theme to a text colour and a background colour and styles the status bar, navigation
     * bar, back icon and cnn; any other theme value only sets white text on black and leaves bars,
     * icon and cnn background as they were.
     */
    private void settheme() {
        // Converts 20 dp to pixels with the system density, e.g. density 3.0 gives 60, so cnn gets
        // 60 px horizontal and 30 px vertical padding.
        int type = (int)(20*Resources.getSystem().getDisplayMetrics().density);
        int bg,txt;
        if (theme.equals("light"))
        {
            txt= Color.BLACK;
            bg=Color.WHITE;
            back.setImageDrawable(getDrawable(R.drawable.ic_backspace_black_24dp));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(getColor(R.color.gray));
            cnn.setBackground(getDrawable(R.drawable.addcheckwhite));
        }
        else
        {
            if (theme.equals("dark"))
            {
                txt= Color.WHITE;
                bg=Color.BLACK;
               back.setImageDrawable(getDrawable(R.drawable.ic_backspace_white_24dp));
                getWindow().getDecorView().setSystemUiVisibility(0);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().setNavigationBarColor(Color.BLACK);
                cnn.setBackground(getDrawable(R.drawable.newadd));
            }
            else

            {

                if (theme.equals("book"))
                {
                    bg=getColor(R.color.page);
                    txt=getColor(R.color.pagetitle);
                    back.setImageDrawable(getDrawable(R.drawable.ic_backspace_black_24dp));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(getColor(R.color.page));
                    getWindow().setNavigationBarColor(getColor(R.color.page));
                    cnn.setBackground(getDrawable(R.drawable.newadd));
                }
                else
                {
                    bg=Color.BLACK;
                    txt=Color.WHITE;
                }



            }
        }

        // Applied after the branches so every theme, including unknown ones, gets the same cnn
        // padding.
        cnn.setPadding(type,type/2,type,type/2);


        RelativeLayout relativeLayout=(RelativeLayout)findViewById(R.id.tq);
        relativeLayout.setBackgroundColor(bg);

        title.setTextColor(txt);
        one.setTextColor(txt);
        two.setTextColor(txt);
        three.setTextColor(txt);
        four.setTextColor(txt);
        five.setTextColor(txt);
        six.setTextColor(txt);
        seven.setTextColor(txt);
        eight.setTextColor(txt);
        nine.setTextColor(txt);
        clear.setTextColor(txt);
        zero.setTextColor(txt);
        passworkinpiut.setTextColor(txt);


    }
    /**
     * Plays the verdict for a complete PIN: fade out, show "Correct!" in green or an error in red
     * with the digits masked, then fade back in. After 500 ms a correct PIN finishes with
     * RESULT_OK; a wrong one fades the field again, unmasks it and restores the theme's text
     * colour.
     */
    private void result(boolean ans, EditText pass) {


        TextView title=(TextView)findViewById(R.id.titttt);
title.animate().alpha(0).scaleX(1.1f).scaleY(1.1f).setDuration(150);
        pass.animate().alpha(0).scaleX(1.1f).scaleY(1.1f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Masking happens while the field is invisible, so the digits never flash unmasked
                // during the change.
                pass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                if (ans)
                {
                    title.setText("Correct!");


                    pass.setTextColor(getColor(R.color.green));
                }
                else
                {
                    title.setText("Incorrect Password!\nPlease try again");

                    pass.setTextColor(getColor(R.color.colorPrimaryDarkred1));

                }
                title.animate().alpha(1).scaleY(0.9f).scaleX(0.9f).setDuration(150);


                pass.animate().alpha(1).scaleY(0.9f).scaleX(0.9f).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        title.animate().alpha(1).scaleY(1).scaleX(1).setDuration(150);


                        pass.animate().scaleX(1).scaleY(1).setDuration(150).setListener(null);


                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {


                                // After a wrong PIN the four digits stay in the field, so the
                                // keypad ignores digit taps until back or clear shortens the text.
                                if (ans){
                                    Intent intent=new Intent();
                                    setResult(RESULT_OK,intent);


                                    overridePendingTransition( R.anim.passexi2,R.anim.passenter2);
                                    finish();
                                }
                                else{
                                    pass.animate().alpha(0).scaleX(1.1f).scaleY(1.1f).setDuration(150).setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {


                                            pass.setInputType(InputType.TYPE_CLASS_NUMBER);

                                            // A theme outside the three named ones keeps the red
                                            // error colour here.
                                            if (theme.equals("light"))
                                            {
                                                pass.setTextColor(Color.BLACK);

                                            }
                                            else if (theme.equals("dark"))
                                            {
                                                pass.setTextColor(Color.WHITE);

                                            }
                                            else if (theme.equals("book"))
                                            {

                                                pass.setTextColor(getColor(R.color.pagetitle));
                                            }

                                            pass.animate().alpha(1).scaleY(0.9f).scaleX(0.9f).setDuration(150).setListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    pass.animate().scaleX(1).scaleY(1).setDuration(150).setListener(null);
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
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                }


                            }
                        }, 500);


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
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }
    /**
     * Reads the PIN from the first row of the table, whatever its _id; an empty table leaves
     * password unchanged.
     */
    private void getpassword() {


        Cursor cursor = mdatabase.query("passwordtable", null, null, null, null, null, null);
        if (cursor.getCount() != 0) {
             cursor.moveToPosition(0);

            password = cursor.getString(cursor.getColumnIndex("password"));
        }
        // The cursor is closed here so that it is not left open after the read.
        if (!cursor.isClosed()) {
            cursor.close();

        }

    }
    /**
     * Fades cnn in (what true, alpha 0 to 1) or out (alpha 1 to 0) while growing to 1.1x over 100
     * ms, then shrinks back to 1x over 200 ms; a fade-out ends with cnn GONE. It never sets cnn
     * VISIBLE itself, so a fade-in caller must do that first.
     */
    private void animatevis( TextView cnn, boolean what){
        if (what)
        {
            // Alpha and scale are reset first, so each call starts from a known state even if an
            // earlier animation was cut short.
            cnn.setAlpha(0);
        }
        else
        {
            cnn.setAlpha(1);
        }

        cnn.setScaleY(1);
        cnn.setScaleX(1);

        cnn.animate().alpha(what?1:0).scaleY(1.1f).scaleX(1.1f).setDuration(100).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {



            }

            @Override
            public void onAnimationEnd(Animator animation) {


             cnn.animate().scaleX(1).scaleY(1).setDuration(200).setListener(null);
                if (!what)
                {
                    cnn.setVisibility(View.GONE);
                }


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
    protected void onDestroy() {
        // Closing the helper also closes mdatabase, which came from it.
        if (passdbhelper != null) {
            passdbhelper.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same custom exit transition as a successful PIN check.
        overridePendingTransition( R.anim.passexi2,R.anim.passenter2);

    }
}
