package androidx.databinding;

/**
 * Empty, since the app declares no instance BindingAdapters of its own.
 */
public interface DataBindingComponent {
}
