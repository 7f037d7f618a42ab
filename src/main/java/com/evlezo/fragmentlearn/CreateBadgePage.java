/*
 * Builds a badge image and saves it into a JSON list held in a SQLite table. The user picks a
 * background colour from a palette and an image from the gallery, a drawing screen or a cropper. A
 * gallery pick is decoded by bitmapshop, resized in an AsyncTask and written as a large and a
 * small JPEG under the app's external files folder. The field imgdetailsglo carries the file names
 * and URIs through the later steps. Next and back buttons walk from the colour and image step to
 * naming and then to a create button, which appends the record to the stored list or, with no
 * image chosen, first draws a plain circle in the chosen colour. Started with a "badge" extra, it
 * instead shows that stored badge with a delete action, and users without the "purchased"
 * preference see a premium dialog one second after opening and when they tap create.
 */
package com.evlezo.fragmentlearn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class CreateBadgePage extends AppCompatActivity {
    /**
     * mkl is the container whose layout changes are animated with a 300 ms ChangeBounds transition
     * after each step switch.
     */
    RelativeLayout below,mkl;
    /**
     * Currently chosen badge colour. It starts gray, each palette tap replaces it, it is sent to
     * the drawing screen, and it fills the circle drawn when no image was chosen.
     */
    int color;
    RecyclerView reccolors;
    ImageView image;
    /**
     * Callback handed to bitmapshop; it receives the decoded picked image and starts the
     * background resize.
     */
    bitmapshop.lobitmap lobitmap;
    /**
     * Badge being built or shown; null means no image yet. It is set by the gallery, drawing and
     * crop results, by gocreatefirst or by the "badge" extra, and cleared by newbadgemethod and
     * deletebadge.
     */
    imgdetails imgdetailsglo;
    /**
     * The visibility of ret and nex records the current step: only nex shows on the colour and
     * image step, both show on the naming step, and neither shows once the create button is up.
     */
    LinearLayout ret,chooseiconimage,nex,choosecropimage,choosereset,choosedraw;
    Button crtbdge;
    LinearLayout paramslay,setname;
    TextView finalname,trya;
    SharedPreferences sharedPreferences;
    String theme;
    LinearLayout aftercreatedlay;
    /**
     * badgecreated turns true once createbadgenow has stored the badge; after that, back leaves
     * directly and deletefiles keeps the files. purchased mirrors the "purchased" preference.
     */
    boolean badgecreated=false;boolean purchased;
    /**
     * True when an existing badge arrived through the intent, so discarding never deletes its
     * files and back closes the screen.
     */
    boolean fromintent=false;

    @Override
    public void onResume() {
        // Read again on every resume, so a change to the stored flag made while another screen was
        // in front is seen when the user returns.
        purchased=sharedPreferences.getBoolean("purchased",false);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_badge_page);
        Window window = getWindow();
        // Light status and navigation bar flags make the system icons dark, so they stay visible
        // on the white status bar set below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(getColor(R.color.gray));

        // Settings come from the private "data" preferences file; purchased defaults to false when
        // it was never written.
        sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        purchased=sharedPreferences.getBoolean("purchased",false);
        theme=sharedPreferences.getString("theme","light");

        findViewById(R.id.tool).setTranslationZ(0);
        ((TextView)findViewById(R.id.subjname)).setText("Create Badge");
        ((ImageView)findViewById(R.id.ier)).setImageDrawable(getDrawable(R.drawable.ic_arrow_back_blue_24dp));
        CardView myButton = (CardView) findViewById(R.id.er);
        myButton.setVisibility(View.VISIBLE);
        ((CardView)findViewById(R.id.done)).setVisibility(View.INVISIBLE);
        // The toolbar back arrow goes through onBackPressed, so it steps back through the stages
        // the same way the system back button does.
        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }

        });



        mkl=findViewById(R.id.mkl);

        paramslay=findViewById(R.id.paramslay);

        setname=findViewById(R.id.setname);
        nex=findViewById(R.id.nex);ret=findViewById(R.id.ret);
        image=findViewById(R.id.iconedit);


        aftercreatedlay=findViewById(R.id.aftercreatedlay);

        chooseiconimage=findViewById(R.id.chooseiconimage);
        choosecropimage=findViewById(R.id.choosecropimage);
        choosereset=findViewById(R.id.choosereset);
        choosedraw=findViewById(R.id.choosedraw);

        below=findViewById(R.id.below);

        color=getColor(R.color.gray);

        crtbdge=findViewById(R.id.crtbadge);

        finalname=findViewById(R.id.finalname);
        trya=findViewById(R.id.trya);

       choosedraw.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The drawing screen gets the current colour and badge record so it can start from
               // them; its result comes back under request code 88.
               Intent i=new Intent(CreateBadgePage.this,Paintpage.class);
               i.putExtra("make badge",true);
               i.putExtra("color",color);
               i.putExtra("class",imgdetailsglo);
               startActivityForResult(i,88);
           }
       });
        chooseiconimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gallery pick; the chosen image returns under request code 10 and is decoded from
                // onActivityResult.
                Intent intent = new Intent();

                // Filter to show only images, using the image MIME data type.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 10);
            }
        });
        choosecropimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               opencrop();
            }
        });

        preparecolors();

        // bitmapshop calls btmap with the decoded picture. The imgdetails argument is not used,
        // because saveimage1 fills the shared imgdetailsglo instead.
        lobitmap=new bitmapshop.lobitmap() {
            @Override
            public void btmap(Bitmap bitmap, imgdetails imgclss) {

               // Resizing and JPEG work start in an AsyncTask so large photos are handled off the
               // UI thread; the null second argument is overwritten there.
               new backgroundimageresize(bitmap ,null).execute();
            }
        };




        // One listener serves both nex and ret and tells them apart by identity; the current step
        // is worked out from which of the two is visible.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (view==nex)
                {
                    // ret is visible only on the naming step, so here next means confirm the name.
                    if (ret.getVisibility()==View.VISIBLE)
                    {
                        EditText ed=findViewById(R.id.btitle);
                        String st=ed.getText().toString();
                        st=st.trim();
                        // The name is trimmed first, so a name made only of spaces counts as empty
                        // and is rejected with an error on the field.
                        if (!st.isEmpty())
                        {


                            finalname.setText(st);

                            setname.setVisibility(View.GONE);
                            setname.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.exitlogin));

                            finalname.setVisibility(View.VISIBLE);
                            finalname.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.enterleft));

                            nex.setVisibility(View.GONE);
                            ret.setVisibility(View.GONE);

                            crtbdge.setVisibility(View.VISIBLE);

                            // The create listener is attached each time the name is confirmed,
                            // replacing the earlier one. Unpaid users get the premium dialog
                            // instead of a badge.
                            crtbdge.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                if (purchased)
                                {
                                    createbadgenow();
                                }
                                else
                                {
                                    moneymetod();
                                }
                                }
                            });

                        }
                        else
                        {
                            ed.requestFocus();
                            ed.setError("Oops! Please set a badge name.");
                        }
                    }

                    else
                    {
                        // From the colour and image step, next only slides in the naming step and
                        // shows the back control; nothing is checked here.
                        paramslay.setVisibility(View.GONE);
                        paramslay.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.exitlogin));
                        setname.setVisibility(View.VISIBLE);
                        setname.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.enterleft));

                        ret.setVisibility(View.VISIBLE);

                    }
                }
                else if (view==ret)
                {
                    // nex is visible on the naming step, so back returns to the colour step;
                    // otherwise the create button is showing and back returns to naming.
                    if (nex.getVisibility()==View.VISIBLE)
                    {
                        setname.setVisibility(View.GONE);
                        setname.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.exitloginopp));

                        paramslay.setVisibility(View.VISIBLE);
                        paramslay.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.enterloginopp));

                        ret.setVisibility(View.GONE);
                    }
                    else
                    {
                        nex.setVisibility(View.VISIBLE);

                        crtbdge.setVisibility(View.GONE);
                        finalname.setVisibility(View.GONE);

                        finalname.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.exitloginopp));

                        setname.setVisibility(View.VISIBLE);
                        setname.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.enterloginopp));

                        ret.setVisibility(View.VISIBLE);
                    }
                }

                // Animates the size changes of the container over 300 ms for whichever branch ran.
                TransitionManager.beginDelayedTransition(mkl,new ChangeBounds().setDuration(300));

            }
        };

        nex.setOnClickListener(onClickListener);
        ret.setOnClickListener(onClickListener);



