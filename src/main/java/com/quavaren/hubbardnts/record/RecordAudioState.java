/*
 * Holds the view model's five UI flags and carries them through a Parcel. writeToParcel stores
 * each flag as 1 or 0. The private constructor reads them back in the same order: permission
 * needed, permission granted, loading, send error, recording error. Adding or reordering a field
 * means changing both sides together.
 */
package com.quavaren.hubbardnts.record;

import android.os.Parcel;
import android.os.Parcelable;

class RecordAudioState implements Parcelable {
    boolean loading;
    boolean recordPermissionGranted;
    boolean recordPermissionNeeded;
    boolean sendError;
    boolean recordingError;

    RecordAudioState() {}

    private RecordAudioState(Parcel source) {
        // Only the value 1 reads as true; any other int yields false.
        recordPermissionNeeded = source.readInt() == 1;
        recordPermissionGranted = source.readInt() == 1;
        loading = source.readInt() == 1;
        sendError = source.readInt() == 1;
        recordingError = source.readInt() == 1;
    }

    public static final Creator<RecordAudioState> CREATOR = new Creator<RecordAudioState>() {
        @Override
        public RecordAudioState createFromParcel(Parcel in) { return new RecordAudioState(in); }
        @Override
        public RecordAudioState[] newArray(int size) { return new RecordAudioState[size]; }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(recordPermissionNeeded ? 1 : 0);
        parcel.writeInt(recordPermissionGranted ? 1 : 0);
        parcel.writeInt(loading ? 1 : 0);
        parcel.writeInt(sendError ? 1 : 0);
        parcel.writeInt(recordingError ? 1 : 0);
    }
}
