package com.welderia.publish_module;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int welderia_load_view = 2131363661;
        public static final int welderia_error_view = 2131363659;
        public static final int welderia_item_video_play = 2131363660;
        public static final int welderia_vp2 = 2131363667;
        public static final int welderia_video_progress_bar = 2131363665;
        public static final int welderia_video_texture_view = 2131363666;
        public static final int welderia_video_cover_item = 2131363664;
        public static final int welderia_shortplay_title = 2131363663;
        public static final int welderia_shortplay_desc = 2131363662;
        public static final int welderia_error_btn = 2131363657;
        public static final int welderia_detail_bottom_container = 2131363654;
        public static final int welderia_detail_close = 2131363655;

        public static final int vp_container = 2131364647;
        public static final int fl_custom_view = 2131362703;
        public static final int welderia_detail_page_title = 2131363656;
        public static final int welderia_error_tip = 2131363658;
    }

    public static final class string {
        private string() {
        }

        public static final int welderia_click_retry = 2131953000;
        public static final int welderia_video_error = 2131953003;
        public static final int welderia_load_fail = 2131953001;

        public static final int welderia_play_page_bottom_hint = 2131953002;
        public static final int psssdk_detail_desc = 2131953004;
        public static final int psssdk_detail_title = 2131953005;

        public static final int psssdk_process_state_end = 2131953006;

        public static final int psssdk_process_state_not_end = 2131953007;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int welderia_draw_progress = 2131232846;
        public static final int welderia_draw_thumb_normal = 2131232847;
        public static final int welderia_icon_back = 2131232848;
        public static final int welderia_icon_play = 2131232849;
        public static final int welderia_icon_shortplay = 2131232850;
        public static final int welderia_progress = 2131232851;
        public static final int welderia_progress_blue = 2131232852;
        public static final int welderia_progress_drag = 2131232853;
        public static final int welderia_progress_drag_blue = 2131232854;
        public static final int welderia_shape_error_btn = 2131232855;
        public static final int welderia_thumb_dragged = 2131232856;
        public static final int welderia_thumb_normal = 2131232857;
    }

    public static final class layout {
        public static final int welderia_detail_fragment = 2131559132;
        public static final int welderia_play_detail_item = 2131559133;
        public static final int welderia_view_error = 2131559134;
        private layout() {
        }
    }
}
