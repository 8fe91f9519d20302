package com.example.IphoneLoginModule;

public final class R
{

	public static final class anim
	{
		public static final int in_activity = 2131034112;
		public static final int out_activity = 2131034113;
		public static final int umcsdk_anim_loading = 2131034114;
	}

	public static final class bool
	{
		public static final int abc_action_bar_embed_tabs = 2131361792;
	}

	public static final class color
	{
		public static final int colorAccent = 2131427334;
		public static final int colorPrimary = 2131427339;
		public static final int colorPrimaryDark = 2131427340;
		public static final int notification_action_color_filter = 2131427328;
		public static final int notification_icon_bg_color = 2131427343;
		public static final int notification_material_background_media_default_color = 2131427344;
		public static final int primary_text_default_material_dark = 2131427345;
		public static final int ripple_material_light = 2131427346;
		public static final int secondary_text_default_material_dark = 2131427350;
		public static final int secondary_text_default_material_light = 2131427351;
	}

	public static final class dimen
	{
		public static final int activity_horizontal_margin = 2131296284;
		public static final int button_margin = 2131296285;
		public static final int dimen_10dp = 2131296291;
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
		public static final int title_bar_height = 2131296354;
		public static final int umcsdk_btn_height = 2131296256;
		public static final int umcsdk_capaids_margin = 2131296257;
		public static final int umcsdk_dimen_eight = 2131296258;
		public static final int umcsdk_dimen_fifteen = 2131296259;
		public static final int umcsdk_dimen_ten = 2131296260;
		public static final int umcsdk_dimen_twenty = 2131296261;
		public static final int umcsdk_font_eighteen = 2131296262;
		public static final int umcsdk_font_eleven = 2131296263;
		public static final int umcsdk_font_fourteen = 2131296264;
		public static final int umcsdk_font_seventeen = 2131296265;
		public static final int umcsdk_font_sixteen = 2131296266;
		public static final int umcsdk_font_ten = 2131296355;
		public static final int umcsdk_font_thirteen = 2131296356;
		public static final int umcsdk_font_twenteen = 2131296267;
		public static final int umcsdk_loginbtn_left = 2131296268;
		public static final int umcsdk_loginbtn_margin = 2131296269;
		public static final int umcsdk_min_width = 2131296270;
		public static final int umcsdk_mobilelogo_margin = 2131296271;
		public static final int umcsdk_padding_account = 2131296272;
		public static final int umcsdk_padding_container = 2131296273;
		public static final int umcsdk_server_checkbox_size = 2131296274;
		public static final int umcsdk_server_clause_margin = 2131296275;
		public static final int umcsdk_smscode_login_margin = 2131296276;
		public static final int umcsdk_smscode_margin = 2131296277;
		public static final int umcsdk_title_height = 2131296278;
		public static final int umcsdk_version_margin = 2131296279;
	}

	public static final class drawable
	{
		public static final int back_icon = 2130837504;
		public static final int bottom_picture = 2130837505;
		public static final int dialog_loading = 2130837510;
		public static final int loading = 2130837537;
		public static final int logo = 2130837539;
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
		public static final int selector_btn = 2130837626;
		public static final int shap_bg = 2130837627;
		public static final int shap_btn_normal = 2130837628;
		public static final int shap_btn_press = 2130837629;
		public static final int umcsdk_check_image = 2130837632;
		public static final int umcsdk_exception_bg = 2130837633;
		public static final int umcsdk_exception_icon = 2130837634;
		public static final int umcsdk_get_smscode_btn_bg = 2130837635;
		public static final int umcsdk_load_complete_w = 2130837636;
		public static final int umcsdk_load_dot_white = 2130837637;
		public static final int umcsdk_login_btn_bg = 2130837638;
		public static final int umcsdk_login_btn_normal = 2130837639;
		public static final int umcsdk_login_btn_press = 2130837640;
		public static final int umcsdk_login_btn_unable = 2130837641;
		public static final int umcsdk_mobile_logo = 2130837642;
		public static final int umcsdk_oauth_bg = 2130837643;
		public static final int umcsdk_return_bg = 2130837644;
		public static final int umcsdk_rootbg = 2130837645;
		public static final int umcsdk_shape_input = 2130837646;
		public static final int umcsdk_sms_normal = 2130837647;
		public static final int umcsdk_sms_press = 2130837648;
		public static final int umcsdk_sms_unable = 2130837649;
		public static final int umcsdk_toast_bg = 2130837650;
		public static final int umcsdk_uncheck_image = 2130837651;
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
		public static final int cline_tv = 2131558436;
		public static final int del_scrip = 2131558442;
		public static final int dialog_button = 2131558467;
		public static final int dialog_result = 2131558466;
		public static final int dialog_title = 2131558465;
		public static final int end_padder = 2131558535;
		public static final int get_user_info = 2131558441;
		public static final int icon = 2131558530;
		public static final int icon_group = 2131558534;
		public static final int info = 2131558529;
		public static final int line1 = 2131558408;
		public static final int line3 = 2131558409;
		public static final int login_layout = 2131558437;
		public static final int media_actions = 2131558522;
		public static final int normal = 2131558418;
		public static final int notification_background = 2131558531;
		public static final int notification_main_column = 2131558525;
		public static final int notification_main_column_container = 2131558524;
		public static final int other_method_tv = 2131558470;
		public static final int pre_getphone = 2131558438;
		public static final int progressBar1 = 2131558463;
		public static final int right_icon = 2131558532;
		public static final int right_side = 2131558526;
		public static final int status_bar_latest_event_content = 2131558521;
		public static final int text = 2131558411;
		public static final int text2 = 2131558412;
		public static final int text_version = 2131558444;
		public static final int time = 2131558527;
		public static final int timeout_et = 2131558443;
		public static final int title = 2131558413;
		public static final int token_validate_tv = 2131558440;
		public static final int top = 2131558422;
		public static final int wap_login_display = 2131558439;
		public static final int welcome_tv = 2131558469;
	}

