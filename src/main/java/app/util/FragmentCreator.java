/*
 * Creates a fragment reflectively and stores a ViewModelProvidersWrapper in a new arguments bundle
 * under the key ViewModelProvidersWrapper; createFragment does the same with a newly constructed
 * wrapper.
 */
package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import assa.util.ViewModelProvidersWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCreator {
    public static final <T extends Fragment> T createFragmentWithWrapper(Class<T> modelClass, ViewModelProvidersWrapper viewModelProvidersWrapper) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            Intrinsics.checkNotNullParameter(viewModelProvidersWrapper, "viewModelProvidersWrapper");
            // Class.newInstance needs an accessible no-argument constructor; its checked
            // exceptions are rethrown unchanged through sneakyThrow.
            T fragment = modelClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ViewModelProvidersWrapper", viewModelProvidersWrapper);
            fragment.setArguments(bundle);
            Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
            return fragment;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final <T extends Fragment> T createFragment(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) createFragmentWithWrapper(modelClass, new ViewModelProvidersWrapper());
    }

    /**
     * Throws the Throwable as is, without wrapping; the return type only lets callers write throw
     * in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
