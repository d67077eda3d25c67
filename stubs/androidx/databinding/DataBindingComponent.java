// Stand-in for the androidx data binding runtime, which no registry here serves: the type of the
// binding component that the generated bindings take. This app declares no binding adapters, so
// it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
