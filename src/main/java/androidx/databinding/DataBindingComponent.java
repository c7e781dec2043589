package androidx.databinding;

/**
 * The component type that the data-binding compiler generates per app, with one getter for each
 * class of instance binding adapters. The app's layouts use no such adapters, so it is empty.
 */
public interface DataBindingComponent {
}
