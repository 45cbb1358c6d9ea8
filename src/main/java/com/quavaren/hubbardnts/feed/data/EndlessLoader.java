package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.quavaren.hubbardnts.BR;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Feed item whose only state is a loading flag, held in an ObservableBoolean.
 */
public class EndlessLoader extends FeedItem {

    /**
     * Starts false, so a newly constructed loader reports not loading.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    public EndlessLoader() {

    }

    /**
     * Restores only the loading flag and must stay in step with the single byte written by
     * writeToParcel.
     */
    private EndlessLoader(Parcel in) {
        loading.set(in.readByte() != 0);
    }

    @Bindable
    public boolean isLoading() {
        return loading.get();
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
        notifyPropertyChanged(BR.loading);
    }

    /**
     * Equality depends only on the loading flag, so any two loaders in the same state are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // If the object is compared with itself then return true
        if (obj == this) {
            return true;
        }

        /* Check if obj is an instance of EndlessLoader or not
          "null instanceof [type]" also returns false */
        if (!(obj instanceof EndlessLoader)) {
            return false;
        }

        // typecast obj to EndlessLoader so that we can compare data members
        EndlessLoader loader = (EndlessLoader) obj;

        // Compare the data members and return accordingly
        return new EqualsBuilder().append(this.isLoading(), loader.isLoading())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.isLoading()).toHashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.loading.get() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getFeedItemType() {
        return LOADER_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    public static final Creator<EndlessLoader> CREATOR = new Creator<EndlessLoader>() {
        @Override
        public EndlessLoader createFromParcel(Parcel in) {
            return new EndlessLoader(in);
        }

        @Override
        public EndlessLoader[] newArray(int size) {
            return new EndlessLoader[size];
        }
    };
}
