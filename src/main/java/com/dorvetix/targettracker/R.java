package com.dorvetix.targettracker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int additionalText = 2130903079;
        public static final int backgroundShape = 2130903112;
        public static final int circleColor = 2130903233;
        public static final int colorBackground = 2130903273;
        public static final int colorEnd = 2130903280;
        public static final int colorStart = 2130903309;
        public static final int colorText = 2130903316;
        public static final int customBackgroundShape = 2130903364;
        public static final int darkIcon = 2130903375;
        public static final int showProgress = 2130903973;
        public static final int showProgressAsPercentage = 2130903974;
        public static final int text = 2130904074;

        private attr() {
        }
    }

    public static final class color {
        public static final int accept_btn_bg = 2131034139;
        public static final int accept_txt_color = 2131034140;
        public static final int app_background_color = 2131034143;
        public static final int app_blue_end_color = 2131034144;
        public static final int app_blue_start_color = 2131034145;
        public static final int app_color = 2131034146;
        public static final int app_deep_color = 2131034147;
        public static final int app_game_card_black = 2131034148;
        public static final int app_green_color = 2131034149;
        public static final int app_grey_color = 2131034150;
        public static final int app_light_color = 2131034151;
        public static final int app_light_grey_color = 2131034152;
        public static final int app_login_black_color = 2131034153;
        public static final int app_orange_color = 2131034154;
        public static final int app_red_end_color = 2131034155;
        public static final int app_red_start_color = 2131034156;
        public static final int app_text_black_color = 2131034157;
        public static final int app_winner_green_color = 2131034158;
        public static final int app_yellow_color = 2131034159;
        public static final int black = 2131034164;
        public static final int contact_deep_grey_color = 2131034188;
        public static final int contact_light_grey_color = 2131034189;
        public static final int deep_grey = 2131034190;
        public static final int detail_btn_bg = 2131034229;
        public static final int game_fee_red_color = 2131034238;
        public static final int grey = 2131034239;
        public static final int or_grey_color = 2131034730;
        public static final int player_black_color = 2131034731;
        public static final int purchase_grey_color = 2131034740;
        public static final int purple_200 = 2131034741;
        public static final int purple_500 = 2131034742;
        public static final int purple_700 = 2131034743;
        public static final int rule_grey_color = 2131034746;
        public static final int sign_up_blue_color = 2131034751;
        public static final int teal_200 = 2131034758;
        public static final int teal_700 = 2131034759;
        public static final int trans_app_color = 2131034762;
        public static final int trans_grey = 2131034763;
        public static final int white = 2131034764;
        public static final int winner_green_color = 2131034765;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_switch = 2131165301;
        public static final int button_accept_bg = 2131165310;
        public static final int button_detail_bg = 2131165311;
        public static final int button_facebook_bg = 2131165312;
        public static final int button_google_bg = 2131165313;
        public static final int button_log_kill_bg = 2131165314;
        public static final int button_players_bg = 2131165315;
        public static final int button_rules_bg = 2131165316;
        public static final int button_solid_blue_bg = 2131165317;
        public static final int button_solid_green_bg = 2131165318;
        public static final int button_solid_grey_bg = 2131165319;
        public static final int button_solid_login_bg = 2131165320;
        public static final int button_solid_yellow_bg = 2131165321;
        public static final int circle_black_bg = 2131165322;
        public static final int circle_shape = 2131165323;
        public static final int circular_progress_bar = 2131165324;
        public static final int custom_circle_progress = 2131165344;
        public static final int custom_switch_border = 2131165345;
        public static final int custom_switch_selector = 2131165346;
        public static final int custom_switch_track = 2131165347;
        public static final int edit_text_bg = 2131165353;
        public static final int edit_text_grey_bg = 2131165354;
        public static final int ic_add = 2131165357;
        public static final int ic_add_box_fill = 2131165358;
        public static final int ic_admin_avtar = 2131165359;
        public static final int ic_app_fee_not_paid = 2131165360;
        public static final int ic_app_logo = 2131165361;
        public static final int ic_app_logo_512 = 2131165362;
        public static final int ic_app_logo_background = 2131165363;
        public static final int ic_app_logo_foreground = 2131165364;
        public static final int ic_app_logo_new_background = 2131165365;
        public static final int ic_app_logo_one = 2131165366;
        public static final int ic_app_only_logo = 2131165367;
        public static final int ic_apple = 2131165368;
        public static final int ic_arrow_right = 2131165369;
        public static final int ic_black_circle = 2131165370;
        public static final int ic_calendar = 2131165371;
        public static final int ic_camera = 2131165372;
        public static final int ic_camera_choose = 2131165373;
        public static final int ic_camera_green_circle = 2131165374;
        public static final int ic_certificate = 2131165375;
        public static final int ic_close = 2131165377;
        public static final int ic_collapse = 2131165378;
        public static final int ic_create_rule_active = 2131165379;
        public static final int ic_create_rule_inactive = 2131165380;
        public static final int ic_crown = 2131165381;
        public static final int ic_default_game = 2131165382;
        public static final int ic_default_log_kill = 2131165383;
        public static final int ic_delete = 2131165384;
        public static final int ic_demo_qrcode = 2131165385;
        public static final int ic_dot = 2131165386;
        public static final int ic_expand = 2131165387;
        public static final int ic_eye = 2131165388;
        public static final int ic_facebook = 2131165389;
        public static final int ic_gallery = 2131165390;
        public static final int ic_gallery_send = 2131165391;
        public static final int ic_game_controller = 2131165392;
        public static final int ic_game_default = 2131165393;
        public static final int ic_game_fee_not_paid = 2131165394;
        public static final int ic_game_log = 2131165395;
        public static final int ic_game_overview = 2131165396;
        public static final int ic_game_rule = 2131165397;
        public static final int ic_general = 2131165398;
        public static final int ic_general_rule = 2131165399;
        public static final int ic_google = 2131165400;
        public static final int ic_google_plus = 2131165401;
        public static final int ic_home_active = 2131165402;
        public static final int ic_home_inactive = 2131165403;
        public static final int ic_info = 2131165404;
        public static final int ic_kill = 2131165406;
        public static final int ic_kills_rule = 2131165407;
        public static final int ic_launcher_background = 2131165408;
        public static final int ic_launcher_foreground = 2131165409;
        public static final int ic_left_arrow = 2131165410;
        public static final int ic_log_out = 2131165411;
        public static final int ic_login_bg = 2131165412;
        public static final int ic_logout = 2131165413;
        public static final int ic_message_tag = 2131165417;
        public static final int ic_pencil = 2131165422;
        public static final int ic_players = 2131165423;
        public static final int ic_profile = 2131165424;
        public static final int ic_profile_active = 2131165425;
        public static final int ic_profile_inactive = 2131165426;
        public static final int ic_safe_zone = 2131165427;
        public static final int ic_safe_zone_rule = 2131165428;
        public static final int ic_scan = 2131165429;
        public static final int ic_success_green = 2131165430;
        public static final int ic_success_red = 2131165431;
        public static final int ic_user = 2131165432;
        public static final int ic_user_avatar = 2131165433;
        public static final int ic_warning = 2131165434;
        public static final int ic_weapons = 2131165435;
        public static final int ic_weapons_rule = 2131165436;
        public static final int rb_left_round_game_fee_bg = 2131165505;
        public static final int rb_left_round_in_app_bg = 2131165506;
        public static final int rb_right_round_game_fee_bg = 2131165507;
        public static final int rb_right_round_in_app_bg = 2131165508;
        public static final int rg_outline_game_fee_bg = 2131165509;
        public static final int rg_outline_game_fee_red_bg = 2131165510;
        public static final int rg_outline_in_app_bg = 2131165511;
        public static final int round_corner_overview_grey_stroke_bg = 2131165512;
        public static final int round_grey_stroke_bg = 2131165513;
        public static final int switch_off = 2131165514;
        public static final int switch_on = 2131165515;
        public static final int switch_text = 2131165516;
        public static final int switch_toggle_button_bg = 2131165517;
        public static final int switch_track_in_app_bg = 2131165518;
        public static final int thumb_selector = 2131165520;
        public static final int track_selector = 2131165523;
        public static final int transperent_red_bg = 2131165524;

        private drawable() {
        }
    }

    public static final class font {
        public static final int plus_jakarta_bold = 2131230720;
        public static final int plus_jakarta_bold_italic = 2131230721;
        public static final int plus_jakarta_extra_bold = 2131230722;
        public static final int plus_jakarta_extra_bold_italic = 2131230723;
        public static final int plus_jakarta_extra_light = 2131230724;
        public static final int plus_jakarta_extra_light_italic = 2131230725;
        public static final int plus_jakarta_italic = 2131230726;
        public static final int plus_jakarta_light = 2131230727;
        public static final int plus_jakarta_light_italic = 2131230728;
        public static final int plus_jakarta_medium = 2131230729;
        public static final int plus_jakarta_medium_italic = 2131230730;
        public static final int plus_jakarta_regular = 2131230731;
        public static final int plus_jakarta_semibold = 2131230732;
        public static final int plus_jakarta_semibold_italic = 2131230733;

        private font() {
        }
    }

    public static final class id {
        public static final int acceptInviteTv = 2131296271;
        public static final int acceptRcvSms = 2131296272;
        public static final int acceptedPlayerTv = 2131296273;
        public static final int actionSpn = 2131296309;
        public static final int addContactTv = 2131296331;
        public static final int addNewGameIv = 2131296332;
        public static final int addNewRuleTv = 2131296333;
        public static final int addNonContactTv = 2131296334;
        public static final int addPrevContactTv = 2131296335;
        public static final int addRuleBackIv = 2131296336;
        public static final int addRuleTitleTv = 2131296337;
        public static final int addRuleTv = 2131296338;
        public static final int adminTypeTv = 2131296341;
        public static final int allContactTv = 2131296345;
        public static final int appFeeIv = 2131296352;
        public static final int authDialogCloseIv = 2131296356;
        public static final int camera = 2131296376;
        public static final int cancelOtpTv = 2131296377;
        public static final int captureImage = 2131296379;
        public static final int changeStartCloseIv = 2131296389;
        public static final int changeStatusTv = 2131296390;
        public static final int chnageDateTv = 2131296393;
        public static final int chooseOptionHeaderTv = 2131296394;
        public static final int circle = 2131296396;
        public static final int confirmBackIv = 2131296405;
        public static final int confirmDeathTv = 2131296406;
        public static final int confirmInviteFriendTv = 2131296407;
        public static final int confirmLogKillTv = 2131296408;
        public static final int contactCb = 2131296411;
        public static final int contactFirstLetterTv = 2131296412;
        public static final int contactNameTv = 2131296413;
        public static final int contactNumberTv = 2131296414;
        public static final int continueTv = 2131296419;
        public static final int createGameBackIv = 2131296425;
        public static final int currentRoundTv = 2131296426;
        public static final int currentTargetTv = 2131296428;
        public static final int customRuleRv = 2131296431;
        public static final int detailTv = 2131296447;
        public static final int disputeImageIv = 2131296456;
        public static final int disputeLogKillTv = 2131296457;
        public static final int editStartDateIv = 2131296471;
        public static final int eliminatedPlayerTv = 2131296474;
        public static final int emailIdEdt = 2131296475;
        public static final int entryFeeEdt = 2131296481;
        public static final int gallery = 2131296502;
        public static final int gameFeeHeaderTv = 2131296503;
        public static final int gameFeeIv = 2131296504;
        public static final int gameFeeNotPaidTv = 2131296505;
        public static final int gameFeePaidTv = 2131296506;
        public static final int gameImageFrame = 2131296507;
        public static final int gameItemIv = 2131296508;
        public static final int gameListRv = 2131296509;
        public static final int gameListSwipe = 2131296510;
        public static final int gameMessageEdit = 2131296511;
        public static final int gameNameEdt = 2131296512;
        public static final int gameNameTv = 2131296513;
        public static final int gameOverviewBackIv = 2131296514;
        public static final int gamePictureIv = 2131296515;
        public static final int gamePlayTypeSpn = 2131296516;
        public static final int gameStartDateTv = 2131296517;
        public static final int gameStatusTv = 2131296518;
        public static final int gameTimerHeaderTv = 2131296519;
        public static final int gameTimerTimeTv = 2131296520;
        public static final int gameTypeSpn = 2131296521;
        public static final int gameTypeTv = 2131296522;
        public static final int gameUserCard = 2131296523;
        public static final int gameWinnerTv = 2131296524;
        public static final int huntedByNameTv = 2131296542;
        public static final int inAppPurchaseHeaderTv = 2131296551;
        public static final int inAppPurchaseNotPaidTv = 2131296552;
        public static final int inAppPurchasePaidTv = 2131296553;
        public static final int inAppPurchaseTv = 2131296554;
        public static final int inviteContactRv = 2131296559;
        public static final int inviteFriendTv = 2131296560;
        public static final int invitedPlayerTv = 2131296561;
        public static final int isAdmidCard = 2131296563;
        public static final int llAcceptedPlayer = 2131296579;
        public static final int llAdminDetail = 2131296580;
        public static final int llBeingTracked = 2131296581;
        public static final int llCurrentRound = 2131296582;
        public static final int llCurrentTarget = 2131296583;
        public static final int llEliminatedPlayer = 2131296584;
        public static final int llFacebookLogin = 2131296585;
        public static final int llGallery = 2131296586;
        public static final int llGameFee = 2131296587;
        public static final int llGameTimer = 2131296588;
        public static final int llGameWinner = 2131296589;
        public static final int llGoogleLogin = 2131296590;
        public static final int llInAppGameFee = 2131296591;
        public static final int llInAppPurchase = 2131296592;
        public static final int llInvitedPlayer = 2131296593;
        public static final int llLogKill = 2131296594;
        public static final int llNoDaysPerKill = 2131296595;
        public static final int llNonContact = 2131296596;
        public static final int llPhoto = 2131296597;
        public static final int llPlayerRule = 2131296598;
        public static final int llPlayerSize = 2131296599;
        public static final int llPlayerTracking = 2131296600;
        public static final int llPointAwarded = 2131296601;
        public static final int llPurchaseStatus = 2131296602;
        public static final int llQrCode = 2131296603;
        public static final int llRemainingPlayer = 2131296604;
        public static final int llStartDate = 2131296605;
        public static final int llTabItem = 2131296606;
        public static final int llTarget = 2131296607;
        public static final int llTracking = 2131296608;
        public static final int llUpdateMessage = 2131296609;
        public static final int llUpdateStatusPage = 2131296610;
        public static final int llWellcomeMessage = 2131296611;
        public static final int logKillBackIv = 2131296612;
        public static final int logKillCloseIv = 2131296613;
        public static final int logKillInfoTv = 2131296614;
        public static final int logKillPicIv = 2131296615;
        public static final int logKillTv = 2131296616;
        public static final int logOutIv = 2131296617;
        public static final int matchUpPicIv = 2131296621;
        public static final int maxNoDaysEdt = 2131296643;
        public static final int menu_game_overview = 2131296644;
        public static final int menu_game_rule = 2131296645;
        public static final int menu_games = 2131296646;
        public static final int menu_log_out = 2131296647;
        public static final int menu_players = 2131296648;
        public static final int menu_profile = 2131296649;
        public static final int messageDateTv = 2131296651;
        public static final int messageTagIv = 2131296652;
        public static final int messageTv = 2131296653;
        public static final int messagesRv = 2131296654;
        public static final int mobileEdt = 2131296657;
        public static final int mobileNoEdt = 2131296658;
        public static final int nameEdt = 2131296690;
        public static final int nonContactTv = 2131296703;
        public static final int otp1Edt = 2131296715;
        public static final int otp2Edt = 2131296716;
        public static final int otp3Edt = 2131296717;
        public static final int otp4Edt = 2131296718;
        public static final int otp5Edt = 2131296719;
        public static final int otp6Edt = 2131296720;
        public static final int overviewGameIv = 2131296724;
        public static final int overviewGameNameTv = 2131296725;
        public static final int overviewUserNameTv = 2131296726;
        public static final int phoneNoTv = 2131296738;
        public static final int playerDetailsTv = 2131296740;
        public static final int playerIv = 2131296741;
        public static final int playerNameTv = 2131296742;
        public static final int playerSpn = 2131296743;
        public static final int playerTrackBackIv = 2131296744;
        public static final int playerTrackRv = 2131296745;
        public static final int playerTrackedHeader = 2131296746;
        public static final int playerTrackingStatusTv = 2131296747;
        public static final int playerUserCard = 2131296748;
        public static final int playersBackIv = 2131296749;
        public static final int playersListRv = 2131296750;
        public static final int pointsPerKillEdt = 2131296751;
        public static final int potAmountTv = 2131296754;
        public static final int prevContactRv = 2131296756;
        public static final int prevContactTv = 2131296757;
        public static final int profileBackIv = 2131296758;
        public static final int progressBar1 = 2131296759;
        public static final int reasonSpn = 2131296764;
        public static final int remainingPLayersTv = 2131296766;
        public static final int remainingPlayerTv = 2131296767;
        public static final int removeContactTv = 2131296768;
        public static final int resendTv = 2131296769;
        public static final int rlAddRuleToolbar = 2131296777;
        public static final int rlContact = 2131296778;
        public static final int rlCreateGame = 2131296779;
        public static final int rlPrevContact = 2131296780;
        public static final int rlScanGame = 2131296781;
        public static final int rlSubmitRule = 2131296782;
        public static final int rlTabImage = 2131296783;
        public static final int roundedRectangle = 2131296785;
        public static final int ruleCategoryRv = 2131296787;
        public static final int ruleCb = 2131296788;
        public static final int ruleNameEdt = 2131296789;
        public static final int ruleNameTv = 2131296790;
        public static final int ruleUpdateInfoTv = 2131296791;
        public static final int rulesRv = 2131296792;
        public static final int rulesTv = 2131296793;
        public static final int saveLogKillTv = 2131296794;
        public static final int saveStatusTv = 2131296795;
        public static final int schoolNameEdt = 2131296800;
        public static final int searchPlayerByNameEdt = 2131296807;
        public static final int sendInvitesTv = 2131296821;
        public static final int sendMessageTv = 2131296822;
        public static final int sendVerificationTv = 2131296823;
        public static final int signUpBackIv = 2131296830;
        public static final int signUpInfoTv = 2131296831;
        public static final int signUpTv = 2131296832;
        public static final int startDateTv = 2131296856;
        public static final int statusTv = 2131296862;
        public static final int submitRuleBtn = 2131296866;
        public static final int submitTv = 2131296867;
        public static final int tabItemIv = 2131296870;
        public static final int tabTitleTv = 2131296872;
        public static final int targetNameTv = 2131296886;
        public static final int teamSizeEdt = 2131296887;
        public static final int trackActionTypeSpn = 2131296913;
        public static final int trackingInfoTv = 2131296914;
        public static final int updateBtn = 2131296927;
        public static final int uploadPhotoTv = 2131296928;
        public static final int uploadPicIv = 2131296929;
        public static final int userDisplayMsgTv = 2131296931;
        public static final int userEmailEdt = 2131296932;
        public static final int userMobileEdt = 2131296933;
        public static final int userNameEdt = 2131296934;
        public static final int userNameTv = 2131296935;
        public static final int userProfileIv = 2131296936;
        public static final int venmoIdEdt = 2131296937;
        public static final int verificationInfoTv = 2131296938;
        public static final int welcomeInfoTv = 2131296948;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_confirm_invites = 2131492892;
        public static final int activity_create_game = 2131492893;
        public static final int activity_game_detail = 2131492894;
        public static final int activity_game_rules = 2131492895;
        public static final int activity_invite_friends = 2131492896;
        public static final int activity_landing = 2131492897;
        public static final int activity_log_kill = 2131492898;
        public static final int activity_login = 2131492899;
        public static final int activity_new_game_rule = 2131492900;
        public static final int activity_player_list = 2131492901;
        public static final int activity_player_track = 2131492902;
        public static final int activity_profile = 2131492903;
        public static final int activity_sign_up = 2131492904;
        public static final int activity_splash = 2131492905;
        public static final int activity_verification_code = 2131492906;
        public static final int add_rule_dialog = 2131492907;
        public static final int bottom_sheet_dialog = 2131492908;
        public static final int change_start_date_dialog = 2131492909;
        public static final int confirm_invite_dialog = 2131492910;
        public static final int confirm_invite_item = 2131492911;
        public static final int custom_progress_spinner = 2131492913;
        public static final int custom_tab_rule = 2131492914;
        public static final int game_list_item = 2131492930;
        public static final int invite_friend_item = 2131492931;
        public static final int log_kill_update_dialog = 2131492932;
        public static final int message_list_item = 2131492951;
        public static final int player_list_item = 2131492988;
        public static final int player_list_track_item = 2131492989;
        public static final int track_matchup_image_dialog = 2131492994;
        public static final int view_game_rule_item = 2131492995;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_items = 2131623936;
        public static final int game_detail_bottom_nav = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_app_logo = 2131689472;
        public static final int ic_app_logo_new = 2131689473;
        public static final int ic_app_logo_new_foreground = 2131689474;
        public static final int ic_app_logo_new_round = 2131689475;
        public static final int ic_app_logo_round = 2131689476;
        public static final int ic_launcher = 2131689477;
        public static final int ic_launcher_round = 2131689478;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int accept_invite = 2131886107;
        public static final int accept_rcv_sms = 2131886108;
        public static final int accept_sms_rcv_toast = 2131886109;
        public static final int accepted_player_header = 2131886110;
        public static final int action_header = 2131886111;
        public static final int active_header = 2131886112;
        public static final int add_new_rule = 2131886113;
        public static final int add_rule = 2131886114;
        public static final int add_txt = 2131886115;
        public static final int admin_fee_header = 2131886116;
        public static final int app_name = 2131886118;
        public static final int app_slogan_txt = 2131886119;
        public static final int apple_txt = 2131886121;
        public static final int being_tracked = 2131886122;
        public static final int cancel_txt = 2131886129;
        public static final int change_start_date_header = 2131886130;
        public static final int change_status = 2131886131;
        public static final int change_txt = 2131886132;
        public static final int check_internet_connection = 2131886136;
        public static final int chose_option_header = 2131886137;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886139;
        public static final int confirm_all_invites = 2131886158;
        public static final int confirm_death = 2131886159;
        public static final int confirm_invite_txt = 2131886160;
        public static final int confirm_txt = 2131886161;
        public static final int confm_pwd_hint = 2131886162;
        public static final int contacts_header = 2131886163;
        public static final int continue_txt = 2131886164;
        public static final int create_game = 2131886165;
        public static final int create_new_game = 2131886166;
        public static final int create_new_rule = 2131886167;
        public static final int create_your_game = 2131886168;
        public static final int current_round = 2131886169;
        public static final int current_round_header = 2131886170;
        public static final int current_target_header = 2131886171;
        public static final int date_header = 2131886172;
        public static final int days_between_round = 2131886173;
        public static final int default_web_client_id = 2131886174;
        public static final int detail = 2131886175;
        public static final int dispute_txt = 2131886176;
        public static final int dont_have_account = 2131886177;
        public static final int dont_rcv_code = 2131886178;
        public static final int eleminated_players = 2131886179;
        public static final int eliminated_player_header = 2131886180;
        public static final int email_header = 2131886181;
        public static final int email_hint = 2131886182;
        public static final int email_valid_hint = 2131886183;
        public static final int enter_description = 2131886184;
        public static final int enter_mobile_header = 2131886185;
        public static final int enter_verification_code_header = 2131886186;
        public static final int entry_fee_header = 2131886187;
        public static final int facebook_txt = 2131886193;
        public static final int fee_not_paid = 2131886195;
        public static final int fee_paid = 2131886196;
        public static final int file_provider_authority = 2131886197;
        public static final int game_fee_header = 2131886198;
        public static final int game_log = 2131886199;
        public static final int game_messages = 2131886200;
        public static final int game_name = 2131886201;
        public static final int game_overview = 2131886202;
        public static final int game_play_type = 2131886203;
        public static final int game_rule = 2131886204;
        public static final int game_start_time_header = 2131886205;
        public static final int game_type = 2131886206;
        public static final int game_type_header = 2131886207;
        public static final int game_winner_header = 2131886208;
        public static final int games = 2131886209;
        public static final int gcm_defaultSenderId = 2131886210;
        public static final int general = 2131886211;
        public static final int google_api_key = 2131886212;
        public static final int google_app_id = 2131886213;
        public static final int google_crash_reporting_api_key = 2131886214;
        public static final int google_storage_bucket = 2131886215;
        public static final int google_txt = 2131886216;
        public static final int hello_blank_fragment = 2131886217;
        public static final int hide_message_list = 2131886219;
        public static final int in_app_purchase_header = 2131886221;
        public static final int invite_by_mobile_no_header = 2131886222;
        public static final int invite_friends = 2131886223;
        public static final int invite_more_friends = 2131886224;
        public static final int invited_player_header = 2131886225;
        public static final int invited_status = 2131886226;
        public static final int inviting_friend_qrcode = 2131886227;
        public static final int is_tracked = 2131886228;
        public static final int is_tracking = 2131886229;
        public static final int kills = 2131886231;
        public static final int log_kill = 2131886232;
        public static final int log_kill_dispute_info = 2131886233;
        public static final int log_kill_info = 2131886234;
        public static final int log_kill_upload_info = 2131886235;
        public static final int logout = 2131886236;
        public static final int logout_confm_txt = 2131886237;
        public static final int logout_dialog_headertxt = 2131886238;
        public static final int message_list = 2131886270;
        public static final int mobile_header = 2131886271;
        public static final int mobile_hint = 2131886272;
        public static final int mobile_valid_hint = 2131886273;
        public static final int my_games = 2131886330;
        public static final int my_profile = 2131886331;
        public static final int name_header = 2131886332;
        public static final int name_hint = 2131886333;
        public static final int no_contacts_header = 2131886334;
        public static final int no_player_team = 2131886335;
        public static final int no_update_complete = 2131886336;
        public static final int no_update_no_player = 2131886337;
        public static final int or_txt = 2131886338;
        public static final int overview = 2131886339;
        public static final int password_hint = 2131886340;
        public static final int player_detail = 2131886346;
        public static final int player_joined = 2131886347;
        public static final int player_status_by = 2131886348;
        public static final int player_tracked_status = 2131886349;
        public static final int player_tracking_status = 2131886350;
        public static final int player_yet_to_join = 2131886351;
        public static final int players = 2131886352;
        public static final int players_header = 2131886353;
        public static final int players_info = 2131886354;
        public static final int points_per_kill = 2131886355;
        public static final int pot_amount_header = 2131886356;
        public static final int prev_invites_header = 2131886357;
        public static final int profile = 2131886358;
        public static final int project_id = 2131886359;
        public static final int pwd_confm_pwd_not_match = 2131886360;
        public static final int reason_header = 2131886361;
        public static final int remaing = 2131886362;
        public static final int remaining_player = 2131886363;
        public static final int remaining_player_header = 2131886364;
        public static final int remove_txt = 2131886365;
        public static final int resend_txt = 2131886366;
        public static final int rules = 2131886367;
        public static final int safe_zone = 2131886368;
        public static final int save_txt = 2131886369;
        public static final int scan_game_invite = 2131886370;
        public static final int school_hint = 2131886371;
        public static final int school_name_header = 2131886372;
        public static final int search_player = 2131886374;
        public static final int select_game_play_type = 2131886375;
        public static final int select_game_type = 2131886376;
        public static final int send_invite_txt = 2131886377;
        public static final int send_message = 2131886378;
        public static final int send_verification_code = 2131886379;
        public static final int sign_up = 2131886380;
        public static final int sign_up_info = 2131886381;
        public static final int sign_up_privacy_policy_txt = 2131886382;
        public static final int sign_up_pvacy_policy_txt = 2131886383;
        public static final int sign_up_terms_cond_txt = 2131886384;
        public static final int sign_up_terms_one_txt = 2131886385;
        public static final int sign_up_terms_two_txt = 2131886386;
        public static final int start_date = 2131886387;
        public static final int start_date_header = 2131886388;
        public static final int status = 2131886389;
        public static final int submit_txt = 2131886391;
        public static final int take_photo = 2131886392;
        public static final int target_header = 2131886393;
        public static final int time_current_round = 2131886394;
        public static final int time_next_round = 2131886395;
        public static final int tracking = 2131886396;
        public static final int upload_game_pic = 2131886397;
        public static final int upload_photo = 2131886398;
        public static final int user_information = 2131886399;
        public static final int user_name_hint = 2131886400;
        public static final int venmo_id_header = 2131886401;
        public static final int venmo_id_hint = 2131886402;
        public static final int verify_code_info_txt = 2131886403;
        public static final int view_message_list = 2131886404;
        public static final int weapons = 2131886405;
        public static final int welcome_back_txt = 2131886406;
        public static final int welcome_message_header = 2131886407;
        public static final int winner_header = 2131886408;
        public static final int write_message_hint = 2131886409;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_PopupOverlay = 2131951623;
        public static final int Theme_TargetTracker = 2131952201;
        public static final int full_screen_dialog = 2131952668;
        public static final int mySpinnerItemStyle = 2131952669;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BottomNavigationCircles_backgroundShape = 0;
        public static final int BottomNavigationCircles_circleColor = 1;
        public static final int BottomNavigationCircles_customBackgroundShape = 2;
        public static final int BottomNavigationCircles_darkIcon = 3;
        public static final int ProgressBarRoundedRing_additionalText = 0;
        public static final int ProgressBarRoundedRing_colorBackground = 1;
        public static final int ProgressBarRoundedRing_colorEnd = 2;
        public static final int ProgressBarRoundedRing_colorStart = 3;
        public static final int ProgressBarRoundedRing_colorText = 4;
        public static final int ProgressBarRoundedRing_showProgress = 5;
        public static final int ProgressBarRoundedRing_showProgressAsPercentage = 6;
        public static final int ProgressBarRoundedRing_text = 7;
        public static final int[] BottomNavigationCircles = {attr.backgroundShape, attr.circleColor, attr.customBackgroundShape, attr.darkIcon};
        public static final int[] ProgressBarRoundedRing = {attr.additionalText, attr.colorBackground, attr.colorEnd, attr.colorStart, attr.colorText, attr.showProgress, attr.showProgressAsPercentage, attr.text};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int provider_paths = 2132082690;

        private xml() {
        }
    }
}
