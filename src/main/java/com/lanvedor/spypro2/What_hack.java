/*
 * Shows a screen with three choice lists (content type, time range and archive format) wrapped in
 * a banner ad and interstitial ads, and moves on to the Process screen when the agree button is
 * tapped. onCreate loads one banner and three interstitials from the same ad unit. The first
 * interstitial shows as soon as it loads, the second from one branch of the click handler, and the
 * third on back press. The spinner choices are read and logged, but the intent to Process carries
 * none of them.
 */
package com.lanvedor.spypro2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class What_hack extends Activity {

	/**
	 * These are fields rather than locals because the click listener reads them again each time it
	 * runs.
	 */
	Spinner spn_what, spn_method, spn_history;
	Button btn_iagree;
	String mono;
	/**
	 * Each interstitial gets its own load request, so each trigger point checks and shows its own
	 * ad.
	 */
	private InterstitialAd interstitialAd,interstitialAd1,interstitialAd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_what_hack);
		// findViewById only finds the banner after setContentView has inflated the layout.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Registering the emulator as a test device makes ads requested from it come back as test
		// ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("")
				.build();
		adView.loadAd(adRequest);



		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

		AdRequest adRequest22 = new AdRequest.Builder()

				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("")
				.build();

		interstitialAd.loadAd(adRequest22);

		// Create the interstitial and set the adUnitId.
		interstitialAd1 = new InterstitialAd(this);
		interstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen));

		AdRequest adRequest1 = new AdRequest.Builder()

				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("")
				.build();

		interstitialAd1.loadAd(adRequest1);

		// Create the interstitial shown on back press and set the adUnitId.
		interstitialAd2 = new InterstitialAd(this);
		interstitialAd2.setAdUnitId(getString(R.string.interstitial_full_screen));

		AdRequest adRequest2 = new AdRequest.Builder()

				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("")
				.build();

		interstitialAd2.loadAd(adRequest2);
		// Set an AdListener for the InterstitialAd.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
		});


		spn_what = (Spinner) findViewById(R.id.spn_what);
		spn_history = (Spinner) findViewById(R.id.spn_history);
		spn_method = (Spinner) findViewById(R.id.spn_method);
		btn_iagree = (Button) findViewById(R.id.btn_iagree);



		// spinner 1

		ArrayList<String> itemlist1 = new ArrayList<>();
		itemlist1.add("Messages");
		itemlist1.add("Videos");
		itemlist1.add("Images");
		itemlist1.add("All");

		// spinner 2

		ArrayList<String> itemlist2 = new ArrayList<>();
		itemlist2.add("Last  7 Days");
		itemlist2.add("Last 15 Days");
		itemlist2.add("Last 30 Days");
		itemlist2.add("Last 60 Days");


		// spinner 3

		ArrayList<String> itemlist3 = new ArrayList<>();
		itemlist3.add("Compressed .zip File");
		itemlist3.add("Compressed .tar.gz File");


		//adapters

		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemlist1);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemlist2);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemlist3);




		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);




		//asigning adapters to spinners


		spn_what.setAdapter(adapter1);
		spn_history.setAdapter(adapter2);
		spn_method.setAdapter(adapter3);



		//selected spiner item


		String w = spn_what.getSelectedItem().toString();
		String m =  spn_method.getSelectedItem().toString();
		Log.e("select",w+ "---"+m);


		//get selected spni item


		btn_iagree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {



				// The choices are read again at tap time so that the user's current selections are
				// used.
				String w = spn_what.getSelectedItem().toString();
				String h = spn_history.getSelectedItem().toString();
				String m =  spn_method.getSelectedItem().toString();
				Log.e("select",w+ "---"+h);

				if (w.equalsIgnoreCase(" ") || h.equalsIgnoreCase(" ") || ( m.equalsIgnoreCase(" "))){
					Toast.makeText(getApplicationContext(), "Please Select Option", Toast.LENGTH_SHORT).show();
					// The ad is shown only if it has loaded; otherwise the toast appears alone.
					if (interstitialAd1.isLoaded()) {
						interstitialAd1.show();
					}

				}else{
					Intent intent = new Intent(What_hack.this,Process.class);
					startActivity(intent);
					// Finishing removes this screen from the back stack, so Back from Process does
					// not return here.
					finish();
				}
			}
		});


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.what_hack, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed without any action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onBackPressed() {
		// The default Activity back handling finishes this screen first; the interstitial and the
		// FlagsActivity launch still run afterwards.
		super.onBackPressed();
		if (interstitialAd2.isLoaded()) {
			interstitialAd2.show();
		}
		Intent i = new Intent(What_hack.this, FlagsActivity.class);
		startActivity(i);
		finish();
	}
}
