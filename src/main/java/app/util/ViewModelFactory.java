/*
 * Builds one instance through createInstance on the first getInstance call and returns it
 * afterwards. Later Application arguments are ignored, and a null result is retried on the next
 * call.
 */
package app.util;

import android.app.Application;

public abstract class ViewModelFactory<T> {
    private T instance;

    public final T getInstance(Application application) {
        if (this.instance == null) {
            this.instance = createInstance(application);
        }
        T t = this.instance;
        return t;
    }

    protected abstract T createInstance(Application application);
}
