// Stand-in for the JD ad SDK (an ad service, not served here).
package com.jd.ad.sdk.widget;

public abstract class JadCustomController {
    public abstract String getOaid();
}
