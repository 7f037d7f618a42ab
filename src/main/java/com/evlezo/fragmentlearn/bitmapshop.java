/*
 * Decodes an image from a content Uri on a background thread into a mutable ARGB_8888 bitmap, then
 * hands it with the given imgdetails to the lobitmap callback on the main thread. The constructor
 * starts the work, so creating the object runs it.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;

public class bitmapshop {
    Uri uri;
    Bitmap herebitmap;
    Context mcontext;
    lobitmap lobitmap;
    imgdetails imgdetails;

    public bitmapshop( Context mcontext, Uri uri, Bitmap herebitmap, lobitmap lobitmap, com.evlezo.fragmentlearn.imgdetails imgdetails) {
        this.uri = uri;
        this.herebitmap = herebitmap;
        this.mcontext = mcontext;
        this.lobitmap = lobitmap;
        this.imgdetails = imgdetails;
        getBitmap(uri);
    }

    public interface lobitmap{
        void btmap(Bitmap bitmap, imgdetails imgdetails);
    }
    public void getBitmap(Uri uri) {
        // The constructor's argument is not read; the Uri reaches doInBackground through execute.
        backgroungimageresize resize = new backgroungimageresize(null);
        resize.execute(uri);
    }


    public class backgroungimageresize extends AsyncTask<Uri,Integer,Bitmap> {
        Bitmap herebitmap;
        Uri hereuri;
        public backgroungimageresize(Uri uri) {
            hereuri = uri;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Bitmap doInBackground(Uri... uris) {
            Bitmap bitmap = null;
            try {
                // ImageDecoder exists from API 28; older versions fall back to MediaStore
                // decoding.
                if (Build.VERSION.SDK_INT >= 28) {
                    ImageDecoder.Source source = ImageDecoder.createSource(mcontext.getContentResolver(), uris[0]);
                    bitmap = ImageDecoder.decodeBitmap(source);
                    herebitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true); //converts the mode to software, making it useable
                } else{
                    bitmap = MediaStore.Images.Media.getBitmap(mcontext.getContentResolver() , uris[0]);
                    herebitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
                }
            }catch (IOException e){
                Log.e("bitmapshop", "Could not decode image from " + uris[0], e);
            }
            return herebitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            lobitmap.btmap(bitmap, imgdetails);
            // Clears the references once the result has been delivered.
            herebitmap = null;
            hereuri = null;
            imgdetails = null;
        }
    }
}
