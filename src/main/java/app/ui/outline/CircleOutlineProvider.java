/*
 * Gives the wrapped CircularImageView a circular outline, which the system asks for through
 * getOutline whenever it needs the view's shape for shadows or clipping.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mikhaellopez.circularimageview.CircularImageView;

import org.jetbrains.annotations.Nullable;

public final class CircleOutlineProvider extends ViewOutlineProvider {

     public final CircularImageView view;

     public CircleOutlineProvider(CircularImageView view) {
          this.view = view;
     }

     @Override
     public final void getOutline(@Nullable View v, @Nullable Outline out) {
          if (out == null) {
               return;
          }

          // Both sides use the height, so a 120×80 view gets an 80×80 circle at its left edge
          // rather than an ellipse.
          out.setOval(0, 0, view.getHeight(),
                  view.getHeight());
     }
}
