package com.lanvedor.spypro2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Share extends Activity {
	Button btn_g_s, btn_m_s, btn_download;
	TextView txt_group_no, txt_member_no;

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
		Intent i = new Intent(this, What_hack.class);
		startActivity(i);
		finish();
	}

	private InterstitialAd interstitialAd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		// Icon font glyph on the first share button
		Typeface font_awesome_font = Typeface.createFromAsset(getAssets(),
				"fonts/fontawesome.ttf");
		TextView groupShareIcon = (TextView) findViewById(R.id.btn_g_s);
		groupShareIcon.setTypeface(font_awesome_font);
		groupShareIcon.setText("\uf1e0");

		// Icon font glyph on the second share button
		TextView memberShareIcon = (TextView) findViewById(R.id.btn_m_s);
		memberShareIcon.setTypeface(font_awesome_font);
		memberShareIcon.setText("\uf1e0");

		// add start
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice( "").build();
		mAdView.loadAd(adRequest);

		// Interstitial Add
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		 AdRequest adRequest1 = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("").build();
		interstitialAd.loadAd(adRequest1);

		// Interstitial Add
		interstitialAd1 = new InterstitialAd(this);
		interstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen));
		 AdRequest adRequest2 = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("").build();
		interstitialAd1.loadAd(adRequest2);

		// Interstitial Add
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
		txt_group_no = (TextView) findViewById(R.id.txt_group_no);
		txt_member_no = (TextView) findViewById(R.id.txt_member_no);
		btn_g_s = (Button) findViewById(R.id.btn_g_s);
		btn_m_s = (Button) findViewById(R.id.btn_m_s);
		btn_download = (Button) findViewById(R.id.btn_download);
		btn_g_s.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				try {
					String pkgName = getPackageName();
					String appName = getResources().getString(
							R.string.app_name);
					String shareIt = "Now Hack WhatsApp Using " + appName
							+ " on GOOGLE PLAY Store Download Now" + "\n "
							+ appName + " " + "\n"
							+ "https://play.google.com/store/apps/details?id="
							+ pkgName;

					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent
							.setPackage("com.lanvedor");
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareIt);
					startActivity(Intent.createChooser(sendIntent, shareIt));

				} catch (Exception e) {
					Toast.makeText(Share.this, "App not found",
							Toast.LENGTH_SHORT).show();
				}

				if (txt_group_no.getText().toString().equalsIgnoreCase("0")) {
					Toast.makeText(getApplicationContext(),
							"Now You Can Download", Toast.LENGTH_SHORT).show();

				} else {

					txt_group_no.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								txt_group_no.setText(String.valueOf(Integer
										.valueOf(txt_group_no.getText()
												.toString()) - 1));
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}, 1000);
				}

			}
		});
		btn_m_s.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String pkgName = getPackageName();
				String appName = getResources().getString(R.string.app_name);
				String shareIt = "Now Hack WhatsApp Using " + appName
						+ " on GOOGLE PLAY Store Download Now" + "\n "
						+ appName + " " + "\n"
						+ "https://play.google.com/store/apps/details?id="
						+ pkgName;

				try {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent
							.setPackage("com.lanvedor");
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareIt);
					startActivity(Intent.createChooser(sendIntent, shareIt));
				} catch (Exception e) {
					Toast.makeText(Share.this, "App not found",
							Toast.LENGTH_SHORT).show();
				}
				if (txt_member_no.getText().toString().equalsIgnoreCase("0")) {
					Toast.makeText(getApplicationContext(),
							"Now You Can Download", Toast.LENGTH_SHORT).show();
				} else {
					txt_member_no.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								txt_member_no.setText(String.valueOf(Integer
										.valueOf(txt_member_no.getText()
												.toString()) - 1));
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}, 1000);
				}

			}
		});
		btn_download.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without Sharing you can't move to the next Factor
				if (txt_group_no.getText().toString().equalsIgnoreCase("0")) {

					Intent intent = new Intent(Share.this, Finish.class);
					startActivity(intent);
					finish();
				} else if (txt_member_no.getText().toString().equalsIgnoreCase("0")) {

					Intent intent = new Intent(Share.this, Finish.class);
					startActivity(intent);
					finish();
				} else {

					if (interstitialAd2.isLoaded()) {

						interstitialAd2.show();
					}
					Toast.makeText(getApplicationContext(),
							"You Need To Share The Link", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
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
