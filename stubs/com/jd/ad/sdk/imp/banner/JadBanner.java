// Stand-in for the JD ad SDK (an ad service, not served here).
package com.jd.ad.sdk.imp.banner;

import android.content.Context;
import com.jd.ad.sdk.imp.JadAd;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

public class JadBanner extends JadAd {
    public JadBanner(Context context, JadPlacementParams params, JadListener listener) {
        super(context, params, listener);
    }
}
