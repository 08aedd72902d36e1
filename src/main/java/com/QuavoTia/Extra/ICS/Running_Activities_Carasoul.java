/*
 * Shows a full-screen panel of nine image buttons. Each button builds one implicit or package
 * launch Intent and hands it to startActivity. Every click handler wraps its launch in a try block
 * that catches ActivityNotFoundException and SecurityException. A failure is reported through
 * makeToast(int), so a missing target app gives a short toast instead of a crash. The int
 * constants only choose which message that toast shows.
 */
package com.QuavoTia.Extra.ICS;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import mobi.QuavoTia.ICSPlus.R;

public class Running_Activities_Carasoul extends Activity {
	/**
	 * These select the message in makeToast(int). Each is final and set from a literal, which
	 * makes it a constant variable that can serve as a switch case label.
	 */
	private final int GENERIC = 0;
	private final int OUT_OF_SPACE = 1;
	private final int NOT_SUPPORTED = 2;
	private final int ACTIVITY_NOT_FOUND = 3;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because calling it after content is
        // set throws, so these calls keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.running_activities_carasoul);
		ImageButton browserButton = findViewById(R.id.browser);
		ImageButton settingsButton = findViewById(R.id.settings);
		ImageButton galleryButton = findViewById(R.id.gallery);
		ImageButton musicButton = findViewById(R.id.music);
		ImageButton mapsButton = findViewById(R.id.maps);
		ImageButton marketButton = findViewById(R.id.market);
		ImageButton smsButton = findViewById(R.id.sms);
		ImageButton emailButton = findViewById(R.id.email);
		ImageButton calendarButton = findViewById(R.id.calendar);
		browserButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
		            	// ACTION_VIEW on an http URI resolves to whichever app handles web links.
		            	// If none does, the catch shows the no-such-activity toast.
		            	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));  
		            	startActivity(browserIntent);
            	}catch (ActivityNotFoundException|SecurityException e) {
            		makeToast(ACTIVITY_NOT_FOUND);
				}
            }
		});
		
		settingsButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
            		Intent settingsIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            		startActivity(settingsIntent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(ACTIVITY_NOT_FOUND);
				}
            }
		});
		
		galleryButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
	            	Intent intentBrowseFiles = new Intent(android.content.Intent.ACTION_GET_CONTENT);
	            	intentBrowseFiles.setType("image/*");
	            	intentBrowseFiles.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            	startActivity(intentBrowseFiles);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}
            }
		});
		
		musicButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
	            	Intent musicintent = new Intent("android.intent.action.MUSIC_PLAYER");
	            	startActivity(musicintent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}	
            }
		});
		
		mapsButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
	            	// getLaunchIntentForPackage returns null when the package is absent or has no
	            	// launcher entry. That case is handled before startActivity instead of by the
	            	// catch.
	            	Intent mapsIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.apps.maps");
	            	// No launch intent means the app is not installed
	            	if (mapsIntent == null) {
	            		makeToast(NOT_SUPPORTED);
	            		return;
	            	}
	            	startActivity(mapsIntent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}
            }
		});
		
		marketButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
                			Intent marketIntent = getPackageManager().getLaunchIntentForPackage("com.android.vending");
                			// No launch intent means the app is not installed
                			if (marketIntent == null) {
                				makeToast(NOT_SUPPORTED);
                				return;
                			}
                			startActivity(marketIntent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}
            }
		});
		
		smsButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
	            	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
	            			// An sms: URI with no number opens a messaging app without a recipient
	            			// filled in.
	            			sendIntent.setData(Uri.parse("sms:"));
	            			startActivity(sendIntent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}
            			
            }
		});
		
		emailButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
	            	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
	            			emailIntent.setType("plain/text");  
	            			startActivity(emailIntent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}
            			
            }
		});
		
		calendarButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {
            	try{
	            	// ACTION_EDIT with the event item type asks a calendar app to open its event
	            	// editor, with the title and description extras prefilled.
	            	Intent calendarintent = new Intent(Intent.ACTION_EDIT);  
	            			calendarintent.setType("vnd.android.cursor.item/event");  
	            			calendarintent.putExtra("title", "Some title");  
	            			calendarintent.putExtra("description", "Some description");  
	            			startActivity(calendarintent);
            	}catch (ActivityNotFoundException|SecurityException e) {
					makeToast(NOT_SUPPORTED);
				}
            }
		});
    }
	protected void makeToast(String notSupported) {
		
	}
	private void makeToast(int type) {
		// Maps a selector to its toast text. A value with no case, such as OUT_OF_SPACE (1),
		// matches nothing and shows no toast.
		switch (type) {
		case GENERIC:
        	   Toast.makeText( this, "ICS 2.4 Error - Broken Activity found! It will be fixed soon!", Toast.LENGTH_SHORT ).show();
		break;
		case NOT_SUPPORTED:
			Toast.makeText( this, "Device Not Supported", Toast.LENGTH_SHORT ).show();
		break;
		case ACTIVITY_NOT_FOUND:
			Toast.makeText( this, "ICS 2.4 Error - No such Activty Exist", Toast.LENGTH_SHORT ).show();
		break;
	}
  }
}
