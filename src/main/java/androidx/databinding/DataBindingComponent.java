package androidx.databinding;

/**
 * The binding component that the data binding compiler generates per app; no binding adapter of
 * this app needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
