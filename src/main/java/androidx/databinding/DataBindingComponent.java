package androidx.databinding;

/**
 * The application's data-binding component. None of the app's binding adapters are instance
 * methods, so the component provides no adapter instances.
 */
public interface DataBindingComponent {
}
