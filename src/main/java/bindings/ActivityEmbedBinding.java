/*
 * Wraps the embed layout, whose one looked-up view is a WebView, as a full ViewDataBinding. Three
 * inflate overloads lead to the constructor: the one-argument form inflates with no parent, and
 * the two-argument form passes attach as false to the three-argument form. The data-binding hooks
 * do nothing, since no variables are bound.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout activity_embed (the embed page screen), written by hand in place of the data-binding plug-in's.
 */
public class ActivityEmbedBinding extends ViewDataBinding {

    public final WebView webView;

    public ActivityEmbedBinding(DataBindingComponent component, View root) {
        // The 0 means no local fields are observed, which matches onFieldChange always answering
        // false.
        super(component, root, 0);
        webView = root.findViewById(R.id.web_view);
        setRootTag(root);
    }

    public static ActivityEmbedBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater gives the root no LayoutParams from a parent, so the
        // caller decides where the root goes and how it is sized.
        return new ActivityEmbedBinding(null, inflater.inflate(R.layout.activity_embed, null, false));
    }

    public static ActivityEmbedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityEmbedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityEmbedBinding(null, inflater.inflate(R.layout.activity_embed, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

