/*
 * Holds the int resource identifiers that the scanner screen passes to Android, grouped by
 * resource kind into three nested classes of compile-time constants. ScanActivity uses all three
 * groups: it inflates its layout from LayoutIds, finds its scanner view and tells its buttons
 * apart with ViewIds, and labels its permission dialog with StringIds. Nothing here is computed at
 * run time. Every value is a literal, so each one must equal the identifier the build gave the
 * matching resource, or the Android call that receives it will not find that resource.
 */
package com.mellevia.zxinglib;

/**
 * Declared final and holding only static nested classes, so it serves purely as a namespace,
 * reached as in ResourceIds.ViewIds.zbarview. Each field is a static final int with a constant
 * initializer, so the Java compiler copies its value into every class that reads it. After a value
 * changes, every user must be recompiled, or it keeps the old number.
 */
public final class ResourceIds {
  /**
   * View identifiers, meant for findViewById and for comparison with View.getId(). Every value
   * here starts with 0x7f07, which keeps the group apart from LayoutIds (0x7f09) and StringIds
   * (0x7f0b). Within the group the values rise with each field and are all distinct. Gaps between
   * them, such as from 0x7f07000d to 0x7f07000f, are not slots to fill by hand, since every value
   * must match the build's own assignment.
   */
  public static final class ViewIds {
    public static final int action_bar = 0x7f070007;
    
    public static final int action_bar_activity_content = 0x7f070008;
    
    public static final int action_bar_container = 0x7f070009;
    
    public static final int action_bar_root = 0x7f07000a;
    
    public static final int action_bar_spinner = 0x7f07000b;
    
    public static final int action_bar_subtitle = 0x7f07000c;
    
    public static final int action_bar_title = 0x7f07000d;
    
    public static final int action_context_bar = 0x7f07000f;
    
    public static final int action_divider = 0x7f070010;
    
    public static final int action_menu_divider = 0x7f070012;
    
    public static final int action_menu_presenter = 0x7f070013;
    
    public static final int action_mode_bar = 0x7f070014;
    
    public static final int action_mode_bar_stub = 0x7f070015;
    
    public static final int action_mode_close_button = 0x7f070016;
    
    public static final int activity_chooser_view_content = 0x7f070019;
    
    public static final int add = 0x7f07001a;
    
    public static final int alertTitle = 0x7f07001b;
    
    public static final int always = 0x7f07001d;
    
    public static final int beginning = 0x7f07001f;
    
    public static final int bgaqrcode_camera_preview = 0x7f070020;
    
    public static final int bottom = 0x7f070022;
    
    public static final int btn_back = 0x7f070023;
    
    public static final int buttonPanel = 0x7f070024;
    
    public static final int category_btn = 0x7f070025;
    
    public static final int checkbox = 0x7f070029;
    
    public static final int checkmark = 0x7f07002a;
    
    /**
     * Matched in ScanActivity.onClick to route a tap to the gallery branch, which may first ask
     * for storage permission before opening the image picker.
     */
    public static final int choose_qrcde_from_gallery = 0x7f07002b;
    
    public static final int chronometer = 0x7f07002c;
    
    /**
     * Matched in ScanActivity.onClick, where a tap toggles the flashlight. The tapped view is also
     * cast to TextView there so it can be relabelled, so the view with this id must be a TextView
     * or a subclass of it.
     */
    public static final int close_flashlight = 0x7f07002f;
    
    public static final int collapseActionView = 0x7f070030;
    
    public static final int commit = 0x7f070031;
    
    public static final int contentPanel = 0x7f070033;
    
    public static final int cover = 0x7f070034;
    
    public static final int custom = 0x7f070035;
    
    public static final int customPanel = 0x7f070036;
    
    public static final int decor_content_parent = 0x7f07003a;
    
    public static final int default_activity_button = 0x7f07003b;
    
    public static final int disableHome = 0x7f07003c;
    
