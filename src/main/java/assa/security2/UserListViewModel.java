/*
 * Screen model for the user list, backed by the shared RegistrationRepository from its factory. It
 * stores the repository's live user list in a field, while getUsers calls fetchUsers each time it
 * is called, and saveUser hands the user straight to the repository.
 */
package assa.security2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import assa.commonmodel.user.User;
import kotlin.jvm.internal.Intrinsics;
import app.data.Resource;

import java.util.List;

public final class UserListViewModel extends AndroidViewModel {
    private final RegistrationRepository repository;
    private final LiveData<Resource<List<User>>> users;

    public UserListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        RegistrationRepository companion = RegistrationRepository.FACTORY.getInstance(application);
        this.repository = companion;
        this.users = companion.getUsersLive();
    }

    public final LiveData<Resource<List<User>>> getUsers() {
        return this.repository.fetchUsers();
    }

    public final void saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.repository.saveUser(user);
    }
}
