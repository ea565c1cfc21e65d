// Stand-in for the DataBindingComponent that the data-binding compiler writes: the app's binding adapters are all static, so it holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
