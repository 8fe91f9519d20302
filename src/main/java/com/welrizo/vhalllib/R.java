package com.welrizo.vhalllib;

public final class R
{
    public static final class bool
    {
        public static final int abc_action_bar_embed_tabs = 2131361792;
    }


    public static final class style
    {
        public static final int MyDialogStyle = 2131492880;
    }


    public static final class styleable
    {
        public static final int SwipeLayout_drag_edge = 0;
        public static final int SwipeLayout_horizontalSwipeOffset = 1;
        public static final int SwipeLayout_show_mode = 3;
        public static final int SwipeLayout_verticalSwipeOffset = 2;
        public static final int superrecyclerview_layout_empty = 0;
        public static final int superrecyclerview_layout_moreProgress = 1;
        public static final int superrecyclerview_layout_progress = 2;
        public static final int superrecyclerview_mainLayoutId = 10;
        public static final int superrecyclerview_recyclerClipToPadding = 3;
        public static final int superrecyclerview_recyclerPadding = 4;
        public static final int superrecyclerview_recyclerPaddingBottom = 6;
        public static final int superrecyclerview_recyclerPaddingLeft = 7;
        public static final int superrecyclerview_recyclerPaddingRight = 8;
        public static final int superrecyclerview_recyclerPaddingTop = 5;
        public static final int superrecyclerview_scrollbarStyle = 9;
        public static final int[] SwipeLayout = {
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c
        };
        public static final int superrecyclerview[] = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 
            0x7f010018
        };
    }


    public static final class string
    {
        public static final int app_name = 2131230764;
        public static final int rtc_permisson_error_tip = 2131230787;
        public static final int rtc_room_input_error_tip = 2131230788;
        public static final int status_bar_notification_info_overflow = 2131230720;
    }


    public static final class mipmap
    {
        public static final int back_icon = 2130903040;
        public static final int ddlive_icon = 2130903041;
        public static final int dialog_loading_img = 2130903042;
        public static final int how_to_use_pic = 2130903043;
        public static final int icon_close = 2130903045;
        public static final int icon_logo = 2130903046;
        public static final int icon_pause_bro = 2130903047;
        public static final int icon_start_bro = 2130903048;
        public static final int img_beautify = 2130903049;
        public static final int img_danmaku_open = 2130903050;
        public static final int img_round_audio_close = 2130903051;
        public static final int img_round_audio_open = 2130903052;
        public static final int img_round_camera = 2130903053;
        public static final int img_round_flash_close = 2130903054;
        public static final int img_round_flash_open = 2130903055;
        public static final int like = 2130903056;
        public static final int list_empty = 2130903057;
        public static final int picture_default = 2130903058;
        public static final int push_icon = 2130903059;
        public static final int rtc_camera_off = 2130903060;
        public static final int rtc_camera_on = 2130903061;
        public static final int rtc_user_portrait = 2130903062;
        public static final int share = 2130903063;
        public static final int share_picture = 2130903064;
        public static final int shopping_pack = 2130903065;
    }


    public static final class layout
    {
        public static final int dialog_loading = 2130968584;
        public static final int explanation_activity = 2130968587;
        public static final int notification_action = 2130968604;
        public static final int notification_action_tombstone = 2130968605;
        public static final int notification_media_action = 2130968606;
        public static final int notification_media_cancel_action = 2130968607;
        public static final int notification_template_big_media = 2130968608;
        public static final int notification_template_big_media_custom = 2130968609;
        public static final int notification_template_big_media_narrow = 2130968610;
        public static final int notification_template_big_media_narrow_custom = 2130968611;
        public static final int notification_template_custom_big = 2130968612;
        public static final int notification_template_icon_group = 2130968613;
        public static final int notification_template_lines_media = 2130968614;
        public static final int notification_template_media = 2130968615;
        public static final int notification_template_media_custom = 2130968616;
        public static final int notification_template_part_chronometer = 2130968617;
        public static final int notification_template_part_time = 2130968618;
    }


    public static final class integer
    {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int status_bar_notification_info_maxnum = 2131623937;
    }


    public static final class id
    {
        public static final int action0 = 2131558519;
        public static final int action_container = 2131558516;
        public static final int action_divider = 2131558523;
        public static final int action_image = 2131558517;
        public static final int action_text = 2131558518;
        public static final int actions = 2131558533;
        public static final int back_iv = 2131558468;
        public static final int bottom = 2131558419;
        public static final int cancel_action = 2131558520;
        public static final int chronometer = 2131558528;
        public static final int code_tv = 2131558471;
        public static final int copy_code_tv = 2131558472;
        public static final int dialog_loading_view = 2131558462;
        public static final int download_tv = 2131558473;
        public static final int end_padder = 2131558535;
        public static final int icon = 2131558530;
        public static final int icon_group = 2131558534;
        public static final int info = 2131558529;
        public static final int jump_to_ddlive_tv = 2131558475;
        public static final int lay_down = 2131558423;
        public static final int left = 2131558420;
        public static final int line1 = 2131558408;
        public static final int line3 = 2131558409;
        public static final int media_actions = 2131558522;
        public static final int normal = 2131558418;
        public static final int notification_background = 2131558531;
        public static final int notification_main_column = 2131558525;
        public static final int notification_main_column_container = 2131558524;
        public static final int progressBar1 = 2131558463;
        public static final int pull_out = 2131558424;
        public static final int recyclerview_swipe = 2131558410;
        public static final int right = 2131558421;
        public static final int right_icon = 2131558532;
        public static final int right_side = 2131558526;
        public static final int status_bar_latest_event_content = 2131558521;
        public static final int text = 2131558411;
        public static final int text2 = 2131558412;
        public static final int time = 2131558527;
        public static final int tipTextView = 2131558464;
        public static final int title = 2131558413;
        public static final int top = 2131558422;
        public static final int version_name_tv = 2131558474;
    }


    public static final class drawable
    {
        public static final int circle_4d030303_20 = 2130837507;
        public static final int dashed_line = 2130837509;
        public static final int dialog_loading = 2130837510;
        public static final int loading_bg = 2130837538;
        public static final int notification_action_background = 2130837569;
        public static final int notification_bg = 2130837570;
        public static final int notification_bg_low = 2130837571;
        public static final int notification_bg_low_normal = 2130837572;
        public static final int notification_bg_low_pressed = 2130837573;
        public static final int notification_bg_normal = 2130837574;
        public static final int notification_bg_normal_pressed = 2130837575;
        public static final int notification_icon_background = 2130837576;
        public static final int notification_template_icon_bg = 2130837658;
        public static final int notification_template_icon_low_bg = 2130837659;
        public static final int notification_tile_bg = 2130837577;
        public static final int notify_panel_notification_icon_bg = 2130837578;
        public static final int round_0fe05232_5 = 2130837599;
        public static final int round_43cede80_8 = 2130837600;
        public static final int round_4d000000_14 = 2130837601;
        public static final int round_4d030303_20 = 2130837602;
        public static final int round_67a8f4_5 = 2130837603;
        public static final int round_black4d0303_8 = 2130837604;
        public static final int round_cf9c65_14 = 2130837605;
        public static final int round_cf9c65_e9ca9b_14 = 2130837606;
        public static final int round_cf9c65_e9ca9b_22 = 2130837607;
        public static final int round_d243de80_8 = 2130837608;
        public static final int round_de4c30_ed954f = 2130837609;
        public static final int round_ded14380_8 = 2130837610;
        public static final int round_df4c30_15 = 2130837611;
        public static final int round_e9ca9b_cf9c65_14 = 2130837612;
        public static final int round_ed954f_de4c30_15 = 2130837613;
        public static final int round_ed954f_de4c30_20 = 2130837614;
        public static final int round_f51e4a_ff7f61_11 = 2130837615;
        public static final int round_f51e4a_ff7f61_3 = 2130837616;
        public static final int round_ff2c4a_11 = 2130837617;
        public static final int round_ffffff_10 = 2130837618;
        public static final int round_ffffff_15 = 2130837619;
        public static final int round_ffffff_top15 = 2130837620;
        public static final int rtc_button_bg = 2130837621;
        public static final int rtc_edit_bg = 2130837622;
        public static final int rtc_mute_audio = 2130837623;
        public static final int rtc_mute_video = 2130837624;
        public static final int rtc_switch_camera = 2130837625;
    }


    public static final class dimen
    {
        public static final int dp_1 = 2131296292;
        public static final int dp_10 = 2131296293;
        public static final int dp_11 = 2131296294;
        public static final int dp_12 = 2131296295;
        public static final int dp_120 = 2131296296;
        public static final int dp_14 = 2131296297;
        public static final int dp_15 = 2131296298;
        public static final int dp_16 = 2131296299;
        public static final int dp_18 = 2131296300;
        public static final int dp_2 = 2131296301;
        public static final int dp_20 = 2131296302;
        public static final int dp_22 = 2131296303;
        public static final int dp_24 = 2131296304;
        public static final int dp_28 = 2131296305;
        public static final int dp_3 = 2131296306;
        public static final int dp_30 = 2131296307;
        public static final int dp_34 = 2131296308;
        public static final int dp_35 = 2131296309;
        public static final int dp_36 = 2131296310;
        public static final int dp_39 = 2131296311;
        public static final int dp_4 = 2131296312;
        public static final int dp_40 = 2131296313;
        public static final int dp_5 = 2131296314;
        public static final int dp_50 = 2131296315;
        public static final int dp_58 = 2131296316;
        public static final int dp_6 = 2131296317;
        public static final int dp_60 = 2131296318;
        public static final int dp_64 = 2131296319;
        public static final int dp_7 = 2131296320;
        public static final int dp_8 = 2131296321;
        public static final int dp_80 = 2131296322;
        public static final int dp_85 = 2131296323;
        public static final int dp_90 = 2131296324;
        public static final int notification_action_icon_size = 2131296325;
        public static final int notification_action_text_size = 2131296326;
        public static final int notification_big_circle_margin = 2131296327;
        public static final int notification_content_margin_start = 2131296281;
        public static final int notification_large_icon_height = 2131296328;
        public static final int notification_large_icon_width = 2131296329;
        public static final int notification_main_column_padding_top = 2131296282;
        public static final int notification_media_narrow_margin = 2131296283;
        public static final int notification_right_icon_size = 2131296330;
        public static final int notification_right_side_padding_top = 2131296280;
        public static final int notification_small_icon_background_padding = 2131296331;
        public static final int notification_small_icon_size_as_large = 2131296332;
        public static final int notification_subtext_size = 2131296333;
        public static final int notification_top_pad = 2131296334;
        public static final int notification_top_pad_large_text = 2131296335;
        public static final int sp_10 = 2131296336;
        public static final int sp_11 = 2131296337;
        public static final int sp_12 = 2131296338;
        public static final int sp_14 = 2131296339;
        public static final int sp_15 = 2131296340;
        public static final int sp_16 = 2131296341;
        public static final int sp_17 = 2131296342;
        public static final int sp_30 = 2131296343;
        public static final int sp_50 = 2131296344;
        public static final int sp_80 = 2131296345;
        public static final int sp_9 = 2131296346;
        public static final int swipe_progress_bar_height = 2131296347;
        public static final int tab_height = 2131296348;
        public static final int tab_padding_bottom = 2131296349;
        public static final int tab_padding_top_active = 2131296350;
        public static final int tab_padding_top_inactive = 2131296351;
        public static final int tab_text_size_active = 2131296352;
        public static final int tab_text_size_inactive = 2131296353;
    }


    public static final class color
    {
        public static final int black3 = 2131427330;
        public static final int black6 = 2131427331;
        public static final int black80 = 2131427332;
        public static final int colorAccent = 2131427334;
        public static final int colorActive = 2131427335;
        public static final int colorBehind = 2131427336;
        public static final int colorFront = 2131427337;
        public static final int colorInactive = 2131427338;
        public static final int colorPrimary = 2131427339;
        public static final int colorPrimaryDark = 2131427340;
        public static final int lightgrey = 2131427341;
        public static final int mainColor = 2131427342;
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427343;
        public static final int notification_material_background_media_default_color = 2131427344;
        public static final int primary_text_default_material_dark = 2131427345;
        public static final int ripple_material_light = 2131427346;
        public static final int rtc_green_bg = 2131427347;
        public static final int rtc_main_bg = 2131427348;
        public static final int rtc_title_bg = 2131427349;
        public static final int secondary_text_default_material_dark = 2131427350;
        public static final int secondary_text_default_material_light = 2131427351;
        public static final int white = 2131427352;
    }


    public static final class attr
    {
        public static final int drag_edge = 2130771977;
        public static final int horizontalSwipeOffset = 2130771978;
        public static final int layout_empty = 2130771982;
        public static final int layout_moreProgress = 2130771983;
        public static final int layout_progress = 2130771984;
        public static final int mainLayoutId = 2130771992;
        public static final int recyclerClipToPadding = 2130771985;
        public static final int recyclerPadding = 2130771986;
        public static final int recyclerPaddingBottom = 2130771988;
        public static final int recyclerPaddingLeft = 2130771989;
        public static final int recyclerPaddingRight = 2130771990;
        public static final int recyclerPaddingTop = 2130771987;
        public static final int scrollbarStyle = 2130771991;
        public static final int show_mode = 2130771980;
        public static final int verticalSwipeOffset = 2130771979;
    }


    public static final class xml
    {
        public static final int file_paths_share_img = 2131099648;
        public static final int network_security_config = 2131099649;
    }


    public R()
    {
    }
}
