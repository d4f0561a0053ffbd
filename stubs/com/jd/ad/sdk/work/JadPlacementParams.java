// Stand-in for the JD ad SDK (an ad service, not served here). Sizes in dp, or -1 / -2.
package com.jd.ad.sdk.work;

public final class JadPlacementParams {
    public String placementId;
    public float width;
    public float height;
    public int skipTime;

    public static final class Builder {
        private final JadPlacementParams params = new JadPlacementParams();

        public Builder setPlacementId(String placementId) {
            params.placementId = placementId;
            return this;
        }

        public Builder setSize(float width, float height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * This stub drops the tolerate time, click area type and close-hide flag, which the SDK's
         * builder keeps in the params.
         */
        public Builder setTolerateTime(float tolerateTime) { return this; }

        public Builder setSkipTime(int skipTime) {
            params.skipTime = skipTime;
            return this;
        }

        public Builder setSplashAdClickAreaType(int splashAdClickAreaType) { return this; }

        public Builder setCloseHide(boolean closeHide) { return this; }

        public JadPlacementParams build() { return params; }
    }
}
