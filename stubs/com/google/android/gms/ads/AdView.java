// Stand-in for the ads SDK's banner: keeps the last request, shows no ad.
package com.google.android.gms.ads;

/**
 * The public request field exists only in this stub, so tests can read or clear it.
 */
public class AdView extends android.view.View {

    public AdRequest request;

    public AdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