// A badge passed by the caller switches the screen into view and delete mode; fromintent also
// keeps the discard dialog from deleting its files.
imgdetailsglo=getIntent().getParcelableExtra("badge");
if (imgdetailsglo!=null)
{
    fromintent=true;
    setafterlay(2);
}

        // For unpaid users the premium dialog opens one second (1000 ms) after the screen is
        // created.
        Handler handler=new Handler();
        Runnable runnabler=new Runnable() {
            @Override
            public void run() {
               moneymetod();
            }
        };

        if (!purchased)
        {
            handler.postDelayed(runnabler,1000);
        }
        
    }

    /**
     * Shows the premium dialog sized from the current screen width; its premium action opens
     * Purchasepage and then closes the dialog. Any exception while building or showing it is
     * caught and ignored, so the delayed call from onCreate does not throw out of the handler.
     */
    private void moneymetod() {
        try {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = this.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        CustomPremiumDialog customPremiumDialog = CustomPremiumDialog.Companion.newInstance(this, width);
        customPremiumDialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
            @Override
            public void openPremium() {
                Intent intent=new Intent(CreateBadgePage.this, Purchasepage.class);
                startActivity(intent);
                customPremiumDialog.dismiss();
            }
        });
        customPremiumDialog.show(getSupportFragmentManager(), "prem_dialog");
        }
        catch (Exception e)
        {

        }
    }

    /**
     * With an image in imgdetailsglo, this stores it as a badge: the trimmed name becomes its
     * caption, the JSON list in the first row of datatable is read, the record is appended and the
     * list is written back, then the screen switches to the created state. With no image,
     * gocreatefirst makes a plain colour circle and calls this method again.
     */
    private void createbadgenow() {
        if (imgdetailsglo!=null) {
            imgdetailsglo.setCaption(finalname.getText().toString().trim());

            ArrayList<imgdetails> imgdetails = new ArrayList<>();
            datahelper datahelper = new datahelper(CreateBadgePage.this);
            SQLiteDatabase sqLiteDatabase = datahelper.getWritableDatabase();
            // Only the first row is read; its mybadges column holds the whole badge list as a JSON
            // array, which Gson turns back into imgdetails objects through the TypeToken.
            Cursor cursor = sqLiteDatabase.query("datatable", null, null, null, null, null, null);
            if (cursor.getCount() != 0) {
                cursor.moveToPosition(0);
                String imgsdetail = cursor.getString(cursor.getColumnIndex("mybadges"));
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<imgdetails>>() {
                }.getType();
                imgdetails = gson.fromJson(imgsdetail, type);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            datahelper.close();

            // An empty table leaves the empty list. A null stored value makes Gson return null,
            // which is replaced here.
            if (imgdetails == null) {
                imgdetails = new ArrayList<>();
            }

            // The record is appended without looking for an earlier copy, so creating the same
            // badge twice stores it twice.
            imgdetails.add(imgdetailsglo);
            saveinsql(imgdetails);
            badgecreated = true;
            setafterlay(1);
        }
        else {

            gocreatefirst();
        }
    }

    /**
     * Draws a filled circle in the chosen colour on a square bitmap as wide as the card cvb,
     * writes it twice as a full and a small JPEG at quality 100, records both in a new
     * imgdetailsglo and hands over to createbadgenow. For a card 300 px wide the bitmap is 300 by
     * 300, and the circle has centre (150, 150) and radius 150, so it touches all four edges. The
     * card must already be measured, since Bitmap.createBitmap rejects a width of 0.
     */
    private void gocreatefirst() {
        int acttdim=((CardView)findViewById(R.id.cvb)).getMeasuredWidth();
        int radius=acttdim/2;
        Bitmap bitmap=Bitmap.createBitmap(acttdim,acttdim, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0,0,0,0);
        paint.setColor(color);
        canvas.drawCircle(radius,radius,radius,paint);
        File folder = new File(getExternalFilesDir(null) + File.separator + "Personal wall");

        // have the object build the directory structure, if needed.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Both names share one millisecond timestamp, which pairs the large file with its small
        // copy.
        String timp = String.valueOf(System.currentTimeMillis());
        File bitfile = null;
        File smallbitfile=null;
        String fname = "Compr_" + timp + ".jpg";
        String smallfname = "Compr_small_" + timp + ".jpg";

        bitfile = new File(folder.getAbsolutePath() + File.separator + fname);

        smallbitfile=new File(folder.getAbsolutePath() + File.separator + smallfname);

        if (!bitfile.exists()) {
            try {
                bitfile.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!smallbitfile.exists()) {
            try {
                smallbitfile.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(bitfile);
            FileOutputStream fileOutputStream1 = new FileOutputStream(smallbitfile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream1);
            fileOutputStream.close();
            fileOutputStream1.close();

            Uri uri = Uri.fromFile(bitfile);
            Uri smalluri = Uri.fromFile(smallbitfile);

            // The record holds file URIs as strings plus bare file names; the names are what
            // deletexisiting and deletefiles later use to find the files.
            imgdetailsglo = new imgdetails();
            imgdetailsglo.setSmalluri(smalluri.toString());
            imgdetailsglo.setUri(uri.toString());
            imgdetailsglo.setHeight(acttdim);
            imgdetailsglo.setWidth(acttdim);
            imgdetailsglo.setOrientation(0);
            imgdetailsglo.setFilename(fname);
            imgdetailsglo.setSmallfilename(smallfname);
// imgdetailsglo is now set, so this call takes the storing branch and does not come back here; if
// writing threw, nothing is stored.
createbadgenow();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 1 follows a fresh creation: a progress overlay shows for one second, then the created
     * layout with a make-new action replaces the create button. Mode 2 shows a badge passed in
     * through the intent, with its caption, its image and a delete action. Any other value changes
     * nothing.
     */
    private void setafterlay(int i) {
        LinearLayout choosemakenew=findViewById(R.id.choosemakenew);
        LinearLayout choosedelete=findViewById(R.id.choosedeletebadge);
        if (i==1)
          {  RelativeLayout rl=findViewById(R.id.cratingbadge);
            crtbdge.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            // The delay keeps the creating overlay visible for 1000 ms before the result layout
            // replaces it.
            rl.postDelayed(new Runnable() {
                @Override
                public void run() {

                    LinearLayout createdbadgetext=findViewById(R.id.createdbadgetext);



                    rl.setVisibility(View.GONE);

                    aftercreatedlay.setVisibility(View.VISIBLE);

                    createdbadgetext.setVisibility(View.VISIBLE);
                    choosedelete.setVisibility(View.GONE);
                    choosemakenew.setVisibility(View.VISIBLE);

                    finalname.setVisibility(View.GONE);
                    trya.setText(finalname.getText().toString().trim());
                    trya.setVisibility(View.VISIBLE);

                    TransitionManager.beginDelayedTransition(mkl,new ChangeBounds().setDuration(300));

                    // Starting over forgets the stored badge's record without touching its files.
                    // It also clears badgecreated, so back and discard treat the new badge as
                    // unsaved, and returns to the colour step with an empty name field.
                    choosemakenew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            newbadgemethod();
                            badgecreated=false;

                            aftercreatedlay.setVisibility(View.GONE);

                            finalname.setVisibility(View.GONE);
                            trya.setVisibility(View.GONE);

                            paramslay.setVisibility(View.VISIBLE);
                            paramslay.setAnimation(AnimationUtils.loadAnimation(CreateBadgePage.this,R.anim.enterloginopp));
                            ret.setVisibility(View.GONE);
                            nex.setVisibility(View.VISIBLE);

                            EditText ed=findViewById(R.id.btitle);
                            ed.setText(null);
                        }
                    });


                }
            },1000);
        }

        else if (i==2)
        {
            aftercreatedlay.setVisibility(View.VISIBLE);
            paramslay.setVisibility(View.GONE);
            nex.setVisibility(View.GONE);
            choosedelete.setVisibility(View.VISIBLE);
            choosemakenew.setVisibility(View.GONE);
            trya.setText(imgdetailsglo.getCaption());
            trya.setVisibility(View.VISIBLE);
            image.setImageURI(Uri.parse(imgdetailsglo.getUri()));

            choosedelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only after the user confirms in this dialog; No just dismisses
                    // it.
                    new AlertDialog.Builder(CreateBadgePage.this)
                            .setTitle("Confirm Deletion")
                            .setMessage("Are you sure you want to delete this badge?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                deletebadge();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();

                }
            });
        }
    }

    /**
     * Deletes the badge's files, then removes the first stored badge whose caption and file name
     * equal this one's, rewrites the list and leaves the screen.
     */
    private void deletebadge() {

        deletexisiting();

        ArrayList<imgdetails> imgdetails = getmybadges();

        // getmybadges gives null when the stored value is null, so a fresh list is used and the
        // save still runs.
        if (imgdetails == null) {
            imgdetails = new ArrayList<>();
        }
        // A match needs both the caption and the file name to be equal, and Objects.equals lets a
        // null file name match another null. The loop stops at the first match, so a duplicate
        // entry stays and the removal never shifts an index the loop still uses.
        for (int i=0;i<imgdetails.size();i++)
        {
            if (imgdetailsglo.getCaption().equals(imgdetails.get(i).getCaption())
                    && Objects.equals(imgdetailsglo.getFilename(), imgdetails.get(i).getFilename()))
            {
                imgdetails.remove(i);
                break;
            }
        }

        saveinsql(imgdetails);

        imgdetailsglo=null;
        Toast.makeText(this,"Badge Deleted",Toast.LENGTH_SHORT).show();
        // This goes through this class's override; with fromintent set, it closes the activity
        // unless the create button or ret is showing.
        onBackPressed();
    }

    /**
     * Deletes the large and small files named in imgdetailsglo from the "Personal wall" folder. A
     * file that is already gone is skipped, a missing folder is created first, and imgdetailsglo
     * must not be null here.
     */
    private void deletexisiting() {
        File folder = new File(getExternalFilesDir(null) + File.separator + "Personal wall");

        // have the object build the directory structure, if needed.
        if (!folder.exists()) {
            folder.mkdirs();
        }


        File bitfile = new File(folder.getAbsolutePath() + File.separator + imgdetailsglo.getFilename());
        File smallbitfile = new File(folder.getAbsolutePath() + File.separator + imgdetailsglo.getSmallfilename());



        if (bitfile.exists()) {
            bitfile.delete();


        }
        if (smallbitfile.exists())
        {
            smallbitfile.delete();
        }
    }

    /**
     * Serialises the whole list to JSON and writes it into the mybadges column of every row of
     * datatable, because the update has no where clause. If the table has no row yet, update
     * reports 0 and a single row is inserted, so the first badge ever saved inserts and each later
     * save overwrites.
     */
    private void saveinsql(ArrayList<imgdetails> mybadge ) {
        datahelper datahelper = new datahelper(CreateBadgePage.this);
        SQLiteDatabase sqLiteDatabase = datahelper.getWritableDatabase();
        Gson gson=new Gson();
        String targetobj=gson.toJson(mybadge);
        ContentValues contentValues = new ContentValues();
        contentValues.put("mybadges",targetobj);
        String where=null;
        String[] wherear=null;
        int rows = sqLiteDatabase.update("datatable", contentValues, where, wherear);
        if (rows==0)
        {
            sqLiteDatabase.insert("datatable",null,contentValues);
        }
        datahelper.close();
    }

    /**
     * Reads the badge list from the first row of datatable. An empty table gives an empty list,
     * and a null stored value gives null, which callers must handle.
     */
    private ArrayList<imgdetails> getmybadges() {
        ArrayList<imgdetails> imgdetailslocal=new ArrayList<>();
        datahelper datahelper = new datahelper(CreateBadgePage.this);
        SQLiteDatabase sqLiteDatabase = datahelper.getWritableDatabase();
        Cursor cursor=sqLiteDatabase.query("datatable", null, null, null, null, null, null);
        if (cursor.getCount()!=0) {
            cursor.moveToPosition(0);
            String imgsdetail = cursor.getString(cursor.getColumnIndex("mybadges"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<imgdetails>>() {
            }.getType();
            imgdetailslocal = gson.fromJson(imgsdetail, type);
        }
        if (!cursor.isClosed())
        {
            cursor.close();
        }
        datahelper.close();
        return imgdetailslocal;
    }


    /**
     * Works out a target size that fits within 600 px tall or 400 px wide while keeping the aspect
     * ratio. widthratio comes from integer division, so it is 0 for any image taller than wide and
     * at least 1 otherwise. A 1000 by 1500 photo gives 0, scale 600/1500 = 0.4 and a 400 by 600
     * target; a 3000 by 2000 photo gives 1, scale 400/3000 and a 400 by 266 target. Images within
     * both limits keep their size.
     */
    private Bitmap resize(Bitmap bitmap,String type) {
        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;


        float widthratio = imageWidth / imageHeight;
        if (imageHeight>600||imageWidth>400) {

            if (widthratio<2f/3f) {

                float k = 600 / (float) imageHeight;
                imageWidth = (int) (k * imageWidth);
                imageHeight =(int)600;
            } else if (widthratio>2f/3f) {
                float k=400/(float)imageWidth;
                imageHeight=(int)(k*imageHeight);
                imageWidth=(int)400;

            }
            else  {
                imageHeight=(int)600;
                imageWidth=(int)400;
            }
        }
        options.inSampleSize = calculateInSampleSize(options, imageWidth, imageHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        float ratioX = 0;
        float ratioY = 0;

        // Building the scaled canvas can run out of memory on large images; the error is caught
        // and logged so the method still returns.
        try {

            Bitmap scaledBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            ratioX = imageWidth / (float) options.outWidth;
            ratioY = imageHeight / (float) options.outHeight;
            float middleX = imageWidth / 2.0f;
            float middleY = imageHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2.0f, middleY - bitmap.getHeight() / 2.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // The returned bitmap is derived from the input alone. "small" gives a copy scaled to a
        // third of each side without filtering, for example 1200 by 900 to 400 by 300, and any
        // other type returns the input bitmap itself.
        if (type.equals("small")) {
            int imagewi = bitmap.getWidth() / 3;
            int imagehi = bitmap.getHeight() / 3;
            return (Bitmap.createScaledBitmap(bitmap, imagewi, imagehi, false));
        }
        return bitmap;
    }

    /**
     * Runs on the UI thread from onPostExecute. It writes both bitmaps at JPEG quality 20 into
     * timestamped files in "Personal wall", stores their URIs, their names and the large image's
     * size in imgdetailsglo, shows the picture, hides the loading overlay and reveals crop and
     * reset. imgdetailsglo must already exist, which onActivityResult sets before starting the
     * decode. If an IOException is thrown, the preview and the overlay are left as they were.
     */
    private void saveimage1(Bitmap bitmap,Bitmap smallbtmap) {

        int imgh = bitmap.getHeight();
        int imgw = bitmap.getWidth();
            FileOutputStream out = null;
            File folder = new File(getExternalFilesDir(null) + File.separator + "Personal wall");

            // have the object build the directory structure, if needed.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String timp = String.valueOf(System.currentTimeMillis());
            File bitfile = null;
            File smallbitfile=null;
            String fname = "Compr_" + timp + ".jpg";
            String smallfname = "Compr_small_" + timp + ".jpg";
        try {

            bitfile = new File(folder.getAbsolutePath() + File.separator + fname);

            smallbitfile=new File(folder.getAbsolutePath() + File.separator + smallfname);

            if (!bitfile.exists()) {
                try {
                    bitfile.createNewFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!smallbitfile.exists()) {
                try {
                    bitfile.createNewFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

                // Opening a FileOutputStream creates the file when it is absent.
                out = new FileOutputStream(bitfile);
                FileOutputStream smallimg=new FileOutputStream(smallbitfile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
                smallbtmap.compress(Bitmap.CompressFormat.JPEG, 20, smallimg);
                smallimg.close();

                Uri uri = Uri.fromFile(bitfile);
                Uri smalluri = Uri.fromFile(smallbitfile);



                imgdetailsglo.setSmalluri(smalluri.toString());
                imgdetailsglo.setUri(uri.toString());
                imgdetailsglo.setHeight(imgh);
                imgdetailsglo.setWidth(imgw);
                imgdetailsglo.setOrientation(0);
                imgdetailsglo.setFilename(fname);
                imgdetailsglo.setSmallfilename(smallfname);



                image.setImageURI(uri);
                ((RelativeLayout)findViewById(R.id.loading)).setVisibility(View.GONE);
                checkcrop();


            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block flushes and closes the large stream whether or not writing
                // succeeded; the small stream is closed above.
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

    }

    /**
     * Crop and reset only apply to an existing image. They show, with the label reading Change
     * Image, when imgdetailsglo is set, and they hide, with the label reading Choose Image,
     * otherwise.
     */
    private void checkcrop() {
        TextView cimage=findViewById(R.id.cimage);
        if(imgdetailsglo!=null)
        {
            choosecropimage.setVisibility(View.VISIBLE);
            choosereset.setVisibility(View.VISIBLE);
            choosereset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetmethod("button");
                }
            });
            cimage.setText("Change Image");

        }
        else
        {
            choosecropimage.setVisibility(View.GONE);
            choosereset.setVisibility(View.GONE);
            cimage.setText("Choose Image");
        }
    }

    /**
     * Confirms discarding the current edits. "button" offers to start a new badge and "back"
     * offers to leave; any other value leaves the message empty. On yes, the image files are
     * deleted unless the badge came from the intent, then the screen resets or closes.
     */
    private void resetmethod(String fromwhere) {
        String message="";
        if (fromwhere.equals("button"))
        {
            message="Are you sure you want to discard edits and create new badge?";

        }
        else  if (fromwhere.equals("back"))
        {
            message="Are you sure you want to discard edits and exit?";
        }

        Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.exitdialog);

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView mess=dialog.findViewById(R.id.savetext);

        TextView yesdail, nodail;

        yesdail = dialog.findViewById(R.id.yesdail);
        nodail=dialog.findViewById(R.id.nodail);

        mess.setText(message);
        nodail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yesdail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fromintent)
                {
                    deletefiles();
                }

                if (fromwhere.equals("button"))
                {
                    newbadgemethod();
                    EditText ed=findViewById(R.id.btitle);
                    ed.setText(null);
                }
                else  if (fromwhere.equals("back"))
                {
                    // Calls the base class directly, so this override does not open the same
                    // dialog again.
                    CreateBadgePage.super.onBackPressed();
                }
                dialog.dismiss();
            }
        });

        // The dialog width is set to 90 percent of the real screen width, for example 972 px on a
        // 1080 px display, replacing the full width set earlier.
        DisplayMetrics displayMetrics=getScreenDimen();
        int heightmy=(int)(displayMetrics.widthPixels*90/100);
        dialog.getWindow().getAttributes().width=heightmy;

        dialog.show();


    }

    /**
     * getRealMetrics includes the system bars, so the width is the full physical display width;
     * the decor view must be attached to a display.
     */
    private DisplayMetrics getScreenDimen() {
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
        return  displayMetrics;
    }

    /**
     * Returns the preview to a blank gray square and forgets the current record, which hides crop
     * and reset again.
     */
    private void newbadgemethod() {

        image.setImageURI(null);
        image.setBackgroundColor(getColor(R.color.gray));
        imgdetailsglo=null;
        checkcrop();

    }

    /**
     * The cropper gets the current record; the cropped result arrives under request code 963.
     */
    private void opencrop() {
        Intent i=new Intent(this,Cropper.class);
        i.putExtra("class",imgdetailsglo);
        startActivityForResult(i,963);
    }

    /**
     * For a 2000 by 3000 source and a 400 by 600 target, both ratios round to 5. Then 6,000,000 /
     * 25 = 240,000 pixels is within the 480,000 limit, so 5 is returned. A source already within
     * the target starts at 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw width and height of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize;

        if (height > reqHeight || width > reqWidth) {
            // Take the smaller of the two rounded ratios
            int heightratio = Math.round((float) height / reqHeight);
            int widthratio = Math.round((float) width / reqWidth);
            inSampleSize = heightratio < widthratio ? heightratio : widthratio;
        } else {
            inSampleSize = 1;
        }

        // Keep raising the sample size while the result holds more than twice the requested pixels
        float totalpixels = width * height;
        float maxpixels = reqWidth * reqHeight * 2;
        while (totalpixels / (inSampleSize * inSampleSize) > maxpixels) {
            inSampleSize++;
        }

        return inSampleSize;
    }




    /**
     * Resizes a picked image off the UI thread. doInBackground keeps a full and a small version in
     * fields and returns nothing, and onPostExecute, back on the UI thread, passes both to
     * saveimage1.
     */
    private class backgroundimageresize extends AsyncTask {
        Bitmap bitmap;
        Bitmap returnedbitmsp;
        Bitmap smallbitmap;

        public backgroundimageresize(Bitmap bitmap, Bitmap returnedbitmsp) {
            this.bitmap = bitmap;
            this.returnedbitmsp = returnedbitmsp;




        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Object[] objects) {
            returnedbitmsp = resize(bitmap,"big");
            smallbitmap= resize(bitmap,"small") ;

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {

            saveimage1(returnedbitmsp,smallbitmap);
        }
    }

    /**
     * Fills the horizontal colour strip with 35 fixed colours. Tapping one updates color and the
     * preview background, so a later plain badge or drawing uses it.
     */
    private void preparecolors() {
        reccolors=findViewById(R.id.reccolors);

        ArrayList<Integer> arr=new ArrayList<>();
        arr.add(getColor(R.color.blackmy));
        arr.add(getColor(R.color.white));
        arr.add(getColor(R.color.bright));
        arr.add(getColor(R.color.bright2));
        arr.add(getColor(R.color.bright3));
        arr.add(getColor(R.color.bright4));
        arr.add(getColor(R.color.bright5));
        arr.add(getColor(R.color.colorPrimary));
        arr.add(getColor(R.color.colorPrimaryDark));
        arr.add(getColor(R.color.completecolorblue));
        arr.add(getColor(R.color.completecolordarkblue));
        arr.add(getColor(R.color.completecolor));
        arr.add(getColor(R.color.completecolordark));
        arr.add(getColor(R.color.colorAccent));
        arr.add(getColor(R.color.completecolorred));
        arr.add(getColor(R.color.pagetitle));
        arr.add(getColor(R.color.pagetext));
        arr.add(getColor(R.color.green));
        arr.add(getColor(R.color.gray1));
        arr.add(getColor(R.color.cancelcolor));
        arr.add(getColor(R.color.suncolor));
        arr.add(getColor(R.color.brightcolor));
        arr.add(getColor(R.color.skyblue));
        arr.add(getColor(R.color.pageline));
        arr.add(getColor(R.color.colorPrimaryDarkred1lessalpha));
        arr.add(getColor(R.color.redtrans));
        arr.add(getColor(R.color.bluetrans));
        arr.add(getColor(R.color.purpletrans));
        arr.add(getColor(R.color.yellowtrans));
        arr.add(getColor(R.color.pinktrans));
        arr.add(getColor(R.color.greentrans));
        arr.add(getColor(R.color.orangetrans));
        arr.add(getColor(R.color.brighhtgreentrans));
        arr.add(getColor(R.color.bluebright));
        arr.add(getColor(R.color.page));

        colorchooseradapter.sendcolor something = new colorchooseradapter.sendcolor() {
            @Override
            public void selcolor(Integer e, int i) {
                color=e;
                image.setBackgroundColor(e);

            }
        };

        colorchooseradapter ll = new colorchooseradapter(this, this, arr, something);
       reccolors = findViewById(R.id.reccolorsbad);
        reccolors.setHasFixedSize(true);
        // One span with horizontal orientation lays the swatches out in a single scrolling row.
        StaggeredGridLayoutManager sll = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL);
        
        
        reccolors.setLayoutManager(sll);
        reccolors.setAdapter(ll);






    }
    /**
     * Handles the three screens started here: request 10 is the gallery, 88 the drawing screen and
     * 963 the cropper. Each accepted result replaces imgdetailsglo and refreshes the preview and
     * the crop and reset controls.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            // The picked image comes back as the data URI of the result intent.
            Uri uri = data.getData();
            if (uri==null)
            {
                Toast.makeText(this,"Oops! Error loading image. Please try again.",Toast.LENGTH_SHORT).show();
            }
            else {
                // A fresh record with a timestamp reference number is made before decoding;
                // saveimage1 later fills in its files and size, and the loading overlay stays up
                // until then.
                imgdetailsglo = new imgdetails();
                imgdetailsglo.setUri(null);
                imgdetailsglo.setRefno(System.currentTimeMillis());
                ((RelativeLayout)findViewById(R.id.loading)).setVisibility(View.VISIBLE);
                new bitmapshop(this, uri, null, lobitmap, imgdetailsglo);
            }

        }
        if (requestCode==88&&resultCode==RESULT_OK) {

            if ( data!=null)
            {
                // The drawing screen returns the updated record under "class".
                imgdetailsglo=(imgdetails)data.getParcelableExtra("class");
                image.invalidate();
                // Clearing the URI first makes ImageView load the file again, since setting the
                // same URI twice keeps the old picture.
                image.setImageURI(null);
                image.setImageURI(Uri.parse(imgdetailsglo.getUri()));
                checkcrop();
            }
        }
        if (requestCode==963) {

            if (resultCode == RESULT_OK && data != null) {
                imgdetailsglo = data.getParcelableExtra("class");
                image.invalidate();
                image.setImageURI(Uri.parse(imgdetailsglo.getUri()));
                checkcrop();
            }
        }
    }

    private String getname(Uri uri) {
        return null;
    }

    /**
     * Back undoes one step at a time. A created badge closes the screen, the create stage returns
     * to naming and naming returns to the colour step. A badge from the intent closes the screen,
     * an unsaved image asks for confirmation, and with nothing chosen the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (badgecreated) {
            super.onBackPressed();
        }
        else if (crtbdge.getVisibility()==View.VISIBLE)
        {
            nex.setVisibility(View.VISIBLE);
            crtbdge.setVisibility(View.GONE);
            finalname.setVisibility(View.GONE);

            finalname.setAnimation(AnimationUtils.loadAnimation(this,R.anim.exitloginopp));

            setname.setVisibility(View.VISIBLE);
            setname.setAnimation(AnimationUtils.loadAnimation(this,R.anim.enterloginopp));

            ret.setVisibility(View.VISIBLE);

            TransitionManager.beginDelayedTransition(mkl,new ChangeBounds().setDuration(300));

        }
        else if (ret.getVisibility()==View.VISIBLE)
        {
            setname.setVisibility(View.GONE);
            setname.setAnimation(AnimationUtils.loadAnimation(this,R.anim.exitloginopp));

            paramslay.setVisibility(View.VISIBLE);
            paramslay.setAnimation(AnimationUtils.loadAnimation(this,R.anim.enterloginopp));

            ret.setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(mkl,new ChangeBounds().setDuration(300));
        }
        else if (fromintent)
        {
            super.onBackPressed();
        }
        else if (imgdetailsglo!=null)
        {
            resetmethod("back");
        }
        else {

            super.onBackPressed();
        }

    }

    /**
     * Removes the files of an image that has not been stored as a badge; once createbadgenow has
     * run, badgecreated keeps them. It is called from the discard confirmation when the badge did
     * not come from the intent.
     */
    private void deletefiles() {

        if (!badgecreated) {

            if (imgdetailsglo != null) {
                File folder = new File(getExternalFilesDir(null) + File.separator + "Personal wall");

                // have the object build the directory structure, if needed.
                if (!folder.exists()) {
                    folder.mkdirs();
                }


                File bitfile = new File(folder.getAbsolutePath() + File.separator + imgdetailsglo.getFilename());
                File smallbitfile = new File(folder.getAbsolutePath() + File.separator + imgdetailsglo.getSmallfilename());



                if (bitfile.exists()) {
                    bitfile.delete();


                }
                if (smallbitfile.exists())
                {
                    smallbitfile.delete();
                }
            }
            badgecreated = false;
        }
    }
}
