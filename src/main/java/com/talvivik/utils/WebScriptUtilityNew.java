/*
 * Builds a test or solution page as one HTML string, then marks answers on the loaded page by
 * running small scripts. A screen applies webViewSetting, loads the output of makeHTML, and after
 * loading calls setWebView, which first clears all marks and then colours options by their element
 * ids. setWebViewClear clears the marks and sends an action back through a navigation that the
 * screen's WebViewClient handles. Option ids, tap targets and stored answers all use the option's
 * 0-based index as text.
 */
package com.talvivik.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talvivik.ui.model.QuestionItem;

/**
 * Builds the page a test or solution screen shows in its WebView: direction, question and options
 * (MathJax typesets the formulas), plus the explanation on solution screens. Tapping option i
 * loads "http://bar/i", which the screen's WebViewClient takes as the answer.
 */
public class WebScriptUtilityNew {
    /**
     * Shared with the rich text page. Inline formulas sit between dollar signs or between \( and
     * \), and loading messages are hidden. The script loads asynchronously from a CDN, so formulas
     * are typeset only with network access.
     */
    static final String MATHJAX = "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({tex2jax:{inlineMath:[['$','$'],['\\\\(','\\\\)']]},"
            + "messageStyle:'none'});</script><script type=\"text/javascript\" async "
            + "src=\"https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.9/MathJax.js?config=TeX-MML-AM_CHTML\"></script>";
    /**
     * Backgrounds applied by markScript: the user's pick on a test, and the correct option and a
     * wrong pick on a solution.
     */
    private static final String SELECTED = "#1E88E5", RIGHT = "#43A047", WRONG = "#E53935";

    @SuppressLint("SetJavaScriptEnabled")
    public static void webViewSetting(Context context, WebView webView, int backgroundColor) {
        WebSettings settings = webView.getSettings();
        // JavaScript is needed for MathJax, the option tap handlers and the evaluateJavascript
        // calls.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(backgroundColor);
        webView.setVerticalScrollBarEnabled(false);
    }

