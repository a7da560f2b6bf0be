/*
 * Carries one error entry, made of an id, a name, main and detail error texts, a reason and a
 * remedy, as a value object that can cross Android parcels. Equality, hashing and toString all
 * cover the same six fields. writeToParcel and ErrorStatusCreator.createFromParcel share a fixed
 * field order.
 */
package assa.commonmodel.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("ParcelCreator")
public final class ErrorStatus implements Parcelable {

    public static final Creator<ErrorStatus> CREATOR = new ErrorStatusCreator();

    private final int id;

    @NonNull
    private final String name;

    @NonNull
    private String mainErr;

    @NonNull
    private String detailErr;

    @NonNull
    private String reason;

    @NonNull
    private String remedy;

    /**
     * All five text parameters are checked for null, so no string field is ever null after
     * construction. That is what lets hashCode call hashCode on each of them without a null guard.
     */
    public ErrorStatus(int id, @NonNull String name, @NonNull String mainErr, @NonNull String detailErr,
                       @NonNull String reason, @NonNull String remedy) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mainErr, "mainErr");
        Intrinsics.checkNotNullParameter(detailErr, "detailErr");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(remedy, "remedy");

        this.id = id;
        this.name = name;
        this.mainErr = mainErr;
        this.detailErr = detailErr;
        this.reason = reason;
        this.remedy = remedy;
    }

    // Default-argument constructor: each set bit in mask replaces a text parameter with "".
    public ErrorStatus(int id, String name, String mainErr, String detailErr, String reason,
                       String remedy, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 16 and 32 match the third to sixth parameters. For example, mask 36 (4 + 32)
        // replaces mainErr and remedy and keeps detailErr and reason as passed. id and name have
        // no default bit.
        this(id, name, (mask & 4) != 0 ? "" : mainErr, (mask & 8) != 0 ? "" : detailErr,
                (mask & 16) != 0 ? "" : reason, (mask & 32) != 0 ? "" : remedy);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorStatus)) {
            return false;
        }
        ErrorStatus status = (ErrorStatus) obj;
        // Two statuses are equal only when the id and every text field match; Intrinsics.areEqual
        // compares the strings with equals.
        return this.id == status.id && Intrinsics.areEqual(this.name, status.name) && Intrinsics.areEqual(this.mainErr, status.mainErr) && Intrinsics.areEqual(this.detailErr, status.detailErr) && Intrinsics.areEqual(this.reason, status.reason) && Intrinsics.areEqual(this.remedy, status.remedy);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier of 31, so statuses that
        // equals treats as equal also hash alike, as the equals contract requires.
        return (((((((((this.id * 31) + this.name.hashCode()) * 31) + this.mainErr.hashCode()) * 31) + this.detailErr.hashCode()) * 31) + this.reason.hashCode()) * 31) + this.remedy.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorStatus(id=" + this.id + ", name=" + this.name + ", mainErr=" + this.mainErr + ", detailErr=" + this.detailErr + ", reason=" + this.reason + ", remedy=" + this.remedy + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

        Intrinsics.checkNotNullParameter(parcel, "out");

        // The six values go out in constructor order, which is the order the creator reads them
        // back.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(mainErr);
        parcel.writeString(detailErr);
        parcel.writeString(reason);
        parcel.writeString(remedy);
    }

    public static final class ErrorStatusCreator implements Creator<ErrorStatus> {

        @NonNull
        @Override
        public final ErrorStatus createFromParcel(@NonNull Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // If the parcel holds a null string in any text slot, the constructor's not-null check
            // throws instead of producing a status.
            return new ErrorStatus(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @NonNull
        @Override
        public final ErrorStatus[] newArray(int i) {
            return new ErrorStatus[i];
        }
    }

    public final int getId() {
        return this.id;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @NonNull
    public final String getReason() {
        return this.reason;
    }

    @NonNull
    public final String getRemedy() {
        return this.remedy;
    }
}
