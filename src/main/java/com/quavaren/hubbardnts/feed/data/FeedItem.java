/*
 * Common base for every item shown in the feed. It makes items observable for data binding and
 * parcelable. Each subclass reports one of the type constants below and says whether it is an
 * article.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public abstract class FeedItem extends BaseObservable implements Parcelable {

    public static final int ARTICLE_TYPE = 0;

    public static final int HEADLINE_TYPE = 1;

    public static final int BANNER_AD_TYPE = 2;

    public static final int FOOTER_TYPE = 3;

    public static final int POST_TYPE = 4;

    public static final int POPULAR_POST_TYPE = 5;

    public static final int LATEST_STORY_TYPE = 6;

    public static final int TITLE_TYPE = 7;

    public static final int LOADER_TYPE = 8;

    public static final int QUICK_CLIPS_TYPE = 9;

    public static final int SLUG_ONLY_TYPE = 10;

    /**
     * Returns one of the constants above; for example, BannerAd returns BANNER_AD_TYPE, which is
     * 2.
     */
    public abstract int getFeedItemType();

    public abstract boolean isArticle();
}
