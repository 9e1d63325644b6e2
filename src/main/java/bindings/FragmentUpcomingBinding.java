package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of layout fragment_upcoming (the upcoming screen), written by hand in place of the data-binding plug-in's.
 * progressBar and loadingView are the one progress bar: the screen shows it and the list's observer hides it.
 */
public class FragmentUpcomingBinding extends PlainBinding {

    public final View appBar;
    public final Toolbar toolbar;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final CircleIndicator2 indicator;

    public FragmentUpcomingBinding(DataBindingComponent component, View root) {
        super(component, root);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        container = root.findViewById(R.id.container);
        recyclerView = root.findViewById(R.id.recycler_view);
        progressBar = root.findViewById(R.id.progress_bar);
        loadingView = progressBar;
        emptyView = root.findViewById(R.id.empty_view);
        indicator = root.findViewById(R.id.indicator);
    }
}
