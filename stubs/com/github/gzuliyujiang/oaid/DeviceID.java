// Stand-in for the OAID library (a device ID service, not served here): reads the device's
// "oaid" secure setting; while there is none the getter gets an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public final class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        String oaid = Settings.Secure.getString(context.getContentResolver(), "oaid");
        if (oaid == null) getter.onOAIDGetError(new IllegalStateException("no OAID"));
        else getter.onOAIDGetComplete(oaid);
    }
}
