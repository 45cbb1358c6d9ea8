package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * A search response: the paging facts and the result records.
 */
public class Search implements Parcelable {

    @Json(name = "page")
    private Page page;
    @Json(name = "records")
    private Records records;

    public final static Parcelable.Creator<Search> CREATOR = new Creator<Search>() {

        @Override
        public Search createFromParcel(Parcel in) {
            return new Search(in);
        }

        @Override
        public Search[] newArray(int size) {
            return (new Search[size]);
        }
    };

    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    protected Search(Parcel in) {
        this.page = (Page) in.readValue((Page.class.getClassLoader()));
        this.records = (Records) in.readValue((Records.class.getClassLoader()));
    }

    public Search() {
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public Records getRecords() {
        return records;
    }

    public void setRecords(Records records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(page);
        dest.writeValue(records);
    }
}
