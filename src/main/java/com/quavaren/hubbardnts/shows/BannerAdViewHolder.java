/*
 * Recycler view holder that shows one Ad Manager banner inside a FrameLayout item view. bind
 * creates the ad view the first time, or when the ad unit id changes, sizes it from the
 * banner_ad_width and banner_ad_height dimensions and requests an ad at once. Rebinding with the
 * same id keeps the ad already loaded. resume and pause pass lifecycle changes to the ad when one
 * exists.
 */
package com.quavaren.hubbardnts.shows;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

public class BannerAdViewHolder extends BindingViewholder {

    private AdManagerAdView ad;

    private ViewDataBinding binding;

    private final int width;
    private final int height;

    /**
     * Reads the pixel sizes once so that every bind reuses them; the binding kept is the one
     * obtained by binding itemView.
     */
    public BannerAdViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = DataBindingUtil.bind(itemView);
        Resources res = itemView.getResources();
        width = res.getDimensionPixelSize(R.dimen.banner_ad_width);
        height = res.getDimensionPixelSize(R.dimen.banner_ad_height);
    }

    @Nullable
    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Leaves binding unset, so getBinding returns null for holders made this way.
     */
    BannerAdViewHolder(View itemView) {
        super(itemView);
        Resources res = itemView.getResources();
        width = res.getDimensionPixelSize(R.dimen.banner_ad_width);
        height = res.getDimensionPixelSize(R.dimen.banner_ad_height);
    }

    public void bind(String adUnitId) {
        // An ad for another unit is removed from the frame and destroyed before its replacement is
        // built, so the frame never holds two ads; once an ad exists, a null adUnitId throws here.
        if (ad != null && !adUnitId.equals(ad.getAdUnitId())) {
            ((FrameLayout) itemView).removeView(ad);
            ad.destroy();
            ad = null;
        }
        if (ad == null) {
            ad = new AdManagerAdView(itemView.getContext());
            ad.setId(R.id.bannerAdView);
            ad.setAdSizes(AdSize.BANNER);
            ad.setAdUnitId(adUnitId);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
            ((FrameLayout) itemView).addView(ad, lp);

            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            ad.loadAd(request);
        }
    }

    public void resume() {
        if (ad != null) {
            ad.resume();
        }
    }

    public void pause() {
        if (ad != null) {
            ad.pause();
        }
    }
}
