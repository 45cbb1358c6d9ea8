/*
 * Feed section header of TITLE_TYPE that holds an enabled flag and a section title. A lazily
 * created shared instance is kept in a static field and registered at the front of a static list,
 * which every Title returns from getTitleList. Parceling writes the flag as one byte and then the
 * title.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Title extends FeedItem {
    /**
     * Shared by all Title objects; only newInstance adds to it.
     */
    private static List<Title> mTitleInstances = new ArrayList<>();
    private static Title mInstance;
    private boolean mIsEnabled;
    private String mRecyclerSectionTitle;

    /**
     * The first call creates the shared instance and inserts it at index 0. Later calls return
     * that same object without adding it again.
     */
    public static Title newInstance() {
        if (mInstance == null) {
            mInstance = new Title();
            mTitleInstances.add(0,mInstance);
        }
        return mInstance;
    }

    /**
     * An object made with this constructor is neither the shared instance nor added to the static
     * list.
     */
    public Title() {
    }

    public List<Title> getTitleList() {
        return mTitleInstances;
    }

    /**
     * Restores the flag from the byte written by writeToParcel, where any nonzero value means
     * true. The restored object is not added to the static list.
     */
    private Title(Parcel in) {
        mIsEnabled = in.readByte() != 0;
        mRecyclerSectionTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mIsEnabled ? 1 : 0));
        dest.writeString(mRecyclerSectionTitle);
    }

    @Override
    public int getFeedItemType() {
        return TITLE_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    public static final Parcelable.Creator<Title> CREATOR = new Parcelable.Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };

    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }

    public String getRecyclerSectionTitle() {
        return mRecyclerSectionTitle;
    }

    public void setRecyclerSectionTitle(String title) {
        mRecyclerSectionTitle = title;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Title)) {
            return false;
        }
        Title rhs = ((Title) other);
        // Both sides return the same static list from getTitleList. For plain Title objects the
        // result therefore rests on the enabled flag and the section title, the same two values
        // hashCode uses.
        return new EqualsBuilder()
                .append(getIsEnabled(), rhs.getIsEnabled())
                .append(getRecyclerSectionTitle(), rhs.getRecyclerSectionTitle())
                .append(getTitleList(), rhs.getTitleList())
                .append(getFeedItemType(), rhs.getFeedItemType())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIsEnabled())
                .append(getRecyclerSectionTitle())
                .toHashCode();
    }
}
