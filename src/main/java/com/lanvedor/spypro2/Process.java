package com.lanvedor.spypro2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Process extends Activity {

	ProgressDialog pdia;
	private InterstitialAd interstitialAd;

	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_process);
		// -Banner Add
				AdView mAdView = (AdView) findViewById(R.id.adView);
				 AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("").build();
				mAdView.loadAd(adRequest);

				// -Interstitialadd
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
				AdRequest adRequest1 = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("").build();
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
		PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
		final WakeLock wakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		wakeLock.acquire();
		pdia = new ProgressDialog(this);
		pdia.setCanceledOnTouchOutside(false);
		pdia.setCancelable(false);
		pdia.setMax(100);
		pdia.setMessage("Searching....");
		pdia.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pdia.show();

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					while (pdia.getProgress() <= pdia.getMax()) {
						Thread.sleep(350);
						handle.sendMessage(handle.obtainMessage());
						if (pdia.getProgress() == pdia.getMax()) {
							pdia.dismiss();
							Intent i=new Intent(Process.this, Share.class);
							startActivity(i);
							finish();
							wakeLock.release();
							break;

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}).start();
	
	}

	Handler handle = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int total = pdia.getProgress();
			pdia.incrementProgressBy(1);
			if (total >= 1 && total <= 7) {
				pdia.setMessage("Connecting to whatsapp server...");
			} else if (total >= 7 && total <= 15) {
				pdia.setMessage("Validating user number...");
			} else if (total >= 15 && total <= 25) {
				pdia.setMessage("Activating user account...");
			} else if (total >= 25 && total <= 35) {
				pdia.setMessage("Password validated...");
			} else if (total >= 35 && total <= 40) {
				pdia.setMessage("Spoofing Packets...");
			} else if (total >= 40 && total <= 45) {
				pdia.setMessage("Connecting user mobile...");
			} else if (total >= 45 && total <= 55) {
				pdia.setMessage("Uploading cookie files...");
			} else if (total >= 55 && total <= 65) {
				pdia.setMessage("Getting verification link...");
			} else if (total >= 65 && total <= 80) {
				pdia.setMessage("Decrypting...");
			} else if (total >= 80 && total <= 90) {
				pdia.setMessage("Getting Content...");
			} else if (total >= 90 && total <= 100) {
				pdia.setMessage("Preparing Results ...");
			}

		}

	};
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.process, menu);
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
