/*
 * Stateless Parcelable that lets a ViewModel lookup helper be passed through a Parcel. It writes a
 * single int, and the creator reads that int back and returns a new instance, so both sides must
 * stay in step. getViewModel fetches or creates the fragment-scoped ViewModel of the given class.
 */
package assa.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

@SuppressLint("ParcelCreator")
public class ViewModelProvidersWrapper implements Parcelable {
    public static final Parcelable.Creator<ViewModelProvidersWrapper> CREATOR = new ViewModelProvidersWrapper.WrapperCreator();

    public <T extends ViewModel> T getViewModel(Fragment fragment, Class<T> modelClass) {
        return ViewModelProviders.of(fragment).get(modelClass);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only a marker value is written; createFromParcel must read exactly this one int so the
        // parcel position stays aligned.
        out.writeInt(1);
    }

    public static final class WrapperCreator implements Parcelable.Creator<ViewModelProvidersWrapper> {
        @Override
        public final ViewModelProvidersWrapper createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new ViewModelProvidersWrapper();
        }

        @Override
        public final ViewModelProvidersWrapper[] newArray(int size) {
            return new ViewModelProvidersWrapper[size];
        }
    }
}
