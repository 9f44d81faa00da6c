package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app; this app declares no
 * binding adapters, so it has no members. ViewDataBinding and the checked-in binding classes
 * refer to it.
 */
public interface DataBindingComponent {
}
