package com.meltanix.FarmPop;

public final class R {

	public static final class styleable {
		public static final int[] AdsAttrs;

		public static final int[] LoadingImageView;

		public static final int[] SignInButton;

		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#adSize}
    * attribute's value can be found in the {@link #AdsAttrs} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#AdsAttrs_adSize
    */
		public static final int AdsAttrs_adSize = 0x0;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#adSizes}
    * attribute's value can be found in the {@link #AdsAttrs} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#AdsAttrs_adSizes
    */
		public static final int AdsAttrs_adSizes = 0x1;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#adUnitId}
    * attribute's value can be found in the {@link #AdsAttrs} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#AdsAttrs_adUnitId
    */
		public static final int AdsAttrs_adUnitId = 0x2;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#circleCrop}
    * attribute's value can be found in the {@link #LoadingImageView} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#LoadingImageView_circleCrop
    */
		public static final int LoadingImageView_circleCrop = 0x2;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#imageAspectRatio}
    * attribute's value can be found in the {@link #LoadingImageView} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#LoadingImageView_imageAspectRatio
    */
		public static final int LoadingImageView_imageAspectRatio = 0x1;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#imageAspectRatioAdjust}
    * attribute's value can be found in the {@link #LoadingImageView} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#LoadingImageView_imageAspectRatioAdjust
    */
		public static final int LoadingImageView_imageAspectRatioAdjust = 0x0;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#buttonSize}
    * attribute's value can be found in the {@link #SignInButton} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#SignInButton_buttonSize
    */
		public static final int SignInButton_buttonSize = 0x0;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#colorScheme}
    * attribute's value can be found in the {@link #SignInButton} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#SignInButton_colorScheme
    */
		public static final int SignInButton_colorScheme = 0x1;
		/**
    * <p>This symbol is the offset where the {@link com.meltanix.FarmPop.R.attr#scopeUris}
    * attribute's value can be found in the {@link #SignInButton} array.
    * @attr ref com.meltanix.FarmPop.R.styleable#SignInButton_scopeUris
    */
		public static final int SignInButton_scopeUris = 0x2;

		static {
			AdsAttrs = new int[] { 0x7f010000, 0x7f010001, 0x7f010002 };
			LoadingImageView = new int[] { 0x7f010003, 0x7f010004, 0x7f010005 };
			SignInButton = new int[] { 0x7f010006, 0x7f010007, 0x7f010008 };
		}
	}

	public static final class xml {

		public static final int animation_fade_in = 0x7f050000;
	
		public static final int animation_fade_out = 0x7f050001;

	}

	public static final class string {

