// Stand-in for androidx.databinding (data-binding runtime, not served): the component that
// generated bindings carry. No binding adapter of this app needs an instance.
package androidx.databinding;

public interface DataBindingComponent {
}
