/*
 * Page is mutable paging metadata with a query, current page, page count, page size and total
 * result count. Moshi fills it by matching the @Json keys on its fields. It also implements
 * Parcelable, so it can be carried in Android bundles and intents. Fields are boxed Integers, so
 * keys missing from the JSON stay null instead of becoming 0.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public class Page implements Parcelable {

    @Json(name = "query")
    private String query;
    @Json(name = "current_page")
    private Integer currentPage;
    @Json(name = "num_page")
    private Integer numPage;
    @Json(name = "per_page")
    private Integer perPage;
    @Json(name = "total_result_count")
    private Integer totalResultCount;

    /**
     * Android reads this static field to rebuild Page objects from a parcel.
     */
    public final static Parcelable.Creator<Page> CREATOR = new Creator<Page>() {

        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return (new Page[size]);
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them, because a parcel has no field
     * names. If you add or reorder a field in one method without the other, every later value ends
     * up in the wrong field.
     */
    protected Page(Parcel in) {
        this.query = (String) in.readValue((String.class.getClassLoader()));
        this.currentPage = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.numPage = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.perPage = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.totalResultCount = (Integer) in.readValue((Integer.class.getClassLoader()));
    }

    public Page() {
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getNumPage() {
        return numPage;
    }

    public void setNumPage(Integer numPage) {
        this.numPage = numPage;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public Integer getTotalResultCount() {
        return totalResultCount;
    }

    public void setTotalResultCount(Integer totalResultCount) {
        this.totalResultCount = totalResultCount;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so null fields are written as null and
        // readValue restores them as null.
        dest.writeValue(query);
        dest.writeValue(currentPage);
        dest.writeValue(numPage);
        dest.writeValue(perPage);
        dest.writeValue(totalResultCount);
    }
}
