/*
 * Passes each click, with the stored LinearLayout and ActivationGuideItem, to
 * LinkTextFormatter.onItemClick through an id-keyed dispatcher.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutClickListener implements View.OnClickListener {
   public final LinearLayout layout;
   public final ActivationGuideItem handler;

   // Routes calls by id
   private Object dispatch(int id, Object... args) {
      // The fixed id from onClick triggers the handler only when its remainder here equals 4923;
      // otherwise dispatch returns null and the click is ignored.
      switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 4923: {
            View view = (View) args[0];
            LinkTextFormatter.onItemClick(layout, handler, view);
            return null;
         }
         default:
            return null;
      }
   }

   public LayoutClickListener(LinearLayout layout, ActivationGuideItem handler) {
      this.layout = layout;
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      this.dispatch(287191, view);
   }

   public Object invokeMethod(int id, Object... args) {
      return dispatch(id, args);
   }
}
