/*
 * Carries two ints, nums and id, across Android Parcel boundaries.
 */
package com.mibenix.probe.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InternalAssetsBean implements Parcelable {

    int nums;
    int id;

    public InternalAssetsBean() {}

    /**
     * Reads nums, then id. This order must match writeToParcel exactly, or the two values come
     * back swapped.
     */
    protected InternalAssetsBean(Parcel in) {
        nums = in.readInt();
        id = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, and it delegates to
     * the protected constructor.
     */
    public static final Creator<InternalAssetsBean> CREATOR = new Creator<InternalAssetsBean>() {
        @Override
        public InternalAssetsBean createFromParcel(Parcel in) {
            return new InternalAssetsBean(in);
        }

        @Override
        public InternalAssetsBean[] newArray(int size) {
            return new InternalAssetsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getNums() {
        return nums;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nums);
        dest.writeInt(id);
    }
}
