package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler would generate. The app declares
 * no instance binding adapters, so it has no methods; bindings are created with a null component.
 */
public interface DataBindingComponent {
}
