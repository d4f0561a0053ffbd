// Stand-in for the JD ad SDK (an ad service, not served here): dismissed after its skip time.
package com.jd.ad.sdk.imp.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.jd.ad.sdk.imp.JadAd;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

public class JadSplash extends JadAd {
    public JadSplash(Context context, JadPlacementParams params, JadListener listener) {
        super(context, params, listener);
    }

    @Override
    protected void onShown() {
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, params.skipTime * 1000L);
    }
}
