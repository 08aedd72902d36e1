/*
 * Lets the user pick a wallpaper from a Gallery of thumbnails. The adapter draws the THUMB_IDS
 * entries. Selecting an item previews the matching full image from IMAGE_IDS as the window
 * background. Clicking an item streams that raw resource into setWallpaper and finishes with
 * RESULT_OK. Both arrays are indexed by the same adapter position, and mIsWallpaperSet lets only
 * one set happen per resume.
 */
package com.QuavoTia.Extra.ICS;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import mobi.QuavoTia.ICSPlus.R;

public class WallpaperChooserv2 extends Activity
        implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    private static final String LOG_TAG = "ICS";

    /**
     * Holds the thumbnail for each choice. getCount uses this array's length (12), so IMAGE_IDS
     * must be at least as long for every position to index it.
     */
    private static final Integer[] THUMB_IDS = {
            R.drawable.wall_official_small,
            R.drawable.custom_official_trekfan422991_small,
            R.drawable.trekfan422991_1_small,
            R.drawable.htcclay_1_small,
            R.drawable.htcclay_2_small,
            R.drawable.wall_leak1_small,
            R.drawable.wall_leak2_small,
            R.drawable.wall_leak3_small,
            R.drawable.taz1_small,
            R.drawable.taz2_small,
            R.drawable.taz3_small,
            R.drawable.no_wall_small
    };

    // Do not change the order of items on IMAGE_IDS unless you are 
    // ready to change the order on THUMB_IDS as well.
    private static final Integer[] IMAGE_IDS = {
            R.drawable.wall_official,
            R.drawable.custom_official_trekfan422991,
            R.drawable.trekfan422991_1,
            R.drawable.htcclay_1,
            R.drawable.htcclay_2,
            R.drawable.wall_leak1,
            R.drawable.wall_leak2,
            R.drawable.wall_leak3,
            R.drawable.taz1,
            R.drawable.taz2,
            R.drawable.taz3,
            R.drawable.no_small
    };

    private Gallery mGallery;
    /**
     * Set by the first click and cleared in onResume, so repeated taps before the activity
     * finishes start no second wallpaper write.
     */
    private boolean mIsWallpaperSet;
    
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wallpaper_chooser2);

        mGallery = findViewById(R.id.gallery);
        mGallery.setAdapter(new ImageAdapter(this));
        mGallery.setOnItemSelectedListener(this);
        mGallery.setOnItemClickListener(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        mIsWallpaperSet = false;
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // The position indexes the full-size array, so moving the selection to item 3 shows
        // IMAGE_IDS[3] behind the gallery as a preview.
        getWindow().setBackgroundDrawableResource(IMAGE_IDS[position]);
    }

    public void onNothingSelected(AdapterView parent) {
    }

    public class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return THUMB_IDS.length;
        }

        public Object getItem(int position) {
            // The item and the id both equal the position, which matches how the listeners index
            // IMAGE_IDS by position.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh framed ImageView is built on every call, sized to the thumbnail's own
            // bounds.
            ImageView i = new ImageView(mContext);

            i.setImageResource(THUMB_IDS[position]);
            i.setAdjustViewBounds(true);
            i.setLayoutParams(new Gallery.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            i.setBackgroundResource(android.R.drawable.picture_frame);
            return i;
        }
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        selectWallpaper(position);
    }
    
    private synchronized void selectWallpaper(int position) {
        // Checking and then setting the flag means only the first click after onResume reaches
        // setWallpaper. The whole method is synchronized on the activity.
        if (mIsWallpaperSet) {
            return;
        }

        mIsWallpaperSet = true;
        // try-with-resources closes the raw resource stream after setWallpaper and finish return.
        // An IOException is logged, and the activity stays open.
        try (InputStream stream = getResources().openRawResource(IMAGE_IDS[position])) {
            setWallpaper(stream);
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to set wallpaper " + e);
        }
    }
}
