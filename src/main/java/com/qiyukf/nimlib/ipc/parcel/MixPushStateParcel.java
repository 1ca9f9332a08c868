package com.qiyukf.nimlib.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the vendor push the server knows for this device is on (code, flag, text).
 */
public final class MixPushStateParcel implements Parcelable {
    public final int code;
    public final boolean flag;
    public final String text;

    public MixPushStateParcel(int code, boolean flag, String text) {
        this.code = code;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(flag ? 1 : 0);
        dest.writeString(text);
    }

    public static final Creator<MixPushStateParcel> CREATOR = new Creator<MixPushStateParcel>() {
        @Override
        public MixPushStateParcel createFromParcel(Parcel p) {
            return new MixPushStateParcel(p.readInt(), p.readInt() == 1, p.readString());
        }

        @Override
        public MixPushStateParcel[] newArray(int size) {
            return new MixPushStateParcel[size];
        }
    };

    @Override
    public String toString() {
        return "MixPushState{code=" + code + ", flag=" + flag + ", text=" + text + "}";
    }
}
