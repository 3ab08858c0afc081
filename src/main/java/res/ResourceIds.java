package res;

/** Resource ids that the views look up under their own names (from the generated R). */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] MaxSizeFrameLayout = R.styleable.MaxSizeFrameLayout;
        public static final int maxWidth = R.styleable.MaxSizeFrameLayout_maxWidth;
        public static final int maxHeight = R.styleable.MaxSizeFrameLayout_maxHeight;
    }
}
