// Stand-in for the unserved androidx data-binding runtime: the binding component type that
// generated bindings pass around. The app declares no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
