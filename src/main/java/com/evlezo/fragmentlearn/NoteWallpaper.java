/*
 * Edits a text note over a colored panel with a badge, then captures the panel as a bitmap to set
 * as the system wallpaper or to keep in a saved list. Any edit to the text, alignment, weight,
 * color or badge returns both action buttons to their idle labels. Set and save both go through
 * beforecreate, which freezes the editor and captures after a 500 ms delay. Saved entries live in
 * wallpaperslist, loaded and written through Utils, and wallpaperClassExist marks the entry being
 * edited, matched by refno. Font size adapts while typing, deleting and opening the keyboard.
 */
package com.evlezo.fragmentlearn;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.evlezo.fragmentlearn.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The click handlers, the text watcher, the layout listener and the posted runnables all read and
 * write the fields below, so a change to one field's meaning affects every one of those paths.
 */
public class NoteWallpaper extends AppCompatActivity {

    /**
     * The panel that gets captured as the wallpaper image; its background carries the chosen
     * color.
     */
    RelativeLayout walllay;
    /**
     * Shows the current badge and also opens the badge dialog when tapped.
     */
    ImageView er;
    /**
     * Byte form of the last circular badge built by creatroundimage, stored as imagebytes on save;
     * it stays null until a custom image has been cropped.
     */
    byte[] bytes;
    EditText notewall;
    /**
     * True when type holds a custom image uri rather than a standard badge name; settype reads it
     * to choose between cropping an image and looking up a drawable.
     */
    boolean ownbadge=false;
    /**
     * In-memory copy of the saved wallpapers, replaced by getData and handed whole to Utils by
     * saveinSQL; entries are matched by refno.
     */
    ArrayList<WallpaperClass> wallpaperslist;
    /**
     * Current panel color as an ARGB int, applied by setcolor and stored with each saved
     * wallpaper.
     */
    int color;
    /**
     * Result of the last SET_WALLPAPER check, updated by initdir and onRequestPermissionsResult;
     * the set button goes straight to capture only while it is true.
     */
    boolean locpermissiongranted =false;
    LinearLayout setwallpaper;
    LinearLayout saveWallpaper;
    ImageView savewalls;
    RelativeLayout root;
    /**
     * Last keyboard state seen by the global layout listener, so setproperheights runs once per
     * open or close instead of on every layout pass.
     */
    boolean iskeyboardopen = false;

    /**
     * Text lengths captured before and after each edit by the TextWatcher to decide
     * backspacepressed.
     */
    int oldlen;
    int newlen;
    int diff;
    /**
     * True when the last edit made the text shorter; afterTextChanged then grows the font instead
     * of shrinking it.
     */
    boolean backspacepressed = false;

    @Override
    protected void onResume() {
        // Re-reads the purchase flag and the saved list each time the screen comes back, so
        // changes made in WallpaperList show up; sharedPreferences is set because onCreate always
        // runs before onResume.
        purchased = sharedPreferences.getBoolean("purchased", false);
        getData();
        // Shows or hides the reset and delete row depending on whether a saved entry is being
        // edited.
        setMoreOps();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_wallpaper);

        Utils.updateRate(this);
        Utils.updateRate(this);

        // Starts with the pagetitle color, the same default that resetWallpaper restores.
        color = this.getColor(R.color.pagetitle);
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This value does not last: setcolor, called a few lines below, calls
        // setSystemUiVisibility again and replaces it.
        w.getDecorView().setSystemUiVisibility(8192);
        // findViews has to run first, since setcolor, setlistofcolors and every listener below
        // dereference the views it looks up.
        findViews();
        setcolor();
        setlistofcolors();
        // With check true this only records whether SET_WALLPAPER is granted; it neither starts a
        // capture nor asks for the permission.
        initdir(true);
        getData();

        // Read after getData; onResume also reads this field.
        sharedPreferences = getSharedPreferences("data",MODE_PRIVATE);
        purchased = sharedPreferences.getBoolean("purchased", false);