    /**
     * @param color    text colour, "#222" by day and "#fff" at night
     * @param language 2 for Hindi, otherwise English (each falls back to the other when empty)
     */
    public static String makeHTML(String color, Context context, QuestionItem item, int index, boolean isSolution,
                                  int language, int total) {
        boolean hindi = language == 2;
        // The preferred and fallback arrays are index-aligned, so fallback[i] is the other
        // language's text of the same option.
        String[] options = hindi
                ? new String[]{item.getHOption0(), item.getHOption1(), item.getHOption2(), item.getHOption3(), item.getHOption4()}
                : new String[]{item.getEOption0(), item.getEOption1(), item.getEOption2(), item.getEOption3(), item.getEOption4()};
        String[] fallback = hindi
                ? new String[]{item.getEOption0(), item.getEOption1(), item.getEOption2(), item.getEOption3(), item.getEOption4()}
                : new String[]{item.getHOption0(), item.getHOption1(), item.getHOption2(), item.getHOption3(), item.getHOption4()};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + MATHJAX + "<style>"
                + "body{margin:12px;font-family:sans-serif;font-size:16px;background:transparent;color:" + color + "}"
                + "img{max-width:100%;height:auto}.direction{margin-bottom:10px;opacity:.85}.question{margin-bottom:14px}"
                + ".option{display:flex;border:1px solid #9e9e9e;border-radius:8px;padding:10px;margin:8px 0}"
                + ".label{font-weight:bold;margin-right:10px}.solution{margin-top:16px;border-top:1px solid #9e9e9e;padding-top:10px}"
                + "</style></head><body>");
        String direction = pick(hindi ? item.getDlbQDirectionH() : item.getDlbQDirectionE(), hindi ? item.getDlbQDirectionE() : item.getDlbQDirectionH());
        if (!TextUtils.isEmpty(direction)) html.append("<div class=\"direction\">").append(direction).append("</div>");
        // Numbering is 1-based. Index 0 with total 25 gives "Q1/25.", and a total of 0 or less
        // drops the "/25" part.
        html.append("<div class=\"question\"><b>Q").append(index + 1).append(total > 0 ? "/" + total : "").append(".</b> ")
                .append(pick(hindi ? item.getDlbCQuestionH() : item.getDlbCQuestionE(), hindi ? item.getDlbCQuestionE() : item.getDlbCQuestionH()))
                .append("</div>");
        for (int i = 0; i < options.length; i++) {
            String option = pick(options[i], fallback[i]);
            // Empty options are skipped but keep their index in id and letter. With option 2
            // empty, the page shows A, B, D, E, and opt3 still means the fourth option.
            if (TextUtils.isEmpty(option)) continue;
            html.append("<div class=\"option\" id=\"opt").append(i).append("\"");
            if (!isSolution) html.append(" onclick=\"window.location.href='http://bar/").append(i).append("'\"");
            // Texts are appended without escaping, so the server's markup, such as images and
            // formulas, renders as HTML.
            html.append("><span class=\"label\">").append((char) ('A' + i)).append("</span><span>").append(option).append("</span></div>");
        }
        if (isSolution) {
            String explanation = pick(hindi ? item.getDlbCExplanationH() : item.getDlbCExplanationE(), hindi ? item.getDlbCExplanationE() : item.getDlbCExplanationH());
            if (!TextUtils.isEmpty(explanation))
                html.append("<div class=\"solution\"><b>Solution</b><br>").append(explanation).append("</div>");
        }
        return html.append("</body></html>").toString();
    }

    /** After the page loads: marks the chosen option, and on solutions the right and a wrong answer. */
    public static void setWebView(WebView webView, int index, boolean isSolution, QuestionItem item) {
        // Clearing first removes earlier marks, so a repeated call after the answer changes leaves
        // only the new marks.
        StringBuilder js = new StringBuilder(clearScript());
        String chosen = item.getDlbTeansrAwnser();
        if (isSolution) {
            // A wrong pick is painted first and the correct option last. With chosen "1" and
            // correct "3", opt1 gets WRONG and opt3 gets RIGHT. A matching or empty pick marks
            // only the correct option.
            if (!TextUtils.isEmpty(chosen) && !chosen.equals(item.getDlbQCorrectAwnser())) js.append(markScript(chosen, WRONG));
            js.append(markScript(item.getDlbQCorrectAwnser(), RIGHT));
        } else {
            // An empty or non-digit choice adds no mark, leaving every option cleared.
            js.append(markScript(chosen, SELECTED));
        }
        webView.evaluateJavascript(js.toString(), null);
    }

    /** Unmarks the options and has the page report the action ("http://bar/clear") to the screen. */
    public static void setWebViewClear(WebView webView, String action) {
        // The action text is appended as it is to the navigation path that the WebViewClient
        // reads.
        webView.evaluateJavascript(clearScript() + "window.location.href='http://bar/" + action + "';", null);
    }

    private static String clearScript() {
        return "document.querySelectorAll('.option').forEach(function(e){e.style.background='';e.style.color='';});";
    }

    private static String markScript(String option, String background) {
        // Only a single digit passes, which covers indices 0 to 4. Anything else, such as "10",
        // returns an empty script.
        if (TextUtils.isEmpty(option) || !option.trim().matches("\\d")) return "";
        // The if(e) check leaves the page unchanged when that option was skipped as empty and has
        // no element.
        return "(function(e){if(e){e.style.background='" + background + "';e.style.color='#fff';}})(document.getElementById('opt"
                + option.trim() + "'));";
    }

    private static String pick(String text, String fallback) {
        // Falls back only when the preferred text is null or empty. A null fallback becomes empty
        // text.
        return TextUtils.isEmpty(text) ? (fallback == null ? "" : fallback) : text;
    }
}
