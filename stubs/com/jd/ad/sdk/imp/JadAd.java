// Stand-in for the JD ad SDK (an ad service, not served here): a load fails before init or with an
// empty placement id; else it asks the controller for the OAID and renders a placeholder "AD" box.
package com.jd.ad.sdk.imp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.work.JadPlacementParams;

public abstract class JadAd {
    protected final Context context;
    protected final JadPlacementParams params;
    protected final JadListener listener;

    protected JadAd(Context context, JadPlacementParams params, JadListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        JadYunSdkConfig config = JadYunSdk.getConfig();
        if (config == null || params.placementId == null || params.placementId.isEmpty()) {
            listener.onAdLoadFailed(1, "SDK not initialised or no placement id");
            return;
        }
        String oaid = config.customController.getOaid();
        listener.onAdLoadSuccess();
        TextView adView = new TextView(context);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        adView.setTag(oaid);
        adView.setLayoutParams(new ViewGroup.LayoutParams(toPx(params.width), toPx(params.height)));
        listener.onAdRenderSuccess(adView);
        listener.onAdExposure();
        onShown();
    }

    protected void onShown() {}

    private int toPx(float dp) {
        return dp < 0 ? (int) dp : Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
