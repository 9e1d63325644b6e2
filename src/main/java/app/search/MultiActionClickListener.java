/*
 * One click listener class serves two dialogs, chosen by which constructor built it. Type 0 plays
 * a stream through AppUtils.playFromStream, and type 1 casts the first quality option through the
 * picker's holder. The fields are typed Object so both shapes fit, and onClick casts them back
 * according to type, so what a field holds depends on the constructor used. Either path hides the
 * dialog afterwards.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import ads.QualityPickerCallback;
import model.ContentItem;
import model.Movie;
import streams.StreamOption;
import streams.StreamInfo;
import ug.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int type;
   public final Object state;
   public final Movie stream;
   public final Object string;
   public final int position;
   public final Object source;
   public final Dialog dialog;

   public MultiActionClickListener(final LibraryPresenter.LibraryHolder state, final Movie stream, final String string, final int position, final StreamInfo source, final Dialog dialog) {
      this.type = 0;
      this.state = state;
      this.stream = stream;
      this.string = string;
      this.position = position;
      this.source = source;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final View v) {
      // type is fixed at construction: 0 from the LibraryHolder constructor and 1 from the
      // QualityPickerCallback one.
      switch(this.type) {
      case 0:
         LibraryPresenter.LibraryHolder holder = (LibraryPresenter.LibraryHolder)this.state;
         String url = (String)this.string;
         StreamInfo info = (StreamInfo)this.source;
         AppUtils.playFromStream(holder.presenter.context, this.stream, url, this.position, info);
         this.dialog.hide();
         return;
      default:
         QualityPickerCallback callback = (QualityPickerCallback)this.state;
         ContentItem item = (ContentItem)this.string;
         ArrayList options = (ArrayList)this.source;
         // Only the first option's url is used; an empty list throws here before the dialog is
         // hidden.
         callback.parentHost.holder.castStream(this.stream, this.position, item, ((StreamOption)options.get(0)).url);
         this.dialog.hide();
      }
   }

   public MultiActionClickListener(final QualityPickerCallback state, final Movie stream, final int position, final ContentItem string, final ArrayList source, final Dialog dialog) {
      this.type = 1;
      this.state = state;
      this.stream = stream;
      this.position = position;
      this.string = string;
      this.source = source;
      this.dialog = dialog;
   }
}