        // Receives the badge picked in the dialog: a custom image uri or a standard badge name.
        // The choice is drawn via settype, and both buttons return to idle because the captured
        // panel will differ.
        dialogbadge.sendvalue sendvalue = new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int pos, String uri) {
                ownbadge = true;
                type = uri;
                settype(type);
                setstatus(false,true);
                setstatus2(false,true);

            }

            // Same as the custom case but with ownbadge false, so settype looks the name up in its
            // drawable table instead of cropping an image.
            @Override
            public void selselctedstandard(int pos, String uri) {
                ownbadge = false;
                type = uri;
                settype(type);
                setstatus(false,true);
                setstatus2(false,true);
            }

            @Override
            public void closebadge2() {

            }
        };

        er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the purchase flag read from preferences; the dialog receives the activity
                // twice, the string light, that flag and the callback above, and the local
                // reference is not used afterwards.
                boolean purchased = NoteWallpaper.this.purchased;
                dialogbadge dialogbadge=new dialogbadge(NoteWallpaper.this,NoteWallpaper.this,"light",purchased,sendvalue);
            }
        });

        alignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles 1 (left), 2 (center), 3 (right) and back, so align 3 becomes 1.
                if (align==3){
                    align=1;
                }else{
                    align++;
                }
                setAlignMethod();
            }
        });

        boldness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles 1 (regular), 2 (bold), 3 (extra bold) and back, so level 3 becomes 1.
                if (boldlevel==3){
                    boldlevel=1;
                }else{
                    boldlevel++;
                }
                setBoldMethod();
            }
        });


        setwallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With permission already recorded, capture starts at once; otherwise
                // initdir(false) checks again and either starts the capture or asks for the
                // permission.
                if (locpermissiongranted){
                    beforecreate(1);
                }else {
                    initdir(false);
                }
            }
        });

        saveWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving into the list needs no permission, so it always takes the capture path
                // with type 2.
                beforecreate(2);
            }
        });

        savewalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry picked in the list comes back in onActivityResult under request code
                // 13.
                openList();
            }
        });

        notewall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared in onTextChanged to detect deletion.
                oldlen = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                newlen = s.toString().length();
                diff = newlen-oldlen;
                // Only a shorter text counts as a deletion; replacing text with text of equal
                // length counts as typing.
                if (newlen<oldlen) {
                    backspacepressed = true;
                }else{
                    backspacepressed = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty edit clears any earlier WALLPAPER SET or WALLPAPER SAVED message; an
                // edit that leaves the field empty keeps the labels as they are.
                if (!editable.toString().isEmpty()){
                    setstatus(false,true);
                    setstatus2(false,true);
                }

                // Posted so the size check runs after the editor has laid out the new text and
                // updated its scroll position.
                notewall.post(new Runnable() {
                    @Override
                    public void run() {
                        if (backspacepressed){
                            heighthandler2();
                        }else{
                            heighhthandeler();
                        }
                    }
                });

            }
        });

        // Treat a large gap between root and window height as the soft keyboard being open
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Gap between the window's root view and this layout; at density 3 the threshold
                // is 600 px, so a 900 px gap counts as the keyboard being open.
                int heightDiff = root.getRootView().getHeight() - root.getHeight();
                float density = Resources.getSystem().getDisplayMetrics().density;
                int convert = (int) (200 * density);
                if (heightDiff > convert) {
                    // Acts only when the state changes; on open setproperheights runs before the
                    // flag flips, on close after it.
                    if (!iskeyboardopen){
                        setproperheights();
                        iskeyboardopen = true;
                    }
                } else {
                    if (iskeyboardopen){
                        iskeyboardopen = false;
                        setproperheights();
                    }
                }
            }
        });

    }

    // Grows the text back toward 40dp while it still fits without scrolling
    private void heighthandler2(){
        notewall.post(new Runnable() {
            @Override
            public void run() {
                // One growth step per posted run: add 5 px, convert to dp and truncate, so at
                // density 3 a 90 px (30dp) size becomes 95/3, giving 31dp. It repeats until the
                // size reaches 40dp, handled by settextSize40, or until the editor scrolls, when
                // it hands over to heighhthandeler to shrink back.
                if (notewall.getScrollY()==0){
                    float size2 = notewall.getTextSize();
                    float density3 = Resources.getSystem().getDisplayMetrics().density;
                    float sizede3 = size2+5;
                    float densityt3 = Resources.getSystem().getDisplayMetrics().density;
                    float width = sizede3/densityt3;
                    int pos = (int)width;
                    if (pos>=(int)40){
                        settextSize40();
                    }else {
                        notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP,pos);
                        heighthandler2();
                    }
                }else{
                    heighhthandeler();
                }
            }
        });
    }

    // Shrinks the text while the editor has to scroll
    private void heighhthandeler(){
        notewall.post(new Runnable() {
            @Override
            public void run() {
                // One shrink step per posted run: subtract 2 px, convert to dp and truncate, so at
                // density 3 a 120 px (40dp) size becomes 118/3 = 39.33, giving 39dp or 117 px. It
                // repeats until scrollY is back to 0.
                if (notewall.getScrollY()!=0){
                    float size1 = notewall.getTextSize();
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    float convert = size1;
                    float sizede1 = convert - 2;
                    // Once the reduced size is 5 px or less it is applied once and the repetition
                    // ends, even if the editor still scrolls.
                    if (sizede1<=(float)5) {
                        float densityt1 = Resources.getSystem().getDisplayMetrics().density;
                        float width1 = sizede1/densityt1;
                        int pos1 = (int)width1;
                        notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP,pos1);
                    }else {
                        float densityt1 = Resources.getSystem().getDisplayMetrics().density;
                        float width1 = sizede1/densityt1;
                        int pos1 = (int)width1;
                        notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP,pos1);
                        int posy = notewall.getScrollY();
                        heighhthandeler();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 13 is the code openList uses; a cancelled pick or missing data leaves the editor
        // unchanged.
        if (requestCode==13){
            if (resultCode==RESULT_OK){
                if (data!=null){
                    // The returned entry becomes the one being edited, so a later save replaces it
                    // by refno instead of adding a new one.
                    WallpaperClass wallpaperClass = data.getParcelableExtra("class");
                    wallpaperClassExist = wallpaperClass;
                    setWallpaperFromExisiting(wallpaperClassExist);
                }
            }
        }
    }

    private void openList() {
        Intent intent = new Intent(NoteWallpaper.this,WallpaperList.class);
        startActivityForResult(intent,13);
    }

    private void getData(){
        // Replaces the list reference with what Utils returns, so in-memory changes must be
        // written with saveinSQL first, as saveWallpaperMethod does.
        wallpaperslist = Utils.getWallpapersFromSQL(this);
    }

    private void saveinSQL(){
        // Hands the whole current list to Utils for storage.
        Utils.saveWallpapersinSQL(this,wallpaperslist);
    }

    ImageView alignment;
    ImageView boldness;
    /**
     * 1 regular, 2 bold (the default), 3 extra bold; stored with a saved wallpaper as textstyle.
     */
    int boldlevel = 2;

    ImageView backgroundcolor;
    /**
     * Read from the data preferences under the key purchased and passed to the badge dialog.
     */
    boolean purchased;
    SharedPreferences sharedPreferences;

    private void setBoldMethod() {
        Typeface boldface = notewall.getTypeface();
        // Regular and bold use open_sans with a style flag; extra bold switches to a separate font
        // file with a normal style.
        if (boldlevel==1) {
            Typeface open_sans = ResourcesCompat.getFont(this, R.font.open_sans);
            notewall.setTypeface(open_sans, Typeface.NORMAL);
        }
        else if (boldlevel==2) {
            Typeface open_sans = ResourcesCompat.getFont(this, R.font.open_sans);
            notewall.setTypeface(open_sans, Typeface.BOLD);
        }
        else if (boldlevel==3) {
            Typeface open_sans = ResourcesCompat.getFont(this, R.font.open_sans_extrabold);
            notewall.setTypeface(open_sans, Typeface.NORMAL);
        }

        // A new weight changes the captured image, so both buttons go back to idle.
        setstatus(false,true);
        setstatus2(false,true);
    }

    /**
     * 1 left, 2 center (the default), 3 right; setAlignMethod keeps the button icon in step with
     * the choice.
     */
    int align=2;

    private void setAlignMethod() {

        if (align==1) {

            alignment.setImageDrawable(getDrawable(R.drawable.ic_baseline_format_align_left_24));
            // START and END follow the layout direction, so in a right-to-left locale the left and
            // right settings swap sides.
            notewall.setGravity(Gravity.START);

        }else if (align==2) {

            alignment.setImageDrawable(getDrawable(R.drawable.ic_baseline_format_align_center_24));
            notewall.setGravity(Gravity.CENTER_HORIZONTAL);

        }else if (align==3) {

            alignment.setImageDrawable(getDrawable(R.drawable.ic_baseline_format_align_right_24));
            notewall.setGravity(Gravity.END);
        }

        setstatus(false,true);
        setstatus2(false,true);

    }

    /**
     * Looks up the views the listeners use; the status views and the option row are looked up on
     * demand in their own methods.
     */
    private void findViews(){
        walllay = findViewById(R.id.walleditor);

        er = findViewById(R.id.iconwall);
        notewall = findViewById(R.id.notewall);
        alignment = findViewById(R.id.alignment);
        boldness = findViewById(R.id.boldness);
        setwallpaper = findViewById(R.id.setwallpaper);
        saveWallpaper = findViewById(R.id.saveWallpaper);
        savewalls = findViewById(R.id.savewalls);
        root = findViewById(R.id.root);

    }

    /**
     * type 1 sets the system wallpaper and 2 saves into the list. A blank note gets a single space
     * before capture, and the finishing methods turn blank text back into an empty field
     * afterwards.
     */
    private void beforecreate(int type){

        if (notewall.getText().toString().trim().isEmpty()){
            String text = " ";
            notewall.setText(text);
        }

        // Hides the cursor and drops focus so neither shows in the captured panel; the editor
        // stays disabled until createwallpaper or saveWallpaperMethod enables it again.
        notewall.setCursorVisible(false);
        notewall.clearFocus();
        notewall.setEnabled(false);

        // Only the pressed button shows its progress spinner.
        if (type==1) {
            setstatus(false,false);
        }else {
            setstatus2(false,false);
        }

        // The 500 ms delay lets the hidden cursor and the spinner be drawn before the panel is
        // captured; click handlers run on the main looper, so the runnable does too.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type==1) {
                    createwallpaper();
                }else {
                    saveWallpaperMethod();
                }
            }
        },500);

    }

    /**
     * Captures the panel and stores it with everything needed to reopen it: text, weight,
     * alignment, size in pixels, color, badge and, for custom badges, the cropped badge bytes.
     */
    private void saveWallpaperMethod(){

        Bitmap bitmap = getBitmapFromWallpaper();
        if (bitmap!=null) {

            WallpaperClass wallpaperObject = new WallpaperClass();
            // An existing entry reuses the same object, so its refno stays the same; a new entry
            // gets the current time in milliseconds, so two saves one second apart get refnos 1000
            // apart.
            if (wallpaperClassExist!=null) {

                wallpaperObject = wallpaperClassExist;
            }else {

                wallpaperObject.setRefno(System.currentTimeMillis());
            }

            wallpaperObject.setText(notewall.getText().toString());
            wallpaperObject.setTextstyle(boldlevel);
            wallpaperObject.setAlignment(align);
            // getTextSize returns pixels, truncated here; setWallpaperFromExisiting divides by
            // density to get dp back.
            wallpaperObject.setTextSize((int) notewall.getTextSize());
            wallpaperObject.setColor(color);
            if (ownbadge) {
                wallpaperObject.setOwnbadge(1);
            }else {
                wallpaperObject.setOwnbadge(0);
            }
            // Name and badge both receive type, which holds init, a standard badge name or a
            // custom image uri.
            wallpaperObject.setOwnname(type);
            wallpaperObject.setBadge(type);
            wallpaperObject.setImagebytes(bytes);
            // Converted before the drawing cache is switched off below, since the bitmap comes
            // from that cache.
            wallpaperObject.setWallpaperbytes(Utils.getByteArray(bitmap,this));

            if (wallpaperslist==null) {
                wallpaperslist = new ArrayList<>();
            }

            // Finds the edited entry by refno; if it is no longer in the list, it is appended
            // again.
            if (wallpaperClassExist!=null) {
                int index = -1;
                for (int i=0;i<wallpaperslist.size();i++) {
                    if (wallpaperslist.get(i).getRefno()==wallpaperObject.getRefno()) {
                        index = i;
                        break;
                    }
                }
                if (index!=-1) {
                    wallpaperslist.set(index,wallpaperObject);
                }else {
                    wallpaperslist.add(wallpaperObject);
                }
            }else {
                wallpaperslist.add(wallpaperObject);
            }
            // From here on the screen edits this saved entry, so the next save updates it in
            // place.
            wallpaperClassExist = wallpaperObject;

            // Store, reload, then refresh the option row, in that order; reloading before storing
            // would lose the new entry.
            saveinSQL();
            getData();
            setMoreOps();

            // complete true with reset false shows WALLPAPER SAVED.
            setstatus2(true,false);

            // Turns the single space from beforecreate back into an empty field.
            if (notewall.getText().toString().trim().isEmpty()) {
                String e = null;
                notewall.setText(e);
            }
            notewall.setEnabled(true);
            notewall.setCursorVisible(true);
            walllay.setDrawingCacheEnabled(false);
        }else {
            // The failure path still enables editing again and turns the cache off, so the editor
            // is not left frozen.
            if (notewall.getText().toString().trim().isEmpty()) {
                String e = null;
                notewall.setText(e);
            }
            notewall.setEnabled(true);
            notewall.setCursorVisible(true);
            walllay.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Failed to save Wallpaper.", Toast.LENGTH_SHORT).show();
        }

    }

    private Bitmap getDeviceBitmap(){
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        ParcelFileDescriptor wallpaperFile = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        if (wallpaperFile!=null) {
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
                    wallpaperFile.getFileDescriptor());
            return bitmap;
        }
        return null;
    }

    /**
     * The saved wallpaper being edited, or null for a new one; it decides the save label, whether
     * the reset and delete row shows, and whether a save updates an entry or adds one.
     */
    WallpaperClass wallpaperClassExist;
    private void setWallpaperFromExisiting(WallpaperClass wallpaperClass){

        // Restores each stored setting through the same methods the buttons use, so icons,
        // typeface and status labels stay in step.
        color = wallpaperClass.getColor();
        setcolor();

        // Ownname holds the badge name or image uri; ownbadge must be set before settype, which
        // reads it to pick its branch.
        type = wallpaperClass.getOwnname();

        // Values other than 0 or 1 leave ownbadge as it was.
        if (wallpaperClass.getOwnbadge()==1) {
            ownbadge = true;
        }else if (wallpaperClass.getOwnbadge()==0) {
            ownbadge = false;
        }
        settype(type);
        notewall.setText(wallpaperClass.getText());
        // The stored size is in pixels, so it is turned back into dp and truncated; 105 px at
        // density 2.625 gives 40dp, and 100 px gives 38dp.
        float size = wallpaperClass.getTextSize();
        float density1e = Resources.getSystem().getDisplayMetrics().density;
        float sizede1 = size / density1e;
        int pos1 = (int)sizede1;
        notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP,pos1);
        align = wallpaperClass.getAlignment();
        setAlignMethod();
        boldlevel = wallpaperClass.getTextstyle();
        setBoldMethod();
        setMoreOps();

    }

    /**
     * Runs from onResume, after a save, after loading an entry and after a reset. Setting a
     * listener replaces the previous one, so repeated calls do not stack handlers.
     */
    private void setMoreOps(){
        LinearLayout exislay = findViewById(R.id.exislay);
        if (wallpaperClassExist!=null) {
            exislay.setVisibility(View.VISIBLE);
            LinearLayout op1_wall = findViewById(R.id.op1_wall);
            LinearLayout op2_wall = findViewById(R.id.op2_wall);
            op1_wall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetWallpaper();
                }
            });
            op2_wall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteWallpaper();
                }
            });

            TextView textsave = findViewById(R.id.textsave);
            // An existing entry gets updated rather than added, hence the short label.
            textsave.setText("SAVE");

            TransitionManager.beginDelayedTransition(walllay,new ChangeBounds());
        }else {
            // Hidden when no saved entry is open; the flipopp animation is attached and the next
            // layout change animates through ChangeBounds.
            exislay.setVisibility(View.GONE);
            ((LinearLayout)exislay).setAnimation(AnimationUtils.loadAnimation(this,R.anim.flipopp));
            TransitionManager.beginDelayedTransition(walllay,new ChangeBounds());
        }

    }

    private void deleteWallpaper(){

        // Reached only from the delete option, which setMoreOps shows only while
        // wallpaperClassExist is non-null, so the refno comparison has an entry to read.
        int index = -1;
        for (int i=0;i<wallpaperslist.size();i++) {
            if (wallpaperslist.get(i).getRefno()==wallpaperClassExist.getRefno()) {
                index = i;
                break;
            }
        }
        if (index!=-1) {
            wallpaperslist.remove(index);
        }
        // The removal is not written here; resetWallpaper at the end stores the shortened list.
        wallpaperClassExist = null;

        Toast.makeText(this, "Wallpaper Deleted.", Toast.LENGTH_SHORT).show();
        resetWallpaper();

    }

    private void resetWallpaper(){

        // Same defaults as at startup: bold level 2, center alignment, pagetitle color at list
        // position 0, the init badge and a 40dp size.
        boldlevel = 2;
        align = 2;
        color = this.getColor(R.color.pagetitle);
        colorpos = 0;
        type = "init";
        ownbadge = false;

        // Clearing the text fires the TextWatcher, which sees a shorter text and schedules a grow
        // pass; settextSize40 then sets the size directly.
        notewall.setText(null);
        settextSize40();
        setBoldMethod();
        setAlignMethod();
        setcolor();
        settype(type);

        // Cleared before setMoreOps and setstatus2 so the option row hides and the save button
        // reads Add to Saved Wallpapers.
        wallpaperClassExist = null;
        setMoreOps();
        setstatus2(true,true);

        TransitionManager.beginDelayedTransition(walllay,new ChangeBounds());
        // Writes the list even when nothing was deleted; after deleteWallpaper this is the step
        // that stores the removal.
        Utils.saveWallpapersinSQL(this,wallpaperslist);

    }

    private void settextSize40(){
        // Converts 40dp to pixels and truncates, then converts back and truncates again; at
        // density 2.625 that is 105 px and exactly 40dp.
        float size1 = 40;
        float density1 = Resources.getSystem().getDisplayMetrics().density;
        float sizecon = (int) (size1 * density1);
        float density3 = Resources.getSystem().getDisplayMetrics().density;
        float sizere3 = sizecon/density3;
        int sizefinal = (int) sizere3;
        notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sizefinal);
    }

    private void setstatus2(boolean complete,boolean reset){

        // The save button has three states: reset shows the idle label (SAVE for an existing
        // entry, Add to Saved Wallpapers otherwise), complete false shows the spinner, complete
        // true shows the saved mark; complete is ignored when reset is true.
        ProgressBar progressBar = findViewById(R.id.savingwall);
        ImageView statimg2 = findViewById(R.id.statusimage_save);
        TextView textView2 = findViewById(R.id.textsave);

        if (reset) {
            if (wallpaperClassExist!=null) {
                statimg2.setImageDrawable(getDrawable(R.drawable.iconcirclegreenn));
                textView2.setText("SAVE");
            }else {
                statimg2.setImageDrawable(getDrawable(R.drawable.ic_baseline_bookmark_add_24));
                textView2.setText("Add to Saved Wallpapers");
            }
            textView2.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else {

            if (!complete) {
                if (statimg2.getVisibility()==View.VISIBLE) {
                    statimg2.setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the label's space, so the button keeps its size
                // while the spinner shows.
                textView2.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }else {
                statimg2.setImageDrawable(getDrawable(R.drawable.iconcirclegreenn));
                statimg2.setVisibility(View.VISIBLE);
                textView2.setText("WALLPAPER SAVED");
                textView2.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void setstatus(boolean complete,boolean reset){

        // Same three states as setstatus2 for the set button, but its idle label is always SET
        // WALLPAPER and its icon is hidden.
        ProgressBar progressBar = findViewById(R.id.settingwall);
        ImageView statimg = findViewById(R.id.statusimage);
        TextView textView = findViewById(R.id.textstatus);

        if (reset) {
            statimg.setVisibility(View.GONE);
            textView.setText("SET WALLPAPER");
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else {

            if (!complete) {
                if (statimg.getVisibility()==View.VISIBLE) {
                    statimg.setVisibility(View.GONE);
                }
                textView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }else {
                statimg.setVisibility(View.VISIBLE);
                textView.setText("WALLPAPER SET");
                textView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private Bitmap getBitmapFromWallpaper(){
        // The cache stays on after this returns; each caller uses the bitmap and then turns the
        // cache off. A null result is treated as a failure by both callers.
        walllay.setDrawingCacheEnabled(true);
        Bitmap bitmap = walllay.getDrawingCache();
        return bitmap;
    }

    private void createwallpaper(){

        // Runs after the beforecreate delay and applies the captured panel through
        // WallpaperManager.setBitmap; an IOException resets both buttons and shows a toast.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Bitmap bitmap = getBitmapFromWallpaper();
        if (bitmap!=null) {
            try {
                wallpaperManager.setBitmap(bitmap);
                Toast.makeText(this, "Wallpaper set!", Toast.LENGTH_SHORT).show();
                setstatus(true,false);
            } catch (IOException e) {
                e.printStackTrace();
                setstatus(false,true);
                setstatus2(false,true);
                Toast.makeText(this, "Failed to load Wallpaper.", Toast.LENGTH_SHORT).show();
            }
        }else {
            setstatus(false,true);
            setstatus2(false,true);
            Toast.makeText(this, "Failed to load Wallpaper.", Toast.LENGTH_SHORT).show();
        }

        // The placeholder space is removed and editing re-enabled whether or not setting
        // succeeded.
        if (notewall.getText().toString().trim().isEmpty()) {
            String e = null;
            notewall.setText(e);
        }
        notewall.setEnabled(true);
        notewall.setCursorVisible(true);
        walllay.setDrawingCacheEnabled(false);

        // For an open saved entry the new system wallpaper id is recorded and the entry saved
        // again; saveWallpaperMethod captures the panel anew and switches the save button to
        // WALLPAPER SAVED.
        if (wallpaperClassExist!=null) {
            wallpaperClassExist.setWallpaperid(wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
            saveWallpaperMethod();
        }
    }

    private void createrbiggerwallpaper(Bitmap bitmapy) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;

        int naviHeight = 0;

        int totalheight = bitmapy.getHeight();
        int totalwidth = bitmapy.getWidth();

        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            naviHeight = resources.getDimensionPixelSize(resourceId);
        }

        Toast.makeText(this, statusBarHeight+" "+naviHeight, Toast.LENGTH_SHORT).show();

        Bitmap outputImage = Bitmap.createBitmap(totalwidth, totalheight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(outputImage);
        Rect sourceRect = new Rect(0, 0, totalwidth, totalheight);
        Rect destRect = new Rect( 0, statusBarHeight+0, totalwidth, totalheight+ 0+ 0);
        Paint sourcePaint = new Paint();

        sourcePaint.setAntiAlias(true);
        sourcePaint.setColor(color);

        canvas.drawBitmap(bitmapy, sourceRect, destRect, sourcePaint);

        BitmapDrawable drawable = new BitmapDrawable(getResources(), outputImage);

        er.setImageDrawable(drawable);

        try {
            wallpaperManager.setBitmap(outputImage);
            Toast.makeText(this, "Wallpaper set!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to load Wallpaper.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Badge selection: init for the default circle, a standard badge name, or a custom image uri
     * when ownbadge is true.
     */
    String type="init";
    // Crops the picked image to a centered square and masks it to a circle
    private void creatroundimage(String uri){

        bitmapshop.lobitmap lobitmap = new bitmapshop.lobitmap() {
            @Override
            public void btmap(Bitmap inputBitmap, imgdetails imgdetails) {
                // Takes the largest centered square: for 1200x800 the crop is x 200 to 1000, y 0
                // to 800, an 800 px square; for 600x1000 it is x 0 to 600, y 200 to 800.
                Bitmap outputImage;
                int width, height;
                height = inputBitmap.getHeight();
                width = inputBitmap.getWidth();

                int top, right, bottom, left, newsize, frompixels, topixels;

                if (width > height) {

                    float vartop = (float) height;

                    int offsetY = 0;

                    int offsetX = (int) ((width - height)) / 2;

                    top = 0;

                    left = offsetX;
                    right = offsetX + (int) vartop;
                    bottom = (int) vartop + offsetY;
                    newsize = (int) vartop;
                    frompixels = newsize / 2;
                    topixels = newsize / 2;

                } else {

                    float vartop = (float) width;

                    int offsetX = 0;
                    int offsetY = (int) ((height - width)) / 2;

                    top = offsetY;
                    left = offsetX;
                    right = (int) vartop + offsetX;
                    bottom = (int) vartop + offsetY;
                    newsize = (int) vartop;
                    frompixels = newsize / 2;
                    topixels = newsize / 2;

                }

                outputImage = Bitmap.createBitmap(newsize, newsize, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(outputImage);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, newsize, newsize);
                Rect recty = new Rect(left, top, right, bottom);
                paint.setAntiAlias(true);
                // Starts fully transparent so everything outside the circle stays clear.
                canvas.drawARGB(0, 0, 0, 0);

                paint.setColor(Color.BLACK);

                canvas.drawCircle(frompixels, topixels, newsize / 2, paint);
                // SRC_IN keeps the image only where the black circle was drawn, which gives the
                // round badge.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                canvas.drawBitmap(inputBitmap, recty, rect, paint);

                BitmapDrawable drawable = new BitmapDrawable(getResources(), outputImage);
                com.evlezo.fragmentlearn.NoteWallpaper.this.er.setImageDrawable(drawable);
                // Kept in bytes and written as imagebytes when the note is saved.
                bytes = Utils.getByteArray(outputImage,NoteWallpaper.this);
            }
        };

        // Loads from the uri held in type; both callers set type to the same uri before calling
        // settype, so the two match.
        bitmapshop bitmapshop = new bitmapshop(this, Uri.parse(this.type),null,lobitmap,null);
        this.type = uri;
    }

    private void initdir(boolean check){

        String[] perm = new String[]{Manifest.permission.SET_WALLPAPER};
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.SET_WALLPAPER);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            locpermissiongranted = true;
            if (!check) {
                beforecreate(1);
            }
        }else {
            locpermissiongranted = false;
            if (!check) {
                Toast.makeText(this, "Don't have permission", Toast.LENGTH_SHORT).show();
                setstatus(false,true);
                setstatus2(false,true);
                ActivityCompat.requestPermissions(this,perm,91);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again rather than reading grantResults; on a grant it goes
        // straight to createwallpaper without the beforecreate delay.
        if (requestCode==91) {
            int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.SET_WALLPAPER);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                locpermissiongranted = true;
                createwallpaper();
            }else {
                locpermissiongranted = false;
                setstatus(false,true);
                setstatus2(false,true);
                Toast.makeText(this, "Don't have permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Index into the color list built by setlistofcolors; resetWallpaper sets it back to 0.
     */
    int colorpos = 0;

    private void setlistofcolors(){
        // Twenty colors in tap order; pagetitle sits at positions 1 and 9.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(this.getColor(R.color.completecolordarkblue));

        colors.add(this.getColor(R.color.pagetitle));
        colors.add(this.getColor(R.color.blackmy));
        colors.add(this.getColor(R.color.colorPrimaryDark));
        colors.add(this.getColor(R.color.colorPrimary));
        colors.add(this.getColor(R.color.completecolorblue));
        colors.add(this.getColor(R.color.completecolor));
        colors.add(this.getColor(R.color.completecolordark));
        colors.add(this.getColor(R.color.colorAccent));
        colors.add(this.getColor(R.color.pagetitle));
        colors.add(this.getColor(R.color.pagetext));
        colors.add(this.getColor(R.color.green));
        colors.add(this.getColor(R.color.gray1));
        colors.add(this.getColor(R.color.completecolorred));
        colors.add(this.getColor(R.color.cancelcolor));
        colors.add(this.getColor(R.color.colorPrimaryDarkred1));
        colors.add(this.getColor(R.color.completecolorfrnd));
        colors.add(this.getColor(R.color.bright));
        colors.add(this.getColor(R.color.bright2));
        colors.add(this.getColor(R.color.bright4));

        backgroundcolor = findViewById(R.id.backgroundcolor);
        backgroundcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves to the next color and wraps from the last index, 19, to 0. From colorpos 0
                // the first tap selects position 1, which is pagetitle, the startup color.
                if (colorpos==colors.size()-1){
                    colorpos=0;
                }else {
                    colorpos++;
                }
                color = colors.get(colorpos);
                setcolor();
                setstatus(false,true);
                setstatus2(false,true);
            }
        });
    }

    private void settype(String uri){

        // Custom badges take the cropping path, which sets the icon from its callback; the callers
        // reset the status labels for that path.
        if (ownbadge){

            creatroundimage(uri);

        }else{

            type = uri;
            // Names are tested in turn and a later match overrides an earlier one, so Wealth ends
            // with badge_attachmoney. init gives the default circle, and a name not listed leaves
            // badge null, which clears the icon.
            Drawable badge=type.equals("init") ? this.getDrawable(R.drawable.iconcircle2) : null;

            if (type.equals("Work")) {
                badge = this.getDrawable(R.drawable.badge_work);
            }
            if (type.equals("Home")) {
                badge = this.getDrawable(R.drawable.badge_home);
            }
            if (type.equals("Shopping")) {
                badge = this.getDrawable(R.drawable.badge_shopping);
            }
            if (type.equals("Thoughts")) {
                badge = this.getDrawable(R.drawable.badge_thoughts);
            }
            if (type.equals("Gym")) {
                badge = this.getDrawable(R.drawable.badge_gym);
            }
            if (type.equals("Health")) {
                badge = this.getDrawable(R.drawable.badge_health);
            }
            if (type.equals("Study")) {
                badge = this.getDrawable(R.drawable.badge_study);
            }
            if (type.equals("Travel")) {
                badge = this.getDrawable(R.drawable.badge_travel);
            }
            if (type.equals("Birthday")) {
                badge = this.getDrawable(R.drawable.badge_birthday);
            }
            if (type.equals("Call")) {
                badge = this.getDrawable(R.drawable.badge_call);
            }
            if (type.equals("Cycling")) {
                badge = this.getDrawable(R.drawable.badge_cycling);
            }
            if (type.equals("Drive")) {
                badge = this.getDrawable(R.drawable.badge_drive);
            }
            if (type.equals("Review")) {
                badge = this.getDrawable(R.drawable.badge_review);
            }
            if (type.equals("Movies")) {
                badge = this.getDrawable(R.drawable.badge_movies);
            }
            if (type.equals("Music")) {
                badge = this.getDrawable(R.drawable.badge_music);
            }
            if (type.equals("Commute")) {
                badge = this.getDrawable(R.drawable.badge_commute);
            }
            if (type.equals("Enviornment")) {
                badge = this.getDrawable(R.drawable.badge_eco);
            }
            if (type.equals("Favourite")) {
                badge = this.getDrawable(R.drawable.badge_favourite);
            }
            if (type.equals("Pets")) {
                badge = this.getDrawable(R.drawable.badge_pets);
            }
            if (type.equals("Store")) {
                badge = this.getDrawable(R.drawable.badge_store);
            }
            if (type.equals("Games")) {
                badge = this.getDrawable(R.drawable.badge_games);
            }
            if (type.equals("Mail")) {
                badge = this.getDrawable(R.drawable.badge_email);
            }
            if (type.equals("Text")) {
                badge = this.getDrawable(R.drawable.badge_text);
            }
            if (type.equals("Wealth")) {
                badge = this.getDrawable(R.drawable.badge_payments);
            }
            if (type.equals("Limit Screen")) {
                badge = this.getDrawable(R.drawable.badge_phonelinkoff);
            }
            if (type.equals("List")) {
                badge = this.getDrawable(R.drawable.badge_receipt);
            }
            if (type.equals("Farm")) {
                badge = this.getDrawable(R.drawable.badge_agriculture);
            }
            if (type.equals("Cleaning")) {
                badge = this.getDrawable(R.drawable.badge_cleaning);
            }
            if (type.equals("Fast food")) {
                badge = this.getDrawable(R.drawable.badge_fastfood);
            }
            if (type.equals("Handyman")) {
                badge = this.getDrawable(R.drawable.badge_handyman);
            }
            if (type.equals("Sleep")) {
                badge = this.getDrawable(R.drawable.badge_localhotel);
            }
            if (type.equals("Mall")) {
                badge = this.getDrawable(R.drawable.badge_localmall);
            }
            if (type.equals("Two wheeler")) {
                badge = this.getDrawable(R.drawable.badge_twowheller);
            }
            if (type.equals("Wealth")) {
                badge = this.getDrawable(R.drawable.badge_attachmoney);
            }
            if (type.equals("Child care")) {
                badge = this.getDrawable(R.drawable.badge_childcare);
            }
            if (type.equals("Breakfast")) {
                badge = this.getDrawable(R.drawable.badge_breakfast);
            }
            if (type.equals("Nature")) {
                badge = this.getDrawable(R.drawable.badge_grass);
            }
            if (type.equals("Architechture")) {
                badge = this.getDrawable(R.drawable.badge_architechture);
            }
            if (type.equals("Relax")) {
                badge = this.getDrawable(R.drawable.badge_deck);
            }
            if (type.equals("Engineering")) {
                badge = this.getDrawable(R.drawable.badge_engineering);
            }
            if (type.equals("History")) {
                badge = this.getDrawable(R.drawable.badge_history);
            }
            if (type.equals("Self Improvement")) {
                badge = this.getDrawable(R.drawable.badge_selfimprovement);
            }
            if (type.equals("Science")) {
                badge = this.getDrawable(R.drawable.badge_science);
            }
            if (type.equals("Cricket")) {
                badge = this.getDrawable(R.drawable.badge_cricket);
            }
            if (type.equals("Soccer")) {
                badge = this.getDrawable(R.drawable.badge_soccer);
            }
            if (type.equals("Hockey")) {
                badge = this.getDrawable(R.drawable.badge_hockey);
            }
            if (type.equals("Golf")) {
                badge = this.getDrawable(R.drawable.badge_golf);
            }
            if (type.equals("Focus")) {
                badge = this.getDrawable(R.drawable.badge_adjust);
            }
            if (type.equals("Location")) {
                badge = this.getDrawable(R.drawable.badge_location);
            }
            if (type.equals("Snow")) {
                badge = this.getDrawable(R.drawable.badge_snow);
            }
            if (type.equals("Album")) {
                badge = this.getDrawable(R.drawable.badge_album);
            }
            if (type.equals("email")) {
                badge = this.getDrawable(R.drawable.badge_mail);
            }
            if (type.equals("Backpack")) {
                badge = this.getDrawable(R.drawable.badge_backpack);
            }
            if (type.equals("Analytics")) {
                badge = this.getDrawable(R.drawable.badge_analytics);
            }
            if (type.equals("Beach")) {
                badge = this.getDrawable(R.drawable.badge_beach);
            }
            if (type.equals("Campaign")) {
                badge = this.getDrawable(R.drawable.badge_campaign);
            }
            if (type.equals("Carpenter")) {
                badge = this.getDrawable(R.drawable.badge_carpenter);
            }
            if (type.equals("Casino")) {
                badge = this.getDrawable(R.drawable.badge_casino);
            }
            if (type.equals("Clean Hands")) {
                badge = this.getDrawable(R.drawable.badge_cleanhands);
            }
            if (type.equals("Kitchen")) {
                badge = this.getDrawable(R.drawable.badge_kitchen);
            }
            if (type.equals("Flowers")) {
                badge = this.getDrawable(R.drawable.badge_flowers);
            }
            if (type.equals("Laundry")) {
                badge = this.getDrawable(R.drawable.badge_laundry);
            }
            if (type.equals("Library")) {
                badge = this.getDrawable(R.drawable.badge_library);
            }
            if (type.equals("Shipping")) {
                badge = this.getDrawable(R.drawable.badge_shipping);
            }
            if (type.equals("Plumbing")) {
                badge = this.getDrawable(R.drawable.badge_plumbing);
            }
            if (type.equals("Rowing")) {
                badge = this.getDrawable(R.drawable.badge_rowing);
            }
            if (type.equals("School")) {
                badge = this.getDrawable(R.drawable.badge_school);
            }
            if (type.equals("Sick")) {
                badge = this.getDrawable(R.drawable.badge_sick);
            }
            if (type.equals("Sports")) {
                badge = this.getDrawable(R.drawable.badge_sports);
            }
            if (type.equals("Kabaddi")) {
                badge = this.getDrawable(R.drawable.badge_kabaddi);
            }
            if (type.equals("Hand ball")) {
                badge = this.getDrawable(R.drawable.badge_handball);
            }
            if (type.equals("Motors")) {
                badge = this.getDrawable(R.drawable.badge_motors);
            }
            if (type.equals("Rugby")) {
                badge = this.getDrawable(R.drawable.badge_rugby);
            }
            if (type.equals("Tennis")) {
                badge = this.getDrawable(R.drawable.badge_tennis);
            }
            if (type.equals("mma")) {
                badge = this.getDrawable(R.drawable.badge_mma);
            }
            if (type.equals("Volley ball")) {
                badge = this.getDrawable(R.drawable.badge_volleyball);
            }
            if (type.equals("Sunny")) {
                badge = this.getDrawable(R.drawable.badge_sunny);
            }


            // A new badge changes the captured image, so both buttons go back to idle.
            this.er.setImageDrawable(badge);
            setstatus(false,true);
            setstatus2(false,true);
        }

    }

    private void setcolor() {

        // Panel and both system bars get the same color so the captured panel and the screen edges
        // match.
        walllay.setBackgroundColor(color);

        Window window = getWindow();

        // VISIBLE replaces the flag value written in onCreate.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(color);
        window.setStatusBarColor(color);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Shrinks the text step by step until the editor shows a scroll bar or the size gets too small
    private void setproperheights() {
        notewall.post(new Runnable() {
            @Override
            public void run() {
                // The shrink loop runs only when getScrollBarSize reports 0 here; a non-zero value
                // leaves the size as it is.
                int barheight = notewall.getScrollBarSize();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                float d = Resources.getSystem().getDisplayMetrics().density;
                int heightofopt = (int) (200 * d);
                RelativeLayout botomops = findViewById(R.id.botomops);
                int height2 = botomops.getMeasuredHeight();
                float tze1 = notewall.getTextSize();
                float density11 = Resources.getSystem().getDisplayMetrics().density;
                float tzee = 40;
                float tzeedensit = (int) (tzee * density11);
                float density22 = Resources.getSystem().getDisplayMetrics().density;
                int finalheight = height - (heightofopt+height2);
                int finalheightxv = (int) (finalheight / density22);

                int linecount = notewall.getLineCount();
                int textsizefooo = finalheightxv/(int)tzeedensit;

                if (barheight!=0) {

                }else {
                    boolean keeptrying = true;

                    // The loop runs synchronously inside one posted runnable, so it ends either
                    // when the bar size turns non-zero or at the 5 px floor below.
                    while (keeptrying){
                        int barheight2 = notewall.getScrollBarSize();
                        if (barheight2 != 0) {
                            break;
                        }else {
                            // Each pass takes 2 px off the size and truncates to whole dp, as
                            // heighhthandeler does; 80 px at density 2 becomes 39dp, or 78 px.
                            // Below 5 px the last size is applied and the loop exits.
                            float tmpp1 = notewall.getTextSize();
                            float tmpp = tmpp1;
                            float tmppf1 = tmpp - 2;
                            if (tmppf1<(float)5) {
                                float tmppf2 = tmppf1;
                                float tmppde2 = Resources.getSystem().getDisplayMetrics().density;
                                float tmppt2 = tmppf2 / tmppde2;
                                int tmmppt3 = (int)tmppt2;
                                notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tmmppt3);
                                break;
                            }else {
                                tmpp = tmppf1;
                                float tmppde2 = Resources.getSystem().getDisplayMetrics().density;
                                float tmppt2 = tmpp / tmppde2;
                                int tmmppt3 = (int)tmppt2;
                                notewall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tmmppt3);
                                int tmt2 = notewall.getLineCount();
                            }

                        }
                    }

                }

            }
        });
    }

}
