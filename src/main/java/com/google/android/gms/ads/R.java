package com.google.android.gms.ads;

public final class R {
  public static final class attr {
    public static final int adSize=0x7f01001f;
    public static final int adSizes=0x7f010020;
    public static final int adUnitId=0x7f010021;
    public static final int ambientEnabled=0x7f010048;
    public static final int buttonSize=0x7f01005d;
    public static final int cameraBearing=0x7f010039;
    public static final int cameraTargetLat=0x7f01003a;
    public static final int cameraTargetLng=0x7f01003b;
    public static final int cameraTilt=0x7f01003c;
    public static final int cameraZoom=0x7f01003d;
    public static final int circleCrop=0x7f010037;
    public static final int colorScheme=0x7f01005e;
    public static final int imageAspectRatio=0x7f010036;
    public static final int imageAspectRatioAdjust=0x7f010035;
    public static final int liteMode=0x7f01003e;
    public static final int mapType=0x7f010038;
    public static final int scopeUris=0x7f01005f;
    public static final int uiCompass=0x7f01003f;
    public static final int uiMapToolbar=0x7f010047;
    public static final int uiRotateGestures=0x7f010040;
    public static final int uiScrollGestures=0x7f010041;
    public static final int uiTiltGestures=0x7f010042;
    public static final int uiZoomControls=0x7f010043;
    public static final int uiZoomGestures=0x7f010044;
    public static final int useViewLifecycle=0x7f010045;
    public static final int zOrderOnTop=0x7f010046;
  }
  public static final class color {
    public static final int common_action_bar_splitter=0x7f0c0016;
    public static final int common_google_signin_btn_text_dark=0x7f0c0060;
    public static final int common_google_signin_btn_text_dark_default=0x7f0c0017;
    public static final int common_google_signin_btn_text_dark_disabled=0x7f0c0018;
    public static final int common_google_signin_btn_text_dark_focused=0x7f0c0019;
    public static final int common_google_signin_btn_text_dark_pressed=0x7f0c001a;
    public static final int common_google_signin_btn_text_light=0x7f0c0061;
    public static final int common_google_signin_btn_text_light_default=0x7f0c001b;
    public static final int common_google_signin_btn_text_light_disabled=0x7f0c001c;
    public static final int common_google_signin_btn_text_light_focused=0x7f0c001d;
    public static final int common_google_signin_btn_text_light_pressed=0x7f0c001e;
    public static final int common_plus_signin_btn_text_dark=0x7f0c0062;
    public static final int common_plus_signin_btn_text_dark_default=0x7f0c001f;
    public static final int common_plus_signin_btn_text_dark_disabled=0x7f0c0020;
    public static final int common_plus_signin_btn_text_dark_focused=0x7f0c0021;
    public static final int common_plus_signin_btn_text_dark_pressed=0x7f0c0022;
    public static final int common_plus_signin_btn_text_light=0x7f0c0063;
    public static final int common_plus_signin_btn_text_light_default=0x7f0c0023;
    public static final int common_plus_signin_btn_text_light_disabled=0x7f0c0024;
    public static final int common_plus_signin_btn_text_light_focused=0x7f0c0025;
    public static final int common_plus_signin_btn_text_light_pressed=0x7f0c0026;
    public static final int place_autocomplete_prediction_primary_text=0x7f0c003e;
    public static final int place_autocomplete_prediction_primary_text_highlight=0x7f0c003f;
    public static final int place_autocomplete_prediction_secondary_text=0x7f0c0040;
    public static final int place_autocomplete_search_hint=0x7f0c0041;
    public static final int place_autocomplete_search_text=0x7f0c0042;
    public static final int place_autocomplete_separator=0x7f0c0043;
  }
  public static final class dimen {
    public static final int place_autocomplete_button_padding=0x7f08004b;
    public static final int place_autocomplete_powered_by_google_height=0x7f08004c;
    public static final int place_autocomplete_powered_by_google_start=0x7f08004d;
    public static final int place_autocomplete_prediction_height=0x7f08004e;
    public static final int place_autocomplete_prediction_horizontal_margin=0x7f08004f;
    public static final int place_autocomplete_prediction_primary_text=0x7f080050;
    public static final int place_autocomplete_prediction_secondary_text=0x7f080051;
    public static final int place_autocomplete_progress_horizontal_margin=0x7f080052;
    public static final int place_autocomplete_progress_size=0x7f080053;
    public static final int place_autocomplete_separator_start=0x7f080054;
  }
  public static final class drawable {
    public static final int common_full_open_on_phone=0x7f02004b;
    public static final int common_google_signin_btn_icon_dark=0x7f02004c;
    public static final int common_google_signin_btn_icon_dark_disabled=0x7f02004d;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f02004e;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f02004f;
    public static final int common_google_signin_btn_icon_dark_pressed=0x7f020050;
    public static final int common_google_signin_btn_icon_light=0x7f020051;
    public static final int common_google_signin_btn_icon_light_disabled=0x7f020052;
    public static final int common_google_signin_btn_icon_light_focused=0x7f020053;
    public static final int common_google_signin_btn_icon_light_normal=0x7f020054;
    public static final int common_google_signin_btn_icon_light_pressed=0x7f020055;
    public static final int common_google_signin_btn_text_dark=0x7f020056;
    public static final int common_google_signin_btn_text_dark_disabled=0x7f020057;
    public static final int common_google_signin_btn_text_dark_focused=0x7f020058;
    public static final int common_google_signin_btn_text_dark_normal=0x7f020059;
    public static final int common_google_signin_btn_text_dark_pressed=0x7f02005a;
    public static final int common_google_signin_btn_text_light=0x7f02005b;
    public static final int common_google_signin_btn_text_light_disabled=0x7f02005c;
    public static final int common_google_signin_btn_text_light_focused=0x7f02005d;
    public static final int common_google_signin_btn_text_light_normal=0x7f02005e;
    public static final int common_google_signin_btn_text_light_pressed=0x7f02005f;
    public static final int common_ic_googleplayservices=0x7f020060;
    public static final int common_plus_signin_btn_icon_dark=0x7f020061;
    public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020062;
    public static final int common_plus_signin_btn_icon_dark_focused=0x7f020063;
    public static final int common_plus_signin_btn_icon_dark_normal=0x7f020064;
    public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020065;
    public static final int common_plus_signin_btn_icon_light=0x7f020066;
    public static final int common_plus_signin_btn_icon_light_disabled=0x7f020067;
    public static final int common_plus_signin_btn_icon_light_focused=0x7f020068;
    public static final int common_plus_signin_btn_icon_light_normal=0x7f020069;
    public static final int common_plus_signin_btn_icon_light_pressed=0x7f02006a;
    public static final int common_plus_signin_btn_text_dark=0x7f02006b;
    public static final int common_plus_signin_btn_text_dark_disabled=0x7f02006c;
    public static final int common_plus_signin_btn_text_dark_focused=0x7f02006d;
    public static final int common_plus_signin_btn_text_dark_normal=0x7f02006e;
    public static final int common_plus_signin_btn_text_dark_pressed=0x7f02006f;
    public static final int common_plus_signin_btn_text_light=0x7f020070;
    public static final int common_plus_signin_btn_text_light_disabled=0x7f020071;
    public static final int common_plus_signin_btn_text_light_focused=0x7f020072;
    public static final int common_plus_signin_btn_text_light_normal=0x7f020073;
    public static final int common_plus_signin_btn_text_light_pressed=0x7f020074;
    public static final int places_ic_clear=0x7f020095;
    public static final int places_ic_search=0x7f020096;
    public static final int powered_by_google_dark=0x7f020097;
    public static final int powered_by_google_light=0x7f020098;
  }
  public static final class id {
    public static final int adjust_height=0x7f0d001b;
    public static final int adjust_width=0x7f0d001c;
    public static final int auto=0x7f0d0028;
    public static final int dark=0x7f0d0029;
    public static final int hybrid=0x7f0d001d;
    public static final int icon_only=0x7f0d0025;
    public static final int light=0x7f0d002a;
    public static final int none=0x7f0d000e;
    public static final int normal=0x7f0d000a;
    public static final int place_autocomplete_clear_button=0x7f0d00b0;
    public static final int place_autocomplete_powered_by_google=0x7f0d00b2;
    public static final int place_autocomplete_prediction_primary_text=0x7f0d00b4;
    public static final int place_autocomplete_prediction_secondary_text=0x7f0d00b5;
    public static final int place_autocomplete_progress=0x7f0d00b3;
    public static final int place_autocomplete_search_button=0x7f0d00ae;
    public static final int place_autocomplete_search_input=0x7f0d00af;
    public static final int place_autocomplete_separator=0x7f0d00b1;
    public static final int satellite=0x7f0d001e;
    public static final int standard=0x7f0d0026;
    public static final int terrain=0x7f0d001f;
    public static final int wide=0x7f0d0027;
    public static final int wrap_content=0x7f0d002b;
  }
  public static final class integer {
    public static final int google_play_services_version=0x7f0b0004;
  }
  public static final class layout {
    public static final int place_autocomplete_fragment=0x7f030027;
    public static final int place_autocomplete_item_powered_by_google=0x7f030028;
    public static final int place_autocomplete_item_prediction=0x7f030029;
    public static final int place_autocomplete_progress=0x7f03002a;
  }
  public static final class raw {
    public static final int gtm_analytics=0x7f060000;
  }
  public static final class string {
    public static final int accept=0x7f070031;
    public static final int auth_google_play_services_client_facebook_display_name=0x7f070035;
    public static final int auth_google_play_services_client_google_display_name=0x7f070036;
    public static final int common_google_play_services_api_unavailable_text=0x7f070011;
    public static final int common_google_play_services_enable_button=0x7f070012;
    public static final int common_google_play_services_enable_text=0x7f070013;
    public static final int common_google_play_services_enable_title=0x7f070014;
    public static final int common_google_play_services_install_button=0x7f070015;
    public static final int common_google_play_services_install_text_phone=0x7f070016;
    public static final int common_google_play_services_install_text_tablet=0x7f070017;
    public static final int common_google_play_services_install_title=0x7f070018;
    public static final int common_google_play_services_invalid_account_text=0x7f070019;
    public static final int common_google_play_services_invalid_account_title=0x7f07001a;
    public static final int common_google_play_services_network_error_text=0x7f07001b;
    public static final int common_google_play_services_network_error_title=0x7f07001c;
    public static final int common_google_play_services_notification_ticker=0x7f07001d;
    public static final int common_google_play_services_restricted_profile_text=0x7f07001e;
    public static final int common_google_play_services_restricted_profile_title=0x7f07001f;
    public static final int common_google_play_services_sign_in_failed_text=0x7f070020;
    public static final int common_google_play_services_sign_in_failed_title=0x7f070021;
    public static final int common_google_play_services_unknown_issue=0x7f070022;
    public static final int common_google_play_services_unsupported_text=0x7f070023;
    public static final int common_google_play_services_unsupported_title=0x7f070024;
    public static final int common_google_play_services_update_button=0x7f070025;
    public static final int common_google_play_services_update_text=0x7f070026;
    public static final int common_google_play_services_update_title=0x7f070027;
    public static final int common_google_play_services_updating_text=0x7f070028;
    public static final int common_google_play_services_updating_title=0x7f070029;
    public static final int common_google_play_services_wear_update_text=0x7f07002a;
    public static final int common_open_on_phone=0x7f07002b;
    public static final int common_signin_button_text=0x7f07002c;
    public static final int common_signin_button_text_long=0x7f07002d;
    public static final int create_calendar_message=0x7f07003c;
    public static final int create_calendar_title=0x7f07003d;
    public static final int decline=0x7f07003e;
    public static final int place_autocomplete_clear_button=0x7f07002e;
    public static final int place_autocomplete_search_hint=0x7f07002f;
    public static final int store_picture_message=0x7f07004a;
    public static final int store_picture_title=0x7f07004b;
  }
  public static final class style {
    public static final int Theme_IAPTheme=0x7f0900e9;
  }
  public static final class styleable {
    public static final int[] AdsAttrs={0x7f01001f, 0x7f010020, 0x7f010021};
    public static final int AdsAttrs_adSize=0x00000000;
    public static final int AdsAttrs_adSizes=0x00000001;
    public static final int AdsAttrs_adUnitId=0x00000002;
    public static final int[] LoadingImageView={0x7f010035, 0x7f010036, 0x7f010037};
    public static final int LoadingImageView_circleCrop=0x00000002;
    public static final int LoadingImageView_imageAspectRatio=0x00000001;
    public static final int LoadingImageView_imageAspectRatioAdjust=0x00000000;
    public static final int[] MapAttrs={0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048};
    public static final int MapAttrs_ambientEnabled=0x00000010;
    public static final int MapAttrs_cameraBearing=0x00000001;
    public static final int MapAttrs_cameraTargetLat=0x00000002;
    public static final int MapAttrs_cameraTargetLng=0x00000003;
    public static final int MapAttrs_cameraTilt=0x00000004;
    public static final int MapAttrs_cameraZoom=0x00000005;
    public static final int MapAttrs_liteMode=0x00000006;
    public static final int MapAttrs_mapType=0x00000000;
    public static final int MapAttrs_uiCompass=0x00000007;
    public static final int MapAttrs_uiMapToolbar=0x0000000f;
    public static final int MapAttrs_uiRotateGestures=0x00000008;
    public static final int MapAttrs_uiScrollGestures=0x00000009;
    public static final int MapAttrs_uiTiltGestures=0x0000000a;
    public static final int MapAttrs_uiZoomControls=0x0000000b;
    public static final int MapAttrs_uiZoomGestures=0x0000000c;
    public static final int MapAttrs_useViewLifecycle=0x0000000d;
    public static final int MapAttrs_zOrderOnTop=0x0000000e;
    public static final int[] SignInButton={0x7f01005d, 0x7f01005e, 0x7f01005f};
    public static final int SignInButton_buttonSize=0x00000000;
    public static final int SignInButton_colorScheme=0x00000001;
    public static final int SignInButton_scopeUris=0x00000002;
  }
}
