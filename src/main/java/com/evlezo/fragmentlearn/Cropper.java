/*
 * Lets the user mark a rectangle over an image passed in through the launching Intent, then saves
 * that region and a one-third-size copy as JPEG files and returns the updated image details as the
 * activity result. onCreate loads the image and posts resetheight, which fits the image view and
 * the overlay container to the image's aspect ratio. It then chains to nowsetother, which places
 * the crop frame and its corner indicator, and to settouchmover, which records the frame's margins
 * and installs the touch handlers. In drag mode, dragging the frame or an edge anchor edits the
 * frame's four margins, and width and height are then re-derived from the container size minus
 * opposite margins, so the org fields mirror the frame's layout params. On confirm,
 * generatecroppedimage cuts the frame's area out of the view's rendered bitmap and saveimage
 * writes both files.
 */
package com.evlezo.fragmentlearn;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Cropper extends AppCompatActivity {
    Bitmap bitmapreturned,bitmapsmall;
    ImageView imagecrop;
    imgdetails imgdetails;
    LinearLayout cropdone,cropcancel;
    RelativeLayout cropmover;
    CoordinatorLayout croplay;
    rectcrop rectcrop;
    /**
     * xdelta and ydelta hold the offset from the touch point to the frame's left and top at touch
     * start; xrdelta and ybdelta do the same for the right and bottom edges. rw and rh are the
     * fitted on-screen image size, the org fields are the frame's current margins and size, and
     * windowwidth and windowheight are the overlay container's size.
     */
    int xdelta,ydelta,cropxcord,cropycord,xrdelta,ybdelta,cropwidth,cropheight,rw,rh,orgtop,orgbottom,orgleft,orgright,orgwidth,orgheight,windowwidth,windowheight;
    /**
     * oldDist is the finger spacing at the previous pinch event, and mainscale is the scale built
     * up over the pinch.
     */
    float oldDist=10f,mainscale=1f;
    /**
     * Gesture state: "DRAG" after a first finger, "ZOOM" after a second finger more than 10 px
     * away, and "NONE" after a finger lifts.
     */
    String mode = "NONE";
    /**
     * Width minus height of the frame at touch start, added back when the bottom edge moves with a
     * ratio set.
     */
    int maindiff=1;
    /**
     * 0 gives a free-form frame and 1 a square start size; other values set the width from the
     * height when the top edge moves.
     */
    double ratiomath=0;
    int totitems=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);
        getWindow().setStatusBarColor(Color.BLACK);
        imagecrop = findViewById(R.id.imagecrop);
        Intent singlefileintent = getIntent();
        // getUri is called on this object below without a null check, so the launch needs this
        // extra; the same object is updated and sent back in the result.
        imgdetails = singlefileintent.getParcelableExtra("class");
        cropdone = findViewById(R.id.cropdone);
        cropcancel = findViewById(R.id.cropcancel);
        cropcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set on this path, so the caller receives RESULT_CANCELED.
                onBackPressed();
            }
        });
        cropdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    generatecroppedimage();
            }
        });
        // The image is shown from its URI first; the crop later takes pixels from this rendered
        // view, not from the file.
        Uri filepathurl = Uri.parse(imgdetails.getUri());
        imagecrop.setImageURI(filepathurl);
        croplay = findViewById(R.id.croplay);
        cropmover = croplay.findViewById(R.id.cropmover);
        // Deferred to the view's message queue, so the sizing runs after onCreate returns and the
        // view is attached.
        imagecrop.post(new Runnable() {
            @Override
            public void run() {
                resetheight();
            }
        });
    }

    /**
     * Crops in view pixels: imagecrop and croplay are both sized to rw by rh, so the frame's
     * offset inside croplay is also its offset inside the view's drawing cache.
     */
    private void generatecroppedimage() {
        // With the cache enabled, getDrawingCache renders the view into a bitmap of the view's
        // current size.
        imagecrop.setDrawingCacheEnabled(true);
        Bitmap originalbitmap = imagecrop.getDrawingCache();
        RelativeLayout cropmo = findViewById(R.id.cropmover);
        CoordinatorLayout cropla = findViewById(R.id.croplay);
        CoordinatorLayout.LayoutParams cropparams = (CoordinatorLayout.LayoutParams) cropmo.getLayoutParams();
        if (cropwidth==0){
            cropwidth=cropparams.width;
        }
        if (cropheight==0){
            cropwidth=cropparams.height;
        }
        int[] cropmoverxy = new int[2];
        int[] croplayxy = new int[2];
        // Both views use the same call, so only their difference matters; a frame at (140, 300)
        // inside a container at (100, 260) gives a crop origin of (40, 40).
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            cropmo.getLocationInSurface(cropmoverxy);
            cropla.getLocationInSurface(croplayxy);
        }
        else {
            cropmo.getLocationInWindow(cropmoverxy);
            cropla.getLocationInWindow(croplayxy);
        }
        cropxcord = cropmoverxy[0]-croplayxy[0];
        cropycord = cropmoverxy[1]-croplayxy[1];
        // Bitmap.createBitmap throws if x plus width or y plus height goes past the source
        // bitmap's size.
        cropwidth = cropmo.getMeasuredWidth();
        cropheight = cropmo.getMeasuredHeight();
        bitmapreturned = Bitmap.createBitmap(originalbitmap,cropxcord,cropycord,cropwidth,cropheight);
        // The URI is cleared first so the view swaps from the file image to the cropped bitmap.
        imagecrop.setImageURI(null);
        imagecrop.setImageBitmap(bitmapreturned);
        imagecrop.setDrawingCacheEnabled(false);
        int imageheight = (int)bitmapreturned.getHeight();
        int imagewidth = (int)bitmapreturned.getWidth();
        // Hiding the overlay and the frame leaves only the cropped result on screen while the
        // files are written.
        cropla.setVisibility(View.GONE);
        cropmo.setVisibility(View.GONE);
        imagecrop.setImageBitmap(bitmapreturned);
        // The thumbnail is one third of the crop in each dimension, using integer division. For
        // example, 900x600 becomes 300x200. A side shorter than 3 px is kept at 1 px, since
        // createScaledBitmap does not accept 0.
        bitmapsmall = Bitmap.createScaledBitmap(bitmapreturned,Math.max(1,bitmapreturned.getWidth()/3),Math.max(1,bitmapreturned.getHeight()/3),false);
        // saveimage reads bitmapreturned and bitmapsmall, so it has to run after both are
        // assigned.
        saveimage();
    }

    /**
     * Writes both bitmaps as JPEG files into a folder under the app-specific external files
     * directory. It removes the files named by the incoming details, stores the new names, URIs
     * and size in imgdetails, and finishes with RESULT_OK.
     */
    private void saveimage() {
        // The size is read here because bitmapreturned is set to null later, before the setters
        // run.
        int imageheight = (int)bitmapreturned.getHeight();
        int imagewidth = (int)bitmapreturned.getWidth();
        FileOutputStream fileOutputStream=null,fileOutputStreamsmall=null;
        File file= new File(getExternalFilesDir(null) + File.separator + "Personal wall");
        if(!file.exists())
            file.mkdirs();
        // One timestamp names both files, so a value of 12345 gives "Compr_12345.jpg" and
        // "Compr_small_12345.jpg".
        long mills=System.currentTimeMillis();
        String time=String.valueOf(mills);
        String filename1="Compr_"+time+".jpg";
        String filename2="Compr_small_"+time+".jpg";
        try {
            // The previous pair named in imgdetails is deleted, so each image keeps only its
            // latest saved files.
            File comprfile = new File(file.getAbsolutePath() + File.separator + imgdetails.getFilename());
            File comprfilesmall = new File(file.getAbsolutePath() + File.separator + imgdetails.getSmallfilename());
            if(comprfile.exists()){
                comprfile.delete();
            }
            if(comprfilesmall.exists())
                comprfilesmall.delete();

            File fileimg = new File(file.getAbsolutePath() + File.separator + filename1);
            File fileimgsmall = new File(file.getAbsolutePath() + File.separator + filename2);
            // A failed createNewFile is only logged; opening the stream below then raises
            // FileNotFoundException if the file cannot be made.
            if(fileimg.exists()==false)
            {
                try{
                    fileimg.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fileimgsmall.exists()==false)
            {
                try{
                    fileimgsmall.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            fileOutputStream= new FileOutputStream(fileimg);
            fileOutputStreamsmall= new FileOutputStream(fileimgsmall);
            // Quality 100 is the highest JPEG setting, and the JPEG format drops any alpha
            // channel.
            bitmapreturned.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
            bitmapsmall.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStreamsmall);
            Uri pathurl=Uri.fromFile(fileimg);
            Uri pathsmall=Uri.fromFile(fileimgsmall);
            bitmapreturned=null;
            // Both URIs use the file scheme and are stored as strings on the parcelable.
            imgdetails.setSmalluri(pathsmall.toString());
            imgdetails.setUri(pathurl.toString());
            imgdetails.setHeight(imageheight);
            imgdetails.setWidth(imagewidth);
            // The stored pixels come from the on-screen rendering as displayed, so the new file is
            // recorded with orientation 0.
            imgdetails.setOrientation(0);
            imgdetails.setFilename(filename1);
            imgdetails.setSmallfilename(filename2);
            Intent intent = new Intent();
            // Returned under the same "class" key the activity was launched with.
            intent.putExtra("class",imgdetails);
            setResult(RESULT_OK, intent);
            // finish only schedules the close, so the finally block still flushes and closes both
            // streams before this method returns.
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip the
            // other.
            if(fileOutputStream!=null)
            {
                try{
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fileOutputStreamsmall!=null)
            {
                try{
                    fileOutputStreamsmall.flush();
                    fileOutputStreamsmall.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes the outer layout fill its parent, then after the next layout fits the image inside
     * imagecrop while keeping its aspect ratio. For a 1080x1500 view and a 4000x3000 image,
     * 1500*4000 is not less than or equal to 1080*3000, so rh = 3000*(1080/4000) = 810 and rw =
     * 1080.
     */
    private void resetheight() {
        RelativeLayout l = findViewById(R.id.maincroprel);
        CoordinatorLayout.LayoutParams l1 = (CoordinatorLayout.LayoutParams) l.getLayoutParams();
        l1.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        l1.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        l.setLayoutParams(l1);
        imagecrop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                croplay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = imagecrop.getWidth();
                int viewHeight = imagecrop.getHeight();
                // The drawable's intrinsic size is the image's own size; the values are floats so
                // the scale below keeps its fraction.
                float imageHeight = imagecrop.getDrawable().getIntrinsicHeight();
                float imageWidth = imagecrop.getDrawable().getIntrinsicWidth();
                // Comparing cross products picks the limiting side without dividing: when true,
                // height limits and width is scaled to match.
                if (viewHeight * imageWidth <= viewWidth * imageHeight) {
                    rw = (int) (imageWidth * (viewHeight / imageHeight));
                    rh= viewHeight;
                } else {
                    rh = (int) (imageHeight * (viewWidth / imageWidth));
                    rw = viewWidth;
                }
                // imagecrop and croplay get the same fitted size, which keeps the frame's
                // coordinates matching pixels in the drawing cache.
                RelativeLayout.LayoutParams prev = (RelativeLayout.LayoutParams) imagecrop.getLayoutParams();
                prev.height = rh;
                prev.width = rw;
                imagecrop.setLayoutParams(prev);
                RelativeLayout.LayoutParams curr = (RelativeLayout.LayoutParams) croplay.getLayoutParams();
                curr.height = rh;
                curr.width = rw;
                croplay.setLayoutParams(curr);
                // Chained from inside the callback so the frame is placed only after the fitted
                // size is applied.
                nowsetother();
            }
        });
    }

    /**
     * Places the crop frame once croplay has been laid out at its fitted size. fivepix is 2 dp in
     * pixels truncated, so at density 3 it is 6.
     */
    private void nowsetother() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int fivepix = (int) (2*Resources.getSystem().getDisplayMetrics().density);
        rectcrop = findViewById(R.id.circrop);
        // Single-element arrays let the anonymous listener below write these values, since
        // captured locals must be effectively final.
        int[] cirrigh = {0};
        int[] cirbottom = {0};
        croplay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                croplay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout cmover = findViewById(R.id.cropmover);
                CoordinatorLayout.LayoutParams cmoverlp = (CoordinatorLayout.LayoutParams) cmover.getLayoutParams();
                // With no ratio, the frame fills the container less a 40 dp margin on each side
                // when both container sides exceed 200 px, else it fills the container with no
                // margin.
                if (ratiomath==0){
                    int curleft = (int) (40 * Resources.getSystem().getDisplayMetrics().density);
                    int curtop;
                    int height = croplay.getMeasuredHeight();
                    int width = croplay.getMeasuredWidth();
                    if (height > 200 && width > 200) {
                        cmoverlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        cmoverlp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        curtop = curleft;
                        cmoverlp.setMargins(curleft, curleft, curleft, curleft);
                    } else {
                        cmoverlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        cmoverlp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        curleft = 0;
                        curtop = 0;
                        cmoverlp.setMargins(0, 0, 0, 0);
                    }
                    // Copied into effectively final locals so the nested listener can read them.
                    int finalCirleft = curleft;
                    int donemar = curtop;
                    cmover.setLayoutParams(cmoverlp);
                    cmover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            cmover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The indicator's right and bottom are the frame's measured size plus
                            // its margin less 2 dp; with width 840, margin 120 and fivepix 6 the
                            // right is 954. The top margin serves both axes because all four
                            // margins are equal here.
                            cirrigh[0] = cmover.getMeasuredWidth() + donemar - fivepix;
                            cirbottom[0] = cmover.getMeasuredHeight() + donemar - fivepix;
                            rectcrop.setcorners(finalCirleft, finalCirleft, cirrigh[0], cirbottom[0]);
                            rectcrop.requestLayout();
                        }
                    });
                }
                else if (ratiomath==1){
                    if (rh>rw){
                        cmoverlp.width = rw/2;
                        cmoverlp.height = cmoverlp.width;
                    }
                    else if (rh<rw){
                        cmoverlp.height = rh/2;
                        cmoverlp.width = cmoverlp.height;
                    }
                }
                // Called from within the croplay callback, so the touch handlers are installed
                // after the first placement.
                settouchmover();
            }
        });
    }

    /**
     * Snapshots the container size and the frame's margins after the next layout. It then installs
     * one shared handler for the four edge anchors and one for dragging the whole frame.
     */
    private void settouchmover() {
        croplay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                croplay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The drag math expresses the right and bottom margins as the container size minus
                // a position, so these must match croplay's laid-out size.
                windowheight = croplay.getHeight();
                windowwidth = croplay.getWidth();
                orgwidth = cropmover.getMeasuredWidth();
                orgheight = cropmover.getMeasuredHeight();
                CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) cropmover.getLayoutParams();
                orgtop = clp.topMargin;
                orgbottom = clp.bottomMargin;
                orgright = clp.rightMargin;
                orgleft = clp.leftMargin;
            }
        });
        // The edge views live inside the frame, while the anchors are looked up from the whole
        // activity.
        View topv = cropmover.findViewById(R.id.topv);
        View bottomv = cropmover.findViewById(R.id.bottomv);
        View leftv = cropmover.findViewById(R.id.leftv);
        View rightv = cropmover.findViewById(R.id.rightv);
        View anchortop = findViewById(R.id.anchortop);
        View anchorbottom = findViewById(R.id.anchorbottom);
        View anchorright = findViewById(R.id.anchorright);
        View anchorleft = findViewById(R.id.anchorleft);
        // Each anchor is mapped to its edge view first, so the rest of the handler branches only
        // on the edge being moved.
        View.OnTouchListener anchortouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view==anchortop){
                    view = topv;
                }
                else if (view==anchorbottom){
                    view = bottomv;
                }
                else if (view==anchorright){
                    view = rightv;
                }
                else if(view==anchorleft){
                    view = leftv;
                }
                // Raw screen coordinates are mixed with the container size, and this works because
                // the deltas taken on ACTION_DOWN cancel the offset. With a container 1080 wide
                // and a frame with left 100 and width 800, a down at X=700 gives Rt=380 and
                // xrdelta=200. Moving to X=650 then gives a right margin of 230.
                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                int Rt = windowwidth - X;
                int B = windowheight - Y;
                // Masking drops the pointer index, so second-finger down and up events match their
                // cases.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN :
                        xdelta = X - cropmover.getLeft();
                        ydelta = Y - cropmover.getTop();
                        xrdelta = Rt-(windowwidth - (orgleft+orgwidth));
                        ybdelta = B-(windowheight - (orgtop+orgheight));
                        // The edges are highlighted while touched and set back to white when a
                        // finger lifts.
                        topv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        bottomv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        leftv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        rightv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        // The width minus height at touch start is kept for bottom-edge moves; a
                        // 600x400 frame with ratiomath above 1 gives 200.
                        if (ratiomath>1){
                            maindiff = orgwidth - orgheight;
                        }
                        else if (ratiomath<1){
                            maindiff = orgheight - orgwidth;
                        }
                        else {
                            maindiff = 0;
                        }
                        mode = "DRAG";
                        break;
                    case MotionEvent.ACTION_UP :
                    case MotionEvent.ACTION_POINTER_UP :
                        topv.setBackgroundColor(Color.WHITE);
                        bottomv.setBackgroundColor(Color.WHITE);
                        leftv.setBackgroundColor(Color.WHITE);
                        rightv.setBackgroundColor(Color.WHITE);
                        mode = "NONE";
                        break;
                    // A second finger switches to ZOOM only when the two fingers are more than 10
                    // px apart.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(motionEvent);
                        if (oldDist > 10f) {
                            xdelta = X - view.getLeft();
                            ydelta = Y - cropmover.getTop();
                            xrdelta = Rt-(windowwidth - (view.getLeft()+view.getWidth()));
                            ybdelta = B-(windowheight - (view.getTop()+view.getHeight()));
                            mode = "ZOOM";
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode.equals("DRAG"))
                        {
                            CoordinatorLayout.LayoutParams dlp = (CoordinatorLayout.LayoutParams) cropmover.getLayoutParams();
                            if (view==topv){
                                // Free-form mode: the top margin follows the finger, clamped at 0
                                // so the frame cannot leave the container's top.
                                if (ratiomath==0){
                                    if((Y -ydelta)>=0){
                                        dlp.topMargin = Y -ydelta;
                                        orgtop = dlp.topMargin;
                                    }
                                    else {
                                        dlp.topMargin=0;
                                        orgtop = dlp.topMargin;
                                    }
                                }
                                else if(ratiomath!=0){
                                    // With a ratio set, the top moves and the width is set from
                                    // the height found on the previous move. Once the frame
                                    // touches the right side (orgright 0), the top only moves
                                    // down, which shrinks the frame.
                                    if((Y -ydelta)>=0 && orgright>=0)
                                    {
                                        if(orgright==0)
                                        {
                                            if ((Y -ydelta)>=orgtop) {
                                                dlp.topMargin = Y - ydelta;
                                                orgtop = dlp.topMargin;
                                                dlp.bottomMargin = orgbottom;
                                                dlp.width = (int) ratiomath * orgheight;
                                                orgwidth = dlp.width;
                                            }
                                        }
                                        else{
                                            dlp.topMargin = Y - ydelta;
                                            orgtop = dlp.topMargin;
                                            dlp.bottomMargin = orgbottom;
                                            dlp.width = (int) ratiomath * orgheight;
                                            orgwidth = dlp.width;
                                        }
                                    }
                                    // The right margin is re-derived so the left edge stays put
                                    // while the width changes, clamped at 0.
                                    if (((windowwidth-(orgwidth+orgleft))>=0)){
                                        dlp.rightMargin = windowwidth - (orgwidth+orgleft);
                                        orgright = dlp.rightMargin;
                                    }
                                    else {
                                        dlp.rightMargin=0;
                                        orgright = dlp.rightMargin;
                                    }
                                }
                            }
                            else if(view ==bottomv){
                                if (ratiomath==0){
                                    if ((B-ybdelta)>=0){
                                        dlp.bottomMargin = B-ybdelta;
                                        orgbottom = dlp.bottomMargin;
                                    }
                                    else {
                                        dlp.bottomMargin=0;
                                        orgbottom = dlp.bottomMargin;
                                    }
                                }
                                else if(ratiomath!=0){
                                    // Mirrors the top-edge rule for the bottom edge, with the
                                    // width set to the previous height plus maindiff.
                                    if((B-ybdelta)>=0 && orgright>=0)
                                    {
                                        if (orgright==0){
                                            if ((B-ybdelta)>=orgbottom)
                                            {
                                                dlp.bottomMargin = B-ybdelta;
                                                orgbottom = dlp.bottomMargin;
                                                dlp.topMargin = orgtop;
                                                dlp.width = orgheight+maindiff;
                                                orgwidth = dlp.width;
                                            }
                                        }
                                        else {
                                            dlp.bottomMargin = B - ybdelta;
                                            orgbottom = dlp.bottomMargin;
                                            dlp.topMargin = orgtop;
                                            dlp.width = orgheight + maindiff;
                                            orgwidth = dlp.width;
                                        }
                                    }
                                    if (((windowwidth-(orgwidth+orgleft))>=0)){
                                        dlp.rightMargin = windowwidth - (orgwidth+orgleft);
                                        orgright = dlp.rightMargin;
                                    }
                                    else {
                                        dlp.rightMargin=0;
                                        orgright = dlp.rightMargin;
                                    }
                                }
                            }
                            else if(view==leftv){
                                // The left margin follows the finger, clamped at 0. For ratio 1,
                                // the height is set equal to the width, and the top is recomputed
                                // from the bottom so the frame stays square.
                                if ((X -xdelta)>=0){
                                    dlp.leftMargin = X -xdelta;
                                    orgleft = dlp.leftMargin;
                                }
                                else {
                                    dlp.leftMargin=0;
                                    orgleft = dlp.leftMargin;
                                }
                                if (ratiomath!=0){
                                    if (ratiomath==1){
                                        orgheight = orgwidth;
                                        orgtop = windowheight-(orgheight+orgbottom);
                                    }
                                }
                            }
                            else if(view==rightv){
                                // The right margin follows the finger and is clamped at 0; for
                                // ratio 1, the height is set equal to the width and the bottom is
                                // recomputed from the top.
                                if ((Rt-xrdelta)>=0){
                                    dlp.rightMargin = Rt-xrdelta;
                                    orgright = dlp.rightMargin;
                                }
                                else {
                                    dlp.rightMargin=0;
                                    orgright = dlp.rightMargin;
                                }
                                if (ratiomath!=0){
                                    if (ratiomath==1){
                                        orgheight = orgwidth;
                                        orgbottom = windowheight-(orgheight+orgtop);
                                    }
                                }
                            }
                            // Size is always re-derived from the container and margins: a 1080x810
                            // container with 120 on each side gives 840x570.
                            orgheight = windowheight-(orgtop+orgbottom);
                            orgwidth = windowwidth-(orgleft+orgright);
                            dlp.width = orgwidth;
                            dlp.height = orgheight;
                            cropmover.setLayoutParams(dlp);
                            // The indicator is drawn at the frame's top-left, with its right and
                            // bottom pulled in by 2 dp.
                            float density = Resources.getSystem().getDisplayMetrics().density;
                            int fivepix = (int) (2*Resources.getSystem().getDisplayMetrics().density);
                            int cleft = dlp.leftMargin;
                            int ctop = dlp.topMargin;
                            int cright = dlp.width+dlp.leftMargin-fivepix;
                            int cbottom = dlp.height+dlp.topMargin-fivepix;
                            rectcrop.setcorners(cleft,ctop,cright,cbottom);
                            rectcrop.requestLayout();
                        }
                        else if (mode.equals("ZOOM"))
                        {
                            // Pinch scales the touched edge view, not the frame's margins.
                            float newDist = spacing(motionEvent);
                            if (newDist > 10f)
                            {
                                // The scale compounds on every move event, measured against the
                                // spacing at the previous event.
                                float zommscale = newDist/oldDist;
                                mainscale = mainscale*zommscale;
                                oldDist = newDist;
                                RelativeLayout.LayoutParams layoutparam = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                if((X -xdelta)>0)
                                    layoutparam.leftMargin = X - xdelta ;
                                if ((Y -ydelta)>0)
                                    layoutparam.topMargin = Y - ydelta;
                                // Negated right and bottom margins offset the left and top ones.
                                layoutparam.rightMargin = -layoutparam.leftMargin;
                                layoutparam.bottomMargin = -layoutparam.topMargin;
                                view.setScaleX(mainscale);
                                view.setScaleY(mainscale);
                                layoutparam.width = view.getWidth();
                                layoutparam.height = view.getHeight();
                                view.setLayoutParams(layoutparam);
                            }

                        }
                        break;
                }
                // Returning true consumes the event, so this view keeps receiving the MOVE and UP
                // events of the gesture.
                return true;
            }
        };
        anchortop.setOnTouchListener(anchortouch);
        anchorbottom.setOnTouchListener(anchortouch);
        anchorright.setOnTouchListener(anchortouch);
        anchorleft.setOnTouchListener(anchortouch);
        // Dragging the frame body moves all four margins together. A side is updated only while
        // both it and its opposite stay non-negative, so at a container edge the frame stops
        // instead of shrinking: if the left would go below 0, the left is set to 0 and the right
        // keeps its last value.
        cropmover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                int R = windowwidth - X;
                int B = windowheight - Y;
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Here view is the frame itself.
                        xdelta = X - view.getLeft();
                        ydelta = Y - view.getTop();
                        xrdelta = R-(windowwidth - (orgleft+orgwidth));
                        ybdelta = B-(windowheight - (orgtop+orgheight));
                        mode = "DRAG";
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP :
                        mode = "NONE";
                        break;
                    // A second finger on the frame switches to ZOOM, and since MOVE acts only in
                    // DRAG, the frame then stays still until the fingers lift.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(motionEvent);
                        if (oldDist > 10f) {
                            xdelta = X - view.getLeft();
                            ydelta = Y - view.getTop();
                            xrdelta = R - view.getRight();
                            ybdelta = B-view.getBottom();
                            mode = "ZOOM";
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode.equals("DRAG"))
                        {
                            CoordinatorLayout.LayoutParams dlp = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                            if((X -xdelta)>=0){
                                if((R -xrdelta)>=0)
                                {
                                    dlp.leftMargin = X -xdelta;
                                    orgleft = dlp.leftMargin;
                                }
                            }
                            else{
                                dlp.leftMargin=0;
                                orgleft = dlp.leftMargin;
                            }
                            if ((Y -ydelta)>=0){
                                if(B -ybdelta>=0){
                                    dlp.topMargin = Y -ydelta;
                                    orgtop = dlp.topMargin;
                                }
                            }
                            else {
                                dlp.topMargin=0;
                                orgtop = dlp.topMargin;
                            }
                            if ((R -xrdelta)>=0){
                                if (X -xdelta>=0){
                                    dlp.rightMargin = R-xrdelta;
                                    orgright = dlp.rightMargin;
                                }
                            }
                            else {
                                dlp.rightMargin=0;
                                orgright = dlp.rightMargin;
                            }
                            if ((B -ybdelta)>=0){
                                if(Y -ydelta>=0){
                                    dlp.bottomMargin = B-ybdelta;
                                    orgbottom = dlp.bottomMargin;
                                }
                            }
                            else {
                                dlp.bottomMargin=0;
                                orgbottom = dlp.bottomMargin;
                            }
                            // Same derivation as for edge drags, so the org fields and layout
                            // params stay equal after every move.
                            orgheight = windowheight-(orgtop+orgbottom);
                            orgwidth = windowwidth-(orgleft+orgright);
                            dlp.height = orgheight;
                            dlp.width = orgwidth;
                            view.setLayoutParams(dlp);
                            float density = Resources.getSystem().getDisplayMetrics().density;
                            int fivepix = (int) (2*Resources.getSystem().getDisplayMetrics().density);
                            int cleft = dlp.leftMargin;
                            int ctop = dlp.topMargin;
                            int cright = dlp.width+dlp.leftMargin-fivepix;
                            int cbottom = dlp.height+dlp.topMargin-fivepix;
                            rectcrop.setcorners(cleft,ctop,cright,cbottom);
                            rectcrop.requestLayout();
                        }
                        break;
                }
                return true;
            }
        });
    }
    //Pinch distance between the first two fingers
    private float spacing(MotionEvent event) {
        // Euclidean distance between pointers 0 and 1, so offsets of 30 and 40 give 50. getX(1)
        // needs a second pointer, which is why this is only called on pointer-down and in ZOOM
        // mode.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);
    }
    //Half the offset between the first two fingers
    private void midPoint(PointF point, MotionEvent event) {
        // Fingers at (100, 0) and (40, 80) give (30, -40).
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        point.set(x / 2, y / 2);
    }
}
