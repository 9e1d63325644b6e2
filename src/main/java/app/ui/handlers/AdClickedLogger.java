/*
 * Answers an ad-click callback by reading one static value from the ads controller's callback
 * class.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedLogger implements OnAdClicked {

		@Override
		public final void adClicked() {
            int value = AdsController.AdsCallback.value;
        }
}
