package androidx.databinding;

/**
 * The app's binding component. Its binding adapters are all static, so there are no instance
 * adapters for it to hand out.
 */
public interface DataBindingComponent {
}
