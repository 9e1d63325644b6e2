package com.selsania.ui.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ItemActionClickListener;
import config.AdConfigProvider;
import responses.ProfileItem;
import ug.AppUtils;

/**
 * The account's profiles: a tap picks the profile (stores profile_id/name/avatar and opens the app) or, in edit mode,
 * picks its avatar (pyplcheckout home adapters c_2's profile case); the pencil picks the avatar of that profile
 * (ItemActionClickListener's profile case, through {@code listener}).
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    public final Context context;
    public final AdConfigProvider preferences;
    public final ProfilesViewModel viewModel;
    /** The avatar-edit callback; its {@code d} is the profiles screen. */
    public Object listener;
    public final List<ProfileItem> items = new ArrayList<>();

    public ProfileAdapter(Context context, AdConfigProvider preferences, ProfilesViewModel viewModel) {
        this.context = context;
        this.preferences = preferences;
        this.viewModel = viewModel;
    }

    public void setItems(List<ProfileItem> profiles) {
        items.clear();
        if (profiles != null) {
            items.addAll(profiles);
        }
        notifyDataSetChanged();
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        ProfileItem item = items.get(position);
        holder.name.setText(item.getName());
        AppUtils.loadCircleImage(context, holder.avatar, item.getAvatar());
        holder.itemView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(23, holder, item));
        holder.editAvatar.setOnClickListener(new ItemActionClickListener(holder, item, position, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One profile's tile. */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileAdapter outer;
        public final TextView name;
        public final ImageView avatar;
        public final View editAvatar;

        public ProfileViewHolder(ProfileAdapter outer, View view) {
            super(view);
            this.outer = outer;
            name = view.findViewById(R.id.profile_name);
            avatar = view.findViewById(R.id.profile_avatar);
            editAvatar = view.findViewById(R.id.edit_avatar);
        }
    }
}
