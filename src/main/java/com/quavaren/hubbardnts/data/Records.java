/*
 * Holds a list of Page_ entries, which Moshi fills from the "page" key. It carries that list
 * across Android parcels by writing and reading this single list in the same order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

public class Records implements Parcelable {

    @Json(name = "page")
    private List<Page_> page = null;
    public final static Parcelable.Creator<Records> CREATOR = new Creator<Records>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Records createFromParcel(Parcel in) {
            return new Records(in);
        }

        public Records[] newArray(int size) {
            return (new Records[size]);
        }

    };

    /**
     * Reads back what writeToParcel wrote, loading the elements into a fresh list with Page_'s
     * class loader. A null list written by writeList comes back as an empty list, not null.
     */
    protected Records(Parcel in) {
        this.page = new ArrayList<>();
        in.readList(this.page, (com.quavaren.hubbardnts.data.Page_.class.getClassLoader()));
    }

    public Records() {
    }

    public List<Page_> getPage() {
        return page;
    }

    public void setPage(List<Page_> page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(page);
    }

}
