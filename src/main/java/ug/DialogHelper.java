/*
 * Shows one of several fixed dialog layouts: login and payment errors, no download, no stream, no
 * stream episode, no trailer, premium and wifi. Every method follows the same steps. It makes a
 * Dialog from a layout, fills window params through j_2.b and WindowUtils.prepareLayoutParams, and
 * forces both sizes to WRAP_CONTENT. It then hooks listeners to bt_getcode and/or bt_close, shows
 * the dialog and writes the params back. No state is kept between calls: each call creates and
 * owns a new Dialog, and each listener receives that dialog.
 */
package ug;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.m_2;

import com.applovin.impl.mediation.j_2;
import com.selsania.R;

import android.support.v4.media.session.e_2;

import app.listeners.DismissDialogClickListener;
import app.listeners.DismissDialogOnClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissClickListener2;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DialogDismissListener;
import app.listeners.DismissClickListener3;
import app.listeners.DismissActionListener;
import app.listeners.DialogDismissListener2;
import app.ui.adapters.ActionClickListener;

public final class DialogHelper {


  public static void showLoginErrorDialog(AppCompatActivity ctx) {

        Dialog dialog = new Dialog(ctx);
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);

        // wlp is filled from j_2.b with the dialog's window and then passed to
        // WindowUtils.prepareLayoutParams. The WRAP_CONTENT assignments come after both, so they
        // override any width or height written there.
        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        // Each button gets a separate listener object holding this dialog and an integer. The
        // class/number pairs differ from method to method, so copying a button setup means copying
        // both the class and its number.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissActionListener(
                dialog, 16));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog,
                14));


        // setAttributes runs after show(), so the WRAP_CONTENT sizes in wlp are applied to the
        // window that show() has just put on screen. Edits to wlp do not reach the window until
        // setAttributes is called.
        dialog.show();
        dialog.getWindow().setAttributes(wlp);

  }



    /**
     * Same flow as showLoginErrorDialog, with the payment layout and a different listener pair,
     * and likewise typed to take an AppCompatActivity rather than any Context.
     */
    public static void showPaymentErrorDialog(AppCompatActivity ctx) {
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);



        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogOnClickListener(
                dialog, 16));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog,
                18));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);
    }


    /**
     * From here on the Dialog comes from m_2.b(context, 1, layout, true) instead of the explicit
     * requestWindowFeature, setContentView and setCancelable steps used above. str_msg is the only
     * caller-supplied text in this class.
     */
    public static void showNoDownloadDialog(Context ctx, String str_msg) {
        Dialog dialog = m_2.b(ctx, 1, R.layout.dialog_about_no_download,
                true);


        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        // The cast requires download_message in this layout to be a TextView; str_msg is set
        // exactly as given.
        TextView text_download = (TextView) dialog.findViewById(R.id.download_message);
        text_download.setText(str_msg);

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissClickListener(
                dialog, 25));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog,
                18));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);

    }

    public static void showNoStreamDialog(Context ctx) {
        Dialog dialog = m_2.b(ctx, 1, R.layout.dialog_about_no_stream,
                true);


        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(
                dialog, 21));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(
                dialog,
                16));


        dialog.show();
        dialog.getWindow().setAttributes(wlp);

    }

    /**
     * Unlike the other methods, this one sets no listener on bt_close and never calls show() or
     * setAttributes itself. The close view, the dialog, 25 and wlp all go to e_2.i, so any change
     * to the final steps has to be made there.
     */
    public static void showNoStreamEpisodeDialog(Context ctx) {
        Dialog dialog = m_2.b(ctx, 1, R.layout.dialog_about_no_stream_episode,
                true);


        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener3(
                dialog, 18));


        View view = dialog.findViewById(R.id.bt_close);
        e_2.i(dialog, 25, view, wlp);

    }


    /**
     * Only bt_close is wired here, whereas most other methods wire both bt_getcode and bt_close.
     */
    public static void showNoTrailerDialog(Context ctx) {
        Dialog dialog = m_2.b(ctx, 1, R.layout.dialog_no_trailer, true);

        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(
                dialog, 15));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);

    }

 /**
  * This is the only m_2.b caller that passes false as the last argument; every other caller in
  * this class passes true.
  */
 public static void showPremiumDialog(Context ctx) {
        Dialog dialog = m_2.b(ctx, 1, R.layout.dialog_premuim,
                false);


        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissClickListener(
                dialog, 24));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog,
                17));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);

    }

    public static void showWifiDialog(Context ctx) {
        Dialog dialog = m_2.b(ctx, 1, R.layout.dialog_about_wifi,
                true);

        WindowManager.LayoutParams wlp = j_2.b(0, dialog.getWindow());
        WindowUtils.prepareLayoutParams(dialog, wlp);
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        // ActionClickListener takes the integer first and also receives the context, unlike the
        // other listeners here, which take only the dialog and a number.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(
                14, ctx, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog,
                15));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);

    }
}
