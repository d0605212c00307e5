package com.lanvedor.spypro2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FlagsActivity extends Activity implements OnPhoneChangedListener {

	private InterstitialAd interstitialAd;
	
	private InterstitialAd interstitialAd1;

	private InterstitialAd interstitialAd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_flags);
		AdView mAdView = (AdView) findViewById(R.id.adView7);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();
		mAdView.loadAd(adRequest);

		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, new VerifyPhoneFragment()).commit();
		}

		// Interstitial Add
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		 AdRequest adRequest2 = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("").build();
		interstitialAd.loadAd(adRequest2);
		// Interstitial Add
		interstitialAd1 = new InterstitialAd(this);
		interstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen));
		 AdRequest adRequest1 = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("").build();
		interstitialAd1.loadAd(adRequest1);

		interstitialAd2 = new InterstitialAd(this);
		interstitialAd2.setAdUnitId(getString(R.string.ads_id));
		AdRequest adRequest3 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();
		interstitialAd2.loadAd(adRequest3);

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		EditText txt_no=(EditText) findViewById(R.id.phone);
		if (HaveNetworkConnection()) {
			
			Log.e("mo no ", txt_no.getText().toString());
			if (txt_no.length() == 0) {
				txt_no.setError("Mobile No. must be required");
				if (interstitialAd2.isLoaded()) {
					interstitialAd2.show();
				}
			}
		} else {
			DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (interstitialAd1.isLoaded()) {
					
					interstitialAd1.show();
				}
				finish();
			}
		};
			new AlertDialog.Builder(this)
			.setMessage("You Have No Internet Connection To Access This Appliction")
			.setPositiveButton("Retry", dialogButtonClickListener)
			.setNegativeButton("Exit", dialogButtonClickListener)
			.show();
		}
	}

	private boolean HaveNetworkConnection() {
		@SuppressWarnings("deprecation")
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	public void onPhoneChanged(String phone) {
		Intent i = new Intent(this, What_hack.class);
		startActivity(i);
		finish();
	}

	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
		if (interstitialAd1.isLoaded()) {
			interstitialAd1.show();
		}
		Intent i = new Intent(this, HomeActivity.class);
		startActivity(i);
		finish();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.data, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