		public static final int accept = 0x7f060000;
		public static final int achievement = 0x7f06001c;
		public static final int achievement_arrogant_toast_text = 0x7f06001d;
		public static final int achievement_humble_toast_text = 0x7f06001e;
		public static final int achievement_leet_toast_text = 0x7f06001f;
		public static final int achievement_playcount_1 = 0x7f060020;
		public static final int achievement_playcount_2 = 0x7f060021;
		public static final int achievement_playcount_3 = 0x7f060022;
		public static final int achievement_playcount_4 = 0x7f060023;
		public static final int achievement_playcount_5 = 0x7f060024;
		public static final int achievement_prime_toast_text = 0x7f060025;
		public static final int achievements_not_available = 0x7f060026;
		public static final int app_id = 0x7f060027;
		public static final int app_name = 0x7f06001b;
		public static final int choose_difficulty = 0x7f060028;
		public static final int clear = 0x7f060029;
		public static final int common_google_play_services_enable_button = 0x7f060001;
		public static final int common_google_play_services_enable_text = 0x7f060002;
		public static final int common_google_play_services_enable_title = 0x7f060003;
		public static final int common_google_play_services_install_button = 0x7f060004;
		public static final int common_google_play_services_install_text = 0x7f060005;
		public static final int common_google_play_services_install_title = 0x7f060006;
		public static final int common_google_play_services_notification_ticker = 0x7f060007;
		public static final int common_google_play_services_unknown_issue = 0x7f060008;
		public static final int common_google_play_services_unsupported_text = 0x7f060009;
		public static final int common_google_play_services_update_button = 0x7f06000a;
		public static final int common_google_play_services_update_text = 0x7f06000b;
		public static final int common_google_play_services_update_title = 0x7f06000c;
		public static final int common_google_play_services_updating_text = 0x7f06000d;
		public static final int common_google_play_services_wear_update_text = 0x7f06000e;
		public static final int common_open_on_phone = 0x7f06000f;
		public static final int common_signin_button_text = 0x7f060010;
		public static final int common_signin_button_text_long = 0x7f060011;
		public static final int create_calendar_message = 0x7f060012;
		public static final int create_calendar_title = 0x7f060013;
		public static final int debug_menu_ad_information = 0x7f060014;
		public static final int debug_menu_creative_preview = 0x7f060015;
		public static final int debug_menu_title = 0x7f060016;
		public static final int debug_menu_troubleshooting = 0x7f060017;
		public static final int decline = 0x7f060018;
		public static final int digit0 = 0x7f06002a;
		public static final int digit1 = 0x7f06002b;
		public static final int digit2 = 0x7f06002c;
		public static final int digit3 = 0x7f06002d;
		public static final int digit4 = 0x7f06002e;
		public static final int digit5 = 0x7f06002f;
		public static final int digit6 = 0x7f060030;
		public static final int digit7 = 0x7f060031;
		public static final int digit8 = 0x7f060032;
		public static final int digit9 = 0x7f060033;
		public static final int easy = 0x7f060034;
		public static final int easy_mode_explanation = 0x7f060035;
		public static final int flurry_api_key = 0x7f060036;
		public static final int gamehelper_app_misconfigured = 0x7f060037;
		public static final int gamehelper_license_failed = 0x7f060038;
		public static final int gamehelper_sign_in_failed = 0x7f060039;
		public static final int gamehelper_unknown_error = 0x7f06003a;
		public static final int hard = 0x7f06003b;
		public static final int hard_mode_explanation = 0x7f06003c;
		public static final int initial_input = 0x7f06003d;
		public static final int leaderboard_world_ranking_1 = 0x7f06003e;
		public static final int leaderboards_not_available = 0x7f06003f;
		public static final int ok = 0x7f060040;
		public static final int see_your_progress = 0x7f060041;
		public static final int share_utils_android_game = 0x7f060042;
		public static final int share_utils_best_score = 0x7f060043;
		public static final int share_utils_score = 0x7f060044;
		public static final int show_achievements = 0x7f060045;
		public static final int show_leaderboards = 0x7f060046;
		public static final int sign_in_to_upload_this_score = 0x7f060047;
		public static final int sign_in_why = 0x7f060048;
		public static final int sign_out = 0x7f060049;
		public static final int signed_out_greeting = 0x7f06004a;
		public static final int signing_in = 0x7f06004b;
		public static final int signing_out = 0x7f06004c;
		public static final int store_picture_message = 0x7f060019;
		public static final int store_picture_title = 0x7f06001a;
		public static final int title_activity_main = 0x7f06004d;
		public static final int what_score_do_you_deserve = 0x7f06004e;
		public static final int you_are_signed_in = 0x7f06004f;
		public static final int you_win = 0x7f060050;
		public static final int your_progress_will_be_uploaded = 0x7f060051;

	}

	public static final class style {

		public static final int Theme_IAPTheme = 0x7f090000;

	}

	public static final class mipmap {

		public static final int icon = 0x7f030000;

	}

	public static final class layout {

		public static final int splash = 0x7f040000;


	}

	public static final class integer {

		public static final int google_play_services_version = 0x7f080000;

	}

	public static final class id {

		public static final int adjust_height = 0x7f0a0000;
		public static final int adjust_width = 0x7f0a0001;
		public static final int auto = 0x7f0a0006;
		public static final int dark = 0x7f0a0007;
		public static final int icon_only = 0x7f0a0003;
		public static final int light = 0x7f0a0008;
		public static final int none = 0x7f0a0002;
		public static final int standard = 0x7f0a0004;
		public static final int wide = 0x7f0a0005;

	}