	public static final class integer
	{
		public static final int cancel_button_image_alpha = 2131623936;
		public static final int status_bar_notification_info_maxnum = 2131623937;
	}

	public static final class layout
	{
		public static final int activity_main = 2130968577;
		public static final int dialog_result = 2130968585;
		public static final int empty_layout = 2130968586;
		public static final int loading_alert = 2130968590;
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
		public static final int title_layout = 2130968627;
	}

	public static final class mipmap
	{
		public static final int ic_launcher = 2130903044;
	}

	public static final class string
	{
		public static final int action_settings = 2131230763;
		public static final int app_name = 2131230764;
		public static final int dialog_cancel = 2131230769;
		public static final int dialog_comfirm = 2131230770;
		public static final int dialog_go_setting = 2131230771;
		public static final int isTest = 2131230773;
		public static final int layout_login = 2131230774;
		public static final int logout_authorization = 2131230776;
		public static final int none_login1 = 2131230779;
		public static final int order_page = 2131230781;
		public static final int outh_login = 2131230782;
		public static final int pre_getphone = 2131230785;
		public static final int select_mobilenumberBill = 2131230793;
		public static final int select_sim_state = 2131230794;
		public static final int select_user_state = 2131230795;
		public static final int status_bar_notification_info_overflow = 2131230720;
		public static final int switch_sms_login = 2131230796;
		public static final int title_activity_login = 2131230798;
		public static final int umc_get_user_info = 2131230799;
		public static final int umc_lable = 2131230800;
		public static final int umcsdk_account_login = 2131230721;
		public static final int umcsdk_account_name = 2131230722;
		public static final int umcsdk_auto_login = 2131230723;
		public static final int umcsdk_auto_login_ing = 2131230724;
		public static final int umcsdk_capability = 2131230725;
		public static final int umcsdk_capaids_text = 2131230726;
		public static final int umcsdk_clause = 2131230727;
		public static final int umcsdk_cmcc_wap = 2131230728;
		public static final int umcsdk_cmcc_wifi = 2131230729;
		public static final int umcsdk_get = 2131230730;
		public static final int umcsdk_get_sms_code = 2131230731;
		public static final int umcsdk_getphonenumber_timeout = 2131230732;
		public static final int umcsdk_getsmscode_failure = 2131230733;
		public static final int umcsdk_grey = 2131230801;
		public static final int umcsdk_hint_passwd = 2131230734;
		public static final int umcsdk_hint_username = 2131230735;
		public static final int umcsdk_local_mobile = 2131230736;
		public static final int umcsdk_login = 2131230737;
		public static final int umcsdk_login_account_info_expire = 2131230802;
		public static final int umcsdk_login_failure = 2131230738;
		public static final int umcsdk_login_ing = 2131230739;
		public static final int umcsdk_login_limit = 2131230803;
		public static final int umcsdk_login_other_number = 2131230740;
		public static final int umcsdk_login_owner_number = 2131230741;
		public static final int umcsdk_login_success = 2131230742;
		public static final int umcsdk_network_error = 2131230743;
		public static final int umcsdk_oauth_version_name = 2131230804;
		public static final int umcsdk_openapi_error = 2131230744;
		public static final int umcsdk_other_wap = 2131230745;
		public static final int umcsdk_other_wifi = 2131230746;
		public static final int umcsdk_permission = 2131230747;
		public static final int umcsdk_permission_no = 2131230748;
		public static final int umcsdk_permission_ok = 2131230749;
		public static final int umcsdk_permission_tips = 2131230750;
		public static final int umcsdk_phonenumber_failure = 2131230751;
		public static final int umcsdk_pref_about = 2131230752;
		public static final int umcsdk_pref_item1 = 2131230805;
		public static final int umcsdk_pref_item2 = 2131230806;
		public static final int umcsdk_pref_value1 = 2131230807;
		public static final int umcsdk_pref_value2 = 2131230808;
		public static final int umcsdk_product = 2131230809;
		public static final int umcsdk_sms_login = 2131230753;
		public static final int umcsdk_smscode_error = 2131230754;
		public static final int umcsdk_smscode_wait_time = 2131230755;
		public static final int umcsdk_smslogin_failure = 2131230756;
		public static final int umcsdk_sure = 2131230757;
		public static final int umcsdk_switch_account = 2131230758;
		public static final int umcsdk_test = 2131230810;
		public static final int umcsdk_verify_identity = 2131230759;
		public static final int umcsdk_version_name = 2131230811;
		public static final int user_authorization = 2131230812;
		public static final int verify_mobileNumber = 2131230813;
	}

	public static final class style
	{
		public static final int AppBaseTheme = 2131492874;

		public static final int AppTheme = 2131492875;
		public static final int dialog = 2131492884;
		public static final int loginDialog = 2131492886;
	}

	public static final class xml
	{
		public static final int network_security_config = 2131099649;
	}

}
