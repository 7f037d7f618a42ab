/*
 * Runs a full-screen drawing editor where the user paints freehand strokes over a blank white
 * canvas or over an image passed in through the intent, and clips the result to a circle when the
 * "make badge" extra is set. Each finger-down creates a stroke, adds it to the visible drawing
 * view's pathcolorlist, and extends it on every move. Undo and redo move strokes between that list
 * and undolists. A two-finger pinch scales and moves the drawing view and its background together.
 * Saving captures both views as one bitmap plus a one-third copy, writes both files, and returns
 * the updated imgdetails as the activity result.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The rectangle pair (piantVieww2 over paintback) and the circle pair (circle1 over circleback)
 * are alternatives. The circle flag, read once from the intent, decides which pair is shown, drawn
 * on, undone and captured when saving.
 */
public class Paintpage extends AppCompatActivity {
    Paintimage piantVieww2,paintback;
    RelativeLayout bottomedits,size;
    ImageView undo,redo,brush,eraser,moreops;
    SeekBar seekBar;
    /**
     * True while erasing. erasermethod toggles it, picking a colour clears it, and checklists
     * reads it to dim whichever of brush and eraser is not in use.
     */
    boolean iseraser=false;
    /**
     * Set when no imgdetails arrives in the intent. It makes setpaintnow size a white canvas, and
     * it makes savemethod record the saved bitmap's size and a zero orientation.
     */
    boolean newcanvas=false;
    /**
     * Read from the "make badge" intent extra once the drawing view is laid out; until then it
     * stays false.
     */
    boolean circle=false;
    int  windowwidth, windowheight;
    Circle circle1,circleback;

