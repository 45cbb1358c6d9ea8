package com.quavaren.hubbardnts.feed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

class ShowStoryWebViewClient extends WebViewClient {
    final ShowStoryFragment storyFragment;

    ShowStoryWebViewClient(ShowStoryFragment storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.d(ShowStoryFragment.TAG, "onPageFinished");
        // All three values must be present; otherwise only the PodcastOne rewrite runs.
        if (storyFragment.mStory != null && storyFragment.mStory.getPodcastId() != null && storyFragment.mStory.getPodcastAudioUrl() != null) {
            storyFragment.trackPodcast(storyFragment.mStory.getPodcastId());
            // The podcast id is inserted into the script's indexOf argument through %s; Locale.US
            // keeps the formatting independent of the device locale.
            String soundCloudScript = String.format(Locale.US, "var iframes = document.body.getElementsByTagName('iframe');\n" +
                            "var returnStr = \"not found\";\n" +
                            "for (var i=0; i < iframes.length; i++) {\n" +
                            "    if(iframes[i].src.indexOf('soundcloud') != -1) {\n" +
                            "        if(iframes[i].src.indexOf('%s') != -1) {\n" +
                            "            iframes[i].style.display = 'none';\n" +
                            "            returnStr = \"found\";\n" +
                            "        }\n" +
                            "    }\n" +
                            "}\n" +
                            "returnStr.toString();",
                    storyFragment.mStory.getPodcastId());
            // The script returns "found" or "not found", and that result is only logged.
            view.evaluateJavascript(soundCloudScript, returnVal ->
                Log.d(ShowStoryFragment.TAG, "remove soundcloud: " + returnVal));
        }

        // replace PodcastOne iframes with a play link and report the podcast id
        view.evaluateJavascript("function is_numeric(str){\n" +
                "    return /^\\d+$/.test(str);\n" +
                "}\n" +
                "\n" +
                "var iframes = document.body.getElementsByTagName('iframe')\n" +
                "var returnStr = \"\"\n" +
                "for (var i=0; i < iframes.length; i++) {\n" +
                "    if(iframes[i].src.indexOf('podcastone') != -1) {\n" +
                "        if(iframes[i].src.indexOf('pid=') != -1) {\n" +
                "            var source = iframes[i].src\n" +
                "            var start = source.indexOf('pid=') + 4\n" +
                "            source = source.slice(start)\n" +
                "            start = 0\n" +
                "            while(is_numeric(source.slice(start,start+1))) {\n" +
                "                start += 1\n" +
                "            }\n" +
                "            var almostReturn = source.slice(0, start)\n" +
                "            \n" +
                "            var parts = almostReturn.split('&')\n" +
                "            returnStr = parts[0]\n" +
                "            \n" +
                "            var p = document.createElement(\"p\")\n" +
                "            \n" +
                "            p.innerHTML = \"<p></p><div id=\\\"pl_\" + parts[0] + \"\\\" class=\\\"podstyle\\\" style=\\\"visibility:hidden;width:300px;height:70px;text-align:left;font-size:12px;line-height:14px;border-width:1px;border-color:gray\\\"><a style=\\\"text-decoration:none\\\" href=\\\"pid://podcastStart/\" + parts[0] + \"\\\"><svg height=\\\"44px\\\" style=\\\"float:left;padding-top: 13px;padding-bottom: 13px;padding-left:5px;padding-right:5px\\\" viewBox=\\\"0 0 76.67 76.67\\\"><path class=\\\"svgPlay\\\" d=\\\"M38.33,0A38.33,38.33,0,1,0,76.67,38.33,38.33,38.33,0,0,0,38.33,0Zm0,71.33a33,33,0,1,1,33-33A33,33,0,0,1,38.33,71.33Z\\\"/><polygon class=\\\"svgPlay\\\" points=\\\"28.26 20.96 28.2 38.15 28.15 55.34 43.06 46.79 57.97 38.24 43.12 29.6 28.26 20.96\\\" /></svg><img src=\\\"\\\" id=\\\"devimg\\\" height=\\\"60px\\\" width=\\\"60px\\\" style=\\\"padding-top: 5px;padding-bottom: 5px;float:left;padding-left:5px;padding-right:5px\\\"><div id=\\\"podLineInfo\\\" style=\\\"height:60px;width:165px;padding-top: 10px;padding-bottom: 5px;float:left;padding-left:5px;padding-right:5px\\\">&nbsp;<br /><b>Start Audio</b></div></a></div><div style=\\\"clear:both;\\\"></div>\"\n" +
                "            \n" +
                "            iframes[i].replaceWith(p)\n" +
                "            break\n" +
                "        }\n" +
                "        \n" +
                "    }\n" +
                "}\n" +
                "returnStr.toString()\n"
                , result -> storyFragment.onPodcastReplaced(result));
        // Both scripts run asynchronously, so the progress bar is hidden without waiting for their
        // results.
        storyFragment.mProgress.setIndeterminate(false);
        storyFragment.mProgress.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // For pid: links, handlePodcastUri's return value decides whether the WebView still loads
        // the URL. Every other URL goes through openDefaultBrowser, which always returns true.
        if (url != null && url.startsWith("pid:")) {
            // handle PodcastOne audio
            return storyFragment.handlePodcastUri(Uri.parse(url));
        }
        return openDefaultBrowser(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same routing as the String overload, matched by scheme instead of prefix.
        if ("pid".equals(request.getUrl().getScheme())) {
            // handle PodcastOne audio
            return storyFragment.handlePodcastUri(request.getUrl());
        }
        return openDefaultBrowser(request.getUrl().toString());
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        Log.d(ShowStoryFragment.TAG, "onPageCommitVisible");
        // Runs in the page as a javascript: URL and hides only the first element with class
        // x_MsoNormal.
        view.loadUrl("javascript:(function() { document.getElementsByClassName('x_MsoNormal')[0].style.display='none'; })()");

        // Controls stay hidden until the first frame is visible. The progress bar is hidden here
        // as well as in onPageFinished, so whichever callback comes first removes it.
        storyFragment.mSingleStoryBinding.shareButton.setVisibility(View.VISIBLE);
        storyFragment.mSingleStoryBinding.bookmarkButton.setVisibility(View.VISIBLE);
        storyFragment.mWebView.setVisibility(View.VISIBLE);
        storyFragment.mSingleStoryBinding.copyrightContainer.setVisibility(View.VISIBLE);
        storyFragment.mProgress.setIndeterminate(false);
        storyFragment.mProgress.setVisibility(View.GONE);
        super.onPageCommitVisible(view, url);
    }

    boolean openDefaultBrowser(String url) {
        // Chrome is tried first. If that start fails, the package is cleared so the system may
        // pick any handler, and when none exists the tap is ignored. NEW_TASK starts the browser
        // in its own task.
        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        browseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browseIntent.setPackage("com.android.chrome");
        try {
            storyFragment.startActivity(browseIntent);
        } catch (ActivityNotFoundException | NullPointerException ex) {
            // Chrome browser presumably not installed, Allow user to choose
            browseIntent.setPackage(null);
            try {
                storyFragment.startActivity(browseIntent);
            } catch (ActivityNotFoundException anf) {
                // User does not have any browsers -- Ignore
            }
        }
        // Always true, so the WebView never navigates away from the story itself.
        return true;
    }
}
