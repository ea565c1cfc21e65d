/*
 * Holds named int constants for string entries in a holder class that cannot be instantiated. Most
 * values are constants set at declaration. Six are blank finals assigned once in the static
 * initializer, so other classes read them at run time rather than copying their values in.
 */
package com.thefinestartist.finestwebview;

public final class R$string {
    /**
     * Values rise with the names in alphabetical order within this block, and the numeric gaps
     * between them are not filled here.
     */
    public static final int abc_action_bar_home_description = 2132017169;
    public static final int abc_action_bar_up_description = 2132017170;
    public static final int abc_action_menu_overflow_description = 2132017171;
    public static final int abc_action_mode_done = 2132017172;
    public static final int abc_activity_chooser_view_see_all = 2132017173;
    public static final int abc_activitychooserview_choose_application = 2132017174;
    public static final int abc_capital_off = 2132017175;
    public static final int abc_capital_on = 2132017176;
    public static final int abc_search_hint = 2132017187;
    public static final int abc_searchview_description_clear = 2132017188;
    public static final int abc_searchview_description_query = 2132017189;
    public static final int abc_searchview_description_search = 2132017190;
    public static final int abc_searchview_description_submit = 2132017191;
    public static final int abc_searchview_description_voice = 2132017192;
    public static final int abc_shareactionprovider_share_with = 2132017193;
    public static final int abc_shareactionprovider_share_with_application = 2132017194;
    public static final int abc_toolbar_collapse_description = 2132017195;
    public static final int appbar_scrolling_view_behavior = 2132017247;
    public static final int bottom_sheet_behavior = 2132017305;
    public static final int character_counter_pattern = 2132017348;
    public static final int status_bar_notification_info_overflow = 2132018353;

    /**
     * These six are declared without a value, and Java requires each to be assigned exactly once,
     * which the static block below does.
     */
    public static final int open_with;
    public static final int share_via;
    public static final int copy_link;
    public static final int find;
    public static final int refresh;
    public static final int copied_to_clipboard;

    static {
        // The order of these assignments does not matter, since each field is set only once.
        copied_to_clipboard = 2132017433;
        copy_link = 2132017435;
        find = 2132017693;
        open_with = 2132018077;
        refresh = 2132018207;
        share_via = 2132018306;
    }

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private R$string() {
    }
}
