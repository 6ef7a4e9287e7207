/*
 * Carries one article label (id, name, colour string, display style) and lets Android pass it in a
 * Parcel: writeToParcel flattens the four fields, and CREATOR rebuilds them through the Parcel
 * constructor.
 */
package com.jalvilia.net.response

import android.os.Parcel
import android.os.Parcelable

data class ArticleTag(
    var labelId: Int,
    var labelName: String?,
    var labalColor: String?,
    var displayStyle: Int
):Parcelable{
    /**
     * Reads in the order writeToParcel writes (int, string, string, int); changing one side alone
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(labelId)
            writeString(labelName)
            writeString(labalColor)
            writeInt(displayStyle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleTag> {
        override fun createFromParcel(parcel: Parcel): ArticleTag {
            return ArticleTag(parcel)
        }

        /**
         * Returns an array of size null slots; no tags are created here.
         */
        override fun newArray(size: Int): Array<ArticleTag?> {
            return arrayOfNulls(size)
        }
    }
}
