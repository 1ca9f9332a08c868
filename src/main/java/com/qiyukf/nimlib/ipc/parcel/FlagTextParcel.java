/*
 * Carries either a boolean flag or a text string across a Parcel; each public constructor sets one
 * and leaves the other at its default, so text stays null beside a flag and the flag reads false
 * beside a text.
 */
package com.qiyukf.nimlib.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class FlagTextParcel implements Parcelable, Serializable {
    private byte flag;
    private String text;

    public FlagTextParcel(boolean flag) {
        this.flag = flag ? (byte) 1 : 0;
    }

    public boolean isFlag() {
        return this.flag == 1;
    }

    public String getText() {
        return this.text;
    }

    public FlagTextParcel(String text) {
        this.text = text;
    }

    /**
     * Must read in the same order writeToParcel writes: flag byte first, then the string.
     */
    private FlagTextParcel(Parcel parcel) {
        this.flag = parcel.readByte();
        this.text = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.flag);
        dest.writeString(this.text);
    }

    public static final Creator<FlagTextParcel> CREATOR = new Creator<FlagTextParcel>() {
        public FlagTextParcel createFromParcel(Parcel parcel) {
            return new FlagTextParcel(parcel);
        }

        public FlagTextParcel[] newArray(int size) {
            return new FlagTextParcel[size];
        }
    };
}
