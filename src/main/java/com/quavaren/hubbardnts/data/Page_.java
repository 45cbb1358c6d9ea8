package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * One search result: the page's title and the URL it opens. Parcelable because Records, which
 * holds the results, is.
 */
public class Page_ implements Parcelable {

    @Json(name = "title")
    private String title;
    @Json(name = "url")
    private String url;

    public final static Parcelable.Creator<Page_> CREATOR = new Creator<Page_>() {

        @Override
        public Page_ createFromParcel(Parcel in) {
            return new Page_(in);
        }

        @Override
        public Page_[] newArray(int size) {
            return (new Page_[size]);
        }
    };

    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    protected Page_(Parcel in) {
        this.title = (String) in.readValue((String.class.getClassLoader()));
        this.url = (String) in.readValue((String.class.getClassLoader()));
    }

    public Page_() {
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(url);
    }
}
