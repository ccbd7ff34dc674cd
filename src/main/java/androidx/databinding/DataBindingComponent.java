package androidx.databinding;

/**
 * The binding component DataBinding generates for the app: the app's binding adapters are all
 * static, so it has no instance adapters to provide.
 */
public interface DataBindingComponent {
}
