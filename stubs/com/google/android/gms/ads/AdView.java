// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
// A banner shows nothing: this view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No banner is served, so there is nothing to load or show. */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Empty here; the library's AdView pauses, resumes and frees its ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
