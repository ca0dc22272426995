package androidx.databinding;

/**
 * The binding component interface the data binding compiler would generate; this app's layouts use
 * no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
