// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): the component type that
// generated bindings pass around. Empty, as in the library: the generated code declares what a component offers.
package androidx.databinding;

public interface DataBindingComponent {
}
