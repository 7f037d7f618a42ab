package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates in the app. The layouts use no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
