package com.quavaren.hubbardnts.rewards;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

/**
 * Sends every link to showWebsiteExternal. Returning true keeps the WebView itself from
 * navigating.
 */
class RewardFragment$3 extends WebViewClient {
	final RewardFragment rewardFragment;

	RewardFragment$3(RewardFragment fragment) {
		this.rewardFragment = fragment;
	}

	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      rewardFragment.showWebsiteExternal(url);
      return true;
   }

	/**
	 * From API 24 this overload is the one called, so both overloads must behave alike.
	 */
	@RequiresApi(
		api = 24
	)
	public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      rewardFragment.showWebsiteExternal(request.getUrl().toString());
      return true;
   }
}
