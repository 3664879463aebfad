// Stand-in for Google Mobile Ads, which no registry here serves; not the real SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/** An interstitial that is always available: no ad is fetched, and showing it only logs. */
public class InterstitialAd {

    /** Hands an ad back through onAdLoaded on the main thread, as the real load does later. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "Interstitial ad shown");
    }
}
