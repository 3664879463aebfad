// Stand-in for Google Mobile Ads, which no registry here serves; not the real SDK.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
