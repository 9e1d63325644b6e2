/*
 * Lists a folder's files as plain text rows. Each row is a TextView built in code, with no layout
 * file. setFiles replaces the whole list and redraws every row.
 */
package com.selsania.ui.downloadmanager.ui.filemanager;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The file manager's rows: one name a file or folder (a folder's name ends with "/"). */
public final class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.Holder> {

    public final List<File> files = new ArrayList<>();

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not alter the
     * rows; an empty list clears them.
     */
    public void setFiles(List<File> list) {
        files.clear();
        files.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // Padding is given in raw pixels, not dp.
        name.setPadding(32, 24, 32, 24);
        return new Holder(name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        File file = files.get(position);
        // isDirectory is checked against the file system each time the row is bound.
        holder.name.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
