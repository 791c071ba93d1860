// Stand-in for the audience network ads SDK: no ad ever fills and no server is reached.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** A tap on one of the clickable views counts as a click on the ad. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("AudienceNetwork", "native ad " + placementId + " clicked");
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }
}
