/*
 * Shows one image full screen with an editable caption, lets the user drag and pinch it, and hands
 * it to drawing, cropping or a share sheet. The image details arrive as a parcel under the "class"
 * extra. onCreate loads the details' URI and caption, and onActivityResult swaps in the edited
 * details that the drawing or cropping screens return. On back, the trimmed caption goes into the
 * details, the image is reset to a fixed size, and the details return to the caller along with the
 * list positions it passed in.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

public class Imageexpanded extends AppCompatActivity implements View.OnTouchListener {

    ImageView imgexp;
    ViewPager viewPager;
    EditText editdescp;
    /**
     * Offset between the raw touch point and the view's top-left at pointer-down; each move
     * subtracts it from raw coordinates to get margins.
     */
    int xdelta;
    int ydelta, orgtop, orgbottom;
    /**
     * Finger spacing in pixels at the second pointer-down; pinch moves are measured against it.
     */
    float oldDist = 10f;
    /**
     * Running scale of the image, kept across pinch gestures.
     */
    float mainscale = 1f;
    int windowwidth, windowheight;
    imgdetails imageDetails;
    ArrayList<imgdetails> list;
    /**
     * Gesture state, one of "NONE", "DRAG" or "ZOOM", set on pointer down or up and read on move.
     */
    String suri, mode = "NONE";
    NestedScrollView nesexp;
    CheckBox soneedit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageexpanded);

        Window window = getWindow();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.BLACK);

        getWindow().setNavigationBarColor(Color.BLACK);

        CardView closebut = findViewById(R.id.er);
        nesexp = findViewById(R.id.nesexp);
        closebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView draw = findViewById(R.id.draw);
        ImageView copy = findViewById(R.id.drawcrop);
        ImageView share = findViewById(R.id.srimg);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareimage();
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(Imageexpanded.this, Cropper.class);
                // The details go out under the same "class" key that onActivityResult reads them
                // back from.
                intent.putExtra("class", imageDetails);

                startActivityForResult(intent, 963);

            }
        });
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Imageexpanded.this, Paintpage.class);
                intent.putExtra("class", imageDetails);

                startActivityForResult(intent, 909);
            }
        });
        editdescp = findViewById(R.id.editdescp);
        soneedit = findViewById(R.id.sonedescp);
        editdescp.setShowSoftInputOnFocus(true);

        soneedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on an enabled field locks it and restores the edit icon. A tap on a
                // disabled field opens it for typing through textmethod.
                if (editdescp.isEnabled()) {
                    editdescp.setEnabled(false);
                    soneedit.setButtonDrawable(getDrawable(R.drawable.ic_edit_black12_24dp));

                } else {
                    textmethod();
                }
                // Focus is dropped in both branches. When the field is opening, textmethod asks
                // for focus again in a posted runnable that runs after this call.
                editdescp.clearFocus();
            }
        });


        // A "class" extra is required, because the next lines call getUri on the result.
        imageDetails = getIntent().getParcelableExtra("class");


        imgexp = findViewById(R.id.imgexp);
        suri = imageDetails.getUri();

        imgexp.setImageURI(Uri.parse(suri));
        imgexp.setOnTouchListener(this);


        String str = imageDetails.getCaption();
        editdescp.setText(str);
        editdescp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every edit re-checks the caption panel, so growing text is capped.
                checkheight();

            }
        });
        // At start only a non-empty caption needs the cap.
        if (str != null && !str.isEmpty()) {
            checkheight();
        }

    }

    /**
     * Caps the caption scroll panel at half the real screen height. The check is posted so that it
     * runs after layout, when the measured height reflects the current text. On a 2400-pixel
     * screen the cap is 1200, so a panel measuring 1500 is set to 1200, and one measuring 900 is
     * left alone. The height is only ever lowered here.
     */
    private void checkheight() {

        nesexp.post(new Runnable() {
            @Override
            public void run() {

                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics2);
                int result = displayMetrics2.heightPixels;
                int restext = (int) nesexp.getMeasuredHeight();
                if (restext > result / 2) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nesexp.getLayoutParams();
                    params.height = result / 2;

                    nesexp.setLayoutParams(params);

                }
            }
        });
    }

    /**
     * Shares the stored image through a content URI. The path is the app's external files folder,
     * then "Personal wall", then the file name from the details. The authority is the package name
     * plus ".provider", which must match a provider declared for the app. Any failure ends in a
     * toast.
     */
    private void shareimage() {
        try {
            File root = new File(getExternalFilesDir(null) + File.separator + "Personal wall");
            File temp = new File(root.getAbsolutePath() + File.separator + imageDetails.getFilename());

            Uri uri1 = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", temp);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri1);
            startActivity(Intent.createChooser(share, "Share Image"));
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Enables the caption for editing. Focus, cursor at the end and the keyboard are posted so
     * they run once the field is enabled. The tick icon shows that another tap locks the field.
     */
    private void textmethod() {

        editdescp.setEnabled(true);

        editdescp.post(new Runnable() {
            @Override
            public void run() {
                editdescp.requestFocus();
                editdescp.setCursorVisible(true);
                editdescp.setSelection(editdescp.getText().length());
                showSoftkeyyboard(Imageexpanded.this, imgexp);
            }
        });
        soneedit.setButtonDrawable(getDrawable(R.drawable.whitetick_24dp));

    }

    /**
     * Packs the result before finishing. The trimmed caption goes into the details, and "post pos"
     * and "img pos" are echoed from the starting intent, or -1 when absent, so the caller can find
     * the item to update.
     */
    @Override
    public void onBackPressed() {

        String caption = editdescp.getText().toString().trim();
        imageDetails.setCaption(caption);

        setsize();


        Intent intent = new Intent();
        intent.putExtra("class", imageDetails);
        int position = getIntent().getIntExtra("post pos", -1);
        int imgpos = getIntent().getIntExtra("img pos", -1);

        intent.putExtra("post pos", position);
        intent.putExtra("img pos", imgpos);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Sizes the image to the screen width less 100 pixels and half that height, centre-cropped; a
     * 1080-pixel-wide screen gives 980 by 490.
     */
    private void setsize() {


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgexp.getLayoutParams();
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        int result = displayMetrics2.heightPixels;
        int resul = displayMetrics2.widthPixels - 100;

        int imageheight = resul / 2;

        params.width = resul;
        params.height = imageheight;
        imgexp.setLayoutParams(params);
        imgexp.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

    /**
     * Moves and scales the image by hand, turning raw screen coordinates into RelativeLayout
     * margins. Returning true keeps the whole gesture coming to this listener.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int X = (int) event.getRawX();
        int Y = (int) event.getRawY();

        float dpi = Resources.getSystem().getDisplayMetrics().density;
        // The fixed 55 dp is added to the vertical delta. At density 3 it is 165 pixels, so a
        // touch at Y 900 on a view whose top is 400 gives ydelta 665, and a move to Y 950 sets
        // topMargin 285.
        int sup = (int) (55 * dpi);
        int eval = event.getAction() & MotionEvent.ACTION_MASK;
        switch (eval) {
            case MotionEvent.ACTION_DOWN:
                xdelta = X - view.getLeft();
                ydelta = Y - view.getTop() + sup;
                mode = "DRAG";

                break;

            // A second finger starts a pinch only when the two fingers are more than 10 pixels
            // apart; otherwise the mode stays as it was.
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                if (oldDist > 10f) {

                    xdelta = X - view.getLeft();
                    ydelta = Y - view.getTop() + sup;
                    mode = "ZOOM";

                }
                break;

            // Falls through, so lifting either the last finger or an extra finger ends the
            // gesture.
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_POINTER_UP:

                mode = "NONE";
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode.equals("DRAG")) {

                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Centring rules are cleared first, because while they apply the parent
                    // centres the view and ignores its margins.
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.leftMargin = X - xdelta;
                    layoutParams.topMargin = Y - ydelta;
                    layoutParams.rightMargin = -layoutParams.leftMargin;
                    layoutParams.bottomMargin = -layoutParams.topMargin;
                    // Width and height are pinned to the current size so that changing the margins
                    // does not resize the view.
                    layoutParams.height = view.getHeight();
                    layoutParams.width = view.getWidth();
                    view.setLayoutParams(layoutParams);


                } else if (mode.equals("ZOOM")) {

                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        // The ratio of current spacing to the spacing at pointer-down multiplies
                        // the running scale on every move. With oldDist 200 and newDist 300, the
                        // first move takes mainscale from 1 to 1.5.
                        float scale = newDist / oldDist;

                        mainscale = mainscale * scale;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        // During a pinch a margin is updated only while its new value is positive.
                        if (X - xdelta > 0) {
                            layoutParams.leftMargin = X - xdelta;
                        }
                        if (Y - ydelta > 0) {
                            layoutParams.topMargin = Y - ydelta;
                        }

                        layoutParams.rightMargin = -layoutParams.leftMargin;
                        layoutParams.bottomMargin = -layoutParams.topMargin;
                        // Scale properties act around the view's pivot, so getWidth and getHeight
                        // below still give the unscaled size.
                        view.setScaleX(mainscale);
                        view.setScaleY(mainscale);
                        layoutParams.width = view.getWidth();
                        layoutParams.height = view.getHeight();
                        view.setLayoutParams(layoutParams);


                    }
                }
                break;
        }


        return true;
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Distance in pixels between the first two pointers; the event must carry at least two.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void hideSoftkeyyboard(Activity activity, View view) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * The toggle call shows or hides the keyboard depending on its current state.
     */
    private void showSoftkeyyboard(Activity activity, View view) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        im.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Drawing (909) and cropping (963) both return new details under "class". The image is cleared
     * first because ImageView ignores a URI equal to the one it already shows, and an edited file
     * may keep its URI. A cancelled or empty result keeps the current image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 909) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                this.imageDetails = new imgdetails();
                imageDetails = data.getParcelableExtra("class");
                suri = imageDetails.getUri();
                imgexp.setImageURI(null);
                imgexp.setImageURI(Uri.parse(suri));
            }
        }
        if (requestCode == 963) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                this.imageDetails = new imgdetails();
                imageDetails = data.getParcelableExtra("class");
                suri = imageDetails.getUri();
                imgexp.setImageURI(null);
                imgexp.setImageURI(Uri.parse(suri));
            }
        }

    }


}