    public static final int edit_query = 0x7f07003d;
    
    public static final int end = 0x7f07003e;
    
    public static final int expand_activities_button = 0x7f07003f;
    
    public static final int expanded_menu = 0x7f070040;
    
    public static final int footer = 0x7f070044;
    
    public static final int grid = 0x7f070046;
    
    public static final int home = 0x7f070048;
    
    public static final int homeAsUp = 0x7f070049;
    
    public static final int icon = 0x7f07004a;
    
    public static final int ifRoom = 0x7f07004c;
    
    public static final int image = 0x7f07004d;
    
    public static final int image_grid = 0x7f07004e;
    
    public static final int indicator = 0x7f07004f;
    
    public static final int info = 0x7f070050;
    
    public static final int item_touch_helper_previous_elevation = 0x7f070053;
    
    public static final int line1 = 0x7f070056;
    
    public static final int line3 = 0x7f070057;
    
    public static final int listMode = 0x7f070058;
    
    public static final int list_item = 0x7f070059;
    
    public static final int mask = 0x7f07005a;
    
    public static final int middle = 0x7f07005c;
    
    public static final int multiply = 0x7f07005d;
    
    public static final int name = 0x7f07005e;
    
    public static final int never = 0x7f07005f;
    
    public static final int none = 0x7f070060;
    
    public static final int normal = 0x7f070061;
    
    public static final int parentPanel = 0x7f070065;
    
    public static final int path = 0x7f070066;
    
    public static final int progress_circular = 0x7f070067;
    
    public static final int progress_horizontal = 0x7f070068;
    
    public static final int radio = 0x7f07006a;
    
    public static final int screen = 0x7f07006e;
    
    public static final int scrollIndicatorDown = 0x7f07006f;
    
    public static final int scrollIndicatorUp = 0x7f070070;
    
    public static final int scrollView = 0x7f070071;
    
    public static final int search_badge = 0x7f070072;
    
    public static final int search_bar = 0x7f070073;
    
    public static final int search_button = 0x7f070074;
    
    public static final int search_close_btn = 0x7f070075;
    
    public static final int search_edit_frame = 0x7f070076;
    
    public static final int search_go_btn = 0x7f070077;
    
    public static final int search_mag_icon = 0x7f070078;
    
    public static final int search_plate = 0x7f070079;
    
    public static final int search_src_text = 0x7f07007a;
    
    public static final int search_voice_btn = 0x7f07007b;
    
    public static final int select_dialog_listview = 0x7f07007c;
    
    public static final int shortcut = 0x7f07007d;
    
    public static final int showCustom = 0x7f07007e;
    
    public static final int showHome = 0x7f07007f;
    
    public static final int showTitle = 0x7f070080;
    
    public static final int size = 0x7f070081;
    
    public static final int spacer = 0x7f070082;
    
    public static final int split_action_bar = 0x7f070083;
    
    public static final int src_atop = 0x7f070084;
    
    public static final int src_in = 0x7f070085;
    
    public static final int src_over = 0x7f070086;
    
    public static final int submenuarrow = 0x7f070088;
    
    public static final int submit_area = 0x7f070089;
    
    public static final int tabMode = 0x7f07008a;
    
    public static final int text = 0x7f07008e;
    
    public static final int text2 = 0x7f07008f;
    
    public static final int textSpacerNoButtons = 0x7f070090;
    
    public static final int time = 0x7f070092;
    
    public static final int title = 0x7f070093;
    
    public static final int title_template = 0x7f070095;
    
    /**
     * Shares its name with LayoutIds.toolbar but not its value (0x7f070096 against 0x7f09002e).
     * The two are not interchangeable, because this one names a view and the other a layout
     * resource.
     */
    public static final int toolbar = 0x7f070096;
    
    public static final int top = 0x7f070097;
    
    public static final int topPanel = 0x7f070098;
    
    public static final int up = 0x7f07009b;
    
    public static final int useLogo = 0x7f07009c;
    
