package assa.commonmodel.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/** A support contact kept in the Room table `Support` (primary key `id`, generated on insert). */
@Entity
public final class Support implements Parcelable {
    public static final Parcelable.Creator<Support> CREATOR = new Creator();
    private final String name;
    private final String phone;
    private final String email;
    private final String url;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public Support(String name, String phone, String email, String url) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.url = url;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
        parcel.writeString(this.url);
        parcel.writeInt(this.id);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Support)) {
            return false;
        }
        Support other = (Support) object;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.url, other.url) && this.id == other.id;
    }

    @Override
    public int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        result = (result * 31) + (this.phone == null ? 0 : this.phone.hashCode());
        result = (result * 31) + (this.email == null ? 0 : this.email.hashCode());
        return (((result * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + this.id;
    }

    @Override
    public String toString() {
        return "Support(name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", url=" + this.url + ", id=" + this.id + ")";
    }

    public static final class Creator implements Parcelable.Creator<Support> {
        @Override
        public final Support createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Support support = new Support(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            support.setId(parcel.readInt());
            return support;
        }

        @Override
        public final Support[] newArray(int size) {
            return new Support[size];
        }
    }
}
