/*
 * Holds the player's buffering, playing, live and alert flags and its artwork URL, and lets them
 * travel through a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order. Each boolean is stored as an int, 1 or 0.
 */
package com.quavaren.hubbardnts.player;

import android.os.Parcel;
import android.os.Parcelable;

class PlayerState implements Parcelable {

    boolean buffering;
    boolean playing;
    String artworkUrl;
    /**
     * A state made with the no-arg constructor starts live, while reading from a Parcel replaces
     * this with the stored value.
     */
    boolean live = true;
    boolean alert;

    PlayerState() {

    }

    private PlayerState(Parcel parcel) {
        // This read order must mirror writeToParcel. Any int other than 1 reads back as false.
        buffering = parcel.readInt() == 1;
        playing = parcel.readInt() == 1;
        artworkUrl = parcel.readString();
        live = parcel.readInt() == 1;
        alert = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(buffering ? 1 : 0);
        parcel.writeInt(playing ? 1 : 0);
        parcel.writeString(artworkUrl);
        parcel.writeInt(live ? 1 : 0);
        parcel.writeInt(alert ? 1 : 0);
    }

    public static final Creator<PlayerState> CREATOR = new Creator<PlayerState>() {
        @Override
        public PlayerState createFromParcel(Parcel in) {
            return new PlayerState(in);
        }

        @Override
        public PlayerState[] newArray(int size) {
            return new PlayerState[size];
        }
    };
}
