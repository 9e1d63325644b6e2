/*
 * Describes a grid through a two-step build: callers fill a Spec.Builder, then build() copies the
 * builder's four values into a Spec whose fields are final. Only span has a chained setter, so
 * enabled, rowSpan and columnSpan are set by assigning the builder's public fields directly.
 */
package layoutspec;

/** Grid shapes of the player's lists. */
public final class GridLayouts {

    private GridLayouts() {
    }

    /** A grid: its span and the rows and columns it shows. */
    public static final class Spec {
        public final boolean enabled;
        public final int span;
        public final int rowSpan;
        public final int columnSpan;

        /**
         * Package-private, so outside code gets a Spec only through Builder.build(). The values
         * are copied, so changing the builder afterwards does not alter a Spec already built.
         */
        Spec(Builder builder) {
            enabled = builder.enabled;
            span = builder.span;
            rowSpan = builder.rowSpan;
            columnSpan = builder.columnSpan;
        }

        public static final class Builder {
            /**
             * Fields left unset stay false or 0 in the built Spec.
             */
            public boolean enabled;
            public int span;
            public int rowSpan;
            public int columnSpan;

            public Builder setSpan(int span) {
                this.span = span;
                return this;
            }

            public Spec build() {
                return new Spec(this);
            }
        }
    }
}
