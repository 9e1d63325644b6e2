package androidx.databinding;

/** The binding component interface that the data-binding plug-in generates into each app; the app has no binding adapters. */
public interface DataBindingComponent {
}
