package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.search.LibraryPresenter.LibraryHolder.LibraryItemMenuHandler;
import app.vallevo.ads.StreamOptionsCallback;
import model.Movie;
import streams.StreamOption;
import ug.AppUtils;

/**
 * The VLC row of the player sheet that a picked quality opens (DialogOptionClickListener): the chosen option's url
 * plays in VLC, then the sheet hides. kind tells whose sheet it is: 0 an episode row's quality picker, 2 a library
 * row, any other a details screen's stream options.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final Object target;
    public final ArrayList options;
    public final int which;
    public final Movie item;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(Object target, ArrayList options, int which, Movie item, Dialog dialog, int kind) {
        this.target = target;
        this.options = options;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context;
        switch (kind) {
            case 0:
                context = ((AdsController.QualityPickerCallback) target).owner.controller.context;
                break;
            case 2:
                context = ((LibraryItemMenuHandler) target).holder.presenter.context;
                break;
            default:
                context = ((StreamOptionsCallback) target).activity;
                break;
        }
        AppUtils.openWithVlc(context, ((StreamOption) options.get(which)).url, item, null);
        dialog.hide();
    }
}
