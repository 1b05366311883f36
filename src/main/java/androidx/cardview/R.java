package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor = 2130903115;
        public static int cardCornerRadius = 2130903116;
        public static int cardElevation = 2130903117;
        public static int cardMaxElevation = 2130903118;
        public static int cardPreventCornerOverlap = 2130903119;
        public static int cardUseCompatPadding = 2130903120;
        public static int cardViewStyle = 2130903121;
        public static int contentPadding = 2130903166;
        public static int contentPaddingBottom = 2130903167;
        public static int contentPaddingLeft = 2130903168;
        public static int contentPaddingRight = 2130903169;
        public static int contentPaddingTop = 2130903170;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 2131034166;
        public static int cardview_light_background = 2131034167;
        public static int cardview_shadow_end_color = 2131034168;
        public static int cardview_shadow_start_color = 2131034169;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131099735;
        public static int cardview_default_elevation = 2131099736;
        public static int cardview_default_radius = 2131099737;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 2131623950;
        public static int CardView = 2131624102;
        public static int CardView_Dark = 2131624103;
        public static int CardView_Light = 2131624104;

        private style() {
        }
    }

    public static final class styleable {
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};

        private styleable() {
        }
    }
}
