/*
 * Opens each link tapped in the story WebView in whatever app handles ACTION_VIEW for that URL,
 * started from the story fragment, instead of loading it in the WebView. The String and
 * WebResourceRequest callbacks do the same thing.
 */
package com.quavaren.hubbardnts.feed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkWebViewClient extends WebViewClient {
    final ShowStoryFragment storyFragment;

    ExternalLinkWebViewClient(ShowStoryFragment storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            storyFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // Do nothing
        }
        // Returning true stops the WebView from loading the URL itself, even when no app could
        // take the intent and the exception was ignored.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            storyFragment.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        } catch (ActivityNotFoundException ignored) {
            // Do nothing
        }
        return true;
    }
}
