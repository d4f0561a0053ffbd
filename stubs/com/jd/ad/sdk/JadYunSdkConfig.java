// Stand-in for the JD ad SDK (an ad service, not served here).
package com.jd.ad.sdk;

import com.jd.ad.sdk.widget.JadCustomController;

public class JadYunSdkConfig {
    public String appId;
    public boolean enableLog;
    public JadCustomController customController;

    public static final class Builder extends JadYunSdkConfig {
        public JadYunSdkConfig build() { return this; }
    }
}