    public static final int withText = 0x7f07009f;
    
    public static final int wrap_content = 0x7f0700a0;
    
    /**
     * Looked up in ScanActivity.onCreate and cast to ZBarView, so the view carrying this id in
     * activity_scan must be a ZBarView, or the cast throws ClassCastException. If no view has this
     * id, findViewById returns null and the setDelegate call that follows throws.
     */
    public static final int zbarview = 0x7f0700a1;
  }

  /**
   * Layout identifiers, all starting with 0x7f09 and rising field by field. A value here belongs
   * in setContentView or a layout inflater, not in findViewById.
   */
  public static final class LayoutIds {
    public static final int abc_action_bar_title_item = 0x7f090000;
    
    public static final int abc_action_bar_up_container = 0x7f090001;
    
    public static final int abc_action_menu_item_layout = 0x7f090002;
    
    public static final int abc_action_menu_layout = 0x7f090003;
    
    public static final int abc_action_mode_bar = 0x7f090004;
    
    public static final int abc_action_mode_close_item_material = 0x7f090005;
    
    public static final int abc_activity_chooser_view = 0x7f090006;
    
    public static final int abc_activity_chooser_view_list_item = 0x7f090007;
    
    public static final int abc_alert_dialog_button_bar_material = 0x7f090008;
    
    public static final int abc_alert_dialog_material = 0x7f090009;
    
    public static final int abc_dialog_title_material = 0x7f09000c;
    
    public static final int abc_expanded_menu_layout = 0x7f09000d;
    
    public static final int abc_list_menu_item_checkbox = 0x7f09000e;
    
    public static final int abc_list_menu_item_icon = 0x7f09000f;
    
    public static final int abc_list_menu_item_layout = 0x7f090010;
    
    public static final int abc_list_menu_item_radio = 0x7f090011;
    
    public static final int abc_popup_menu_header_item_layout = 0x7f090012;
    
    public static final int abc_popup_menu_item_layout = 0x7f090013;
    
    public static final int abc_screen_content_include = 0x7f090014;
    
    public static final int abc_screen_simple = 0x7f090015;
    
    public static final int abc_screen_simple_overlay_action_mode = 0x7f090016;
    
    public static final int abc_screen_toolbar = 0x7f090017;
    
    public static final int abc_search_dropdown_item_icons_2line = 0x7f090018;
    
    public static final int abc_search_view = 0x7f090019;
    
    public static final int abc_select_dialog_material = 0x7f09001a;
    
    /**
     * Passed to setContentView in ScanActivity.onCreate. The layout it names must contain the
     * zbarview view, because onCreate looks that view up right after inflating.
     */
    public static final int activity_scan = 0x7f09001d;
    
    public static final int mis_activity_default = 0x7f09001e;
    
    public static final int mis_cmp_customer_actionbar = 0x7f09001f;
    
    public static final int mis_fragment_multi_image = 0x7f090020;
    
    public static final int mis_list_item_camera = 0x7f090021;
    
    public static final int mis_list_item_folder = 0x7f090022;
    
    public static final int mis_list_item_image = 0x7f090023;
    
    public static final int notification_template_part_chronometer = 0x7f090028;
    
    public static final int notification_template_part_time = 0x7f090029;
    
    public static final int select_dialog_item_material = 0x7f09002a;
    
    public static final int select_dialog_multichoice_material = 0x7f09002b;
    
    public static final int select_dialog_singlechoice_material = 0x7f09002c;
    
    public static final int support_simple_spinner_dropdown_item = 0x7f09002d;
    
    /**
     * Same name as ViewIds.toolbar, but a different kind of resource and a different value.
     */
    public static final int toolbar = 0x7f09002e;
  }

  /**
   * String identifiers, all starting with 0x7f0b and rising field by field. ScanActivity passes
   * them to the AlertDialog.Builder setters that take a resource id, which resolve them to text
   * for the current locale. Where a CharSequence is required instead, the id must first go through
   * getString.
   */
  public static final class StringIds {
    public static final int abc_action_bar_home_description = 0x7f0b0001;
    
