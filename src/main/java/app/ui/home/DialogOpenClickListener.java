/*
 * On each click, a status check is requested from the comment adapter's service. The result passes
 * through a fresh live data into SubscriptionConfirmationObserver, which updates the given button,
 * layout and image button, and then the prepared dialog is shown with the given params. The holder
 * supplies the fragment, and the dialog, its text view and its params are built by the caller and
 * passed in.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.q0_2;

import com.selsania.R;

import repository.CommentAdapter;
import comments.StatusCallback;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final FragmentHolder holder;
    public final Button button;
    public final LinearLayout linearLayout;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    public final WindowManager.LayoutParams params;


    public DialogOpenClickListener(FragmentHolder _ctx, Button b, LinearLayout ll, ImageButton ib, Dialog d, TextView textView, WindowManager.LayoutParams p) {
        holder = _ctx;
        button = b;
        linearLayout = ll;
        imageButton = ib;
        dialog = d;
        this.textView = textView;
        params = p;
    }

    @Override
    public void onClick(View v) {
        ContinueWatchingFragment fragment = holder.fragment;
        CommentAdapter commentAdapter = fragment.authRepository;

        // The callback posts the loaded status into this live data
        q0_2 statusData = new q0_2<>();
        // The call is enqueued, so it runs asynchronously; the observer below only sees a value
        // once StatusCallback posts one into statusData.
        commentAdapter.service.checkStatus().enqueue(new StatusCallback(statusData));

        // Bound to the fragment's view lifecycle, so the observer goes away when the view is
        // destroyed. Each click creates a new live data with its own observer.
        statusData.observe(fragment.getViewLifecycleOwner(), new SubscriptionConfirmationObserver(holder, button, linearLayout, imageButton));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(textView, button, imageButton));
        dialog.show();
        // Params are applied after show() so the layout set by the caller takes effect on the
        // displayed window.
        dialog.getWindow().setAttributes(params);
    }
}
