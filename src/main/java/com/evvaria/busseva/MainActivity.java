/*
 * Shows a grid of sixteen image tiles that each open a fixed web address in WebActivity, plus an
 * options menu for saved files, sharing and rating, and shows ads from three ad libraries around
 * these actions. onCreate initialises the StartApp SDK and creates the AdMob and Facebook
 * interstitials and a Facebook banner. Only when Mob.isOnline returns true does it also start
 * loading both interstitials and an AdMob banner; if that banner fails, the slot passes to the
 * Facebook banner and then to a StartApp banner. Each tile click and the saved-files menu item
 * start their screen first and then show one interstitial, chosen in the fixed order AdMob,
 * Facebook, StartApp by whichever is already loaded. Both preloaded interstitials request a new ad
 * when closed, so one object of each lasts for the whole activity and is reused.
 */
package com.evvaria.busseva;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.evvaria.busseva.pdf.FilesActivity;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Registers itself as the single click listener for every tile, so onClick dispatches on the
 * clicked view's id rather than on which field holds it.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tile views from activity_main; each field matches the view id of the same name. Apart from
     * goibibo, which also anchors the exit Snackbar, they are only used to attach the click
     * listener.
     */
    private ImageView redbus, mybustickets, ticketgoose, paytm, makemytrip, abhibus, goibibo, yatra, buspapa, etravelsmart, travelyaari, busindia, yatragenie, busbol, bobe, ixigo;
    /**
     * Time in milliseconds of the last back press. Starting at 0 means the first press can never
     * count as the second of a pair, because 0 + 2000 is far below any current clock value.
     */
    private long mBackPressed = 0;
    /**
     * Facebook interstitial, tried second when picking an ad to show; created in onCreate even
     * when offline, so the later isAdLoaded checks never meet a null field.
     */
    private InterstitialAd fbInterstitialAd;
    /**
     * AdMob interstitial, tried first when picking an ad to show; its close listener requests the
     * next ad.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Facebook banner; it only enters the layout after the AdMob banner fails to load. It is
     * created in onCreate whether or not the device is online.
     */
    private AdView adView;
    /**
     * AdMob banner; it stays null when Mob.isOnline returns false during onCreate, which is why
     * onDestroy checks it before destroying.
     */
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * StartApp interstitial and last fallback; built during field initialisation with this
     * activity and told of resume, pause and back-press events by the lifecycle methods below.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK is initialised before any StartApp banner or interstitial can be created by the
        // fallbacks further down.
        StartAppSDK.init(this, getResources().getString(R.string.startAppId), true);

        // Both interstitials and the Facebook banner are built regardless of connectivity.
        // Offline, no load is ever started, so isLoaded and isAdLoaded report no ad and the
        // selection chains reach StartApp.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interestial_ad_unit_id));
        fbInterstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Ad loading only starts here, once per activity instance. A device that is offline at
        // launch but online later gets no banner and no preloaded interstitials, so later clicks
        // fall through to the StartApp interstitial.
        if (Mob.isOnline(MainActivity.this)) {
            loadInterstitialAd();
            loadFbInterstitialAd();
            // The smart-banner AdMob view is added to the adView container before its load starts,
            // so it already fills the slot when an ad arrives.
            mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.banner_id));
            ((RelativeLayout) findViewById(R.id.adView)).addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                // First fallback: the container is emptied before the Facebook banner is added, so
                // the two banners never stack. The Facebook banner is then given its own error
                // listener and loaded.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    ((RelativeLayout) findViewById(R.id.adView)).removeAllViews();
                    ((RelativeLayout) findViewById(R.id.adView)).addView(adView);
                    adView.setAdListener(new com.facebook.ads.AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Second fallback: a StartApp banner replaces the Facebook banner in
                            // the same container, sized to wrap its content and centred
                            // horizontally; the container is emptied again first.
                            Banner banner = new Banner(MainActivity.this);
                            RelativeLayout.LayoutParams bannerParameters =
                                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            ((RelativeLayout) findViewById(R.id.adView)).removeAllViews();
                            ((RelativeLayout) findViewById(R.id.adView)).addView(banner, bannerParameters);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    // The Facebook load starts only after its listener is set, so an error
                    // reported straight away still reaches onError.
                    adView.loadAd();
                }

                // A successful load needs no action because the AdMob view is already in the
                // container.
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }
            });

        }

        // Each tile is looked up and wired to this activity. If an id were missing from the
        // layout, findViewById would return null and the following setOnClickListener call would
        // throw.
        redbus = findViewById(R.id.redbus);
        redbus.setOnClickListener(this);
        mybustickets = findViewById(R.id.mybustickets);
        mybustickets.setOnClickListener(this);
        ticketgoose = findViewById(R.id.ticketgoose);
        ticketgoose.setOnClickListener(this);
        paytm = findViewById(R.id.paytm);
        paytm.setOnClickListener(this);
        makemytrip = findViewById(R.id.makemytrip);
        makemytrip.setOnClickListener(this);
        abhibus = findViewById(R.id.abhibus);
        abhibus.setOnClickListener(this);
        goibibo = findViewById(R.id.goibibo);
        goibibo.setOnClickListener(this);
        yatra = findViewById(R.id.yatra);
        yatra.setOnClickListener(this);
        buspapa = findViewById(R.id.buspapa);
        buspapa.setOnClickListener(this);
        etravelsmart = findViewById(R.id.etravelsmart);
        etravelsmart.setOnClickListener(this);
        travelyaari = findViewById(R.id.travelyaari);
        travelyaari.setOnClickListener(this);
        busindia = findViewById(R.id.busindia);
        busindia.setOnClickListener(this);
        yatragenie = findViewById(R.id.yatragenie);
        yatragenie.setOnClickListener(this);
        busbol = findViewById(R.id.busbol);
        busbol.setOnClickListener(this);
        bobe = findViewById(R.id.bobe);
        bobe.setOnClickListener(this);
        ixigo = findViewById(R.id.ixigo);
        ixigo.setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item ids savedfiles, share and rate are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.splash_main_menu, menu);
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The method returns true for any item id, matched or not. The rate case is last, so
        // falling out of the switch without a break simply ends it.
        switch (item.getItemId()) {

            case R.id.savedfiles:
                // FilesActivity is started before any ad is asked for, so the choice of ad never
                // delays or blocks the navigation.
                startActivity(new Intent(MainActivity.this, FilesActivity.class));
                // Example: if the AdMob ad is still loading but a Facebook ad is ready, the first
                // test is false, the second is true and the Facebook interstitial is shown. If
                // neither is ready, StartApp is used.
                if (mInterstitialAd.isLoaded()) {
                    showInterstitialAd();
                } else if (fbInterstitialAd.isAdLoaded()) {
                    showFbInterstitialAd();
                } else {
                    showStartAppInterstitialAd();
                }
                break;

            case R.id.share:
                // Plain-text send intent; the message is built with getPackageName, so the store
                // link it carries always matches the installed application id.
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/*");
                i.putExtra(Intent.EXTRA_TEXT, "Book your bus tickets by using this amazing application \nDownload Now : https://play.google.com/store/apps/details?id=" + getPackageName());
                // Wrapping the intent in a chooser titled "Share App" lets the user pick the
                // target app each time.
                startActivity(Intent.createChooser(i, "Share App"));
                break;

            case R.id.rate:
                // Rating needs network. When Mob.isOnline returns false, only a short toast
                // appears and nothing is started.
                if (Mob.isOnline(MainActivity.this)) {
                    try {
                        // A view intent for this package's store details page; the system picks
                        // the app that handles it.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(Intent.createChooser(goToMarket, "Rate App"));
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }

        }

        return true;
    }

    /**
     * Called once from onCreate. It installs the listener before starting the load so that every
     * callback of that load reaches it; later loads come from the dismissal callback, not from
     * this method.
     */
    void loadFbInterstitialAd() {
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Requesting the next ad on dismissal keeps one ready for the next click. Errors
                // are not retried, so after a failed load isAdLoaded stays false and callers fall
                // back to StartApp.
                fbInterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();
    }

    /**
     * Builds a fresh request, starts the load and installs a listener whose onAdClosed calls this
     * method again. Each close therefore triggers a new request and a new listener.
     */
    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }

            // No retry on failure: isLoaded stays false, and the selection chains move on to the
            // Facebook or StartApp interstitial.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    /**
     * Callers have already checked isLoaded, but the null and Mob.isOnline tests run here too.
     * When Mob.isOnline returns false, nothing is shown and no other provider is tried in its
     * place.
     */
    void showInterstitialAd() {
        if (mInterstitialAd != null && Mob.isOnline(this)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    void showFbInterstitialAd() {
        // Same guards as showInterstitialAd. A false result from Mob.isOnline here shows nothing
        // and does not move on to StartApp.
        if (Mob.isOnline(this) && fbInterstitialAd != null) {
            if (fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
            }
        }
    }

    /**
     * Unconditional last resort: it has no loaded or online check, so whether anything appears is
     * left to the StartApp SDK. Every display callback is ignored.
     */
    void showStartAppInterstitialAd() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }

    /**
     * Each of the sixteen cases follows one pattern. When Mob.isOnline returns true, it starts
     * WebActivity with a fixed address under the "url" extra and then shows one interstitial in
     * the order AdMob, Facebook, StartApp. Otherwise it shows a toast and opens nothing. Any id
     * not listed does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.redbus:
                // Connectivity is checked before navigation, so an offline click neither opens the
                // page nor shows an ad.
                if (Mob.isOnline(MainActivity.this)) {
                    // WebActivity reads its target from the "url" string extra; changing the key
                    // here without changing WebActivity would leave the page without an address.
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://www.agriculture.rajasthan.gov.in/content/agriculture/hi.html");
                    startActivity(myIntent);
                    // The ad is chosen after startActivity, so the page opens even when no
                    // interstitial is ready.
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mybustickets:
                if (Mob.isOnline(MainActivity.this)) {
                    // myIntent is declared inside each if-block, so reusing the name across cases
                    // does not clash in the scope the switch cases share.
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://apnakhata.raj.nic.in/Home.aspx");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ticketgoose:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://www.igrs.rajasthan.gov.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.paytm:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://epanjiyan.nic.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.makemytrip:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://egras.raj.nic.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.abhibus:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://vahan.raj.nic.in/rjcheckpost/faces/home.jsp");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.goibibo:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttps://www.uniraj.ac.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.yatra:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    // Like the other cases, this address goes to WebActivity exactly as written in
                    // the string literal; nothing here checks or rewrites it.
                    myIntent.putExtra("url", "\nhttp://164.100.153.10/electoralroll/search.aspx");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.buspapa:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://food.raj.nic.in/searchrationcard.aspx");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.etravelsmart:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://rajtax.gov.in/vatweb/requestforcform.do?dispatch=viewValidateCForm");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.travelyaari:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://energy.rajasthan.gov.in/avvnl#");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.busindia:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    // The toast for offline clicks uses the application context, so it does not
                    // hold a reference to this activity.
                    myIntent.putExtra("url", "\nhttp://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.jsp");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.yatragenie:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://rajeduboard.rajasthan.gov.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.busbol:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttps://rpsc.rajasthan.gov.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bobe:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    myIntent.putExtra("url", "\nhttp://rajresults.nic.in");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ixigo:
                if (Mob.isOnline(MainActivity.this)) {
                    Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
                    // Last case; like every other case it ends with break, so no click reaches two
                    // branches.
                    myIntent.putExtra("url", "\nhttps://sso.rajasthan.gov.in/signin");
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded()) {
                        showInterstitialAd();
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        showFbInterstitialAd();
                    } else {
                        showStartAppInterstitialAd();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Ad objects are released before super.onDestroy(). The null checks matter if onCreate
        // did not get far enough to assign them, or, for the AdMob banner, started offline.
        if (fbInterstitialAd != null) {
            // Facebook ad objects are destroyed whether or not a load was ever started, since both
            // are created unconditionally in onCreate.
            fbInterstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // StartApp is told of the resume after the activity's own onResume has run.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // StartApp is told of the pause after the activity's own onPause has run.
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at 10000 ms with mBackPressed 0 gives 2000 > 10000, which is
        // false, so the Snackbar shows. A second press at 11500 gives 12000 > 11500, which is
        // true, so the activity exits. A second press at 12500 instead shows the Snackbar again.
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            // StartApp gets the back press before super.onBackPressed finishes the activity.
            startAppAd.onBackPressed();
            super.onBackPressed();
        } else
            Snackbar.make(goibibo, "Press Again to exit", Snackbar.LENGTH_SHORT).show();
        // Updated on every press, both the warning press and the exiting one, so the two-second
        // window always counts from the most recent press.
        mBackPressed = System.currentTimeMillis();
    }
}
