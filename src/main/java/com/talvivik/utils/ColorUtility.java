/*
 * Maps a subject title to an icon resource id or a background color by case-insensitive substring
 * tests checked in a fixed order, where the first match wins. The two methods test overlapping but
 * different keyword lists in different orders, so one title can land in unrelated categories
 * between them. A null title throws NullPointerException at the first toLowerCase call; an empty
 * or unmatched title falls through to the default.
 */
package com.talvivik.utils;

import android.graphics.Color;

import com.talvivik.R;

/**
 * Class for ColorUtility
 */

public class ColorUtility {

    /**
     * Get drawable from title
     */
    public static int getDrawable(String title) {
        // Order decides ties: "Computer Science" matches "computer" before "science" and gets the
        // computer icon, and "Engineering Mathematics" matches "math" before "engineering".
        // Because every test is a substring test, "math" already covers "mathematics", "current
        // affair" covers "current affairs", and "science" covers "general-science". Hyphenated
        // keys such as "cs-it" or "press-information-bureau" only match titles that contain the
        // hyphens themselves.
        if (title.toLowerCase().contains("gk")
                || title.toLowerCase().contains("general knowledge")
                || title.toLowerCase().contains("general awareness"))
            return R.drawable.ic_general_awareness;

        else if (title.toLowerCase().contains("quant") ||
                title.toLowerCase().contains("aptitude"))
            return R.drawable.ic_aptitude;
        else if (title.toLowerCase().contains("reasoning"))
            return R.drawable.ic_reasoning;
        else if (title.toLowerCase().contains("english"))
            return R.drawable.ic_english;
        else if (title.toLowerCase().contains("computer"))
            return R.drawable.ic_computer;
        else if (title.toLowerCase().contains("current affairs")
                || title.toLowerCase().contains("currentaffairs")
                || title.toLowerCase().contains("current affair"))
            return R.drawable.ic_current_affairs;
        else if (title.toLowerCase().contains("banking"))
            return R.drawable.ic_banking;
        else if (title.toLowerCase().contains("marketing"))
            return R.drawable.ic_marketing;
        else if (title.toLowerCase().contains("physics"))
            return R.drawable.ic_physics;
        else if (title.toLowerCase().contains("chemistry"))
            return R.drawable.ic_chemistry;
        else if (title.toLowerCase().contains("biology"))
            return R.drawable.ic_biology;
        else if (title.toLowerCase().contains("math") ||
                title.toLowerCase().contains("mathematics"))
            return R.drawable.ic_math;

        else if (title.toLowerCase().contains("hindi"))
            return R.drawable.ic_hindi;
        else if (title.toLowerCase().contains("geography"))
            return R.drawable.ic_geography;
        else if (title.toLowerCase().contains("history"))
            return R.drawable.ic_history;


        else if (title.toLowerCase().contains("civil"))
            return R.drawable.ic_civil;
        else if (title.toLowerCase().contains("mechanical"))
            return R.drawable.ic_mechanical;
        else if (title.toLowerCase().contains("electrical"))
            return R.drawable.ic_electrical;
        else if (title.toLowerCase().contains("electronics"))
            return R.drawable.ic_electronics;
        else if (title.toLowerCase().contains("engineering"))
            return R.drawable.ic_engineering;
        else if (title.toLowerCase().contains("cs-it"))
            return R.drawable.ic_cs_it;

        else if (title.toLowerCase().contains("pedagogy"))
            return R.drawable.ic_pedagogy;
        else if (title.toLowerCase().contains("technical-class"))
            return R.drawable.ic_technical;


        else if (title.toLowerCase().contains("editorial"))
            return R.drawable.ic_editorial;
        else if (title.toLowerCase().contains("press-information-bureau"))
            return R.drawable.ic_press_information_bureau_new;
        else if (title.toLowerCase().contains("polity"))
            return R.drawable.polity;
        else if (title.toLowerCase().contains("evs"))
            return R.drawable.ic_evs_1;
        else if (title.toLowerCase().contains("general-science") ||
                title.toLowerCase().contains("science"))
            return R.drawable.ic_gs;
        else if (title.toLowerCase().contains("economics"))
            return R.drawable.ic_economy_new;
        else if (title.toLowerCase().contains("international-relations"))
            return R.drawable.ic_interrnational_relation;


        // Fallback icon for titles matching none of the keywords above, including the empty
        // string, which contains none of them.
        return R.drawable.ic_skill24_logo;

    }

    /**
     * Get background color from title
     */
    public static int getBackgroundColor(String title) {

        // Fewer subjects than getDrawable, in a different order: "engineering" is tested before
        // "math" here, so "Engineering Mathematics" gets #F8A942 while getDrawable gives it the
        // math icon, and "current affairs" is tested before "computer". Results are packed ARGB
        // ints from Color.parseColor, with alpha at full opacity for these six-digit strings, not
        // resource ids.
        if (title.toLowerCase().contains("gk")
                || title.toLowerCase().contains("general knowledge")
                || title.toLowerCase().contains("general awareness"))
            return Color.parseColor("#f0c601");
        else if (title.toLowerCase().contains("quant") ||
                title.toLowerCase().trim().contains("aptitude"))
            return Color.parseColor("#f8a942");
        else if (title.toLowerCase().contains("reasoning"))
            return Color.parseColor("#1bbe9f");
        else if (title.toLowerCase().contains("english"))
            return Color.parseColor("#ee6c78");
        else if(title.toLowerCase().contains("current affairs")
                || title.toLowerCase().contains("currentaffairs")
                || title.toLowerCase().contains("current affair"))
            return Color.parseColor("#7b6ff5");
        else if (title.toLowerCase().contains("computer"))
            return Color.parseColor("#6587a5");
        else if (title.toLowerCase().contains("banking"))
            return Color.parseColor("#08117a");
        else if (title.toLowerCase().contains("marketing"))
            return Color.parseColor("#5558D9");
        else if (title.toLowerCase().contains("engineering"))
            return Color.parseColor("#F8A942");

        else if (title.toLowerCase().contains("physics"))
            return Color.parseColor("#1AA085");
        else if (title.toLowerCase().contains("chemistry"))
            return Color.parseColor("#EA6F63");
        else if (title.toLowerCase().contains("biology"))
            return Color.parseColor("#34495E");
        else if (title.toLowerCase().contains("math") || title.toLowerCase().contains("mathematics"))
            return Color.parseColor("#50ACF3");

        else if (title.toLowerCase().contains("hindi"))
            return Color.parseColor("#8f156a");
        else if (title.toLowerCase().contains("geography"))
            return Color.parseColor("#009bb2");
        else if (title.toLowerCase().contains("history"))
            return Color.parseColor("#2b73c5");
        // Fallback for every title not matched above, including subjects such as civil or polity
        // that have their own icon but no color here.
        return Color.parseColor("#BDC37C");
    }
}
