package com.garlevel.legendvszombies;

public final class R {

    public static final class drawable {
        public static int btnround = 2131165274;
        public static int btnround_shape = 2131165275;
        public static int btnround_shape_install = 2131165276;
        public static int btnround_shape_no = 2131165277;
        public static int disabled = 2131165320;
        public static int disabled_and_focused = 2131165321;
        public static int disabled_and_focused_multi = 2131165322;
        public static int disabled_multi = 2131165323;
        public static int focused = 2131165324;
        public static int focused_multi = 2131165325;
        public static int ic_notify_status = 2131165334;
        public static int iconnew = 2131165339;
        public static int normal = 2131165349;
        public static int normal_multi = 2131165350;
        public static int pressed = 2131165366;
        public static int pressed_multi = 2131165367;
        public static int round_button = 2131165368;
        public static int round_shape = 2131165369;
        public static int selector_color = 2131165370;
        public static int selector_gradient = 2131165371;
        public static int selector_gradient_all_in_one = 2131165372;
        public static int selector_multi_gradients = 2131165373;
        public static int vserv_abs__action_item_divider = 2131165377;

        private drawable() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131623941;
        public static int AppShortDescriptionStyle = 2131623942;
        public static int AppTheme = 2131623943;
        public static int AppTitleStyle = 2131623944;
        public static int CutomTitleTextStyle = 2131624105;
        public static int ItemSizeStyle = 2131624106;
        public static int SelectedCategoryTitle = 2131624148;
        public static int Theme_MyTheme = 2131624234;

        private style() {
        }
    }

    public static final class color {
        public static int ads_background = 2131034139;
        public static int ads_title_bg = 2131034140;
        public static int background = 2131034143;
        public static int button_1_1 = 2131034158;
        public static int button_1_2 = 2131034159;
        public static int button_2_1 = 2131034160;
        public static int button_2_2 = 2131034161;
        public static int colorAccent = 2131034170;
        public static int colorPrimary = 2131034171;
        public static int colorPrimaryDark = 2131034172;
        public static int dialog_stroke = 2131034201;
        public static int dialog_title_bg = 2131034202;
        public static int disabled_and_focused_border = 2131034207;
        public static int disabled_and_focused_end = 2131034208;
        public static int disabled_and_focused_end_multi = 2131034209;
        public static int disabled_and_focused_start = 2131034210;
        public static int disabled_and_focused_start_multi = 2131034211;
        public static int disabled_and_focused_text = 2131034212;
        public static int disabled_border = 2131034213;
        public static int disabled_end = 2131034214;
        public static int disabled_end_multi = 2131034215;
        public static int disabled_start = 2131034216;
        public static int disabled_start_multi = 2131034217;
        public static int disabled_text = 2131034218;
        public static int focused_border = 2131034221;
        public static int focused_end = 2131034222;
        public static int focused_end_multi = 2131034223;
        public static int focused_end_multi_1 = 2131034224;
        public static int focused_start = 2131034225;
        public static int focused_start_multi = 2131034226;
        public static int focused_start_multi_1 = 2131034227;
        public static int focused_text = 2131034228;
        public static int normal_border = 2131034245;
        public static int normal_end = 2131034246;
        public static int normal_end_multi = 2131034247;
        public static int normal_start = 2131034248;
        public static int normal_start_multi = 2131034249;
        public static int normal_text = 2131034250;
        public static int pressed_border = 2131034254;
        public static int pressed_end = 2131034255;
        public static int pressed_end_multi = 2131034256;
        public static int pressed_start = 2131034257;
        public static int pressed_start_multi = 2131034258;
        public static int pressed_text = 2131034259;
        public static int title_bg_1 = 2131034280;
        public static int title_bg_2 = 2131034281;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int button_height = 2131099733;
        public static int button_padding = 2131099734;
        public static int corner_radius = 2131099761;
        public static int half_button_height = 2131099767;
        public static int layer_padding = 2131099778;
        public static int stroke_width = 2131099794;

        private dimen() {
        }
    }

    public static final class string {
        public static int app_id = 2131558428;
        public static int app_name = 2131558430;
        public static int fb_ID = 2131558483;

        private string() {
        }
    }

    private R() {
    }
}
