// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not): the overlay that introduces the Cast button. The button stays hidden here, so none shows.
package com.google.android.gms.cast.framework;

/** An overlay pointing at the Cast button. */
public interface IntroductoryOverlay {
    void remove();

    /** Shows the overlay; the Cast button stays hidden here, so nothing shows. */
    default void show() {
    }

    /** Builds the overlay for a menu item's Cast button (the settings are kept but nothing is drawn). */
    final class Builder {
        private final android.app.Activity activity;
        private final android.view.MenuItem menuItem;
        private String titleText;
        private int overlayColor;
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        public Builder(android.app.Activity activity, android.view.MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOverlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        /** An overlay whose remove() tells the dismissed listener, as the framework does. */
        public IntroductoryOverlay build() {
            OnOverlayDismissedListener dismissed = listener;
            return () -> {
                if (dismissed != null) {
                    dismissed.onOverlayDismissed();
                }
            };
        }
    }

    /** Told when the user dismisses the overlay. */
    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }
}