    /**
     * Finger distance in pixels recorded when the second pointer goes down; zoom moves divide the
     * current distance by it to get a scale factor.
     */
    float oldDist = 10f;
    /**
     * Running scale applied to both the drawing view and its background. It starts at 1 and is
     * multiplied on each zoom move.
     */
    float mainscale=1f;
    /**
     * Offset between the raw touch position and the view's left and top edges when a gesture
     * starts. Zoom moves place the view relative to where the fingers first landed.
     */
    int xdelta,ydelta;
    View sizecolor;
    float strokew=10f;
    /**
     * Gesture state of the touch listener: "NONE", "DRAG" or "ZOOM". Only "DRAG" adds points and
     * only "ZOOM" scales.
     */
    String mode = "NONE";
    /**
     * color is what new strokes use and becomes -999 while erasing. currnetcolr keeps the last
     * picked colour so that turning the eraser off can restore it.
     */
    Integer color=Color.BLACK,currnetcolr=Color.BLACK;
    /**
     * Strokes taken off the drawing view by undo, kept last-in-first-out so that redo puts back
     * the most recently undone stroke first.
     */
    ArrayList<stroke> undolists=new ArrayList<>();
    /**
     * Maps a pointer id to the stroke it is extending. pointdown replaces the entry for that id
     * and pointmove looks it up.
     */
    SparseArray<stroke> activestrokes = new SparseArray<>();
    /**
     * Measured size of the drawing view after its first layout, used as the box an incoming image
     * is fitted into.
     */
    int maxWidth;
    int maxHeight;
    /**
     * Output file names. For a new canvas both share one timestamp; otherwise they come from the
     * incoming imgdetails.
     */
    String filename,smallfilename;
    imgdetails imageDetails;
    /**
     * Delayed task that hides the size slider a second after the user lets go. It is kept so that
     * new slider activity can cancel it.
     */
    Handler sizeHandler;
    Runnable sizeHideTask;
    bitmapshop.lobitmap lobitmap;
    int orgtop,orgbottom;
    LinearLayout drawDone,drawCancel,bons;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paintpage);
        Window window = getWindow();
        // Shows the system bars and paints them black; clearing the translucent-status flag lets
        // the solid status bar colour take effect.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().SYSTEM_UI_FLAG_VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);
        bottomedits=findViewById(R.id.bottomedits);
        bons=findViewById(R.id.bons);
        drawCancel=findViewById(R.id.drawCancel);
        drawDone=findViewById(R.id.drawDone);
        // After 400 ms the bottom toolbar, size slider and done/cancel bar appear with their
        // animations. seekBar is assigned further down, but the delay runs after onCreate returns,
        // so it is set by then. Setting progress to 20 fires the slider listener whenever the
        // value changes, which gives a 40 px brush and a 40 px preview.
        bottomedits.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomedits.setVisibility(View.VISIBLE);
                bottomedits.setAnimation(AnimationUtils.loadAnimation(Paintpage.this, R.anim.flip));
                seekBar.setProgress(20);
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setAnimation(AnimationUtils.loadAnimation(Paintpage.this, R.anim.flip));
                bons.setVisibility(View.VISIBLE);
                bons.setAnimation(AnimationUtils.loadAnimation(Paintpage.this, R.anim.flipopp2));
            }
        },400);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        CardView demoCard=findViewById(R.id.democard);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        // The slider width is the screen width minus 100 px; for a 1080 px wide screen that is 980
        // px.
        int standardWIdth = displayMetrics.widthPixels;
        int newwidth = standardWIdth - 100;
        seekBar=findViewById(R.id.seek);
        undo=findViewById(R.id.undo);
        redo=findViewById(R.id.redo);
        brush=findViewById(R.id.brush);
        eraser=findViewById(R.id.eraser);
        size=findViewById(R.id.size);
        moreops=findViewById(R.id.moreops);
        sizecolor=findViewById(R.id.sizecolor);
        resetbrushandcircle();
        // One listener serves all six toolbar buttons. After any of them it calls checklists so
        // that button alphas match the new undo, redo and eraser state.
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo moves the newest stroke of the visible drawing view into undolists and
                // schedules a redraw. Nothing happens when that view has no strokes.
                if(v==undo){
                    if(circle)
                    {
                        if(!circle1.pathcolorlist.isEmpty()){
                            undolists.add(circle1.pathcolorlist.get(circle1.pathcolorlist.size()-1));
                            circle1.pathcolorlist.remove(circle1.pathcolorlist.size()-1);
                            circle1.postInvalidate();
                        }
                    }else {
                        if(!piantVieww2.pathcolorlist.isEmpty()){
                            undolists.add(piantVieww2.pathcolorlist.get(piantVieww2.pathcolorlist.size()-1));
                            piantVieww2.pathcolorlist.remove(piantVieww2.pathcolorlist.size()-1);
                            piantVieww2.postInvalidate();
                        }
                    }
                }else if(v==redo){
                    // Redo puts the newest entry of undolists back on the visible view's list, so
                    // undo followed by redo restores strokes in the order they were drawn.
                    if(circle)
                    {
                        if(!undolists.isEmpty()){

                            circle1.pathcolorlist.add(undolists.get(undolists.size()-1));
                            undolists.remove(undolists.get(undolists.size()-1));
                            circle1.postInvalidate();
                        }
                    }else {
                        if(!undolists.isEmpty()){

                            piantVieww2.pathcolorlist.add(undolists.get(undolists.size()-1));
                            undolists.remove(undolists.get(undolists.size()-1));
                            piantVieww2.postInvalidate();
                        }
                    }

                }else if(v==brush){
                    brushmethod();
                }else if(v==eraser){
                    erasermethod();
                }else if(v==size){
                    sizeemthod();
                }else if(v==moreops){
                    openmoreops();
                }
                // Runs after every button, including those that only open a popup. Colour picks
                // call it again themselves once the popup choice is made.
                checklists();
            }
        };

        undo.setOnClickListener(listener);
        redo.setOnClickListener(listener);
        brush.setOnClickListener(listener);
        eraser.setOnClickListener(listener);
        size.setOnClickListener(listener);
        moreops.setOnClickListener(listener);
        // Cancel goes through normal back handling, so nothing is saved and no result is set here.
        drawCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        drawDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bitmap capture and scaling run on the UI thread in onPreExecute. Writing the
                // files and finishing happen in onPostExecute.
                new backgroundimageresize().execute();
            }
        });
        //size changer
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any change cancels a pending auto-hide, so the slider stays up while in use.
                if(sizeHandler!=null)sizeHandler.removeCallbacks(sizeHideTask);
                // The value equals the raw progress, and the preview card and the stroke width are
                // both twice it. For example, progress 15 gives a 30 by 30 card with radius 15 and
                // a 30 px stroke, so the card shows the brush diameter.
                float progressnew=((float) seekBar.getProgress()*100f/100f);
                RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) demoCard.getLayoutParams();
                params.width=params.height=(int)progressnew*2;
                demoCard.setLayoutParams(params);
                demoCard.setRadius(params.width/2);
                strokew=progressnew*2;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(sizeHandler!=null) sizeHandler.removeCallbacks(sizeHideTask);
                demoCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                demoCard.setVisibility(View.GONE);
                sizeHandler=new Handler();
                sizeHideTask=new Runnable() {
                    @Override
                    public void run() {
                          sizeemthod();
                    }
                };

                sizeHandler.postDelayed(sizeHideTask,1000);
            }
        });
        // Runs after layout so that the slider's layout params exist. With a 1080 px screen and
        // density 2.75, the width is 980 px, the bottom margin is 980 + 165 = 1145 px, and the
        // pivot sits at the right end.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) seekBar.getLayoutParams();
                params.width=newwidth;
                float scale=Resources.getSystem().getDisplayMetrics().density;
                params.bottomMargin=newwidth+(int) (60*scale);
                seekBar.setLayoutParams(params);
                seekBar.setPivotX(newwidth);
                seekBar.setProgressDrawable(getDrawable(R.drawable.seekprogress));
            }
        });

        //seekbar change ends
        paintback=findViewById(R.id.paintback);
        piantVieww2=findViewById(R.id.paint);
        circle1=findViewById(R.id.cirlop);
        circleback=findViewById(R.id.cirlopback);
        circle1.setLayerType(View.LAYER_TYPE_NONE, null);
        piantVieww2.setLayerType(View.LAYER_TYPE_NONE, null);
         // Posted so the drawing view has been measured; its measured size becomes the fitting box
         // before the intent is read.
         piantVieww2.post(new Runnable() {
            @Override
            public void run() {
                maxWidth = piantVieww2.getMeasuredWidth();
                maxHeight = piantVieww2.getMeasuredHeight();
                // A null "class" extra means a blank canvas. Otherwise the image at the imgdetails
                // uri is edited and saved back under its existing file names.
                imageDetails=getIntent().getParcelableExtra("class");
                // The badge flag is read here, before setpaintnow runs and before any image
                // arrives, so the later circle checks see its final value.
                circle=getIntent().getBooleanExtra("make badge",false);
                if(imageDetails==null){
                    //new canvas
                    newcanvas=true;
                    imageDetails=new imgdetails();
                    // The current time in milliseconds serves as the reference number and gives
                    // both file names the same suffix.
                    long refno=System.currentTimeMillis();
                    filename="Compr_"+refno+".jpg";
                    smallfilename="Compr_small_"+refno+".jpg";
                    imageDetails.setFilename(filename);
                    imageDetails.setSmallfilename(smallfilename);
                    imageDetails.setRefno(refno);
                }else {
                    //old image or cropped
                    newcanvas=false;
                    // The callback must exist before bitmapshop is constructed, because it is
                    // passed in as the lobitmap argument.
                    initlobitmap();
                    filename= imageDetails.getFilename();
                    smallfilename= imageDetails.getSmallfilename();
                    // A record may lack a small file name. In that case one is generated from the
                    // current time and stored back on the record.
                    if(smallfilename==null){smallfilename="Compr_small_"+System.currentTimeMillis()+".jpg";imageDetails.setSmallfilename(smallfilename);}
                    //load the image from its uri
                    Uri uri=Uri.parse(imageDetails.getUri());
                    // The loaded bitmap reaches the views only through lobitmap; the bitmapshop
                    // instance is not kept.
                    new bitmapshop(Paintpage.this,uri,null,lobitmap,null);
                }
                //set width and height of paintimage
                setpaintnow();
            }
        });
    }


    /**
     * Builds the callback that receives the loaded image and installs it as the background of the
     * views being drawn on. In circle mode it crops and masks a centred square. Otherwise it
     * scales the image to fit inside maxWidth by maxHeight and resizes both rectangle views to
     * match.
     */
    private void initlobitmap() {
        lobitmap =new bitmapshop.lobitmap() {
            @Override
            public void btmap(Bitmap bitmap, imgdetails imageDetailsnew) {
                float height = bitmap.getHeight();
                float width = bitmap.getWidth();
                if(circle) {
                    //crop the centre square and mask it to a circle
                    Bitmap output = null;
                    Rect srcRect = null, destRect = null;
                    int radius = 0;
                    // The shorter side sets the square. For a 1200 by 800 image the output is 800
                    // by 800, the source rect is (200, 0, 1000, 800) from the horizontal centre,
                    // and the radius is 400.
                    if (width > height) {
                        output = Bitmap.createBitmap((int) height, (int) height, Bitmap.Config.ARGB_8888);
                        int left = (int) (width - height) / 2;
                        int right = left + (int) height;
                        srcRect = new Rect(left, 0, right, (int) height);
                        destRect = new Rect(0, 0, (int) height, (int) height);
                        radius = (int) height / 2;
                    } else {
                        output = Bitmap.createBitmap((int) width, (int) width, Bitmap.Config.ARGB_8888);
                        int top = (int) (height - width) / 2;
                        int bottom = top + (int) width;
                        srcRect = new Rect(0, top, (int) width, bottom);
                        destRect = new Rect(0, 0, (int) width, (int) width);
                        radius = (int) width / 2;
                    }
                    // The opaque black disc is drawn first. With SRC_IN the bitmap then keeps only
                    // the pixels where the disc is, so the corners outside the circle stay
                    // transparent.
                    Canvas canvas = new Canvas(output);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    canvas.drawARGB(0, 0, 0, 0);
                    int color = Color.BLACK;
                    paint.setColor(color);
                    canvas.drawCircle(radius, radius, radius, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bitmap, srcRect, destRect, paint);

                    // Both circle views become squares as wide as paintback's measured width and
                    // share the masked drawable. circle1 gets a transparent colour, and circleback
                    // gets the "color" extra, which defaults to white.
                    RelativeLayout.LayoutParams cirparams = (RelativeLayout.LayoutParams) circle1.getLayoutParams();
                    RelativeLayout.LayoutParams backparams = (RelativeLayout.LayoutParams) paintback.getLayoutParams();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), output);
                    paintback.setBackground(bitmapDrawable);
                    piantVieww2.setBackground(bitmapDrawable);
                    int innercolor = getIntent().getIntExtra("color", Color.WHITE);
                    cirparams.width = paintback.getMeasuredWidth();
                    cirparams.height = paintback.getMeasuredWidth();
                    circle1.setLayoutParams(cirparams);
                    circle1.setwidth(cirparams.height / 2);
                    circle1.setcolorp(Color.TRANSPARENT);
                    circle1.setBackground(bitmapDrawable);
                    circle1.requestLayout();
                    RelativeLayout.LayoutParams cirparamsback = (RelativeLayout.LayoutParams) circleback.getLayoutParams();
                    cirparamsback.width = paintback.getMeasuredWidth();
                    cirparamsback.height = paintback.getMeasuredWidth();
                    circleback.setLayoutParams(cirparamsback);
                    circleback.setwidth(cirparamsback.height / 2);
                    circleback.setcolorp(innercolor);
                    circleback.setBackground(bitmapDrawable);
                    circleback.requestLayout();

                    // Only the circle pair stays visible, so touches and captures go to circle1
                    // and circleback.
                    piantVieww2.setVisibility(View.GONE);
                    paintback.setVisibility(View.GONE);
                    circle1.setVisibility(View.VISIBLE);
                    circleback.setVisibility(View.VISIBLE);


                }else {
                    int backwidth=0,backheight=0;
                    // Cross-multiplying compares aspect ratios without division: when the image is
                    // relatively taller than the box, height limits it. For a 1080 by 1600 box and
                    // a 3000 by 4000 image, 4.8M is not at most 4.32M, so width limits it: the
                    // scale is 0.36 and the result is 1080 by 1440.
                    if ((maxHeight * width) <= (maxWidth * height)) {
                            float percentage = maxHeight / height;
                            backwidth = (int) (width * percentage);
                            backheight = maxHeight;
                        } else {
                            float percentage = maxWidth / width;
                            backwidth = maxWidth;
                            backheight = (int) (height * percentage);
                        }
                    // Both rectangle views get the same fitted size, so strokes line up with the
                    // image beneath.
                    RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) paintback.getLayoutParams();
                    RelativeLayout.LayoutParams pparams = (RelativeLayout.LayoutParams) piantVieww2.getLayoutParams();
                    pparams.height = backheight;
                    pparams.width = backwidth;
                    lparams.height = backheight;
                    lparams.width = backwidth;
                    piantVieww2.setLayoutParams(pparams);
                    paintback.setLayoutParams(lparams);
                    //scale to background
                    Bitmap newbitmap = Bitmap.createScaledBitmap(bitmap, backwidth, backheight, false);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), newbitmap);
                    paintback.setBackground(bitmapDrawable);
                    piantVieww2.setBackground(bitmapDrawable);

                }
            }
        };
    }


    //lays out the drawing views and attaches the touch listener for drawing and zooming
    private void setpaintnow() {
        // Posted so measured sizes are available. It also picks which pair of views receives
        // touches and is scaled by the pinch gesture.
        piantVieww2.post(new Runnable() {
            @Override
            public void run() {
                View viewx=piantVieww2;
                View viewback=paintback;
                if(newcanvas)
                {
                    // A blank canvas fills the width. In circle mode its height equals the drawing
                    // view's measured width, so the circle fits a square. The same params object
                    // is applied to both rectangle views.
                    RelativeLayout.LayoutParams lp  = (RelativeLayout.LayoutParams) paintback.getLayoutParams();
                    lp.width=RelativeLayout.LayoutParams.MATCH_PARENT;
                    //new canvas creation
                    if(circle) {
                        //circle
                        lp.height = piantVieww2.getMeasuredWidth();
                    }else {
                        //normal
                        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    }
                    paintback.setLayoutParams(lp);
                    piantVieww2.setLayoutParams(lp);
                    //set white background
                    paintback.setBackgroundColor(Color.WHITE);
                    piantVieww2.setBackgroundColor(Color.WHITE);
                    if(circle){
                        // circle1's params object is resized to the square and then also assigned
                        // to circleback, so both circle views share one params object.
                        RelativeLayout.LayoutParams cirparams = (RelativeLayout.LayoutParams) circle1.getLayoutParams();
                        int innercolor = getIntent().getIntExtra("color", Color.WHITE);
                        cirparams.width = lp.height;
                        cirparams.height = lp.height;
                        circle1.setLayoutParams(cirparams);
                        circle1.setwidth(cirparams.height / 2);
                        circle1.setcolorp(Color.TRANSPARENT);
                        circle1.requestLayout();
                        cirparams = (RelativeLayout.LayoutParams) circle1.getLayoutParams();
                        cirparams.width = lp.height;
                        cirparams.height = lp.height;
                        circleback.setLayoutParams(cirparams);
                        circleback.setwidth(cirparams.height / 2);
                        circleback.setcolorp(innercolor);
                        circleback.requestLayout();
                        //end circle formatting
                        piantVieww2.setVisibility(View.GONE);
                        paintback.setVisibility(View.GONE);
                        viewx=circle1;
                        viewback=circleback;}else {
                        piantVieww2.setVisibility(View.VISIBLE);
                        paintback.setVisibility(View.VISIBLE);
                        viewx=piantVieww2;
                        viewback=paintback;
                    }
                }else {
                    // For a loaded image, the views were already sized in the lobitmap callback;
                    // only the touch target and its background are chosen here.
                    if(circle)
                    {
                        viewback=circleback;
                        viewx=circle1;
                    }else{
                        viewback=paintback;
                        viewx=piantVieww2;
                    }
                }
                final View finalViewback=viewback;
                final View finalViewx=viewx;
                // Raw screen positions drive repositioning, while view-local positions become
                // stroke points.
                viewx.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        RelativeLayout.LayoutParams lp;
                        final int X = (int) event.getRawX();
                        final int Y = (int) event.getRawY();
                        float xs = event.getX();
                        float ys = event.getY();
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            // The first finger always starts a new stroke under its pointer id and
                            // enters DRAG mode.
                            case MotionEvent.ACTION_DOWN:
                                xdelta = X - v.getLeft();
                                ydelta = Y - v.getTop();
                                pointdown(xs, ys,event.getPointerId(0));
                                mode = "DRAG";
                                break;
                            // Lifting the last finger ends the gesture. The stroke stays in the
                            // list and the undo and redo alphas are refreshed.
                            case MotionEvent.ACTION_UP:
                                checklists();
                                mode = "NONE";
                                break;
                            // A second finger switches to ZOOM only when the fingers are more than
                            // 10 px apart; when they are closer, the mode is left as it was.
                            case MotionEvent.ACTION_POINTER_DOWN:
                                oldDist = spacing(event);
                                if (oldDist > 10f) {
                                    xdelta = X - v.getLeft();
                                    ydelta = Y - v.getTop();
                                    mode = "ZOOM";
                                }
                                break;
                            case MotionEvent.ACTION_POINTER_UP:
                                checklists();
                                mode = "NONE";
                                break;
                            // In DRAG mode only the first pointer's stroke grows, so extra fingers
                            // never draw.
                            case MotionEvent.ACTION_MOVE:
                                if (mode.equals("DRAG")) {
                                    pointmove(xs, ys, event.getPointerId(0));
                                } else if (mode.equals("ZOOM")) {
                                    // Distances of 10 px or less are skipped. Otherwise the ratio
                                    // to the starting distance is multiplied into mainscale.
                                    float newDist = spacing(event);
                                    if (newDist > 10f) {
                                        float scale = (newDist / oldDist);
                                        mainscale *= scale;
                                        // Centring rules are removed so the margins decide the
                                        // position. Each opposite margin is set to the negative of
                                        // its partner, so the view is shifted rather than
                                        // squeezed. Width and height are pinned to the current
                                        // size, and the same params object goes to the background
                                        // so both stay aligned.
                                        lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
                                        lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                        lp.removeRule(RelativeLayout.CENTER_VERTICAL);
                                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                                        lp.leftMargin = X - xdelta;
                                        lp.topMargin = Y - ydelta;
                                        lp.rightMargin = -lp.leftMargin;
                                        lp.bottomMargin = -lp.topMargin;
                                        v.setScaleX(mainscale);
                                        v.setScaleY(mainscale);
                                        finalViewback.setScaleX(mainscale);
                                        finalViewback.setScaleY(mainscale);
                                        lp.width = v.getWidth();
                                        lp.height = v.getHeight();
                                        v.setLayoutParams(lp);
                                        finalViewback.setLayoutParams(lp);
                                    }
                                }
                                break;
                        }
                        // The drawing view is redrawn after every event. Returning true consumes
                        // the event, so the listener keeps receiving the rest of the gesture.
                        finalViewx.postInvalidate();
                        return true;
                    }
                });

            }
        });
    }
                //initial reset
                private void resetbrushandcircle() {
                    // Initial look: a white brush icon and a black size swatch.
                    Drawable drawable=DrawableCompat.wrap(AppCompatResources.getDrawable(Paintpage.this,R.drawable.ic_brush_black_24dp));
                    DrawableCompat.setTint(drawable,Color.WHITE);
                    brush.setImageDrawable(drawable);
                    Drawable drawable1=DrawableCompat.wrap(AppCompatResources.getDrawable(Paintpage.this,R.drawable.cw3));
                    DrawableCompat.setTint(drawable1,Color.BLACK);
                    sizecolor.setBackground(drawable1);
                }


                /**
                 * Opens a popup with two choices: d behaves like cancel and l behaves like done,
                 * and either one closes the popup.
                 */
                private void openmoreops() {
                    LayoutInflater inflater = (LayoutInflater)
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupView = inflater.inflate(R.layout.opschoose, null);
                    int width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;

                    final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
                    // The negative vertical offset shifts the popup 450 px up from the toolbar's
                    // bottom edge.
                    popupWindow.showAsDropDown(bottomedits,50,-450);
                    RelativeLayout d,l;
                    d=popupView.findViewById(R.id.d);
                    l=popupView.findViewById(R.id.l);
                    View.OnClickListener listener=new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(v==d){
                                onBackPressed();
                            }else if(v==l){
                                new backgroundimageresize().execute();
                            }
                            popupWindow.dismiss();
                        }
                    };
                    d.setOnClickListener(listener);
                    l.setOnClickListener(listener);
                }

                //used for saving
                private Bitmap resize(String type) {
                    // Captures the background and drawing views of the active pair and layers the
                    // drawing over the background in a new bitmap the size of the background.
                    // "big" returns it at full size; "small" scales it to one third.
                    if (circle) {
                        circleback.setDrawingCacheEnabled(true);
                        circle1.setDrawingCacheEnabled(true);
                    } else {
                        paintback.setDrawingCacheEnabled(true);
                        piantVieww2.setDrawingCacheEnabled(true);
                    }

                    BitmapFactory.Options options1 = new BitmapFactory.Options();
                    options1.inJustDecodeBounds = true;
                    Bitmap bitmap1 = null;
                    // When the drawing cache is null, loadlargebitmap renders the view into a new
                    // bitmap instead; otherwise a bitmap is created from the cache.
                    if (circle) {
                        if (circleback.getDrawingCache(true) == null) {
                            bitmap1 = loadlargebitmap(circleback);
                        } else {
                            bitmap1 = Bitmap.createBitmap(circleback.getDrawingCache(true));
                        }
                    } else {
                        if (paintback.getDrawingCache(true) == null) {
                            bitmap1 = loadlargebitmap(paintback);
                        } else {
                            bitmap1 = Bitmap.createBitmap(paintback.getDrawingCache(true));
                        }
                    }

                    int imageHeight = bitmap1.getHeight();
                    int imageWidth = bitmap1.getWidth();
                    int bmawidth = imageWidth;
                    int bmaheight = imageHeight;
                    options1.inSampleSize = calculateInSampleSize(options1, imageWidth, imageHeight);

                    options1.inJustDecodeBounds = false;
                    options1.inPurgeable = true;
                    options1.inInputShareable = true;
                    options1.inTempStorage = new byte[16 * 1024];

                    imageHeight = options1.outHeight;
                    imageWidth = options1.outWidth;
                    // ratioX minus half the width is the draw offset. Because the width is halved
                    // as an integer, the offset is 0 for even sizes and 0.5 for odd ones; for
                    // example, width 1081 gives 540.5 - 540.
                    float ratioX = bmawidth / (float) 2;
                    float ratioY = bmaheight / (float) 2;
                    Bitmap bitmap = null;
                    if (circle) {
                        if (circle1.getDrawingCache(true) == null) {
                            bitmap = loadlargebitmap(circle1);
                        } else {
                            bitmap = Bitmap.createBitmap(circle1.getDrawingCache(true));
                        }
                    } else {
                        if (piantVieww2.getDrawingCache(true) == null) {
                            bitmap = loadlargebitmap(piantVieww2);
                        } else {
                            bitmap = Bitmap.createBitmap(piantVieww2.getDrawingCache(true));
                        }
                    }

                    // Both layers are drawn at the same offset, background first, so the strokes
                    // sit on top. setHasAlpha keeps the transparent parts of the drawing layer
                    // from covering the background.
                    Bitmap hbitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas hcanvas = new Canvas(hbitmap);
                    hcanvas.drawBitmap(bitmap1, ratioX - bitmap1.getWidth() / 2, ratioY - bitmap1.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
                    bitmap.setHasAlpha(true);
                    hcanvas.drawBitmap(bitmap, ratioX - bitmap1.getWidth() / 2, ratioY - bitmap1.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
                    // The caches are turned off again once both captures exist, whichever path
                    // produced them.
                    if (circle) {
                        circle1.setDrawingCacheEnabled(false);
                        circleback.setDrawingCacheEnabled(false);
                    } else {
                        piantVieww2.setDrawingCacheEnabled(false);
                        paintback.setDrawingCacheEnabled(false);
                    }
                    // The small copy is one third each way without filtering; for example, 1080 by
                    // 1440 becomes 360 by 480.
                    if (type.equals("small")) {
                        hbitmap = Bitmap.createScaledBitmap(hbitmap, hbitmap.getWidth() / 3, hbitmap.getHeight() / 3, false);
                    }
                    return hbitmap;


                }

                //saving
                private void savemethod(Bitmap sendbitmap, Bitmap kindbitmap) {
                    // Both files go into a "Personal wall" folder under the app's external files
                    // directory, which is created when missing.
                    File directory = new File(getExternalFilesDir(null) + File.separator + "Personal wall");
                    //createdir folder
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File savefile = new File(directory.getAbsolutePath() + File.separator + filename);
                    File savesmallfile = new File(directory.getAbsolutePath() + File.separator + smallfilename);
                    // Whether the file is created here or deleted, FileOutputStream then creates
                    // or truncates it, so the old content is replaced either way.
                    if (!savefile.exists()) {
                        try {
                            savefile.createNewFile();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        savefile.delete();
                    }
                    if (!savesmallfile.exists()) {
                        try {
                            savesmallfile.createNewFile();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        savesmallfile.delete();
                    }
                    FileOutputStream outputStream = null;
                    FileOutputStream smallstream = null;

                    try {
                        outputStream = new FileOutputStream(savefile);
                        smallstream=new FileOutputStream(savesmallfile);
                        Bitmap returnbitmap = sendbitmap;
                        Bitmap kindbitmapreturn = kindbitmap;
                        // Both bitmaps are encoded as PNG into their streams.
                        returnbitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        kindbitmapreturn.compress(Bitmap.CompressFormat.PNG, 100, smallstream);
                        Uri localuri = Uri.fromFile(savefile);
                        Uri smallurireturn = Uri.fromFile(savesmallfile);
                        Toast.makeText(Paintpage.this, "Saved", Toast.LENGTH_SHORT).show();
                        // Only a blank canvas takes its size and orientation from the saved
                        // bitmap; an edited image keeps the values it came with.
                        if(newcanvas) {
                            imageDetails.setOrientation(0);
                            imageDetails.setHeight(returnbitmap.getHeight());
                            imageDetails.setWidth(returnbitmap.getWidth());
                        }
                        imageDetails.setUri(localuri.toString());
                        imageDetails.setSmalluri(smallurireturn.toString());
                        // The updated record is returned under the same "class" key it was read
                        // from, and the activity finishes. If opening a stream fails, the
                        // exception is printed and the editor stays open with no result set.
                        Intent intent = new Intent();
                        intent.putExtra("class", imageDetails);
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // Each stream that was opened is flushed and closed, and a failure while
                        // closing is only printed.
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (smallstream != null) {
                            try {
                                smallstream.flush();
                                smallstream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }


                }

                /**
                 * Raw AsyncTask: both resizes run in onPreExecute because they read the views, and
                 * saving happens in onPostExecute because it shows a Toast and finishes the activity.
                 */
                private class backgroundimageresize extends AsyncTask {
                    /**
                     * Filled in onPreExecute and read in onPostExecute, both on the UI thread.
                     */
                    Bitmap returnedbitmsp;
                    Bitmap smallbitmap;

                    /**
                     * Both captures happen before doInBackground, so the views are read while they
                     * are still shown.
                     */
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        returnedbitmsp = resize("big");
                        smallbitmap = resize("small");
                    }

                    @Override
                    protected Bitmap doInBackground(Object[] params) {
                        return returnedbitmsp;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        savemethod(returnedbitmsp, smallbitmap);
                    }
                }

                /**
                 * Picks a sample size by rounding each dimension's ratio to the requested size and
                 * taking the smaller ratio. It then raises the size until the sampled area is at
                 * most twice the requested area. For 3000 by 4000 against 1000 by 1000, the ratios
                 * 3 and 4 give 3, and 12M / 9 = 1.33M is not above 2M, so 3 is returned. Within
                 * the request, it starts at 1.
                 */
                private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
                    // Raw height and width of image
                    final int height = options.outHeight;
                    final int width = options.outWidth;
                    int inSampleSize = 1;
                    float originalSize = width * height;
                    if (height > reqHeight || width > reqWidth) {
                        final int halfHeight = Math.round((float) height / (float) reqHeight);
                        final int halfWidth = Math.round((float) width / (float) reqWidth);
                        inSampleSize = halfHeight >= halfWidth ? halfWidth : halfHeight;
                    }
                    float inReqSize = reqWidth * reqHeight * 2;
                    while (((originalSize / (inSampleSize * inSampleSize)) > inReqSize)) {
                        inSampleSize++;
                    }

                    return inSampleSize;
                }

                /**
                 * Fallback capture: it lays the view out at its layout params size and draws it
                 * into an ARGB bitmap the size the view currently has.
                 */
                private Bitmap loadlargebitmap(View v) {
                    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
                    v.draw(c);
                    return b;
                }

                /**
                 * Toggles the size slider with slide animations. It first cancels any pending
                 * auto-hide so the timer cannot toggle the slider again later.
                 */
                private void sizeemthod() {
                    if(sizeHandler!=null)sizeHandler.removeCallbacks(sizeHideTask);
                    if (seekBar.getVisibility() == View.VISIBLE) {
                        seekBar.setVisibility(View.GONE);
                        seekBar.setAnimation(AnimationUtils.loadAnimation(Paintpage.this, R.anim.exitleft));
                    } else {
                        seekBar.setVisibility(View.VISIBLE);
                        seekBar.setAnimation(AnimationUtils.loadAnimation(Paintpage.this, R.anim.enterleft));
                    }
                }

                //eraser toggle
                private void erasermethod() {
                    // Turning the eraser off restores the last picked colour. Turning it on sets
                    // the colour to -999, which new strokes then carry.
                    if (iseraser) {
                        color = currnetcolr;
                        iseraser = false;
                    } else {

                        color = -999;
                        iseraser = true;
                    }
                }

                //brush starts
                private void brushmethod() {
                    // Shows a popup of 35 colours in a two-row horizontal grid, shifted 500 px up
                    // from the toolbar.
                    LayoutInflater inflater = (LayoutInflater)
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupView = inflater.inflate(R.layout.dailcolors, null);
                    int width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(getColor(R.color.blackmy));
                    colors.add(getColor(R.color.white));
                    colors.add(getColor(R.color.bright));
                    colors.add(getColor(R.color.bright2));
                    colors.add(getColor(R.color.bright3));
                    colors.add(getColor(R.color.bright4));
                    colors.add(getColor(R.color.bright5));
                    colors.add(getColor(R.color.colorPrimary));
                    colors.add(getColor(R.color.colorPrimaryDark));
                    colors.add(getColor(R.color.completecolorblue));
                    colors.add(getColor(R.color.completecolordarkblue));
                    colors.add(getColor(R.color.completecolor));
                    colors.add(getColor(R.color.completecolordark));
                    colors.add(getColor(R.color.colorAccent));
                    colors.add(getColor(R.color.completecolorred));
                    colors.add(getColor(R.color.pagetitle));
                    colors.add(getColor(R.color.pagetext));
                    colors.add(getColor(R.color.green));
                    colors.add(getColor(R.color.gray1));
                    colors.add(getColor(R.color.cancelcolor));
                    colors.add(getColor(R.color.suncolor));
                    colors.add(getColor(R.color.brightcolor));
                    colors.add(getColor(R.color.skyblue));
                    colors.add(getColor(R.color.pageline));
                    colors.add(getColor(R.color.colorPrimaryDarkred1lessalpha));
                    colors.add(getColor(R.color.redtrans));
                    colors.add(getColor(R.color.bluetrans));
                    colors.add(getColor(R.color.purpletrans));
                    colors.add(getColor(R.color.yellowtrans));
                    colors.add(getColor(R.color.pinktrans));
                    colors.add(getColor(R.color.greentrans));
                    colors.add(getColor(R.color.orangetrans));
                    colors.add(getColor(R.color.brighhtgreentrans));
                    colors.add(getColor(R.color.bluebright));
                    colors.add(getColor(R.color.page));
                    colorchooseradapter.sendcolor listener2 = new colorchooseradapter.sendcolor() {
                        @Override
                        public void selcolor(Integer col, int pos) {
                            // Picking a colour also ends erasing, tints the brush icon and size
                            // swatch with that colour, and refreshes the button alphas.
                            color = col;
                            currnetcolr = col;
                            popupWindow.dismiss();
                            iseraser = false;
                            //tint the brush icon with the chosen color
                            Drawable drawable= DrawableCompat.wrap(AppCompatResources.getDrawable(Paintpage.this,R.drawable.ic_brush_black_24dp));
                            DrawableCompat.setTint(drawable,color);
                            brush.setImageDrawable(drawable);
                            //background chnage for circle
                            Drawable drawable1=DrawableCompat.wrap(AppCompatResources.getDrawable(Paintpage.this,R.drawable.cw3));
                            DrawableCompat.setTint(drawable1,color);
                            sizecolor.setBackground(drawable1);
                            checklists();
                        }
                    };
                    colorchooseradapter cadapter = new colorchooseradapter(this, this, colors, listener2);
                    RecyclerView recyclerView = popupView.findViewById(R.id.reccolors);
                    recyclerView.setHasFixedSize(true);
                    // Two rows laid out horizontally, so the swatches scroll sideways.
                    StaggeredGridLayoutManager llm = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(llm);
                    recyclerView.setAdapter(cadapter);
                    popupWindow.showAsDropDown(bottomedits,50,-500);
                }

                /**
                 * Dims to half alpha: redo when nothing is undone, undo when the active view has
                 * no strokes, and whichever of brush or eraser is not in use.
                 */
                private void checklists() {
                    if (undolists.isEmpty()) {
                        redo.setAlpha(0.5f);
                    } else {
                        redo.setAlpha(1f);
                    }
                    if(circle)
                    {
                        if (circle1.pathcolorlist.isEmpty()) {
                            undo.setAlpha(0.5f);
                        } else {
                            undo.setAlpha(1f);
                        }
                    }else {
                        if (piantVieww2.pathcolorlist.isEmpty()) {
                            undo.setAlpha(0.5f);
                        } else {
                            undo.setAlpha(1f);
                        }
                    }
                    if (iseraser) {
                        brush.setAlpha(0.5f);
                        eraser.setAlpha(1f);
                    } else {
                        brush.setAlpha(1f);
                        eraser.setAlpha(0.5f);
                    }
                }

                /**
                 * Points are truncated to whole pixels and added to the stroke object already in
                 * the view's list, so the next redraw shows the extended line. Unknown pointer ids
                 * are ignored.
                 */
                private void pointmove(float x, float y, int pointerId) {
                    stroke actstroke=activestrokes.get(pointerId);
                    if(actstroke!=null) {
                        actstroke.addpoint(new Point((int) x, (int) y));
                    }
                }

                /**
                 * A new stroke takes the current colour and width, so changing either later
                 * affects only later strokes. It goes into activestrokes so that moves can extend
                 * it.
                 */
                private void pointdown(float x, float y, int pointerId) {
                    Point p=new Point((int) x, (int) y);
                    stroke strokes=new stroke();
                    strokes.setColor(color);
                    strokes.addpoint(p);
                    strokes.setWidth(strokew);
                    activestrokes.put(pointerId,strokes);
                    // In badge mode strokes go to circle1, which is also the list that undo and
                    // checklists read in that mode.
                    if(circle) {
                        circle1.pathcolorlist.add(strokes);
                    }else {
                        piantVieww2.pathcolorlist.add(strokes);
                    }
                }
                private void midPoint(PointF point, MotionEvent event) {
                    float x = event.getX(0) - event.getX(1);
                    float y = event.getY(0) - event.getY(1);
                    point.set(x / 2, y / 2);
                }
                /**
                 * Euclidean distance between the first two pointers in view coordinates; callers
                 * must have at least two pointers down.
                 */
                private float spacing(MotionEvent event) {
                    float x = event.getX(0) - event.getX(1);
                    float y = event.getY(0) - event.getY(1);
                    return (float) Math.sqrt(x * x + y * y);
                }

                private void setcirclecanvas() {


                }





}