    public static final int abc_action_bar_up_description = 0x7f0b0002;
    
    public static final int abc_action_menu_overflow_description = 0x7f0b0003;
    
    public static final int abc_action_mode_done = 0x7f0b0004;
    
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0005;
    
    public static final int abc_activitychooserview_choose_application = 0x7f0b0006;
    
    public static final int abc_capital_off = 0x7f0b0007;
    
    public static final int abc_capital_on = 0x7f0b0008;
    
    public static final int abc_font_family_body_1_material = 0x7f0b0009;
    
    public static final int abc_font_family_body_2_material = 0x7f0b000a;
    
    public static final int abc_font_family_button_material = 0x7f0b000b;
    
    public static final int abc_font_family_caption_material = 0x7f0b000c;
    
    public static final int abc_font_family_display_1_material = 0x7f0b000d;
    
    public static final int abc_font_family_display_2_material = 0x7f0b000e;
    
    public static final int abc_font_family_display_3_material = 0x7f0b000f;
    
    public static final int abc_font_family_display_4_material = 0x7f0b0010;
    
    public static final int abc_font_family_headline_material = 0x7f0b0011;
    
    public static final int abc_font_family_menu_material = 0x7f0b0012;
    
    public static final int abc_font_family_subhead_material = 0x7f0b0013;
    
    public static final int abc_font_family_title_material = 0x7f0b0014;
    
    public static final int abc_search_hint = 0x7f0b001f;
    
    public static final int abc_searchview_description_clear = 0x7f0b0020;
    
    public static final int abc_searchview_description_query = 0x7f0b0021;
    
    public static final int abc_searchview_description_search = 0x7f0b0022;
    
    public static final int abc_searchview_description_submit = 0x7f0b0023;
    
    public static final int abc_searchview_description_voice = 0x7f0b0024;
    
    public static final int abc_shareactionprovider_share_with = 0x7f0b0025;
    
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b0026;
    
    public static final int abc_toolbar_collapse_description = 0x7f0b0027;
    
    public static final int app_name = 0x7f0b0029;
    
    public static final int mis_action_button_string = 0x7f0b0033;
    
    public static final int mis_action_done = 0x7f0b0034;
    
    public static final int mis_error_image_not_exist = 0x7f0b0035;
    
    public static final int mis_error_no_permission = 0x7f0b0036;
    
    public static final int mis_folder_all = 0x7f0b0037;
    
    public static final int mis_msg_amount_limit = 0x7f0b0038;
    
    public static final int mis_msg_no_camera = 0x7f0b0039;
    
    /**
     * Label for the negative button of the rationale dialog in ScanActivity.requestPermission.
     * That button has a null listener, so it only dismisses the dialog and no permission request
     * is made.
     */
    public static final int mis_permission_dialog_cancel = 0x7f0b003a;
    
    /**
     * Label for the positive button of the rationale dialog, whose listener goes on to call
     * ActivityCompat.requestPermissions.
     */
    public static final int mis_permission_dialog_ok = 0x7f0b003b;
    
    /**
     * Title of the rationale dialog that ScanActivity.requestPermission shows only when the system
     * reports that an explanation should be given.
     */
    public static final int mis_permission_dialog_title = 0x7f0b003c;
    
    public static final int mis_permission_rationale = 0x7f0b003d;
    
    public static final int mis_permission_rationale_write_storage = 0x7f0b003e;
    
    public static final int mis_photo_unit = 0x7f0b003f;
    
    public static final int mis_preview = 0x7f0b0040;
    
    public static final int mis_tip_take_photo = 0x7f0b0041;
    
    public static final int search_menu_title = 0x7f0b0059;
    
    public static final int status_bar_notification_info_overflow = 0x7f0b005b;
  }
}
