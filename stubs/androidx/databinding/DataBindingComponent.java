// Replacement for androidx.databinding (databinding-runtime is served by no registry here): the component type.
package androidx.databinding;

public interface DataBindingComponent {
}
