/*
 * Feed entry for a banner ad, holding an enabled flag and a banner string, with Parcel support and
 * value equality. newInstance hands out one shared instance, created on first call and put at the
 * front of a static list. getBannerAdList returns that list to callers. Instances built through
 * the public constructor or from a Parcel are not added to the list.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BannerAd extends FeedItem {

    private boolean mIsEnabled;

    private String mBannerAd;

    /**
     * Set once by newInstance and never cleared, so every later call returns this same object.
     */
    private static BannerAd mInstance;

    /**
     * Static, so every BannerAd returns this same list object from getBannerAdList.
     */
    private static List<BannerAd> mBannerAdInstances = new ArrayList<>();

    public static BannerAd newInstance() {
        if (mInstance == null) {
            mInstance = new BannerAd();
            mBannerAdInstances.add(0, mInstance);
        }
        return mInstance;
    }

    public List<BannerAd> getBannerAdList() {
        return mBannerAdInstances;
    }

    public BannerAd() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them: one byte for the flag, where any
     * nonzero value means true, then the string.
     */
    private BannerAd(Parcel in) {
        mIsEnabled = in.readByte() != 0;
        mBannerAd = in.readString();
    }

    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.mIsEnabled = isEnabled;
    }

    public String getBannerAd() {
        return mBannerAd;
    }

    public void setBannerAd(String bannerAd) {
        this.mBannerAd = bannerAd;
    }

    public static final Creator<BannerAd> CREATOR = new Creator<BannerAd>() {
        @Override
        public BannerAd createFromParcel(Parcel in) {
            return new BannerAd(in);
        }

        @Override
        public BannerAd[] newArray(int size) {
            return new BannerAd[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte, 1 or 0, because it is written with writeByte.
        dest.writeByte((byte) (mIsEnabled ? 1 : 0));
        dest.writeString(mBannerAd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getFeedItemType() {
        return BANNER_AD_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // If the object is compared with itself then return true
        if (obj == this) {
            return true;
        }

        /* Check if obj is an instance of BannerAd or not
          "null instanceof [type]" also returns false */
        if (!(obj instanceof BannerAd)) {
            return false;
        }

        // typecast obj to BannerAd so that we can compare data members
        BannerAd bannerAd = (BannerAd) obj;

        // Compare the data members and return accordingly
        return new EqualsBuilder().append(this.getBannerAd(), bannerAd.getBannerAd())
                .append(this.getIsEnabled(), bannerAd.getIsEnabled())
                .append(this.getFeedItemType(), bannerAd.getFeedItemType())
                .append(this.getBannerAdList(), bannerAd.getBannerAdList())
                .isEquals();
    }

    /**
     * Built from the banner string, the flag and the type; two ads equal under equals give the
     * same hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getBannerAd())
                .append(getIsEnabled())
                .append(getFeedItemType())
                .toHashCode();
    }
}
