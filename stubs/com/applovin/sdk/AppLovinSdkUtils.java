// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): size holder of an ad.
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static final class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
