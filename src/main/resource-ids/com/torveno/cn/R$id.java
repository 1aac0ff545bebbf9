/*
 * Declares 844 public int constants under fixed names and holds nothing else: no methods, no
 * instance fields and no state that changes. Values start at 0x7f090000 and rise by exactly one
 * per field in declaration order, ending at 0x7f09034b, so every value is distinct and the low 16
 * bits of a value equal the field's zero-based position. Fields are ordered by the character codes
 * of their names. That puts uppercase initials before lowercase ones, an underscore between
 * uppercase and lowercase letters, and numeric suffixes in text order rather than numeric order.
 * Other code reads these constants by name.
 */
package com.torveno.cn;

/**
 * Holds only static constants, so callers use them as R$id.NAME and never need an instance. With
 * no constructor declared, Java supplies a public no-argument one, but an instance would carry no
 * data. Each field is a compile-time constant, so javac copies its number into every class that
 * reads it. If a value here is changed or shifted, classes compiled against the old file keep the
 * old number until they are recompiled as well.
 */
public final class R$id {
    /**
     * First field, with the lowest value 0x7f090000, which is 2131296256 in decimal. Its low 16
     * bits are zero, matching its position. Each later field adds one, so a field's value minus
     * this one gives its index. The top bit is clear, so every value here is positive when read as
     * a signed int.
     */
    public static final int ALT = 0x7f090000;
    public static final int BLOCK = 0x7f090001;
    public static final int BOTH = 0x7f090002;
    /**
     * BOTTOM, Bottom and bottom are three separate fields, because Java names are case-sensitive.
     * Their values are 0x7f090003, 0x7f090006 and 0x7f090079. Code that uses the wrong
     * capitalisation still compiles but gets a different int, so a case change in a name is not a
     * harmless edit.
     */
    public static final int BOTTOM = 0x7f090003;
    public static final int BOTTOM_END = 0x7f090004;
    public static final int BOTTOM_START = 0x7f090005;
    /**
     * Follows BOTTOM_START even though it reads the same as BOTTOM. Comparison reaches the second
     * character, and 'O' (0x4F) sorts before 'o' (0x6F), so all BOTTOM-prefixed names come first.
     * The underscore (0x5F) also sorts below 'o'.
     */
    public static final int Bottom = 0x7f090006;
    public static final int CTRL = 0x7f090007;
    /**
     * Center (0x7f090008) and center (0x7f090088) differ only in the case of their first letter.
     * The uppercase one sits in the first block of 32 uppercase-initial names. The lowercase one
     * sits far later, among names starting with 'c'.
     */
    public static final int Center = 0x7f090008;
    public static final int FUNCTION = 0x7f090009;
    public static final int Fill = 0x7f09000a;
    public static final int FixedBehind = 0x7f09000b;
    public static final int FixedFront = 0x7f09000c;
    /**
     * LEFT (0x7f09000d), Left (0x7f09000e) and left (0x7f090134) form another set of names that
     * differ only in case. As with BOTTOM, the all-caps form sorts ahead of the mixed-case one,
     * because 'E' (0x45) is below 'e' (0x65).
     */
    public static final int LEFT = 0x7f09000d;
    public static final int Left = 0x7f09000e;
    /**
     * Sorts after Left because at the second character 'e' (0x65) comes before 'o' (0x6F). It
     * sorts before META because 'L' is below 'M'. Its uppercase initial puts it ahead of every
     * lowercase name, so it lies far from register_framelayout (0x7f0901d8), which has a similar
     * shape.
     */
    public static final int Login_framelayout = 0x7f09000f;
    public static final int META = 0x7f090010;
    /**
     * Placed after META because the second characters 'E' (0x45) and 'a' (0x61) decide the order,
     * and uppercase wins.
     */
    public static final int MatchLayout = 0x7f090011;
    /**
     * NONE (0x7f090012) pairs with none (0x7f090188), and NORMAL (0x7f090013) pairs with normal
     * (0x7f090189). Each pair differs only in case and holds unrelated numbers.
     */
    public static final int NONE = 0x7f090012;
    public static final int NORMAL = 0x7f090013;
    public static final int RIGHT = 0x7f090014;
    public static final int Right = 0x7f090015;
    public static final int SELECT = 0x7f090016;
    public static final int SHIFT = 0x7f090017;
    public static final int SYM = 0x7f090018;
    /**
     * Scale (0x7f090019) and scale (0x7f0901f1) are distinct fields. Translate, two entries below,
     * has no lowercase twin here; the nearest lowercase names are translation and transition_*.
     */
    public static final int Scale = 0x7f090019;
    public static final int TOP = 0x7f09001a;
    public static final int TOP_END = 0x7f09001b;
    public static final int TOP_START = 0x7f09001c;
    public static final int TRIANGLE = 0x7f09001d;
    public static final int Top = 0x7f09001e;
    /**
     * Last name with an uppercase initial, at 0x7f09001f, which is offset 31. The
     * uppercase-initial names therefore fill offsets 0 to 31, exactly 32 fields. A test such as id
     * >= ALT && id <= Translate selects just that group.
     */
    public static final int Translate = 0x7f09001f;
    public static final int about = 0x7f090020;
    /**
     * Sorts before the custom_action block because at the fifteenth character 'a' comes before
     * 'c'. That places it at offset 0x21, directly after Translate.
     */
    public static final int accessibility_action_clickable_span = 0x7f090021;
    /**
     * Starts a run of 32 fields, suffixes 0 to 31, at 0x7f090022 through 0x7f090041. The suffixes
     * are ordered as text, so the value is not the suffix added to this base. For example, this
     * field plus 2 is 0x7f090024, which is accessibility_custom_action_10, not
     * accessibility_custom_action_2.
     */
    public static final int accessibility_custom_action_0 = 0x7f090022;
    public static final int accessibility_custom_action_1 = 0x7f090023;
    public static final int accessibility_custom_action_10 = 0x7f090024;
    public static final int accessibility_custom_action_11 = 0x7f090025;
    public static final int accessibility_custom_action_12 = 0x7f090026;
    public static final int accessibility_custom_action_13 = 0x7f090027;
    public static final int accessibility_custom_action_14 = 0x7f090028;
    public static final int accessibility_custom_action_15 = 0x7f090029;
    public static final int accessibility_custom_action_16 = 0x7f09002a;
    public static final int accessibility_custom_action_17 = 0x7f09002b;
    public static final int accessibility_custom_action_18 = 0x7f09002c;
    public static final int accessibility_custom_action_19 = 0x7f09002d;
    /**
     * Lands at 0x7f09002e, after all eleven names beginning "1" (suffixes 1 and 10 to 19), because
     * '2' sorts after '1' whatever follows. Code that steps from suffix 1 to suffix 2 must name
     * the field rather than add one.
     */
    public static final int accessibility_custom_action_2 = 0x7f09002e;
    public static final int accessibility_custom_action_20 = 0x7f09002f;
    public static final int accessibility_custom_action_21 = 0x7f090030;
    public static final int accessibility_custom_action_22 = 0x7f090031;
    public static final int accessibility_custom_action_23 = 0x7f090032;
    public static final int accessibility_custom_action_24 = 0x7f090033;
    public static final int accessibility_custom_action_25 = 0x7f090034;
    public static final int accessibility_custom_action_26 = 0x7f090035;
    public static final int accessibility_custom_action_27 = 0x7f090036;
    public static final int accessibility_custom_action_28 = 0x7f090037;
    public static final int accessibility_custom_action_29 = 0x7f090038;
    /**
     * The same text ordering puts suffix 3 at 0x7f090039, after suffixes 20 to 29. Only suffixes
     * 30 and 31 share its leading digit, and they follow at 0x7f09003a and 0x7f09003b.
     */
    public static final int accessibility_custom_action_3 = 0x7f090039;
    public static final int accessibility_custom_action_30 = 0x7f09003a;
    public static final int accessibility_custom_action_31 = 0x7f09003b;
    public static final int accessibility_custom_action_4 = 0x7f09003c;
    public static final int accessibility_custom_action_5 = 0x7f09003d;
    public static final int accessibility_custom_action_6 = 0x7f09003e;
    public static final int accessibility_custom_action_7 = 0x7f09003f;
    public static final int accessibility_custom_action_8 = 0x7f090040;
    /**
     * Suffix 9 closes the block at 0x7f090041. The block's first and last values are therefore
     * those of suffixes 0 and 9, not 0 and 31; a range test on the block must use those two fields
     * as bounds.
     */
    public static final int accessibility_custom_action_9 = 0x7f090041;
    /**
     * Comes after the accessibility block because "acc" sorts before "act" at the third character
     * ('c' 0x63 < 't' 0x74). The action_* names that follow run contiguously from 0x7f090042 to
     * 0x7f090052.
     */
    public static final int action_bar = 0x7f090042;
    public static final int action_bar_activity_content = 0x7f090043;
    public static final int action_bar_container = 0x7f090044;
    public static final int action_bar_root = 0x7f090045;
    public static final int action_bar_spinner = 0x7f090046;
    public static final int action_bar_subtitle = 0x7f090047;
    public static final int action_bar_title = 0x7f090048;
    public static final int action_container = 0x7f090049;
    public static final int action_context_bar = 0x7f09004a;
    public static final int action_divider = 0x7f09004b;
    public static final int action_image = 0x7f09004c;
    public static final int action_menu_divider = 0x7f09004d;
    public static final int action_menu_presenter = 0x7f09004e;
    public static final int action_mode_bar = 0x7f09004f;
    public static final int action_mode_bar_stub = 0x7f090050;
    public static final int action_mode_close_button = 0x7f090051;
    public static final int action_text = 0x7f090052;
    public static final int actions = 0x7f090053;
    public static final int activity_chooser_view_content = 0x7f090054;
    public static final int ad_remove_bg = 0x7f090055;
    public static final int add = 0x7f090056;
    public static final int advertising = 0x7f090057;
    public static final int ago = 0x7f090058;
    public static final int alertTitle = 0x7f090059;
    public static final int all = 0x7f09005a;
    public static final int always = 0x7f09005b;
    public static final int answerView = 0x7f09005c;
    /**
     * Begins eleven appdownloader_* fields at 0x7f09005d through 0x7f090067. No other name shares
     * the prefix, so no foreign name falls between them. For any field in the group, id -
     * appdownloader_action lies in 0 to 10.
     */
    public static final int appdownloader_action = 0x7f09005d;
    public static final int appdownloader_desc = 0x7f09005e;
    public static final int appdownloader_download_progress = 0x7f09005f;
    public static final int appdownloader_download_size = 0x7f090060;
    public static final int appdownloader_download_status = 0x7f090061;
    public static final int appdownloader_download_success = 0x7f090062;
    public static final int appdownloader_download_success_size = 0x7f090063;
    public static final int appdownloader_download_success_status = 0x7f090064;
    public static final int appdownloader_download_text = 0x7f090065;
    public static final int appdownloader_icon = 0x7f090066;
    public static final int appdownloader_root = 0x7f090067;
    public static final int async = 0x7f090068;
    public static final int auto = 0x7f090069;
    public static final int back = 0x7f09006a;
    public static final int backg = 0x7f09006b;
    public static final int backg1 = 0x7f09006c;
    /**
     * The three suffixed names take consecutive values 0x7f09006d, 0x7f09006e and 0x7f09006f.
     * Because each suffix is a single digit, text order matches numeric order here, and baifenbi1
     * + 2 equals baifenbi3.
     */
    public static final int baifenbi1 = 0x7f09006d;
    public static final int baifenbi2 = 0x7f09006e;
    public static final int baifenbi3 = 0x7f09006f;
    public static final int banner = 0x7f090070;
    public static final int bar_chart = 0x7f090071;
    public static final int barrier = 0x7f090072;
    public static final int beginning = 0x7f090073;
    public static final int beviewd_lv = 0x7f090074;
    public static final int bgimg = 0x7f090075;
    public static final int blocking = 0x7f090076;
    public static final int blowe = 0x7f090077;
    public static final int both_month_week_view = 0x7f090078;
    /**
     * Lowercase bottom is at 0x7f090079. Masking with 0xFFFF gives 0x79, which is 121, its
     * zero-based position among the 844 fields. Its uppercase relatives BOTTOM and Bottom are at
     * positions 3 and 6.
     */
    public static final int bottom = 0x7f090079;
    public static final int bt = 0x7f09007a;
    public static final int bt_bottom = 0x7f09007b;
    public static final int bt_box = 0x7f09007c;
    /**
     * btbox (0x7f09007d) and bt_box (0x7f09007c) are separate fields one apart. bt_box comes first
     * because '_' (0x5F) sorts below 'b' (0x62). Swapping one name for the other yields a
     * different int with no compile error.
     */
    public static final int btbox = 0x7f09007d;
    public static final int btn_native_creative = 0x7f09007e;
    /**
     * All 844 values are distinct, so any set of these names can appear as case labels in one
     * switch statement. Because they are compile-time constants they are legal there. Javac
     * rejects a switch only when two labels hold the same value, which cannot happen within this
     * class.
     */
    public static final int button = 0x7f09007f;
    public static final int button1 = 0x7f090080;
    public static final int buttonPanel = 0x7f090081;
    public static final int calenderView = 0x7f090082;
    public static final int calender_bg = 0x7f090083;
    public static final int cancel = 0x7f090084;
    public static final int cancel_button = 0x7f090085;
    public static final int cardView = 0x7f090086;
    public static final int cardbg = 0x7f090087;
    public static final int center = 0x7f090088;
    public static final int center_horizontal = 0x7f090089;
    public static final int center_vertical = 0x7f09008a;
    /**
     * cet4 and cet6 are adjacent, at 0x7f09008b and 0x7f09008c. No name with a suffix 5 sits
     * between them, so their values differ by one, not two.
     */
    public static final int cet4 = 0x7f09008b;
    public static final int cet6 = 0x7f09008c;
    public static final int chains = 0x7f09008d;
    public static final int chakan = 0x7f09008e;
    public static final int chart = 0x7f09008f;
    public static final int checkForUpdates = 0x7f090090;
    public static final int checkbox = 0x7f090091;
    public static final int checked = 0x7f090092;
    public static final int chinese = 0x7f090093;
    public static final int chinese_word_selection = 0x7f090094;
    public static final int chip = 0x7f090095;
    public static final int chip_group = 0x7f090096;
    public static final int chronometer = 0x7f090097;
    public static final int cigenTV = 0x7f090098;
    public static final int clear_text = 0x7f090099;
    public static final int clip_horizontal = 0x7f09009a;
    public static final int clip_vertical = 0x7f09009b;
    public static final int clock_in = 0x7f09009c;
    public static final int close = 0x7f09009d;
    public static final int collapseActionView = 0x7f09009e;
    public static final int collect = 0x7f09009f;
    public static final int college_entrance = 0x7f0900a0;
    public static final int college_entrance_all = 0x7f0900a1;
    public static final int complete_lv = 0x7f0900a2;
    public static final int confirm_button = 0x7f0900a3;
    public static final int container = 0x7f0900a4;
    public static final int content = 0x7f0900a5;
    public static final int contentPanel = 0x7f0900a6;
    public static final int content_container = 0x7f0900a7;
    public static final int coordinator = 0x7f0900a8;
    public static final int copyright = 0x7f0900a9;
    public static final int countSelector = 0x7f0900aa;
    public static final int custom = 0x7f0900ab;
    public static final int customPanel = 0x7f0900ac;
    public static final int customerService = 0x7f0900ad;
    public static final int cut = 0x7f0900ae;
    public static final int danci_number = 0x7f0900af;
    public static final int date_picker_actions = 0x7f0900b0;
    public static final int datepick = 0x7f0900b1;
    public static final int daySelector = 0x7f0900b2;
    public static final int decor_content_parent = 0x7f0900b3;
    public static final int default_activity_button = 0x7f0900b4;
    public static final int default_mode = 0x7f0900b5;
    public static final int deliver_lv = 0x7f0900b6;
    public static final int design_bottom_sheet = 0x7f0900b7;
    public static final int design_menu_item_action_area = 0x7f0900b8;
    public static final int design_menu_item_action_area_stub = 0x7f0900b9;
    public static final int design_menu_item_text = 0x7f0900ba;
    public static final int design_navigation_view = 0x7f0900bb;
    public static final int dialog_button = 0x7f0900bc;
    public static final int dialog_tv1 = 0x7f0900bd;
    public static final int dialog_tv2 = 0x7f0900be;
    public static final int dimensions = 0x7f0900bf;
    public static final int direct = 0x7f0900c0;
    public static final int disableHome = 0x7f0900c1;
    public static final int disabled = 0x7f0900c2;
    public static final int done = 0x7f0900c3;
    public static final int draw = 0x7f0900c4;
    public static final int drawerLayout = 0x7f0900c5;
    public static final int dropdown_menu = 0x7f0900c6;
    /**
     * dynamicArcView, dynamicArcView1 and dynamicArcView2 run from 0x7f0900c7 to 0x7f0900c9. The
     * bare name comes first because a prefix sorts before any longer name that extends it.
     */
    public static final int dynamicArcView = 0x7f0900c7;
    public static final int dynamicArcView1 = 0x7f0900c8;
    public static final int dynamicArcView2 = 0x7f0900c9;
    public static final int edit_map_tree_view = 0x7f0900ca;
    public static final int edit_query = 0x7f0900cb;
    public static final int edit_selling = 0x7f0900cc;
    public static final int edittext = 0x7f0900cd;
    public static final int end = 0x7f0900ce;
    /**
     * endData (0x7f0900cf) and endDate (0x7f0900d0) differ in one letter and one unit of value.
     * 'a' (0x61) sorts before 'e' (0x65), which fixes their order.
     */
    public static final int endData = 0x7f0900cf;
    public static final int endDate = 0x7f0900d0;
    /**
     * english, english_selection and englist_chinese run from 0x7f0900d1 to 0x7f0900d3. The two
     * english names sort before englist_* because 'h' (0x68) is below 't' (0x74) at the seventh
     * character.
     */
    public static final int english = 0x7f0900d1;
    public static final int english_selection = 0x7f0900d2;
    public static final int englist_chinese = 0x7f0900d3;
    public static final int englist_juzi = 0x7f0900d4;
    public static final int enterAlways = 0x7f0900d5;
    public static final int enterAlwaysCollapsed = 0x7f0900d6;
    public static final int example = 0x7f0900d7;
    public static final int exampleTranslation = 0x7f0900d8;
    public static final int exitUntilCollapsed = 0x7f0900d9;
    public static final int expand = 0x7f0900da;
    public static final int expand_activities_button = 0x7f0900db;
    public static final int expanded_menu = 0x7f0900dc;
    public static final int explain = 0x7f0900dd;
    public static final int explanation = 0x7f0900de;
    public static final int fade = 0x7f0900df;
    public static final int fanyi = 0x7f0900e0;
    public static final int fanyiddd = 0x7f0900e1;
    public static final int fanyyiddddddd = 0x7f0900e2;
    public static final int fayin = 0x7f0900e3;
    public static final int feed_back_bt = 0x7f0900e4;
    public static final int feedback = 0x7f0900e5;
    public static final int feedback_et = 0x7f0900e6;
    public static final int ffuxi = 0x7f0900e7;
    public static final int fill = 0x7f0900e8;
    public static final int fill_horizontal = 0x7f0900e9;
    public static final int fill_vertical = 0x7f0900ea;
    public static final int filled = 0x7f0900eb;
    public static final int filter_chip = 0x7f0900ec;
    public static final int fitToContents = 0x7f0900ed;
    public static final int fixed = 0x7f0900ee;
    public static final int forever = 0x7f0900ef;
    public static final int four = 0x7f0900f0;
    public static final int four_img = 0x7f0900f1;
    public static final int four_name = 0x7f0900f2;
    public static final int fragment_container = 0x7f0900f3;
    public static final int fragment_home_already_contrlo = 0x7f0900f4;
    public static final int fragment_home_already_fuxi = 0x7f0900f5;
    public static final int fragment_home_already_study = 0x7f0900f6;
    public static final int frameContent = 0x7f0900f7;
    public static final int function_web = 0x7f0900f8;
    public static final int gaokao = 0x7f0900f9;
    public static final int ge_number = 0x7f0900fa;
    public static final int general_recommend = 0x7f0900fb;
    public static final int ghost_view = 0x7f0900fc;
    public static final int ghost_view_holder = 0x7f0900fd;
    public static final int glide_custom_view_target_tag = 0x7f0900fe;
    public static final int gone = 0x7f0900ff;
    public static final int gre = 0x7f090100;
    public static final int group_divider = 0x7f090101;
    public static final int groups = 0x7f090102;
    public static final int guanbi = 0x7f090103;
    public static final int guideline = 0x7f090104;
    public static final int guideline2 = 0x7f090105;
    public static final int head_img = 0x7f090106;
    public static final int hide_hint = 0x7f090107;
    public static final int hideable = 0x7f090108;
    public static final int highrisk = 0x7f090109;
    public static final int hint = 0x7f09010a;
    public static final int home = 0x7f09010b;
    public static final int homeAsUp = 0x7f09010c;
    public static final int home_title = 0x7f09010d;
    public static final int homophonic_img = 0x7f09010e;
    public static final int homophonic_relayout = 0x7f09010f;
    public static final int homophonic_text = 0x7f090110;
    public static final int icon = 0x7f090111;
    public static final int icon_group = 0x7f090112;
    public static final int ielts = 0x7f090113;
    public static final int ifRoom = 0x7f090114;
    /**
     * image sits at 0x7f090115 and image1 to image6 follow at 0x7f090116 to 0x7f09011b. Every
     * suffix is one digit and no other name intervenes, so image + n equals imageN for n from 1 to
     * 6. imageView comes next at 0x7f09011c, because 'V' (0x56) sorts after the digits.
     */
    public static final int image = 0x7f090115;
    public static final int image1 = 0x7f090116;
    public static final int image2 = 0x7f090117;
    public static final int image3 = 0x7f090118;
    public static final int image4 = 0x7f090119;
    public static final int image5 = 0x7f09011a;
    public static final int image6 = 0x7f09011b;
    public static final int imageView = 0x7f09011c;
    public static final int img_native_dislike = 0x7f09011d;
    public static final int include_simple_words = 0x7f09011e;
    public static final int info = 0x7f09011f;
    public static final int interpolator_box = 0x7f090120;
    public static final int introduct_functions = 0x7f090121;
    public static final int invisible = 0x7f090122;
    public static final int is = 0x7f090123;
    public static final int italic = 0x7f090124;
    public static final int item_touch_helper_previous_elevation = 0x7f090125;
    /**
     * ivCheck (0x7f090126), ivJoinSimble (0x7f090127) and iv_alipay (0x7f090128) follow the sort
     * rule. Uppercase 'C' and 'J' precede '_', which precedes lowercase letters.
     */
    public static final int ivCheck = 0x7f090126;
    public static final int ivJoinSimble = 0x7f090127;
    public static final int iv_alipay = 0x7f090128;
    public static final int iv_native_icon = 0x7f090129;
    public static final int iv_native_image = 0x7f09012a;
    public static final int iv_tab_icon = 0x7f09012b;
    public static final int iv_wx = 0x7f09012c;
    public static final int jieshi = 0x7f09012d;
    public static final int jixu = 0x7f09012e;
    public static final int juzi = 0x7f09012f;
    public static final int kaoyan = 0x7f090130;
    public static final int labeled = 0x7f090131;
    public static final int largeLabel = 0x7f090132;
    public static final int learned = 0x7f090133;
    public static final int left = 0x7f090134;
    public static final int leftWheelView = 0x7f090135;
    public static final int left_icon = 0x7f090136;
    public static final int left_text = 0x7f090137;
    public static final int level_four = 0x7f090138;
    public static final int level_six = 0x7f090139;
    public static final int lijigoumai = 0x7f09013a;
    public static final int line = 0x7f09013b;
    public static final int line1 = 0x7f09013c;
    public static final int line3 = 0x7f09013d;
    public static final int linear11 = 0x7f09013e;
    public static final int linearLayout = 0x7f09013f;
    public static final int linearLayout2 = 0x7f090140;
    public static final int linearLayout3 = 0x7f090141;
    public static final int linearLayout4 = 0x7f090142;
    public static final int listGroup = 0x7f090143;
    public static final int listMode = 0x7f090144;
    public static final int list_item = 0x7f090145;
    /**
     * listview is at 0x7f090146 and listview1 to listview4 follow at 0x7f090147 to 0x7f09014a.
     * This is the same single-digit pattern as image, so listview + n equals listviewN for n from
     * 1 to 4.
     */
    public static final int listview = 0x7f090146;
    public static final int listview1 = 0x7f090147;
    public static final int listview2 = 0x7f090148;
    public static final int listview3 = 0x7f090149;
    public static final int listview4 = 0x7f09014a;
    public static final int ll_tap = 0x7f09014b;
    public static final int ll_week = 0x7f09014c;
    /**
     * The login_* fields occupy 0x7f09014d to 0x7f090153. logout_account follows at 0x7f090154
     * because "logi" sorts before "logo", and 'i' (0x69) is below 'o' (0x6F).
     */
    public static final int login_btn_login = 0x7f09014d;
    public static final int login_et_password = 0x7f09014e;
    public static final int login_et_phone_num = 0x7f09014f;
    public static final int login_input_area = 0x7f090150;
    public static final int login_logo = 0x7f090151;
    public static final int login_out = 0x7f090152;
    public static final int login_tv_forget = 0x7f090153;
    public static final int logout_account = 0x7f090154;
    public static final int look = 0x7f090155;
    public static final int mFragment = 0x7f090156;
    public static final int masked = 0x7f090157;
    public static final int meaning = 0x7f090158;
    public static final int message = 0x7f090159;
    public static final int middle = 0x7f09015a;
    public static final int mini = 0x7f09015b;
    public static final int minilogo = 0x7f09015c;
    public static final int mode_all = 0x7f09015d;
    public static final int mode_fix = 0x7f09015e;
    public static final int mode_only_current = 0x7f09015f;
    public static final int mon = 0x7f090160;
    public static final int month_grid = 0x7f090161;
    public static final int month_navigation_bar = 0x7f090162;
    public static final int month_navigation_fragment_toggle = 0x7f090163;
    public static final int month_navigation_next = 0x7f090164;
    public static final int month_navigation_previous = 0x7f090165;
    public static final int month_title = 0x7f090166;
    public static final int more = 0x7f090167;
    /**
     * Starts twenty mtrl_* fields, 0x7f090168 through 0x7f09017b. The calendar names come first,
     * then card, child, internal and picker, in plain character order. The picker names run from
     * 0x7f090173 to the block's end.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f090168;
    public static final int mtrl_calendar_days_of_week = 0x7f090169;
    public static final int mtrl_calendar_frame = 0x7f09016a;
    public static final int mtrl_calendar_main_pane = 0x7f09016b;
    public static final int mtrl_calendar_months = 0x7f09016c;
    public static final int mtrl_calendar_selection_frame = 0x7f09016d;
    public static final int mtrl_calendar_text_input_frame = 0x7f09016e;
    public static final int mtrl_calendar_year_selector_frame = 0x7f09016f;
    public static final int mtrl_card_checked_layer_id = 0x7f090170;
    public static final int mtrl_child_content_container = 0x7f090171;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090172;
    public static final int mtrl_picker_fullscreen = 0x7f090173;
    public static final int mtrl_picker_header = 0x7f090174;
    public static final int mtrl_picker_header_selection_text = 0x7f090175;
    public static final int mtrl_picker_header_title_and_selection = 0x7f090176;
    public static final int mtrl_picker_header_toggle = 0x7f090177;
    public static final int mtrl_picker_text_input_date = 0x7f090178;
    public static final int mtrl_picker_text_input_range_end = 0x7f090179;
    public static final int mtrl_picker_text_input_range_start = 0x7f09017a;
    public static final int mtrl_picker_title_text = 0x7f09017b;
    public static final int multi_mode = 0x7f09017c;
    public static final int multiply = 0x7f09017d;
    public static final int nav_home = 0x7f09017e;
    public static final int nav_review = 0x7f09017f;
    public static final int nav_root_tree = 0x7f090180;
    public static final int nav_words = 0x7f090181;
    public static final int navigationView = 0x7f090182;
    public static final int navigation_header_container = 0x7f090183;
    public static final int never = 0x7f090184;
    public static final int new_reply = 0x7f090185;
    public static final int next = 0x7f090186;
    public static final int noScroll = 0x7f090187;
    public static final int none = 0x7f090188;
    public static final int normal = 0x7f090189;
    public static final int notification_background = 0x7f09018a;
    public static final int notification_main_column = 0x7f09018b;
    public static final int notification_main_column_container = 0x7f09018c;
    public static final int off = 0x7f09018d;
    public static final int on = 0x7f09018e;
    public static final int one = 0x7f09018f;
    public static final int oneTv = 0x7f090190;
    public static final int one_img = 0x7f090191;
    public static final int one_name = 0x7f090192;
    public static final int only_month_view = 0x7f090193;
    public static final int only_week_view = 0x7f090194;
    public static final int open_today_task = 0x7f090195;
    public static final int outline = 0x7f090196;
    public static final int packed = 0x7f090197;
    public static final int parallax = 0x7f090198;
    public static final int parent = 0x7f090199;
    public static final int parentPanel = 0x7f09019a;
    public static final int parent_matrix = 0x7f09019b;
    public static final int password_toggle = 0x7f09019c;
    public static final int pay_for_advertisement = 0x7f09019d;
    public static final int peekHeight = 0x7f09019e;
    public static final int pengyou = 0x7f09019f;
    public static final int percent = 0x7f0901a0;
    public static final int phonetic_symbol = 0x7f0901a1;
    public static final int phonetic_symbol_bg = 0x7f0901a2;
    public static final int pin = 0x7f0901a3;
    public static final int postgraduate_entrance = 0x7f0901a4;
    public static final int prefix = 0x7f0901a5;
    public static final int prefix_click = 0x7f0901a6;
    public static final int prefix_con = 0x7f0901a7;
    public static final int prefix_img = 0x7f0901a8;
    public static final int prefix_relayout = 0x7f0901a9;
    public static final int prefix_text = 0x7f0901aa;
    public static final int previous = 0x7f0901ab;
    public static final int privacyPolicy = 0x7f0901ac;
    public static final int progressBar = 0x7f0901ad;
    public static final int progressBarBg = 0x7f0901ae;
    public static final int progress_circular = 0x7f0901af;
    public static final int progress_horizontal = 0x7f0901b0;
    public static final int prompt = 0x7f0901b1;
    public static final int pronunciation_img = 0x7f0901b2;
    public static final int pronunciation_relayout = 0x7f0901b3;
    public static final int pronunciation_text = 0x7f0901b4;
    public static final int protocolBox = 0x7f0901b5;
    public static final int protocolTv = 0x7f0901b6;
    public static final int qq_friend = 0x7f0901b7;
    public static final int qq_zone = 0x7f0901b8;
    public static final int qrcode = 0x7f0901b9;
    public static final int quan = 0x7f0901ba;
    public static final int queen = 0x7f0901bb;
    /**
     * Each qzxxlb name is followed directly by the same name with "1" appended, for example
     * 0x7f0901bc then 0x7f0901bd. A name sorts before any longer name it prefixes, which keeps the
     * ten fields in five adjacent pairs up to 0x7f0901c5.
     */
    public static final int qzxxlbbck = 0x7f0901bc;
    public static final int qzxxlbbck1 = 0x7f0901bd;
    public static final int qzxxlbmsz = 0x7f0901be;
    public static final int qzxxlbmsz1 = 0x7f0901bf;
    public static final int qzxxlbygw = 0x7f0901c0;
    public static final int qzxxlbygw1 = 0x7f0901c1;
    public static final int qzxxlbytd = 0x7f0901c2;
    public static final int qzxxlbytd1 = 0x7f0901c3;
    public static final int qzxxlbywx = 0x7f0901c4;
    public static final int qzxxlbywx1 = 0x7f0901c5;
    public static final int radio = 0x7f0901c6;
    public static final int range_highrisk = 0x7f0901c7;
    public static final int range_mode = 0x7f0901c8;
    public static final int range_risk = 0x7f0901c9;
    public static final int range_yet = 0x7f0901ca;
    public static final int read_words = 0x7f0901cb;
    public static final int readme = 0x7f0901cc;
    /**
     * recycler (0x7f0901cd) and recycler1 to recycler4 (0x7f0901ce to 0x7f0901d1) are consecutive.
     * recyclerView lands after them at 0x7f0901d2 because the digits '1' to '4' (0x31 to 0x34)
     * sort below 'V' (0x56).
     */
    public static final int recycler = 0x7f0901cd;
    public static final int recycler1 = 0x7f0901ce;
    public static final int recycler2 = 0x7f0901cf;
    public static final int recycler3 = 0x7f0901d0;
    public static final int recycler4 = 0x7f0901d1;
    public static final int recyclerView = 0x7f0901d2;
    /**
     * Begins the register_* group at 0x7f0901d3, which runs to 0x7f0901db.
     * register_et_password_agian directly follows register_et_password, because the shorter name
     * is a prefix of the longer one.
     */
    public static final int register_btn_regist = 0x7f0901d3;
    public static final int register_et_password = 0x7f0901d4;
    public static final int register_et_password_agian = 0x7f0901d5;
    public static final int register_et_phone_num = 0x7f0901d6;
    public static final int register_et_verification = 0x7f0901d7;
    public static final int register_framelayout = 0x7f0901d8;
    public static final int register_get_verification = 0x7f0901d9;
    public static final int register_input_area = 0x7f0901da;
    public static final int register_iv_logo = 0x7f0901db;
    public static final int rge = 0x7f0901dc;
    /**
     * Lowercase right is 0x7f0901dd. RIGHT (0x7f090014) and Right (0x7f090015) are separate fields
     * near the start of the class, so the three names map to three unrelated numbers.
     */
    public static final int right = 0x7f0901dd;
    public static final int rightWheelView = 0x7f0901de;
    public static final int right_icon = 0x7f0901df;
    public static final int right_side = 0x7f0901e0;
    public static final int right_text = 0x7f0901e1;
    public static final int risk = 0x7f0901e2;
    public static final int rl_alipay = 0x7f0901e3;
    public static final int rl_wx = 0x7f0901e4;
    public static final int root = 0x7f0901e5;
    public static final int root_click = 0x7f0901e6;
    public static final int root_con = 0x7f0901e7;
    public static final int root_img = 0x7f0901e8;
    public static final int root_relayout = 0x7f0901e9;
    public static final int root_text = 0x7f0901ea;
    public static final int rounded = 0x7f0901eb;
    public static final int rtv_msg_tip = 0x7f0901ec;
    public static final int sat = 0x7f0901ed;
    public static final int save = 0x7f0901ee;
    public static final int save_non_transition_alpha = 0x7f0901ef;
    public static final int save_overlay_view = 0x7f0901f0;
    public static final int scale = 0x7f0901f1;
    public static final int screen = 0x7f0901f2;
    public static final int scroll = 0x7f0901f3;
    public static final int scrollIndicatorDown = 0x7f0901f4;
    public static final int scrollIndicatorUp = 0x7f0901f5;
    public static final int scrollView = 0x7f0901f6;
    public static final int scrollable = 0x7f0901f7;
    public static final int search = 0x7f0901f8;
    public static final int search_badge = 0x7f0901f9;
    public static final int search_bar = 0x7f0901fa;
    public static final int search_button = 0x7f0901fb;
    public static final int search_close_btn = 0x7f0901fc;
    public static final int search_edit_frame = 0x7f0901fd;
    public static final int search_go_btn = 0x7f0901fe;
    public static final int search_mag_icon = 0x7f0901ff;
    public static final int search_plate = 0x7f090200;
    public static final int search_src_text = 0x7f090201;
    public static final int search_voice_btn = 0x7f090202;
    public static final int seek_bar = 0x7f090203;
    public static final int selectLayout = 0x7f090204;
    public static final int select_dialog_listview = 0x7f090205;
    public static final int selected = 0x7f090206;
    public static final int setting = 0x7f090207;
    public static final int share = 0x7f090208;
    public static final int shortcut = 0x7f090209;
    public static final int show = 0x7f09020a;
    public static final int showCustom = 0x7f09020b;
    public static final int showHome = 0x7f09020c;
    public static final int showTitle = 0x7f09020d;
    public static final int shrink = 0x7f09020e;
    public static final int single_mode = 0x7f09020f;
    public static final int skipCollapsed = 0x7f090210;
    public static final int slide = 0x7f090211;
    public static final int smallLabel = 0x7f090212;
    public static final int smartRefreshLayout = 0x7f090213;
    public static final int snackbar_action = 0x7f090214;
    public static final int snackbar_text = 0x7f090215;
    public static final int snap = 0x7f090216;
    public static final int snapMargins = 0x7f090217;
    /**
     * sound, soundMarkTv, soundMarkTv_bg and soundSwitch are consecutive from 0x7f090218 to
     * 0x7f09021b. 'M' sorts before 'S', and soundMarkTv precedes soundMarkTv_bg as its prefix.
     */
    public static final int sound = 0x7f090218;
    public static final int soundMarkTv = 0x7f090219;
    public static final int soundMarkTv_bg = 0x7f09021a;
    public static final int soundSwitch = 0x7f09021b;
    public static final int spacer = 0x7f09021c;
    public static final int special_eight = 0x7f09021d;
    public static final int special_four = 0x7f09021e;
    public static final int spelling = 0x7f09021f;
    public static final int splash_container = 0x7f090220;
    public static final int split_action_bar = 0x7f090221;
    public static final int spread = 0x7f090222;
    public static final int spread_inside = 0x7f090223;
    public static final int src_atop = 0x7f090224;
    public static final int src_in = 0x7f090225;
    public static final int src_over = 0x7f090226;
    public static final int standard = 0x7f090227;
    public static final int start = 0x7f090228;
    public static final int startDate = 0x7f090229;
    public static final int status = 0x7f09022a;
    public static final int stretch = 0x7f09022b;
    public static final int structure = 0x7f09022c;
    public static final int submenuarrow = 0x7f09022d;
    public static final int submit_area = 0x7f09022e;
    public static final int suffix = 0x7f09022f;
    public static final int suffix_click = 0x7f090230;
    public static final int suffix_con = 0x7f090231;
    public static final int suffix_img = 0x7f090232;
    public static final int suffix_relayout = 0x7f090233;
    public static final int suffix_text = 0x7f090234;
    public static final int sun = 0x7f090235;
    public static final int synthesis_img = 0x7f090236;
    public static final int synthesis_relayout = 0x7f090237;
    public static final int synthesis_text = 0x7f090238;
    public static final int tabLayout = 0x7f090239;
    public static final int tabMode = 0x7f09023a;
    /**
     * The eight tag_* fields span 0x7f09023b to 0x7f090242 without a gap. Subtracting
     * tag_accessibility_actions from any of them gives 0 to 7.
     */
    public static final int tag_accessibility_actions = 0x7f09023b;
    public static final int tag_accessibility_clickable_spans = 0x7f09023c;
    public static final int tag_accessibility_heading = 0x7f09023d;
    public static final int tag_accessibility_pane_title = 0x7f09023e;
    public static final int tag_screen_reader_focusable = 0x7f09023f;
    public static final int tag_transition_group = 0x7f090240;
    public static final int tag_unhandled_key_event_manager = 0x7f090241;
    public static final int tag_unhandled_key_listeners = 0x7f090242;
    public static final int tbg = 0x7f090243;
    public static final int tem4 = 0x7f090244;
    public static final int tem8 = 0x7f090245;
    public static final int test_checkbox_android_button_tint = 0x7f090246;
    public static final int test_checkbox_app_button_tint = 0x7f090247;
    public static final int text = 0x7f090248;
    public static final int text1 = 0x7f090249;
    public static final int text2 = 0x7f09024a;
    public static final int textEnd = 0x7f09024b;
    public static final int textSpacerNoButtons = 0x7f09024c;
    public static final int textSpacerNoTitle = 0x7f09024d;
    public static final int textStart = 0x7f09024e;
    /**
     * textView (0x7f09024f) and textView1 to textView6 (0x7f090250 to 0x7f090255) are consecutive,
     * so textView + n equals textViewN for n from 1 to 6. text_input_* follows, because '_' sorts
     * after 'V'.
     */
    public static final int textView = 0x7f09024f;
    public static final int textView1 = 0x7f090250;
    public static final int textView2 = 0x7f090251;
    public static final int textView3 = 0x7f090252;
    public static final int textView4 = 0x7f090253;
    public static final int textView5 = 0x7f090254;
    public static final int textView6 = 0x7f090255;
    public static final int text_input_end_icon = 0x7f090256;
    public static final int text_input_start_icon = 0x7f090257;
    public static final int text_tree = 0x7f090258;
    public static final int textinput_counter = 0x7f090259;
    public static final int textinput_error = 0x7f09025a;
    public static final int textinput_helper_text = 0x7f09025b;
    public static final int three = 0x7f09025c;
    public static final int threeTv = 0x7f09025d;
    public static final int three_img = 0x7f09025e;
    public static final int three_name = 0x7f09025f;
    public static final int ti = 0x7f090260;
    public static final int tian_number = 0x7f090261;
    public static final int tianshu = 0x7f090262;
    public static final int time = 0x7f090263;
    public static final int tips_word = 0x7f090264;
    public static final int title = 0x7f090265;
    public static final int titleDividerNoCustom = 0x7f090266;
    public static final int title_template = 0x7f090267;
    public static final int tittle = 0x7f090268;
    public static final int toefl = 0x7f090269;
    /**
     * Lowercase top is 0x7f09026a. TOP (0x7f09001a) and Top (0x7f09001e) are two further fields
     * with the same letters, so a capitalisation slip silently changes the number.
     */
    public static final int top = 0x7f09026a;
    public static final int topBar = 0x7f09026b;
    public static final int topPanel = 0x7f09026c;
    public static final int top_text = 0x7f09026d;
    public static final int topbarTitle = 0x7f09026e;
    public static final int touch_outside = 0x7f09026f;
    public static final int transition_current_scene = 0x7f090270;
    public static final int transition_layout_save = 0x7f090271;
    public static final int transition_position = 0x7f090272;
    public static final int transition_scene_layoutid_cache = 0x7f090273;
    public static final int transition_transform = 0x7f090274;
    public static final int translation = 0x7f090275;
    /**
     * tt stands alone at 0x7f090276. It precedes the 141 tt_* fields from 0x7f090277 to
     * 0x7f090303, since a name sorts before every longer name it prefixes. A test against
     * tt_ad_logo and tt_video_traffic_tip_tv bounds that tt_* run, and tt itself lies outside it.
     */
    public static final int tt = 0x7f090276;
    public static final int tt_ad_logo = 0x7f090277;
    public static final int tt_backup_draw_bg = 0x7f090278;
    public static final int tt_battery_time_layout = 0x7f090279;
    public static final int tt_browser_download_btn = 0x7f09027a;
    public static final int tt_browser_download_btn_stub = 0x7f09027b;
    public static final int tt_browser_progress = 0x7f09027c;
    public static final int tt_browser_titlebar_dark_view_stub = 0x7f09027d;
    public static final int tt_browser_titlebar_view_stub = 0x7f09027e;
    public static final int tt_browser_webview = 0x7f09027f;
    public static final int tt_browser_webview_loading = 0x7f090280;
    public static final int tt_bu_close = 0x7f090281;
    public static final int tt_bu_desc = 0x7f090282;
    public static final int tt_bu_download = 0x7f090283;
    public static final int tt_bu_icon = 0x7f090284;
    public static final int tt_bu_img = 0x7f090285;
    public static final int tt_bu_img_1 = 0x7f090286;
    public static final int tt_bu_img_2 = 0x7f090287;
    public static final int tt_bu_img_3 = 0x7f090288;
    public static final int tt_bu_img_container = 0x7f090289;
    public static final int tt_bu_img_content = 0x7f09028a;
    public static final int tt_bu_name = 0x7f09028b;
    public static final int tt_bu_score = 0x7f09028c;
    public static final int tt_bu_score_bar = 0x7f09028d;
    public static final int tt_bu_title = 0x7f09028e;
    public static final int tt_bu_video_container = 0x7f09028f;
    public static final int tt_bu_video_container_inner = 0x7f090290;
    public static final int tt_bu_video_icon = 0x7f090291;
    public static final int tt_bu_video_name1 = 0x7f090292;
    public static final int tt_bu_video_name2 = 0x7f090293;
    public static final int tt_bu_video_score = 0x7f090294;
    public static final int tt_bu_video_score_bar = 0x7f090295;
    public static final int tt_click_lower_non_content_layout = 0x7f090296;
    public static final int tt_click_upper_non_content_layout = 0x7f090297;
    public static final int tt_column_line = 0x7f090298;
    public static final int tt_comment_backup = 0x7f090299;
    public static final int tt_comment_vertical = 0x7f09029a;
    public static final int tt_dislike_header_back = 0x7f09029b;
    public static final int tt_dislike_header_tv = 0x7f09029c;
    public static final int tt_dislike_line1 = 0x7f09029d;
    public static final int tt_dislike_title_content = 0x7f09029e;
    public static final int tt_filer_words_lv = 0x7f09029f;
    public static final int tt_filer_words_lv_second = 0x7f0902a0;
    public static final int tt_image = 0x7f0902a1;
    public static final int tt_insert_ad_img = 0x7f0902a2;
    public static final int tt_insert_ad_logo = 0x7f0902a3;
    public static final int tt_insert_ad_text = 0x7f0902a4;
    public static final int tt_insert_dislike_icon_img = 0x7f0902a5;
    public static final int tt_insert_express_ad_fl = 0x7f0902a6;
    public static final int tt_install_btn_no = 0x7f0902a7;
    public static final int tt_install_btn_yes = 0x7f0902a8;
    public static final int tt_install_content = 0x7f0902a9;
    public static final int tt_install_title = 0x7f0902aa;
    public static final int tt_item_arrow = 0x7f0902ab;
    public static final int tt_item_tv = 0x7f0902ac;
    public static final int tt_message = 0x7f0902ad;
    public static final int tt_native_video_container = 0x7f0902ae;
    public static final int tt_native_video_frame = 0x7f0902af;
    public static final int tt_native_video_img_cover = 0x7f0902b0;
    public static final int tt_native_video_img_cover_viewStub = 0x7f0902b1;
    public static final int tt_native_video_img_id = 0x7f0902b2;
    public static final int tt_native_video_layout = 0x7f0902b3;
    public static final int tt_native_video_play = 0x7f0902b4;
    public static final int tt_native_video_titlebar = 0x7f0902b5;
    public static final int tt_negtive = 0x7f0902b6;
    public static final int tt_playable_ad_close = 0x7f0902b7;
    public static final int tt_playable_ad_close_layout = 0x7f0902b8;
    public static final int tt_playable_loading = 0x7f0902b9;
    public static final int tt_playable_pb_view = 0x7f0902ba;
    public static final int tt_playable_play = 0x7f0902bb;
    public static final int tt_playable_progress_tip = 0x7f0902bc;
    public static final int tt_positive = 0x7f0902bd;
    public static final int tt_rb_score = 0x7f0902be;
    public static final int tt_rb_score_backup = 0x7f0902bf;
    public static final int tt_reward_ad_appname = 0x7f0902c0;
    public static final int tt_reward_ad_appname_backup = 0x7f0902c1;
    public static final int tt_reward_ad_download = 0x7f0902c2;
    public static final int tt_reward_ad_download_backup = 0x7f0902c3;
    public static final int tt_reward_ad_download_layout = 0x7f0902c4;
    public static final int tt_reward_ad_icon = 0x7f0902c5;
    public static final int tt_reward_ad_icon_backup = 0x7f0902c6;
    public static final int tt_reward_browser_webview = 0x7f0902c7;
    public static final int tt_reward_full_endcard_backup = 0x7f0902c8;
    public static final int tt_reward_playable_loading = 0x7f0902c9;
    public static final int tt_reward_root = 0x7f0902ca;
    public static final int tt_rl_download = 0x7f0902cb;
    public static final int tt_root_view = 0x7f0902cc;
    public static final int tt_splash_ad_gif = 0x7f0902cd;
    public static final int tt_splash_express_container = 0x7f0902ce;
    public static final int tt_splash_skip_btn = 0x7f0902cf;
    public static final int tt_splash_video_ad_mute = 0x7f0902d0;
    public static final int tt_splash_video_container = 0x7f0902d1;
    public static final int tt_title = 0x7f0902d2;
    public static final int tt_titlebar_back = 0x7f0902d3;
    public static final int tt_titlebar_close = 0x7f0902d4;
    public static final int tt_titlebar_title = 0x7f0902d5;
    public static final int tt_top_countdown = 0x7f0902d6;
    public static final int tt_top_dislike = 0x7f0902d7;
    public static final int tt_top_layout_proxy = 0x7f0902d8;
    public static final int tt_top_mute = 0x7f0902d9;
    public static final int tt_top_skip = 0x7f0902da;
    public static final int tt_video_ad_bottom_layout = 0x7f0902db;
    public static final int tt_video_ad_button = 0x7f0902dc;
    public static final int tt_video_ad_button_draw = 0x7f0902dd;
    public static final int tt_video_ad_close = 0x7f0902de;
    public static final int tt_video_ad_close_layout = 0x7f0902df;
    public static final int tt_video_ad_cover = 0x7f0902e0;
    public static final int tt_video_ad_cover_center_layout = 0x7f0902e1;
    public static final int tt_video_ad_cover_center_layout_draw = 0x7f0902e2;
    public static final int tt_video_ad_covers = 0x7f0902e3;
    public static final int tt_video_ad_finish_cover_image = 0x7f0902e4;
    public static final int tt_video_ad_full_screen = 0x7f0902e5;
    public static final int tt_video_ad_logo_image = 0x7f0902e6;
    public static final int tt_video_ad_name = 0x7f0902e7;
    public static final int tt_video_ad_replay = 0x7f0902e8;
    public static final int tt_video_back = 0x7f0902e9;
    public static final int tt_video_btn_ad_image_tv = 0x7f0902ea;
    public static final int tt_video_close = 0x7f0902eb;
    public static final int tt_video_current_time = 0x7f0902ec;
    public static final int tt_video_draw_layout_viewStub = 0x7f0902ed;
    public static final int tt_video_fullscreen_back = 0x7f0902ee;
    public static final int tt_video_loading_cover_image = 0x7f0902ef;
    public static final int tt_video_loading_progress = 0x7f0902f0;
    public static final int tt_video_loading_retry = 0x7f0902f1;
    public static final int tt_video_loading_retry_layout = 0x7f0902f2;
    public static final int tt_video_play = 0x7f0902f3;
    public static final int tt_video_progress = 0x7f0902f4;
    public static final int tt_video_retry = 0x7f0902f5;
    public static final int tt_video_retry_des = 0x7f0902f6;
    public static final int tt_video_reward_bar = 0x7f0902f7;
    public static final int tt_video_reward_container = 0x7f0902f8;
    public static final int tt_video_seekbar = 0x7f0902f9;
    public static final int tt_video_time_left_time = 0x7f0902fa;
    public static final int tt_video_time_play = 0x7f0902fb;
    public static final int tt_video_title = 0x7f0902fc;
    public static final int tt_video_top_layout = 0x7f0902fd;
    public static final int tt_video_top_title = 0x7f0902fe;
    public static final int tt_video_traffic_continue_play_btn = 0x7f0902ff;
    public static final int tt_video_traffic_continue_play_tv = 0x7f090300;
    public static final int tt_video_traffic_tip_layout = 0x7f090301;
    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f090302;
    public static final int tt_video_traffic_tip_tv = 0x7f090303;
    /**
     * tvCheck (0x7f090304) sorts after every tt_* name because its second character 'v' (0x76) is
     * above 't' (0x74). tvJoinSimple and the tv_* names follow in the same
     * uppercase-then-underscore-then-lowercase order.
     */
    public static final int tvCheck = 0x7f090304;
    public static final int tvJoinSimple = 0x7f090305;
    public static final int tv_album = 0x7f090306;
    public static final int tv_cancel = 0x7f090307;
    public static final int tv_confirm = 0x7f090308;
    public static final int tv_fatherName = 0x7f090309;
    public static final int tv_father_explenation = 0x7f09030a;
    public static final int tv_month_date = 0x7f09030b;
    public static final int tv_native_ad_desc = 0x7f09030c;
    public static final int tv_native_ad_title = 0x7f09030d;
    public static final int tv_photo = 0x7f09030e;
    public static final int tv_source_desc_layout = 0x7f09030f;
    public static final int tv_tab_title = 0x7f090310;
    public static final int tv_tips = 0x7f090311;
    public static final int two = 0x7f090312;
    public static final int twoTv = 0x7f090313;
    public static final int two_img = 0x7f090314;
    public static final int two_name = 0x7f090315;
    public static final int unchecked = 0x7f090316;
    public static final int uniform = 0x7f090317;
    public static final int unlabeled = 0x7f090318;
    public static final int up = 0x7f090319;
    public static final int useLogo = 0x7f09031a;
    public static final int userAgreement = 0x7f09031b;
    public static final int userphone = 0x7f09031c;
    public static final int v_ci = 0x7f09031d;
    public static final int version = 0x7f09031e;
    public static final int versionName = 0x7f09031f;
    public static final int vibration = 0x7f090320;
    public static final int vibrationSwitch = 0x7f090321;
    public static final int view = 0x7f090322;
    public static final int view1 = 0x7f090323;
    public static final int view2 = 0x7f090324;
    /**
     * viewPager (0x7f090325) and viewpager (0x7f090328) differ only in the case of one letter and
     * are three apart. viewPager2 and view_offset_helper fall between them, because 'P' (0x50) and
     * '_' (0x5F) both sort below 'p' (0x70).
     */
    public static final int viewPager = 0x7f090325;
    public static final int viewPager2 = 0x7f090326;
    public static final int view_offset_helper = 0x7f090327;
    public static final int viewpager = 0x7f090328;
    public static final int visible = 0x7f090329;
    public static final int visitorLogin = 0x7f09032a;
    public static final int voice = 0x7f09032b;
    public static final int voiceSwitch = 0x7f09032c;
    public static final int voice_play = 0x7f09032d;
    public static final int vp_month = 0x7f09032e;
    public static final int vp_week = 0x7f09032f;
    public static final int waikan = 0x7f090330;
    public static final int wainei = 0x7f090331;
    public static final int welcome_btn_login = 0x7f090332;
    public static final int welcome_btn_register = 0x7f090333;
    public static final int welcome_logo = 0x7f090334;
    public static final int welcome_slogan = 0x7f090335;
    public static final int wheel_date_picker_day = 0x7f090336;
    public static final int wheel_date_picker_day_tv = 0x7f090337;
    public static final int wheel_date_picker_month = 0x7f090338;
    public static final int wheel_date_picker_month_tv = 0x7f090339;
    public static final int wheel_date_picker_year = 0x7f09033a;
    public static final int wheel_date_picker_year_tv = 0x7f09033b;
    public static final int withText = 0x7f09033c;
    public static final int word = 0x7f09033d;
    /**
     * wordCount, wordTV, wordTranslation and wordTv run from 0x7f09033e to 0x7f090341.
     * wordTranslation falls between wordTV and wordTv because 'V' (0x56) < 'r' (0x72) < 'v'
     * (0x76). So wordTV and wordTv, which differ only in case, are two apart.
     */
    public static final int wordCount = 0x7f09033e;
    public static final int wordTV = 0x7f09033f;
    public static final int wordTranslation = 0x7f090340;
    public static final int wordTv = 0x7f090341;
    public static final int word_details_name = 0x7f090342;
    public static final int word_details_name_bg = 0x7f090343;
    public static final int word_spelling = 0x7f090344;
    public static final int word_two_details = 0x7f090345;
    public static final int wrap = 0x7f090346;
    public static final int wrap_content = 0x7f090347;
    public static final int xianshi = 0x7f090348;
    public static final int yet = 0x7f090349;
    public static final int yijianchi_number = 0x7f09034a;
    /**
     * Last and highest field, at 0x7f09034b, which is 2131297099 in decimal. Its offset of 843
     * confirms 844 fields in all. A range test id >= ALT && id <= zongshu accepts every constant
     * here and nothing between them is unassigned.
     */
    public static final int zongshu = 0x7f09034b;
}
