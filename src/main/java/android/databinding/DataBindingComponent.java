package android.databinding;

/**
 * One getter per class whose instance (non-static) binding adapters the binding classes call
 * through mBindingComponent. The lib's binding adapters are all static, so lib adds none.
 */
public interface DataBindingComponent {
}
