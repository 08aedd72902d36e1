/*
 * Plays a timed animation on a full-screen splash layout, then opens the Launcher activity.
 * onCreate queues 28 runnables on one Handler, and each swaps the background drawable of one or
 * two image views. Together they turn the seven letter views on and off twice and light seven
 * check views one at a time. The step at 13500 ms starts Launcher and finishes this activity.
 * onDestroy drops anything still queued, so nothing fires after the activity is gone.
 */
package com.QuavoTia.Extra.ICS;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

import mobi.QuavoTia.ICSPlus.R;
import mobi.QuavoTia.ICSv2.Launcher;

public class Splash_Screen extends Activity {
	private final int CONNECTION_ERROR = 0;
	/**
	 * Kept as a field so that onDestroy can cancel, through this same instance, every runnable
	 * that onCreate posts.
	 */
	private final Handler mHandler = new Handler();
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, otherwise the feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_screen);
        // mHandler binds to the main thread's looper. All these runnables therefore
        // run on the UI thread in order of delay, not in the order they are written. Even a delay
        // of 0 runs only after onCreate returns, so the views already exist.
        mHandler.postDelayed(new Runnable() {
        public void run() {
        	// In the first pass, from 0 to 3000 ms, the next view from imageView1 to imageView7
        	// gets its letter drawable every 500 ms. Check views 21, 22 and 23 light at 500, 1000
        	// and 2500 ms.
        	findViewById(R.id.imageView1).setBackgroundResource(R.drawable.splash_l);
        }}, 0);
       
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView2).setBackgroundResource(R.drawable.splash_o);
            	findViewById(R.id.imageView21).setBackgroundResource(R.drawable.splash_check1);
            }}, 500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView3).setBackgroundResource(R.drawable.splash_a);
            	findViewById(R.id.imageView22).setBackgroundResource(R.drawable.splash_check2);
            }}, 1000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView4).setBackgroundResource(R.drawable.splash_d);
            	
            }}, 1500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView5).setBackgroundResource(R.drawable.splash_i);
            	
            }}, 2000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView6).setBackgroundResource(R.drawable.splash_n);
            	findViewById(R.id.imageView23).setBackgroundResource(R.drawable.splash_check3);
            }}, 2500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView7).setBackgroundResource(R.drawable.splash_g);
            	
            }}, 3000);
        
        // The blanking steps are written in reverse, but their delays run from imageView1 at 3500
        // ms to imageView7 at 6500 ms. The letters therefore vanish in view-number order, 500 ms
        // apart, and this 6500 ms step runs last of its group even though it is written first.
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView7).setBackgroundResource(R.drawable.splash_blank);
            	
            }}, 6500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView6).setBackgroundResource(R.drawable.splash_blank);
            }}, 6000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView5).setBackgroundResource(R.drawable.splash_blank);
            	// Check view 24 lights at 5500 ms, in the same step that blanks imageView5.
            	findViewById(R.id.imageView24).setBackgroundResource(R.drawable.splash_check4);
            }}, 5500);
        
   
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView4).setBackgroundResource(R.drawable.splash_blank);
            }}, 5000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView3).setBackgroundResource(R.drawable.splash_blank);
            }}, 4500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView2).setBackgroundResource(R.drawable.splash_blank);
            }}, 4000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView1).setBackgroundResource(R.drawable.splash_blank);
            }}, 3500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	// The second pass repeats the letters from 7000 ms to 10000 ms, and check view 25
            	// lights at 8500 ms.
            	findViewById(R.id.imageView1).setBackgroundResource(R.drawable.splash_l);
            }}, 7000);
       
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView2).setBackgroundResource(R.drawable.splash_o);
            }}, 7500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView3).setBackgroundResource(R.drawable.splash_a);
            }}, 8000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView4).setBackgroundResource(R.drawable.splash_d);
            	findViewById(R.id.imageView25).setBackgroundResource(R.drawable.splash_check5);
            }}, 8500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView5).setBackgroundResource(R.drawable.splash_i);
            }}, 9000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView6).setBackgroundResource(R.drawable.splash_n);
            	
            }}, 9500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView7).setBackgroundResource(R.drawable.splash_g);
            	
            }}, 10000);
        
        // This runs last, at 13500 ms, even though more blocks follow it in the source. It blanks
        // imageView7 and shows a long toast through the application context, which outlives this
        // activity. It then starts Launcher and calls finish, so Back does not return to the
        // splash.
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView7).setBackgroundResource(R.drawable.splash_blank);
            	Toast.makeText(getApplicationContext(),
            			"Welcome to Ice Cream Sandwich Launcher - By Sample Studio", Toast.LENGTH_LONG).show();

        		startActivity(new Intent(Splash_Screen.this, Launcher.class));
        		finish();
            }}, 13500);
       
      mHandler.postDelayed(new Runnable() {
        public void run() {
                // At 13000 ms imageView6 blanks and the last check view, 27, lights, 500 ms before
                // the hand-off to Launcher.
                findViewById(R.id.imageView6).setBackgroundResource(R.drawable.splash_blank);
                findViewById(R.id.imageView27).setBackgroundResource(R.drawable.splash_check7);
            }}, 13000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView5).setBackgroundResource(R.drawable.splash_blank);
            }}, 12500);
        
   
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView4).setBackgroundResource(R.drawable.splash_blank);
            }}, 12000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView3).setBackgroundResource(R.drawable.splash_blank);
            	findViewById(R.id.imageView26).setBackgroundResource(R.drawable.splash_check6);
            }}, 11500);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	findViewById(R.id.imageView2).setBackgroundResource(R.drawable.splash_blank);
            }}, 11000);
        
        mHandler.postDelayed(new Runnable() {
            public void run() {
            	// The second blanking pass runs from imageView1 at 10500 ms to imageView6 at 13000
            	// ms, and check view 26 lights at 11500 ms.
            	findViewById(R.id.imageView1).setBackgroundResource(R.drawable.splash_blank);
            }}, 10500);

       }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this Handler. Leaving the
        // splash early therefore also cancels the 13500 ms start of Launcher.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private Drawable LoadImageFromWebOperations(String url) {
        try {
              // Fetches the URL content as a stream and decodes it into a Drawable on the calling
              // thread. Any exception, including a network or cast failure, is printed and gives
              // null.
              InputStream is = (InputStream) new URL(url).getContent();
              return Drawable.createFromStream(is, "src name");
        } catch (Exception e) {
            System.out.println("Exc="+e);
              return null;
       }
}
}
