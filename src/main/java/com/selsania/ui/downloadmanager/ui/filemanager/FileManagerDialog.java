/*
 * Shows a folder's files in a list inside a pull-to-refresh layout built in code. The
 * FileController's files stream feeds two subscribers, one for the adapter and one for this
 * screen. onCreate pushes the first listing into the stream by hand, and the refresh listener is
 * wired separately. Both subscriptions are held in one container that onDestroy clears.
 */
package com.selsania.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;

import files.FileController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The download manager's file manager: the files of a folder (the app's files folder unless the intent names one in
 * "dir"), pulled down to reload.
 */
public class FileManagerDialog extends AppCompatActivity {

    public Binding binding;
    public FileController fileController;
    public final FileManagerAdapter adapter = new FileManagerAdapter();
    /** The "new folder" name dialog while it is shown. */
    public DialogFragment inputNameDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = getIntent().getStringExtra("dir");
        // Without a "dir" extra, the app's private files folder is shown.
        fileController = new FileController(dir != null ? new File(dir) : getFilesDir());
        binding = new Binding(new SwipeRefreshLayout(this), new RecyclerView(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The list is the refresh layout's only child, which is the single child that
        // SwipeRefreshLayout pulls.
        binding.swipeRefreshLayout.addView(binding.recyclerView);
        setContentView(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(new com.applovin.exoplayer2.e.b.c_2(this, 9));
        disposables.add(fileController.files.subscribe(new com.applovin.exoplayer2.a.n0_2(adapter, 11)::accept));
        disposables.add(fileController.files.subscribe(new com.applovin.exoplayer2.a.l_2(this, 14)::accept));
        // The first listing is pushed after both subscriptions exist, so each of them receives it.
        fileController.files.onNext(fileController.loadFiles());
    }

    @Override
    protected void onDestroy() {
        // Disposing stops later listings from reaching the adapter and this screen.
        disposables.clear();
        super.onDestroy();
    }

    /** The screen's views. */
    public static final class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final RecyclerView recyclerView;

        public Binding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.recyclerView = recyclerView;
        }
    }
}
