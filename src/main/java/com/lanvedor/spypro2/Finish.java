package com.lanvedor.spypro2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;

public class Finish extends Activity {
	Button btn_rate;
	TextView txt_start1;
	private InterstitialAd interstitialAd;
	
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	private InterstitialAd interstitialAd1;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (interstitialAd1.isLoaded()) {
			interstitialAd1.show();
		}
		Intent i = new Intent(this, Share.class);
		startActivity(i);
		finish();
	}
	private InterstitialAd interstitialAd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finish);
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();
		mAdView.loadAd(adRequest);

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
		interstitialAd2.setAdUnitId(getString(R.string.interstitial_full_screen));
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
		
		btn_rate=(Button) findViewById(R.id.btn_rate);
		txt_start1=(TextView) findViewById(R.id.txt_start1);
		txt_start1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i=new Intent(Finish.this,HomeActivity.class);
				startActivity(i);
				finish();
			}
		});
		new ParticleSystem(Finish.this, 300, R.drawable.abc_textfield_default_mtrl_alpha, 10000)
		.setSpeedModuleAndAngleRange(0f, 0.5f, 5, 0)
		.setRotationSpeed(244)
		.setAcceleration(0.00005f, 90)
		.setFadeOut(2000)
		.setInitialRotationRange(0, 360)
		.addModifier(new ScaleModifier(0f, 0.7f, 0, 2000))
		.addModifier(new AlphaModifier(255+100, 0, 1000, 5000))
		
		.emit(findViewById(R.id.txt_start1), 8);
		new ParticleSystem(Finish.this, 300, R.drawable.abc_textfield_search_default_mtrl_alpha, 10000)
		.setSpeedModuleAndAngleRange(0f, 0.5f, 5, 0)
		.setRotationSpeed(244)
		.setAcceleration(0.00005f, 90)
		.setFadeOut(2000)
		.setInitialRotationRange(0, 360)
		.addModifier(new ScaleModifier(0f, 0.7f, 0, 2000))
		.addModifier(new AlphaModifier(255+100, 0, 1000, 5000))
		
		.emit(findViewById(R.id.txt_start1), 8);
		new ParticleSystem(Finish.this, 300, R.drawable.abc_textfield_activated_mtrl_alpha, 10000)
		.setSpeedModuleAndAngleRange(0f, 0.5f, 5, 0)
		.setRotationSpeed(244)
		.setAcceleration(0.00005f, 90)
		.setFadeOut(2000)
		.setInitialRotationRange(0, 360)
		.addModifier(new ScaleModifier(0f, 0.7f, 0, 2000))
		.addModifier(new AlphaModifier(255+100, 0, 1000, 5000))
		
		.emit(findViewById(R.id.txt_start1), 8);
		new ParticleSystem(Finish.this, 300, R.drawable.abc_textfield_search_activated_mtrl_alpha, 10000)
		.setSpeedModuleAndAngleRange(0f, 0.5f, 5, 0)
		.setRotationSpeed(244)
		.setAcceleration(0.00005f, 90)
		.setFadeOut(2000)
		.setInitialRotationRange(0, 360)
		.addModifier(new ScaleModifier(0f, 0.7f, 0, 2000))
		.addModifier(new AlphaModifier(255+100, 0, 1000, 5000))
		
		.emit(findViewById(R.id.txt_start1), 8);
		btn_rate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String package_name = getPackageName();
				try {
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
				} catch (ActivityNotFoundException e) {
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
				}
			}
		});
		
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.finish, menu);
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