	public static final class drawable {

		public static final int common_full_open_on_phone = 0x7f020000;
		public static final int common_google_signin_btn_icon_dark = 0x7f020001;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020002;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020003;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020004;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020005;
		public static final int common_google_signin_btn_icon_light = 0x7f020006;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7f020007;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020008;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f020009;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000a;
		public static final int common_google_signin_btn_text_dark = 0x7f02000b;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000c;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f02000d;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f02000e;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f02000f;
		public static final int common_google_signin_btn_text_light = 0x7f020010;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f020011;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020012;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020013;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f020014;
		public static final int ic_plusone_medium_off_client = 0x7f020015;
		public static final int ic_plusone_small_off_client = 0x7f020016;
		public static final int ic_plusone_standard_off_client = 0x7f020017;
		public static final int ic_plusone_tall_off_client = 0x7f020018;
		public static final int splash = 0x7f020019;

	}

	public static final class color {

		public static final int common_google_signin_btn_text_dark = 0x7f070008;
		public static final int common_google_signin_btn_text_dark_default = 0x7f070000;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f070001;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f070002;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f070003;
		public static final int common_google_signin_btn_text_light = 0x7f070009;
		public static final int common_google_signin_btn_text_light_default = 0x7f070004;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f070005;
		public static final int common_google_signin_btn_text_light_focused = 0x7f070006;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f070007;

	}

	public static final class attr {
		/**
    * <p>The ad size of the AdView in your layout. Use one of the constants defined in {@link
    * com.google.android.gms.ads.AdSize}.
    * @attr description 
    */
		public static final int adSize = 0x7f010000;
		/**
    * <p>The list of ad sizes that can be used in the PublisherAdView in your layout.
    * @attr description 
    */
		public static final int adSizes = 0x7f010001;

		/**
    * <p>The ad unit ID for your AdView. This is the identifying code for your ad unit that is
    * displayed on Google AdMob and should be of the format
ca-app-pub-################/##########.
    * @attr description 
    */
		public static final int adUnitId = 0x7f010002;
		/**
    * <p>Whether or not the image should be displayed in a circle. If set to true, draws
    * a circle whose diameter is equal to min(width, height) of this view's bounds.
    * @attr description 
    */
		public static final int circleCrop = 0x7f010005;
		  
			/**
             * <p>The desired aspect ratio expressed as width / height. This aspect ratio will be kept
             * regardless of whether the layout_width or layout_height are "wrap_content" or a fixed size.
             * @attr description 
              */
			public static final int imageAspectRatio = 0x7f010004;

			/**
             * <p>Whether or not the image should be scaled down (or up) to an ideal size, preserving the aspect ratio.
             * @attr description 
              */
			public static final int imageAspectRatioAdjust = 0x7f010003;

		 /**
                    * <p>The size of the sign-in button.  Possible values are:</p>
                    * <dl>
                    * <dt>wide</dt>
                    * <dd>Wide button with icon and text</dd>
                    * <dt>standard</dt>
                    * <dd>Standard button with icon and text</dd>
                    * <dt>icon_only</dt>
                    * <dd>Button with icon only</dd>
                    * </dl>
                    * @attr description 
                     */
			public static final int buttonSize = 0x7f010006;

		/**
                    * <p>The color scheme of the sign-in button. Possible values are:</p>
                    * <dl>
                    * <dt>light</dt>
                    * <dd>Light color scheme</dd>
                    * <dt>dark</dt>
                    * <dd>Dark color scheme</dd>
                    * <dt>auto</dt>
                    * <dd>Selects appropriate color scheme based on the current wallpaper</dd>
                    * </dl>
                    * @attr description 
                     */
			public static final int colorScheme = 0x7f010007;

			/**
                    * <p>The space-separated list of scope URIs that should go with the sign-in button; e.g. SignInButton_scopeUris="http://schemas.google.com/AddActivity http://schemas.google.com/BuyActivity"
                    * @attr description 
                     */
			public static final int scopeUris = 0x7f010008;
	}

}
