/*
 * Holds attribute resource ids in a fixed order; a value's position in the styled attributes read
 * with this array matches its index here.
 */
package app.ui.outline;

public final class CircularAttrs {
      // Attribute resource ids, in styleable order.
      public static final int[] attributeIds = {
         2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976, 2130968978,
         2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985
    };
}
